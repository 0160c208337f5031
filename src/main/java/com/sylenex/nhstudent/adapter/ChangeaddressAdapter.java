/*
 * Shows the user's addresses, tagging the default one, with a select icon that reflects each
 * bean's select flag. Taps go out through the CustomCallBack given at construction. The edit icon
 * reports editadress, while both the select icon and the rest of the row report callback with the
 * row position. The adapter never changes a bean's select flag itself, so the callback's owner
 * must update the beans and refresh, for example through setDatas.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyaddressBean;

import java.util.List;

public class ChangeaddressAdapter extends RecyclerView.Adapter<ChangeaddressAdapter.MyViewHolder> {

    private Context context;
    private List<MyaddressBean.Data> datas;
    CustomCallBack customCallBack;


    public ChangeaddressAdapter(Context context, List<MyaddressBean.Data> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }

    /**
     * Refills the list given at construction in place, so the caller sees the new contents, then
     * redraws all rows.
     */
    public void setDatas(List<MyaddressBean.Data> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changeaddress, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        MyaddressBean.Data data = datas.get(position);

        holder.tv_name.setText(data.getUserName() + "," + data.getPhone());
        // Province is followed by one space and the other parts run together; string concatenation
        // turns a null part into the text "null".
        String adddressdes = data.getProvince() + " " + data.getCity() + data.getCounty() + data.getAddress();

        // Only "1", case ignored, marks the default; getIsDefault() must not be null or this call
        // throws.
        if (data.getIsDefault().equalsIgnoreCase("1")) {
            holder.tv_moren.setVisibility(View.VISIBLE);
        } else {
            holder.tv_moren.setVisibility(View.GONE);
        }

        // Both icon states are set explicitly because a recycled row keeps whichever icon it
        // showed last.
        if (data.isIsselect()) {
            holder.img_selectstatus.setImageResource(R.drawable.icon_login_xieyi_selected);
        } else {
            holder.img_selectstatus.setImageResource(R.drawable.icon_login_xieyi_select);
        }

        holder.tv_addressdes.setText(adddressdes);

        // Each listener captures the position at bind time and passes it unchanged; customCallBack
        // must be non-null, or a tap throws.
        holder.img_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCallBack.editadress(position);
            }
        });
        holder.img_selectstatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCallBack.callback(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCallBack.callback(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_addressdes;
        ImageView img_bianji;
        ImageView img_selectstatus;
        TextView tv_moren;

        public MyViewHolder(final View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_addressdes = (TextView) itemView.findViewById(R.id.tv_addressdes);
            img_bianji = (ImageView) itemView.findViewById(R.id.img_bianji);
            img_selectstatus = (ImageView) itemView.findViewById(R.id.img_selectstatus);
            tv_moren = (TextView) itemView.findViewById(R.id.tv_moren);


        }
    }

    /**
     * Receives row positions from taps: callback from the select icon or the row itself, and
     * editadress from the edit icon.
     */
    public interface CustomCallBack {
        public void callback(int postion);

        public void editadress(int position);
    }
}

/*
 * Shows a user's saved addresses as a RecyclerView list built from item_myaddress rows, and passes
 * each row action to a CustomCallBack given at construction. The adapter holds the caller's list
 * object itself in datas; setDatas replaces its contents and redraws every row. onBindViewHolder
 * fills one row from the entry at its position and attaches four click listeners, each reporting
 * that position back. The host therefore decides what edit, delete, set-default and plain
 * selection do, and must call setDatas again for any change to appear.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyaddressBean;

import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.MyViewHolder> {

    /**
     * This is the list passed to the constructor, not a copy; getItemCount and onBindViewHolder
     * read it, and setDatas changes it in place.
     */
    private List<MyaddressBean.Data> datas;    // 定义数据和上下文
    private Context context;


    /**
     * Receives every row action; in this file it is set only through the constructor.
     */
    CustomCallBack customCallBack;


    public MyAddressAdapter(Context context, List<MyaddressBean.Data> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }


    /**
     * Clears and then refills the same list object, so any caller holding that list sees the new
     * entries too; notifyDataSetChanged then rebinds all rows, which also refreshes the positions
     * captured by the click listeners.
     */
    public void  setDatas(List<MyaddressBean.Data> testList){
        datas.clear();
        datas.addAll(testList);
        notifyDataSetChanged();

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myaddress,
                parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        MyaddressBean.Data info = datas.get(position);
        // Name and phone are joined by a comma with no space, so "Ann" and "123" show as
        // "Ann,123".
        holder.tv_name.setText(info.getUserName()+","+info.getPhone());
        // Only the province is followed by a space; city, county and street run together, so "P",
        // "C", "K" and "12 Road" become "P CK12 Road".
        String address = info.getProvince()+" "+info.getCity()+info.getCounty()+info.getAddress();

        // Only the string "1", in any case, counts as default; both branches set the checkbox and
        // the label, because a recycled holder may still carry the state of an earlier row.
        if(info.getIsDefault().equalsIgnoreCase("1")){
            holder.radio_select_xieyi.setChecked(true);
            holder.tv_moren.setVisibility(View.VISIBLE);
        }else {
            holder.radio_select_xieyi.setChecked(false);
            holder.tv_moren.setVisibility(View.GONE);
        }

        holder.tv_addressdes.setText(address);
        holder.img_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCallBack.editadress(position);
            }
        });

        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCallBack.deladdress(position);
            }
        });

        // The host receives only the position; whatever the user toggled, the checkbox is reset
        // from isDefault on the next bind.
        holder.radio_select_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customCallBack.setdefault(position);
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
        TextView  tv_name,tv_addressdes;
        ImageView img_bianji,img_del;
        CheckBox radio_select_xieyi;
        TextView tv_moren;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_addressdes = itemView.findViewById(R.id.tv_addressdes);
            img_bianji = itemView.findViewById(R.id.img_bianji);
            img_del = itemView.findViewById(R.id.img_del);
            radio_select_xieyi = itemView.findViewById(R.id.radio_select_xieyi);
            tv_moren = itemView.findViewById(R.id.tv_moren);

        }
    }



    /**
     * Actions the host implements; each receives the adapter position the row had when its
     * listeners were attached.
     */
    public interface CustomCallBack {

        public void callback(int position);

        public void deladdress(int position);

        public void setdefault(int position);

        public void editadress(int position);

    }
}

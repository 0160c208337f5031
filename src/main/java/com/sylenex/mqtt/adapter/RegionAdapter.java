/*
 * Renders the top level of a region picker. Each RegionBean becomes a row of item_region showing
 * its name, with alternating row backgrounds, and with a highlight colour plus check icon when the
 * bean's select flag is set. Taps go to the WebviewCallBack supplied at construction and carry the
 * row position. Selection is never changed here, so the caller must update the flags and call
 * setdata or a notify method to redraw.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.mqtt.stbean.RegionBean;
import com.sylenex.nhstudent.R;

import java.util.List;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.MyNewViewHolder> {
    private Context context;
    private List<RegionBean> datas;

    public RegionAdapter(Context context, List<RegionBean> datas,WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack=webviewCallBack;
    }

    // 创建ViewHolder
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout linear_item;
        TextView tv_chuzhong;
        ImageView img_selectstatus;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            linear_item=itemView.findViewById(R.id.linear_item);
            tv_chuzhong=itemView.findViewById(R.id.tv_chuzhong);
            img_selectstatus=itemView.findViewById(R.id.img_selectstatus);
        }
    }


    public void setdata(List<RegionBean> l_test){
        // Refills the caller's list in place. notifyDataSetChanged then redraws every row, which
        // also refreshes the positions the click listeners capture.
        datas.clear();;
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_region, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        RegionBean bean=datas.get(position);
        holder.tv_chuzhong.setText(bean.getName());
        // Stripes rows by index parity: positions 0, 2 and 4 get the first colour and 1, 3 and 5
        // the second. Both are set explicitly so a recycled row does not keep a stale background.
        if(position%2==0){
            holder.linear_item.setBackgroundColor(Color.parseColor("#FFFBFBFB"));
        }else{
            holder.linear_item.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }
        if(bean.isIsselect()){
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF01D496"));
            holder.img_selectstatus.setImageResource(R.drawable.icon_region_selected);
        }else{
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF222222"));
            // Clears any icon left from a previously selected row that this holder showed.
            holder.img_selectstatus.setImageBitmap(null);
        }
        holder.linear_item.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // Sends the position captured when this row was bound.
                webviewCallBack.call(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    private RegionAdapter.WebviewCallBack webviewCallBack;
    public interface WebviewCallBack{
        public void call(int pos);
    }


}

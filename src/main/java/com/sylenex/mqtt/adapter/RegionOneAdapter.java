/*
 * Second level of the same region picker pattern: binds RegionBean.CityBean entries to item_region
 * rows labelled with getName. Rows get the same alternating backgrounds, select-flag highlight and
 * check icon as the top level. A row tap passes its position to this class's own WebviewCallBack,
 * given in the constructor. The adapter never changes the select flags, so the caller updates them
 * and then calls setdata or a notify method.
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

public class RegionOneAdapter extends RecyclerView.Adapter<RegionOneAdapter.MyNewViewHolder> {
    private Context context;
    private List<RegionBean.CityBean> datas;

    public RegionOneAdapter(Context context, List<RegionBean.CityBean> datas,WebviewCallBack webviewCallBack) {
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


    public void setdata(List<RegionBean.CityBean> l_test){
        // Clears and refills the list the constructor received, so the caller's reference holds
        // the new entries; every row is then rebound.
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
        RegionBean.CityBean bean=datas.get(position);
        holder.tv_chuzhong.setText(bean.getName());
        // Even positions take the first background and odd ones the second, so row 3 gets the
        // second. Both branches set a colour so a recycled holder drops its old one.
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
            // Removes any check icon the holder still shows from an earlier selected row.
            holder.img_selectstatus.setImageBitmap(null);
        }

        holder.linear_item.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // Uses the position captured at bind time; rebinding after setdata updates it.
                webviewCallBack.call(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    private RegionOneAdapter.WebviewCallBack webviewCallBack;
    public interface WebviewCallBack{
        public void call(int pos);
    }


}

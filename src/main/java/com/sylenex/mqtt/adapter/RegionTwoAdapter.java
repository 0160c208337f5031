/*
 * Third level of the region picker: binds RegionBean.CityBean.QuBean entries to item_region rows.
 * Each row shows getArea rather than a name, alternates its background by row parity, and is
 * highlighted when its select flag is set. Taps are forwarded as positions to the WebviewCallBack
 * passed to the constructor. The adapter only reads the flags, so the caller must set them and
 * refresh with setdata or a notify call.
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

public class RegionTwoAdapter extends RecyclerView.Adapter<RegionTwoAdapter.MyNewViewHolder> {
    private Context context;
    private List<RegionBean.CityBean.QuBean> datas;

    public RegionTwoAdapter(Context context, List<RegionBean.CityBean.QuBean> datas,WebviewCallBack webviewCallBack) {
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


    public void setdata(List<RegionBean.CityBean.QuBean>l_test){
        // The caller's list is emptied and refilled in place, then notifyDataSetChanged rebinds
        // all rows.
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
        RegionBean.CityBean.QuBean bean=datas.get(position);
        holder.tv_chuzhong.setText(bean.getArea());
        // Parity decides the stripe: position 4 gets the first colour and position 5 the second.
        // Setting both keeps recycled rows from showing the wrong one.
        if(position%2==0){
            holder.linear_item.setBackgroundColor(Color.parseColor("#FFFBFBFB"));
        }else{
            holder.linear_item.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }
        // The selected and unselected branches each set both text colour and icon, so a reused
        // holder never keeps the previous row's state.
        if(bean.isIsselect()){
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF01D496"));
            holder.img_selectstatus.setImageResource(R.drawable.icon_region_selected);
        }else{
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF222222"));
            holder.img_selectstatus.setImageBitmap(null);
        }

        holder.linear_item.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // Uses the position captured at bind; rebinding after setdata updates it.
                webviewCallBack.call(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }


    private RegionTwoAdapter.WebviewCallBack webviewCallBack;
    public interface WebviewCallBack{
        public void call(int pos);
    }


}

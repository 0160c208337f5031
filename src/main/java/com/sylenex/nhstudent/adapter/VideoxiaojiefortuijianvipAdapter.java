/*
 * Shows a numbered list of videos in the same row layout as the section list. It marks the playing
 * item from each Data's isIsselected flag and hands clicked positions to CustomCallBack for the
 * caller to act on.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.VideolistBean;

import java.util.List;

public class VideoxiaojiefortuijianvipAdapter extends RecyclerView.Adapter<VideoxiaojiefortuijianvipAdapter.MyViewHolder> {
    //回调
    CustomCallBack customCallBack;
    // 上下文
    private Context context;
    // 数据源
    private List<VideolistBean.Data> datas;


    public VideoxiaojiefortuijianvipAdapter(Context context, List<VideolistBean.Data> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }

    /**
     * Refills the constructor's list in place and redraws every row. The argument must be another
     * list object, because the held one is cleared first.
     */
    public void setDatas(List<VideolistBean.Data> datas){
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_videoxiaojie, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        VideolistBean.Data data = datas.get(position);
        // The label comes from the row position, not the data, and counts from one. Position 0
        // shows 第1节 and position 4 shows 第5节, so the label follows list order.
        holder.tv_name.setText("第" + (position + 1) + "节");
        holder.tv_des.setText(data.getTitle());
        // Both branches set the icon, so a recycled row drops the playing icon of its previous
        // item.
        if (data.isIsselected()){
            holder.img_type.setImageResource(R.drawable.icon_videoitem_bofangzhongtype);
        }else {
            holder.img_type.setImageResource(R.drawable.icon_videoitem_youjiantou);
        }
        // 为子项设置监听器
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the zero-based position, not the one-based number shown in the label.
                customCallBack.setcallbackimg(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_des;
        ImageView img_type;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_des = itemView.findViewById(R.id.tv_des);
            img_type = itemView.findViewById(R.id.img_type);
        }
    }

    // 用于回调点击事件
    public interface CustomCallBack {
        void setcallbackimg(int i);
    }

}

/*
 * Lists weekly tasks in item_weekwork rows, each with a title, an intro, a finished-over-required
 * count, a badge icon chosen by whether that count is reached, and a round thumbnail loaded
 * through Glide. The host supplies the list, replaces it through setdata, and learns about row
 * taps through a MessageCallBack registered with setMessageCallBack. The listener reads that field
 * at tap time, so registration has to happen before the first tap.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyweekworkInfoBean;

import java.util.List;

public class MyWeekWorkAdapter extends RecyclerView.Adapter<MyWeekWorkAdapter.MyNewViewHolder> {

    /**
     * The caller's list object, changed in place by setdata.
     */
    private List<MyweekworkInfoBean.Data> datas;    // 定义数据和上下文
    private Context context;
    MessageCallBack messageCallBack;

    public MyWeekWorkAdapter(Context context, List<MyweekworkInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the held list, then rebinds every row so positions and icons are
     * recomputed.
     */
    public void  setdata(List<MyweekworkInfoBean.Data> testList){
        datas.clear();
        datas.addAll(testList);

        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MyWeekWorkAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekwork,
                parent, false);
        MyWeekWorkAdapter.MyNewViewHolder myViewHolder = new MyWeekWorkAdapter.MyNewViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyWeekWorkAdapter.MyNewViewHolder holder, final int firstposition) {
        final MyweekworkInfoBean.Data infoBean = datas.get(firstposition);
        holder.tv_weekwork_title.setText(infoBean.getName());
        holder.tv_weekwork_des.setText(infoBean.getIntro());
        // Counts are shown as finished/required, for example "3/5".
        holder.text_wancheng_one.setText(infoBean.getFinishNum()+"/"+infoBean.getRepeatNum());
        // Both counts are strings parsed as integers, so a non-numeric value throws
        // NumberFormatException here; 5 and 5 selects the completed icon, 3 and 5 the other one,
        // and each branch sets an image so recycled rows lose the old one.
        if(Integer.valueOf(infoBean.getFinishNum())>=Integer.valueOf(infoBean.getRepeatNum())){
            holder.img_one.setImageResource(R.drawable.icon_zunzhang_zuowenpanping_yiwancheng);
        }else {
            holder.img_one.setImageResource(R.drawable.icon_zunzhang_zuowenpanping_wancheng);
        }
        // CircleCrop crops the loaded thumbnail to a circle; a new options object is built on
        // every bind.
        RequestOptions mrequestoptions = RequestOptions.bitmapTransform(new CircleCrop());

        // Glide is bound to the constructor's context; calling into on a reused holder replaces
        // that view's earlier request.
        Glide.with(context).load(infoBean.getThumbnail()).apply(mrequestoptions).into( holder.img_weekwoek_icon);

         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                         messageCallBack.callback(firstposition);
             }
         });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_weekwoek_icon,img_one;
        TextView tv_weekwork_title,tv_weekwork_des,text_wancheng_one;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_weekwoek_icon = itemView.findViewById(R.id.img_weekwoek_icon);
            img_one = itemView.findViewById(R.id.img_one);
            tv_weekwork_title=itemView.findViewById(R.id.tv_weekwork_title);
            tv_weekwork_des=itemView.findViewById(R.id.tv_weekwork_des);
            text_wancheng_one=itemView.findViewById(R.id.text_wancheng_one);
        }
    }


    /**
     * The click listener reads this field when tapped, so a callback set after rows are bound
     * still reaches them.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }


    public interface MessageCallBack{

        public void callback(int position);
    }



}

/*
 * Shows a list of picture strings, one per layout_yuyuepic row. An empty entry shows a placeholder
 * block; any other entry is loaded into an image with Glide and gets a delete button. Taps on a
 * row or its delete button go to HomeworkzhuguantiCallBack with the row's current adapter
 * position, so the callback must be set before the user taps.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.List;

public class YuyuePicAdapter extends RecyclerView.Adapter<YuyuePicAdapter.MyViewHolder> {

    private Context context;
    private List<String> l_bigpic;
    HomeworkzhuguantiCallBack homeworkzhuguantiCallBack;


    public YuyuePicAdapter(Context context, List<String> l_bigpic) {
        this.context = context;
        this.l_bigpic = l_bigpic;

    }


    /**
     * Clears and refills the held list, which is the same list passed to the constructor, then
     * redraws every row.
     */
    public void setdata(List<String> l_test){
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    //创建每个条目的viewHolder布局
    @Override
    public YuyuePicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_yuyuepic, parent, false);
        YuyuePicAdapter.MyViewHolder viewHolder = new YuyuePicAdapter.MyViewHolder(itemView);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(final YuyuePicAdapter.MyViewHolder holder, final int position) {

        // Both branches set all three views, so a recycled holder never shows a leftover image or
        // delete button from another entry.
        if(TextUtils.isEmpty(l_bigpic.get(position))){
            holder.linear_noinfo.setVisibility(View.VISIBLE);
            holder.img_info.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);

        }else{
            holder.linear_noinfo.setVisibility(View.GONE);
            holder.img_info.setVisibility(View.VISIBLE);
            Glide.with(context).load(l_bigpic.get(position)).into(holder.img_info);
            holder.img_del.setVisibility(View.VISIBLE);

        }



    }


    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_noinfo;
        ImageView img_del;


        ImageView img_info;

        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info=itemView.findViewById(R.id.img_info);
            linear_noinfo=itemView.findViewById(R.id.linear_noinfo);
            img_del=itemView.findViewById(R.id.img_del);


            // These listeners are set once per holder and read getAdapterPosition at tap time, so
            // the index follows inserts and removals made after binding. It is
            // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeworkzhuguantiCallBack.setcallbackimg(getAdapterPosition());
                }
            });

            img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    homeworkzhuguantiCallBack.del(getAdapterPosition());
                }
            });

        }
    }

    //设置回调实例方法
    public void setHomeworkzhuguantiCallBack(HomeworkzhuguantiCallBack homeworkzhuguantiCallBack) {
        this.homeworkzhuguantiCallBack = homeworkzhuguantiCallBack;
    }

    public interface HomeworkzhuguantiCallBack {
        void setcallbackimg(int position);
        void del(int position);
    }
}

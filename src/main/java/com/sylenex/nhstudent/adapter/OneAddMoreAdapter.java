/*
 * Backs a picture grid in which each OneAddMoreBean is either a filled slot showing its image with
 * a delete badge, or an empty slot showing an add prompt. Taps on a slot and on its delete badge
 * go to OneAddMorecallback with the holder's live adapter position. The list passed in is shared
 * with the caller and rewritten in place by setdata.
 */
package com.sylenex.nhstudent.adapter;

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
import com.sylenex.nhstudent.bean.OneAddMoreBean;

import java.util.ArrayList;

public class OneAddMoreAdapter extends RecyclerView.Adapter<OneAddMoreAdapter.MyViewHolder> {

    private Context context;
    private ArrayList<OneAddMoreBean> l_one;
    private int index = -1;

    public OneAddMoreAdapter(Context context, ArrayList<OneAddMoreBean> list_social) {
        this.context = context;
        this.l_one = list_social;
    }

    //替换数据并刷新 notifyDataSetChanged
    public void setdata(ArrayList<OneAddMoreBean> l_test) {
        // Clears first, so l_test must be a different list from the one held.
        l_one.clear();
        l_one.addAll(l_test);
        this.notifyDataSetChanged();
    }

    OneAddMorecallback oneAddMorecallback;

    public void setOneAddMorecallback(OneAddMorecallback oneAddMorecallback) {
        this.oneAddMorecallback = oneAddMorecallback;
    }


    public interface OneAddMorecallback {
        public abstract void setcallbackimg(int position);

        public abstract void delpic(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_info,img_del;
        LinearLayout linear_noinfo;


        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info = (ImageView) itemView.findViewById(R.id.img_info);
            linear_noinfo = (LinearLayout) itemView.findViewById(R.id.linear_noinfo);
            img_del = (ImageView) itemView.findViewById(R.id.img_del);

            // Listeners are attached once per holder and read getAdapterPosition at click time.
            // They therefore report the current position even after the holder is rebound, or
            // RecyclerView.NO_POSITION (-1) while a data change is still pending layout.
            // setOneAddMorecallback must have been called before the first tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    oneAddMorecallback.setcallbackimg(getAdapterPosition());
                }
            });

            img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    oneAddMorecallback.delpic(getAdapterPosition());
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_oneaddmore_item_new, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int firstposition) {

        // An empty or null title_img marks the add slot: the prompt shows, and the image and
        // delete badge are hidden. Both branches set all three views, because a recycled holder
        // keeps the visibility of its last item.
        if (TextUtils.isEmpty(l_one.get(firstposition).getTitle_img())) {
            holder.linear_noinfo.setVisibility(View.VISIBLE);
            holder.img_info.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);
        } else {
            holder.linear_noinfo.setVisibility(View.GONE);
            holder.img_info.setVisibility(View.VISIBLE);
            holder.img_del.setVisibility(View.VISIBLE);

            // Glide loads the image path or URL asynchronously into img_info, so the picture may
            // appear after the row is already on screen.
            Glide.with(context).load(l_one.get(firstposition).getTitle_img()).into(holder.img_info);
        }
    }


    @Override
    public int getItemCount() {
        return l_one.size();
    }


}

/*
 * Shows a list of image strings, one ImageView per row. Image loading goes through RetryListener:
 * each bind calls its onLoadFailed with null arguments to start the load for that row's string
 * into the row's view. setdata changes the constructor's list in place, so the caller shares it.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.sylenex.glide.RetryListener;
import com.sylenex.nhstudent.R;

import java.util.List;

public class CustomPicAdapter extends RecyclerView.Adapter<CustomPicAdapter.MyViewHolder> {
    private Context context;
    private List<String> l_bigpic;
    BigTitleItemNewCallBack bigTitleItemNewCallBack;

    public CustomPicAdapter(Context context, List<String> l_bigpic, BigTitleItemNewCallBack bigTitleItemNewCallBack) {
        this.context = context;
        this.l_bigpic = l_bigpic;
        this.bigTitleItemNewCallBack = bigTitleItemNewCallBack;
    }

    /**
     * Clears and refills the shared list, so passing that same list in leaves it empty.
     */
    public void setdata(List<String> l_test) {
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custompic,
                parent, false);// 加载我们自定义的item布局
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }


    /**
     * Each bind builds a new RetryListener from the context, the string at this position and the
     * holder's ImageView. No loader state is kept in the holder between binds.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // 通过重试监听器直接触发图片加载
        new RetryListener(context, l_bigpic.get(position), holder.img_info).onLoadFailed(null, null, null, false);
    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    // 自定义MyViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the only view the row uses; the image from RetryListener goes here.
         */
        ImageView img_info;
        RequestOptions options;

        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
        }
    }

    /**
     * 点击回调
     */
    public interface BigTitleItemNewCallBack {
        /**
         * Receives the tapped row index when a caller invokes it.
         */
        void setcallbackimg(int position);
    }
}

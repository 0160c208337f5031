/*
 * Shows a list of image URLs, loads each one into its row's ImageView with Glide, and reports taps
 * by position through MessageCallBack. setdata refills the caller's list in place and redraws all
 * rows. The tap callback is attached separately, through setMessageCallBack.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.List;

public class PicLookAdapter extends RecyclerView.Adapter<PicLookAdapter.MyNewViewHolder> {
    private Context context;
    private List<String> datas;
    /**
     * Stays null until setMessageCallBack sets it.
     */
    MessageCallBack messageCallBack;

    public PicLookAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }


    /**
     * l_test must not be the held list itself, because clear runs before addAll.
     */
    public void setdata(List<String> l_test) {
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_piclook, parent, false);

        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        String str_url = datas.get(firstposition);
//        设置图片加载
        Glide.with(context).load(str_url).into(holder.img_look);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setMessageCallBack must be called before any tap, because the listener calls the
                // callback with no null check.
                messageCallBack.callback(firstposition);
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
         ImageView img_look;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_look = (ImageView) itemView.findViewById(R.id.img_look);

        }
    }
}

/*
 * Shows media slots built from VideoInfoBean entries, inflating one layout_teacher_selectpic per
 * slot. Binding reads only getLocalpath: an empty path shows the empty-slot layout, the value
 * defaultvideopng shows the built-in video icon, and any other path is loaded as an image with
 * Glide. The delete button appears only on a defaultvideopng slot, and only when the adapter was
 * built with isdelshow true. Slot taps and delete taps are passed by position to a
 * HomeworkzhuguantiCallBack.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.mqtt.stbean.VideoInfoBean;
import com.sylenex.nhstudent.R;

import java.util.List;

public class YuyueVideoPicAdapter extends RecyclerView.Adapter<YuyueVideoPicAdapter.MyViewHolder> {

    private Context context;
    private List<VideoInfoBean> l_bigpic;

    /**
     * Fixed at construction, this decides whether the delete button can appear on the default
     * video slot.
     */
    boolean isdelshow = false;

    public YuyueVideoPicAdapter(Context context, List<VideoInfoBean> l_chat, boolean isdelshow) {
        this.context = context;
        this.l_bigpic = l_chat;
        this.isdelshow = isdelshow;
    }

    /**
     * Refills the list passed to the constructor in place, then rebinds every slot.
     */
    public void setdata(List<VideoInfoBean> l_test) {
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_teacher_selectpic, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // TextUtils.isEmpty treats both null and an empty string as no media, so a null path never
        // reaches equalsIgnoreCase below.
        if (TextUtils.isEmpty(l_bigpic.get(position).getLocalpath())) {
            holder.linear_noinfo.setVisibility(View.VISIBLE);
            holder.img_info.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);
        } else {
            holder.linear_noinfo.setVisibility(View.GONE);
            holder.img_info.setVisibility(View.VISIBLE);

            // The comparison ignores case, so DefaultVideoPng also matches.
            if (l_bigpic.get(position).getLocalpath().equalsIgnoreCase("defaultvideopng")) {
                holder.img_info.setImageResource(R.drawable.icon_video_default);
                if (isdelshow) {
                    holder.img_del.setVisibility(View.VISIBLE);
                } else {
                    holder.img_del.setVisibility(View.GONE);
                }
            } else {
                Glide.with(context)
                        .load(l_bigpic.get(position).getLocalpath())
                        .into(holder.img_info);
                // Loaded images never show the delete button, whatever isdelshow is.
                holder.img_del.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_info;
        LinearLayout linear_noinfo;
        ImageView img_del;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
            linear_noinfo = itemView.findViewById(R.id.linear_noinfo);
            img_del = itemView.findViewById(R.id.img_del);


            // Both listeners are set once per holder and read getAdapterPosition when the tap
            // happens. They therefore report the holder's current position rather than the
            // bind-time one, and that value can be RecyclerView.NO_POSITION while the adapter is
            // updating.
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

    /**
     * Must be set before the first tap, since both listeners call it directly.
     */
    HomeworkzhuguantiCallBack homeworkzhuguantiCallBack;

    public void setHomeworkzhuguantiCallBack(HomeworkzhuguantiCallBack homeworkzhuguantiCallBack) {
        this.homeworkzhuguantiCallBack = homeworkzhuguantiCallBack;
    }

    public interface HomeworkzhuguantiCallBack {
        void setcallbackimg(int position);

        void del(int position);
    }
}

/*
 * Shows a grid or list of image entries for a teacher to pick or remove pictures. An empty string
 * in the list marks a placeholder slot with no picture and no delete button. Any other string is
 * loaded by Glide. Item taps and delete taps go to the HomeworkzhuguantiCallBack set through
 * setHomeworkzhuguantiCallBack, which must be set before the user taps.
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

public class TeacherSelectPicAdapter extends RecyclerView.Adapter<TeacherSelectPicAdapter.MyViewHolder> {
    HomeworkzhuguantiCallBack homeworkzhuguantiCallBack;
    private Context context;
    private List<String> l_bigpic;

    /**
     * Empties and refills the constructor's list in place, so the caller sees the change. Passing
     * that same list leaves it empty, since clear runs first.
     */
    public void setdata(List<String> l_test) {

        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }


    public TeacherSelectPicAdapter(Context context, List<String> list) {
        this.context = context;
        this.l_bigpic = list;
    }

    @Override

    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_teacher_selectpic, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Sets both branches' visibility on every bind so a recycled holder that last showed a
        // picture does not keep it over a placeholder, or the reverse.
        if (TextUtils.isEmpty(l_bigpic.get(position))) {
            holder.linear_noinfo.setVisibility(View.VISIBLE);
            holder.img_info.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);
        } else {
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

    //自定义的viewHolder，持有每个Item的所有界面元素
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_info;
        LinearLayout linear_noinfo;
        ImageView img_del;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
            linear_noinfo = itemView.findViewById(R.id.linear_noinfo);
            img_del = itemView.findViewById(R.id.img_del);
            // Listeners are attached once per holder. They read the holder's current position on
            // each tap through getAdapterPosition, so they stay correct after rebinding. That call
            // returns RecyclerView.NO_POSITION (-1) when the holder has no current position, and
            // the value is passed on as is.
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


    public void setHomeworkzhuguantiCallBack(HomeworkzhuguantiCallBack homeworkzhuguantiCallBack) {
        this.homeworkzhuguantiCallBack = homeworkzhuguantiCallBack;
    }

    /**
     * Both methods receive the tapped entry's index in the image list. del comes only from the
     * delete icon, which shows only for non-empty entries.
     */
    public interface HomeworkzhuguantiCallBack {
        void setcallbackimg(int poi);

        void del(int poi);
    }

}

/*
 * Shows learn-write entries as list rows with a grade, a rounded cover, a title and an intro, and
 * reports row taps to LearnWriteCallBack by position. The list passed at construction is displayed
 * directly. setdata clears and refills it in place and rebinds every row. A missing intro is
 * replaced by a fixed placeholder text.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.LearnWriteBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.UIUtils;

import java.util.List;

public class LearWriteListAdapter extends RecyclerView.Adapter<LearWriteListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Shared by reference with the caller's list, which setdata mutates.
     */
    private List<LearnWriteBean.Data> l_bigpic;
    LearnWriteCallBack learnWriteCallBack;

    public LearWriteListAdapter(Context context, List<LearnWriteBean.Data> l_bigpic, LearnWriteCallBack learnWriteCallBack) {
        this.context = context;
        this.l_bigpic = l_bigpic;
        this.learnWriteCallBack = learnWriteCallBack;
    }

    public void setdata(List<LearnWriteBean.Data> l_test) {
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learnwrite_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LearnWriteBean.Data data = l_bigpic.get(position);
        // The selector background is applied again on each bind, so a recycled row always carries
        // it.
        holder.linear_all.setBackgroundResource(R.drawable.bg_learnwrite_list_selector);
        holder.tv_grade.setText(l_bigpic.get(position).getGrade());
        // 圆角封面图
        CornerTransform transformation = new CornerTransform(context, UIUtils.dp2px(5));
        transformation.setExceptCorner(false, false, false, false);
        // A failed cover load shows bg_learnwrite_home in place of the cover.
        Glide.with(context)
                .load(data.getCoverImg())
                .error(R.drawable.bg_learnwrite_home)
                .transform(transformation)
                .into(holder.img_cover);
        holder.tv_title.setText(data.getName());
        // TextUtils.isEmpty covers both null and "", so either case shows the "暂无简介" text instead
        // of a blank line.
        if (!TextUtils.isEmpty(data.getIntro()))
            holder.tv_des.setText(data.getIntro());
        else
            holder.tv_des.setText("暂无简介");
        // linear_all is the tap target, and the reported position is the one captured at this
        // bind.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 列表点击事件
                LogUtils.d("点击事件");
                learnWriteCallBack.setcallback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linear_all;
        RelativeLayout relative_item;
        TextView tv_grade;
        TextView tv_time;
        TextView tv_title;
        ImageView img_cover;
        TextView tv_des;

        public MyViewHolder(final View itemView) {
            super(itemView);
            linear_all = itemView.findViewById(R.id.linear_all);
            relative_item = itemView.findViewById(R.id.relative_item);
            tv_grade = itemView.findViewById(R.id.tv_grade);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            img_cover = itemView.findViewById(R.id.img_cover);
            tv_des = itemView.findViewById(R.id.tv_des);
        }
    }

    public interface LearnWriteCallBack {
        void setcallback(int position);
    }
}

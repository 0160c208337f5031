/*
 * Shows learn-write entries as cards with a grade, a name and a rounded cover image, and reports
 * card taps to LearnWriteCallBack by position. The list given at construction is the one
 * displayed. setdata clears and refills it in place before redrawing every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.LearnWriteBean;
import com.sylenex.nhstudent.utils.UIUtils;

import java.util.List;

public class LearWriteHomeAdapter extends RecyclerView.Adapter<LearWriteHomeAdapter.MyViewHolder> {

    private Context context;
    /**
     * Shared by reference with the list the caller passed in.
     */
    private List<LearnWriteBean.Data> l_learn;
    LearnWriteCallBack learnWriteCallBack;

    public LearWriteHomeAdapter(Context context, List<LearnWriteBean.Data> l_bigpic, LearnWriteCallBack learnWriteCallBack) {
        this.context = context;
        this.l_learn = l_bigpic;
        this.learnWriteCallBack = learnWriteCallBack;
    }

    /**
     * Replaces the contents of the shared list rather than the reference, then rebinds all rows.
     */
    public void setdata(List<LearnWriteBean.Data> l_test) {
        l_learn.clear();
        l_learn.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learnwrite_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        LearnWriteBean.Data data = l_learn.get(position);
        holder.tv_grade.setText(data.getGrade());
        // tv_time shows the entry's name; no time value is bound to it.
        holder.tv_time.setText(data.getName());
        // 圆角封面图
        CornerTransform transformation = new CornerTransform(context, UIUtils.dp2px(5));
        transformation.setExceptCorner(false, false, false, false);
        // A failed cover load shows bg_learnwrite_home. No placeholder or fallback is set for this
        // request.
        Glide.with(context)
                .load(data.getCoverImg())
                .error(R.drawable.bg_learnwrite_home)
                .transform(transformation)
                .into(holder.img_cover);

        // The whole card is the tap target, and it reports the position captured at this bind.
        holder.relative_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 列表点击事件
                learnWriteCallBack.setcallback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_learn.size();
    }

    /**
     * Looks up the card's four child views once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relative_item;
        TextView tv_grade;
        TextView tv_time;
        ImageView img_cover;

        public MyViewHolder(final View itemView) {
            super(itemView);
            relative_item = itemView.findViewById(R.id.relative_item);
            tv_grade = itemView.findViewById(R.id.tv_grade);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_cover = itemView.findViewById(R.id.img_cover);
        }
    }

    public interface LearnWriteCallBack {
        void setcallback(int position);
    }
}

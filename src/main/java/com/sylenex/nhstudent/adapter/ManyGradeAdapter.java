/*
 * Shows grade labels as selectable chips in a RecyclerView and reports taps to the owner by row
 * index through WebviewCallBack. The owner passes a list to the constructor, and setdata later
 * refills that same list in place before redrawing every row. Each chip's look comes only from its
 * bean's selection flag. The adapter never changes that flag itself, so a tap shows up on screen
 * only after the callback's handler updates the beans and refreshes the adapter.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

public class ManyGradeAdapter extends RecyclerView.Adapter<ManyGradeAdapter.MyNewViewHolder> {
    private Context context;
    private List<ManyGradeBean> datas;
    private WebviewCallBack webviewCallBack;

    public ManyGradeAdapter(Context context, List<ManyGradeBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clears and refills the list held since construction, so the caller's list object changes
     * too. l_test must be a different list, because the clear runs first and would leave nothing
     * to copy.
     */
    public void setdata(List<ManyGradeBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public ManyGradeAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_many, parent, false);
        return new ManyGradeAdapter.MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ManyGradeAdapter.MyNewViewHolder holder, int firstposition) {
        ManyGradeBean manyGradeBean = datas.get(firstposition);
        holder.tv_chuzhong.setText(manyGradeBean.getGradename());
        // Both branches set both the background and the text colour, so a recycled chip never
        // keeps the style of the row it showed before.
        if (manyGradeBean.isIstankuanselected()) {
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_tiku_grade_selected);
            holder.tv_chuzhong.setTextColor(Color.WHITE);
        } else {
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_tiku_grade_select);
            holder.tv_chuzhong.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        holder.tv_chuzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Passes the index captured when the row was bound, not a position read at click
              // time.
              webviewCallBack.call(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chuzhong;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_chuzhong = itemView.findViewById(R.id.tv_chuzhong);
        }
    }
    public interface WebviewCallBack {
        void call(int position);
    }
}

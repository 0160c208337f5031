/*
 * Shows English learning periods as selectable chips in the same chip layout the grade lists use.
 * Selection state is read from EnglishTypeBean.isIsselect. Unlike the grade adapters, a tap hands
 * the whole bean to WebviewCallBack rather than its index. The list given to the constructor is
 * the one setdata clears and refills, and the adapter never sets or clears a selection flag. The
 * caller's handler must update the beans and refresh the adapter.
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
import com.sylenex.nhstudent.bean.EnglishTypeBean;

import java.util.List;

public class ManyGradeEnglishAdapter extends RecyclerView.Adapter<ManyGradeEnglishAdapter.MyNewViewHolder> {
    private Context context;
    private List<EnglishTypeBean> datas;
    private WebviewCallBack webviewCallBack;

    public ManyGradeEnglishAdapter(Context context, List<EnglishTypeBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Refills the constructor's list object in place and redraws all rows. Passing that same list
     * would empty it before the copy runs.
     */
    public void setdata(List<EnglishTypeBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public ManyGradeEnglishAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_many, parent, false);
        return new ManyGradeEnglishAdapter.MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ManyGradeEnglishAdapter.MyNewViewHolder holder, int firstposition) {
        EnglishTypeBean mangGradeSeleBean = datas.get(firstposition);
        // The chip text is the bean's learn period.
        holder.tv_chuzhong.setText(mangGradeSeleBean.getLearnperiod());
        // The selected style is a filled background with white text. Otherwise the chip gets the
        // outline background with grey text. Both values are reset on every bind so recycled views
        // stay consistent.
        if (mangGradeSeleBean.isIsselect()) {
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_tiku_grade_selected);
            holder.tv_chuzhong.setTextColor(Color.WHITE);
        } else {
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_tiku_grade_select);
            holder.tv_chuzhong.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        holder.tv_chuzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Looks up the bean when the tap happens, using the index captured at bind time. The
              // handler therefore receives whatever element sits at that index in the current
              // list.
              webviewCallBack.call(datas.get(firstposition));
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
        void call(EnglishTypeBean bean);
    }
}

/*
 * Shows grade chips using a separate item layout and a different selected and unselected style.
 * Rows are driven by ManyGradeBean.isIstankuanselected, and taps are reported by index through
 * WebviewCallBack. setdata refills the list object that was passed to the constructor and then
 * redraws every row. Because the adapter never changes the selection flags, the tap handler must
 * update the beans and refresh for the highlight to move.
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

public class ManyGradeForThreeZeroAdapter extends RecyclerView.Adapter<ManyGradeForThreeZeroAdapter.MyNewViewHolder> {
    private Context context;
    private List<ManyGradeBean> datas;
    private WebviewCallBack webviewCallBack;

    public ManyGradeForThreeZeroAdapter(Context context, List<ManyGradeBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Mutates the caller's original list. l_test must not be that same list, since clear runs
     * before addAll.
     */
    public void setdata(List<ManyGradeBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public ManyGradeForThreeZeroAdapter.MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_many_forthreezero, parent, false);
        return new ManyGradeForThreeZeroAdapter.MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ManyGradeForThreeZeroAdapter.MyNewViewHolder holder, int firstposition) {
        ManyGradeBean manyGradeBean = datas.get(firstposition);
        holder.tv_chuzhong.setText(manyGradeBean.getGradename());
        // Text colours are parsed from ARGB hex strings on each bind, with a leading FF meaning
        // fully opaque. Both branches set the background and the colour, so recycled chips carry
        // over nothing.
        if (manyGradeBean.isIstankuanselected()) {
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_purple_lightpurple_eight);
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF6F49FA"));
        } else {
            holder.tv_chuzhong.setBackgroundResource(R.drawable.bg_grey_f0eef8_white_eight);
            holder.tv_chuzhong.setTextColor(Color.parseColor("#FF333333"));
        }
        holder.tv_chuzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The index is the one captured at bind time.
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

/*
 * Shows score ranges as selectable chips and reports taps by position. Each label is built from
 * the start and end scores. The chip colour follows the bean's isselect flag, which this adapter
 * reads but never changes, so the selection moves only when the host updates the flags and
 * refreshes the list.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ZhongkaoanliScoreBean;

import java.util.List;

/**
 * @功能描述 分数段选择
 */
public class ZhongkaoanliScoreAdapter extends RecyclerView.Adapter<ZhongkaoanliScoreAdapter.MyNewViewHolder> {
    private Context context;
    private List<ZhongkaoanliScoreBean.DataBean> datas;

    public ZhongkaoanliScoreAdapter(Context context, List<ZhongkaoanliScoreBean.DataBean> l_data) {
        this.context = context;
        this.datas = l_data;
    }

    /**
     * Clears and refills the list given to the constructor, then rebinds every chip.
     */
    public void setdata(List<ZhongkaoanliScoreBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhongkaoanli_score, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyNewViewHolder holder, final int firstposition) {
        ZhongkaoanliScoreBean.DataBean dataBean = datas.get(firstposition);
        // An open range names only one bound. Example: start 40 with no end gives 40分以上, end 30
        // with no start gives 30分以下, and 40 with 50 gives 40-50.
        if (TextUtils.isEmpty(dataBean.getEndScore()) || TextUtils.isEmpty(dataBean.getStartScore())) {
            if (TextUtils.isEmpty(dataBean.getEndScore())) {
                holder.tv_score.setText(dataBean.getStartScore() + "分以上");
            } else {
                holder.tv_score.setText(dataBean.getEndScore() + "分以下");
            }
        } else {
            holder.tv_score.setText(dataBean.getStartScore() + "-" + dataBean.getEndScore());
        }
        // Dark green marks the selected range; blue marks the rest.
        if (dataBean.isIsselect()) {
            holder.linear_all.setBackgroundResource(R.drawable.bg_darkgreen_eight);
        } else {
            holder.linear_all.setBackgroundResource(R.drawable.bg_blue_eight);
        }


        // Passes the bind-time position on. There is no null check, so the callback must be set
        // before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);

            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * One listener for all chips, set through setMessageCallBack.
     */
    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }


    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_score;
        RelativeLayout linear_all;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            linear_all = itemView.findViewById(R.id.linear_all);
            tv_score = itemView.findViewById(R.id.tv_score);
        }
    }
}

/*
 * Shows judged entries in a list, each row with formatted content, a radio image, a score and a
 * creation time. Tapping a row's left area makes it the only selected entry: it clears the select
 * flag on every item, sets it on the tapped one and redraws. Tapping the right area passes the row
 * position to the registered CallBack. The selection is stored on the data items themselves, so
 * whoever holds the list sees it. setCallBack has to be called before any right-area tap can be
 * handled, since the listener calls callBack directly.
 */
package com.sylenex.nhstudent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChinesePigaiInfoBean;
import com.sylenex.nhstudent.utils.StringUtil;

import java.util.List;

public class PkJudgeEnglishAdapter extends RecyclerView.Adapter<PkJudgeEnglishAdapter.MyViewHolder> {

    /**
     * Held by reference: the constructor and setJudgeList store the caller's list, and the select
     * flags set below land in it.
     */
    private List<ChinesePigaiInfoBean.Data> judgeList;
    CallBack callBack;

    public PkJudgeEnglishAdapter(List<ChinesePigaiInfoBean.Data> judgeList) {
        this.judgeList = judgeList;
    }

    public void setJudgeList(List<ChinesePigaiInfoBean.Data> judgeList) {
        this.judgeList = judgeList;
        // Redraws every row, because the whole list may differ from the previous one.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rcv_item_pk_choose_english, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ChinesePigaiInfoBean.Data item = judgeList.get(position);

        holder.tvContent.setText(StringUtil.formatString(item.getContent()));
        holder.ivRadio.setSelected(item.isSelect());
        holder.tvScore.setText(item.getScore());
        holder.tvTime.setText(item.getCreateTime());

        // Single choice: for example, tapping row 2 of 4 first clears items 0 to 3 and then
        // selects item 2. Every row is redrawn because the previously selected radio could be on
        // any row.
        holder.viewLeft.setOnClickListener(view -> {
            for (int i = 0; i < judgeList.size(); i++) {
                judgeList.get(i).setSelect(false);
            }
            judgeList.get(position).setSelect(true);
            notifyDataSetChanged();
        });

        holder.viewRight.setOnClickListener(view -> {
            // Passes the position captured when this row was bound.
            callBack.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return judgeList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivRadio;
        AppCompatTextView tvContent;
        AppCompatTextView tvTime;
        AppCompatTextView tvScore;
        View viewLeft;
        View viewRight;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivRadio = itemView.findViewById(R.id.ivRadio);
            tvScore = itemView.findViewById(R.id.tvScore);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvTime = itemView.findViewById(R.id.tvTime);
            viewLeft = itemView.findViewById(R.id.viewLeft);
            viewRight = itemView.findViewById(R.id.viewRight);
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onItemClick(int position);
    }
}

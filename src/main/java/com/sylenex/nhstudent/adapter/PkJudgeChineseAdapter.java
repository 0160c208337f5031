/*
 * Lists Chinese compositions for choosing one. Each row shows the score, title, time, grade,
 * theme, word requirement and correction type, with a radio mark. Tapping the left part of a row
 * makes it the only selected item by changing the select flags in the beans and redrawing all
 * rows. Tapping the right part reports the position through CallBack. Because the selection lives
 * in the beans, it survives recycling and redraws.
 */
package com.sylenex.nhstudent.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChineseListBean;

import java.util.List;

public class PkJudgeChineseAdapter extends RecyclerView.Adapter<PkJudgeChineseAdapter.MyViewHolder> {

    private List<ChineseListBean.Data> judgeList;

    public PkJudgeChineseAdapter(List<ChineseListBean.Data> judgeList) {
        this.judgeList = judgeList;
    }

    /**
     * Swaps in the new list reference and redraws; the selection comes from the flags in the new
     * list.
     */
    public void setJudgeList(List<ChineseListBean.Data> judgeList) {
        this.judgeList = judgeList;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rcv_item_pk_choose_chinese, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ChineseListBean.Data data = judgeList.get(position);
        final String score = data.getScore();
        // The score and its label show only together, and only when the score is non-empty.
        if (!TextUtils.isEmpty(score)) {
            holder.tvScore.setVisibility(View.VISIBLE);
            holder.tvScoreStr.setVisibility(View.VISIBLE);
        } else {
            holder.tvScore.setVisibility(View.GONE);
            holder.tvScoreStr.setVisibility(View.GONE);
        }

        // The radio mark takes its selected state straight from the bean flag on each bind.
        holder.ivRadio.setSelected(data.isSelect());
        holder.tvScore.setText(score);
        holder.tvTitle.setText(data.getTitle());
        holder.tvTime.setText(data.getCreateTime());
        holder.tvGrade.setText(data.getGrade());

        String theme = data.getTheme();
        if (TextUtils.isEmpty(theme)) {
            holder.tvTheme.setVisibility(View.GONE);
        }else {
            holder.tvTheme.setVisibility(View.VISIBLE);
            holder.tvTheme.setText(theme);
        }
        // Appends the character unit to the word requirement, so 800 gives "800字".
        holder.tvCount.setText(data.getWordRequire() + "字");

        String correctChannel = data.getCorrectChannel();

        // correctChannel must be non-null, since equals is called on it. The value "8" picks the
        // synchronized AI correction label, and any other value picks the plain AI correction
        // label.
        holder.tvJudgeType.setText(correctChannel.equals("8") ? "同步AI批改" : "AI批改");
        holder.viewLeft.setOnClickListener(view -> {
            // For example, with three rows and row 0 selected, tapping row 2 clears all three
            // flags and then sets row 2, so after the redraw only row 2 is marked.
            for (int i = 0; i < judgeList.size(); i++) {
                judgeList.get(i).setSelect(false);
            }
            judgeList.get(position).setSelect(true);
            notifyDataSetChanged();
        });
        holder.viewRight.setOnClickListener(view -> {
            // setCallBack must be called before any right-side tap, since callBack is used with no
            // null check.
            callBack.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return judgeList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView ivRadio;
        AppCompatTextView tvScore, tvTitle, tvGrade, tvTheme, tvCount, tvTime, tvScoreStr, tvJudgeType;
        View viewLeft, viewRight;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivRadio = itemView.findViewById(R.id.ivRadio);
            tvScore = itemView.findViewById(R.id.tvScore);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvGrade = itemView.findViewById(R.id.tvGrade);
            tvTheme = itemView.findViewById(R.id.tvTheme);
            tvCount = itemView.findViewById(R.id.tvCount);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvScoreStr = itemView.findViewById(R.id.tvScoreStr);
            tvJudgeType = itemView.findViewById(R.id.tvJudgeType);
            viewLeft = itemView.findViewById(R.id.viewLeft);
            viewRight = itemView.findViewById(R.id.viewRight);

        }
    }

    CallBack callBack;

    public interface CallBack {

        void onItemClick(int index);

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}

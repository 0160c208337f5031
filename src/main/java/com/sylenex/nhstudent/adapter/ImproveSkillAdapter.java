/*
 * Lists improvement suggestions, numbering rows from 1. Each row holds up to four labelled
 * sections from a TiShengXiangBean: the weak point, the method, the technique and a homework
 * block. A section is shown only when it has text, and its Chinese label is made bold through a
 * StyleSpan. The homework block joins content formatted by StringUtil.getImproveHomeworkInfos with
 * a list of questions, one per line. setDatas refills the constructor's list in place but does not
 * notify, so the caller must refresh the RecyclerView itself.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.TiShengXiangBean;
import com.sylenex.nhstudent.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ImproveSkillAdapter extends RecyclerView.Adapter<ImproveSkillAdapter.MessageViewHolder> {
    private List<TiShengXiangBean> mDatas;
    private Context context;

    public ImproveSkillAdapter(Context context, List<TiShengXiangBean> l_all) {
        mDatas = l_all;
        this.context = context;
    }

    public void setDatas(List<TiShengXiangBean> l_xiangqin) {
        mDatas.clear();
        mDatas.addAll(l_xiangqin);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_improveskill, parent, false);
        MessageViewHolder holder = new MessageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        TiShengXiangBean bean = mDatas.get(position);
        // Positions start at 0, so the first row shows "1." and the fifth "5.".
        holder.tv_index.setText((position + 1) + ".");
        // Every section sets visibility in both branches because rows are recycled; otherwise a
        // reused row could keep showing a previous item's section.
        if (!TextUtils.isEmpty(bean.getBuzu())) {
            holder.tv_buzu.setVisibility(View.VISIBLE);
            String buzu = "提升项:" + bean.getBuzu();
            SpannableString spannableString = new SpannableString(buzu);
            // The span 0 to 3 covers the three label characters 提升项 and leaves the colon at index
            // 3 plain.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_buzu.setText(spannableString);
        } else {
            holder.tv_buzu.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getFangfa())) {
            holder.tv_fangfa.setVisibility(View.VISIBLE);
            String fangfa = "提升方法:" + bean.getFangfa();
            SpannableString spannableString = new SpannableString(fangfa);
            // The span 0 to 5 covers the four label characters and the colon of 提升方法:.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_fangfa.setText(spannableString);
        } else {
            holder.tv_fangfa.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getJiqiao())) {
            holder.tv_jiqiao.setVisibility(View.VISIBLE);
            String jiqiao = "提升技巧:" + bean.getJiqiao();
            SpannableString spannableString = new SpannableString(jiqiao);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_jiqiao.setText(spannableString);
        } else {
            holder.tv_jiqiao.setVisibility(View.GONE);
        }
        if (bean.getImproveHomeworkBean() != null) {
            List<String> questionList = bean.getImproveHomeworkBean().getQuestionList();
            // A null question list is treated as empty, so the emptiness check and the loop below
            // cannot throw.
            if (questionList == null) {
                questionList = new ArrayList<>();
            }
            // The homework block is hidden only when content is empty and there are no questions;
            // either one alone is enough to show it.
            if (TextUtils.isEmpty(bean.getImproveHomeworkBean().getContent()) && questionList.isEmpty()) {
                holder.tv_homework.setVisibility(View.GONE);
            } else {
                holder.tv_homework.setVisibility(View.VISIBLE);
                String homeWorkInfo = "";
                // The formatted content always comes first with a newline, then each question with
                // its own trailing newline; for questions a and b the text ends with "a\nb\n".
                homeWorkInfo = StringUtil.getImproveHomeworkInfos(
                        bean.getImproveHomeworkBean().getContent()) + "\n";
                for (int i = 0; i < questionList.size(); i++) {
                    homeWorkInfo += questionList.get(i) + "\n";
                }
                String fanwenjiqiao = "提升作业:" + homeWorkInfo;
                SpannableString spannableString = new SpannableString(fanwenjiqiao);
                // Bold again spans the five characters of 提升作业:, label and colon.
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 5,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tv_homework.setText(spannableString);
            }
        } else {
            holder.tv_homework.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<TiShengXiangBean> getmDatas() {
        return mDatas;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_index;
        private TextView tv_buzu;
        private TextView tv_fangfa;
        private TextView tv_jiqiao;
        TextView tv_homework;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tv_index = itemView.findViewById(R.id.tv_index);
            tv_buzu = itemView.findViewById(R.id.tv_buzu);
            tv_fangfa = itemView.findViewById(R.id.tv_fangfa);
            tv_jiqiao = itemView.findViewById(R.id.tv_jiqiao);
            tv_homework = itemView.findViewById(R.id.tv_homework);
        }
    }
}

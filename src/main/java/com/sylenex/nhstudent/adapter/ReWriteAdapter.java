/*
 * Displays rewrite results for an essay. A row with an original sentence hides its title and shows
 * two labelled lines, the original and the polished sentence, each with a bold five-character
 * prefix. A row without one shows its title and the rewritten text after
 * StringUtil.insertDoubleKongge. setDatas replaces the contents in place without notifying
 * RecyclerView, so a refresh has to be triggered separately.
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
import com.sylenex.nhstudent.bean.ReWriteListBean;
import com.sylenex.nhstudent.utils.StringUtil;

import java.util.List;

public class ReWriteAdapter extends RecyclerView.Adapter<ReWriteAdapter.MessageViewHolder> {

    private List<ReWriteListBean> mDatas ;
    private Context context;

    public ReWriteAdapter(Context context, List<ReWriteListBean> mDatas) {
        this.mDatas=mDatas;
        this.context=context;
    }

    /**
     * Clears and refills the list from the constructor. Passing that same list (for example from
     * getmDatas) leaves it empty.
     */
    public void setDatas(List<ReWriteListBean> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.sylenex.nhstudent.R.layout.item_rewrite, parent, false);
        return new MessageViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        ReWriteListBean data = mDatas.get(position);
        if(!TextUtils.isEmpty(data.getOriginSen())){
            holder.tv_title.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.VISIBLE);
            String test = "作文原句:" + data.getOriginSen();
            SpannableString msp = new SpannableString(test);
            // The span 0 to 5 covers exactly "作文原句:", four characters plus the colon. A label of
            // different length needs a matching end index.
            msp.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_content.setText(msp);
            // A null rewrite sentence would appear as the text "null" after this concatenation.
            String test1 = "润色结果:" + data.getReWriteSen();
            SpannableString msp1 = new SpannableString(test1);
            msp1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_index.setText(msp1);
        }else{
            // tv_index shows the rewritten text in both branches; only the title and the
            // original-sentence view are toggled.
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(data.getTitle());
            holder.tv_content.setVisibility(View.GONE);
            String s = StringUtil.insertDoubleKongge(data.getReWriteSen());
            holder.tv_index.setText(s);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<ReWriteListBean> getmDatas(){
        return mDatas;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder{

        TextView tv_title;
        private TextView tv_index;
        private TextView tv_content;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}

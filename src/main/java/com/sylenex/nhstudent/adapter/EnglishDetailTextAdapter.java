/*
 * Shows each sentence's original text with its grammar errors marked by spans. Deletions get a
 * strikethrough and an underline, insertions get an underlined gap of spaces inserted into the
 * text, and all other types get an underline. Every mark is red and clickable, and a tap reports
 * the row and the error through EnglishDialogCallBack. Errors flagged istrue also get a red
 * background. Each error handled is also added to l_eb as an EnglishErrorBean with its computed
 * offsets, and getL_eb exposes that list.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.EnglishDetailsBean;
import com.sylenex.nhstudent.bean.EnglishErrorBean;
import com.sylenex.nhstudent.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 英语详情文本
 */
public class EnglishDetailTextAdapter extends RecyclerView.Adapter<EnglishDetailTextAdapter.MyViewHolder> {

    private Context context;
    /**
     * Grows on every bind, including a rebind of the same row after scrolling, and nothing in this
     * adapter clears it.
     */
    private List<EnglishErrorBean> l_eb = new ArrayList<>();
    /**
     * The caller's list, shared with the adapter; setdata clears and refills it in place.
     */
    private List<EnglishDetailsBean> l_d;

    public EnglishDetailTextAdapter(Context context, List<EnglishDetailsBean> l_erb) {
        this.context = context;
        this.l_d = l_erb;
    }

    /**
     * Passing the same list object empties it before the copy, so no rows remain.
     */
    public void setdata(ArrayList<EnglishDetailsBean> l_test) {
        l_d.clear();
        l_d.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_englishdetail,
                parent, false);// 加载我们自定义的item布局
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final EnglishDetailsBean bean = l_d.get(position);
        String origin;
        String tgt_word;
        String error_type;
        String src_word;
        String tgt_POS;
        List<EnglishDetailsBean.Errors2> errors21 = bean.getErrors2();
        origin = bean.getOrigin();
        // Spans and inserted gaps are applied to this builder, whose text starts as origin.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(origin);
        // A null or empty error list shows the plain sentence with no spans.
        if (errors21 != null && errors21.size() != 0) {
            for (int i = 0; i < errors21.size(); i++) {
                final EnglishDetailsBean.Errors2 errors2 = errors21.get(i);
                tgt_POS = errors2.getTgt_POS();
                error_type = errors2.getError_type();
                tgt_word = errors2.getTgt_word();
                List<Integer> src_position21 = errors2.getSrc_position2();
                // A missing or empty position list leaves src_position at 0.
                Integer src_position = 0;
                if (src_position21 != null && src_position21.size() > 0) {
                    src_position = src_position21.get(0);
                }
                src_word = errors2.getSrc_word();
                String src_POS = errors2.getSrc_POS();
                Log.d("settextclick", "origin====" + origin + "中src_word===" + src_word);

                Boolean istrue = errors2.isIstrue();
                int int_pisition = 0;
                int end = 0;
                if (!TextUtils.isEmpty(src_word)) {
                    // src_word is looked for from its word position, else from the sentence start.
                    // With a missing or empty src_word both ends stay 0.
                    int_pisition = origin.indexOf(src_word, StringUtil.wordoffset(origin, src_position));
                    // If the search from the word offset fails, the whole sentence is searched
                    // from the start.
                    if (int_pisition < 0) {
                        int_pisition = origin.indexOf(src_word);
                    }
                    // Not found anywhere leaves both ends at 0, so the spans below cover an empty
                    // range and mark nothing. If found, e.g. at 5 with src_word "goes", end is 9.
                    if (int_pisition < 0) {
                        int_pisition = 0;
                    } else {
                        end = int_pisition + src_word.length();
                    }
                    Log.d("settextclick", "origin====" + origin + "中src_word===" + src_word + "的位置position===" + int_pisition);

                }
                //划线,删除
                if (error_type.contains("deletion")) {
                    // Both spans cover the same [int_pisition, end) range of the source word.
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    spannableString.setSpan(strikethroughSpan, int_pisition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    spannableString.setSpan(underlineSpan, int_pisition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//添加效果
                } else if (error_type.contains("insertion")) {
                    //添加，划线标记，

                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    // The gap goes before the word after src_position, or at the sentence end.
                    int_pisition = StringUtil.wordoffset(origin, src_position + 1);
                    // At this point int_pisition has been moved to the insertion point, so the
                    // offsets found by the src_word search are replaced.
                    Log.d("src_position", "插入的src_position===" + src_position);

                    Log.d("int_pisition", "插入的int_pisition===" + int_pisition);

                    // 插入与目标词等长再加两个的空格作为待填位置
                    StringBuilder stringBuilder = new StringBuilder();
                    // The loop appends tgt_word's length plus two spaces. For tgt_word "the" it
                    // makes 5 spaces, so end becomes int_pisition + 5.
                    for (int k = 0; k < tgt_word.length() + 2; k++) {
                        stringBuilder.append(" ");
                    }
                    String s = stringBuilder.toString();
                    // SpannableStringBuilder.insert shifts the text and the spans that come after
                    // this point. Offsets already stored in l_eb for earlier errors are not
                    // shifted.
                    spannableString.insert(int_pisition, s);
                    end = int_pisition + s.length();
                    spannableString.setSpan(underlineSpan, int_pisition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//添加效果
                } else {
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    spannableString.setSpan(underlineSpan, int_pisition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//添加效果
                }
                // The red text covers whichever range the branch above chose.
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), int_pisition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // These are the final offsets for this error, after any gap it inserted, and they
                // are what the EnglishErrorBean records.
                final int finalEnd = end;
                final int finalInt_pisition1 = int_pisition;
                ClickableSpan clickableSpan1 = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Log.d("clickableSpanOne", "clickableSpanOne===我点了你了" + view.getId());
                        // Sends the bind-time row and this error's object. englishCallback must be
                        // set before any tap.
                        englishCallback.setdialogCallback(position, errors2);
                    }
                };

                // The second and last constructor arguments are always 0 and false here.
                EnglishErrorBean e = new EnglishErrorBean(error_type, 0, src_word, finalInt_pisition1, finalEnd, tgt_word, false);
                l_eb.add(e);
                spannableString.setSpan(clickableSpan1, int_pisition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // istrue is a Boolean and is auto-unboxed, so a null flag throws here.
                if (istrue) {
                    spannableString.setSpan(new BackgroundColorSpan(Color.RED), int_pisition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                // Refreshes origin so that the next error's indexOf and word offset see the gaps
                // inserted so far.
                origin = spannableString.toString();
                // ClickableSpan only receives taps when LinkMovementMethod is set. It is set only
                // when errors exist, and it is reapplied on every iteration.
                holder.tv_text_detail.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // The builder is set once, after all the errors have been applied.
            holder.tv_text_detail.setText(spannableString);
        } else {
            holder.tv_text_detail.setText(spannableString);
        }

    }

    @Override
    public int getItemCount() {
        return l_d.size();
    }

    /**
     * Returns the live accumulated list, not a copy.
     */
    public List<EnglishErrorBean> getL_eb() {
        return l_eb;
    }

    // 自定义MyViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_text_detail;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_text_detail = itemView.findViewById(R.id.tv_text_detail);
        }
    }

    /**
     * Set through setEnglishCallback; the clickable spans call it on tap.
     */
    EnglishDialogCallBack englishCallback;

    public void setEnglishCallback(EnglishDialogCallBack englishCallback) {
        this.englishCallback = englishCallback;
    }

    /**
     * 获取Dialog返回内容回调
     */
    public interface EnglishDialogCallBack {
        void setdialogCallback(int position, EnglishDetailsBean.Errors2 errors2);
    }

}

/*
 * Shows an essay paragraph by paragraph and marks it up from the grading segments attached to each
 * paragraph. onBindViewHolder turns the paragraph text into a SpannableStringBuilder and walks its
 * segments in order. Each GOOD_ segment is found in the text and highlighted or underlined. Each
 * BAD_ or MISS segment either moves the insertion point to the end of where it was found, or is
 * inserted at that point in small red text when it is not found. The field defaultpositon carries
 * that insertion point from one segment to the next within a single bind. A paragraph's evaluation
 * appears below it only when it is non-empty.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChineseParseBean;
import com.sylenex.nhstudent.utils.DataUtils;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChineseOriginalAdapter extends RecyclerView.Adapter<ChineseOriginalAdapter.MyHolder> {

    private Context context;
    private List<ChineseParseBean.Paragraphs> mDatas = new ArrayList<>();
    /**
     * Insertion point for missing text: the end of the last found error segment. It is reset at
     * the start of each bound paragraph.
     */
    private int defaultpositon = 0;

    /**
     * Keeps the given list object itself, so a later setDatas clears and refills that same list.
     */
    public ChineseOriginalAdapter(Context context, List<ChineseParseBean.Paragraphs> mDatas) {
        this.mDatas = mDatas;
        this.context = context;
    }

    public List<ChineseParseBean.Paragraphs> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the held list's contents in place and, unlike the sibling adapters, calls no notify
     * method on the RecyclerView.
     */
    public void setDatas(List<ChineseParseBean.Paragraphs> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_chinese_original, parent, false);
        ChineseOriginalAdapter.MyHolder holder = new ChineseOriginalAdapter.MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        ChineseParseBean.Paragraphs paragraphs = mDatas.get(position);
        String content = paragraphs.getParagraphContent();
        content = DataUtils.convertMoString(content);
        Log.d("content", "转换成英文字符content===" + content);
        List<ChineseParseBean.Paragraphs.Segments> segments_l = paragraphs.getSegments();
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        Log.d("span", "span===" + content);
        // Resets here so an insertion point left by the previous paragraph is never reused; with
        // no BAD_ or MISS match before it, missing text goes at offset 0.
        defaultpositon = 0;
        for (int j = 0; j < segments_l.size(); j++) {
            ChineseParseBean.Paragraphs.Segments segments = segments_l.get(j);
            String type = segments.getType();
            String str_value_detail = segments.getValue();
            str_value_detail = DataUtils.convertMoString(str_value_detail);
            Log.d("span", "type===" + type);
            Log.d("span", "value===" + str_value_detail);
            //GOOD_WORD(好词)，GOOD_SENTENCE(好句)，GOOD_QUOTE(美句美段)
            if (type.contains("GOOD_")) {
                // indexOf finds only the first occurrence, so a phrase that appears twice is
                // marked only where it first appears. It searches content, which is kept equal to
                // the span text, so the offsets fit the span.
                int value_start = content.indexOf(str_value_detail);
                Log.d("span", "span_value  start===" + value_start);
                if (value_start != -1) {
                    int value_end = value_start + str_value_detail.length();
                    if (type.equalsIgnoreCase("GOOD_WORD") || type.equalsIgnoreCase("GOOD_QUOTE")) { //高亮标记，好词,美句美段
                        BackgroundColorSpan backgroundColorSpan_good = new BackgroundColorSpan(context.getResources().getColor(R.color.lightpink));
                        // Text typed at either edge does not extend the style.
                        span.setSpan(backgroundColorSpan_good, value_start, value_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else if (type.equalsIgnoreCase("GOOD_SENTENCE")) { //好句
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_mark_custom)), value_start, value_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.setSpan(underlineSpan, value_start, value_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            //BAD，MISS（批改错误，多字，少字所显示的错字或改错后的字体）
            if (type.contains("BAD_") || type.contains("MISS")) {
                // Example: content "abcd" with a BAD_ value "bc" found at 1 moves defaultpositon
                // to 3. A following MISS value "e" is not found, so it is inserted at 3, giving
                // "abced" with red at [3,4).
                int bad_start = content.indexOf(str_value_detail);
                Log.d("span", "span_value  start===" + bad_start);
                if (bad_start != -1) {
                    defaultpositon = bad_start + str_value_detail.length();
                }
                // Text not present in the paragraph is inserted at the last insertion point and
                // shown smaller in red.
                if (bad_start == -1) { //没找到改字，则插入到上一个字的后面
                    // insert throws if defaultpositon lies past the end of the span. The segment
                    // is then logged and skipped, with no styling and no change to content.
                    try {
                        span.insert(defaultpositon, str_value_detail);
                    } catch (Exception e) {
                        LogUtils.d("e的错误===" + e.toString());
                        continue;
                    }
                    // defaultpositon does not move past the inserted text, so a second value that
                    // is not found goes in at the same point, ahead of the first.
                    span.setSpan(new ForegroundColorSpan(Color.RED), defaultpositon, defaultpositon + str_value_detail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new RelativeSizeSpan(0.8f), defaultpositon, defaultpositon + str_value_detail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Resyncs content with the span so later indexOf calls return offsets valid in
                    // the grown text.
                    content = span.toString();
                }
                if (type.equalsIgnoreCase("ICON")) {
                } else if (type.equalsIgnoreCase("GOOD")) {
                } else if (type.equalsIgnoreCase("BAD")) {
                } else if (type.equalsIgnoreCase("SERIAL")) {
                }
            }
        }
        // Runs after all styling, so the two leading spaces shift every span two characters to the
        // right together with its text.
        span.insert(0, "  ");
        holder.tv_text_detail.setText(span);
        //处理段评
        if (TextUtils.isEmpty(paragraphs.getEvaluation())) {
            holder.linear_evaluation.setVisibility(View.GONE);
        } else {
            holder.linear_evaluation.setVisibility(View.VISIBLE);
        }
        // Set whether empty or not; when empty the container is GONE, so the text is not seen.
        holder.tv_evaluation.setText(paragraphs.getEvaluation());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_evaluation;
        TextView tv_text_detail;
        LinearLayout linear_evaluation;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tv_text_detail = itemView.findViewById(R.id.tv_text_detail);
            tv_evaluation = itemView.findViewById(R.id.tv_evaluation);
            linear_evaluation = itemView.findViewById(R.id.linear_evaluation);
        }
    }
}

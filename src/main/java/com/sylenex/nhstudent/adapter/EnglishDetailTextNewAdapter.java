/*
 * Renders each EnglishDetailsBean's origin sentence in one TextView and marks every Errors2 entry
 * with spans: deletions are struck through and underlined, insertions become an underlined run of
 * inserted spaces, and other errors are underlined, all in red and clickable. A tap on a marked
 * range passes the row position and that Errors2 to the EnglishDialogCallBack given through
 * setEnglishCallback. That callback is called without a null check, so it has to be set before the
 * user can tap. Each marked error also appends an EnglishErrorBean with its computed character
 * range to l_eb, which getL_eb exposes. getcurrentwordposition turns a word index into a character
 * offset by splitting on single spaces.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class EnglishDetailTextNewAdapter extends RecyclerView.Adapter<EnglishDetailTextNewAdapter.MyViewHolder> {

    private Context context;
    /**
     * The constructor stores the caller's list itself, so setdata clearing and refilling it also
     * changes that list.
     */
    private List<EnglishDetailsBean> l_d;
    /**
     * Grows by one entry for each error on every bind and is not cleared in this class.
     */
    private List<EnglishErrorBean> l_eb = new ArrayList<>();
    EnglishDetailTextNewAdapter.EnglishDialogCallBack englishCallback;


    public EnglishDetailTextNewAdapter(Context context, List<EnglishDetailsBean>  l_erb) {

        this.context = context;
        this.l_d = l_erb;
    }


    public void setdata(ArrayList<EnglishDetailsBean> l_test) {
        l_d.clear();
        l_d.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public EnglishDetailTextNewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_layout_englishdetail, parent, false);
        return new EnglishDetailTextNewAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final EnglishDetailTextNewAdapter.MyViewHolder holder, final int position) {
        //数据的绑定
        EnglishDetailsBean englishDetailsBean = l_d.get(position);
        // A null or empty error list shows the sentence without any spans.
        List<EnglishDetailsBean.Errors2> l_error = englishDetailsBean.getErrors2();
        String origin = englishDetailsBean.getOrigin();
        // Same length as builder, but inserted blanks are held as non-space characters so they
        // do not add words when counting word positions.
        String wordText = origin;
        SpannableStringBuilder builder = new SpannableStringBuilder(origin);
        if (l_error==null || l_error.size()==0){
            holder.tv_text_detail.setText(builder);
        } else {
            for (int i = 0; i < l_error.size(); i++) {
                final EnglishDetailsBean.Errors2 errors2 = l_error.get(i);
                String tgt_POS = errors2.getTgt_POS();
                String error_type = errors2.getError_type();
                String tgt_word = errors2.getTgt_word();
                List<Integer> src_position2 = errors2.getSrc_position2();
                // Only the first src_position2 value is used, and it is a word index; it stays 0
                // when the list is missing or empty.
                Integer int_pisition = 0;
                if (src_position2!=null && src_position2.size()>0){
                    int_pisition = src_position2.get(0);
                }
                Integer src_position = getcurrentwordposition(wordText,int_pisition);
                final String src_word = errors2.getSrc_word();
                String src_POS = errors2.getSrc_POS();
                Log.d("settextclick", "origin====" + origin + "中src_word===" + src_word );
                Boolean istrue = errors2.isIstrue();
                int starr1=0;
                int end1=0;
                // Deletion and other errors are located by src_word from the start of its word; an
                // empty or missing word leaves the range at 0..0.
                if (!TextUtils.isEmpty(src_word)) {
                    starr1 = origin.indexOf(src_word, int_pisition > 0 ? getcurrentwordposition(origin, int_pisition - 1) : 0);
                    // If the word is not found, start and end stay at 0, so the spans cover an
                    // empty range.
                    if (starr1 < 0) {
                        starr1 = 0;
                    } else {
                        end1 = starr1 + src_word.length();
                    }
                    Log.d("settextclick", "origin====" + origin + "中src_word===" + src_word + "的位置position===" + starr1);
                }
                // Type matching uses contains and is checked in order, so a type naming both
                // deletion and insertion is handled as a deletion.
                if (error_type.contains("deletion")){
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    builder.setSpan(strikethroughSpan, starr1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(underlineSpan, starr1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (error_type.contains("insertion")){
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    // The offset is capped at the text length so insert stays in bounds. An index
                    // past the last word makes getcurrentwordposition return 0, so the blank goes
                    // at the start.
                    starr1 = Math.min(src_position, builder.length());
                    Log.d("src_position", "插入的src_position===" + src_position);
                    Log.d("int_pisition", "插入的int_pisition===" + starr1);

                    //用空格占出待插入单词的位置
                    StringBuilder stringBuilder = new StringBuilder();
                    // The blank is the target word's length plus 2; for "the" that is 5 spaces.
                    for (int j = 0; j < tgt_word.length()+2; j++) {
                        stringBuilder.append(" ");
                    }
                    String blank = stringBuilder.toString();
                    builder.insert(starr1, blank);
                    // wordText gets the same number of characters as builder, so later word
                    // offsets computed from it still index builder correctly.
                    wordText = wordText.substring(0, starr1) + blank.replace(' ', '_') + wordText.substring(starr1);
                    end1 = starr1 + blank.length();
                    //在指定区域内设置下划线
                    builder.setSpan(underlineSpan, starr1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {

                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    builder.setSpan(underlineSpan, starr1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                //设置字体为红色
                builder.setSpan(new ForegroundColorSpan(0xFFFF0000), starr1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Log.d("clickableSpanOne", "clickableSpanOne===我点了你了" + view.getId());
                        // The position and errors2 are the values captured when this row was
                        // bound.
                        englishCallback.setdialogCallback(position,errors2);
                    }

                };

                // The bean records the final span range; after an insertion that range covers the
                // inserted blank.
                EnglishErrorBean englishErrorBean = new EnglishErrorBean(error_type, 0, src_word, starr1, end1,
                        tgt_word, false);
                l_eb.add(englishErrorBean);
                //在指定区域内设置点击效果
                builder.setSpan(clickableSpan, starr1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Entries flagged istrue also get a red background over the same range.
                if (istrue){
                    builder.setSpan(new BackgroundColorSpan(0xFFFF0000), starr1, end1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                String newStr = builder.toString();
                // Later errors search this updated text, so their indexOf results include blanks
                // inserted by earlier errors.
                origin = newStr;
                // LinkMovementMethod is what delivers taps to the ClickableSpans; without it
                // onClick never fires.
                holder.tv_text_detail.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // The text is set only once, after all errors have edited and spanned the builder.
            holder.tv_text_detail.setText(builder);
        }
    }

    @Override
    public int getItemCount() {
        return l_d.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_text_detail;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_text_detail = (TextView) itemView.findViewById(R.id.tv_text_detail);

        }
    }

    //按空格分词，返回第position个单词之后的字符偏移
    public int getcurrentwordposition(String span, int position) {
        LogUtils.d("span===" + span + "\nposition====" + position);
        int clicknum = 0;
        String[] words = span.split(" ");
        if (words!=null && words.length >0){
            if (words.length>position){
                for (int i = 0; i <= position; i++) {
                    LogUtils.d(i + "  位置===" + words[i]);
                    clicknum = clicknum +words[i].length()+1;
                }

            }
        }
        LogUtils.d("错误桔子中单词的位置===" + clicknum);
        return clicknum;
    }

    /**
     * Returns the live list, which includes entries from every bind so far.
     */
    public List<EnglishErrorBean> getL_eb() {
        return l_eb;
    }

    public void setEnglishCallback(EnglishDetailTextNewAdapter.EnglishDialogCallBack englishCallback) {
        this.englishCallback = englishCallback;
    }

    /**
     * Implemented by the screen that opens a detail dialog for a tapped error.
     */
    public interface EnglishDialogCallBack {
        void setdialogCallback(int int_positon, EnglishDetailsBean.Errors2 errors2);
    }

}

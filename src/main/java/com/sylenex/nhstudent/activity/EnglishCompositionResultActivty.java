/*
 * Shows the correction result for an English composition, passed in as one JSON string. initViews
 * parses it and keeps the sentence details in l_d. setDate reads the views and l_d set there, so
 * initViews must run first. setDate then shows the essay, sorts the sentences by sent_id and
 * builds one TextView per sentence, marking each error with a strikethrough, an underline or a gap
 * of underlined blanks, plus red text and a clickable span. Each error also becomes an
 * EnglishErrorBean; the list is ordered by SortUtils and shown as a horizontal strip with one
 * selected item. Tapping a marked span opens EnglishAlterErrorDialog; on a true result the error
 * count drops and the sentence text is rewritten in place, and the copy button joins all sentence
 * texts onto the clipboard.
 */
package com.sylenex.nhstudent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EnglishErrorAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.EnglishDetailsBean;
import com.sylenex.nhstudent.bean.EnglishErrorBean;
import com.sylenex.nhstudent.bean.ResultForEnglishCompositionInfoBean;
import com.sylenex.nhstudent.utils.EnglishAlterErrorDialog;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EnglishCompositionResultActivty extends BaseActivity implements View.OnClickListener {
    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    private RecyclerView recyclerview;
    private Button btn_copy;
    private LinearLayout linear_texts;
    private EnglishAlterErrorDialog englishAlterErrorDialog;
    private TextView tv_content;
    /**
     * Raw JSON string of the whole correction result, read from the intent extras.
     */
    private String result;

    private ResultForEnglishCompositionInfoBean resulbean = new ResultForEnglishCompositionInfoBean();
    /**
     * One entry per marked error across all sentences; the selected flag decides which item the
     * strip highlights.
     */
    private List<EnglishErrorBean> l_eb = new ArrayList<>();
    /**
     * Sentence TextViews in display order; copycontent rebuilds the full text from them.
     */
    private List<TextView> l_textview = new ArrayList<>();

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_compositiontest;
    }

    @Override
    protected void setDate() {
        setHeadTitle("英文作文批改");
        initclick();
        initviewdata();
    }


    @Override
    protected void initViews() {
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        // The whole correction reply arrives as one JSON string under the "result" extra.
        result = bundle.getString("result", "");
        Log.d("resulbean", "result===" + result);
        Gson gson = new GsonBuilder().create();
        resulbean = gson.fromJson(result, ResultForEnglishCompositionInfoBean.class);
        Log.d("resulbean", "resulbean===" + resulbean.toString());
        // settextclick iterates this field l_d, not the local list of the same name in
        // initresulbeandata.
        l_d = resulbean.getResponse().getDetails();
        Log.d("resulbean", "l_d长度===" + l_d.size());
        for (EnglishDetailsBean bean : l_d) {
            Log.d("resulbean", "bean===" + bean.toString());
        }
        linear_texts = findViewById(R.id.linear_texts);
        recyclerview = findViewById(R.id.recyclerview);
        tv_content = findViewById(R.id.tv_content);
        btn_copy = findViewById(R.id.btn_copy);
    }

    private void initresulbeandata() {
        // This local l_d hides the field of the same name; the sort below is applied to this list.
        List<EnglishDetailsBean> l_d = resulbean.getResponse().getDetails();
        if (l_d != null) {
            System.out.println("l_d====" + l_d.size());
        }
        System.out.println("initresulbeandata====结束");
        // Sorts by ascending sent_id, for example ids 3, 1, 2 become 1, 2, 3, so sentences are
        // laid out in essay order.
        Collections.sort(l_d, new Comparator<EnglishDetailsBean>() {
            @Override
            public int compare(EnglishDetailsBean obj1, EnglishDetailsBean obj2) {
                return obj1.getSent_id() - obj2.getSent_id();
            }
        });
        for (EnglishDetailsBean bean : l_d) {
            Log.d("resulbean", "bean的sentid===" + bean.getSent_id());
        }
        settextclick();

    }

    private void initviewdata() {
        tv_content.setText(resulbean.getRequest().getEssay_content());
        initresulbeandata();
    }

    private void settextclick() {
        // Every sentence view goes into one vertical LinearLayout, and that layout replaces
        // whatever linear_texts held.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linear_texts.removeAllViews();
        // A running error count across all sentences, starting at 1 for the first error; it is
        // passed as the second EnglishErrorBean argument.
        int district_number = 0;
        for (int i = 0; i < l_d.size(); i++) {
            EnglishDetailsBean detailsBean = l_d.get(i);
            List<EnglishDetailsBean.Errors2> errors2 = detailsBean.getErrors2();
            String textstring = detailsBean.getOrigin();
            TextView textView = new TextView(this);
            ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            textView.setLayoutParams(params1);
            // The view id is the sentence id, which the click log reads back through
            // widget.getId().
            textView.setId(detailsBean.getSent_id());
            textView.setLetterSpacing(0.05f);//英文字体间距
            textView.setLineSpacing(15, 1);//英文行间距
            textView.setTextColor(Color.BLACK);
            SpannableStringBuilder spannableString = new SpannableStringBuilder(textstring);
            // A sentence without errors is shown as plain text and still goes into l_textview, so
            // copying covers it.
            if (errors2 == null || errors2.size() == 0) {
                textView.setText(spannableString);
                l_textview.add(textView);
            } else {
                for (int k = 0; k < errors2.size(); k++) {
                    district_number++;
                    EnglishDetailsBean.Errors2 errors2_sub = errors2.get(k);
                    String tgt_pos = errors2_sub.getTgt_POS();
                    String error_type = errors2_sub.getError_type();
                    String tgt_word = errors2_sub.getTgt_word();
                    List<Integer> src_position = errors2_sub.getSrc_position2();
                    // With no position list, the error is placed as if at word 0.
                    Integer src_p = 0;
                    if (src_position != null && src_position.size() > 0) {
                        src_p = src_position.get(0);
                    }
                    String src_word = errors2_sub.getSrc_word();
                    String src_pos = errors2_sub.getSrc_POS();
                    Log.d("settextclick", "origin====" + textstring + "中src_word===" + src_word);

                    // When src_word is empty both stay 0, so the styles below cover the empty
                    // range 0..0.
                    final int[] start = new int[1];//高亮文字区间开始位置
                    final int[] end = new int[1];//高亮文字区间结束位置: char
                    if (!TextUtils.isEmpty(src_word)) {
                        // The search starts at the error's word position. If the word is missing,
                        // indexOf returns -1 and setSpan throws.
                        start[0] = textstring.indexOf(src_word, StringUtil.wordoffset(textstring, src_p));
                        // Example: if src_word "go" is found at index 3, the marked range is 3..5.
                        end[0] = start[0] + src_word.length();
                        Log.d("settextclick", "origin====" + textstring + "中src_word===" + src_word + "的位置position===" + start[0]);
                    }

                    //error_type有两种：insertion即插入类型，deletion即删除类型，其他（如VT动词时态错误）为修改类型
                    if (error_type.contains("deletion")) {
                        spannableString.setSpan(new StrikethroughSpan(), start[0], end[0], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//删除样式
                    } else if (error_type.contains("insertion")) {
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        int src_position_int = src_p + 1;
                        String[] words = textstring.trim().split(" +");
                        String srcbute = src_position_int < words.length ? words[src_position_int] : "";
                        int int_pisition = textstring.indexOf(srcbute, StringUtil.wordoffset(textstring, src_position_int));
                        Log.d("src_position", "插入的src_position===" + src_p);
                        Log.d("int_pisition", "插入的int_pisition===" + int_pisition);
                        StringBuilder builder1 = new StringBuilder();
                        // The gap is tgt_word.length() + 2 spaces, for example 5 spaces for "the",
                        // so the missing word fits when the gap is later filled.
                        for (int j = 0; j < tgt_word.length() + 2; j++) {
                            builder1.append(" ");
                        }
                        String add = builder1.toString();
                        // Inserting shifts everything after int_pisition; textstring is refreshed
                        // below so the next error in this sentence is searched in the lengthened
                        // text.
                        spannableString.insert(int_pisition, add);
                        int add_length = add.length();
                        int end_pisition = int_pisition + add_length;
                        spannableString.setSpan(underlineSpan, int_pisition, end_pisition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改为下划线
                        start[0] = int_pisition;
                        end[0] = end_pisition;
                    } else {
                        spannableString.setSpan(new UnderlineSpan(), start[0], end[0], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改为下划线
                    }
                    // Red text is applied over the same range for all three kinds of error.
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), start[0], end[0], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//文字色：红

                    ClickableSpan clickableSpanOne = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // widget即本控件（TextView），可强转获取文字等（TextView）widget).getText()
                            Log.d("clickableSpanOne", "clickableSpanOne===我点了你了" + widget.getId());
                            Spanned current = (Spanned) ((TextView) widget).getText();
                            // The range is read from the span's current bounds at tap time, not
                            // from start[0] and end[0]; the tip is passed as an empty string.
                            setalterdialog(textView, current.getSpanStart(this), current.getSpanEnd(this), error_type, src_word, tgt_word, "");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                        }
                    };
                    // The bean records the offsets as they were when this error was marked.
                    EnglishErrorBean englishErrorBean = new EnglishErrorBean(error_type, district_number, src_word, start[0], end[0], tgt_word, false);
                    l_eb.add(englishErrorBean);
                    spannableString.setSpan(clickableSpanOne, start[0], end[0], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is what routes taps on the text to the ClickableSpan's
                    // onClick.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Keeps textstring in step with the inserted blanks, so later indexOf and
                    // wordoffset calls for this sentence see them.
                    textstring = spannableString.toString();
                    textView.setText(spannableString);
                    // A sentence with several errors is added to l_textview once, on its first
                    // error.
                    if (k == 0) {
                        l_textview.add(textView);
                    }
                }
            }
            // Each sentence view is added once, after all its errors are marked.
            linearLayout.addView(textView);
        }
        linear_texts.addView(linearLayout);

        initadapter();
    }

    private void initadapter() {
        //排序
        l_eb = SortUtils.getmysort(l_eb);
        if (l_eb.size() > 0) {
            l_eb.get(0).setIsselected(true);
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        englishErrorAdapter = new EnglishErrorAdapter(this, l_eb);
        recyclerview.setAdapter(englishErrorAdapter);
        englishErrorAdapter.setEnglishCallback(new EnglishErrorAdapter.EnglishCallback() {
            @Override
            public void setcallbackimg(int position) {
                Log.d("englishErrorAdapter", "englishErrorAdapter点击事件");
                // Single selection: every entry is cleared, then only the tapped position is set.
                for (int i = 0; i < l_eb.size(); i++) {
                    l_eb.get(i).setIsselected(false);
                }
                l_eb.get(position).setIsselected(true);
                englishErrorAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initclick() {
        btn_copy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_copy:
                //复制
                copycontent();
                break;
        }

    }

    private void copycontent() {
//          获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
//       创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        StringBuffer sb = new StringBuffer();
        // Texts are joined with no separator and include any corrections made and any unfilled
        // blanks.
        for (TextView textView : l_textview) {
            sb.append(textView.getText().toString());
        }

        ClipData clip = ClipData.newPlainText("label", sb.toString());
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clip);
        Log.d("sb", "sb==" + sb);
    }

    List<EnglishDetailsBean> l_d;
    EnglishErrorAdapter englishErrorAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the correction dialog for one tapped error; the callback updates both the error strip
     * and the sentence text.
     */
    private void setalterdialog(final TextView textView, final int start, final int end, final String errortype, final String errorword,
                                String correctword, String tip) {
        EnglishAlterErrorDialog.EnglishAlterCallBack enalisherror = new EnglishAlterErrorDialog.EnglishAlterCallBack() {
            @Override
            public void alterenglisherrordata(boolean booleandata) {
                if (booleandata) {
                    //列表去除数据，adapter更新
                    for (int i = 0; i < l_eb.size(); i++) {
                        if (l_eb.get(i).getErrorname().equalsIgnoreCase(errortype)) {
                            int unm = l_eb.get(i).getErrorunm();
                            unm = unm - 1;
                            if (unm > 0) {
                                l_eb.get(i).setErrorunm(unm);
                            } else {
                                l_eb.remove(i);
                            }
                        }
                    }
                    englishErrorAdapter.notifyDataSetChanged();

                    // The start and end are read from the clicked span, so they follow earlier
                    // edits in the same sentence.
                    SpannableStringBuilder strBuilder = new SpannableStringBuilder(textView.getText());

                    //error_type有两种：insertion即插入类型，deletion即删除类型，其他（如VT动词时态错误）为修改类型
                    if (errortype.contains("deletion")) {
                        // A deletion drops the marked range entirely, so the sentence gets
                        // shorter.
                        strBuilder.replace(start, end, "");//去除被删除的字符
                    } else if (errortype.contains("insertion")) {
                        strBuilder.replace(start, end, "");//去除被插入的字符
                        // The blanks are replaced by the word plus two spaces. Example: 5 blanks
                        // for "the" become "the  ", also 5 characters, when correctword equals the
                        // tgt_word the gap was sized for.
                        strBuilder.insert(start, correctword + "  ");//添加插入的字符
                        strBuilder.setSpan(new UnderlineSpan(), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改为下划线
                    } else {
                        strBuilder.replace(start, end, "");//去除被修改的字符
                        // A modification replaces the range with the correct word plus one space,
                        // so the sentence length can change.
                        strBuilder.insert(start, correctword + " ");//添加修改的字符
                        strBuilder.setSpan(new UnderlineSpan(), 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//改为下划线
                    }
                    textView.setText(strBuilder);
                    textView.getPaint().setFlags(0);//清除画笔标志
                }
            }
        };

        // The dialog receives the error type, the original word, the correct word and the tip, and
        // reports back through enalisherror.
        englishAlterErrorDialog = new EnglishAlterErrorDialog(this, errortype, errorword, correctword, tip, enalisherror);

        englishAlterErrorDialog.show();
    }
}

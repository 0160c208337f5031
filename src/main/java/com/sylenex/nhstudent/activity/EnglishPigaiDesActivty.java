/*
 * Shows the graded result of an English essay from the JSON passed in the launching intent: a
 * vertical list of sentences with marked errors, a horizontal list of error categories with
 * counts, and a button that copies the text. initViews parses the data and finds the views;
 * setDate then wires the button, sorts sentences by sent_id and builds the sentence adapter, and a
 * delayed handler message builds the categories from the errors that adapter gathered. Choosing a
 * category flags matching errors in all sentences, and accepting a correction in the dialog
 * rewrites the sentence text, removes that error and lowers the counts. Both lists share l_d and
 * l_eb and are refreshed with notifyDataSetChanged after each change.
 */
package com.sylenex.nhstudent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.EnglishDetailTextAdapter;
import com.sylenex.nhstudent.adapter.EnglishErrorAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.EnglishDetailsBean;
import com.sylenex.nhstudent.bean.EnglishErrorBean;
import com.sylenex.nhstudent.bean.ResultForEnglishZuowenBean;
import com.sylenex.nhstudent.utils.EnglishAlterErrorNewDialog;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * 错别字和语病
 */

public class EnglishPigaiDesActivty extends BaseActivity implements View.OnClickListener {

    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_UPDATA_FAULT = 0;
    /**
     * Code of the delayed message that makes the handler call initadapter.
     */
    public static final int INT_GET_ERROR_DATA = 10;
    private TextView tv_text;
    private RecyclerView recyclerview, recyclerview_text;
    EnglishErrorAdapter englishErrorAdapter;
    private Button btn_copy;
    private String result;
    /**
     * Holds the parsed data once initViews runs; its sentence details come from getData().
     */
    private ResultForEnglishZuowenBean resulbean = new ResultForEnglishZuowenBean();
    /**
     * Categories for the horizontal list; index 0 becomes a total entry with an empty name once
     * initadapter runs.
     */
    private List<EnglishErrorBean> l_eb = new ArrayList<>();
    private EnglishDetailTextAdapter englishDetailTextAdapter;
    /**
     * Sentence details shared by the sentence adapter, the category filter, the correction dialog
     * and the copy button.
     */
    List<EnglishDetailsBean> l_d;
    private EnglishAlterErrorNewDialog englishAlterErrorNewDialog;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_compositiontest_new;
    }

    @Override
    protected void setDate() {
        // Needs the views and l_d that initViews sets up, so it relies on running after it.
        setHeadTitle("英文作文批改");
        initclick();
        initresulbeandata();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        result = getIntent().getExtras().getString("result", "");
        //将Json结果解析为对象
        Gson gson = new
                GsonBuilder()
                .create();
        // Parses the "result" extra with a default Gson and takes the sentence details from its
        // data.
        resulbean = gson.fromJson(result, ResultForEnglishZuowenBean.class);
        Log.d("resulbean", "resulbean===" + resulbean.toString());
        l_d = resulbean.getData().getDetails();
        Log.d("resulbean", "l_d长度===" + l_d.size());
        recyclerview = findViewById(R.id.recyclerview);
        tv_text = findViewById(R.id.tv_text);
        recyclerview_text = findViewById(R.id.recyclerview_text);
        btn_copy = findViewById(R.id.btn_copy);


    }

    private void initresulbeandata() {
        // Sorts by sent_id ascending so sentences display in order, e.g. ids 2, 0, 1 become 0, 1,
        // 2.
        Collections.sort(resulbean.getData().getDetails(),new Comparator<EnglishDetailsBean>(){
            public int compare(EnglishDetailsBean arg0, EnglishDetailsBean arg1) {
                return arg0.getSent_id()-arg1.getSent_id();
            }
        });
        settextadapter();
    }

    private void settextadapter() {
        recyclerview_text.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        englishDetailTextAdapter = new EnglishDetailTextAdapter(this, l_d);
        recyclerview_text.setAdapter(englishDetailTextAdapter);
        // Tapping an error in a sentence passes its position and error to the correction dialog.
        englishDetailTextAdapter.setEnglishCallback(new EnglishDetailTextAdapter.EnglishDialogCallBack() {
            @Override
            public void setdialogCallback(int position, EnglishDetailsBean.Errors2 errors2) {
                setalterNewdialog(position,errors2);
            }
        });
        // initadapter reads errors gathered by the sentence adapter, so it runs from the handler
        // 300 ms later on the main thread instead of directly here.
        mHandler.sendEmptyMessageDelayed(INT_GET_ERROR_DATA,300);
    }

    private void initadapter() {
        l_eb = englishDetailTextAdapter.getL_eb();
        // Per-type counts from the sentence adapter, reordered by SortUtils.
        l_eb = SortUtils.getmysort(l_eb);
        int error_num=0;
        for (int i = 0; i < l_eb.size(); i++) {
            error_num += l_eb.get(i).getErrorunm();
        }
        // The total entry at index 0 sums all counts, e.g. 1 + 4 gives 5, and starts selected.
        l_eb.add(0,new EnglishErrorBean("",error_num));
        l_eb.get(0).setIsselected(true);
        Log.d("initadapter", "获取错误的长度l_ed====" + l_eb.size());
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        englishErrorAdapter = new EnglishErrorAdapter(this, l_eb);
        recyclerview.setAdapter(englishErrorAdapter);
        englishErrorAdapter.setEnglishCallback(new EnglishErrorAdapter.EnglishCallback() {
            @Override
            public void setcallbackimg(int pisition) {
                Log.d("englishErrorAdapter", "englishErrorAdapter点击事件");
                // Only the tapped category stays selected: all are cleared first, then it is set.
                for (int i = 0; i < l_eb.size(); i++) {
                    l_eb.get(i).setIsselected(false);
                }
                l_eb.get(pisition).setIsselected(true);
                englishErrorAdapter.notifyDataSetChanged();
                String errorname = l_eb.get(pisition).getErrorname();
                for (int i = 0; i < l_d.size(); i++) {
                    List<EnglishDetailsBean.Errors2> errors2 = l_d.get(i).getErrors2();
                    for (int j = 0; j < errors2.size(); j++) {
                        // Marks each error in every sentence whose type equals the chosen name,
                        // ignoring case, and clears the rest; the total entry's empty name matches
                        // only errors with an empty type.
                        if (errorname.equalsIgnoreCase(errors2.get(j).getError_type())) {
                            errors2.get(j).setIstrue(true);
                        } else {
                            errors2.get(j).setIstrue(false);
                        }
                    }
                }
                englishDetailTextAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initclick() {
        btn_copy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_copy:
                copycontent();
                break;
        }
    }


    private void copycontent() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        StringBuffer sb = new StringBuffer();
        // Copies all sentence texts joined with no separator, including any corrections already
        // applied.
        for (int i = 0; i < l_d.size(); i++) {
            sb.append(l_d.get(i).getOrigin());
        }
        ClipData mClipData = ClipData.newPlainText("label", sb.toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastUtils.toast(this, "复制成功！");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Bound at construction to the main thread's looper; reacts only to INT_GET_ERROR_DATA.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GET_ERROR_DATA:
                    initadapter();
                    break;
            }
        }
    };

    private void setalterNewdialog(int position, EnglishDetailsBean.Errors2 errors2) {
        // Opens the dialog for the sentence at the adapter position and the tapped error; the
        // callback acts only when isalter is true.
        EnglishDetailsBean englishDetailsBean = l_d.get(position);
        englishAlterErrorNewDialog = new EnglishAlterErrorNewDialog(this, englishDetailsBean, errors2, new EnglishAlterErrorNewDialog.EnglishAlterCallBack() {
            @Override
            public void alterenglisherrordata(boolean isalter) {
                if (isalter) {
                    //先刷新错误adapter,修改错误之后，刷新数据
                    for (int i = 0; i < l_eb.size(); i++) {
                        // The category with the fixed error's type loses one, and is removed when
                        // its count would drop to 0.
                        if (l_eb.get(i).getErrorname().equalsIgnoreCase(errors2.getError_type())) {
                            int error_num = l_eb.get(i).getErrorunm() - 1;
                            if (error_num > 0) {
                                l_eb.get(i).setErrorunm(error_num);
                            } else {
                                l_eb.remove(i);
                            }
                        }
                    }
                    //刷新总目录的数据

                    int error_sum = l_eb.get(0).getErrorunm() - 1;
                    // The total at index 0 also loses one.
                    l_eb.get(0).setErrorunm(error_sum);
                    englishErrorAdapter.notifyDataSetChanged();
                    //根据错误类型进行分类，然后修改错误中的文本内容
                    String origin = englishDetailsBean.getOrigin();
                    String error_type = errors2.getError_type();
                    String tgt_word = errors2.getTgt_word();
                    String src_word = errors2.getSrc_word();
                    List<Integer> l_src_position = errors2.getSrc_position2();
                    // Word index of the error: the first entry of src_position2, or 0 without one.
                    Integer src_position = 0;
                    if (l_src_position != null && l_src_position.size() > 0) {
                        src_position = l_src_position.get(0);
                    } else {
                        src_position = 0;
                    }
                    int src_index = 0;
                    int int_src_word_length = 0;
                    // The source word is searched from the start of its word position, then from
                    // the sentence start; if still missing, the edit point becomes that word's
                    // offset with length 0, so a deletion removes nothing and a replacement
                    // inserts there.
                    if (!TextUtils.isEmpty(src_word)) {
                        //获取src_word在origin中的位置
                        src_index = origin.indexOf(src_word, getWordOffset(origin, src_position));
                        if (src_index < 0) {
                            src_index = origin.indexOf(src_word);
                        }
                        //获取src_word的长度
                        int_src_word_length = src_word.length();
                        if (src_index < 0) {
                            // E.g. src_word "gone" absent from "He go to school" at word 1 sets
                            // src_index 3, so a replacement with "goes" gives "He goes go to
                            // school".
                            src_index = getWordOffset(origin, src_position);
                            int_src_word_length = 0;
                        }
                        Log.d("settextclick", "origin====" + origin + "中src_word===" + src_word + "的位置position===" + src_index);
                    }
                    SpannableStringBuilder style = new SpannableStringBuilder(origin);
                    // The edit type is chosen by substring: "deletion" removes, "insertion" adds,
                    // anything else replaces.
                    if (error_type.contains("deletion")) {
                        //删除
                        //定位这个位置，将这个地方替换成为空
                        style.replace(src_index, src_index + int_src_word_length, "");

                    } else if (error_type.contains("insertion")) {
                        //按照空格分，从原始的src_position开始查找插入点之后的单词
                        //插入
                        String[] l_anySource2 = origin.split(" ");
                        int int_position = src_position + 1 < l_anySource2.length
                                ? origin.indexOf(l_anySource2[src_position + 1], getWordOffset(origin, src_position + 1))
                                : origin.length();
                        Log.d("src_position", "插入的src_position===" + src_position);
                        Log.d("int_pisition", "插入的int_pisition===" + int_position);
                        //目标单词的长度，需要加上两个空格的长度
                        StringBuilder Blank = new StringBuilder();
                        for (int i = 0; i < tgt_word.length() + 2; i++) {
                            Blank.append(" ");
                        }
                        String Blank_str = Blank.toString();
                        // The spaces inserted here are removed again by the next line, so the net
                        // effect is tgt_word followed by two spaces at int_position.
                        style.insert(int_position, Blank_str);
                        style.replace(int_position, int_position + Blank_str.length(), "");
                        style.insert(int_position, tgt_word + "  ");
                    } else {
                        //替换
                        //定位这个位置，
                        style.replace(src_index, src_index + int_src_word_length, "");
                        // Replacement removes the located word and puts tgt_word and a space in
                        // its place, e.g. "go" at 3 turns "He go to school" into "He goes  to
                        // school".
                        style.insert(src_index, tgt_word + " ");
                    }
                    String newinsertword = style.toString();
                    // Saves the rewritten sentence so both the list and the copy button use it.
                    l_d.get(position).setOrigin(newinsertword);
                    List<EnglishDetailsBean.Errors2> l_errors2 = l_d.get(position).getErrors2();
                    // With one error it is removed at index 0; with several, the first whose first
                    // source position equals the fixed error's is removed, since errors can be
                    // fixed out of list order, and errors without positions both give null and
                    // match each other.
                    if (l_errors2.size() > 1) {
                        //有多个错误，需要根据src_position找到这个位置进行删除，多个错误的时候，可能不按照顺序改
                        for (int i = 0; i < l_errors2.size(); i++) {
                            if (Objects.equals(getFirstPosition(errors2.getSrc_position2()), getFirstPosition(l_errors2.get(i).getSrc_position2()))) {
                                l_d.get(position).getErrors2().remove(i);
                                break;
                            }
                        }
                    } else {
                        //如果只有一个错误，直接按照第一个删除
                        l_d.get(position).getErrors2().remove(0);
                    }
                    // Redraws the sentences to reflect the new text and error list.
                    englishDetailTextAdapter.notifyDataSetChanged();
                }
            }
        });
        englishAlterErrorNewDialog.show();
    }

    /**
     * Character offset of word wordIndex when origin is split on single spaces, clamped to
     * origin.length(); e.g. "He go to school" and 2 give 3 + 3 = 6.
     */
    private static int getWordOffset(String origin, int wordIndex) {
        String[] words = origin.split(" ");
        int offset = 0;
        for (int i = 0; i < wordIndex && i < words.length; i++) {
            offset += words[i].length() + 1;
        }
        return Math.min(offset, origin.length());
    }

    /**
     * First source position, or null when the list is null or empty.
     */
    private static Integer getFirstPosition(List<Integer> positions) {
        return positions == null || positions.isEmpty() ? null : positions.get(0);
    }
}

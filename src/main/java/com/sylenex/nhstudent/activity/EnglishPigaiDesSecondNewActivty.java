/*
 * Shows the graded detail of one English essay, chosen by the "pigaiid" intent extra, and lets the
 * student apply the suggested corrections. A request fetches the result on a callback, which only
 * passes the outcome to mHandler as a message. On success the sentences are sorted, re-spaced and
 * bound to a vertical list, and 300 ms later a horizontal summary of error types is built from
 * that list's adapter. Both lists share l_d and l_eb: picking a summary entry flags the matching
 * errors in every sentence, and accepting a correction in the dialog rewrites the sentence, drops
 * its error and lowers the counts.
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
import com.sylenex.nhstudent.adapter.EnglishDetailTextNewAdapter;
import com.sylenex.nhstudent.adapter.EnglishErrorAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.EnglishDetailsBean;
import com.sylenex.nhstudent.bean.EnglishErrorBean;
import com.sylenex.nhstudent.bean.ResultForEnglishZuowenBean;
import com.sylenex.nhstudent.utils.EnglishAlterErrorNewDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class EnglishPigaiDesSecondNewActivty extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerview_text;//批改
    private EnglishDetailTextNewAdapter englishDetailTextAdapter;
    /**
     * Replaced by the parsed response in onSuccess; its details become l_d once the success
     * message is handled.
     */
    protected ResultForEnglishZuowenBean resulbean = new ResultForEnglishZuowenBean();//抽象作文批改的返回数据
    /**
     * Sentences in sent_id order, shared by both adapters, the correction callback and the copy
     * button, and edited in place.
     */
    List<EnglishDetailsBean> l_d = new ArrayList<>();//句子批改详情
    private RecyclerView recyclerview;//错误汇总
    private TextView tv_text;
    private Button btn_copy;
    private EnglishAlterErrorNewDialog englishAlterErrorNewDialog;
    private String pigaiid="";
    EnglishErrorAdapter englishErrorAdapter;//错误汇总的adapter
    /**
     * Error-type summary; after initadapter index 0 is a total entry and the rest come from the
     * text adapter, sorted by SortUtils.
     */
    private List<EnglishErrorBean> l_eb = new ArrayList<>();//错误汇总数据

    @Override
    protected void setDate() {
        setHeadTitle("英文作文批改详情");
        initclick();
        getpingfendata();
    }



    @Override
    protected void initViews() {
        setBackShow(true);
        // The launching intent must carry extras; a missing pigaiid key falls back to an empty
        // string.
        pigaiid = getIntent().getExtras().getString("pigaiid","");
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);//错误列表
        tv_text=(TextView)findViewById(R.id.tv_text);//文本
        recyclerview_text=(RecyclerView)findViewById(R.id.recyclerview_text);//批改文本
        btn_copy=(Button)findViewById(R.id.btn_copy);
    }

    /**
     * 发送的网络请求
     */
    protected void getpingfendata() {
        showProgressDialog(" 数据获取中...");
        // The callback only parses and posts a message; dismissing the dialog and binding the
        // lists happen when mHandler handles it.
        OkHttptool.getenglishpigaidesinfo(PreferenceHelper.getInstance(EnglishPigaiDesSecondNewActivty.this).getToken(), pigaiid,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("批改详情的返回数据===" + s);
                Gson gson = new GsonBuilder().create();
                resulbean = gson.fromJson(s, ResultForEnglishZuowenBean.class);
                // Any other code, like a failed request, only dismisses the progress dialog, and
                // nothing is shown.
                if (resulbean.getCode() == 200) {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });
    }

    /**
     * 网络请求完成之后的处理
     */
    private void initresulbeandata() {
        // Sorting by sent_id sets the order in which sentences are listed, copied and looked up by
        // adapter position.
        l_d = resulbean.getData().getDetails();
        //按照句子的顺序生序
        Collections.sort(l_d, new Comparator<EnglishDetailsBean>() {
            @Override
            public int compare(EnglishDetailsBean o1, EnglishDetailsBean o2) {
                return o1.getSent_id() - o2.getSent_id(); //升序
            }
        });
        // formatwork leaves exactly one space after every word, the last included, which the
        // offset arithmetic in getcurrentwordposition counts on.
        for (int i = 0; i < l_d.size(); i++) {
            String origin = l_d.get(i).getOrigin();
            String s = formatwork(origin);
            l_d.get(i).setOrigin(s);
        }
        settextadapter();
    }

    /**
     * 给文章批改设置adapter
     */
    private void settextadapter() {
        LogUtils.d("l_d 的长度=====" + l_d.size());
        recyclerview_text.setLayoutManager(new LinearLayoutManager(EnglishPigaiDesSecondNewActivty.this, LinearLayoutManager.VERTICAL, false));
        englishDetailTextAdapter = new EnglishDetailTextNewAdapter(EnglishPigaiDesSecondNewActivty.this, l_d);
        recyclerview_text.setAdapter(englishDetailTextAdapter);
        //设置点击回调
        englishDetailTextAdapter.setEnglishCallback(new EnglishDetailTextNewAdapter.EnglishDialogCallBack() {
            @Override
            public void setdialogCallback(int position, EnglishDetailsBean.Errors2 errors2) {
                setalterNewdialog(position, errors2);
            }
        });

        // The error summary is built 300 ms later through INT_GET_ERROR_DATA, from whatever list
        // the text adapter then returns.
        mHandler.sendEmptyMessageDelayed(INT_GET_ERROR_DATA, 300);
    }

    /**
     * 根据文章批改的Adapter构造错误的Adapter,设计英文的错误汇总
     */
    private void initadapter() {
        // Comes from the text adapter, so initadapter must run only after settextadapter has
        // created it.
        l_eb = englishDetailTextAdapter.getL_eb();
        l_eb = SortUtils.getmysort(l_eb);
        // Sum of all per-type counts; with counts 2 and 3 the inserted first entry shows 5.
        int numm = 0;
        for (int i = 0; i < l_eb.size(); i++) {
            numm = numm + l_eb.get(i).getErrorunm();
        }
        // The total entry sits at index 0 and starts selected; the correction callback lowers it
        // by index, not by name.
        l_eb.add(0, new EnglishErrorBean("", numm));
        l_eb.get(0).setIsselected(true);
        Log.d("initadapter", "获取错误的长度l_ed====" + l_eb.size());
        recyclerview.setLayoutManager(new LinearLayoutManager(EnglishPigaiDesSecondNewActivty.this, LinearLayoutManager.HORIZONTAL, false));
        englishErrorAdapter = new EnglishErrorAdapter(EnglishPigaiDesSecondNewActivty.this, l_eb);
        recyclerview.setAdapter(englishErrorAdapter);
        englishErrorAdapter.setEnglishCallback(new EnglishErrorAdapter.EnglishCallback() {
            @Override
            public void setcallbackimg(int position) {
                // Selection is exclusive: every entry is cleared, then only the tapped one is set.
                Log.d("englishErrorAdapter", "englishErrorAdapter点击事件");
                //处理点击时间
                for (int i = 0; i < l_eb.size(); i++) {
                    l_eb.get(i).setIsselected(false);
                }
                l_eb.get(position).setIsselected(true);
                englishErrorAdapter.notifyDataSetChanged();
                String errorname = l_eb.get(position).getErrorname();
                // Every error in every sentence gets istrue set to whether its error_type equals
                // the chosen name ignoring case, so earlier highlights are cleared in the same
                // pass.
                for (int i = 0; i < l_d.size(); i++) {
                    List<EnglishDetailsBean.Errors2> errors2 = l_d.get(i).getErrors2();
                    for (int j = 0; j < errors2.size(); j++) {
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


    /**
     * Message codes for mHandler: response success, response failure, and the delayed build of the
     * error summary.
     */
    public static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    public static final int INT_GET_ERROR_DATA = 10;

    /**
     * Created with the Looper of the thread that builds the activity, the main thread, so every
     * case may touch views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LIQI_BASE_SUCCESS://获取批改详情成功
                    dismissProgressDialog();
                    initresulbeandata();
                    break;
                case INT_LIQI_BASE_FAULT://获取批改详情失败
                    dismissProgressDialog();
                    break;
                case INT_GET_ERROR_DATA: //获取错误数据
                    initadapter();
                    break;
            }

        }
    };


    private void initclick() {
        btn_copy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_copy://复制
                copycontent();
                break;
        }
    }

    /**
     * 复制原文
     */
    private void copycontent() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Sentences are appended in their current, possibly corrected, text with no separator
        // added between them.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < l_d.size(); i++) {
            stringBuffer.append(l_d.get(i).getOrigin());
        }
        ClipData clip = ClipData.newPlainText("label", stringBuffer.toString());
        cmb.setPrimaryClip(clip);
        ToastUtils.toast(EnglishPigaiDesSecondNewActivty.this, "复制成功！");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 英文修改dialog
     */
    private void setalterNewdialog(int position, EnglishDetailsBean.Errors2 errors2) {
        // position is the l_d index passed by the text adapter's callback; the dialog works on
        // this sentence and this error.
        EnglishDetailsBean englishDetailsBean = l_d.get(position);
        englishAlterErrorNewDialog = new EnglishAlterErrorNewDialog(EnglishPigaiDesSecondNewActivty.this, englishDetailsBean, errors2, new EnglishAlterErrorNewDialog.EnglishAlterCallBack() {
            @Override
            public void alterenglisherrordata(boolean isfulfill) {
                // Nothing changes unless the dialog reports that the correction was accepted.
                if (isfulfill) {
                    //到这里说明是前面错误汇总中的数据需要修改，分为两种方式，一种是不存在，就删除，存在就建后面的数字减一
                    //修改错误汇总中的数字
                    for (int i = 0; i < l_eb.size(); i++) {
                        // The summary entry of the same type, compared ignoring case, loses one;
                        // an entry that would reach zero is removed instead.
                        if (l_eb.get(i).getErrorname().equalsIgnoreCase(errors2.getError_type())) {
                            int error_num=l_eb.get(i).getErrorunm() - 1;
                            if(error_num>0){
                                l_eb.get(i).setErrorunm(error_num);
                            }else {
                                l_eb.remove(i);
                            }
                        }
                    }
                    // The total at index 0 drops by one on every accepted correction.
                    l_eb.get(0).setErrorunm(l_eb.get(0).getErrorunm() - 1);
                    englishErrorAdapter.notifyDataSetChanged();
                    String origin = englishDetailsBean.getOrigin();// 原文
                    String error_type = errors2.getError_type();// 错误类型
                    String tgt_word = errors2.getTgt_word();// 目标单词
                    String src_word = errors2.getSrc_word();// 错误单词
                    // src_position starts as a word index, the first element of src_position2 or
                    // 0, and is then turned into a character offset.
                    Integer src_position = 0;
                    List<Integer> src_position2 = errors2.getSrc_position2();// 错误单词的坐标
                    if (src_position2 != null && src_position2.size() > 0) {
                        src_position = src_position2.get(0);// 错误单词的坐标
                    }
                    // Trace with origin "He go to school " and word index 1: src_word_start is the
                    // offset after word 0, 3, and src_position becomes the offset after word 1 and
                    // its space, 6.
                    int src_word_start = src_position > 0 ? getcurrentwordposition(origin, src_position - 1) : 0;
                    src_position = getcurrentwordposition(origin, src_position);
                    int src_position_int = 0;
                    int src_position_end_int = 0;
                    if (!TextUtils.isEmpty(src_word)) {
                        // Deletion and replacement locate the wrong word by searching from the
                        // start of the word at its word index.
                        src_position_int = origin.indexOf(src_word, src_word_start);
                        // When src_word is not found the range stays 0 to 0, so deletion removes
                        // nothing and replacement inserts tgt_word at the sentence start.
                        if (src_position_int >= 0) {
                            src_position_end_int = src_position_int + src_word.length();
                        } else {
                            src_position_int = 0;
                        }
                        Log.d("settextclick", "origin====" + origin + "中src_word===" + src_word + "的位置position===" + src_position_int);
                    }
                    SpannableStringBuilder builder = new SpannableStringBuilder(origin);
                    int int_pisition = src_position;
                    if (error_type.contains("deletion")) {//删除
                        // In the trace, "go" is found at 3, and deleting 3 to 5 gives "He  to
                        // school ".
                        builder.replace(src_position_int, src_position_end_int, "");
                    } else if (error_type.contains("insertion")) {//插入
                        // Insertion goes at the start of the word after the indexed one, capped at
                        // the text length; in the trace, tgt_word "will" gives "He go will  to
                        // school ".
                        int_pisition = Math.min(src_position, builder.length());
                        Log.d("src_position", "插入的src_position===" + src_position);
                        Log.d("int_pisition", "插入的int_pisition===" + int_pisition);
                        StringBuilder tempstr = new StringBuilder();
                        for (int i = 0; i < tgt_word.length() + 2; i++) {
                            tempstr.append(" ");
                        }
                        String strtmp = tempstr.toString();
                        // The padding inserted here is removed again by the next line, so the net
                        // edit is tgt_word followed by two spaces.
                        builder.insert(int_pisition, strtmp);
                        builder.replace(int_pisition, int_pisition + strtmp.length(), "");
                        builder.insert(int_pisition, tgt_word + "  ");

                    } else {//变形
                        // Replacement swaps the found word for tgt_word plus a space; in the trace
                        // "goes" gives "He goes  to school ".
                        builder.replace(src_position_int, src_position_end_int, "");
                        builder.insert(src_position_int, tgt_word + " ");
                    }

                    String originreplace = builder.toString();
                    l_d.get(position).setOrigin(originreplace);
                    List<EnglishDetailsBean.Errors2> errors = l_d.get(position).getErrors2();
                    // With several errors in a sentence, the one with the same first source
                    // position is removed. An error with no source position counts as null.
                    if (errors.size() > 1) {
                        for (int i = 0; i < errors.size(); i++) {
                            if (Objects.equals(firstposition(errors2.getSrc_position2()), firstposition(errors.get(i).getSrc_position2()))) {
                                l_d.get(position).getErrors2().remove(i);
                                break;
                            }
                        }
                    } else {
                        // A sentence with a single error simply loses it, without comparing
                        // positions.
                        l_d.get(position).getErrors2().remove(0);
                    }
                    // Only the text list is refreshed here; the summary adapter was refreshed
                    // above.
                    englishDetailTextAdapter.notifyDataSetChanged();
                }
            }
        });
        englishAlterErrorNewDialog.show();
    }

    public String formatwork(String formatwork) {//英文分词，调整英文文本
        String[] split = formatwork.split(" ");
        String formatwork2 = "";
        if (split != null && split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                formatwork2 = formatwork2 + split[i] + " ";
            }
        }
        return formatwork2;
    }



    /**
     * 根据单位经过英文分词之后的错误单词在列表中的位置，换算成真实的句子中的光标位置
     *
     * @param span     句子的单词
     * @param position 错误的单词在列表中的坐标（第一个是0）
     */
    public int getcurrentwordposition(String span, int position) {
        LogUtils.d("span===" + span + "\nposition====" + position);
        String[] split = span.split(" ");
        int wordposition = 0;
        // Adds each word's length plus one separator for words 0 through position, giving the
        // offset just past that word and its space: "He go to school " with position 0 gives 3. A
        // position at or beyond the word count, or a negative one, gives 0.
        if (split != null && split.length > 0 && split.length > position) {
            for (int i = 0; i <= position; i++) {
                LogUtils.d(i + "  位置===" + split[i]);
                wordposition = wordposition + split[i].length() + 1;
            }
        }
        LogUtils.d("错误梳子中单词的位置===" + wordposition);
        return wordposition;
    }

    private Integer firstposition(List<Integer> positions) {
        // Objects.equals then counts two errors without positions as a match in the removal loop.
        return positions != null && !positions.isEmpty() ? positions.get(0) : null;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_compositiontest_new;
    }


}

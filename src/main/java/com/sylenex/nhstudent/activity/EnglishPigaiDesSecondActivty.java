/*
 * Shows one graded English essay, loaded by the id passed in the intent, as a vertical list of
 * sentences with marked errors and a horizontal bar of error types. getpingfendata fetches the
 * grading detail with OkHttptool and parses it with Gson, and mHandler then carries the flow
 * onward: sort and bind the sentences, and 300 ms later build the error-type bar from the text
 * adapter. Picking an error type highlights the matching errors. Accepting a correction in the
 * dialog rewrites the sentence, lowers the counts and drops that error. The sentence list l_d and
 * the error-type list l_eb are shared by both adapters and all callbacks.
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

public class EnglishPigaiDesSecondActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler: 10 builds the error-type bar, 11 follows a fetch whose code is
     * 200, and 12 follows a failed request or any other code.
     */
    public static final int INT_GET_ERROR_DATA = 10;
    public static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    private TextView tv_text;
    private Button btn_copy;
    private RecyclerView recyclerview_text;
    private RecyclerView recyclerview;
    /**
     * Replaced by the parsed response in onSuccess, and read by initresulbeandata only after
     * INT_LIQI_BASE_SUCCESS.
     */
    private ResultForEnglishZuowenBean resulbean = new ResultForEnglishZuowenBean();
    /**
     * Sentences of the essay; this same list object is handed to EnglishDetailTextAdapter, then
     * changed in place and refreshed with notifyDataSetChanged.
     */
    List<EnglishDetailsBean> l_d = new ArrayList<>();
    private EnglishDetailTextAdapter englishDetailTextAdapter;
    private String pigaiid = "";
    EnglishErrorAdapter englishErrorAdapter;
    /**
     * Error-type entries for the horizontal bar; after initadapter, index 0 holds the total entry.
     */
    private List<EnglishErrorBean> l_eb = new ArrayList<>();
    private EnglishAlterErrorNewDialog englishAlterErrorNewDialog;

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GET_ERROR_DATA:
                    initadapter();
                    break;
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    initresulbeandata();
                    break;

                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;

            }

        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_compositiontest_new;
    }

    @Override
    protected void setDate() {
        setHeadTitle("英文作文批改");
        initclick();
        getpingfendata();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // Falls back to an empty id when the extras have no pigaiid key.
        pigaiid = getIntent().getExtras().getString("pigaiid", "");
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        tv_text = (TextView) findViewById(R.id.tv_text);
        recyclerview_text = (RecyclerView) findViewById(R.id.recyclerview_text);
        btn_copy = (Button) findViewById(R.id.btn_copy);
    }

    //获取批改的详情信息
    private void getpingfendata() {
        showProgressDialog(" 数据获取中...");

        // Neither callback touches views; each only posts a message code to mHandler.
        OkHttptool.getenglishpigaidesinfo(PreferenceHelper.getInstance(this).getToken(), pigaiid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.d("批改详情的返回数据===" + data);
                Gson gson = new GsonBuilder().create();
                // A code of 200 in the parsed body is the only case treated as success.
                resulbean = gson.fromJson(data, ResultForEnglishZuowenBean.class);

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

    private void initresulbeandata() {
        l_d = resulbean.getData().getDetails();
        // Orders sentences by ascending sent_id; for ids 3 and 1 the comparator returns 2, so the
        // sentence with id 1 comes first.
        Collections.sort(l_d, new Comparator<EnglishDetailsBean>() {
            @Override
            public int compare(EnglishDetailsBean o1, EnglishDetailsBean o2) {
                return o1.getSent_id() - o2.getSent_id();
            }
        });
        //获取所有的数据
        settextadapter();

    }

    private void settextadapter() {
        LogUtils.d("l_d 的长度=====" + l_d.size());
        //设置文本的adapter
        recyclerview_text.setLayoutManager(new LinearLayoutManager(EnglishPigaiDesSecondActivty.this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives l_d itself, so later edits to its sentences show up on the next
        // refresh.
        englishDetailTextAdapter = new EnglishDetailTextAdapter(this, l_d);
        recyclerview_text.setAdapter(englishDetailTextAdapter);

        // The adapter reports the tapped sentence's index in l_d and the tapped error, which opens
        // the correction dialog.
        englishDetailTextAdapter.setEnglishCallback(new EnglishDetailTextAdapter.EnglishDialogCallBack() {
            @Override
            public void setdialogCallback(int position, EnglishDetailsBean.Errors2 errors2) {
                //点击事件
                setalterNewdialog(position, errors2);

            }
        });

        //设置选中第一个
        mHandler.sendEmptyMessageDelayed(INT_GET_ERROR_DATA, 300);
    }

    private void initadapter() {

        //获得所有的错误类型数据
        l_eb = englishDetailTextAdapter.getL_eb();
        l_eb = SortUtils.getmysort(l_eb);

        // Sums every type's count into a total; for counts 2 and 3 the new first entry has an
        // empty name, count 5, and starts selected.
        int  errornumber =0;
        for (int i = 0; i < l_eb.size(); i++) {
            errornumber = errornumber + l_eb.get(i).getErrorunm();
        }
        l_eb.add(0,new EnglishErrorBean("",errornumber));
        l_eb.get(0).setIsselected(true);

        Log.d("initadapter", "获取错误的长度l_ed====" + l_eb.size());


        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        englishErrorAdapter = new EnglishErrorAdapter(this, l_eb);
        recyclerview.setAdapter(englishErrorAdapter);

        englishErrorAdapter.setEnglishCallback(new EnglishErrorAdapter.EnglishCallback() {
            @Override
            public void setcallbackimg(int position) {
                //点击的时候，变颜色
                Log.d("englishErrorAdapter", "englishErrorAdapter点击事件");
                // Keeps a single selection: every entry is cleared, then only the tapped one is
                // set.
                for (int i = 0; i < l_eb.size(); i++) {
                    l_eb.get(i).setIsselected(false);
                }
                l_eb.get(position).setIsselected(true);
                englishErrorAdapter.notifyDataSetChanged();

                String errorname = l_eb.get(position).getErrorname();

                // Across every sentence, an error is marked istrue only when its type equals the
                // chosen name, ignoring case; all others are unmarked before the text list
                // refreshes.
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


    private void initclick() {
        btn_copy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_copy) {
            //直接复制所有的英语文本信息
            copycontent();
        }
    }

    private void copycontent() {

        ClipboardManager myClipboard;
        myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Joins the sentence texts with no separator, so spacing comes only from the text of each
        // sentence.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < l_d.size(); i++) {
            String origin = l_d.get(i).getOrigin(); //第i个句子的内容
            stringBuffer.append(origin);
        }

        ClipData myClip = ClipData.newPlainText("label", stringBuffer.toString());
        myClipboard.setPrimaryClip(myClip);

        ToastUtils.toast(EnglishPigaiDesSecondActivty.this, "复制成功！");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    private static int wordOffset(String origin, int wordIndex) {
        String[] split = origin.split(" ");
        int offset = 0;
        for (int i = 0; i < wordIndex && i < split.length; i++) {
            offset += split[i].length() + 1;
        }
        return Math.min(offset, origin.length());
    }

    private void setalterNewdialog(int position, EnglishDetailsBean.Errors2 errors2) {

        // position indexes l_d, so this is the same object whose text is written back below.
        EnglishDetailsBean englishDetailsBean = l_d.get(position);

        englishAlterErrorNewDialog = new EnglishAlterErrorNewDialog(EnglishPigaiDesSecondActivty.this, englishDetailsBean, errors2, new EnglishAlterErrorNewDialog.EnglishAlterCallBack() {
            @Override
            public void alterenglisherrordata(boolean istrue) {
                // Counts and text change only when the dialog reports true.
                if (istrue) {

                    // The entry whose name matches this error's type, ignoring case, loses one; it
                    // is removed from the bar when its count would reach zero.
                    for (int i = 0; i < l_eb.size(); i++) {
                        if (l_eb.get(i).getErrorname().equalsIgnoreCase(errors2.getError_type())) {
                            int errorunm = l_eb.get(i).getErrorunm();
                            errorunm --;
                            if(errorunm>0){
                                l_eb.get(i).setErrorunm(errorunm);
                            }else{
                                l_eb.remove(i);
                            }

                        }
                    }

                    // The total entry at index 0 drops by one for the accepted correction.
                    l_eb.get(0).setErrorunm(l_eb.get(0).getErrorunm()-1);
                    englishErrorAdapter.notifyDataSetChanged();

                    //修改这里面的数据
                    String origin = englishDetailsBean.getOrigin(); //第i个句子的内容
                    String error_type = errors2.getError_type();              //那个单词出现了问题incorrect_spelling
                    String tgt_word = errors2.getTgt_word();                  //要核实的修改内容
                    String  src_word = errors2.getSrc_word();

                    List<Integer> src_position2 = errors2.getSrc_position2();   //原来的单词的位置

                    // Word index 0 is used when src_position2 is null or empty.
                    Integer src_position = 0;
                    if(src_position2!=null &&src_position2.size()>0){
                        src_position = src_position2.get(0);
                    }

                    int start_position = 0;
                    int end_position = 0;
                    if(!TextUtils.isEmpty(src_word)) {
                        // src_word is searched from the start of the word at src_position, then from
                        // the sentence start. When src_word is empty or not found, both positions stay 0.
                        int found = origin.indexOf(src_word, wordOffset(origin, src_position));
                        if (found < 0) found = origin.indexOf(src_word);
                        if (found >= 0) {
                            start_position = found; //获取src_word的位置
                            // Example: in "He go home" with src_word "go" at word 1, the search
                            // starts at offset 3 and finds it there, giving start 3 and end 5.
                            end_position = start_position + src_word.length();
                        }
                        Log.d("settextclick", "origin====" + origin + "中src_word===" + src_word + "的位置position===" + start_position);
                    }

                    //添加新的内容
                    String lasttext = "";
                    SpannableStringBuilder builder = new SpannableStringBuilder(origin);

                    // The branch depends on the error type text: "deletion" removes the located
                    // span, "insertion" adds tgt_word after the given word, and any other type
                    // replaces the span.
                    if(error_type.contains("deletion")){
                        //如果是删除不添加，tgt_word为空的,
                        builder.replace(start_position, end_position, "");
                    }else if(error_type.contains("insertion")){
                        //在中间插入
                        String[] split = origin.split(" ");//字符串分割
                        // src_position is read as a word index into the space-split sentence. The
                        // word after it, or the sentence end, marks the insertion point, found by
                        // searching from that word's character offset.
                        String s = src_position + 1 < split.length ? split[src_position + 1] : "";
                        int insert_position = origin.indexOf(s, wordOffset(origin, src_position + 1));//这个是插入位置
                        Log.d("src_position", "插入的src_position===" + src_position);
                        Log.d("int_pisition", "插入的int_pisition===" + insert_position);

                        //操作前先清空之前的数据，再进行替换
                        StringBuilder stringBuilder = new StringBuilder();
                        int length = tgt_word.length()+2;
                        for (int i = 0; i < length; i++) {
                            stringBuilder.append(" ");
                        }
                        String s1 = stringBuilder.toString();

                        builder.insert(insert_position, s1);
                        builder.replace(insert_position, insert_position + s1.length(), "");
                        builder.insert(insert_position, tgt_word+"  ");
                    }else{
                        // Example: "He go home" with start 3, end 5 and tgt_word "goes" becomes
                        // "He  home", then "He goes  home".
                        builder.replace(start_position, end_position, "");
                        builder.insert(start_position, tgt_word + " ");
                    }


                    lasttext = builder.toString();
                    //重新设置句子的内容
                    l_d.get(position).setOrigin(lasttext);

                    //有可能一个错误有多个错误信息
                    List<EnglishDetailsBean.Errors2> errors21 = l_d.get(position).getErrors2();

                    // With several errors in the sentence, the corrected one is found by comparing
                    // the src_position2 lists, and only the first match is removed.
                    if(errors21.size()>1){
                        for (int i = 0; i < errors21.size(); i++) {
                            if(Objects.equals(errors2.getSrc_position2(), errors21.get(i).getSrc_position2())){
                                l_d.get(position).getErrors2().remove(i);
                                break;
                            }
                        }
                    }else{
                        // With one error left, it is removed without comparing positions.
                        l_d.get(position).getErrors2().remove(0);
                    }



                    // Redraws the sentences with the new text and the reduced error list.
                    englishDetailTextAdapter.notifyDataSetChanged();

                }
            }
        });
        // The callback above runs only when the dialog reports back, after show returns.
        englishAlterErrorNewDialog.show();


    }
}

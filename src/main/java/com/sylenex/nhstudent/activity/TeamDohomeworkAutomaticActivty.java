/*
 * Screen where a student types or photographs a Chinese composition for a team assignment and
 * submits it for automatic scoring. Launch extras supply the grade, theme, title, text and
 * sync-book details, and on start a server request loads the preset theme list into
 * cewenwangWentiInfo. The photo button opens a capture screen for a result; the returned OCR text
 * is appended to the editor, and its OCR id and serial number are kept for submission. Submitting
 * validates the fields, looks up the theme id by name in the loaded list and posts the request.
 * Both network callbacks only send codes to mHandler, which closes the progress dialog and either
 * opens the result screen with the uploadId or reports the failure.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.CewenwangWentiInfo;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.TeamWorkDesBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class hooks are split so that initViews binds the views and setDate then attaches
 * listeners and starts the theme request; setDate depends on initViews having run first.
 */
public class TeamDohomeworkAutomaticActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_composition_grade, tv_composition_type;
    private EditText et_title, et_comcontent;
    LinearLayout linear_clear;
    private Button btn_updata;
    LinearLayout linear_paizhao;
    /**
     * Request code that onActivityResult matches to recognise a return from the photo screen.
     */
    private final static int INT_PAIZHAO_REQUESTCODE = 10001;
    List<String> l_selectedpic;


    /**
     * Starts as the serial number from the launch extras and is replaced by the one in each OCR
     * result, so a submission after photographing uses the OCR serial.
     */
    private String serialNo = "";
    private String workid;
    private String gradename;
    private String themename;
    private String assessversion;


    /**
     * Copies of the launched grade and theme names; submission is refused while either is empty,
     * and stypedefault is the name matched against the server theme list.
     */
    private String gradedefault = "";
    private String stypedefault = "";

    private ChineseCallBackBean chineseCallBackBean = null;
    ;
    /**
     * Paths of pages already photographed, handed to the photo screen and replaced by the list it
     * returns.
     */
    private List<String> l_localpics = new ArrayList<String>();

    /**
     * OCR record id from the latest photo result; it is sent as a one-element array and stays
     * empty when nothing was photographed or after clearing.
     */
    private String ocrid = "";

    /**
     * Message codes for mHandler: theme-list outcomes, scoring outcomes and token loss.
     */
    public static final int INT_WENTI_SUCCESS = 204;
    private static final int INT_WENTI_BASE_FAULT = 205;
    public static final int INT_YOUDAO_SUCCESS = 208;
    private static final int INT_YOUDAO_FAULT = 209;
    private static final int TOKEN_LOST = 15;
    private CewenwangWentiInfo cewenwangWentiInfo;

    /**
     * Formatted OCR text last inserted; if the submitted text equals it exactly, isocralter
     * becomes "0", otherwise "1".
     */
    String ocrcontent = null;
    String isocralter = "1";

    private YoudaoPingfenBean youdaoPingfenBean;

    private String title;
    private String zuowencontent;

    LinearLayout linear_tongbu, linear_tongbu_no;
    TextView tv_tongbuinfo;
    TeamWorkDesBean.Data teamworkdes;

    /**
     * Created with the activity, so the network callbacks reach the UI only through these
     * messages.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            switch (msg.what) {
                case TOKEN_LOST:
                    exitlogin();
                    break;

                // Both theme-list outcomes only close the dialog; the list itself is read later
                // from cewenwangWentiInfo at submit time.
                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YOUDAO_FAULT:
                    dismissProgressDialog();
                    // The bean is null when no scoring response has been parsed, so only a generic
                    // retry toast can be shown.
                    if (youdaoPingfenBean != null) {
                        int status = youdaoPingfenBean.getStatus();
                        // Status 10051 sends the student to the payment detail screen instead of
                        // showing a message.
                        if (status == 10051) {
                            Intent payintent = new Intent();
                            payintent.setClass(TeamDohomeworkAutomaticActivty.this, PayDetailSecondActivty.class);
                            startActivity(payintent);

                        } else {
                            String msg1 = youdaoPingfenBean.getMsg();
                            // An empty server message falls back to a fixed "too few characters,
                            // scoring failed" toast.
                            if (TextUtils.isEmpty(msg1)) {
                                ToastUtils.toast(TeamDohomeworkAutomaticActivty.this, "字数太少，评分失败");
                            } else {
                                ToastUtils.toast(TeamDohomeworkAutomaticActivty.this, msg1);
                            }
                        }

                    } else {
                        ToastUtils.toast(TeamDohomeworkAutomaticActivty.this, "评分异常，请稍后重试");
                    }
                    break;
                case INT_YOUDAO_SUCCESS:
                    dismissProgressDialog();
                    // Sent only after a non-null bean with status 0, so the bean is present here;
                    // its data is assumed non-null.
                    String uploadId = youdaoPingfenBean.getData().getUploadId();
                    Intent getyoudaoresultintent = new Intent();
                    getyoudaoresultintent.setClass(TeamDohomeworkAutomaticActivty.this, TeamForYoudaoActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("uploadId", uploadId);
                    getyoudaoresultintent.putExtras(bundle);
                    startActivity(getyoudaoresultintent);
                    // Finishing removes the editor from the back stack once the result screen
                    // opens.
                    finish();
                    break;

            }
        }
    };


    /**
     * 通过接口获取数据展示在试题的信息
     */
    private void setocrresultdesinfo() {
        String content_title = et_title.getText().toString();
        String com_content = et_comcontent.getText().toString();


        // Requires chineseCallBackBean, which onActivityResult sets just before calling this
        // method.
        String resulttitle = chineseCallBackBean.getData().getTitle();
        String backcontent = chineseCallBackBean.getData().getContent();
        String result_content = "";
        // Only ASCII spaces are removed before splitting into paragraphs. Example: "ab c\nd"
        // becomes lines "abc" and "d", giving eight spaces plus "abc", a newline, then eight
        // spaces plus "d" and a final newline.
        String blank_backcontent = backcontent.replaceAll(" ", "");
        String[] contents = blank_backcontent.split("\n");
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                String s = contents[i];
                result_content = result_content + "        " + s + "\n";
            }
        }

        // The OCR title is used only when the student has not typed one.
        if (TextUtils.isEmpty(et_title.getText().toString())) {
            et_title.setText(resulttitle);
        }

        // OCR text replaces an empty editor or is appended after a newline, so earlier typed or
        // photographed text is kept.
        if (TextUtils.isEmpty(com_content)) {
            et_comcontent.setText(result_content);
        } else {
            et_comcontent.setText(com_content+"\n"+result_content);
        }

        // Only the newly formatted OCR text is stored, so when text was appended the editor no
        // longer equals it and the submission is marked as modified.
        ocrcontent = result_content;


    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamdowhomeworkautomatic;
    }

    @Override
    protected void setDate() {
        LogUtils.d("setDate 主线程 id=======" + Thread.currentThread().getId());

        setHeadTitle("中文作文批改");
        // Listeners are attached here because the views are bound in initViews.
        initclick();
        // Started asynchronously; a submission before this response arrives finds no theme id and
        // is refused.
        getbaseconstantwenti();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end names are paired in onResume and onPause for the analytics library.
        MobclickAgent.onPageStart("chinesezuowenxieactivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("chinesezuowenxieactivity");
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initViews() {
        // Resets photo state so a fresh screen carries no earlier OCR id or pictures.
        l_localpics.clear();
        ocrid = "";

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // Missing keys default to an empty string.
            serialNo = bundle.getString("serialNo", "");
            workid = bundle.getString("workid", "");
            gradename = bundle.getString("gradename", "");
            themename = bundle.getString("themename", "");
            assessversion = bundle.getString("assessversion", "");
            title = bundle.getString("title", "");
            zuowencontent = bundle.getString("zuowencontent", "");

            teamworkdes = bundle.getParcelable("teamworkdes");

            gradedefault = gradename;
            stypedefault = themename;

        }

        setBackShow(true);

        tv_composition_grade = (TextView) findViewById(R.id.tv_composition_grade);
        tv_composition_type = (TextView) findViewById(R.id.tv_composition_type);
        et_title = (EditText) findViewById(R.id.et_title);
        et_comcontent = (EditText) findViewById(R.id.et_comcontent);
        linear_clear = (LinearLayout) findViewById(R.id.linear_clear);
        btn_updata = (Button) findViewById(R.id.btn_updata);
        linear_paizhao = (LinearLayout) findViewById(R.id.linear_paizhao);

        linear_tongbu_no = (LinearLayout) findViewById(R.id.linear_tongbu_no);
        linear_tongbu = (LinearLayout) findViewById(R.id.linear_tongbu);

        tv_tongbuinfo = (TextView) findViewById(R.id.tv_tongbuinfo);


        l_selectedpic = new ArrayList<String>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");


        setuiinfo();
    }

    private void setuiinfo() {
        tv_composition_grade.setText(gradename);
        tv_composition_type.setText(themename);
        et_title.setText(title);
        et_comcontent.setText(zuowencontent);

        // Builds "grade - volume" on one line and the sync-book question on the next.
        String syncinfo=new StringBuilder().append(teamworkdes.getGradeName()).append(" - ").append(teamworkdes.getSyncBookVolume()).append("\n").append(teamworkdes.getSyncBookQuestion()).toString();
        tv_tongbuinfo.setText(syncinfo);

        String isSyncBook = teamworkdes.getIsSyncBook();
        // Only the value "1", ignoring case, shows the sync-book panel; any other value shows the
        // alternative panel.
        if (isSyncBook.equalsIgnoreCase("1")) {
            linear_tongbu.setVisibility(View.VISIBLE);
            linear_tongbu_no.setVisibility(View.GONE);
        } else {
            linear_tongbu.setVisibility(View.GONE);
            linear_tongbu_no.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 监听事件
     */
    private void initclick() {
        tv_composition_grade.setOnClickListener(this);
        tv_composition_type.setOnClickListener(this);
        et_comcontent.setOnClickListener(this);
        linear_clear.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        linear_paizhao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_clear:
                // Clearing resets the text, pictures and OCR id, but leaves ocrcontent and the
                // last OCR result untouched.
                et_comcontent.setText("");
                et_title.setText("");
                l_localpics.clear();
                ocrid = "";
                break;
            case R.id.linear_paizhao: {
                Intent intent = new Intent();
                intent.setClass(this, TeamForAutoPingfenPaizhaoActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("serialno", serialNo);
                // The cast holds because the list is created as an ArrayList and is later replaced
                // only by getStringArrayList results.
                bundle.putStringArrayList("piclist", (ArrayList<String>) l_localpics);
                intent.putExtras(bundle);
                startActivityForResult(intent, INT_PAIZHAO_REQUESTCODE);
                break;
            }
            case R.id.btn_updata:
                YoudaoPingfen();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INT_PAIZHAO_REQUESTCODE) {
            // Returning without result data keeps the previous text and OCR state; the result code
            // is not checked.
            if (data == null) {
                return;
            }
            l_localpics.clear();
            ocrid = "";
            Bundle bundle = data.getExtras();
            chineseCallBackBean = bundle.getParcelable("shibieresult");
            l_localpics = bundle.getStringArrayList("piclist");
            // The serial number and OCR id from the recognition result replace the current values
            // used by the next submission.
            serialNo = chineseCallBackBean.getData().getSerialNo();
            ocrid = chineseCallBackBean.getData().getOcrId();

            setocrresultdesinfo();

        }
    }


    private void YoudaoPingfen() {
        String mToken = PreferenceHelper.getInstance(this).getToken();

        String content_title = et_title.getText().toString();
        String com_content = et_comcontent.getText().toString();
        Log.d("content", "content===" + com_content);
        // Checks run in order (empty title, empty text, lengths, grade and theme) and the first
        // failure shows its toast and stops.
        if (TextUtils.isEmpty(content_title)) {
            ToastUtils.toast(this, "标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(com_content)) {
            ToastUtils.toast(this, "作文内容不能为空！");
            return;
        }

        // Limits count UTF-16 characters, including the eight-space indents and newlines added for
        // OCR text, so a 1150-character photo of 10 paragraphs becomes 1240 characters and is
        // rejected.
        if (content_title.length() > 30) {
            ToastUtils.toast(this, "标题长度不能超过30个字！");

            return;
        }
        if (com_content.length() > 1200) {
            ToastUtils.toast(this, "作文内容不能超过1200个字！");
            return;
        }

        if (TextUtils.isEmpty(gradedefault) || TextUtils.isEmpty(stypedefault)) {
            ToastUtils.toast(this, "年级或文体错误，请重新选择！");
            return;
        }
        LogUtils.d("essay_content == ocrcontent" + "   " + com_content.equals(ocrcontent));
        // "0" means the text is exactly the OCR output, "1" means it was edited, typed or combined
        // with other text.
        if (com_content.equals(ocrcontent)) {
            isocralter = "0";
        } else {
            isocralter = "1";
        }

        String youdaowendId = "";

        // cewenwangWentiInfo is filled asynchronously by getbaseconstantwenti(); if that request
        // has not finished or failed to parse, no theme id is found and submission is refused.
        List<CewenwangWentiInfo.Data> serverwentis = cewenwangWentiInfo == null ? null : cewenwangWentiInfo.getData();
        // The first theme whose name matches stypedefault, ignoring case, supplies the id.
        for (int i = 0; serverwentis != null && i < serverwentis.size(); i++) {
            CewenwangWentiInfo.Data wenti = serverwentis.get(i);
            String wentiname = wenti.getName();
            if (wentiname.equalsIgnoreCase(stypedefault)) {
                youdaowendId = wenti.getId();
                break;
            }
        }

        // Built even when ocrid is empty, so a typed-only essay still sends one empty id.
        String[] ocrs = {ocrid};
        if (TextUtils.isEmpty(youdaowendId)) {
            ToastUtils.toast(this, "文体错误，请重新选择！");
            return;
        }

        CewenwangRequestBean cewenwangRequestBean = new CewenwangRequestBean();
        cewenwangRequestBean.setSerialNo(serialNo);
        cewenwangRequestBean.setThemeId(youdaowendId);
        cewenwangRequestBean.setThemeName(stypedefault);
        cewenwangRequestBean.setGradeName(gradedefault);
        cewenwangRequestBean.setTitle(content_title);
        cewenwangRequestBean.setContent(com_content);
        cewenwangRequestBean.setOcrIds(ocrs);
        cewenwangRequestBean.setPayType("2");
        cewenwangRequestBean.setJudgeOrigin("2");
        cewenwangRequestBean.setModifyOcrRecord(isocralter);

        // Stores the chosen theme name in preferences before sending.
        PreferenceHelper.getInstance(this).setStrChineseDefaultTheme(stypedefault);
        LogUtils.d("serialno===" + serialNo);
        // The handler dismisses this dialog on every success or failure message.
        showProgressDialog(" 评分中...");
        OkHttptool.getyoudaopingfeninfo(mToken, cewenwangRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("youdao", result);
                Gson gson = new Gson();
                // The parsed bean is kept in a field because the handler reads it after the
                // message arrives.
                youdaoPingfenBean = gson.fromJson(result, YoudaoPingfenBean.class);
                if (youdaoPingfenBean != null) {
                    int status = youdaoPingfenBean.getStatus();
                    // Status 0 means success; any other status, including payment-related ones,
                    // goes to the fault branch.
                    if (status == 0) {
                        mHandler.sendEmptyMessage(INT_YOUDAO_SUCCESS);

                    } else {
                        mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                    }


                } else {
                    mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                }

            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                LogUtils.d("评分结果失败");

            }
        });


    }

    /**
     * 预置的文体
     */
    private void getbaseconstantwenti() {
        String mToken = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getjavawenti(mToken, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();

                LogUtils.d("获取的文体信息 =====" + result);
                // The parsed list is stored before any message is sent, so YoudaoPingfen can read
                // it without waiting for the handler.
                cewenwangWentiInfo = gson.fromJson(result, CewenwangWentiInfo.class);

                int status = cewenwangWentiInfo.getStatus();
                if (status == 0) {
                    mHandler.sendEmptyMessage(INT_WENTI_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // On failure cewenwangWentiInfo stays unset, and every later submission is refused
                // with a theme error.
                mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);

            }
        });


    }
}

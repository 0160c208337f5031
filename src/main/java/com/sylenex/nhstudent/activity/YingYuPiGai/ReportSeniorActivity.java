/*
 * Shows the correction report for a senior-high English essay and lets the student apply or undo
 * each suggested fix in the text. setDate reads the intent extras and, when an essay id is
 * present, getpingfendata fetches the graded result. The response goes through mHandler to getMsg,
 * which turns each sentence error into an AdviseItemBean, and then to showReport, which numbers,
 * indents and colours the text and fills the bottom ViewPager. The shared fields content and
 * beanList must stay aligned: every edit rewrites content and shifts the stored offsets.
 * Re-grading strips the inserted numbers, resubmits through noteCheckByText and redraws the report
 * with showReport.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.polish.EnPolishActivity;
import com.sylenex.nhstudent.activity.polish.EnPolishResultActivity;
import com.sylenex.nhstudent.adapter.ReportBottomSeniorAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.AdviseItemBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.EnglishZuowenFromLiweiweirequestInfoBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.bean.ZuowenPigaiRequestBean;
import com.sylenex.nhstudent.custom.UnderLineColorSpan;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.span.RichTextUtils;
import com.sylenex.nhstudent.span.RoundBackgroundColorSpanSix;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PkTipDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.StringUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/*
  高中英语作文批改报告界面
 */
public class ReportSeniorActivity extends BaseSecondActivity {


    @BindView(R.id.img_reporticon)
    ImageView imgreporticon;
    @BindView(R.id.tv_report_correct)
    TextView tv_report_correct;
    @BindView(R.id.ll_report_not_error)
    LinearLayout ll_report_not_error;
    @BindView(R.id.tv_report_score_l)
    TextView tv_report_score_l;
    @BindView(R.id.tv_report_score_r)
    TextView tv_report_score_r;
    @BindView(R.id.vp_report_bottom_content)
    ViewPager vp_report_bottom_content;
    @BindView(R.id.tv_report_content)
    TextView tv_report_content;
    @BindView(R.id.linear_rewriting)
    LinearLayout linear_rewriting;
    @BindView(R.id.constraintlayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_pk)
    TextView tv_pk;
    @BindView(R.id.tv_polish)
    TextView tv_polish;



    /**
     * Message codes handled by mHandler; the network callbacks send only these, and the UI work
     * runs in handleMessage.
     */
    private static final int INT_LIQI_BASE_SUCCESS = 11;
    public static final int INT_LIQI_BASE_FAULT = 12;
    private static final int INT_PINGFEN_SUCCESS = 24;
    private static final int INT_PINGFEN_FAULT = 25;
    /**
     * Sent when a resubmission answers with status 10058, and shows the balance dialog.
     */
    private static final int INT_YUE_NOENGUTH = 10003;

    /**
     * Items built from a resubmission's result; mHandler passes them to showReport on
     * INT_PINGFEN_SUCCESS.
     */
    private List<AdviseItemBean> beanList_chongxinpigai;

    /**
     * Overwritten on each tap of the details button, taking the first non-empty grade from the
     * judge result or the intent bean, then gradeName.
     */
    private String grade = "junior";
    private List<AdviseItemBean> beanList;
    /**
     * Holds either the displayed report text (details button) or the de-numbered text sent for
     * re-grading.
     */
    private String text;
    private boolean isFromInput;//是否输入的
    private int id;
    /**
     * Comes first from the intent, is replaced by the fetched result's serial number, and is sent
     * with every resubmission.
     */
    private String serialNo;
    private EnglishResultBean englishResultBean;
    /**
     * Working report text with the inserted error numbers and indentation; every start/end offset
     * in beanList indexes into this string.
     */
    private String content = "";
    /**
     * Kept so the next showReport call can unregister it; otherwise listeners would pile up and
     * act on old lists after a re-grade.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    @OnClick({R.id.button_report_to_info,    R.id.ll_title_back, R.id.tv_report_copy, R.id.linear_rewriting, R.id.tv_report_score_r, R.id.tv_pk,R.id.tv_polish})
    public void onViewClicked(View view) {
        // Taps on the score suffix, details, copy, re-grade, back, PK and polish views are all
        // routed through this switch.
        switch (view.getId()) {
            // Looks for a grade in the intent bean, then in the judge result, then falls back to
            // gradeName, and passes it to the scoring-rules popup.
            case R.id.tv_report_score_r: {
                //点击评分标准规则是弹窗
                String nianji = null;
                if (englishbean != null) {
                    nianji = englishbean.getNianji();
                }
                if (TextUtils.isEmpty(nianji)) {
                    if (noteCheckTextEntity != null) {
                        nianji = noteCheckTextEntity.getNianji();
                    }
                }
                if (TextUtils.isEmpty(nianji)) {
                    nianji = gradeName;
                }
                LogUtils.d("nianji======="+nianji);
                PopTips pop = new PopTips();
                pop.setNianji(nianji);
                pop.show(getSupportFragmentManager(), "dialog");
            }
            break;
            case R.id.button_report_to_info://跳转看详情
                text = tv_report_content.getText().toString();
                if (englishbean != null) {
                    grade = englishbean.getNianji();
                }
                // The judge result's grade is read after the intent bean's, so when both exist it
                // wins; an empty value falls back to gradeName.
                if (noteCheckTextEntity != null) {
                    grade = noteCheckTextEntity.getNianji();
                }
                if (TextUtils.isEmpty(grade)) {
                    grade = gradeName;
                }
                LogUtils.d("grade==="+grade);
                // Does nothing until the graded result has loaded.
                if (englishResultBean == null || englishResultBean.getData() == null) {
                    break;
                }
                // Channel "11" opens the senior detail screen; any other channel opens the general
                // one.
                if (englishResultBean.getData().getChannel().equalsIgnoreCase("11")){
                    DetailedReportsSeniorActivity.start(this, text, grade, id, noteCheckTextEntity);//跳转到批改详情界面

                }else {
                    DetailedReportsActivity.start(this, text, grade, id, noteCheckTextEntity);//跳转到批改详情界面
                }

                break;
            case R.id.tv_report_copy://点击复制
                //修改后的，也就是你修改的内容，也就是有原始的报错，又有更改的报错，
                String contenttxt = tv_report_content.getText().toString();
                // Walks the items from last to first, so cutting out a later number does not move
                // the offsets of the earlier ones; the copied text has no error numbers.
                for (int i = beanList.size() - 1; i >= 0; i--) {
                    contenttxt = StringUtil.removeSubstring(contenttxt, beanList.get(i).getErrorPositionStart(), beanList.get(i).getErrorPositionEnd());
                }
                LogUtils.d("要复制的内容==="+contenttxt);
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", contenttxt));
                Toast.makeText(ReportSeniorActivity.this, "复制成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.linear_rewriting://重新批改
                // Re-grading is offered only after at least one correction has been applied;
                // otherwise a toast asks the student to edit first.
                if (beanList != null && hasRevisedItem(beanList)) {
                    showProgressDialog(" 获取中...");
                    text = content;
                    //修改后的，也就是你修改的内容，也就是有原始的报错，又有更改的报错，
                    for (int i = beanList.size() - 1; i >= 0; i--) {
                        text = StringUtil.removeSubstring(text, beanList.get(i).getErrorPositionStart(), beanList.get(i).getErrorPositionEnd());
                    }
                    // When the screen was opened without an intent bean, one is built from the
                    // current judge result's title and grade.
                    if (englishbean == null) {
                        englishbean = new EnglishZuowenFromLiweiweirequestInfoBean();
                        englishbean.setTitleId(noteCheckTextEntity.getTitleId());
                        englishbean.setSubject("英语");
                        englishbean.setNianji(noteCheckTextEntity.getNianji());
                    }
                    // The grade always comes from the latest judge result, even for a bean taken
                    // from the intent.
                    englishbean.setNianji(noteCheckTextEntity.getNianji());
                    englishbean.setContent(text);
                    noteCheckByText(englishbean);
                } else {
                    Toast.makeText(ReportSeniorActivity.this, "修改一下，再来批改吧！", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_title_back://退出

                finish();

                break ;
            case R.id.tv_pk:
                toPk();
                break;
            case R.id.tv_polish:
                //润色取得id，跳转到润色页面
                toPolish();

                break;
        }
    }



    /**
     * With no rewrite yet, opens the polish screen for this essay's id parsed as an int; otherwise
     * it opens the result of the first rewrite.
     */
    private void toPolish() {
        if (englishResultBean.getData().getRewriteList().isEmpty()) {
            Integer integer =  Integer.parseInt(zuowenid);
            EnPolishActivity.Companion.start(this,integer);
        } else {
            EnPolishResultActivity.Companion.start(this,englishResultBean.getData().getRewriteList().get(0).getId());
        }
    }

    /**
     * Chains three confirmations: the PK tip, the share dialog that supplies a file path, and,
     * when WeChat is installed, a confirmation before shareForPK sends the user id and essay id.
     */
    private void toPk() {
        PkTipDialog pktipdialog = new PkTipDialog(ReportSeniorActivity.this, new PkTipDialog.PKTipCallBase() {
            @Override
            public void callback() {
                WxShareUtils wxShareUtils = new WxShareUtils(ReportSeniorActivity.this);
                MyShareDialog myShareDialog = new MyShareDialog(ReportSeniorActivity.this, new MyShareDialog.MydialogCallBase() {
                    @Override
                    public void callback(String usbFile) {
                        // Without WeChat the chain stops at a toast, and nothing is shared.
                        boolean checkweixin = wxShareUtils.checkweixin();
                        if (checkweixin) {
                            alterAnotherDialog(new AlterAnotherProjectCallBack() {
                                @Override
                                public void alterCallBack() {
                                    String token = PreferenceHelper.getInstance(ReportSeniorActivity.this).getToken();
                                    String userId = PreferenceHelper.getInstance(ReportSeniorActivity.this).getStuid();
                                    LogUtils.d("userId: " + userId + "  language: 2   JudgeId: " + zuowenid+ "   grade： "+gradeName);
                                    wxShareUtils.shareForPK(usbFile,
                                            userId,
                                            zuowenid,
                                            2);
                                }
                            });

                        } else {
                            ToastUtils.toast(ReportSeniorActivity.this, "请安装微信再进行PK！");
                        }
                    }
                });
                myShareDialog.show();

            }
        });
        pktipdialog.show();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_report_senior;
    }

    String zuowenid;
    NoteCheckTextEntity noteCheckTextEntity;
    EnglishZuowenFromLiweiweirequestInfoBean englishbean;
    private String gradeName="";
    @Override
    protected void setDate() {
        englishbean = (EnglishZuowenFromLiweiweirequestInfoBean) getIntent().getSerializableExtra("bean");
        serialNo = getIntent().getStringExtra("serialNo");
        gradeName = getIntent().getStringExtra("gradeName");
        LogUtils.d("serialNo==="+serialNo);
        zuowenid   = getIntent().getExtras().getString("zuowenid","");
        if (!TextUtils.isEmpty(zuowenid)) {
            getpingfendata();
        }
    }

    /**
     * Delegates to getMsg; called from mHandler once the fetched result is stored.
     */
    private void setpingfendes() {
        getMsg();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }




    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fetches the graded essay. Status 0 stores the judge result, serial number and grade name
     * before posting success. A non-zero status, a parse exception or a network failure posts
     * INT_LIQI_BASE_FAULT, which only closes the progress dialog.
     */
    private void getpingfendata() {

        showProgressDialog(" 数据获取中...");
        String token = PreferenceHelper.getInstance(ReportSeniorActivity.this).getToken();
        ZuowenPigaiRequestBean bean = new ZuowenPigaiRequestBean(zuowenid, "英语");
        OkHttptool.getenglishassessresult(token,zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d("测文网批改详情的返回数据==="+response);
                LogUtils.e("测文网=", response);
                Gson gson = new Gson();
                try {
                    englishResultBean = gson.fromJson(response, EnglishResultBean.class);
                    if (englishResultBean != null && englishResultBean.getStatus() == 0) {
                        noteCheckTextEntity = englishResultBean.getData().getJudgeResult();
                        serialNo = englishResultBean.getData().getSerialNo();
                        gradeName = englishResultBean.getData().getGradeName();
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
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
     * Created with the no-argument constructor during activity construction, so it runs on the
     * main thread's looper; this lets the network callbacks hand UI updates over safely.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LIQI_BASE_SUCCESS:

                    dismissProgressDialog();
                  // Builds the error list and draws the report from the fields just stored by
                  // getpingfendata.
                  setpingfendes();

                    break;
                case INT_LIQI_BASE_FAULT://获取批改详情失败


                    dismissProgressDialog();

                    break;
                case INT_PINGFEN_FAULT://点评错误
                    dismissProgressDialog();

                    break;
                case INT_PINGFEN_SUCCESS://点评成功
                    dismissProgressDialog();
                    showReport(noteCheckTextEntity, beanList_chongxinpigai);
                    break;
                case INT_YUE_NOENGUTH://余额不足
                    dismissProgressDialog();
                    // alterbalancesdialog is inherited; it runs only for the 10058 status from a
                    // resubmission.
                    alterbalancesdialog();
                    break;
            }
        }
    };

    @Override
    protected void initViews() {
        // Makes the status bar transparent, then setparentjushang pushes the header down by the
        // status-bar height so it does not sit underneath it.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        setparentjushang();
    }

    private void setparentjushang() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParams.setMargins(0, top, 0, 0);
        rl.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);
    }

    /**
     * Builds the error items for the first fetch. The polish label says whether a rewrite already
     * exists.
     */
    public void getMsg() {
        if (englishResultBean.getData().getRewriteList().isEmpty()) {
            tv_polish.setText("作文润色");
        } else {
            tv_polish.setText("润色结果");
        }
        List<AdviseItemBean> adviseItemBeens = new ArrayList<>();
        // CRLF is turned into LF exactly as showReport does, so indexOf finds sentences in the
        // same string that is later shown.
        String newStr = noteCheckTextEntity.getResult().getRawEssay().replaceAll("\r\n", "\n");
        //获取每一条漏洞点
        for (int i = 0; i < noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().size(); i++) {
            NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean sentsFeedbackBean = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i);
            int startPos = sentsFeedbackBean.getSentStartPos();
            // The server's sentence start is replaced by the first place the raw sentence occurs;
            // a sentence that repeats therefore maps to its first occurrence.
            int index =  newStr.indexOf(sentsFeedbackBean.getRawSent());
            if(index!=-1){
                //在原文中找到该句时以实际位置为准
                startPos= index;
            }
            for (int j = 0; j < sentsFeedbackBean.getErrorPosInfos().size(); j++) {

                // Errors whose original chunk is exactly one space are skipped and get no number.
                if (!sentsFeedbackBean.getErrorPosInfos().get(j).getOrgChunk().equals(" ")) {
                    AdviseItemBean adviseItemBean = new AdviseItemBean();
                    adviseItemBean.setOrgChunk(sentsFeedbackBean.getRawSent());
                    adviseItemBean.setErrorInfo(sentsFeedbackBean.getErrorPosInfos().get(j));
                    // Len keeps the sentence's absolute start; completeDev later adds the error's
                    // in-sentence offset to it, e.g. a sentence at 40 with an error at 3 of length
                    // 2 becomes 43 to 45.
                    adviseItemBean.setLen(startPos);
                    adviseItemBeens.add(adviseItemBean);
                }
            }

        }

        showReport(noteCheckTextEntity, adviseItemBeens);
    }



    /**
     * Resubmits the edited essay with the chosen grade and serial number. The progress dialog
     * closes as soon as any response arrives.
     */
    public void noteCheckByText(EnglishZuowenFromLiweiweirequestInfoBean bean) {
        String token = PreferenceHelper.getInstance(ReportSeniorActivity.this).getToken();
        LogUtils.d("请求的参数:gradedefaultType=" + bean.getNianji() + "\n" + bean.getContent()+"\nserialNo="+serialNo);
        String nianji = null;
        // The bean's grade is used when it is set. Otherwise nianji stays null and falls back to
        // gradeName.
        if (!TextUtils.isEmpty(bean.getNianji())) {
            nianji = bean.getNianji();
        }
        if (TextUtils.isEmpty(nianji)) {
            nianji = gradeName;
        }
        LogUtils.d("token, nianji==="+nianji);
        LogUtils.d("token, nianji, beans.getContent(), serialNo,===" +serialNo);
        OkHttptool.englishtextpingfenjava(token,nianji, bean.getContent(),serialNo,"1","1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("cewenwangresult", response);
                dismissProgressDialog();
                Gson gson = new Gson();
                englishResultBean = gson.fromJson(response, EnglishResultBean.class);
                if (englishResultBean != null) {
                    if (englishResultBean.getStatus() == 0) {
                        // The new judge result replaces the field before the items are built, so
                        // showReport and later taps read the re-graded data.
                        NoteCheckTextEntity noteCheckTextEntity = englishResultBean.getData().getJudgeResult();
                        ReportSeniorActivity.this.noteCheckTextEntity = noteCheckTextEntity;
                        //获得所有带错的信息，，,然后简历位置和错误描述bean
                        beanList_chongxinpigai = new ArrayList<>();
                        //获取每一条漏洞点
                        for (int i = 0; i < noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().size(); i++) {
                            NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean sentsFeedbackBean = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i);
                            // Unlike getMsg, this uses 0 for the first sentence and the server's
                            // sentence start for the rest, with no indexOf lookup in the text.
                            int startPos = 0;
                            if (i > 0) {
                                startPos = ReportSeniorActivity.this.noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i).getSentStartPos();
                            }
                            for (int j = 0; j < sentsFeedbackBean.getErrorPosInfos().size(); j++) {
                                if (!sentsFeedbackBean.getErrorPosInfos().get(j).getOrgChunk().equals(" ")) {
                                    //封装语句
                                    AdviseItemBean adviseItemBean = new AdviseItemBean();
                                    adviseItemBean.setOrgChunk(sentsFeedbackBean.getRawSent());
                                    adviseItemBean.setErrorInfo(sentsFeedbackBean.getErrorPosInfos().get(j));
                                    adviseItemBean.setLen(startPos);
                                    beanList_chongxinpigai.add(adviseItemBean);
                                }
                            }

                        }
                        mHandler.sendEmptyMessage(INT_PINGFEN_SUCCESS);
                    } else if (englishResultBean.getStatus() == 10051) {
                        Intent intent  =  new Intent();
                        intent.setClass(ReportSeniorActivity.this, PayDetailSecondActivty.class);
                        startActivity(intent);
                        //跳转到消费界面
                    } else if (englishResultBean.getStatus() == 10058) {
                        mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                    } else {
                        mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                    }
                }


            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
            }
        });
    }


    /**
     * 文章批改报告
     *
     * @param noteCheckTextEntity
     */
    public void showReport(NoteCheckTextEntity noteCheckTextEntity, List<AdviseItemBean> beanList) {
        //信息保存
        ReportSeniorActivity.this.noteCheckTextEntity = noteCheckTextEntity;
        // Stored as a field so the copy, re-grade, height and click handlers all work on the list
        // that is currently shown.
        ReportSeniorActivity.this.beanList = beanList;
        //原始文章内容
        String rawEssay = noteCheckTextEntity.getResult().getRawEssay();
        //文章既有改错内容
        content = rawEssay;

        // Normalising line endings keeps the offsets in step with the text that getMsg searched.
        String newStr = content.replaceAll("\r\n", "\n");


        //缺失的信息
        completeDev(beanList, newStr);

        // After completeDev every error range is absolute in this normalised text, which is
        // displayed briefly before the decorated version.
        content = newStr;
        tv_report_content.setText(content);

        // Counts the characters inserted by earlier numbers. The arithmetic holds only if the
        // items are in ascending text order.
        int lenthChange = 0;
        for (int i = 0; i < beanList.size(); i++) {
            //加上前面已插入序号的长度
            int startno = beanList.get(i).getErrorInfo().getStartPos() + lenthChange;
            int endno = beanList.get(i).getErrorInfo().getEndPos() + lenthChange;
            int index = (i + 1);
            String indexstr = String.valueOf(index);
            // From item 10 onward the number has two digits, so the shift grows by 2 per item.
            int indexlenth = indexstr.length();
            lenthChange += indexlenth;
            beanList.get(i).setErrorNum("" + index);
            beanList.get(i).setErrorPositionStart(startno);
            beanList.get(i).setErrorPositionEnd(startno + indexlenth);

            // Puts the number directly in front of the error, which is why the error range moves
            // right by the number's length below.
            content = RichTextUtils.insertMiddle(content, indexstr, startno);

            startno = startno + indexlenth;
            endno = endno + indexlenth;
            beanList.get(i).getErrorInfo().setStartPos(startno);
            beanList.get(i).getErrorInfo().setEndPos(endno);

        }
        // 将文章内容拆分成行
        StringBuilder result = new StringBuilder();
        // String.split drops trailing empty strings, so line breaks at the very end of the essay
        // are not kept.
        String[] lines = content.split("\\r?\\n");

        int nlen = 0;
        for (int ii = 0; ii < lines.length; ii++) {
            String line = lines[ii];
            // Counts this line's leading spaces; lines with fewer than 8 get exactly 8, while
            // lines with 8 or more keep their length and leave spacesToAdd at 0.
            int offset = 0;

            // 计算行首的空格数
            while (offset < line.length() && line.charAt(offset) == ' ') {
                offset++;
            }

            int spacesToAdd = 0;
            // 确保至少8格空格
            if (offset < 8) {
                // Example: a line with 2 leading spaces gets 6 more, and every item from this line
                // onward moves 6 characters right; a blank line gets 8.
                spacesToAdd = 8 - offset;
                StringBuilder leadingSpaces = new StringBuilder(8);
                for (int i = 0; i < 8; i++) {
                    leadingSpaces.append(' ');
                }
                line = leadingSpaces.toString() + line.substring(offset);
            } else if (offset > 8) {
                StringBuilder leadingSpaces = new StringBuilder(8);
                for (int i = 0; i < 8; i++) {
                    leadingSpaces.append(' ');
                }
                line = leadingSpaces.toString() + line.substring(8);
            }

            result.append(line);
            // 更新 beanList 中的位置偏移
            for (int index = 0; index < beanList.size(); index++) {
                // nlen is where the current line starts in the rebuilt text. Items that start
                // before it are on earlier lines and have already been shifted, so they are
                // skipped.
                if (beanList.get(index).getErrorPositionStart() < nlen) {
                    continue;
                }
                // The number range and the error range move together, so the badge and the
                // underline stay on the same characters.
                beanList.get(index).setErrorPositionStart(beanList.get(index).getErrorPositionStart() + spacesToAdd);
                beanList.get(index).setErrorPositionEnd(beanList.get(index).getErrorPositionEnd() + spacesToAdd);
                beanList.get(index).getErrorInfo().setStartPos(beanList.get(index).getErrorInfo().getStartPos() + spacesToAdd);
                beanList.get(index).getErrorInfo().setEndPos(beanList.get(index).getErrorInfo().getEndPos() + spacesToAdd);

            }

            if (ii < lines.length - 1) {
                result.append("\n");
            }

            // Example: a first line "Hi" grows to 10 characters, so the next line starts at 11,
            // and an error originally at 5 ends up at 21 after both lines gain 8 spaces.
            nlen += line.length() + (ii < lines.length - 1 ? 1 : 0);
        }
        content = result.toString();

        // The first draw highlights item 0, the page the pager opens on.
        changeTextViewStatus(beanList, 0, content);
        //判断是否有改正过的错误
        changeTextView(beanList);
        //处理分数

        DecimalFormat df = new DecimalFormat("#.00");

        // "#.00" always prints two decimals and may omit the integer digit: 12.5 gives "12.50" and
        // 0.5 gives ".50".
        String weishu = df.format(noteCheckTextEntity.getResult().getTotalScore());


        tv_report_score_l.setText("" + weishu);

        tv_report_score_r.setText("/" + noteCheckTextEntity.getResult().getFullScore() + "分");

        // One inflated page per error item; the adapter fills them.
        List<View> items = new ArrayList<>();

        for (int i = 0; i < beanList.size(); i++) {
            View itemie = View.inflate(ReportSeniorActivity.this, R.layout.item_report_bottom_content_senior, null);
            items.add(itemie);
        }

        // Removes the previous report's listener before a redraw after re-grading.
        if (pageChangeListener != null) {
            vp_report_bottom_content.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        // An empty item list shows the no-error panel and hides the pager.
        if (beanList.size() > 0) {
            ReportBottomSeniorAdapter bottomAdapter = new ReportBottomSeniorAdapter(ReportSeniorActivity.this, noteCheckTextEntity, beanList, items);
            vp_report_bottom_content.setAdapter(bottomAdapter);
            // Keeps every page alive, so none is destroyed while the student swipes.
            vp_report_bottom_content.setOffscreenPageLimit(items.size());
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.d("viewpager onPageSelected");
                    // Redraws the text with the selected item highlighted, updates the adapter's
                    // state and resizes the pager to that page.
                    changeTextViewStatus(beanList, position, content);
                    bottomAdapter.changeShowStatus(position);
                    setviewpagerheight(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            vp_report_bottom_content.addOnPageChangeListener(pageChangeListener);
            bottomAdapter.setClickReportItemListener(new ReportBottomSeniorAdapter.ClickReportItemListener() {
                @Override
                public void onClickAdvise(int pointer) {
                    // Ignores a tap on an item that is already corrected. Otherwise reviseWord
                    // swaps in the fix and sets this item's new range first, then completeDevnew
                    // shifts the others; the order matters because the shift is computed from the
                    // updated range.
                    if (beanList.get(pointer).isRevise()) {
                        return;
                    }
                    bottomAdapter.changeAdviseText(true, pointer);
                    content = ReportSeniorActivity.this.reviseWord(beanList.get(pointer), ReportSeniorActivity.this.content, true);
                    beanList.get(pointer).setRevise(true);
                    completeDevnew(beanList, pointer, true);
                    changeTextViewStatus(beanList, pointer, content);

                    changeTextView(beanList);
                }

                @Override
                public void onClickCur(int pointer) {
                    // The undo path mirrors the apply path: only corrected items react, the
                    // original chunk is put back and the other items shift the other way.
                    if (!beanList.get(pointer).isRevise()) {
                        return;
                    }
                    bottomAdapter.changeAdviseText(false, pointer);
                    content = ReportSeniorActivity.this.reviseWord(beanList.get(pointer), ReportSeniorActivity.this.content, false);
                    beanList.get(pointer).setRevise(false);
                    completeDevnew(beanList, pointer, false);
                    changeTextViewStatus(beanList, pointer, content);
                    changeTextView(beanList);
                }

                @Override
                public void onClickShow(int pointer) {
                    LogUtils.d("点击展示或隐藏=="+beanList.get(pointer).isIsshow());
                    // Expansion is shared: every item takes the opposite of the tapped item's
                    // state, and then the pager height is recalculated.
                    boolean isshow = !beanList.get(pointer).isIsshow();
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setIsshow(isshow);
                    }
                    bottomAdapter.changeShowStatus(pointer);
                    bottomAdapter.notifyDataSetChanged();
                    setviewpagerheight(pointer);
                }

                @Override
                public void onmeasuresuccess() {
                    LogUtils.d("计算第一个位置好了");
                    setviewpagerheight(0);
                }
            });
            ll_report_not_error.setVisibility(View.GONE);
            vp_report_bottom_content.setVisibility(View.VISIBLE);
        } else {
            ll_report_not_error.setVisibility(View.VISIBLE);
            vp_report_bottom_content.setVisibility(View.GONE);
        }
    }

    //设置ViewPager高度 ，如果宽高大于380的话，就统一大小为380
private void setviewpagerheight(int postion) {
    // Any exception, such as an index outside beanList, is only logged, and the pager keeps its
    // current height.
    try {
        boolean isshow = beanList.get(postion).isIsshow();
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vp_report_bottom_content.getLayoutParams(); //取控件当前的布局参数
        if (isshow) {
            // Expanded pages use the measured height capped at 380dp, e.g. 500dp worth of content
            // is cut to 380dp; collapsed pages are fixed at 60dp.
            int maxheightss = UIUtils.dp2px(380);
            if (beanList.get(postion).getMaxHeight() < (maxheightss)) {
                linearParams.height = beanList.get(postion).getMaxHeight();// 控件的高强制设成实际高度
            } else {
                linearParams.height = maxheightss;//一个确定的最大高度的380,太大了，就斩断你的高度，很小的时候就不需要了，
            }
        } else {
            linearParams.height =UIUtils.dp2px(60);
        }
        vp_report_bottom_content.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
    }catch (Exception e){
        LogUtils.d(e.toString());
    }
}

    /**
     * Shows the re-grade control in blue with its icon when any item is corrected, and in grey
     * without the icon when none is.
     */
    private void changeTextView(List<AdviseItemBean> beanList) {
        { //重改按钮
            boolean resultFlag = hasRevisedItem(beanList);

            if (resultFlag) { //有改正过的
                tv_report_correct.setTextColor(0xff3360ff);
                imgreporticon.setVisibility(View.VISIBLE);

                linear_rewriting.setBackgroundResource(R.drawable.bg_grey_3360ff_white_sixteen);
            } else {
                tv_report_correct.setTextColor(0xff30353d);
                imgreporticon.setVisibility(View.GONE);
                linear_rewriting.setBackgroundResource(R.drawable.bg_grey_aaaaaa_white_sixteen);
            }

        }
    }

    /**
     * 变色
     *
     * @param beanList
     * @param cur
     */
    private void changeTextViewStatus(List<AdviseItemBean> beanList, int cur, String content) {
        // Builds all spans from scratch on each call, so the previous highlight disappears and
        // only the item at cur gets a background.
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
        for (int i = 0; i < beanList.size(); i++) {
            final int finalI = i;
            UnderLineColorSpan underLineColorSpan = new UnderLineColorSpan() {
                @Override
                public void onClick(View widget) {
                    // Tapping an underlined error scrolls the pager to that item's page.
                    vp_report_bottom_content.setCurrentItem(finalI);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }

                @Override
                protected int getAnsweredColor(TextPaint ds) {
                    // Corrected items are underlined green, uncorrected ones orange.
                    return beanList.get(finalI).isRevise() ? Color.parseColor("#FF01D496") : Color.parseColor("#FFFA6400");  //是否答对了 选择颜色；
                }


            };
            underLineColorSpan.setAnswered(true);

                spannableBuilder.setSpan(underLineColorSpan,
                        beanList.get(i).getErrorInfo().getStartPos(),
                        beanList.get(i).getErrorInfo().getEndPos(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The number range gets a rounded badge with a white background and dark text.
            int indexStart = beanList.get(i).getErrorPositionStart();
            int indexEnd = beanList.get(i).getErrorPositionEnd();

            //序号边框设置
            RoundBackgroundColorSpanSix roundBackgroundColorSpan = new RoundBackgroundColorSpanSix(
                    0xffffffff,
                    0xff242933,
                    2,
                    10
            );
            spannableBuilder.setSpan(roundBackgroundColorSpan,
                    indexStart,
                    indexEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (i == cur) {
                // The current item gets a translucent green background when corrected and a
                // translucent orange one when not.
                if (beanList.get(i).isRevise()) { //改好了是绿色背景
                    spannableBuilder.setSpan(
                            new BackgroundColorSpan(0x7701d496),
                            beanList.get(i).getErrorInfo().getStartPos(),
                            beanList.get(i).getErrorInfo().getEndPos(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    spannableBuilder.setSpan(
                            new BackgroundColorSpan(0x77fa6400),
                            beanList.get(i).getErrorInfo().getStartPos(),
                            beanList.get(i).getErrorInfo().getEndPos(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        tv_report_content.setText(spannableBuilder);

        // LinkMovementMethod is what delivers taps to the spans' onClick handlers.
        tv_report_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 修改词汇
     *
     * @param itemBean
     * @param content
     * @param ss
     * @return
     */
    private String reviseWord(AdviseItemBean itemBean, String content, boolean ss) {
        // Copies the characters before the item's start and from its end onward, dropping the
        // current range; the chosen chunk is then placed between the two parts.
        StringBuilder newStart = new StringBuilder();
        StringBuilder newEnd = new StringBuilder();
        String newSSS = "";
        for (int i = 0; i < content.length(); i++) {
            char cs = content.charAt(i);
            if (i < itemBean.getErrorInfo().getStartPos()) {
                newStart.append(cs);
            } else if (i >= itemBean.getErrorInfo().getEndPos()) {
                newEnd.append(cs);
            }
        }

        if (ss) {
            //将错了的地方替换掉

            itemBean.getErrorInfo().setStartPos(newStart.length());
            itemBean.getErrorInfo().setEndPos(newStart.length() + itemBean.getErrorInfo().getCorrectChunk().length());

            newSSS = newStart.append(itemBean.getErrorInfo().getCorrectChunk()).append(newEnd).toString();
        } else {
            // Undoing puts the original chunk back and sets the range to its length starting at
            // the same point.
            itemBean.getErrorInfo().setStartPos(newStart.length());
            itemBean.getErrorInfo().setEndPos(newStart.length() + itemBean.getErrorInfo().getOrgChunk().length());

            newSSS = newStart.append(itemBean.getErrorInfo().getOrgChunk()).append(newEnd).toString();
        }


        return newSSS;
    }

    /**
     * 补全数据
     *
     * @param beanList
     * @param newStr
     */
    private void completeDev(List<AdviseItemBean> beanList, String newStr) {
        // Turns each error's start within its sentence into an absolute offset by adding Len; the
        // end comes from the length of the corrected or the original chunk, depending on the
        // revise state.
        for (int i = 0; i < beanList.size(); i++) {
            int startPoss;
            int endPoss;
            if (beanList.get(i).isRevise()) {
                startPoss = beanList.get(i).getLen() + beanList.get(i).getErrorInfo().getStartPos();
                endPoss = startPoss + beanList.get(i).getErrorInfo().getCorrectChunk().length();
            } else {
                //新加开头位置和结束位置
                startPoss = beanList.get(i).getLen() + beanList.get(i).getErrorInfo().getStartPos();

                endPoss = startPoss + beanList.get(i).getErrorInfo().getOrgChunk().length();
            }
            // A negative start leaves the item's range unchanged.
            if (startPoss > -1) {
                beanList.get(i).getErrorInfo().setStartPos(startPoss);
                beanList.get(i).getErrorInfo().setEndPos(endPoss);
            }
        }
    }

    /**
     * 新的调整字符串
     *
     * @param beanList
     * @param i
     * @param isChecked
     */
    private void completeDevnew(List<AdviseItemBean> beanList, int i, boolean isChecked) {
        //当前报错位置
        AdviseItemBean currentErrorInfoItem = beanList.get(i);
        //当前开头结束位置；
        int currentStartPo = currentErrorInfoItem.getErrorInfo().getStartPos();
        // Items starting after the edited one shift by the length difference between the original
        // and the corrected chunk; items before it keep their positions.
        int currentEndPo = currentErrorInfoItem.getErrorInfo().getEndPos();
        //当前错误长度比修改后长度长多长。
        int currentErrorLenChange = currentErrorInfoItem.getErrorInfo().getOrgChunk().length() - currentErrorInfoItem.getErrorInfo().getCorrectChunk().length();
        LogUtils.d("当前开始和结束位置："+currentStartPo+"   "+currentEndPo);
        for (int j = 0; j < beanList.size(); j++) {
            if (j == i) {
                continue;//分配好了
            }
            //要调整位置的开头结束位置;
            int waitAlterStartPo = beanList.get(j).getErrorInfo().getStartPos();


            int waitAlterEndPo = beanList.get(j).getErrorInfo().getEndPos();

            int waitAlterStartPosition = beanList.get(j).getErrorPositionStart();
            int waitAlterEndPosition = beanList.get(j).getErrorPositionEnd();
            beanList.get(j).getErrorNum();

            if (isChecked) {

                // Applying a fix subtracts the difference and undoing adds it; both the error
                // range and the number range move, keeping each badge in front of its error.
                if (waitAlterStartPo > currentStartPo) {
                    waitAlterStartPo = waitAlterStartPo - currentErrorLenChange;
                    waitAlterEndPo = waitAlterEndPo - currentErrorLenChange;

                    waitAlterStartPosition = waitAlterStartPosition - currentErrorLenChange;
                    waitAlterEndPosition = waitAlterEndPosition - currentErrorLenChange;
                }

            } else {
                if (waitAlterStartPo > currentStartPo) {
                    waitAlterStartPo = waitAlterStartPo + currentErrorLenChange;
                    waitAlterEndPo = waitAlterEndPo + currentErrorLenChange;

                    waitAlterStartPosition = waitAlterStartPosition + currentErrorLenChange;
                    waitAlterEndPosition = waitAlterEndPosition + currentErrorLenChange;
                }
            }

            // A shifted start below zero is not written back, so that item keeps its old
            // positions.
            if (waitAlterStartPo > -1) {
                beanList.get(j).getErrorInfo().setStartPos(waitAlterStartPo);
                beanList.get(j).getErrorInfo().setEndPos(waitAlterEndPo);
                beanList.get(j).setErrorPositionStart(waitAlterStartPosition);
                beanList.get(j).setErrorPositionEnd(waitAlterEndPosition);
            }
        }
    }

    /**
     * 是否有改正过的错误
     *
     * @param beanList
     * @return
     */
    private boolean hasRevisedItem(List<AdviseItemBean> beanList) {
        // Returns true as soon as one corrected item is found; an empty list gives false.
        for (int i = 0; i < beanList.size(); i++) {
            AdviseItemBean errorPositon = beanList.get(i);
            if (errorPositon.isRevise()) {
                return true;
            }
        }
        return false;
    }
}

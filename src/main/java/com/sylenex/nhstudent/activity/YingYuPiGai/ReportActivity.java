/*
 * Shows a graded English essay with its score, a star rating and a pager of error items, and lets
 * the user apply or undo each suggested correction in place before sending the edited essay back
 * for grading. Report data comes either from a serialized NoteCheckTextEntity extra or from a
 * server fetch by zuowenid. Both paths end in getMsg, which turns per-sentence error records into
 * AdviseItemBean items and hands them to showReport. The essay text in content and the start and
 * end offsets inside each item are shared state that reviseWord, completeDev and completeDevnew
 * keep in step, so the spans drawn by changeTextViewStatus stay inside the text. Network callbacks
 * report back through mHandler, which clears the progress dialog and then redraws or shows a
 * dialog.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.adapter.ReportBottomAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.AdviseItemBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.EnglishZuowenFromLiweiweirequestInfoBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.bean.ZuowenPigaiRequestBean;
import com.sylenex.nhstudent.custom.UnderLineColorSpan;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PkTipDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    /**
     * Request bean for resubmission, taken from the "bean" extra or built from noteCheckTextEntity
     * on the first re-correct tap.
     */
    EnglishZuowenFromLiweiweirequestInfoBean englishbean;
    @BindView(R.id.tv_report_content)
    TextView tv_report_content;
    @BindView(R.id.tv_report_correct)
    TextView tv_report_correct;
    @BindView(R.id.vp_report_bottom_content)
    ViewPager vp_report_bottom_content;
    @BindView(R.id.tv_report_score_l)
    TextView tv_report_score_l;
    @BindView(R.id.tv_report_score_r)
    TextView tv_report_score_r;
    @BindView(R.id.ll_report_score_star)
    LinearLayout ll_report_score_star;
    @BindView(R.id.tv_pk)
    TextView tv_pk;
    @BindView(R.id.ll_report_not_error)
    LinearLayout ll_report_not_error;
    //通过什么页面过来的，没有使用
    private boolean isFromInput;

    private int id;
    private String text;
    /**
     * Items currently shown in the pager. Their ErrorInfo offsets become essay positions after
     * completeDev and are then shifted in place on each apply or undo.
     */
    private List<AdviseItemBean> beanList;
    /**
     * Filled from a resubmission result in the network callback, then passed to showReport when
     * the INT_PINGFEN_SUCCESS message is handled.
     */
    private List<AdviseItemBean> beanList_chongxinpigai;
    /**
     * Sent with each resubmission, and replaced by the serial number returned from the server
     * fetch.
     */
    private String serialNo;

    private EnglishResultBean englishResultBean;

    private static final int INT_LIQI_BASE_SUCCESS = 0x0000000b;//获取评分数据成功
    public static final int INT_LIQI_BASE_FAULT = 0x0000000c;//获取评分数据失败
    private static final int INT_PINGFEN_SUCCESS = 0x00000018;//重新批改成功
    private static final int INT_PINGFEN_FAULT = 0x00000019;//重新批改失败
    /**
     * Message code for the balance dialog, posted when the server answers a resubmission with
     * status 10058.
     */
    private static final int INT_YUE_NOENGUTH = 10003;//余额不足的标识位
    /**
     * Receives codes posted by the two network callbacks. Each branch first dismisses the progress
     * dialog, so a failure still clears the spinner, and only the success and balance codes do
     * more.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YUE_NOENGUTH:
                    dismissProgressDialog();
                    alterbalancesdialog();
                    break;
                case INT_PINGFEN_SUCCESS:
                    dismissProgressDialog();
                    // Uses the noteCheckTextEntity field, which the re-correct callback has already replaced with
                    // the new result. beanList_chongxinpigai is built from that same result.
                    showReport(noteCheckTextEntity,beanList_chongxinpigai);
                    break;
                case INT_PINGFEN_FAULT:
                    dismissProgressDialog();
                    break;
            }

        }
    };
    /**
     * Starts as "junior" but is overwritten from englishbean, noteCheckTextEntity or gradeName
     * before the detailed report opens.
     */
    private String grade = "junior";
    /**
     * Essay text as the user has edited it. It starts as the raw essay and is rewritten by
     * reviseWord, and resubmission sends this string.
     */
    private String content = "";
    /**
     * Graded result on screen, set from the "msg" extra, from the server fetch, or from a
     * resubmission.
     */
    NoteCheckTextEntity noteCheckTextEntity;
    /**
     * Fallback grade from the "gradeName" extra or from fetched data, used when the beans give no
     * grade.
     */
    private String gradeName = "";

    @OnClick({2131361925, 2131363504, 2131363530, 2131363531, 2131363533, 2131362359, 2131362649})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title_back://返回
                finish();
                break;
            case R.id.button_report_to_info://跳转到详细报告
                text = tv_report_content.getText().toString();
                if (englishbean != null){

                    // If both are set, the grade from noteCheckTextEntity wins over englishbean. gradeName is used
                    // only when both give an empty grade.
                    grade = englishbean.getNianji();
                }
                if(noteCheckTextEntity !=null){
                    grade = noteCheckTextEntity.getNianji();
                }
                if (TextUtils.isEmpty(grade)) {
                    grade = gradeName;
                }
                LogUtils.d("grade===" + grade);
                DetailedReportsActivity.start(ReportActivity.this, text, grade, id,noteCheckTextEntity);
                break;
            case R.id.tv_pk://pk
                toPk();
                break;
            case R.id.tv_report_copy://复制
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData mClipData = ClipData.newPlainText("Label", tv_report_content.getText());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(ReportActivity.this, "复制成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_report_correct://重新批改
                // Resubmitting needs at least one applied suggestion. A null list means no report
                // has been built yet.
                if (beanList == null || !hasRevisedItem(beanList)) {
                    Toast.makeText(this, "修改一下，再来批改吧！", Toast.LENGTH_LONG).show();
                    return;
                }
                showProgressDialog(" 获取中...");
                // The edited essay in content is what gets regraded.
                text = content;
                if(englishbean == null){
                    englishbean = new EnglishZuowenFromLiweiweirequestInfoBean();
                    // This branch assumes noteCheckTextEntity is present. A screen opened without a "bean" extra
                    // depends on noteCheckTextEntity having been loaded.
                    englishbean.setTitleId(noteCheckTextEntity.getTitleId());
                    englishbean.setSubject("英语");
                    englishbean.setNianji(noteCheckTextEntity.getNianji());
                }
                // Runs even when englishbean came from the extra, so the grade of the result now
                // shown is the one sent.
                englishbean.setNianji(noteCheckTextEntity.getNianji());
                englishbean.setContent(text);
                noteCheckByText(englishbean);

                break;
            case R.id.tv_report_score_r://评分详情
                String nianji = null;
                // Unlike the detailed-report button, this lookup tries englishbean before noteCheckTextEntity.
                if (englishbean!=null){
                    nianji = englishbean.getNianji();
                }
                if (TextUtils.isEmpty(nianji)) {

                    if (noteCheckTextEntity != null) {
                        nianji = noteCheckTextEntity.getNianji();
                    }
                }
                if (TextUtils.isEmpty(nianji)){
                    nianji = gradeName;
                }
                LogUtils.d("nianji======="+nianji);
                // The score-details popup is shown with the grade resolved above.
                PopTips tips = new PopTips();
                tips.setNianji(nianji);
                tips.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    /**
     * Chains three dialogs: the PK tip, then the share dialog, which returns a message text, then,
     * if WeChat is installed, alterAnotherDialog. That last dialog's callback shares a PK
     * invitation with the student id, zuowenid and language code 2. Without WeChat a toast asks
     * the user to install it.
     */
    private void toPk() {
        new PkTipDialog(this,  () -> {
            WxShareUtils wxShareUtils = new WxShareUtils(ReportActivity.this);
            new MyShareDialog(ReportActivity.this, new MyShareDialog.MydialogCallBase() {

                @Override
                public void callback(String dealconetnt) {
                    if(wxShareUtils.checkweixin()){
                        alterAnotherDialog(new AlterAnotherProjectCallBack() {
                            @Override
                            public void alterCallBack() {
                                String token = PreferenceHelper.getInstance(ReportActivity.this).getToken();
                                String userId = PreferenceHelper.getInstance(ReportActivity.this).getStuid();
                                LogUtils.d("userId: "+userId+"  language: " + 2 + "   JudgeId: " + zuowenid + "   grade： " + gradeName);
                                wxShareUtils.shareForPK(dealconetnt,userId,zuowenid,2);
                            }
                        });

                    }else{
                        ToastUtils.toast(ReportActivity.this,"请安装微信再进行PK！");
                    }
                }
            }).show();
        }).show();
    }


    /**
     * Rebuilds the whole report from noteCheckTextEntity and beanList, and keeps both as the current state for
     * later edits. The AdviseItemBean offsets must still be sentence-relative when this runs,
     * because completeDev adds each sentence's start to them.
     */
    public void showReport(NoteCheckTextEntity noteCheckTextEntity, List<AdviseItemBean> beanList) {
        // Keeping the list lets the click handlers and the re-correct check work on the same items
        // the pager shows.
        this.noteCheckTextEntity = noteCheckTextEntity;
        this.beanList = beanList;//缓存起来
        //1####################################################################################################
        content = noteCheckTextEntity.getResult().getRawEssay();
        // Resetting content to the raw essay drops earlier in-place edits. completeDev then maps
        // each item onto this text.
        completeDev(beanList, content);
        tv_report_content.setText(content);
        // The first draw highlights item 0, matching the pager's first page.
        changeTextViewStatus(beanList,0,content);
        changeTextView(beanList);

        // "#.00" keeps two decimals and drops a zero integer part: 12.5 gives "12.50" and 0.5
        // gives ".50".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String format = decimalFormat.format(noteCheckTextEntity.getResult().getTotalScore());
        tv_report_score_l.setText(""+format);
        tv_report_score_r.setText("/" + noteCheckTextEntity.getResult().getFullScore() + "分");
        //2####################################################################################################
        List<View> listTag = new ArrayList<View>();
        // One page view per item, paired by index with beanList inside the adapter.
        for (int i = 0; i < beanList.size(); i++) {
            listTag.add(View.inflate(this, R.layout.item_report_bottom_content, null));
        }
        if(beanList.size()>0){
            ReportBottomAdapter adapter = new ReportBottomAdapter(this, noteCheckTextEntity, beanList, listTag);
            vp_report_bottom_content.setAdapter(adapter);
            // showReport can run several times on the same pager. Old listeners are removed so a
            // swipe does not also redraw through a stale list.
            vp_report_bottom_content.clearOnPageChangeListeners();
            vp_report_bottom_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping redraws the spans so the highlighted background follows the selected
                    // page.
                    changeTextViewStatus(beanList, position,content);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            adapter.setClickReportItemListener(new ReportBottomAdapter.ClickReportItemListener() {
                @Override
                public void onClickAdvise(int position) {
                    // Applying twice would replace the corrected chunk again and shift the other
                    // items twice, so an item already revised is ignored.
                    if (beanList.get(position).isRevise()) {
                        return;
                    }
                    adapter.changeAdviseText(true, position);
                    // reviseWord must run before completeDevnew. It moves this item onto its new
                    // span, and completeDevnew reads that start and the chunk lengths to shift the
                    // items after it.
                    content = reviseWord(beanList.get(position), content, true);
                    beanList.get(position).setRevise(true);
                    //调整其他错误项的位置
                    completeDevnew(beanList, position, true);
                    changeTextViewStatus(beanList, position,content);
                    changeTextView(beanList);
                }

                @Override
                public void onClickCur(int position) {
                    // Undo only acts on an item that was applied, for the same reason as the check
                    // in onClickAdvise.
                    if (!beanList.get(position).isRevise()) {
                        return;
                    }
                    adapter.changeAdviseText(false, position);
                    content = reviseWord(beanList.get(position), content, false);
                    beanList.get(position).setRevise(false);
                    //调整其他错误项的位置
                    completeDevnew(beanList, position, false);
                    changeTextViewStatus(beanList, position,content);
                    changeTextView(beanList);
                }
            });
            // With an empty list the no-error panel replaces the pager.
            ll_report_not_error.setVisibility(View.GONE);
            vp_report_bottom_content.setVisibility(View.VISIBLE);
        }else{
            ll_report_not_error.setVisibility(View.VISIBLE);
            vp_report_bottom_content.setVisibility(View.GONE);
        }
        //3####################################################################################################
        //treeStar
        ll_report_score_star.removeAllViews();
        // Scales the score to 0..10. The star row is cleared just above, so a rerun does not
        // append to the old stars. Each full star stands for two points and a half star for one.
        float f = (float) noteCheckTextEntity.getResult().getTotalScore() / (float) noteCheckTextEntity.getResult().getFullScore() * 10;
        int fullStar = (int) f;
        LinearLayout.LayoutParams star = new LinearLayout.LayoutParams(UIUtils.dp2px(17), UIUtils.dp2px(17));
        // Trace: 7 of 10 gives f = 7. The steps at 7, 5 and 3 add full stars, 1 adds a half, and
        // -1 ends the loop with four stars. 12.5 of 15 gives 8: full stars at 8, 6, 4 and 2, then
        // an empty one at 0, so five in all. The count check stops at five stars.
        for (; fullStar >= 0 && ll_report_score_star.getChildCount() < 5; fullStar = fullStar - 2) {
            if (fullStar >= 2) {
                ImageView iv = new ImageView(this);
                iv.setAdjustViewBounds(true);
                iv.setImageResource(R.mipmap.revise_report_full);
                ll_report_score_star.addView(iv, star);
            } else if (fullStar >= 1) {
                ImageView iv = new ImageView(this);
                iv.setImageResource(R.mipmap.revise_report_half);
                ll_report_score_star.addView(iv, star);
            } else {
                ImageView iv = new ImageView(this);
                iv.setImageResource(R.mipmap.revise_report_null);
                ll_report_score_star.addView(iv, star);
            }

        }
        // 不足五个时用空星补齐
        for (int i = 0; i < 5 - ll_report_score_star.getChildCount() + i; i++) {
            // Because i and the child count grow together, the loop condition reduces to i below 5
            // minus the count before the loop. It therefore adds just enough empty stars to reach
            // five, for example one after the four stars in the 7-of-10 case.
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.mipmap.revise_report_null);
            ll_report_score_star.addView(iv, star);

        }
        ll_report_score_star.invalidate();
    }

    /**
     * The button colour tells whether a resubmission will go ahead: green once any suggestion is
     * applied, grey otherwise. This matches the check in the re-correct handler.
     */
    private void changeTextView(List<AdviseItemBean> beanList) {
        if (hasRevisedItem(beanList)) {
            tv_report_correct.setTextColor(0xFF01D496);
        } else {
            tv_report_correct.setTextColor(0xAA30353D);
        }
    }


    /**
     * Rebuilds the essay text with one clickable underline span per item and a translucent
     * background on item cur, green if applied and orange if pending. Tapping a span moves the
     * pager to that item.
     */
    private void changeTextViewStatus(final List<AdviseItemBean> beanList,final int cur,String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = 0; i < beanList.size(); i++) {
            final int finalI = i;
            UnderLineColorSpan textViewTwoClick1 = new UnderLineColorSpan() {
                @Override
                public void onClick(View widget) {
                    vp_report_bottom_content.setCurrentItem(finalI);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }

                @Override
                protected int getAnsweredColor(TextPaint ds) {
                    // The colour is read at draw time, so a change to isRevise shows after the
                    // next redraw.
                    return beanList.get(finalI).isRevise()?Color.parseColor("#FF01D496"):Color.parseColor("#FFFA6400");
                }
            };
            textViewTwoClick1.setAnswered(true);
            // Start and end must lie within text, or setSpan throws, so every offset has to be kept
            // in step with content.
            builder.setSpan(textViewTwoClick1, beanList.get(i).getErrorInfo().getStartPos(), beanList.get(i).getErrorInfo().getEndPos(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if(i == cur){
                if(beanList.get(i).isRevise()){
                    builder.setSpan(new BackgroundColorSpan(0x7701D496),beanList.get(i).getErrorInfo().getStartPos(),beanList.get(i).getErrorInfo().getEndPos(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }else{
                    builder.setSpan(new BackgroundColorSpan(0x77fa6400),beanList.get(i).getErrorInfo().getStartPos(),beanList.get(i).getErrorInfo().getEndPos(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        tv_report_content.setText(builder);
        // Without this movement method, taps on the spans would not reach their onClick.
        tv_report_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //更改修改的内容
    private String reviseWord(AdviseItemBean bean, String out, boolean flag) {
        StringBuilder startStr = new StringBuilder();
        StringBuilder endStr = new StringBuilder();
        for (int i = 0; i < out.length(); i++) {
            char c = out.charAt(i);
            if (i < bean.getErrorInfo().getStartPos()) {
                startStr.append(c);
            } else if (i >= bean.getErrorInfo().getEndPos()) {
                endStr.append(c);
            }
        }
        if (flag) {
            bean.getErrorInfo().setStartPos(startStr.length());
            bean.getErrorInfo().setEndPos(startStr.length() + bean.getErrorInfo().getCorrectChunk().length());
            out = startStr.append(bean.getErrorInfo().getCorrectChunk()).append(endStr).toString();
        } else {
            bean.getErrorInfo().setStartPos(startStr.length());
            bean.getErrorInfo().setEndPos(startStr.length() + bean.getErrorInfo().getOrgChunk().length());
            out = startStr.append(bean.getErrorInfo().getOrgChunk()).append(endStr).toString();
        }
        return out;
    }

    /**
     * Adds getLen, the sentence start stored by getMsg, to each startPos. The end comes from the
     * length of whichever chunk is showing. Example: len 40, startPos 3 and orgChunk "goed" give
     * 43..47. A negative start leaves the offsets unchanged.
     */
    private void completeDev(List<AdviseItemBean> beanList, String content) {
        for (int i = 0; i < beanList.size(); i++) {
            int start = 0;
            int end = 0;
            if (beanList.get(i).isRevise()) {
                start = beanList.get(i).getLen() + beanList.get(i).getErrorInfo().getStartPos();
                end = start + beanList.get(i).getErrorInfo().getCorrectChunk().length();
            } else {
                start = beanList.get(i).getLen() + beanList.get(i).getErrorInfo().getStartPos();
                end = start + beanList.get(i).getErrorInfo().getOrgChunk().length();
            }
            if (start > -1) {
                beanList.get(i).getErrorInfo().setStartPos(start);
                beanList.get(i).getErrorInfo().setEndPos(end);
            }
        }
    }

    /**
     * After item i is applied or undone, shifts the other items by gap, which is orgChunk length
     * minus correctChunk length. The gap is subtracted on apply and added on undo, and only items
     * that start after item i's start move. Example: "a" to "an" gives a gap of -1, so on apply an
     * item at 30..34 moves to 31..35.
     */
    private void completeDevnew(List<AdviseItemBean> beanList, int i, boolean isalter) {
        AdviseItemBean itemBean = beanList.get(i);
        int start = itemBean.getErrorInfo().getStartPos();
        int end = itemBean.getErrorInfo().getEndPos();
        int gap = itemBean.getErrorInfo().getOrgChunk().length() - itemBean.getErrorInfo().getCorrectChunk().length();
        LogUtils.d("当前开始和结束位置："+start+"   "+end);
        for (int j = 0; j < beanList.size(); j++) {
            if(j ==i)
                continue;
            int start1 =0;
            int end1 =0;
                start1 = beanList.get(j).getErrorInfo().getStartPos();
                end1 = beanList.get(j).getErrorInfo().getEndPos();
                if(isalter){
                    if(start1>start){
                        start1 = start1-gap;
                        end1 = end1-gap;
                    }
                }else{
                    if(start1>start){
                        start1 = start1+gap;
                        end1 = end1+gap;
                    }
                }
                if (start1 > -1) {
                    beanList.get(j).getErrorInfo().setStartPos(start1);
                    beanList.get(j).getErrorInfo().setEndPos(end1);
                }
        }
    }

    /**
     * 是否有纠正错误项
     */
    private boolean hasRevisedItem(List<AdviseItemBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isRevise()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_report;
    }

    @Override
    protected void setDate() {
        //获取页面数据
        noteCheckTextEntity = (NoteCheckTextEntity) getIntent().getSerializableExtra("msg");
        // Either extra may be absent. When "msg" is present the report is drawn at once, without a
        // fetch.
        englishbean = (EnglishZuowenFromLiweiweirequestInfoBean) getIntent().getSerializableExtra("bean");
        serialNo = getIntent().getStringExtra("serialNo");
        gradeName = getIntent().getStringExtra("gradeName");

        LogUtils.d("serialNo===" + serialNo);
        // zuowenid must be set before the check below, and it is also the id shared for PK. If
        // both "msg" and zuowenid are present, the report is drawn twice, the second time from
        // server data.
        zuowenid = getIntent().getExtras().getString("zuowenid", "");
        if (noteCheckTextEntity != null) {
            getMsg();
        }
        //获取评分的数据
        if (!TextUtils.isEmpty(zuowenid)) {
            getpingfendata();
        }
    }
    /**
     * 设置评分的东西
     */
    private void setpingfendes() {
        // Rebuilds the report from the result that getpingfendata stored.
        getMsg();
    }


    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF4971FF"));
    }

    /**
     * Builds one AdviseItemBean per error record, skipping records whose orgChunk is a single
     * space. Each item's len holds its sentence start for completeDev. The first sentence's start
     * is taken as 0 whatever getSentStartPos returns for it. setOrgChunk on the item receives the
     * whole raw sentence, while the error's own chunks stay in ErrorInfo.
     */
    public void getMsg() {
        List<AdviseItemBean> beanList = new ArrayList<>();
        for (int i = 0; i < noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().size(); i++) {
            NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean bean = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i);
            int sentStartPos = 0;
            if (i > 0)
                sentStartPos = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i).getSentStartPos();
            for (int j = 0; j < bean.getErrorPosInfos().size(); j++) {
                if (!bean.getErrorPosInfos().get(j).getOrgChunk().equals(" ")) {
                    AdviseItemBean itemBean = new AdviseItemBean();
                    itemBean.setOrgChunk(bean.getRawSent());
                    itemBean.setErrorInfo(bean.getErrorPosInfos().get(j));
                    itemBean.setLen(sentStartPos);
                    beanList.add(itemBean);
                }
            }
        }
        showReport(noteCheckTextEntity, beanList);
    }

    /**
     * Sends the edited essay for regrading with the token, the resolved grade and serialNo. The
     * outcome comes back as a message to mHandler, except the payment redirect.
     */
    public void noteCheckByText(EnglishZuowenFromLiweiweirequestInfoBean beans) {
        String encode = PreferenceHelper.getInstance(ReportActivity.this).getToken();
        LogUtils.d("请求的参数:gradedefaultType=" + beans.getNianji() + "\n" + beans.getContent() + "\nserialNo=" + serialNo);
        String nianji = null;
        // When beans has a grade, it is used. Otherwise gradeName is used.
        // An empty result falls back to gradeName.
        if (!TextUtils.isEmpty(beans.getNianji())){
            nianji = beans.getNianji();
        }else{
            nianji = gradeName;
        }
        if (TextUtils.isEmpty(nianji)){
            nianji = gradeName;
        }
        LogUtils.d("token, nianji==="+nianji);
        LogUtils.d("token, nianji, beans.getContent(), serialNo,==="+serialNo);
        OkHttptool.englishtextpingfenjava(encode, nianji, beans.getContent(), serialNo, "1", "1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("cewenwangresult", result);
                // The dialog is dismissed here and again when the handler gets the message. If
                // parsing yields null, no message is sent.
                dismissProgressDialog();

                Gson g = new Gson();
                englishResultBean = g.fromJson(result, EnglishResultBean.class);
                if (englishResultBean != null) {
                    // Status 0 rebuilds the items the same way getMsg does and posts the success
                    // code. Status 10051 opens the payment page without posting, 10058 posts the
                    // balance code, and any other status posts the failure code.
                    if (englishResultBean.getStatus() == 0) {
                        NoteCheckTextEntity noteCheckTextEntity = englishResultBean.getData().getJudgeResult();
                        // The field is replaced before posting because the success branch of
                        // mHandler reads it.
                        ReportActivity.this.noteCheckTextEntity = noteCheckTextEntity;
                        beanList_chongxinpigai = new ArrayList<>();
                        for (int i = 0; i < noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().size(); i++) {
                            NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean bean = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i);
                            int sentStartPos = 0;
                            if (i > 0)
                                sentStartPos = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i).getSentStartPos();
                            for (int j = 0; j < bean.getErrorPosInfos().size(); j++) {
                                if (!bean.getErrorPosInfos().get(j).getOrgChunk().equals(" ")) {
                                    AdviseItemBean itemBean = new AdviseItemBean();
                                    itemBean.setOrgChunk(bean.getRawSent());
                                    itemBean.setErrorInfo(bean.getErrorPosInfos().get(j));
                                    itemBean.setLen(sentStartPos);
                                    beanList_chongxinpigai.add(itemBean);
                                }
                            }
                        }
                        LogUtils.d("beanList_chongxinpigai的长度 ======" + beanList_chongxinpigai.size());
                        mHandler.sendEmptyMessage(INT_PINGFEN_SUCCESS);
                    } else {
                        if (englishResultBean.getStatus() == 10051) {
                            Intent it = new Intent();
                            it.setClass(ReportActivity.this, PayDetailSecondActivty.class);
                            startActivity(it);
                            return;
                        }
                        if (englishResultBean.getStatus() == 10058) {
                            mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                        } else {
                            mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                        }
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
            }
        });
    }

    String zuowenid;

    /**
     * Fetches the stored grading result for zuowenid. On status 0 it stores the result, the serial
     * number and the grade name before posting INT_LIQI_BASE_SUCCESS, so the later getMsg and
     * resubmission use them.
     */
    private void getpingfendata() {
        showProgressDialog(" 数据获取中...");
        String encoder =
                PreferenceHelper.getInstance(ReportActivity.this).getToken();//用户的身份令牌。

        ZuowenPigaiRequestBean bean = new ZuowenPigaiRequestBean(zuowenid, "英语");
        OkHttptool.getenglishassessresult(encoder, zuowenid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.d("测文网批改详情的返回数据===" + result);
                LogUtils.e("测文网=",result);
                Gson g = new Gson();
                // Parse exceptions and nonzero statuses both post the failure code, which only
                // clears the spinner and leaves any report already shown.
                try {
                    englishResultBean = g.fromJson(result, EnglishResultBean.class);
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
}

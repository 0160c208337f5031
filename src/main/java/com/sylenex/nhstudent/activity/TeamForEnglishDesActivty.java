/*
 * Shows a graded English essay. It reads an upload id from the intent and fetches the grading
 * result over the network. On success, mHandler fills in the score and builds one AdviseItemBean
 * per flagged error. showReport turns each error's sentence-relative range into an absolute range,
 * puts a running number before each error and forces an eight-space indent on every line, shifting
 * every stored range to match each text edit. changeTextViewStatus paints those ranges as tappable
 * spans. A ViewPager holds one detail page per error and stays in step with the highlighted span
 * in both directions.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.DetailedReportsSeniorActivity;
import com.sylenex.nhstudent.adapter.ReportBottomSeniorAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.AdviseItemBean;
import com.sylenex.nhstudent.bean.EnglishResultForHomeworkBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.custom.UnderLineColorSpan;
import com.sylenex.nhstudent.span.RichTextUtils;
import com.sylenex.nhstudent.span.RoundBackgroundColorSpanSix;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TeamForEnglishDesActivty extends BaseSecondActivity implements View.OnClickListener{

    /**
     * Message codes sent to mHandler from the network callback and the image download step; each
     * one picks a branch in handleMessage.
     */
    public static final int INT_LIQI_BASE_FAULT=12;
    @BindView(R.id.vp_report_bottom_content)
    ViewPager vp_report_bottom_content;
    @BindView(R.id.tv_report_content)
    TextView tv_report_content;
    @BindView(R.id.button_report_to_info)
    TextView button_report_to_info;
    private static final int INT_LIQI_BASE_SUCCESS=11;
    /**
     * Stays null when the intent carries no extras, because the NullPointerException is caught in
     * getdatefromintent.
     */
    String uploadId;
    private List<AdviseItemBean> beanList;
    NoteCheckTextEntity noteCheckTextEntity;
    private EnglishResultForHomeworkBean englishResultBean;
    @BindView(R.id.ll_report_not_error)
    LinearLayout ll_report_not_error;
    /**
     * Image paths for the picture viewer; entries containing ".tif" are swapped for local PNG
     * paths by downLoadCompleteforTifInfos.
     */
    List<String> l_img_look=new ArrayList<>();
    private static final int INT_DOWNLOAD_TIF_SUCCESS=1261;
    UserJavaBean userJavaBean;
    @BindView(R.id.constraint_title)
    ConstraintLayout constraint_title;
    private static final int TOKEN_LOST=15;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_manfen)
    TextView tv_manfen;
    @Override
    protected void setDate() {
        setHeadTitle("批改详情");
        setBackShow(true);
        initclick();
        setdefaultpicinfo();
    }

    private void initclick() {
        button_report_to_info.setOnClickListener(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teamforenglishdes;
    }

    /**
     * uploadId must be read from the intent before getmyhomeworkinfo sends it in the request.
     */
    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        getdatefromintent();
        getmyhomeworkinfo();
        setparentjushang();
    }

    private void setparentjushang() {
        // The cast only works while the title's parent is a RelativeLayout. The top margin equal
        // to the status bar height keeps the title below the transparent status bar set just
        // above.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) constraint_title.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParams.setMargins(0,top,0,0);
        constraint_title.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);
    }

    private void getdatefromintent() {
        Bundle bundle = getIntent().getExtras();
        try {
            // The "" default only covers a missing key; a null bundle throws here and lands in the
            // catch.
            uploadId = bundle.getString("uploadId","");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

    }
    private void setuserinfo() {

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_report_to_info:
                // noteCheckTextEntity is set only after the result has loaded, so taps before that
                // do nothing instead of failing on englishResultBean.
                if (noteCheckTextEntity == null) break;
                DetailedReportsSeniorActivity.start(this,"",englishResultBean.getData().getGradeName(),0,noteCheckTextEntity);
                break;
            default:
                break;
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus==="+hasFocus);
    }

    private void setdefaultpicinfo() {
        setuserinfo();
    }
    /**
     * Built without a Looper argument, so the Handler binds to the looper of the thread that
     * constructs the activity. That lets the network callback hand its results back for UI work.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_LIQI_BASE_SUCCESS:
                    dismissProgressDialog();
                    setpingfendes  ();
                    break;
                case INT_LIQI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_DOWNLOAD_TIF_SUCCESS:
                    // Empty entries are left null in the array; it keeps the list's length, so
                    // indexes still match l_img_look.
                    String[] s=new String[l_img_look.size()];
                    for (int i=0;i<l_img_look.size();i++){

                        if (!TextUtils.isEmpty(l_img_look.get(i)))
                            s[i]=l_img_look.get(i);
                    }
                    PicLookUtils.showonepiclistforadapter(TeamForEnglishDesActivty.this,s);
                    break;
                default:
                    break;
            }
        }

    };

    private void getmyhomeworkinfo() {
        String token= PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token"+token);
        OkHttptool.getmyhomeworkinfos(token,uploadId, "0", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e("英语的批改详情的返回数据=",data);
                Gson gson=new Gson();
                englishResultBean= gson.fromJson(data,EnglishResultForHomeworkBean.class);
                // A null parse result or any status other than 0 counts as failure; both failure
                // paths only close the progress dialog.
                if (englishResultBean!=null && englishResultBean.getStatus()==0) {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_SUCCESS);
                }else {
                    mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_LIQI_BASE_FAULT);
            }
        });
    }

    private void setpingfendes() {
        setbaseui();
    }
    /**
     * Needs englishResultBean with non-null data and assessment result; it runs only from the
     * success message.
     */
    private void setbaseui() {
        /****************英语***************/
        noteCheckTextEntity=englishResultBean.getData().getAssessResult();
        // Prefixing "" turns the score into text whatever its type.
        tv_score.setText(""+englishResultBean.getData().getScore());
        tv_manfen.setText("/"+englishResultBean.getData().getFullScore()+"分");
        List<String> l_img = englishResultBean.getData().getImageUrl();
        // Only logs the image count; the catch absorbs a null list.
        try {
            LogUtils.d("l_img==="+l_img.size());
        }catch (Exception e){
            LogUtils.d("e==="+e.toString());
        }
        List<AdviseItemBean> beanList = new ArrayList<>();
        String input = noteCheckTextEntity.getResult().getRawEssay();
        // CRLF is folded to LF so that indexOf below searches the same text that showReport
        // displays.
        String normalizedEssay=input.replaceAll("\r\n", "\n");
        for (int i = 0; i < noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().size(); i++) {
            NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean bean = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i);
            // sum becomes the sentence's start offset in the essay. The first sentence defaults to
            // 0, later ones to the server's start position, and a hit from indexOf overrides both.
            // A repeated sentence matches its first occurrence.
            int sum = 0;
            if (i > 0) {
                sum = noteCheckTextEntity.getResult().getEssayFeedback().getSentsFeedback().get(i).getSentStartPos();
            }
            // prefer the sentence's actual position in the normalized essay
            int first = normalizedEssay.indexOf(bean.getRawSent());
            if (first!=-1){
                sum=first;
            }
            for (int j = 0; j < bean.getErrorPosInfos().size(); j++) {
                // Errors whose original chunk is exactly one space get no item, so they get no
                // number, span or page.
                if (!bean.getErrorPosInfos().get(j).getOrgChunk().equals(" ")) {
                    AdviseItemBean report = new AdviseItemBean();
                    report.setOrgChunk(bean.getRawSent());
                    report.setErrorInfo(bean.getErrorPosInfos().get(j));
                    // The sentence offset is stored as len so completeDev can add it to the
                    // error's sentence-relative start.
                    report.setLen(sum);
                    beanList.add(report);
                }
            }
        }
        // This local beanList hides the field; showReport stores it into the field.
        showReport(noteCheckTextEntity,beanList);
    }
    /**
     * Shared with the ViewPager listener, which repaints from the final indented text.
     */
    private String content = "";
    public void showReport(NoteCheckTextEntity entity, List<AdviseItemBean> beanList) {
        this.noteCheckTextEntity = entity;
        this.beanList = beanList;
        content = noteCheckTextEntity.getResult().getRawEssay();
        content=content.replaceAll("\r\n", "\n");
        // After this call each error's start/end are absolute offsets into content.
        completeDev(beanList, content);
        // Plain text shown first; replaced by the styled text at the end of this method.
        tv_report_content.setText(content);
        int pianyi = 0;
        for (int i = 0; i < beanList.size(); i++) {
            // pianyi is the total length of the numbers already inserted, so items must be in
            // ascending text order. Example: errors at 5–8 and 20–23 get "1" at 5 (marker 5–6,
            // error 6–9), then "2" at 21 (marker 21–22, error 22–25).
            int first_start_in_text=beanList.get(i).getErrorInfo().getStartPos()+pianyi;
            int first_end_in_text=beanList.get(i).getErrorInfo().getEndPos()+pianyi;
            String dian_start = String.valueOf(i + 1);
            pianyi += dian_start.length();
            LogUtils.d("pianyi===="+ pianyi);
            beanList.get(i).setErrorNum("" + (i + 1));
            beanList.get(i).setErrorPositionStart(first_start_in_text);
            beanList.get(i).setErrorPositionEnd(first_start_in_text+dian_start.length());
            LogUtils.d("point_start===="+first_start_in_text);
            // The position updates around this call assume insertMiddle puts the number string at
            // first_start_in_text.
            content = RichTextUtils.insertMiddle(content, dian_start, first_start_in_text);
            beanList.get(i).getErrorInfo().setStartPos(first_start_in_text+dian_start.length());
            beanList.get(i).getErrorInfo().setEndPos(first_end_in_text+dian_start.length());
        }
        StringBuilder result = new StringBuilder(); // 创建一个字符串构建器
        // split drops trailing empty strings, so trailing newlines disappear from content. Empty
        // lines still receive the eight-space indent.
        String[] allstrings = content.split("\\r?\\n");
        int pianyi_1 = 0;
        for(int i = 0; i < allstrings.length; ++i) {
            String str = allstrings[i];
            int countSpaces = 0;
            int newpianyi=0;
            for(int j = 0; j < str.length() && str.charAt(j) == ' '; ++j) {
                ++countSpaces;
            }
            // Example: a line with 2 leading spaces gets 8, so newpianyi is 6 and an error at
            // offset 4 in that line moves to 10.
            if (countSpaces<8){
                newpianyi=8-countSpaces;
                int spacesNeeded = 8;
                StringBuilder spaces = new StringBuilder(spacesNeeded);
                for (int j = 0; j < spacesNeeded; j++) {
                    spaces.append(' ');
                }
                str=spaces.toString() + str.substring(countSpaces);
            }else if (countSpaces>8){
                int spacesNeeded = 8;
                StringBuilder spaces = new StringBuilder(spacesNeeded);
                for (int j = 0; j < spacesNeeded; j++) {
                    spaces.append(' ');
                }
               str = spaces.toString() + str.substring(8);
            }
            result.append(str);
            for (int k = 0; k < beanList.size(); k++) {
                // pianyi_1 is the start of the current line in coordinates already shifted for
                // earlier lines. Only items at or after it move, which leaves items on earlier
                // lines untouched.
                if (beanList.get(k).getErrorPositionStart()>=pianyi_1){
                    beanList.get(k).setErrorPositionStart(beanList.get(k).getErrorPositionStart()+newpianyi);
                    beanList.get(k).setErrorPositionEnd(beanList.get(k).getErrorPositionEnd()+newpianyi);
                    beanList.get(k).getErrorInfo().setStartPos(beanList.get(k).getErrorInfo().getStartPos()+newpianyi);
                    beanList.get(k).getErrorInfo().setEndPos(beanList.get(k).getErrorInfo().getEndPos()+newpianyi);
                }
            }
            if (i < allstrings.length - 1) {
                result.append("\n");
            }
            // Adds the indented line length plus its newline. Example: "  Hello" becomes 13
            // characters, so the next line starts at 14.
            pianyi_1=pianyi_1+str.length()+(i < allstrings.length - 1 ? 1 : 0);
        }
         content=result.toString();

        // Index 0 highlights the first error, matching the pager's first page.
        changeTextViewStatus(beanList, 0, content);
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            viewList.add(View.inflate(this, R.layout.item_report_bottom_content_senior, null));
        }
        // With no errors the pager is hidden and the "no errors" layout is shown instead.
        if (beanList.size() > 0) {
            ReportBottomSeniorAdapter reportBottomSeniorAdapter= new ReportBottomSeniorAdapter(this,entity, beanList, viewList);vp_report_bottom_content.setAdapter(reportBottomSeniorAdapter);
            // The limit equals the page count, so every page stays alive and keeps its measured
            // height.
            vp_report_bottom_content.setOffscreenPageLimit(viewList.size());
            vp_report_bottom_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.d("viewpager onPageSelected");
                    // Repaints the text so the selected error gets the background highlight, then
                    // resizes the pager for that page.
                    changeTextViewStatus(beanList,position,content);
                    reportBottomSeniorAdapter.changeShowStatus(position);
                    setviewpagerheight(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            reportBottomSeniorAdapter.setClickReportItemListener(new ReportBottomSeniorAdapter.ClickReportItemListener() {
                @Override
                public void onClickCur(int position) {

                }
                @Override
                public void onClickAdvise(int position) {
                }

                @Override
                public void onClickShow(int position) {
                    LogUtils.d("点击展示或隐藏=="+beanList.get(position).isIsshow());
                    // Every item takes the inverse of the clicked item's state, so all pages
                    // expand or collapse together.
                    boolean current_status=!beanList.get(position).isIsshow();
                    for (int i=0;i<beanList.size();i++){
                        beanList.get(i).setIsshow(current_status);
                    }
                    reportBottomSeniorAdapter.changeShowStatus(position);
                    reportBottomSeniorAdapter.notifyDataSetChanged();
                    setviewpagerheight(position);
                }

                @Override
                public void onmeasuresuccess() {
                    LogUtils.d("计算第一个位置好了");
                    // Once the adapter reports that it has measured, page 0 gets its height, since
                    // no page-change event fires for the first page.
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

    /**
     * Expanded pages use their own measured height capped at 250dp; collapsed pages use 60dp. For
     * example, a max height of 400px with 250dp equal to 750px gives 400. The catch covers a
     * missing list or an index out of range.
     */
    private void setviewpagerheight(int position) {
        try {
            boolean isshow=beanList.get(position).isIsshow();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vp_report_bottom_content.getLayoutParams();
            if (isshow){
                int set=UIUtils.dp2px(250f);
                if (beanList.get(position).getMaxHeight()<set){
                    params.height=beanList.get(position).getMaxHeight();
                }else {
                    params.height=set;
                }
            }else {
                params.height=UIUtils.dp2px(60f);
            }
            vp_report_bottom_content.setLayoutParams(params);
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }

    /**
     * Rebuilds every span from scratch on each call, so only the item at index carries the
     * background highlight. All ranges must lie inside content or setSpan throws.
     */
    private void changeTextViewStatus(List<AdviseItemBean> beanList, int index, String content) {
        SpannableStringBuilder style = new SpannableStringBuilder(content);
        for (int i = 0; i < beanList.size(); i++) {
            final int finalI = i;
            // Tapping an underlined error moves the pager to that error's page, which in turn
            // rehighlights it through onPageSelected.
            UnderLineColorSpan span = new UnderLineColorSpan() {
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
                    // Revised items are drawn green, the others orange.
                    return beanList.get(finalI).isRevise()?Color.parseColor("#FF01D496"):Color.parseColor("#FFFA6400");
                }


            };
            span.setAnswered(true);
            // Underline covers the error text; the marker span just below covers the inserted
            // number.
            style.setSpan(span, beanList.get(i).getErrorInfo().getStartPos(), beanList.get(i).getErrorInfo().getEndPos(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            int point_start_position=beanList.get(i).getErrorPositionStart();
            int point_end_position=beanList.get(i).getErrorPositionEnd();
            style.setSpan(new RoundBackgroundColorSpanSix(Color.WHITE,0xFF242933, 2f, 10f), point_start_position, point_end_position, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The highlight uses the same colours as the underline, made semi-transparent.
            if (i == index) {
                if (beanList.get(i).isRevise()) {
                    style.setSpan(new BackgroundColorSpan(0x7701D496), beanList.get(i).getErrorInfo().getStartPos(),
                            beanList.get(i).getErrorInfo().getEndPos(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    style.setSpan(new BackgroundColorSpan(0x77FA6400), beanList.get(i).getErrorInfo().getStartPos(),
                            beanList.get(i).getErrorInfo().getEndPos(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        tv_report_content.setText(style);
        // A LinkMovementMethod is needed for taps on the spans to reach their onClick.
        tv_report_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private String reviseWord(AdviseItemBean errorInfo, String content, boolean isRevise) {
        StringBuilder sbStart = new StringBuilder();
        StringBuilder sbEnd = new StringBuilder();
        for (int i = 0; i < content.length(); i++) {
            char temp = content.charAt(i);
            if (i < errorInfo.getErrorInfo().getStartPos()) {
                sbStart.append(temp);
            } else if (i >= errorInfo.getErrorInfo().getEndPos()) {
                sbEnd.append(temp);
            }
        }
        String newContent = "";
        if (isRevise) {
            errorInfo.getErrorInfo().setStartPos(sbStart.length());
            errorInfo.getErrorInfo().setEndPos(sbStart.length() + errorInfo.getErrorInfo().getCorrectChunk().length());
            sbStart.append(errorInfo.getErrorInfo().getCorrectChunk());
            sbStart.append(sbEnd);
            newContent = sbStart.toString();
        } else {
            errorInfo.getErrorInfo().setStartPos(sbStart.length());
            errorInfo.getErrorInfo().setEndPos(sbStart.length() + errorInfo.getErrorInfo().getOrgChunk().length());
            sbStart.append(errorInfo.getErrorInfo().getOrgChunk());
            sbStart.append(sbEnd);
            newContent = sbStart.toString();
        }
        return newContent;
    }

    /**
     * Turns each sentence-relative range into an absolute one: start = len + startPos, and end =
     * start + the length of the correct chunk for revised items or the original chunk otherwise.
     * Example: len 40, startPos 3, original "has" gives 43–46.
     */
    private void completeDev(List<AdviseItemBean> beanList, String content) {
        for (int i = 0; i < beanList.size(); i++) {
            int newstart=0;
            int newend=0;
            if (beanList.get(i).isRevise()){
                newstart=beanList.get(i).getLen()+beanList.get(i).getErrorInfo().getStartPos();
                newend=newstart+beanList.get(i).getErrorInfo().getCorrectChunk().length();
            }else {
                newstart=beanList.get(i).getLen()+beanList.get(i).getErrorInfo().getStartPos();
                newend=newstart+beanList.get(i).getErrorInfo().getOrgChunk().length();
            }
            // newstart is not negative in normal input, so the range is normally rewritten here.
            if (newstart>-1){
                beanList.get(i).getErrorInfo().setStartPos(newstart);
                beanList.get(i).getErrorInfo().setEndPos(newend);
            }
        }
    }

    /**
     * Keeps the other items' ranges in step after the item at index changes length. Only items
     * starting after it move, along with their number markers.
     */
    private void completeDevnew(List<AdviseItemBean> beanList, int index,boolean isalter) {
        AdviseItemBean curItemBean=beanList.get(index);
        int cur_start_position=curItemBean.getErrorInfo().getStartPos();
        int cur_end_position=curItemBean.getErrorInfo().getEndPos();
        // change is original length minus corrected length. For "has"→"have" it is -1, so with
        // isalter true later items move forward by 1; with isalter false they move back by 1.
        int change=curItemBean.getErrorInfo().getOrgChunk().length()-curItemBean.getErrorInfo().getCorrectChunk().length();
        LogUtils.d("当前开始和结束位置："+cur_start_position+"   "+cur_end_position);
        for (int i=0;i<beanList.size();i++){
            if (i==index){
                continue;
            }
            int start_position=beanList.get(i).getErrorInfo().getStartPos();
            int end_position=beanList.get(i).getErrorInfo().getEndPos();

            int point_start_position=beanList.get(i).getErrorPositionStart();
            int point_end_position=beanList.get(i).getErrorPositionEnd();
            beanList.get(i).getErrorNum();
            if (isalter){
                if (start_position>cur_start_position){
                    start_position=start_position-change;
                    end_position=end_position-change;
                    point_start_position=point_start_position-change;
                    point_end_position=point_end_position-change;
                }

            }else {
                if (start_position>cur_start_position){
                    start_position=start_position+change;
                    end_position=end_position+change;
                    point_start_position=point_start_position+change;
                    point_end_position=point_end_position+change;
                }
            }


            // A shift that would give a negative start leaves that item's stored positions
            // unchanged.
            if (start_position>-1){
                beanList.get(i).getErrorInfo().setStartPos(start_position);
                beanList.get(i).getErrorInfo().setEndPos(end_position);

                beanList.get(i).setErrorPositionStart(point_start_position);
                beanList.get(i).setErrorPositionEnd(point_end_position);
            }
        }
    }

    /**
     * Returns true as soon as any single item is revised, and false only when none are.
     */
    private boolean hasRevisedItem(List<AdviseItemBean> beanList) {
        boolean anyRevised = false;
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).isRevise()) {
                anyRevised = true;
                return anyRevised;
            }
        }
        return anyRevised;
    }

    /**
     * Writes the image for docPath_value to a timestamped PNG in the app's external files
     * directory, then points the entry equal to key (ignoring case) at that file. The save runs
     * once per pass of the loop.
     */
    private void downLoadCompleteforTifInfos(String key, String docPath_value) {
        for (int i=0;i<l_img_look.size();i++){
            File folder = new File(getExternalFilesDir(null) + File.separator);
            // 创建目标文件的路径
            File bitmapFile = new File(folder, System.currentTimeMillis() + ".png");
            BitmapUtils.saveBitmapToInternalStorage(docPath_value, bitmapFile.getPath());
            // Only the matching entry is replaced; the other entries keep their current paths.
            if (l_img_look.get(i).equalsIgnoreCase(key)){
                l_img_look.set(i,bitmapFile.getPath());
            }
        }
        /**************集合里还有没有改的******************/
        List<String> tt_has = new ArrayList<>();
        for (int i=0;i<l_img_look.size();i++){
            if (l_img_look.get(i).contains(".tif")){
                tt_has.add(l_img_look.get(i));
            }
        }
        // The viewer opens only when no ".tif" paths remain; otherwise nothing is sent yet.
        if (tt_has.size()>0){

        }else {
            mHandler.sendEmptyMessage(INT_DOWNLOAD_TIF_SUCCESS);
        }
    }

}

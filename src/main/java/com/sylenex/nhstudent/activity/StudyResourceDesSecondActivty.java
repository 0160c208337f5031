/*
 * Shows one study resource fetched by the id passed in the launching intent, as three stacked
 * sections (question, example answer, explanation), with three title tabs kept in step with the
 * scroll position. initViews reads the intent extras and binds the views, and setDate must run
 * after it because it wires listeners onto those views and starts the request. The network
 * callback only posts a message to mHandler, which fills the sections on success. Tab taps
 * highlight a tab and scroll to its section. Scrolling (API 23+) posts the scrollY back so the
 * handler can pick the tab, using section tops cached in int_timu, int_liwen and int_jiexi, which
 * are refreshed from several places.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.StudyResourceDesInfoBean;
import com.sylenex.nhstudent.custom.AlwaysMarqueeTextView;
import com.sylenex.nhstudent.custom.CustomNestedScrollWebView;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MImageGetter;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class StudyResourceDesSecondActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Handler message codes; only their distinctness matters. INT_STUDENT_SUCCESS carries a
     * scrollY in obj, and the DES codes report the outcome of the detail request.
     */
    private static final int INT_STUDENT_SUCCESS = 0X000B;
    private static final int INT_STUDENT_DES_SUCCESS = 0X0016;
    private static final int INT_STUDENT_FAULT = 0X0015;
    private static final int INT_STUDENT_DES_FAULT = 0X0017;


    private ImageView img_xiezuowen, img_back;
    private AlwaysMarqueeTextView tv_wrongbook;
    private TextView tv_answer, tv_parse;
    private CustomNestedScrollWebView webview_test, webview_test_answer;
    /**
     * Filled from intent extras, defaulting to empty strings. id selects the resource, subject
     * chooses which writing screen img_xiezuowen opens, and grade is forwarded to that screen.
     */
    private String id, subject, grade;
    private StudyResourceDesInfoBean studyResourceDesInfoBean;
    private TextView tv_title_timu, tv_title_answer, tv_title_jiexi;
    private View view_timu, view_answer, view_jiexi;
    private ScrollInterceptScrollView scrollView;
    private LinearLayout linear_timu, linear_liwen, linear_jiexi;
    /**
     * Selected tab: 1 question, 2 example, 3 explanation. setstatus writes it and
     * setlinearposition reads it to choose a scroll target.
     */
    private int int_default_book = 1;
    /**
     * Cached top offsets of the three section containers inside the scroll content; they stay 0
     * until layout has run.
     */
    private int int_timu = 0, int_liwen = 0, int_jiexi = 0;
    /**
     * Raw HTML for the two web views, kept so initwebview can load it after setuiinfo stores it.
     */
    private String str_html = "";
    private String str_html_answer = "";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_study_resource_des;
    }

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        initclick();
        gettikudes();
    }

    /**
     * Requests the resource with the stored token and id. The callback never touches views; it
     * converts the outcome into a message for mHandler, which was created on the main thread and
     * therefore handles UI work there.
     */
    private void gettikudes() {
        OkHttptool.getStudyresourcedesInfo(PreferenceHelper.getInstance(this).getToken(), id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的学习资源=====" + string);
                studyResourceDesInfoBean = gson.fromJson(string,
                        StudyResourceDesInfoBean.class);
                // A null bean (for example from an empty body) and any non-zero status both end as
                // INT_STUDENT_DES_FAULT, which the handler ignores, so the screen stays unfilled.
                if (studyResourceDesInfoBean != null) {
                    if (studyResourceDesInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_STUDENT_DES_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
                }
            }

            @Override
            public void onFailed() {

                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_STUDENT_DES_FAULT);
            }
        });
    }

    private void initclick() {
        img_xiezuowen.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_title_timu.setOnClickListener(this);
        tv_title_answer.setOnClickListener(this);
        tv_title_jiexi.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices tabs change
        // only by tapping.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Tops are re-read on every scroll because web view and image content can
                    // change section heights after the first layout.
                    int_timu = linear_timu.getTop();
                    int_liwen = linear_liwen.getTop();
                    int_jiexi = linear_jiexi.getTop();
                    LogUtils.d("scrollX===" + scrollX);
                    LogUtils.d("scrollY===" + scrollY);
                    LogUtils.d("oldScrollX===" + oldScrollX);
                    LogUtils.d("oldScrollY===" + oldScrollY);
                    // scrollY is autoboxed into obj as an Integer and unboxed again in mHandler.
                    Message message = new Message();
                    message.what = INT_STUDENT_SUCCESS;
                    message.obj = scrollY;
                    mHandler.sendMessage(message);
                }
            });
        }
    }

    @Override
    protected void initViews() {
        // Must come first: the later calls need id, subject and grade. The launching intent must
        // carry extras, and any missing key becomes an empty string.
        getdatafromintent();
        tv_wrongbook = (AlwaysMarqueeTextView) findViewById(R.id.tv_wrongbook);
        img_xiezuowen = (ImageView) findViewById(R.id.img_xiezuowen);
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_answer = (TextView) findViewById(R.id.tv_answer);
        tv_parse = (TextView) findViewById(R.id.tv_parse);
        webview_test = (CustomNestedScrollWebView) findViewById(R.id.webview_test);
        webview_test_answer = (CustomNestedScrollWebView) findViewById(R.id.webview_test_answer);
        scrollView = (ScrollInterceptScrollView) findViewById(R.id.scrollView);
        tv_title_timu = (TextView) findViewById(R.id.tv_title_timu);
        tv_title_answer = (TextView) findViewById(R.id.tv_title_answer);
        tv_title_jiexi = (TextView) findViewById(R.id.tv_title_jiexi);
        view_timu = (View) findViewById(R.id.view_timu);
        view_answer = (View) findViewById(R.id.view_answer);
        view_jiexi = (View) findViewById(R.id.view_jiexi);
        linear_timu = (LinearLayout) findViewById(R.id.linear_timu);
        linear_liwen = findViewById(R.id.linear_liwen);
        linear_jiexi = findViewById(R.id.linear_jiexi);
    }

    private void getdatafromintent() {
        Bundle bundle = this.getIntent().getExtras();
        subject = bundle.getString("subject", "");//学科
        id = bundle.getString("id", "");
        grade = bundle.getString("grade", "");
    }

    /**
     * Runs on the main thread after a successful fetch and expects getData() and its three HTML
     * strings to be non-null. The explanation markers are removed with their trailing "<br />"
     * before the bare markers. For example, "【解析】<br />text" becomes "text". Stripping the bare
     * marker first would leave a leading line break.
     */
    private void setuiinfo() {
        tv_wrongbook.setText(studyResourceDesInfoBean.getData().getTitle());
        LogUtils.e("tiku_timu", studyResourceDesInfoBean.getData().getDataTitle());
        LogUtils.e("tiku_answer", studyResourceDesInfoBean.getData().getDataExample());
        LogUtils.e("tiku_jiexi", studyResourceDesInfoBean.getData().getDataExplain());
        String timu = Html.fromHtml(studyResourceDesInfoBean.getData().getDataTitle()).toString();
        str_html = studyResourceDesInfoBean.getData().getDataTitle();
        str_html_answer = studyResourceDesInfoBean.getData().getDataExample();
        initwebview();
        timu = timu.replace("【题文】", "");
        String answer = studyResourceDesInfoBean.getData().getDataExample();
        // "例文" is removed wherever it occurs in the answer, not only as a leading label.
        answer = answer.replace("【答案】", "").replace("例文", "");
        String jiexi = studyResourceDesInfoBean.getData().getDataExplain();
        jiexi = jiexi.replace("【解析】<br />", "").replace("【详解】<br />", "").replace("【分析】<br />", "")
                .replace("【解析】", "").replace("【详解】", "").replace("【分析】", "");
        // MImageGetter supplies drawables for img tags. No tag handler is given, so unknown tags
        // are dropped by Html.
        tv_answer.setText(Html.fromHtml(answer, new MImageGetter(tv_answer, this), null));
        tv_parse.setText(Html.fromHtml(jiexi, new MImageGetter(tv_parse, this), null));
        // setText only requests a layout, so these tops can still hold the old positions.
        // onWindowFocusChanged and the scroll listener read them again later.
        int_timu = linear_timu.getTop();
        int_liwen = linear_liwen.getTop();
        int_jiexi = linear_jiexi.getTop();
    }

    /**
     * Both views render their string with a null base URL, JavaScript on and file access off.
     */
    private void initwebview() {
        webview_test.getSettings().setJavaScriptEnabled(true);
        webview_test.getSettings().setAllowFileAccess(false);
        webview_test.getSettings().setAllowFileAccessFromFileURLs(false);
        webview_test.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview_test.loadDataWithBaseURL(null, str_html, "text/html", "UTF-8", null);
        webview_test_answer.getSettings().setJavaScriptEnabled(true);
        webview_test_answer.getSettings().setAllowFileAccess(false);
        webview_test_answer.getSettings().setAllowFileAccessFromFileURLs(false);
        webview_test_answer.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview_test_answer.loadDataWithBaseURL(null, str_html_answer, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Without a token the login screen opens instead. Subject "语文" goes to the Chinese
            // writing screen, and any other value, including the empty default, goes to the
            // English one. Both receive grade under "tikugrade".
            case R.id.img_xiezuowen:
                if (checkislogin()) {
                    Intent intent = new Intent();
                    if (subject.equalsIgnoreCase("语文")) {
                        intent.setClass(StudyResourceDesSecondActivty.this, CewenwangxiezuowenActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tikugrade", grade);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        intent.setClass(StudyResourceDesSecondActivty.this, EnglishxiezuowenNewActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("tikugrade", grade);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivty.class));
                }
                break;
            // Each tab highlights itself first so int_default_book is set before setlinearposition
            // reads it.
            case R.id.tv_title_answer:
                setstatus(2);
                setlinearposition();
                break;
            case R.id.tv_title_jiexi:
                setstatus(3);
                setlinearposition();
                break;
            case R.id.tv_title_timu:
                setstatus(1);
                setlinearposition();
                break;
        }
    }

    /**
     * The chosen tab gets fake bold, 16sp text, the dark colour and a visible underline view. The
     * other two get 14sp, button_textcolor and an invisible underline (still taking space). Values
     * other than 1 to 3 change nothing.
     */
    public void setstatus(int int_status) {
        TextPaint textPaint_collect = tv_title_timu.getPaint();
        TextPaint textPaint_wrong = tv_title_answer.getPaint();
        TextPaint textPaint_parse = tv_title_jiexi.getPaint();

        if (int_status == 1) {
            //呈现习题
            int_default_book = 1;
            textPaint_collect.setFakeBoldText(true);
            textPaint_wrong.setFakeBoldText(false);
            textPaint_parse.setFakeBoldText(false);
            tv_title_timu.setTextSize(16);
            tv_title_timu.setTextColor(getResources().getColor(R.color.color_222222));
            tv_title_answer.setTextSize(14);
            tv_title_answer.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_jiexi.setTextSize(14);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.button_textcolor));

            view_timu.setVisibility(View.VISIBLE);
            view_answer.setVisibility(View.INVISIBLE);
            view_jiexi.setVisibility(View.INVISIBLE);

        } else if (int_status == 2) {
            //例文
            int_default_book = 2;
            textPaint_collect.setFakeBoldText(false);
            textPaint_wrong.setFakeBoldText(true);
            textPaint_parse.setFakeBoldText(false);
            tv_title_timu.setTextSize(14);
            tv_title_timu.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_answer.setTextSize(16);
            tv_title_answer.setTextColor(getResources().getColor(R.color.color_222222));
            tv_title_jiexi.setTextSize(14);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.button_textcolor));

            view_timu.setVisibility(View.INVISIBLE);
            view_answer.setVisibility(View.VISIBLE);
            view_jiexi.setVisibility(View.INVISIBLE);
        } else if (int_status == 3) {
            //解析
            int_default_book = 3;
            textPaint_collect.setFakeBoldText(false);
            textPaint_wrong.setFakeBoldText(false);
            textPaint_parse.setFakeBoldText(true);
            tv_title_timu.setTextSize(14);
            tv_title_timu.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_answer.setTextSize(14);
            tv_title_answer.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_jiexi.setTextSize(16);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.color_222222));

            view_timu.setVisibility(View.INVISIBLE);
            view_answer.setVisibility(View.INVISIBLE);
            view_jiexi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reads fresh tops, picks the one for int_default_book and scrolls there via post, so the
     * scroll runs after any pending layout. For example, with the example section at top 1200,
     * tapping its tab calls scrollTo(0, 1200).
     */
    private void setlinearposition() {
        int_timu = linear_timu.getTop();
        int_liwen = linear_liwen.getTop();
        int_jiexi = linear_jiexi.getTop();
        int weizhi = 0;
        if (int_default_book == 1) {
            weizhi = int_timu;
        } else if (int_default_book == 2) {
            weizhi = int_liwen;
        } else if (int_default_book == 3) {
            weizhi = int_jiexi;
        }
        LogUtils.d("weizhi===" + weizhi);
        int finalWeizhi = weizhi;
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, finalWeizhi);
            }
        });
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_DES_SUCCESS:
                    setuiinfo();
                    break;
                case INT_STUDENT_DES_FAULT:
                    break;
                case INT_STUDENT_SUCCESS:
                    // Ranges use strict comparisons. With int_liwen 800 and int_jiexi 1500, a
                    // scrollY of 300 selects tab 1, 1000 selects tab 2 and 1600 selects tab 3. A
                    // scrollY exactly equal to either boundary leaves the current tab. This is the
                    // case right after a tab tap scrolls to that section's top, so the tapped tab
                    // stays selected.
                    int scrollY = (int) (msg.obj);
                    LogUtils.d("hander中的scrollY==" + scrollY);
                    if (scrollY < int_liwen) {
                        setstatus(1);
                    } else if (scrollY > int_liwen && scrollY < int_jiexi) {
                        setstatus(2);
                    } else if (scrollY > int_jiexi) {
                        setstatus(3);
                    }
                    break;
                case INT_STUDENT_FAULT:
                    break;
            }
        }

    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // By the time the window gains focus the first layout has normally finished, so this gives
        // non-zero tops before any scroll or tap.
        int_timu = linear_timu.getTop();
        int_liwen = linear_liwen.getTop();
        int_jiexi = linear_jiexi.getTop();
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
     * A non-empty stored token counts as logged in. The log records only whether it is present,
     * never its value.
     */
    private boolean checkislogin() {
        String st = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + (TextUtils.isEmpty(st) ? "empty" : "present"));
        return !TextUtils.isEmpty(st);
    }
}

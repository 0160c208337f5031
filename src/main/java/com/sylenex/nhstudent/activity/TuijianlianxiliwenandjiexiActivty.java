/*
 * Fetches one writing exercise's prompt, model essay and explanation from the server and shows
 * them in three sections of a scroll view, with three title tabs that both jump to and follow
 * those sections. The server reply reaches the screen through mHandler, which fills the text views
 * and then starts a thread that measures each section's top offset after a one-second wait. Those
 * offsets, kept in int_timu, int_liwen and int_jiexi, are shared by the scroll listener, which
 * highlights the tab for the section under the current scroll position, and by the tab clicks,
 * which scroll to the chosen section. The writing button opens a Chinese or an English writing
 * screen depending on the subject, or the login screen when no token is stored.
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
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.TuijianlianxiJiexiBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

/**
 * 功能介绍：语文的写作讲解
 */

public class TuijianlianxiliwenandjiexiActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler: INT_STUDENT_SUCCESS carries a scroll offset in obj, and
     * INT_STUDENT_DES_SUCCESS means the bean parsed with status 0; the two fault codes have no
     * case in handleMessage, so on failure the sections stay as laid out.
     */
    private static final int INT_STUDENT_SUCCESS = 11;
    private static final int INT_STUDENT_DES_SUCCESS = 22;
    private static final int INT_STUDENT_DES_FAULT = 23;
    private static final int INT_STUDENT_FAULT = 21;
    private TextView tv_wrongbook, tv_body, tv_answer, tv_parse;
    private ImageView img_xiezuowen, img_back;
    /**
     * Filled from the intent extras; id selects the exercise to fetch, and practiceId, serialno,
     * lianxigrade and lianxitheme are only passed on to the Chinese writing screen.
     */
    private String id, subject, practiceId, serialno, lianxigrade, lianxitheme;
    private TuijianlianxiJiexiBean tuijianlianxiJiexiBean;
    private ScrollInterceptScrollView scrollView;
    private TextView tv_title_timu, tv_title_answer, tv_title_jiexi;
    private View view_timu, view_answer, view_jiexi;
    private LinearLayout linear_timu, linear_liwen, linear_jiexi;
    /**
     * Selected tab, where 1 is the prompt, 2 the model essay and 3 the explanation; written by
     * setstatus and read by setlinearposition.
     */
    private int int_default_book = 1;
    /**
     * getTop values, relative to their parent, of the three section layouts as measured by
     * setnewweizh; they are 0 until the first measurement, so tab jumps and scroll tracking have
     * no real positions to use before then.
     */
    private int int_timu = 0;
    private int int_liwen = 0;
    private int int_jiexi = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tuijianfanwenandjiexi;
    }

    @Override
    protected void setDate() {
        initclick();
        gettikudes();
    }

    private void gettikudes() {
        // The stored token and the exercise id go to the request; both outcomes only send a
        // message, so the UI changes happen on the thread that owns mHandler.
        OkHttptool.gettuijianlianxichinese(PreferenceHelper.getInstance(this).getToken(), id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(final String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("推荐范文和解析=====" + string);
                // The bean is kept in a field because setuiinfo reads it later. A null parse
                // result, such as Gson gives for an empty body, and any non-zero status both lead
                // to the fault message.
                tuijianlianxiJiexiBean = gson.fromJson(string, TuijianlianxiJiexiBean.class);
                if (tuijianlianxiJiexiBean != null) {
                    if (tuijianlianxiJiexiBean.getStatus() == 0) {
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
        getdatafromintent();
        img_xiezuowen.setOnClickListener(this);
        img_back.setOnClickListener(this);
        tv_title_timu.setOnClickListener(this);
        tv_title_answer.setOnClickListener(this);
        tv_title_jiexi.setOnClickListener(this);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the tabs
        // change only when clicked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollX===" + scrollX);
                    LogUtils.d("scrollY===" + scrollY);
                    LogUtils.d("oldScrollX===" + oldScrollX);
                    LogUtils.d("oldScrollY===" + oldScrollY);
                    // Each scroll change is forwarded with the vertical offset boxed as an Integer
                    // in obj, which handleMessage unboxes.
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
        getdatafromintent();
        tv_wrongbook = (TextView) findViewById(R.id.tv_wrongbook);
        img_xiezuowen = (ImageView) findViewById(R.id.img_xiezuowen);
        img_back = (ImageView) findViewById(R.id.img_back);
        tv_body = (TextView) findViewById(R.id.tv_body);
        tv_answer = (TextView) findViewById(R.id.tv_answer);
        tv_parse = (TextView) findViewById(R.id.tv_parse);
        scrollView = (ScrollInterceptScrollView) findViewById(R.id.scrollView);
        tv_title_timu = (TextView) findViewById(R.id.tv_title_timu);
        tv_title_answer = (TextView) findViewById(R.id.tv_title_answer);
        tv_title_jiexi = (TextView) findViewById(R.id.tv_title_jiexi);
        view_timu = (View) findViewById(R.id.view_timu);
        view_answer = (View) findViewById(R.id.view_answer);
        view_jiexi = (View) findViewById(R.id.view_jiexi);
        linear_timu = (LinearLayout) findViewById(R.id.linear_timu);
        linear_liwen = (LinearLayout) findViewById(R.id.linear_liwen);
        linear_jiexi = (LinearLayout) findViewById(R.id.linear_jiexi);
    }

    /**
     * A missing extra becomes an empty string. initViews and initclick both call this, so the
     * fields are read twice with the same values.
     */
    private void getdatafromintent() {
        Bundle extras = getIntent().getExtras();
        subject = extras.getString("subject", "");
        id = extras.getString("id", "");
        practiceId = extras.getString("practiceId", "");
        serialno = extras.getString("serialno", "");
        lianxigrade = extras.getString("lianxigrade", "");
        lianxitheme = extras.getString("lianxitheme", "");
    }

    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_STUDENT_SUCCESS:
                    // With int_liwen = 800 and int_jiexi = 2000, scrollY 500 selects tab 1, 1200
                    // selects tab 2 and 2500 selects tab 3. Exactly 800 or 2000 matches no branch,
                    // so the current tab stays.
                    int scrollY = (int) msg.obj;
                    LogUtils.d("hander中的scrollY==" + scrollY);
                    if (scrollY < int_liwen) {
                        setstatus(1);
                    } else if (scrollY > int_liwen && scrollY < int_jiexi) {
                        setstatus(2);
                    } else if (scrollY > int_jiexi) {
                        setstatus(3);
                    }
                    break;
                case INT_STUDENT_DES_SUCCESS:
                    setuiinfo();
                    break;
            }
        }
    };

    /**
     * The three data fields are HTML. Html.fromHtml turns each into plain text, then the leading
     * section labels are removed, so getData() must not return null by this point.
     */
    private void setuiinfo() {
        tv_wrongbook.setText("写作解析");
        LogUtils.e("tiku_timu", tuijianlianxiJiexiBean.getData().getDataTitle());
        LogUtils.e("tiku_answer", tuijianlianxiJiexiBean.getData().getDataExample());
        LogUtils.e("tiku_jiexi", tuijianlianxiJiexiBean.getData().getDataExplain());
        String title = Html.fromHtml(tuijianlianxiJiexiBean.getData().getDataTitle()).toString().replace("【题文】", "");
        String answer = Html.fromHtml(tuijianlianxiJiexiBean.getData().getDataExample()).toString().replace("【答案】", "").replace("例文", "");
        // Each label is removed both with and without a following break tag, and in all three
        // forms.
        String parse = Html.fromHtml(tuijianlianxiJiexiBean.getData().getDataExplain()).toString().replace("【解析】<br />", "").replace("【详解】<br />", "")
                .replace("【分析】<br />", "").replace("【解析】", "").replace("【详解】", "").replace("【分析】", "");
        tv_body.setText(title);
        tv_answer.setText(answer);
        tv_parse.setText(parse);

        // re-measure section positions once the new text has been laid out
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The wait is a fixed 1000 ms, and setnewweizh runs on this background thread.
                    // If layout takes longer, the old offsets stay until the next window focus
                    // change.
                    sleep(1000);
                    setnewweizh();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.img_xiezuowen:
                // Without a stored token the user is sent to login instead of a writing screen.
                if (checkislogin()) {
                    Intent intent = new Intent();
                    // Only the Chinese subject gets the practice extras. Any other subject,
                    // including the empty default, opens the English screen with no extras.
                    if (subject.equalsIgnoreCase("语文")) {
                        intent.setClass(this, CewenwangxiezuowenActivty.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("practiceId", practiceId);
                        bundle.putString("serialno", serialno);
                        bundle.putString("lianxigrade", lianxigrade);
                        bundle.putString("lianxitheme", lianxitheme);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        intent.setClass(this, EnglishxiezuowenNewActivty.class);
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivty.class));
                }
                break;
            case R.id.tv_title_timu:
                // setstatus must run first because setlinearposition picks its target from
                // int_default_book, which setstatus writes.
                setstatus(1);
                setlinearposition();
                break;
            case R.id.tv_title_answer:
                setstatus(2);
                setlinearposition();
                break;
            case R.id.tv_title_jiexi:
                setstatus(3);
                setlinearposition();
                break;
            default:
        }
    }

    /**
     * Highlights one tab and dims the other two. The chosen tab is fake-bold, 16 sp, dark in
     * colour and has its underline view visible. The other tabs are regular, 14 sp, in the button
     * colour and have their underline views invisible. Any value other than 1, 2 or 3 changes
     * nothing.
     */
    public void setstatus(int i) {
        TextPaint title_timu = tv_title_timu.getPaint();
        TextPaint title_answer = tv_title_answer.getPaint();
        TextPaint title_jiexi = tv_title_jiexi.getPaint();
        if (i == 1) {
            int_default_book = 1;
            title_timu.setFakeBoldText(true);
            title_answer.setFakeBoldText(false);
            title_jiexi.setFakeBoldText(false);
            tv_title_timu.setTextSize(16);
            tv_title_timu.setTextColor(getResources().getColor(R.color.color_222222));
            tv_title_answer.setTextSize(14);
            tv_title_answer.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_jiexi.setTextSize(14);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.button_textcolor));

            view_timu.setVisibility(View.VISIBLE);
            view_answer.setVisibility(View.INVISIBLE);
            view_jiexi.setVisibility(View.INVISIBLE);
        } else if (i == 2) {
            int_default_book = 2;
            title_timu.setFakeBoldText(false);
            title_answer.setFakeBoldText(true);
            title_jiexi.setFakeBoldText(false);
            tv_title_timu.setTextSize(14);
            tv_title_timu.setTextColor(getResources().getColor(R.color.button_textcolor));
            tv_title_answer.setTextSize(16);
            tv_title_answer.setTextColor(getResources().getColor(R.color.color_222222));
            tv_title_jiexi.setTextSize(14);
            tv_title_jiexi.setTextColor(getResources().getColor(R.color.button_textcolor));
            view_timu.setVisibility(View.INVISIBLE);
            view_answer.setVisibility(View.VISIBLE);
            view_jiexi.setVisibility(View.INVISIBLE);
        } else if (i == 3) {
            int_default_book = 3;
            title_timu.setFakeBoldText(false);
            title_answer.setFakeBoldText(false);
            title_jiexi.setFakeBoldText(true);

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
     * Picks the stored top offset of the selected section. If int_default_book somehow held
     * another value, the target would stay 0 and the view would scroll to the very top.
     */
    private void setlinearposition() {
        int weizhi = 0;
        if (int_default_book == 1) {
            weizhi = int_timu;
        } else if (int_default_book == 2) {
            weizhi = int_liwen;
        } else if (int_default_book == 3) {
            weizhi = int_jiexi;
        }
        LogUtils.d("weizhi===" + weizhi);
        final int finalWeizhi = weizhi;
        // Posting the scroll runs it after pending layout work on the view. The resulting scroll
        // change also reaches the scroll listener, which re-evaluates the tab from the new offset.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, finalWeizhi);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        setnewweizh();
    }

    private void setnewweizh() {
        // getTop reads the last layout pass, so these values are only correct once the sections
        // have been laid out with their current text.
        int_timu = linear_timu.getTop();
        int_liwen = linear_liwen.getTop();
        int_jiexi = linear_jiexi.getTop();
        LogUtils.d("测量的高度====" + int_timu + "\n" + int_liwen + "\n" + int_jiexi);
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
     * Counts as logged in only when the stored token is non-empty. The log records only whether a
     * token is present, not its value.
     */
    private boolean checkislogin() {
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token===" + (TextUtils.isEmpty(token) ? "empty" : "present"));
        if (!TextUtils.isEmpty(token)) {
            return true;
        }
        return false;
    }
}

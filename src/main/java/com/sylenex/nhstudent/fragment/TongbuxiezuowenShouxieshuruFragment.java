/*
 * Lets the user type or edit an essay title and body, then submits it for scoring after a
 * price-and-balance confirmation dialog. On setup it starts two token-authenticated requests, one
 * for channel prices and one for the point balance. Their callbacks, like the scoring request's,
 * only parse JSON and post a what-code to mHandler, which does all follow-up UI work such as
 * closing progress, showing toasts or opening another activity. A submit click runs ispanping,
 * then alterevaluationdialog, whose confirm callback runs CewenwangPingfen. Grade, theme, serial
 * number and the sync volume, unit and question come from static fields of
 * CewenwangxiezuowenTongbuActivty, and setjixupigaiinfos fills the form from an OCR result that
 * isequally later compares against to refuse unchanged resubmissions.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.CewenwangxiezuowenTongbuActivty;
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.YoudaoPingfenDesYTJActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.SyncZuowenRequestBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeDialog;
import com.sylenex.nhstudent.utils.DaojishiJieshuDialogDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.tools.Keyboard4Utils;

import java.util.ArrayList;
import java.util.List;

public class TongbuxiezuowenShouxieshuruFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Message what-codes for mHandler. One switch dispatches every code declared in this class, so
     * they must stay distinct; INT_YUE_NOENGUTH (10003) is a local code, separate from the server
     * status 10058 that triggers it.
     */
    private static final int INT_AD_ERROR = 1001;
    private static final int INT_AD_SUCCESS = 1000;
    static boolean isadok;
    EditText et_title;
    EditText et_comcontent;
    TextView tv_clear;
    TextView tv_zishu;  // 字数
    Button btn_updata;
    LinearLayout linear_paizhaoshangchuan;
    /**
     * OCR result last passed to setjixupigaiinfos; it supplies the serial number sent for scoring
     * and the baseline text that isequally compares the form against.
     */
    CewenwangOcrResultBean cewenwangOcrResultBean;
    private MedalBalanceInfoBean medalBalanceInfoBean;
    private YoudaoPingfenYTJBean youdaoPingfenYTJBean;
    /**
     * Starts empty; CewenwangPingfen sends it as the only element of the ocrIds array.
     */
    private String ocrid = "";  // 识别请求id
    private static final int TOKEN_LOST = 15;
    // 查询渠道信息
    private static final int INT_CHINESEC_SUCCESS = 29;
    private static final int INT_CHINESEC_FAULT = 30;

    NewTimeProgressDialogUtil newTimeProgressDialogUtil;

    String ocrcontent = null;
    /**
     * Sent as modifyOcrRecord. CewenwangPingfen sets "0" only when the body equals ocrcontent
     * exactly and "1" otherwise, so a null ocrcontent always yields "1".
     */
    String isocralter = "1";  // 是否手动修改过
    /**
     * Replaced by the channel-info callback on status 0. Until then it is empty, so
     * alterevaluationdialog finds no price and passes an empty string to the dialog.
     */
    List<ChannelInfoBean.Data> l_channel_chinese = new ArrayList<>();
    /**
     * Spacer whose height is set to each keyboard height reported to the listener registered in
     * initclick.
     */
    View view_jianpan;

    @Override
    protected void initViews() {
        et_title = (EditText) findViewById(R.id.et_title);
        et_comcontent = (EditText) findViewById(R.id.et_comcontent);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        tv_zishu = (TextView) findViewById(R.id.tv_zishu);
        linear_paizhaoshangchuan = (LinearLayout) findViewById(R.id.linear_paizhaoshangchuan);
        btn_updata = (Button) findViewById(R.id.btn_updata);
        view_jianpan = (View) findViewById(R.id.view_jianpan);
    }

    @Override
    protected void setdata() {

        // Countdown progress dialog. When its time runs out, dialogmiss shows an end dialog whose
        // callback finishes the host activity; CewenwangPingfen builds a fresh instance with the
        // same callback before each scoring request.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog dialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                dialog.show();
            }
        });

        // Listeners are attached first; the two requests then finish asynchronously and report
        // back only through mHandler.
        initclick();
        getchinesexiaofeiinfo();
        getmedalbalanceinfo();
    }

    private void initclick() {
        tv_clear.setOnClickListener(this);
        linear_paizhaoshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("输入的字数===" + s.length());
                // Shows the current length over the 1200 limit that ispanping enforces, e.g. 350
                // characters gives "350/1200"; the field itself is not capped here.
                tv_zishu.setText(s.length() + "/1200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        Keyboard4Utils.registerKeyboardHeightListener(getActivity(), new Keyboard4Utils.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                LogUtils.d("height===" + height);
                // Full-width spacer whose height follows each reported keyboard height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        height);
                view_jianpan.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowentongbu_shouxie;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Clearing the body fires the text watcher, so the counter then reads "0/1200".
                et_title.setText("");
                et_comcontent.setText("");
                break;
            case R.id.linear_paizhaoshangchuan:
                // Requires setOnFragmentInteractionListener to have been called before this row is
                // tapped.
                onFragmentInteractionListener.jumptostepone();
                break;
            case R.id.btn_updata:
                // Validation runs before the dialog opens; CewenwangPingfen repeats most of these
                // checks itself after confirmation.
                if (ispanping()) {
                    alterevaluationdialog();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown dialog is dismissed on pause and again on destroy so it does not outlive
        // the visible fragment; the null check covers a lifecycle call before setdata has run.
        if (newTimeProgressDialogUtil != null) {
            newTimeProgressDialogUtil.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newTimeProgressDialogUtil != null) {
            newTimeProgressDialogUtil.dismiss();
        }
    }

    // 获取中文渠道信息
    private void getchinesexiaofeiinfo() {
        OkHttptool.getchiesechannelinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "中文渠道信息====" + result);
                Gson gson = new Gson();
                ChannelInfoBean channelInfoBean = gson.fromJson(result, ChannelInfoBean.class);
                // Status 0 stores the list and posts INT_CHINESEC_SUCCESS, 10006 posts TOKEN_LOST,
                // and any other status or a transport failure posts INT_CHINESEC_FAULT.
                if (channelInfoBean.getStatus() == 0) {
                    l_channel_chinese = channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);
                } else if (channelInfoBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                } else {
                    mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
            }
        });
    }

    // 获取积分余额
    public static final int INT_BALANCE_SUCCESS = 8;
    private static final int INT_BALANCE_FAULT = 9;

    private void getmedalbalanceinfo() {
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "积分====" + result);
                Gson gson = new Gson();
                // The bean is kept even when its status is non-zero, so alterevaluationdialog
                // treats any parsed response as loaded; a response that parses to null posts no
                // message at all.
                medalBalanceInfoBean = gson.fromJson(result, MedalBalanceInfoBean.class);
                if (medalBalanceInfoBean != null) {
                    if (medalBalanceInfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_BALANCE_FAULT);
            }
        });
    }

    public static final int INT_CEWENWANG_SUCCESS = 202;  // 测评网评价成功
    private static final int INT_CEWENWANG_FAULT = 203;  // 测评网评价失败
    private static final int INT_YUE_NOENGUTH = 10003;

    // 测评网作文评分
    private void CewenwangPingfen() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Besides an empty grade, the placeholder label shown before a grade is picked is also
        // rejected.
        if (TextUtils.isEmpty(CewenwangxiezuowenTongbuActivty.gradedefault) || CewenwangxiezuowenTongbuActivty.gradedefault.equalsIgnoreCase("选择年级")) {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            return;
        }
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content", "content===" + content);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return;
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return;
        }

        LogUtils.d("essay_content == ocrcontent   " + (content.equals(ocrcontent)));
        if (content.equals(ocrcontent)) {
            isocralter = "0";
        } else {
            isocralter = "1";
        }

        String[] ocrIds = {ocrid};
        // A successful OCR result overwrites the activity's shared serial number, so the request
        // refers to that recognition.
        if (cewenwangOcrResultBean != null && cewenwangOcrResultBean.getStatus() == 0)
            CewenwangxiezuowenTongbuActivty.serialno = cewenwangOcrResultBean.getData().getSerialNo();
        // Same unchanged-essay guard as in ispanping, repeated because this runs later from the
        // dialog callback.
        if (isequally(CewenwangxiezuowenTongbuActivty.gradedefault, CewenwangxiezuowenTongbuActivty.themedefault, title, content)) {
            ToastUtils.toast(getActivity(), "请修改作文后再判评");
            return;
        }

        SyncZuowenRequestBean syncZuowenRequestBean = new SyncZuowenRequestBean();
        syncZuowenRequestBean.setSerialNo(CewenwangxiezuowenTongbuActivty.serialno);
        syncZuowenRequestBean.setThemeId("");
        syncZuowenRequestBean.setThemeName(CewenwangxiezuowenTongbuActivty.themedefault);
        syncZuowenRequestBean.setGradeName(CewenwangxiezuowenTongbuActivty.gradedefault);

        syncZuowenRequestBean.setTitle(title);
        syncZuowenRequestBean.setContent(content);
        syncZuowenRequestBean.setOcrIds(ocrIds);
        // Payment type is fixed at "2", whatever value the dialog passes to imok.
        syncZuowenRequestBean.setPayType("2");

        SyncZuowenRequestBean.ExpandParam expandParam = new SyncZuowenRequestBean.ExpandParam();
        // Volume, unit and question are read from the activity's static selections, which must
        // already be set when scoring starts.
        expandParam.setSyncVolumeName(CewenwangxiezuowenTongbuActivty.volumeinfo.getName());
        expandParam.setSyncUnitName(CewenwangxiezuowenTongbuActivty.unitinfo.getName());
        expandParam.setSyncQuestionId(CewenwangxiezuowenTongbuActivty.questioninfo.getId());
        syncZuowenRequestBean.setExpandParam(expandParam);
        LogUtils.d("serialno===" + CewenwangxiezuowenTongbuActivty.serialno);
        syncZuowenRequestBean.setModifyOcrRecord(isocralter);
        // Replaces the dialog built in setdata so a new countdown starts with this request;
        // onPause and onDestroy dismiss whichever instance the field holds.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog dialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                dialog.show();
            }
        });

        // Shown before the request is sent; each scoring outcome handled in mHandler dismisses it
        // again.
        newTimeProgressDialogUtil.showProgressDialog();

        OkHttptool.getsynczuowenpingfeninfo(token, syncZuowenRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("sync结果=", result);

                Gson gson = new Gson();
                try {
                    youdaoPingfenYTJBean = gson.fromJson(result, YoudaoPingfenYTJBean.class);
                    if (youdaoPingfenYTJBean != null) {
                        // Status 0 posts success, 10058 posts INT_YUE_NOENGUTH, and any other
                        // status, a null parse, a parse exception or a network failure posts
                        // INT_CEWENWANG_FAULT; the handler then reads youdaoPingfenYTJBean for the
                        // details.
                        if (youdaoPingfenYTJBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_CEWENWANG_SUCCESS);
                        } else {
                            if (youdaoPingfenYTJBean.getStatus() == 10058)
                                mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                            else
                                mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                LogUtils.d("评分结果失败");
            }
        });
    }

    // 判断ocr返回的内容和改过之后的内容是否一致
    private boolean isequally(String nianji, String wenti, String newtitle, String newc) {
        // With no zuowenid on the activity the form counts as changed and nothing is compared;
        // when it is set, cewenwangOcrResultBean is expected to hold the result given to
        // setjixupigaiinfos.
        if (TextUtils.isEmpty(CewenwangxiezuowenTongbuActivty.zuowenid)) {
            return false;
        }
        CewenwangOcrResultBean.Data data = cewenwangOcrResultBean.getData();
        // Grade and theme compare ignoring case and the title after trimming, so any change in one
        // of them counts as an edit.
        if (!data.getGradeName().equalsIgnoreCase(nianji)) return false;
        if (!data.getThemeName().equalsIgnoreCase(wenti)) return false;
        if (!data.getTitle().trim().equals(newtitle.trim())) {
            return false;
        }

        // Blank lines are dropped on both sides, then lines compare pairwise after trimming,
        // removing spaces and ignoring case; e.g. old "A b\n\nC" and new "ab\nC " give ["A b","C"]
        // and ["ab","C "], which match, so the method returns true and submission is refused.
        String[] newscontentarray = newc.split("\n");
        String[] oldcontentarray = data.getContent().split("\n");
        // 去除空行
        List<String> newcontentlist = new ArrayList<>();
        List<String> oldcontentlist = new ArrayList<>();
        for (String nc : newscontentarray) {
            if (!TextUtils.isEmpty(nc.trim())) {
                newcontentlist.add(nc);
            }
        }
        for (String oc : oldcontentarray) {
            if (!TextUtils.isEmpty(oc.trim())) {
                oldcontentlist.add(oc);
            }
        }

        // A different count of non-blank lines alone means the essay was changed.
        if (oldcontentlist.size() == newcontentlist.size()) {
            for (int i = 0; i < oldcontentlist.size(); i++) {
                String onlyo = oldcontentlist.get(i).trim();

                String onlyn = newcontentlist.get(i).trim();

                if (!onlyo.replaceAll(" ", "").equalsIgnoreCase(onlyn.replaceAll(" ", "")))
                    return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * Built with the no-argument constructor, so it handles messages on the looper of the thread
     * that creates the fragment; the network callbacks post here instead of touching views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Any exception inside a case, such as getActivity() returning null after the fragment
            // detaches, is caught and only logged.
            try {
                switch (msg.what) {
                    case INT_BALANCE_SUCCESS:  // 获取积分余额
                        dismissProgressDialog();
                        break;
                    case INT_BALANCE_FAULT:
                        dismissProgressDialog();
                        break;

                    // Channel success also calls setjifeninfo after the progress dialog closes.
                    case INT_CHINESEC_SUCCESS:  // 测评网查询语文渠道信息
                        dismissProgressDialog();
                        setjifeninfo();
                        break;
                    case INT_CHINESEC_FAULT:
                        dismissProgressDialog();
                        break;

                    case INT_CEWENWANG_SUCCESS:  // 测评网评分成功 跳转到作文答案页面
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        // Opens the result screen with the new essay id and the grade, then
                        // finishes the host so going back does not return to this form.
                        intent.setClass(getActivity(), YoudaoPingfenDesYTJActivty.class);
                        bundle.putString("zuowenid", youdaoPingfenYTJBean.getData().getId());
                        bundle.putString("grade", CewenwangxiezuowenTongbuActivty.gradedefault);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        getActivity().finish();
                        break;
                    case INT_CEWENWANG_FAULT:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        // Status 10051 opens the payment screen; any other status shows the server
                        // message, or a fixed "too few characters" text when that message is
                        // empty; with no parsed bean a generic retry toast is shown.
                        if (youdaoPingfenYTJBean != null) {
                            if (youdaoPingfenYTJBean.getStatus() == 10051) {
                                intent.setClass(getActivity(), PayDetailSecondActivty.class);
                                startActivity(intent);
                            } else {
                                String msgs = youdaoPingfenYTJBean.getMsg();
                                if (TextUtils.isEmpty(msgs)) {
                                    ToastUtils.toast(getActivity(), "字数太少，评分失败");
                                } else {
                                    ToastUtils.toast(getActivity(), msgs);
                                }
                            }
                        } else {
                            ToastUtils.toast(getActivity(), "评分异常，请稍后重试");
                        }

                        break;

                    case INT_YUE_NOENGUTH:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        alterbalancesdialog();
                        break;

                    case TOKEN_LOST:
                        // Token loss closes the countdown dialog and logs the user out through
                        // exitlogin.
                        newTimeProgressDialogUtil.dismiss();
                        exitlogin();
                        break;

                    case INT_AD_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_AD_ERROR:
                        dismissProgressDialog();
                        ToastUtils.toast(getActivity(), "暂无合适广告，请稍后重试...");
                        break;
                }
            } catch (Exception ex) {
                LogUtils.d(ex.toString());
            }
        }
    };

    public void setjixupigaiinfos(CewenwangOcrResultBean info) {
        // Kept for isequally and for the serial number read when scoring.
        cewenwangOcrResultBean = info;
        CewenwangOcrResultBean.Data data = info.getData();
        et_title.setText(data.getTitle());

        String content = data.getContent();
        // 作文内容空格换行进行处理
        content = content.replace(" ", "");
        String newcontent = "";
        String[] conents = content.split("\n");
        if (conents != null) {
            for (int i = 0; i < conents.length; i++) {
                newcontent += "        " + conents[i] + "\n";
            }
        }
        et_comcontent.setText(newcontent);
    }

    // 设置积分信息
    private void setjifeninfo() {

    }

    // 判断评分是否可用
    private boolean ispanping() {
        // Checks in order: title and body non-empty, title at most 30 and body at most 1200
        // characters by String.length(), a grade chosen, and an edited essay; the first failure
        // shows a toast and returns false.
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content", "content===" + content);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return false;
        } else if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return false;
        } else if (title.length() > 30) {
            ToastUtils.toast(getActivity(), "标题长度不能超过30个字！");
            return false;
        } else if (content.length() > 1200) {
            ToastUtils.toast(getActivity(), "作文内容不能超过1200个字！");
            return false;
        }
        if (TextUtils.isEmpty(CewenwangxiezuowenTongbuActivty.gradedefault)) {
            ToastUtils.toast(getActivity(), "年级错误，请重新选择！");
            return false;
        }
        String[] ocrIds = {ocrid};
        // The serial number is copied here as well, so it is updated even if the user later
        // cancels the dialog.
        if (cewenwangOcrResultBean != null && cewenwangOcrResultBean.getStatus() == 0)
            CewenwangxiezuowenTongbuActivty.serialno = cewenwangOcrResultBean.getData().getSerialNo();
        if (isequally(CewenwangxiezuowenTongbuActivty.gradedefault, CewenwangxiezuowenTongbuActivty.themedefault, title, content)) {
            ToastUtils.toast(getActivity(), "请修改作文后再判评");
            return false;
        }
        return true;
    }

    /**
     * Callback the host supplies; tapping the photo-upload row calls jumptostepone.
     */
    public interface OnFragmentInteractionListener {
        public void jumptostepone();
    }

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener = onFragmentInteractionListener;
    }

    OnFragmentInteractionListener onFragmentInteractionListener;

    // 弹出评分上方的选择对话框
    private void alterevaluationdialog() {
        String yuandianchinesephotoprice = "";
        // The price is the amount of the channel entry whose channel equals "8"; the loop never
        // stops early, so with several matches the last one wins, and with none the price stays
        // empty.
        for (int i = 0; i < l_channel_chinese.size(); i++) {
            if (!TextUtils.isEmpty(l_channel_chinese.get(i).getChannel())) {
                if (l_channel_chinese.get(i).getChannel().equalsIgnoreCase("8")) {
                    yuandianchinesephotoprice = l_channel_chinese.get(i).getAmount();
                }
            }
        }

        // medalBalanceInfoBean is set only by the balance request. Until it is set, the request
        // is sent again and the dialog is not shown.
        if (medalBalanceInfoBean == null) {
            ToastUtils.toast(getActivity(), "积分信息获取中，请稍后重试");
            getmedalbalanceinfo();
            return;
        }
        // The balance string, the price, and the activity's static isvip and dazhe values are
        // passed to the dialog as they are.
        String myjifen_xingxing = medalBalanceInfoBean.getData(); // 我拥有的积分  星星
        AlterevaluationForThreeDialog dialog = new AlterevaluationForThreeDialog(getActivity(), myjifen_xingxing, yuandianchinesephotoprice, CewenwangxiezuowenTongbuActivty.isvip, CewenwangxiezuowenTongbuActivty.dazhe,
                new AlterevaluationForThreeDialog.MyCallBack() {
                    @Override
                    public void mianfei() {

                    }

                    @Override
                    public void imok(int paytype) {
                        // Confirming starts scoring; the paytype given here is not forwarded.
                        CewenwangPingfen();
                    }

                    @Override
                    public void tojifengonglue() {
                        // Opens the points guide screen without closing this one.
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), JifenGonglvActivty.class);
                        startActivity(intent);
                    }
                });
        dialog.show();
    }
}

/*
 * Collects an essay title and body and submits them for scoring through two chained network calls.
 * The submit button checks the grade held in TeamDohomeworkTongbuActivty's static fields and the
 * title and content, then shows a timed progress dialog and fetches the assignment by workId. Only
 * when that reply has status 0 does the handler store its serial number and send the scoring
 * request, built from the same static fields and the current text. Both network callbacks only
 * post message codes to mHandler, which dismisses the dialogs and then opens the result screen,
 * opens the payment screen or shows a toast.
 */
package com.sylenex.nhstudent.team;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.TeamForYoudaoActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.SyncZuowenRequestBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
import com.sylenex.nhstudent.utils.DaojishiJieshuDialogDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

/**
 * Fragment for the essay entry step; setdata must run after initViews because initclick uses the
 * views found there.
 */
public class T_sxFragment extends BaseFragment implements View.OnClickListener {
    LinearLayout linear_paizhaoshangchuan;
    EditText et_title;
    EditText et_comcontent;
    TextView tv_clear;
    TextView tv_zishu;
    Button btn_updata;
    /**
     * Sent as the only element of the ocrIds array; with its default the array is a single empty
     * string.
     */
    private String ocrid = "";
    /**
     * Compared with the typed content to choose isocralter; with the default null,
     * content.equals(null) is false, so the flag stays "1".
     */
    String ocrcontent = null;
    /**
     * Filled from the assignment reply in the INT_WORK_DO_SUCCESS branch before CewenwangPingfen
     * runs, so the scoring request carries the serial number of the fetch that just succeeded.
     */
    String serialno;
    /**
     * Sent as modifyOcrRecord: "0" when the content equals ocrcontent, otherwise "1".
     */
    String isocralter = "1";

    @Override
    protected void initViews() {
        et_title = findViewById(R.id.et_title);
        et_comcontent = findViewById(R.id.et_comcontent);
        tv_clear = findViewById(R.id.tv_clear);
        tv_zishu = findViewById(R.id.tv_zishu);
        linear_paizhaoshangchuan = findViewById(R.id.linear_paizhaoshangchuan);
        btn_updata = findViewById(R.id.btn_updata);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowentongbu_shouxie;
    }

    @Override
    protected void setdata() {
        // When the util calls dialogmiss, a second dialog is shown whose confirm callback finishes
        // the host activity, ending the whole flow.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog daojishiJieshuDialogDialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                daojishiJieshuDialogDialog.show();
            }
        });
        initclick();
    }

    private void initclick() {
        tv_clear.setOnClickListener(this);
        linear_paizhaoshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.d("输入的字数===" + charSequence.length());
                // Shows the current length against 1200, for example "350/1200" after 350
                // characters; the label only displays the count and does not cut the text.
                tv_zishu.setText(charSequence.length() + "/" + "1200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    OnFragmentInteractionListener onFragmentInteractionListener;

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener listener) {
        onFragmentInteractionListener = listener;
    }

    /**
     * Callback to the host for switching to the photo upload step.
     */
    public interface OnFragmentInteractionListener {
        void jumptostepone();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                et_title.setText("");
                et_comcontent.setText("");
                break;
            case R.id.linear_paizhaoshangchuan:
                // The listener must be set through setOnFragmentInteractionListener before the
                // upload area is tapped, because it is called without a null check.
                onFragmentInteractionListener.jumptostepone();
                break;
            case R.id.btn_updata:
                dohomework();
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
        // Dismissing on pause and destroy keeps the timed dialog from outliving the visible
        // fragment.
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

    /**
     * Written by the scoring callback and read by the handler, so the handler branch always sees
     * the reply that triggered it.
     */
    private YoudaoPingfenYTJBean youdaoPingfenYTJBean;

    /**
     * Second step of submission, called only from the INT_WORK_DO_SUCCESS branch after serialno is
     * set.
     */
    private void CewenwangPingfen() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // The grade is checked again here because the static fields can change between the first
        // request and this one.
        if (TextUtils.isEmpty(TeamDohomeworkTongbuActivty.gradedefault) || TeamDohomeworkTongbuActivty.gradedefault.equalsIgnoreCase("选择年级")) {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            return;
        }
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content", "content===" + content);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return;
        }
        LogUtils.d("essay_content == ocrcontent   " + (content.equals(ocrcontent)));
        // A text equal to the OCR result is reported as unmodified ("0"); any edit, or a null
        // ocrcontent, gives "1".
        if (content.equals(ocrcontent)) {
            isocralter = "0";
        } else {
            isocralter = "1";
        }
        String[] ocrIds = new String[]{ocrid};
        SyncZuowenRequestBean syncZuowenRequestBean = new SyncZuowenRequestBean();

        syncZuowenRequestBean.setSerialNo(serialno);
        syncZuowenRequestBean.setThemeId("");
        syncZuowenRequestBean.setThemeName(TeamDohomeworkTongbuActivty.themedefault);
        syncZuowenRequestBean.setGradeName(TeamDohomeworkTongbuActivty.gradedefault);
        syncZuowenRequestBean.setTitle(title);
        syncZuowenRequestBean.setContent(content);
        syncZuowenRequestBean.setOcrIds(ocrIds);
        // Pay type and judge origin are fixed values passed through unchanged.
        syncZuowenRequestBean.setPayType("2");
        syncZuowenRequestBean.setJudgeOrigin("2");
        // Volume, unit and question id come from the host activity's static selections and travel
        // in a nested ExpandParam object.
        SyncZuowenRequestBean.ExpandParam expandParam = new SyncZuowenRequestBean.ExpandParam();
        expandParam.setSyncVolumeName(TeamDohomeworkTongbuActivty.shangxiacedefault);
        expandParam.setSyncUnitName(TeamDohomeworkTongbuActivty.unitdefault);
        expandParam.setSyncQuestionId(TeamDohomeworkTongbuActivty.questiondefaultid);
        syncZuowenRequestBean.setExpandParam(expandParam);
        LogUtils.d("serialno===" + serialno);
        syncZuowenRequestBean.setModifyOcrRecord(isocralter);
        //  返回评分结果
        OkHttptool.getsynczuowenpingfeninfo(token, syncZuowenRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("sync结果=", string);
                Gson gson = new Gson();
                try {
                    // Parse errors fall to the catch and become INT_CEWENWANG_FAULT; in that case
                    // youdaoPingfenYTJBean keeps whatever value it held before.
                    youdaoPingfenYTJBean = gson.fromJson(string, YoudaoPingfenYTJBean.class);
                    if (youdaoPingfenYTJBean != null) {
                        // Only status 0 counts as success; every other status, including 10051,
                        // goes to the fault branch, which reads the status again.
                        if (youdaoPingfenYTJBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_CEWENWANG_SUCCESS);
                        } else {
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


    /**
     * 提交作文
     */
    private void dohomework() {
        // First step: checks the grade and the fields before any dialog or request, so a rejected
        // submit leaves no progress dialog showing.
        if (TextUtils.isEmpty(TeamDohomeworkTongbuActivty.gradedefault) || TeamDohomeworkTongbuActivty.gradedefault.equalsIgnoreCase("选择年级")) {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            return;
        }
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content", "content===" + content);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return;
        }
        // A new util replaces the one made in setdata, so the lifecycle dismissals act on the
        // dialog shown for this submit.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog daojishiJieshuDialogDialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                daojishiJieshuDialogDialog.show();
            }
        });
        newTimeProgressDialogUtil.showProgressDialog();

        // Fetches the assignment for the static workId; the reply's serial number is needed before
        // scoring can be requested.
        OkHttptool.getdohomeworktypes(PreferenceHelper.getInstance(getActivity()).getToken(), TeamDohomeworkTongbuActivty.workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "作业获取详情====" + string);
                Gson gson = new Gson();
                // The result is kept in a field because the handler reads its data or message
                // after the message arrives.
                teamWorkDoBean = gson.fromJson(string, TeamWorkDoBean.class);
                if (teamWorkDoBean != null) {
                    if (teamWorkDoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_WORK_DO_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_WORK_DO_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WORK_DO_FAULT);
            }
        });
    }

    /**
     * Message codes for mHandler; each value must stay distinct, since the switch tells the
     * outcomes apart only by msg.what.
     */
    private TeamWorkDoBean teamWorkDoBean;
    private final static int INT_WORK_DO_SUCCESS = 0x12d;
    public final static int INT_WORK_DO_FAULT = 0x12e;
    private static final int INT_CEWENWANG_FAULT = 0xcb;
    public final static int INT_CEWENWANG_SUCCESS = 0xca;
    private static final int TOKEN_LOST = 15;
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;

    /**
     * A Handler made with no Looper argument binds to the looper of the thread that creates the
     * fragment, so the network outcomes are acted on there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent;
            Bundle bundle;
            try {
                switch (msg.what) {
                    case INT_WORK_DO_SUCCESS:
                        dismissProgressDialog();
                        // Storing serialno before calling CewenwangPingfen is what puts it into
                        // the scoring request.
                        serialno = teamWorkDoBean.getData().getSerialNo();
                        CewenwangPingfen();
                        break;
                    case INT_WORK_DO_FAULT:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        String errormsg = "异常信息！";
                        // With a bean present its msg replaces the default text; a failed request
                        // with no bean shows the default.
                        if (teamWorkDoBean != null) {
                            if (!TextUtils.isEmpty(errormsg)) {
                                errormsg = teamWorkDoBean.getMsg();
                            }
                        }
                        ToastUtils.toast(getActivity(), errormsg);
                        break;
                    // Handled here for completeness: dismisses the timed dialog and logs the user
                    // out.
                    case TOKEN_LOST:
                        newTimeProgressDialogUtil.dismiss();
                        exitlogin();
                        break;
                    case INT_CEWENWANG_FAULT:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        if (youdaoPingfenYTJBean != null) {
                            // Status 10051 opens PayDetailSecondActivty instead of showing a
                            // message; other statuses toast the server msg, or a fixed text when
                            // it is empty.
                            if (youdaoPingfenYTJBean.getStatus() == 10051) {
                                intent = new Intent();
                                intent.setClass(getActivity(), PayDetailSecondActivty.class);
                                startActivity(intent);
                            } else {
                                String errmsg = youdaoPingfenYTJBean.getMsg();
                                if (TextUtils.isEmpty(errmsg)) {
                                    ToastUtils.toast(getActivity(), "字数太少，评分失败");
                                } else {
                                    ToastUtils.toast(getActivity(), errmsg);
                                }
                            }
                        } else {
                            // A null bean means the request failed before any reply was parsed.
                            ToastUtils.toast(getActivity(), "评分异常，请稍后重试");
                        }
                        break;
                    case INT_CEWENWANG_SUCCESS:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        // The upload id is passed as the "uploadId" extra, the key
                        // TeamForYoudaoActivty gets it under.
                        String uploadid = youdaoPingfenYTJBean.getData().getUploadId();
                        intent = new Intent();
                        intent.setClass(getActivity(), TeamForYoudaoActivty.class);
                        bundle = new Bundle();
                        bundle.putString("uploadId", uploadid);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // Finishing the host after starting the result screen means Back does not
                        // return to this form.
                        getActivity().finish();
                        break;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
    };
}

/*
 * Lets a student type an English essay, shows a live character count, and submits it in two server
 * steps. setdata wires the listeners, then requests channel info and medal balance; channel
 * success only relabels the submit button. Submitting opens a countdown progress dialog and
 * fetches the homework record for TeamDohomeworkEnglishActivty.workId. On success the handler
 * stores that record's serial number in the static serialNo and calls upEnglishComposition, which
 * posts the essay for grading. A graded result opens TeamForEnglishDesActivty with its upload id
 * and finishes the host activity. Most callbacks report back as mHandler message codes, while the
 * grading success callback touches the views itself.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.TeamForEnglishDesActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.TeamDohomeworkEnglishActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.EnglishZuowenFromLiweiweirequestInfoBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.utils.DaojishiJieshuDialogDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the essay editor; input comes from the view and from static defaults on
 * TeamDohomeworkEnglishActivty, and output goes to the server and the next activity.
 */
public class TeamWorkDoforEnglishSXFragment extends BaseFragment  implements View.OnClickListener{
    /**
     * Message codes for mHandler.handleMessage; they must stay distinct from one another because
     * one switch tells them apart.
     */
    private static final int INT_ENGLISHC_FAULT =28;
    private static final int INT_ENGLISHC_SUCCESS =27;
    private static final int TOKEN_LOST =15;
    private static final int INT_BALANCE_FAULT =9;
    public static final int INT_BALANCE_SUCCESS =8;
    private static final int INT_WORK_DO_SUCCESS =30;
    public static final int INT_WORK_DO_FAULT =31;
    EditText et_comcontent;
    TextView tv_clear;
    TextView tv_zishu;
    LinearLayout linear_paizhaoshangchuan;
    Button btn_updata;
    private EnglishResultBean englishResultBean;
    private TeamWorkDoBean teamWorkDoBean;
    boolean ispanpinging=false;
    private static final int INT_PINGFEN_SUCCESS =24;
    private static final int INT_PINGFEN_FAULT =25;
    /**
     * Replaced by the server list when the channel request succeeds; otherwise it stays the empty
     * list created here.
     */
    List<ChannelInfoBean.Data> l_channel_english = new ArrayList<>();
    private MedalBalanceInfoBean medalBalanceInfoBean;
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;
    /**
     * Static, so the value outlives this fragment and is shared by every instance. It is empty
     * until a homework request succeeds, then is sent with the grading request and overwritten by
     * the serial number the grading result returns.
     */
    public static String serialNo = "";
    @Override
    protected void initViews() {
        et_comcontent= (EditText) findViewById(R.id.et_comcontent);
        tv_clear= (TextView) findViewById(R.id.tv_clear);
        tv_zishu= (TextView) findViewById(R.id.tv_zishu);
        linear_paizhaoshangchuan= (LinearLayout) findViewById(R.id.linear_paizhaoshangchuan);
        btn_updata= (Button) findViewById(R.id.btn_updata);
    }

    @Override
    protected void setdata() {
        // Listeners are registered before the two requests start, so the views respond while the
        // replies are still pending.
        initclick();
        getenglishxiaofeiinfo();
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
                LogUtils.d("输入的字数==="+s.length());
                // The count is s.length() and 1200 is a fixed label, so 35 typed characters
                // display as 35/1200.
                tv_zishu.setText(s.length()+"/1200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowenenglish_sxsr;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                et_comcontent.setText("");
                break;
            case R.id.linear_paizhaoshangchuan:
                // The host must call setOnFragmentInteractionListener before this row is tapped,
                // because onFragmentInteractionListener is dereferenced here without a check.
                onFragmentInteractionListener.jumptostepone();
                break;
            case R.id.btn_updata:
                dohomework();
                break;
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }
    private void getenglishxiaofeiinfo() {
        // Status 0 stores the channel list and sends INT_ENGLISHC_SUCCESS, status 10006 sends
        // TOKEN_LOST, which logs the user out, and any other status or a network failure sends
        // INT_ENGLISHC_FAULT.
        OkHttptool.getenglishchannelinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "英文渠道====" + result);
                ChannelInfoBean channelInfoBean = new Gson().fromJson(result, ChannelInfoBean.class);
                if (channelInfoBean.getStatus()==0){
                    l_channel_english = channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_ENGLISHC_SUCCESS);
                }else if (channelInfoBean.getStatus() == 10006) {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                }else {
                    mHandler.sendEmptyMessage(INT_ENGLISHC_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ENGLISHC_FAULT);
            }
        });
    }
    private void getmedalbalanceinfo() {
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "邀请记录====" + result);
                Gson gson = new Gson();
                medalBalanceInfoBean = gson.fromJson(result, MedalBalanceInfoBean.class);
                // If the JSON parses to null, no message is sent at all.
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
    /**
     * The whole switch runs inside try/catch, so an exception from a missing bean field is logged
     * instead of crashing the message loop.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            Intent intent;
            Bundle bundle;
            try {
                switch (msg.what) {
                    case INT_ENGLISHC_SUCCESS:
                        setjifeninfo();
                        break;
                    case TOKEN_LOST:
                        dismissProgressDialog();
                        exitlogin();
                        break;
                    case INT_PINGFEN_SUCCESS:
                        dismissProgressDialog();

                        break;
                    case INT_PINGFEN_FAULT:
                        dismissProgressDialog();
                        // The fault cases follow a submission, which created
                        // newTimeProgressDialogUtil in dohomework, so both dialogs get dismissed
                        // here.
                        newTimeProgressDialogUtil.dismiss();
                        String insterr = "判评失败，请重试";
                        // The server's msg replaces the default text only when the bean exists and
                        // msg is non-empty.
                        if (englishResultBean != null && !TextUtils.isEmpty(englishResultBean.getMsg())) {
                            insterr = englishResultBean.getMsg();
                        }
                        ToastUtils.toastcenter(getActivity(),insterr);
                        ispanpinging=false;
                        break;
                    case INT_WORK_DO_SUCCESS:
                        dismissProgressDialog();
                        // serialNo must be set before upEnglishComposition runs, because the
                        // grading request sends it.
                        serialNo = teamWorkDoBean.getData().getSerialNo();
                        upEnglishComposition();
                        break;
                    case INT_WORK_DO_FAULT:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        String inst = "异常信息！";
                        if (teamWorkDoBean != null && !TextUtils.isEmpty(teamWorkDoBean.getMsg())) {
                            inst = teamWorkDoBean.getMsg();
                        }
                        ToastUtils.toast(getActivity(), inst);
                        break;

                }
            }catch (Exception e){
                LogUtils.d(e.toString());
            }
        }
    };


    private void setjifeninfo() {
        btn_updata.setText("AI作文批改");
    }

    /**
     * Supplied by the host through setOnFragmentInteractionListener; tapping the upload row calls
     * jumptostepone.
     */
    public interface OnFragmentInteractionListener {
        void jumptostepone();
    }

    OnFragmentInteractionListener onFragmentInteractionListener;
    public void setOnFragmentInteractionListener(OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener = onFragmentInteractionListener;
    }

    private void upEnglishComposition() {
        //判评
        final String strcontent =et_comcontent.getText().toString();
        String essay_id = TeamDohomeworkEnglishActivty.essay_iddefault;
        // If lowest_wordsdefault is not numeric, this throws NumberFormatException before any
        // request is sent; when the call comes from handleMessage, that handler's catch logs it.
        Integer lowest_nums = Integer.valueOf(TeamDohomeworkEnglishActivty.lowest_wordsdefault);
        List<String> imgs_list = new ArrayList<>();
        String[] imgs_array = new String[imgs_list.size()];
        for (int i = 0; i < imgs_list.size(); i++) {
            imgs_array[i] = imgs_list.get(i);
        }
        if (TextUtils.isEmpty(strcontent)){
            ToastUtils.toast(getActivity(),"请输入作文内容再提交");
            return;
        }
        String token= PreferenceHelper.getInstance(getActivity()).getToken();
        EnglishZuowenFromLiweiweirequestInfoBean requestInfo = new EnglishZuowenFromLiweiweirequestInfoBean();
        requestInfo.setEssayId(essay_id);
        requestInfo.setEssay(essay_id);
        requestInfo.setTitle("");
        requestInfo.setContent(strcontent);
        requestInfo.setStudyPhase(TeamDohomeworkEnglishActivty.study_phasedefault);
        requestInfo.setNianji(TeamDohomeworkEnglishActivty.gradedefaultType);
        requestInfo.setImgs(imgs_array);
        requestInfo.setMainPoint("");
        requestInfo.setQuestionType("fix");
        requestInfo.setSubject("英语");
        requestInfo.setCount(lowest_nums);
        requestInfo.setPayType("2");
        ispanpinging=true;
        LogUtils.d("请求的参数:gradedefaultType="+TeamDohomeworkEnglishActivty.gradedefaultType+"\n"+strcontent+"\nserialNo="+serialNo);
        // Sends the token, grade type, essay text and current serialNo, plus the fixed flags "0"
        // and "2", and reports through the callback below.
        OkHttptool.englishtextpingfenjava(token, TeamDohomeworkEnglishActivty.gradedefaultType, strcontent, serialNo, "0", "2", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("cewenwangresult", result);
                dismissProgressDialog();
                // Both dialogs close before the reply is parsed, so they close whether the reply
                // is a success or a failure.
                newTimeProgressDialogUtil.dismiss();
                try {
                    Gson gson = new Gson();
                    englishResultBean = gson.fromJson(result, EnglishResultBean.class);
                    if (englishResultBean != null) {
                        if (englishResultBean.getStatus()==0){
                            englishResultBean.getData().getJudgeResult();
                            // serialNo now holds the serial from the grading result, replacing the
                            // one from the homework record.
                            serialNo = englishResultBean.getData().getSerialNo();
                            Intent intent = new Intent(getActivity(), TeamForEnglishDesActivty.class);
                            intent.putExtra("uploadId",englishResultBean.getData().getUploadId());
                            startActivity(intent);
                            ispanpinging=false;
                            // Finishing the host activity removes the editor, so pressing back
                            // from the result screen does not return to it.
                            getActivity().finish();
                        }else {
                            mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                            ispanpinging=false;
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGFEN_FAULT);
            }
        });
    }


    private void dohomework() {
        //做作业
        if (TextUtils.isEmpty(et_comcontent.getText().toString())){
            ToastUtils.toast(getActivity(),"请输入作文内容再提交");
            return;
        }
        // A new countdown dialog is made on each submission. When its countdown ends,
        // DaojishiJieshuDialogDialog is shown, and its callback finishes the activity.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                }).show();
            }
        });
        newTimeProgressDialogUtil.showProgressDialog();
        // The homework id comes from the static TeamDohomeworkEnglishActivty.workId, so that
        // activity must set it before the user can submit.
        OkHttptool.getdohomeworktypes(PreferenceHelper.getInstance(getActivity()).getToken(),TeamDohomeworkEnglishActivty.workId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Log.d("onSuccess", "作业获取详情====" + result);
                Gson gson = new Gson();
                teamWorkDoBean = gson.fromJson(result, TeamWorkDoBean.class);
                // A null parse sends no message, so the countdown dialog stays open until it ends
                // on its own.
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


}

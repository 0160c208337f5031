/*
 * Shows the recognised title and text of a photographed essay for editing, then submits it for
 * scoring. The recognition result arrives either through the fragment arguments in initViews or
 * later through upocrinfos. Both paths store its serial number in a static field of
 * TeamDohomeworkTongbuActivty and fill the editors via setocrresultdesinfo. The submit button runs
 * CewenwangPingfen, which validates the input, builds a SyncZuowenRequestBean from the edited text
 * and the static selections on TeamDohomeworkTongbuActivty, and posts it with OkHttptool while a
 * progress dialog is shown. The network callback parses the reply and sends a message code to
 * mHandler, which dismisses the dialog and opens the result screen, opens a payment screen or
 * shows a toast.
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
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.SyncZuowenRequestBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean;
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
 * 文本校验
 */
public class T_pztwoFragment extends BaseFragment implements View.OnClickListener{

    EditText et_title;
    EditText et_comcontent;
    TextView tv_clear;
    TextView tv_zishu;
    LinearLayout linear_chongxinshangchuan;
    Button btn_updata;
    private final static int TOKEN_LOST=15;
    /**
     * Message codes sent from the scoring callback to mHandler, for failure and success, and a
     * separate code for reply status 10058.
     */
    private static final int INT_CEWENWANG_FAULT=203;
    public final static int INT_CEWENWANG_SUCCESS=202;
    private static final int INT_YUE_NOENGUTH = 10003;
    /**
     * Last parsed scoring reply, written in the network callback; mHandler reads it to pick the
     * failure action and the upload id.
     */
    private YoudaoPingfenYTJBean youdaoPingfenYTJBean;
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;
    
    private ChineseCallBackBean chineseCallBackBean = null;
    private List<String> l_localpics=new ArrayList<>();
    /**
     * Recognition record id, sent as the single element of ocrIds.
     */
    private String ocrid="";
    /**
     * Indented text exactly as first placed in the editor, which CewenwangPingfen compares with
     * the edited text.
     */
    String ocrcontent=null;
    /**
     * Sent as modifyOcrRecord: "0" when the text is unchanged from ocrcontent, "1" otherwise, and
     * "1" before any submit.
     */
    String isocralter = "1";
    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowensteptwo;
    }

    @Override
    protected void initViews() {
        et_title=(EditText)findViewById(R.id.et_title);
        et_comcontent=(EditText)findViewById(R.id.et_comcontent);
        tv_clear=(TextView)findViewById(R.id.tv_clear);
        tv_zishu=(TextView)findViewById(R.id.tv_zishu);
        linear_chongxinshangchuan=(LinearLayout)findViewById(R.id.linear_chongxinshangchuan);
        btn_updata=(Button)findViewById(R.id.btn_updata);

        LogUtils.d("steptwoinitViews");
        try {
            
            LogUtils.d("getArguments()");
            Bundle b = getArguments();
            // The arguments must carry the recognition result under "shibieresult" and the picture
            // list under "piclist". A missing bundle or result throws inside the try and is only
            // logged, so the editors are not filled.
            chineseCallBackBean = b.getParcelable("shibieresult");
            l_localpics=b.getStringArrayList("piclist");
            // The serial number is published through this static field, and CewenwangPingfen reads
            // it back into the request.
            TeamDohomeworkTongbuActivty.serialno=chineseCallBackBean.getData().getSerialNo();
            ocrid=chineseCallBackBean.getData().getOcrId();
            setocrresultdesinfo();
            LogUtils.d("getArguments()"+chineseCallBackBean.getData().getTitle());
        }catch (Exception ex){
            LogUtils.d(ex.toString());
        }

       
    }

    @Override
    protected void setdata() {
        // CewenwangPingfen replaces this instance on every submit with one that has the same
        // callback.
        newTimeProgressDialogUtil=new NewTimeProgressDialogUtil(getActivity());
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
        initclick();
    }
    private  void initclick(){
        tv_clear.setOnClickListener(this);
        linear_chongxinshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int i, int i1, int i2)
            {
                LogUtils.d("输入的字数==="+s.length());
                // The count includes the added indent spaces and line breaks; nothing in this file
                // enforces the 1200 shown.
                tv_zishu.setText(s.length()+"/1200");
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Needs the views from initViews to exist already, because setocrresultdesinfo writes into
     * them.
     */
    public void upocrinfos(List<String> l_localpics,ChineseCallBackBean chineseCallBackBean){
        
        this.chineseCallBackBean=chineseCallBackBean;
        this.l_localpics=l_localpics;
        TeamDohomeworkTongbuActivty.serialno=chineseCallBackBean.getData().getSerialNo();
        ocrid=chineseCallBackBean.getData().getOcrId();
        setocrresultdesinfo();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_clear:
                // Clearing fires the TextWatcher, so the counter falls to 0/1200, while ocrcontent
                // keeps the recognised text.
                et_title.setText("");
                et_comcontent.setText("");
                break;
            case R.id.linear_chongxinshangchuan:
                // The listener must be set through setOnFragmentInteractionListener before this
                // control is tapped.
                onFragmentInteractionListener.jumptostepone();
                break;
            case R.id.btn_updata:

                CewenwangPingfen();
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
        // Dismisses any progress dialog still open when the fragment pauses or is destroyed.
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
    private void setocrresultdesinfo() {
        String title=chineseCallBackBean.getData().getTitle();
        String content=chineseCallBackBean.getData().getContent();
        String contents="";
        //去掉所有空格，每段前加缩进
        content=content.replaceAll(" ","");
        // Example: "ab c\nde" becomes "abc\nde", splits into two lines and yields "        abc\n
        // de\n" with eight spaces per line, so the counter reads 23/1200. Only the plain space
        // character is removed; tabs stay.
        String[] C= content.split("\n");
        if(C!=null) {
            for (int i = 0; i < C.length; i++) {
                contents += "        " + C[i] + "\n";
            }
        }
        // The formatted text is stored here, so the unchanged check in CewenwangPingfen compares
        // against the indented form.
        ocrcontent=contents;
        et_title.setText(title);
        et_comcontent.setText(contents);
        tv_zishu.setText(contents.length()+"/1200");
    }
    private void    CewenwangPingfen(){
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // The grade comes from shared static state; if it is empty or still the "选择年级"
        // placeholder, the method stops before any request is sent.
        if (TextUtils.isEmpty(TeamDohomeworkTongbuActivty.gradedefault)||TeamDohomeworkTongbuActivty.gradedefault.equalsIgnoreCase("选择年级")){
            ToastUtils.toast(getActivity(),"年级或文体错误，请重新选择！");
            return;
        }
        // Title and text are checked only for emptiness, so text made only of whitespace passes.
        String title=et_title.getText().toString();
        String essay_content=et_comcontent.getText().toString();
        Log.d("content", "content==="+essay_content);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(essay_content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return;
        }
        LogUtils.d("essay_content == ocrcontent   "+essay_content.equals(ocrcontent));
        
        // Any edit, even to the added indent, makes the strings differ and sends "1".
        if (essay_content.equals(ocrcontent)) {
    
            isocralter = "0";
        }else{
            isocralter = "1";
        }
        
        String[] ocrIds = {ocrid};
        LogUtils.d("ocrid==="+ocrid);
        SyncZuowenRequestBean syncZuowenRequestBean=new SyncZuowenRequestBean();
        syncZuowenRequestBean.setSerialNo(TeamDohomeworkTongbuActivty.serialno);
        // The theme id is sent empty, while the theme name, grade, volume, unit and question id
        // come from TeamDohomeworkTongbuActivty's static fields; payType and judgeOrigin are fixed
        // at "2".
        syncZuowenRequestBean.setThemeId("");
        syncZuowenRequestBean.setThemeName(TeamDohomeworkTongbuActivty.themedefault);
        syncZuowenRequestBean.setGradeName(TeamDohomeworkTongbuActivty.gradedefault);
      
        syncZuowenRequestBean.setTitle(title);
        syncZuowenRequestBean.setContent(essay_content);
        syncZuowenRequestBean.setOcrIds(ocrIds);

        syncZuowenRequestBean.setPayType("2");

        syncZuowenRequestBean.setJudgeOrigin("2");
        SyncZuowenRequestBean.ExpandParam expandParam=new SyncZuowenRequestBean.ExpandParam();
        expandParam.setSyncVolumeName(TeamDohomeworkTongbuActivty.shangxiacedefault);
        expandParam.setSyncUnitName(TeamDohomeworkTongbuActivty.unitdefault);
        expandParam.setSyncQuestionId(TeamDohomeworkTongbuActivty.questiondefaultid);
        syncZuowenRequestBean.setExpandParam(expandParam);
        LogUtils.d("serialno==="+TeamDohomeworkTongbuActivty.serialno);
        syncZuowenRequestBean.setModifyOcrRecord(isocralter);
        //进入时间过长弹出对话框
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

        // The callbacks do no UI work themselves; they only post codes to mHandler, which then
        // updates views and starts activities.
        OkHttptool.getsynczuowenpingfeninfo(token, syncZuowenRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String jsonsuccessfulmsg) {
                LogUtils.e("sync结果=",jsonsuccessfulmsg);
                Gson gson = new Gson();
                try {
                    youdaoPingfenYTJBean = gson.fromJson(jsonsuccessfulmsg, YoudaoPingfenYTJBean.class);
                    if (youdaoPingfenYTJBean != null) {
                        // Status 0 leads to the success code and 10058 to its own code; any other
                        // status, or a null parse result, leads to failure.
                        if (youdaoPingfenYTJBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_CEWENWANG_SUCCESS);
                        } else if (youdaoPingfenYTJBean.getStatus() == 10058) {
                            mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                        } else {
                            mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    // A reply that fails to parse is logged and also treated as a failure.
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
     * Created in a field initialiser without a Looper argument, so it is bound to the Looper of
     * the thread that constructs the fragment and handles messages there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            try {
                switch (msg.what) {
                    case TOKEN_LOST:
                        newTimeProgressDialogUtil.dismiss();
                        exitlogin();
                        break;
                    case INT_CEWENWANG_FAULT://评分失败
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        // Status 10051 opens PayDetailSecondActivty with no extras. Otherwise the
                        // server message is shown, or a fixed toast if that message is empty.
                        if (youdaoPingfenYTJBean != null) {
                            if (youdaoPingfenYTJBean.getStatus() == 10051) {
                                intent.setClass(getActivity(), PayDetailSecondActivty.class);
                                startActivity(intent);
                            } else {
                                String errorinfo=youdaoPingfenYTJBean.getMsg();
                                if (TextUtils.isEmpty(errorinfo)){
                                    ToastUtils.toast(getActivity(), "字数太少，评分失败");
                                    return;
                                }
                                ToastUtils.toast(getActivity(),errorinfo );
                            }
                        } else {
                            // A null reply means no response was parsed, so a generic retry toast
                            // is shown.
                            ToastUtils.toast(getActivity(), "评分异常，请稍后重试");
                        }
                        break;
                    case INT_YUE_NOENGUTH: //余额不足
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        alterbalancesdialog();
                        break;
                    case INT_CEWENWANG_SUCCESS://评分成功
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        // The upload id is passed under the "uploadId" key to the result activity,
                        // and the host activity is then finished.
                        String uploadId=youdaoPingfenYTJBean.getData().getUploadId();
                        intent.setClass(getActivity(), TeamForYoudaoActivty.class);
                        bundle = new Bundle();
                        bundle.putString("uploadId",uploadId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        getActivity().finish();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
    };
    /**
     * Host callback for the re-upload control, which lets the host go back to the first step.
     */
    OnFragmentInteractionListener onFragmentInteractionListener;
    public void setOnFragmentInteractionListener(OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener=onFragmentInteractionListener;
    }
    public interface  OnFragmentInteractionListener{
        void jumptostepone();
    }
}

/*
 * Shows a recognised handwritten essay for editing, then submits it for scoring through two
 * chained network calls. The fragment arguments hold the recognition result, which
 * setocrresultdesinfo indents line by line into the title and body fields; setjixupigaiinfos loads
 * another result the same way. Submitting checks the text, and also the grade, style and theme
 * held as static fields on TeamDohomeworkNotongbuActivty. It then fetches a serial number for the
 * work and sends the scoring request with that number. Network callbacks only store the parsed
 * beans and post message codes to mHandler, which drives dialogs and navigation; one timed
 * progress dialog covers both calls.
 */
package com.sylenex.nhstudent.team;

import android.annotation.SuppressLint;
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
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.TeamWorkDoBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.utils.DaojishiJieshuDialogDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class FT_sxFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Message codes posted to mHandler; the handler's switch picks the UI work by msg.what.
     */
    private static final int TOKEN_LOST = 15;
    private static final int INT_WORK_DO_SUCCESS = 30;
    public static final int INT_WORK_DO_FAULT = 31;
    public static final int INT_YOUDAO_SUCCESS = 208;
    private static final int INT_YOUDAO_FAULT = 209;
    private static final int INT_YUE_NOENGUTH = 10003;
    LinearLayout linear_paizhaoshangchuan;
    EditText et_title,et_comcontent;
    Button btn_updata;
    TextView tv_clear;
    TextView tv_zishu;
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;

    /**
     * Recognition result read from the fragment arguments under "shibieresult" in initViews.
     */
    private ChineseCallBackBean chineseCallBackBean=null;
    CewenwangOcrResultBean cewenwangOcrResultBean;
    /**
     * Replaced by the "piclist" argument list, which is null if that key is absent.
     */
    private List<String> l_localpics=new ArrayList<>();
    List<ChannelInfoBean.Data> l_channel_chinese=new ArrayList<>();
    /**
     * Parsed scoring response, stored by YoudaoPingfen's callback before it posts a code, then
     * read by the handler.
     */
    private YoudaoPingfenBean youdaoPingfenBean;
    /**
     * Parsed work-details response: INT_WORK_DO_SUCCESS reads its serial number and
     * INT_WORK_DO_FAULT reads its message.
     */
    private TeamWorkDoBean teamWorkDoBean;
    private MedalBalanceInfoBean medalBalanceInfoBean;
    private String ocrid="";
    /**
     * Serial number from the work-details call; YoudaoPingfen runs only after INT_WORK_DO_SUCCESS
     * has set it.
     */
    String serialno;
    /**
     * Indented text exactly as first put into the body field, compared with the submitted body to
     * set isocralter; while it is null, any body counts as edited.
     */
    String ocrcontent=null;
    String isocralter="1";//是否编辑0未编辑，1编辑
    @Override
    protected int attachLayoutRes() {

        return R.layout.fragment_xiezuowen_shouxiestep;

    }

    @Override
    protected void initViews() {
        et_title=(EditText)findViewById(R.id.et_title);
        et_comcontent=(EditText)findViewById(R.id.et_comcontent);
        tv_clear=(TextView)findViewById(R.id.tv_clear);
        tv_zishu=(TextView)findViewById(R.id.tv_zishu);
        linear_paizhaoshangchuan=(LinearLayout)findViewById(R.id.linear_paizhaoshangchuan);
        btn_updata=(Button)findViewById(R.id.btn_updata);
        // A missing argument or bean throws here and is only logged, which leaves both fields
        // empty.
        try {
            Bundle bundle_camera=this.getArguments();
            chineseCallBackBean=bundle_camera.getParcelable("shibieresult");

            l_localpics=bundle_camera.getStringArrayList("piclist");
            setocrresultdesinfo();
        }
        catch (Exception e){
            LogUtils.d(e.toString());
        }

    }

    @Override
    protected void setdata() {
        // Created here so onPause and onDestroy have a dialog to dismiss; dohomework replaces it
        // with a new instance on each submit.
        newTimeProgressDialogUtil=new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            // Runs when the timed dialog expires: it shows an end-of-time dialog whose confirm
            // finishes the host activity.
            @Override
            public void dialogmiss() {

                //时间结束，要返回
                DaojishiJieshuDialogDialog daojishiJieshuDialogDialog=new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                daojishiJieshuDialogDialog.show();



            }
        });
        // Registers listeners on the views found in initViews, so those views must already be
        // bound.
        initclick();
    }

    private void initclick() {
        tv_clear.setOnClickListener(this);
        linear_paizhaoshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);

        // Keeps the counter in step with edits. The count is raw characters, so indents and line
        // breaks count too, matching the 1200 limit checked on submit.
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("输入的字数==="+s.length());
                tv_zishu.setText(s.length()+"/1200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Loads another result into the fields with the same indenting as setocrresultdesinfo. It does
     * not touch ocrcontent or set the counter directly; the counter follows only through the text
     * watcher.
     */
    public void setjixupigaiinfos(CewenwangOcrResultBean cewenwangOcrResultBean){
        this.cewenwangOcrResultBean=cewenwangOcrResultBean;
        CewenwangOcrResultBean.Data data=cewenwangOcrResultBean.getData();
        et_title.setText(data.getTitle());
        String content=data.getContent();
        String cont=content.replace(" ","");
        // Java's split drops trailing empty pieces, so blank lines at the end are lost, while
        // inner blank lines become indented empty lines.
        String[] allcontent=cont.split("\n");
        String newcontent="";
        if(allcontent!=null){
            for(int i=0;i<allcontent.length;i++){
                newcontent+="        "+allcontent[i]+"\n";
            }
        }
        et_comcontent.setText(newcontent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_clear:
                et_title.setText("");
                et_comcontent.setText("");
                break;
            case R.id.linear_paizhaoshangchuan:
                //跳转到上传界面
                onFragmentInteractionListener.jumptostepone();
                break;
            case R.id.btn_updata:
                dohomework();
                break;
            default:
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
        // The null check covers a pause before setdata has created the dialog.
        if(newTimeProgressDialogUtil!=null){
            newTimeProgressDialogUtil.dismiss();
        }
    }
    @Override
    public void onDestroy() {

        super.onDestroy();
        if(newTimeProgressDialogUtil!=null){
            newTimeProgressDialogUtil.dismiss();
        }
    }

    private void setocrresultdesinfo(){
        // Title and content must both be present; a null content throws, and initViews catches
        // that.
        String title=chineseCallBackBean.getData().getTitle();
        String content=chineseCallBackBean.getData().getContent();
        // A single space has no regex meaning, so this removes every space, as replace does in
        // setjixupigaiinfos.
        String cont=content.replaceAll(" ","");
        String[] allcontent=cont.split("\n");
        String newcontent="";
        if(allcontent!=null){
            // Example: content "ab c\nde" becomes "abc" and "de", then "        abc\n
            // de\n", which is 23 characters, so the counter shows 23/1200.
            for(int i=0;i<allcontent.length;i++){
                newcontent+="        "+allcontent[i]+"\n";
            }
        }
        // Saved before setText, so a body submitted unedited compares equal in YoudaoPingfen.
        ocrcontent=newcontent;
        et_title.setText(title);
        et_comcontent.setText(newcontent);
        // Set directly, since this can run before the text watcher is registered.
        tv_zishu.setText(newcontent.length()+"/1200");
    }
    /**
     * Built with the no-argument constructor, so messages run on the thread that creates the
     * fragment; network callbacks hand UI work off by posting codes here.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // An exception in any case, such as a null bean, is logged and that message is
            // dropped.
            try {
                switch (msg.what) {

                    case TOKEN_LOST://身份过期
                        newTimeProgressDialogUtil.dismiss();
                        exitlogin();
                        break;

                    case INT_WORK_DO_SUCCESS://作业获取成功
                        // Only the base progress dialog closes here; the timed dialog stays up
                        // through the scoring call.
                        dismissProgressDialog();
                        serialno=teamWorkDoBean.getData().getSerialNo();
                        // Chains the second request, which checks the current fields again and
                        // returns with a toast if they are now invalid.
                        YoudaoPingfen();

                        break;

                    case INT_YOUDAO_FAULT://发送失败
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        if(youdaoPingfenBean!=null){
                            int status_code=youdaoPingfenBean.getStatus();
                            // Status 10051 opens PayDetailSecondActivty instead of showing a
                            // message.
                            if(status_code==10051){
                                //跳转到兑换中心
                                Intent intent1 =new Intent();
                                intent1.setClass(getActivity(), PayDetailSecondActivty.class);
                                startActivity(intent1);
                            }
                            else {
                                String failmsg=youdaoPingfenBean.getMsg();
                                // An empty server message is shown as a too-few-characters toast.
                                if(TextUtils.isEmpty(failmsg)){
                                    ToastUtils.toast(getActivity(),"字数太少，评分失败");
                                }
                                else{
                                    ToastUtils.toast(getActivity(),failmsg);
                                }
                            }
                        }
                        else {
                            // A null bean means no scoring response was ever parsed.
                            ToastUtils.toast(getActivity(),"评分异常，请稍后重试");
                        }

                        break;
                    case INT_YOUDAO_SUCCESS://发送成功

                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        try {
                            dismissProgressDialog();
                            // uploadId is the only data passed on; a missing data object throws,
                            // is logged, and leaves the user on this screen.
                            String uploadId=youdaoPingfenBean.getData().getUploadId();
                            Intent intent1 =new Intent();
                            intent1.setClass(getActivity(), TeamForYoudaoActivty.class);
                            Bundle bundle1=new Bundle();

                            bundle1.putString("uploadId",uploadId);
                            intent1.putExtras(bundle1);
                            startActivity(intent1);
                            // Finishing the host activity takes the writing screen off the back
                            // stack.
                            getActivity().finish();
                        }
                        catch (Exception e){
                            LogUtils.d(e.toString());
                        }
                        break;

                    case INT_WORK_DO_FAULT://作业获取失败
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        // Falls back to a generic text when there is no bean or its message is
                        // empty.
                        String errinfor="异常信息！";
                        if(teamWorkDoBean!=null){
                            if(!TextUtils.isEmpty(teamWorkDoBean.getMsg())){
                                errinfor=teamWorkDoBean.getMsg();
                            }
                        }
                        ToastUtils.toast(getActivity(),errinfor);
                        break;

                    // Only closes both dialogs; the user sees no message.
                    case INT_YUE_NOENGUTH:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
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
     * Second step of submission, called only from the INT_WORK_DO_SUCCESS case. It repeats
     * dohomework's checks on the current fields. It then builds the scoring request from the
     * fields, the static grade, style and theme, and serialno. The outcome comes back as
     * INT_YOUDAO_SUCCESS or INT_YOUDAO_FAULT.
     */
    private void YoudaoPingfen() {
        //发送作文提交请求
        String token=PreferenceHelper.getInstance(getActivity()).getToken();
        String title=et_title.getText().toString();
        String content=et_comcontent.getText().toString();
        Log.d("content","content==="+content);

        if(TextUtils.isEmpty(title)){
            ToastUtils.toast(getActivity(),"标题不能为空！");
            return;
        }
        if(TextUtils.isEmpty(content)){
            ToastUtils.toast(getActivity(),"作文内容不能为空！");
            return;
        }
        if(title.length()>30){
            ToastUtils.toast(getActivity(),"标题长度不能超过30个字！");
            return;
        }
        // The length includes the added indents: a body of three 10-character lines becomes 3 × 19
        // = 57 characters.
        if(content.length()>1200){
            ToastUtils.toast(getActivity(),"作文内容不能超过1200个字！");
            return;
        }
        if(!TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.gradedefault)&&!TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.stypedefault)){
            if(TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.themeid)){
                ToastUtils.toast(getActivity(),"文体错误，请重新选择！");
                return;
            }
            LogUtils.d("essay_content == ocrcontent   "+(content.equals(ocrcontent)));
            // Example: a body left exactly as setocrresultdesinfo wrote it sends "0"; adding one
            // character sends "1".
            if(content.equals(ocrcontent)){
                isocralter="0";
            }
            else{
                isocralter="1";
            }
            // The request carries a one-element array holding ocrid.
            String[] ocrids={ocrid};
            CewenwangRequestBean requestBean=new CewenwangRequestBean();
            requestBean.setSerialNo(serialno);
            requestBean.setThemeId(TeamDohomeworkNotongbuActivty.themeid);
            requestBean.setThemeName(TeamDohomeworkNotongbuActivty.stypedefault);
            requestBean.setGradeName(TeamDohomeworkNotongbuActivty.gradedefault);
            requestBean.setTitle(title);
            requestBean.setContent(content);
            requestBean.setOcrIds(ocrids);
            // payType and judgeOrigin are fixed values in every request sent from here.
            requestBean.setPayType("2");
            requestBean.setJudgeOrigin("2");
            requestBean.setModifyOcrRecord(isocralter);

            LogUtils.d("serialno==="+serialno);

            OkHttptool.getyoudaopingfeninfoforcustom(token, requestBean, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String string) {
                    LogUtils.e("youdao",string);
                    Gson gson = new Gson();
                    // Stored in the field before posting, so the handler can read its status,
                    // message and uploadId.
                    youdaoPingfenBean=gson.fromJson(string,YoudaoPingfenBean.class);
                    if(youdaoPingfenBean!=null){
                        int status = youdaoPingfenBean.getStatus();
                        // Status 0 is the only success; a null parse or any other status goes to
                        // the fault case.
                        if(status==0){
                            mHandler.sendEmptyMessage(INT_YOUDAO_SUCCESS);
                        }
                        else{
                            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                        }
                    }
                    else{
                        mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                    }
                }
                @Override
                public void onFailed() {
                    // Nothing is parsed here; the fault case reads whatever youdaoPingfenBean
                    // already holds.
                    mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                    LogUtils.d("评分结果失败");
                }
            });
        }
        else {
            ToastUtils.toast(getActivity(),"年级或文体错误，请重新选择！");
        }

    }
    /**
     * Implemented by the host to return to the photo-taking step.
     */
    public interface OnFragmentInteractionListener {
        void jumptostepone();

    }
    OnFragmentInteractionListener onFragmentInteractionListener;

    public void setOnFragmentInteractionListener(
            OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener = onFragmentInteractionListener;
    }

    /**
     * First step of submission, run by the submit button. It needs a title of 1–30 and a body of
     * 1–1200 characters, plus grade, style and theme from TeamDohomeworkNotongbuActivty. It then
     * opens a fresh timed dialog and requests work details for the static workId, posting
     * INT_WORK_DO_SUCCESS or INT_WORK_DO_FAULT.
     */
    private void dohomework() {
        String title=et_title.getText().toString();
        String content=et_comcontent.getText().toString();
        Log.d("content","content==="+content);

        if(TextUtils.isEmpty(title)){
            ToastUtils.toast(getActivity(),"标题不能为空！");
            return;
        }
        if(TextUtils.isEmpty(content)){
            ToastUtils.toast(getActivity(),"作文内容不能为空！");
            return;
        }
        if(title.length()>30){
            ToastUtils.toast(getActivity(),"标题长度不能超过30个字！");
            return;
        }
        if(content.length()>1200){
            ToastUtils.toast(getActivity(),"作文内容不能超过1200个字！");
            return;
        }
        // Grade and style are checked together for one toast; the theme id is checked on its own.
        if(!TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.gradedefault)&&!TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.stypedefault)){
            if(TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.themeid)){
                ToastUtils.toast(getActivity(),"文体错误，请重新选择！");
                return;
            }
            String token=PreferenceHelper.getInstance(getActivity()).getToken();
            newTimeProgressDialogUtil=new NewTimeProgressDialogUtil(getActivity());
            newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
                @Override
                public void dialogmiss() {

                    //时间结束，要返回
                    DaojishiJieshuDialogDialog daojishiJieshuDialogDialog=new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                        @Override
                        public void callback() {
                            getActivity().finish();
                        }
                    });
                    daojishiJieshuDialogDialog.show();



                }
            });
            // Shown before the first request, so its timer covers both the work-details and
            // scoring calls.
            newTimeProgressDialogUtil.showProgressDialog();
            OkHttptool.getdohomeworktypes(token, TeamDohomeworkNotongbuActivty.workId, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String string) {
                    Log.d("onSuccess","作业获取详情===="+string);
                    Gson gson = new Gson();
                    teamWorkDoBean=gson.fromJson(string,TeamWorkDoBean.class);
                    if(teamWorkDoBean!=null){
                        int statusCode=teamWorkDoBean.getStatus();
                        // Status 0 moves on to scoring through INT_WORK_DO_SUCCESS; any other
                        // status shows the server message through INT_WORK_DO_FAULT.
                        if(statusCode==0){
                            mHandler.sendEmptyMessage(INT_WORK_DO_SUCCESS);
                        }
                        else {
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
        else{
            ToastUtils.toast(getActivity(),"年级或文体错误，请重新选择！");
        }

    }

}

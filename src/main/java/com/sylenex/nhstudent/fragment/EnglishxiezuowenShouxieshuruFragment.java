/*
 * Lets a student type or paste an English essay, checks that a grade and text are present,
 * confirms the point cost in a dialog and submits the essay for AI grading. On setup it attaches
 * listeners and fires two requests, one for per-channel point costs and one for the point balance;
 * their responses are stored in fields and post codes to mHandler, which does the UI work. Grade,
 * essay id, serial number and similar values are read from static fields of
 * EnglishxiezuowenNewActivty, and after a successful grading some are written back, so that
 * activity must fill them before grading. Tapping the photo-upload row hands control to a host
 * listener.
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
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.ReportSeniorActivity;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.EnglishResultBean;
import com.sylenex.nhstudent.bean.EnglishZuowenFromLiweiweirequestInfoBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeEnglishDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.StringUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.tools.Keyboard4Utils;

import java.util.ArrayList;
import java.util.List;

public class EnglishxiezuowenShouxieshuruFragment extends BaseFragment implements View.OnClickListener {
    EditText et_comcontent;
    TextView tv_clear,tv_zishu;
    LinearLayout linear_paizhaoshangchuan;
    Button btn_updata;
    CewenwangOcrResultBean cewenwangOcrResultBean;
    /**
     * Message code posted when grading returns status 10058; the handler answers it by opening the
     * balance dialog.
     */
    private static final int INT_YUE_NOENGUTH=10003;
    /**
     * Must be set through setOnFragmentInteractionListener before the photo-upload row is tapped,
     * because onClick calls it without a null check.
     */
    OnFragmentInteractionListener onFragmentInteractionListener;
    /**
     * Last parsed grading response; the fault case of mHandler reads its msg for the toast text.
     */
    private EnglishResultBean englishResultBean;
    /**
     * msg.what codes for mHandler; each value is distinct, so the switch picks exactly one case.
     */
    private static final int INT_ENGLISHC_SUCCESS = 27;
    private static final int INT_ENGLISHC_FAULT = 28;
    private static final int INT_PINGFEN_SUCCESS=24;
    public static final int INT_BALANCE_SUCCESS=8;
    private static final int INT_PINGFEN_FAULT = 25;
    private static final int INT_BALANCE_FAULT = 9;
    private static final int TOKEN_LOST = 15;
    private static final int INT_AD_SUCCESS = 1000;
    private static final int INT_AD_ERROR = 1001;
    /**
     * Blank spacer below the editor whose height follows the soft keyboard.
     */
    View view_jianpan;
    private MedalBalanceInfoBean medalBalanceInfoBean;
    /**
     * True while a grading request started by upEnglishComposition is pending; the success,
     * payment, low-balance and fault branches set it back to false.
     */
    boolean ispanpinging=false;



    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowenenglish_sxsr;
    }

    @Override
    protected void initViews() {
        et_comcontent =(EditText)findViewById(R.id.et_comcontent);
        tv_clear=(TextView)findViewById(R.id.tv_clear);

        tv_zishu=(TextView)findViewById(R.id.tv_zishu);

        linear_paizhaoshangchuan=(LinearLayout)findViewById(R.id.linear_paizhaoshangchuan);
        btn_updata=(Button)findViewById(R.id.btn_updata);

        LogUtils.d("steptwoinitViews");

        view_jianpan=(View)findViewById(R.id.view_jianpan);
    }

    /**
     * Listeners are attached before the requests start. The two requests run independently, so
     * their responses can arrive in either order.
     */
    @Override
    protected void setdata() {
        initclick();
        getenglishxiaofeiinfo();
        getmedalbalanceinfo();
    }
    private void initclick(){
        tv_clear.setOnClickListener(this);
        linear_paizhaoshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        // Counts characters, not words, and spaces and line breaks are included: 345 typed
        // characters show as 345/1200.
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("输入的字数==="+s.length());
                tv_zishu.setText(s.length()+"/1200");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The spacer is resized to each reported keyboard height, so the content above it moves up
        // clear of the keyboard; a smaller reported height shrinks it again.
        Keyboard4Utils.registerKeyboardHeightListener(getActivity(), new Keyboard4Utils.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height) {
                LogUtils.d("height==="+height);//获得软键盘高度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        height);
                view_jianpan.setLayoutParams(params);//动态设置键盘的高度view
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch(view.getId())
        {
            case R.id.tv_clear:
                et_comcontent.setText("");
                break;
            case R.id.linear_paizhaoshangchuan:
                onFragmentInteractionListener.jumptostepone();
                break;
            case R.id.btn_updata:
                    // The cost dialog opens only when iskeyipanping passes; grading itself starts
                    // from the dialog's confirm callback.
                    if(iskeyipanping()){
                       alterevaluationdialog();
                    }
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
    }

    /**
     * All three checks run without returning early, so each failing check shows its own toast. The
     * result is false if any check failed. The placeholder label 选择年级, compared ignoring case,
     * counts as no grade chosen.
     */
    private boolean iskeyipanping() {
        //检查年级和作文内容是否可以判评
        String comcontent = et_comcontent.getText().toString();
        boolean issuccess=true;
        if (TextUtils.isEmpty(EnglishxiezuowenNewActivty.gradedefault) || EnglishxiezuowenNewActivty.gradedefault.equalsIgnoreCase("选择年级")) {
            ToastUtils.toast(getActivity(), "请选择作文的判评年级！");
            issuccess = false;
        }
        if (TextUtils.isEmpty(EnglishxiezuowenNewActivty.gradedefaultType)) {
            ToastUtils.toast(getActivity(), "请选择判评年级错误，请重新选择！");
            issuccess = false;
        }
        if (TextUtils.isEmpty(comcontent)) {
            ToastUtils.toast(getActivity(), "请输入作文内容在评分！");
            issuccess = false;
        }
        return issuccess;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public interface OnFragmentInteractionListener {
        void jumptostepone();
    }
    /**
     * Fetches per-channel point costs. Status 0 stores the list and posts INT_ENGLISHC_SUCCESS,
     * status 10006 posts TOKEN_LOST, and any other status or a network failure posts
     * INT_ENGLISHC_FAULT, which the handler ignores.
     */
    private void getenglishxiaofeiinfo() {
        OkHttptool.getenglishchannelinfo(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "英文渠道====" + string);
                ChannelInfoBean resultinfo = new Gson().fromJson(string, ChannelInfoBean.class);
                if (resultinfo.getStatus() == 0) {
                    l_channel_english = resultinfo.getData();
                    mHandler.sendEmptyMessage(INT_ENGLISHC_SUCCESS);
                } else if(resultinfo.getStatus() == 10006) {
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
    /**
     * Channel cost list. It stays empty until the channel request succeeds, and
     * alterevaluationdialog will not open while no channel 11 entry is found in it.
     */
    List<ChannelInfoBean.Data> l_channel_english = new ArrayList<>();
    /**
     * Loads the point balance into medalBalanceInfoBean. Status 0 posts INT_BALANCE_SUCCESS and
     * any other status posts INT_BALANCE_FAULT, but the handler has no case for either, because
     * the dialog reads the field directly.
     */
    private void getmedalbalanceinfo() {
        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess", "邀请记录====" + string);
                Gson gson = new Gson();
                medalBalanceInfoBean = gson.fromJson(string, MedalBalanceInfoBean.class);
                // A null parse result sends no message, so the balance stays null and
                // alterevaluationdialog asks for it again.
                if (null != medalBalanceInfoBean) {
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
     * Built with the default constructor, so messages run on the thread that created the fragment,
     * and network callbacks can hand UI work over through it. Any exception thrown while handling
     * a message is logged and goes no further.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            Bundle b = new Bundle();
            try {
                switch (msg.what) {
                    case INT_ENGLISHC_SUCCESS:
                        setjifeninfo();
                        break;
                    case INT_ENGLISHC_FAULT:
                        break;
                    case INT_PINGFEN_SUCCESS:
                        dismissProgressDialog();
                        break;
                    // Shows the server's msg from englishResultBean when it is present, otherwise
                    // a generic retry text.
                    case INT_PINGFEN_FAULT:
                        dismissProgressDialog();
                        String errorMsg = "判评失败，请重试";
                        if (englishResultBean != null && !TextUtils.isEmpty(englishResultBean.getMsg()))
                            errorMsg = englishResultBean.getMsg();
                        ToastUtils.toastcenter(getActivity(), errorMsg);
                        ispanpinging = false;
                        break;
                    // Session expired, as reported by status 10006 from the channel request: the
                    // user is logged out.
                    case TOKEN_LOST:
                        dismissProgressDialog();
                        exitlogin();
                        break;
                    case INT_AD_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_AD_ERROR:
                        dismissProgressDialog();
                        ToastUtils.toast(getActivity(), "暂无合适广告，请稍后重试...");
                        break;
                    // Balance too low for grading: alterbalancesdialog is shown instead of an
                    // error toast.
                    case INT_YUE_NOENGUTH:
                        dismissProgressDialog();
                        alterbalancesdialog();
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
     * Runs only after the channel costs have loaded, so the button label changes once the costs
     * are known.
     */
    private void setjifeninfo() {

        btn_updata.setText("AI作文批改");
    }

    /**
     * Sends the essay for grading and routes the response by its status.
     */
    private void upEnglishComposition() {
        String comcontent = et_comcontent.getText().toString();
        String essay_id = EnglishxiezuowenNewActivty.essay_iddefault;
        // Integer.valueOf throws NumberFormatException if the minimum word count is null or not a
        // plain integer, and then no request is sent.
        Integer contentsum = Integer.valueOf(EnglishxiezuowenNewActivty.lowest_wordsdefault);
        List<String> mSelectPhotos=new ArrayList<String>();
        String[] picdemo = new String[mSelectPhotos.size()];
        for (int i = 0; i < mSelectPhotos.size(); i++) {
            String url = mSelectPhotos.get(i);
            picdemo[i] = url;
        }
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // This bean is not sent to the server. The request below takes its values as separate
        // arguments, and the bean only travels to the report screen as the bean extra.
        EnglishZuowenFromLiweiweirequestInfoBean bean = new EnglishZuowenFromLiweiweirequestInfoBean();
        bean.setEssayId(essay_id);
        bean.setEssay(essay_id);
        bean.setTitle("");
        bean.setContent(comcontent);
        bean.setStudyPhase(EnglishxiezuowenNewActivty.study_phasedefault);
        bean.setNianji(EnglishxiezuowenNewActivty.gradedefaultType);
        bean.setImgs(picdemo);
        bean.setTitleId(EnglishxiezuowenNewActivty.zuowenid);
        bean.setMainPoint("");
        bean.setQuestionType("fix");
        bean.setSubject("英语");
        bean.setCount(contentsum);
        bean.setPayType("2");
        // The progress dialog shows before the call. The success callback dismisses it directly,
        // and onFailed dismisses it through INT_PINGFEN_FAULT.
        showProgressDialog(" 判评中...");
        ispanpinging = true;
        LogUtils.d("请求的参数:gradedefaultType=" + EnglishxiezuowenNewActivty.gradedefaultType + "\n" +  comcontent+"\n"+"serialNo="+EnglishxiezuowenNewActivty.serialNo);
        OkHttptool.englishtextpingfenjava(token,EnglishxiezuowenNewActivty.gradedefaultType, comcontent,EnglishxiezuowenNewActivty.serialNo,EnglishxiezuowenNewActivty.reJudge, "1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("cewenwangresult", string);
                dismissProgressDialog();
                englishResultBean = new Gson().fromJson(string, EnglishResultBean.class);
                if (null != englishResultBean) {
                    // On status 0, the returned serial number and id overwrite the static fields
                    // on EnglishxiezuowenNewActivty, the report opens with them, and the host
                    // activity closes. Status 10051 opens the payment screen, 10058 the
                    // low-balance dialog, and any other status the fault toast.
                    if (englishResultBean.getStatus() == 0) {
                         NoteCheckTextEntity englishwangpingfenbean = englishResultBean.getData().getJudgeResult();
                        EnglishxiezuowenNewActivty.serialNo = englishResultBean.getData().getSerialNo();
                        EnglishxiezuowenNewActivty.zuowenid = englishResultBean.getData().getId();
                        Intent intent = new Intent(getActivity(), ReportSeniorActivity.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("msg", englishwangpingfenbean);
                        intent.putExtra("serialNo", EnglishxiezuowenNewActivty.serialNo);
                        intent.putExtra("gradeName", EnglishxiezuowenNewActivty.gradedefaultType);
                        intent.putExtra("zuowenid", EnglishxiezuowenNewActivty.zuowenid);
                        startActivity(intent);
                        ispanpinging = false;
                       getActivity().finish();
                    } else if (englishResultBean.getStatus() == 10051) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), PayDetailSecondActivty.class);
                        startActivity(intent);
                        ispanpinging = false;
                    } else if (englishResultBean.getStatus() == 10058) {
                        ispanpinging = false;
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
     * Opens the cost confirmation only when both the channel 11 cost and the balance are known. If
     * several entries have channel 11, the last one wins: for entries 11→"5", 3→"2", 11→"8" the
     * cost passed on is "8".
     */
    private void alterevaluationdialog() {
        String jifenamount="";
        for(int i=0;i<l_channel_english.size();i++){
            if(!TextUtils.isEmpty(l_channel_english.get(i).getChannel())&&l_channel_english.get(i).getChannel().equalsIgnoreCase("11")){
                jifenamount=l_channel_english.get(i).getAmount();
            }
        }
        if(TextUtils.isEmpty(jifenamount)){
            ToastUtils.toast(getActivity(),"获取消耗积分失败，请稍后重试");
            return;
        }
        // If the balance request is still pending or failed, ask again and stop here.
        if (medalBalanceInfoBean == null) {
            ToastUtils.toast(getActivity(),"获取积分余额失败，请稍后重试");
            getmedalbalanceinfo();
            return;
        }
        String yuejifen = medalBalanceInfoBean.getData();
       // The dialog receives the balance, cost, VIP flag and discount as given. Confirming calls
       // upEnglishComposition whatever type it reports, the strategy link opens
       // JifenGonglvActivty, and mianfei does nothing.
       new AlterevaluationForThreeEnglishDialog(getActivity(), yuejifen,jifenamount,EnglishxiezuowenNewActivty.isvip,EnglishxiezuowenNewActivty.dazhe, new AlterevaluationForThreeEnglishDialog.MyCallBack() {
           @Override
           public void imok(int type) {
                    upEnglishComposition();
           }

           @Override
           public void tojifengonglue() {
               Intent intent = new Intent();
               intent.setClass(getActivity(), JifenGonglvActivty.class);
               startActivity(intent);
           }

           @Override
           public void mianfei() {

           }
       }).show();
    }
    /**
     * Fills the editor with the reformatted OCR text. The views must already exist and the bean's
     * data must be non-null, or this throws. Setting the text also updates the character counter.
     */
    public void setjixupigaiinfos(CewenwangOcrResultBean cewenwangOcrResultBean) {
        this.cewenwangOcrResultBean=cewenwangOcrResultBean;
        String content=cewenwangOcrResultBean.getData().getContent();
        et_comcontent.setText(StringUtil.formatStringForEnglish(content));
    }
    public void setOnFragmentInteractionListener(OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener = onFragmentInteractionListener;
    }
}

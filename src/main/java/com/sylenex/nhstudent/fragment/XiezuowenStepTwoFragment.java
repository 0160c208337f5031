/*
 * Shows the title and text recognised from a photographed essay so the student can edit them,
 * checks the edit, and sends it to be scored. initViews or upocrinfos fill the editors from a
 * ChineseCallBackBean. setdata starts two parallel requests, one for channel prices and one for
 * the balance. On submit, ispanping validates the essay and alterevaluationdialog shows the cost;
 * confirming runs YoudaoPingfen, which checks again and posts the scoring request. Every network
 * callback reports through mHandler by message code, and the handler opens the result page or
 * payment page, logs out, or shows a toast. Grade, theme, serial number and the earlier result
 * come from static fields of CewenwangxiezuowenActivty.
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
import com.sylenex.nhstudent.activity.CewenwangxiezuowenActivty;
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.YoudaoPingfenDesActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeDialog;
import com.sylenex.nhstudent.utils.DaojishiJieshuDialogDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class XiezuowenStepTwoFragment extends BaseFragment implements View.OnClickListener
{
    EditText et_title;
    EditText et_comcontent;
    TextView tv_clear;
    TextView tv_zishu;
    LinearLayout linear_chongxinshangchuan;
    Button btn_updata;

    /**
     * Set only by initViews or upocrinfos; setocrresultdesinfo dereferences it, so it must be
     * non-null before that call.
     */
    private ChineseCallBackBean chineseCallBackBean=null;
    /**
     * Picture paths delivered together with the recognition result, replaced on each initViews or
     * upocrinfos.
     */
    private List<String> l_localpics=new ArrayList<>();

    /**
     * Id of the recognition record; sent as a one-element OcrIds array, or as null when it is
     * empty.
     */
    private String ocrid="";
    /**
     * Exact text that setocrresultdesinfo put in the editor, kept to detect whether the student
     * changed it.
     */
    String ocrcontent=null;
    /**
     * "0" when the submitted content equals ocrcontent, "1" otherwise; sent as ModifyOcrRecord.
     */
    String isocralter="0";
    /**
     * Replaced as a whole when the channel request succeeds; while still empty,
     * alterevaluationdialog finds no price.
     */
    List<ChannelInfoBean.Data> l_channel_chinese=new ArrayList<>();

    OnFragmentInteractionListener onFragmentInteractionListener;//定义接口回调
    /**
     * Created in setdata and created again for each scoring request, so the handler, onPause and
     * onDestroy dismiss whichever instance was made last.
     */
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;
    /**
     * Last parsed scoring response; the handler reads it to choose between the payment page, an
     * error message and the result page.
     */
    private YoudaoPingfenBean youdaoPingfenBean;
    /**
     * Stays null until a balance response parses, and alterevaluationdialog refuses to open while
     * it is null.
     */
    private MedalBalanceInfoBean medalBalanceInfoBean;

    @Override
    protected int attachLayoutRes()
    {
        return R.layout.fragment_xiezuowensteptwo;
    }

    @Override
    protected void initViews()
    {
        // The views must be bound before the argument block, because setocrresultdesinfo writes
        // into et_title, et_comcontent and tv_zishu.
        et_title=(EditText)findViewById(R.id.et_title);
        et_comcontent=(EditText)findViewById(R.id.et_comcontent);
        tv_clear=(TextView)findViewById(R.id.tv_clear);
        tv_zishu=(TextView)findViewById(R.id.tv_zishu);
        linear_chongxinshangchuan=(LinearLayout)findViewById(R.id.linear_chongxinshangchuan);
        btn_updata=(Button)findViewById(R.id.btn_updata);

        LogUtils.d("steptwoinitViews");
        // A missing bundle, a missing parcel or null data throws here and is only logged, which
        // leaves the editors empty and ocrid as "".
        try {
            LogUtils.d("getArguments()");
            Bundle bundle=getArguments();
            chineseCallBackBean=(ChineseCallBackBean)bundle.getParcelable("shibieresult");
            l_localpics=bundle.getStringArrayList("piclist");

            // ocrid is read before the editors are filled, so a result with no data fails before
            // any text is shown.
            ocrid=chineseCallBackBean.getData().getOcrId();
            setocrresultdesinfo();

            LogUtils.d("getArguments()"+chineseCallBackBean.getData().getTitle());
        }catch (Exception e)
        {LogUtils.d(e.toString());}
    }

    /**
     * Refills the editors with a new recognition result without recreating the fragment. It needs
     * initViews to have bound the views, and unlike initViews it does not catch exceptions, so a
     * null result throws to the caller.
     */
    public void upocrinfos(List<String> piclist,ChineseCallBackBean shibieresult)
    {
        chineseCallBackBean=shibieresult;
        l_localpics=piclist;
        ocrid=chineseCallBackBean.getData().getOcrId();
        setocrresultdesinfo();
    }

    @Override
    protected void setdata()
    {
        // dialogmiss shows the countdown-ended dialog, and confirming that dialog finishes the
        // host activity; YoudaoPingfen sets up the same chain on its own instance.
        newTimeProgressDialogUtil=new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                DaojishiJieshuDialogDialog daojishiJieshuDialogDialog=new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                });
                daojishiJieshuDialogDialog.show();
            }
        });
        // The listeners are attached first; the two requests then run at the same time, and their
        // results reach mHandler in any order.
        initclick();
        getchinesexiaofeiinfo();
        getmedalbalanceinfo();
    }

    private void initclick()
    {
        tv_clear.setOnClickListener(this);
        linear_chongxinshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                LogUtils.d("输入的字数==="+charSequence.length());
                // Counts every character, including indent spaces and newlines, so 250 characters
                // show "250/1200". The 1200 limit is only enforced in ispanping and YoudaoPingfen.
                tv_zishu.setText(charSequence.length()+"/1200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view)
    {
        // The re-upload branch calls onFragmentInteractionListener, so
        // setOnFragmentInteractionListener must run before that view is tapped, or a
        // NullPointerException follows.
        int id=view.getId();
        if (id==R.id.tv_clear)
        {
            // Clearing the content fires the text watcher, which resets the counter to "0/1200".
            et_title.setText("");
            et_comcontent.setText("");
        }
        else if (id==R.id.linear_chongxinshangchuan)
        {
            //重新上传
            onFragmentInteractionListener.jumptostepone();
        }
        else if (id==R.id.btn_updata)
        {
            // ispanping shows its own toast when a check fails; price and balance are handled only
            // afterwards, in the dialog.
            if (ispanping())
            {
                alterevaluationdialog();
            }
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
        // Dismisses the timed dialog when the screen is hidden; a request already sent still
        // reports to mHandler later.
        if (newTimeProgressDialogUtil!=null)
        {
            newTimeProgressDialogUtil.dismiss();
        }
    }

    private void setocrresultdesinfo()
    {
        String title=chineseCallBackBean.getData().getTitle();
        String content=chineseCallBackBean.getData().getContent();
        String newc="";
        // Removes only ASCII spaces, then splits on newlines; split drops trailing empty lines,
        // and a null content throws, which initViews catches.
        String[] c=content.replaceAll(" ","").split("\n");
        if (c!=null)
        {
            for (int i=0;i<c.length;i++)
            {
                // Each line gets an eight-space indent and a trailing newline, so "ab c\nde"
                // becomes "        abc\n        de\n", 23 characters.
                newc+="        "+c[i]+"\n";
            }
        }
        // Storing the exact editor text means an untouched essay compares equal to it in
        // YoudaoPingfen, so isocralter becomes "0".
        ocrcontent=newc;
        et_title.setText(title);
        et_comcontent.setText(newc);
        tv_zishu.setText(newc.length()+"/1200");
    }


    /**
     * Runs the same checks as ispanping again, because it is started from the dialog, and sends
     * the request only when they all pass. The first failing check shows a toast and nothing is
     * sent.
     */
    private void YoudaoPingfen()
    {
        String youdaotoken=PreferenceHelper.getInstance(getActivity()).getToken();
        String title=et_title.getText().toString();
        String content=et_comcontent.getText().toString();
        Log.d("content","content==="+content);
        if (TextUtils.isEmpty(title))
        {
            ToastUtils.toast(getActivity(),"标题不能为空！");
        }
        else if (TextUtils.isEmpty(content))
        {
            ToastUtils.toast(getActivity(),"作文内容不能为空！");
        }
        else
        {
            LogUtils.d("essay_content == ocrcontent   "+(content.equals(ocrcontent)));
            // The comparison is exact, so any edit, even one space, sets isocralter to "1". This
            // flag is set before the length checks and only matters if the request is sent.
            if (content.equals(ocrcontent))
            {
                isocralter="0";
            }
            else
            {
                isocralter="1";
            }
            if (title.length()>30)
            {
                ToastUtils.toast(getActivity(),"标题长度不能超过30个字！");
            }
            else if(content.length()>1200)
            {
                ToastUtils.toast(getActivity(),"作文内容不能超过1200个字！");
            }
            else
            {
                // Grade and theme come from static fields of the host activity; if either is empty
                // the request is refused.
                if (!TextUtils.isEmpty(CewenwangxiezuowenActivty.gradedefault)&&!TextUtils.isEmpty(CewenwangxiezuowenActivty.stypedefault))
                {
                    String[] pipeiid=new String[]{ocrid};
                    if (!TextUtils.isEmpty(CewenwangxiezuowenActivty.themeid))
                    {
                        // Blocks sending an essay whose grade, theme, title and non-blank lines
                        // all match the previously scored one.
                        boolean isequally=isequally(CewenwangxiezuowenActivty.gradedefault,CewenwangxiezuowenActivty.stypedefault,title,content);
                        if (isequally)
                        {
                            ToastUtils.toast(getActivity(),"请修改作文后再判评");
                        }
                        else
                        {
                            CewenwangRequestBean cewenwangRequestBean = new CewenwangRequestBean();
                            cewenwangRequestBean.setSerialNo(CewenwangxiezuowenActivty.serialno);
                            cewenwangRequestBean.setThemeId(CewenwangxiezuowenActivty.themeid);
                            cewenwangRequestBean.setThemeName(CewenwangxiezuowenActivty.stypedefault);
                            cewenwangRequestBean.setGradeName(CewenwangxiezuowenActivty.gradedefault);
                            cewenwangRequestBean.setTitle(title);
                            cewenwangRequestBean.setContent(content);
                            // An empty ocrid sends null rather than an array holding "".
                            if (TextUtils.isEmpty(ocrid))
                            {
                                cewenwangRequestBean.setOcrIds(null);
                            }
                            else
                            {
                                cewenwangRequestBean.setOcrIds(pipeiid);
                            }
                            cewenwangRequestBean.setPracticeId(CewenwangxiezuowenActivty.practiceId);
                            cewenwangRequestBean.setPracticePublic(CewenwangxiezuowenActivty.practicePublic);
                            cewenwangRequestBean.setPayType("2");
                            cewenwangRequestBean.setModifyOcrRecord(isocralter);
                            // Saves the chosen theme as the default preference before the request
                            // goes out, even if the request later fails.
                            PreferenceHelper.getInstance(getActivity()).setStrChineseDefaultTheme(CewenwangxiezuowenActivty.stypedefault);
                            LogUtils.d("serialno==="+CewenwangxiezuowenActivty.serialno);
                            // A fresh timed dialog is made per request, replacing the one from
                            // setdata, and its countdown-ended chain finishes the activity.
                            newTimeProgressDialogUtil=new NewTimeProgressDialogUtil(getActivity());
                            newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
                                @Override
                                public void dialogmiss() {
                                    DaojishiJieshuDialogDialog daojishiJieshuDialogDialog=new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                                        @Override
                                        public void callback() {
                                            getActivity().finish();
                                        }
                                    });
                                    daojishiJieshuDialogDialog.show();
                                }
                            });
                            newTimeProgressDialogUtil.showProgressDialog();
                            OkHttptool.getyoudaopingfeninfo(youdaotoken, cewenwangRequestBean, new MyCallBack.CustomCallBack() {
                                @Override
                                public void onSuccess(String string)
                                {
                                    LogUtils.e("youdao",string);
                                    Gson gson=new Gson();
                                    youdaoPingfenBean=gson.fromJson(string,YoudaoPingfenBean.class);
                                    // Status 0 means success and 10058 means the balance is too
                                    // low; any other status, or a null parse, goes to the fault
                                    // case.
                                    if (youdaoPingfenBean!=null)
                                    {
                                        if (youdaoPingfenBean.getStatus()==0)
                                        {
                                            mHandler.sendEmptyMessage(INT_YOUDAO_SUCCESS);
                                        }
                                        else if (youdaoPingfenBean.getStatus()==10058)
                                        {
                                            mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                                        }
                                        else
                                        {
                                            mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                                        }
                                    }
                                    else
                                    {
                                        mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                                    }
                                }

                                @Override
                                public void onFailed() {
                                    // youdaoPingfenBean is not cleared here, so the fault branch
                                    // reads whatever the last parsed response left, or shows the
                                    // generic message if none was parsed.
                                    mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                                    LogUtils.d("评分结果失败");
                                }
                            });
                        }
                    }
                    else
                    {
                        ToastUtils.toast(getActivity(),"文体错误，请重新选择！");
                    }
                }
                else
                {
                    ToastUtils.toast(getActivity(),"年级或文体错误，请重新选择！");
                }
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Closes the last timed dialog so it does not outlive the fragment.
        if (newTimeProgressDialogUtil!=null)
        {
            newTimeProgressDialogUtil.dismiss();
        }
    }

    /**
     * Finds the price for channel "4" among the loaded channels; the last match wins, and it stays
     * "" if the list has not loaded or has no match. If getmedalbalanceinfo has not set
     * medalBalanceInfoBean yet, the balance is requested again and no dialog is shown. Confirming
     * in the dialog runs YoudaoPingfen; the chosen paytype is not used, because the request always
     * sends payType "2".
     */
    private void alterevaluationdialog()
    {
        String chinesejiage="";
        for (int i=0;i<l_channel_chinese.size();i++)
        {
            if (!TextUtils.isEmpty(l_channel_chinese.get(i).getChannel()))
            {
                if (l_channel_chinese.get(i).getChannel().equalsIgnoreCase("4"))
                {
                    chinesejiage=l_channel_chinese.get(i).getAmount();
                }
            }
        }
        // Checked before getData is read, so a fragment whose balance request has not returned
        // shows a toast and starts another request instead.
        if (medalBalanceInfoBean==null)
        {
            ToastUtils.toast(getActivity(),"正在获取余额，请稍后重试");
            getmedalbalanceinfo();
            return;
        }
        String balance=medalBalanceInfoBean.getData();
        // The dialog receives the balance, the channel "4" price (which may be "") and the host
        // activity's vip and discount values.
        AlterevaluationForThreeDialog alterevaluationForThreeDialog=new AlterevaluationForThreeDialog(getActivity(), balance, chinesejiage, CewenwangxiezuowenActivty.isvip, CewenwangxiezuowenActivty.dazhe, new AlterevaluationForThreeDialog.MyCallBack() {
            @Override
            public void imok(int paytype)
            {
                YoudaoPingfen();
            }

            @Override
            public void tojifengonglue()
            {
                Intent intent=new Intent();
                intent.setClass(getActivity(), JifenGonglvActivty.class);
                startActivity(intent);
            }

            @Override
            public void mianfei()
            {
            }
        });
        alterevaluationForThreeDialog.show();
    }

    /**
     * Fetches the price list for channels. Status 0 stores the list, 10006 means the login token
     * is no longer valid, and anything else counts as a failure.
     */
    private void getchinesexiaofeiinfo()
    {
        String token=PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getchiesechannelinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string)
            {
                Log.d("onSuccess","中文渠道信息===="+string);
                Gson gson=new Gson();
                ChannelInfoBean channelInfoBean=gson.fromJson(string, ChannelInfoBean.class);
                if (channelInfoBean.getStatus()==0)
                {
                    l_channel_chinese=channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);
                }
                else if (channelInfoBean.getStatus()==10006)
                {
                    mHandler.sendEmptyMessage(TOKEN_LOST);
                }
                else
                {
                    mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so the
     * network callbacks post codes here and the UI work runs on that thread.
     */
    public Handler mHandler=new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // A new intent and bundle are built for every message, though only the scoring
            // branches use them.
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            // An exception in any branch, for example during navigation, is logged and swallowed,
            // so the handler keeps working for later messages.
            try
            {
                switch (msg.what)
                {
                    case INT_YOUDAO_FAULT:
                        // Both the base progress dialog and the timed dialog are closed before the
                        // outcome is shown.
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        if (youdaoPingfenBean!=null)
                        {
                            // Status 10051 opens the payment page; the break inside the if skips
                            // the error toasts.
                            if (youdaoPingfenBean.getStatus()==10051)
                            {
                                intent.setClass(getActivity(), PayDetailSecondActivty.class);
                                startActivity(intent);
                                break;
                            }
                            String errmsg=youdaoPingfenBean.getMsg();
                            // A response with an empty message gets a fixed "too few words" toast
                            // instead.
                            if (TextUtils.isEmpty(errmsg))
                            {
                                ToastUtils.toast(getActivity(),"字数太少，评分失败");
                            }
                            else
                            {
                                ToastUtils.toast(getActivity(),errmsg);
                            }
                        }
                        else
                        {
                            ToastUtils.toast(getActivity(),"评分异常，请稍后重试");
                        }
                        break;
                    // On success the essay id, title, content length and scoring channel go to the
                    // result page. The host activity is then finished, so Back does not return to
                    // this form.
                    case INT_YOUDAO_SUCCESS:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        try
                        {
                            intent.setClass(getActivity(), YoudaoPingfenDesActivty.class);
                            bundle=new Bundle();
                            bundle.putString("zuowenid",youdaoPingfenBean.getData().getId());
                            bundle.putString("titlename",et_title.getText().toString());
                            // The length counts the indent spaces and newlines added by
                            // setocrresultdesinfo.
                            bundle.putString("content_num",""+et_comcontent.getText().toString().length());
                            bundle.putString("channel",youdaoPingfenBean.getData().getCorrectChannel());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            getActivity().finish();
                        }catch (Exception e)
                        {LogUtils.d(e.toString());}
                        break;
                    // The channel, balance and ad codes only close the progress dialog; their data
                    // was already stored by the callbacks.
                    case INT_CHINESEC_FAULT:
                        dismissProgressDialog();
                        break;
                    case INT_CHINESEC_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_BALANCE_FAULT:
                        dismissProgressDialog();
                        break;
                    case INT_BALANCE_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_AD_SUCCESS:
                        dismissProgressDialog();
                        break;
                    case INT_AD_ERROR:
                        dismissProgressDialog();
                        ToastUtils.toast(getActivity(),"暂无合适广告，请稍后重试...");
                        break;

                    // Sent when the channel request returns 10006; exitlogin comes from the base
                    // class.
                    case TOKEN_LOST:
                        newTimeProgressDialogUtil.dismiss();
                        exitlogin();
                        break;
                    // Sent for scoring status 10058; the dialogs are closed before the balance
                    // dialog opens.
                    case INT_YUE_NOENGUTH:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        alterbalancesdialog();
                        break;
                    default:
                        break;
                }
            }catch (Exception e)
            {LogUtils.d(e.toString());}
        }
    };

    /**
     * The parsed object is stored before its status is checked, so a non-zero status still sets
     * medalBalanceInfoBean, and alterevaluationdialog then shows its data as the balance.
     */
    private void getmedalbalanceinfo()
    {
        String logintoken= PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getmedalbalance(logintoken, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("onSuccess","邀请记录===="+string);
                Gson gson=new Gson();
                medalBalanceInfoBean=gson.fromJson(string, MedalBalanceInfoBean.class);
                // A null parse sends no message, so medalBalanceInfoBean stays null and
                // alterevaluationdialog requests the balance again when opened.
                if (medalBalanceInfoBean!=null)
                {
                    if (medalBalanceInfoBean.getStatus()==0)
                    {
                        mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
                    }
                    else
                    {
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
     * The checks run in a fixed order and the first failure shows a toast: empty title, empty
     * content, title over 30 characters, content over 1200, missing grade or theme, missing
     * themeid, then an unchanged resubmission. A 31-character title with valid content therefore
     * returns false with the title message.
     */
    private boolean ispanping()
    {
        boolean isok=true;
        String title=et_title.getText().toString();
        String content=et_comcontent.getText().toString();
        Log.d("content","content==="+content);
        if (TextUtils.isEmpty(title))
        {
            ToastUtils.toast(getActivity(),"标题不能为空！");
            isok=false;
        }
        else if (TextUtils.isEmpty(content))
        {
            ToastUtils.toast(getActivity(),"作文内容不能为空！");
            isok=false;
        }
        else if (title.length()>30)
        {
            ToastUtils.toast(getActivity(),"标题长度不能超过30个字！");
            isok=false;
        }
        else if(content.length()>1200)
        {
            ToastUtils.toast(getActivity(),"作文内容不能超过1200个字！");
            isok=false;
        }
        else
        {
            if (!TextUtils.isEmpty(CewenwangxiezuowenActivty.gradedefault)&&!TextUtils.isEmpty(CewenwangxiezuowenActivty.stypedefault))
            {
                String[] pipeiid=new String[]{ocrid};
                if (!TextUtils.isEmpty(CewenwangxiezuowenActivty.themeid))
                {
                    boolean isequally=isequally(CewenwangxiezuowenActivty.gradedefault,CewenwangxiezuowenActivty.stypedefault,title,content);
                    if (isequally)
                    {
                        ToastUtils.toast(getActivity(),"请修改作文后再判评");
                        isok = false;
                    }
                }
                else
                {
                    ToastUtils.toast(getActivity(),"文体错误，请重新选择！");
                    isok=false;
                }
            }
            else
            {
                ToastUtils.toast(getActivity(),"年级或文体错误，请重新选择！");
                isok=false;
            }
        }
        return isok;
    }

    /**
     * Compares the essay with the one stored in the host activity, and only when zuowenid is set;
     * otherwise it returns false. Grade and theme are compared ignoring case and titles after
     * trim. For content, each side is split on newlines and blank lines are dropped. If the counts
     * match, lines are compared pairwise after trimming, removing ASCII spaces and ignoring case.
     */
    private boolean isequally(String grade,String theme,String title,String content)
    {
        boolean isequally=false;
        if (!TextUtils.isEmpty(CewenwangxiezuowenActivty.zuowenid))
        {
            CewenwangOcrResultBean.Data data=CewenwangxiezuowenActivty.cewenwangOcrResultBean.getData();
            String gradename=data.getGradeName();
            String themes=data.getThemeName();
            String titles=data.getTitle();
            if (gradename.equalsIgnoreCase(grade))
            {
                if (themes.equalsIgnoreCase(theme))
                {
                    if (titles.trim().equals(title.trim()))
                    {
                        String[] content_new=content.split("\n");
                        String[] content_old=data.getContent().split("\n");
                        List<String> nlist_new=new ArrayList<>();
                        List<String> nlist_old=new ArrayList<>();
                        for (String ss:content_new)
                        {
                            if (!TextUtils.isEmpty(ss.trim()))
                            {
                                nlist_new.add(ss);
                            }
                        }
                        for (String ss:content_old)
                        {
                            if (!TextUtils.isEmpty(ss.trim()))
                            {
                                nlist_old.add(ss);
                            }
                        }
                        // Different counts of non-blank lines mean the essay changed. For example,
                        // old "你好 世界\n\n再见" and new "        你好世界\n再见\n" both give two lines that
                        // match once spaces are removed, so the method returns true.
                        if (nlist_old.size()==nlist_new.size())
                        {
                            isequally=true;
                            for (int i=0;i<nlist_old.size();i++)
                            {
                                String sd=nlist_old.get(i).trim();
                                String ad=nlist_new.get(i).trim();
                                String s1=sd.replaceAll(" ","");
                                String s2=ad.replaceAll(" ","");
                                if (s1.equalsIgnoreCase(s2))
                                {
                                    isequally=true;
                                }
                                else
                                {
                                    isequally=false;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        return isequally;
    }

    //定义一个接口
    public interface OnFragmentInteractionListener
    {
        /**
         * Called when the re-upload area is tapped, so the host can return to the first step.
         */
        void jumptostepone();
    }

    /**
     * Must be set before the re-upload tap, because onClick calls the listener without a null
     * check.
     */
    public void setOnFragmentInteractionListener(OnFragmentInteractionListener fragmentInteractionListener)
    {
        this.onFragmentInteractionListener=fragmentInteractionListener;
    }


    /**
     * Message codes for mHandler; a code has to differ from the others only within this handler,
     * and INT_YUE_NOENGUTH marks the scoring status 10058.
     */
    public static final int INT_YOUDAO_SUCCESS=208;
    private static final int INT_YOUDAO_FAULT=209;
    private static final int INT_CHINESEC_SUCCESS=29;
    private static final int INT_CHINESEC_FAULT=30;
    public static final int INT_BALANCE_SUCCESS=8;
    private static final int INT_BALANCE_FAULT=9;
    private static final int INT_AD_SUCCESS=1000;
    private static final int INT_AD_ERROR=1001;
    private static final int TOKEN_LOST =15;
    private static final int INT_YUE_NOENGUTH=10003;
    public static final String TAG="chuanshanjiaguanggao";
}

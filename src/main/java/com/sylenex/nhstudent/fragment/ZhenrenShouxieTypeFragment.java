/*
 * Lets a student edit an essay's title and text, check them, confirm the price and points balance
 * in a dialog, and then send the essay for paid human grading. setdata wires the click and text
 * listeners and starts two network requests: one for per-channel prices and one for the points
 * balance. The network callbacks store their parsed results in fields and post message codes to
 * mHandler, which does all dialog, toast and navigation work. A submit tap runs ispanping, then
 * alterevaluationdialog, and the dialog's confirm button calls zhenrenpigai, which sends the
 * request. Grade, style, theme id, serial number, practice and teacher values are read at submit
 * time from static fields on ZhenrenpigaiActivty, so the host must set them before the user
 * submits.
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
import com.sylenex.nhstudent.activity.ZhenrenpigaiActivty;
import com.sylenex.nhstudent.activity.ZhenrenpigaiSuccessActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.LixinBean;
import com.sylenex.nhstudent.bean.MedalBalanceInfoBean;
import com.sylenex.nhstudent.utils.AlterevaluationForThreeZhenrenDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ZRPPFaultDialog;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/********
 *  人工作文 -- 步骤 ：选择作文
 *********/

public class ZhenrenShouxieTypeFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Bound in initViews; setdata, setjixupigaiinfos and the click handlers all dereference these,
     * so they must be bound first.
     */
    Button btn_updata;
    EditText et_comcontent,et_title;
    TextView tv_clear,tv_zishu;
    LinearLayout linear_paizhaoshangchuan;

    /**
     * Holds the recognized essay set by setjixupigaiinfos; isequally reads it whenever
     * ZhenrenpigaiActivty.zuowenid is non-empty, so it must be set in that case.
     */
    CewenwangOcrResultBean cewenwangOcrResultBean;

    /**
     * When this is empty, zhenrenpigai sends null OCR ids rather than a one-element array.
     */
    private String ocrid="";
    /**
     * Supplied by the host through setOnFragmentInteractionListener; the photo-upload tap
     * dereferences it, so it must be set before that tap.
     */
    OnFragmentInteractionListener onFragmentInteractionListener;
    /**
     * Replaced wholesale by the price response; alterevaluationdialog scans it by channel, and an
     * empty list leaves the shown price as an empty string.
     */
    List<ChannelInfoBean.Data> l_channel_chinese=new ArrayList<>();//价格信息
    /**
     * Stays null until a balance response parses; alterevaluationdialog checks for null before
     * reading it.
     */
    private MedalBalanceInfoBean medalBalanceInfoBean;//积分数量

    @Override
    protected void initViews() {

        et_title=findViewById(R.id.et_title);
        et_comcontent=findViewById(R.id.et_comcontent);
        tv_clear=findViewById(R.id.tv_clear);
        tv_zishu=findViewById(R.id.tv_zishu);
        linear_paizhaoshangchuan=findViewById(R.id.linear_paizhaoshangchuan);
        btn_updata=findViewById(R.id.btn_updata);



    }

    @Override
    protected void setdata() {

        // Listeners are attached before the requests start, so views are ready for any result the
        // handler processes.
        initclick();

        getchinesexiaofeiinfo();
        getmedalbalanceinfo();//积分余额

    }

    private void initclick(){

        tv_clear.setOnClickListener(this);
        linear_paizhaoshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);


        //输入字数监听器
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                LogUtils.d("输入的字数==="+s.length());

                // Counts every character, including the eight-space indents that setjixupigaiinfos
                // adds; e.g. one OCR line "abc" becomes "        abc\n", which shows "12/1200".
                tv_zishu.setText(s.length()+"/1200");



            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){


            case R.id.tv_clear:{
                et_title.setText("");
                et_comcontent.setText("");
            }
            break;


            case R.id.btn_updata:{

                // A valid input only opens the price dialog; the request itself is sent later from
                // the dialog's confirm callback.
                if (ispanping()){

                    alterevaluationdialog();//中文价格弹框

                }

            }
            break;


            case R.id.linear_paizhaoshangchuan:{


                onFragmentInteractionListener.jumptostepone();//跳转步骤一。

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

    }

    @Override
    public void onDestroy() {
        super.onDestroy();



    }


    /**
     * Message codes posted by the network callbacks; mHandler uses the Looper of the thread that
     * creates it, so the UI work runs there rather than on whichever thread the callbacks use.
     */
    private static final int INT_BALANCE_FAULT=9;
    public static final int INT_BALANCE_SUCCESS=8;
    private static final int INT_CHINESEC_SUCCESS=29,INT_CHINESEC_FAULT=30;//语文渠道价格
    public static final int INT_ZHENRENPIGAI_SUCCESS=210;
    /**
     * INT_ZHENREN_TIAOZHUAN is used as the request code when the success screen is opened.
     */
    private static final int INT_ZHENRENPIGAI_FAULT=211,INT_ZHENREN_TIAOZHUAN=333,INT_YUE_NOENGUTH=10003;//真人批改
    private static final int TOKEN_LOST=15;//令牌丢失
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Intent intent = new Intent();
            Bundle bundle=new Bundle();

            switch (msg.what) {


                // The price and balance cases only close the progress dialog, because the
                // callbacks already stored the parsed data in fields.
                case INT_CHINESEC_SUCCESS: {//获取作文价格成功

                    dismissProgressDialog();


                }
                break;




                case INT_CHINESEC_FAULT: {//获取作文价格失败


                    dismissProgressDialog();

                }
                break;

                case INT_BALANCE_SUCCESS:{//获取余额成功

                    dismissProgressDialog();



                }
                break;



                case INT_BALANCE_FAULT:{//获取余额失败

                    dismissProgressDialog();


                }
                break;

                case TOKEN_LOST:{ //令牌丢失

                    dismissProgressDialog();

                    // A 10006 status from the price request ends up here, and the session is
                    // logged out.
                    exitlogin();

                }
                break;


                case INT_ZHENRENPIGAI_SUCCESS:{//真人批改成功

                    dismissProgressDialog();


                    // Opens the success screen and then finishes the hosting activity, so the user
                    // cannot go back to this form.
                    intent.setClass(getActivity(),ZhenrenpigaiSuccessActivty.class);
                    startActivityForResult(intent,INT_ZHENREN_TIAOZHUAN);
                    getActivity().finish();


                }
                break;

                case INT_YUE_NOENGUTH:{//余额不足

                    dismissProgressDialog();

                    // Reached when the grading response has status 10058.
                    alterbalancesdialog();//提示余额不足的弹框


                }
                break;



                case INT_ZHENRENPIGAI_FAULT:{//真人批改失败

                    dismissProgressDialog();

                    // The server's message replaces the default text when the response parsed and
                    // carried one; lixinBean is assigned before this code is posted.
                    String faultmsg="评分失败，请重试";
                    if (lixinBean!=null&&!TextUtils.isEmpty(lixinBean.getMsg())){
                        faultmsg=lixinBean.getMsg();
                    }

                    // The fault dialog's only callback closes the progress dialog again.
                    new ZRPPFaultDialog(getActivity(), faultmsg, new ZRPPFaultDialog.MessageCallBack() {
                        @Override
                        public void zhentougao() {

                            dismissProgressDialog();

                        }
                    }).show();

                }
                break;




            }
        }
    };

    /*****************跳转步骤一*********/
    public interface OnFragmentInteractionListener {
        /**
         * Implemented by the host to show the first step again.
         */
        void jumptostepone();
    }

    public void setOnFragmentInteractionListener(OnFragmentInteractionListener mListener) {
        this.onFragmentInteractionListener = mListener;
    }


    /**
     * Removes every space from the content, splits it at newlines and prefixes each line with
     * eight spaces, so "a b\nc" becomes "        ab\n        c\n"; blank lines inside the text
     * become indent-only lines, and trailing empty pieces are dropped by split. The views must
     * already be bound, and the bean and its data must be non-null.
     */
    public void setjixupigaiinfos(CewenwangOcrResultBean cewenwangOcrResultBean){//设置图片标题跟内容

        this.cewenwangOcrResultBean=cewenwangOcrResultBean;

        CewenwangOcrResultBean.Data dataa=cewenwangOcrResultBean.getData();



        et_title.setText(dataa.getTitle());//标题。


        String content=dataa.getContent();//文本内容
        String indentedcontent="";
        // A null content would throw here; split cannot return null, so the check below always
        // passes.
        String[]edittext=content.replace(" ","").split("\n");
        if (edittext!=null){
            for (int k=0;k<edittext.length;k++){

                String mm="        "+edittext[k]+"\n";//前面加8个空格
                indentedcontent=indentedcontent+mm;
            }

        }

        et_comcontent.setText(indentedcontent);



    }


    /*******************调价格接口*******************/

    private void getchinesexiaofeiinfo(){

        String token= PreferenceHelper.getInstance(getActivity()).getToken();

        OkHttptool.getchiesechannelinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.d("onSuccess","中文渠道信息===="+data);

                Gson gson=new Gson();
                ChannelInfoBean channelInfoBean=gson.fromJson(data,ChannelInfoBean.class);
                // Status 0 stores the list, 10006 is treated as a lost token, and any other status
                // is a price failure.
                if (channelInfoBean.getStatus()==0){//成功


                    l_channel_chinese=channelInfoBean.getData();
                    mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);//成功


                }else if (channelInfoBean.getStatus()==10006){

                    mHandler.sendEmptyMessage(TOKEN_LOST);//令牌丢失

                }else {

                    mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);//失败
                }

            }

            @Override
            public void onFailed() {

                mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);//失败
            }
        });

    }



    /*******************获取积分余额接口*******************/

    private void getmedalbalanceinfo(){



        OkHttptool.getmedalbalance(PreferenceHelper.getInstance(getActivity()).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String data) {

                Log.d("onSuccess","积分数量===="+data);

                Gson gson=new Gson();
                // The parsed bean is stored even when its status is non-zero; a null parse posts
                // no message at all.
                medalBalanceInfoBean=gson.fromJson(data,MedalBalanceInfoBean.class);
                if (medalBalanceInfoBean!=null){

                    if (medalBalanceInfoBean.getStatus()==0){

                        //获取积分余额成功
                        mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);

                    }else {

                        //获取积分余额失败
                        mHandler.sendEmptyMessage(INT_BALANCE_FAULT);

                    }
                }
            }

            @Override
            public void onFailed() {
                //获取积分余额失败
                mHandler.sendEmptyMessage(INT_BALANCE_FAULT);

            }
        });

    }



    /******************提交前的输入判断*****************/

    private boolean ispanping() {


        // The checks run in order, and only the first failure is shown: empty title, empty
        // content, title over 30 characters, content over 2800, missing grade or style, missing
        // theme id, and finally text unchanged from the OCR result.
        boolean b=false;


        String title=et_title.getText().toString();
        String conntent=et_comcontent.getText().toString();

        Log.d("content","content==="+conntent);
        if (TextUtils.isEmpty(title)){

            ToastUtils.toast(getActivity(),"标题不能为空！");

        }else if (TextUtils.isEmpty(conntent)){

            ToastUtils.toast(getActivity(),"作文内容不能为空！");

        }else if (title.length()>30){

            ToastUtils.toast(getActivity(),"标题长度不能超过30个字！");


        }else if (conntent.length()>2800){

            ToastUtils.toast(getActivity(),"作文内容不能超过2800个字！");

        }else if (TextUtils.isEmpty(ZhenrenpigaiActivty.gradedefault)||TextUtils.isEmpty(ZhenrenpigaiActivty.stypedefault)){

            ToastUtils.toast(getActivity(),"年级或文体错误，请重新选择！");

        }else {

            String[]ocrids={ocrid};


            if (TextUtils.isEmpty(ZhenrenpigaiActivty.themeid)){

                ToastUtils.toast(getActivity(),"文体错误，请重新选择！");

            }else if (isequally(ZhenrenpigaiActivty.gradedefault,ZhenrenpigaiActivty.stypedefault,title,conntent)){

                ToastUtils.toast(getActivity(),"请修改作文后再判评");

            }else {

                b=true;

            }
        }

        return b;

    }

    /**************判断识别的内容是否一致******************/
    private boolean isequally(String gradee,String type,String newtitle,String newcontent){

        boolean b=false;

        // An empty essay id returns false before the OCR bean is read, so the bean is only needed
        // when an id is present.
        if (TextUtils.isEmpty(ZhenrenpigaiActivty.zuowenid)){

            b=false;

        }else {

            CewenwangOcrResultBean.Data data_new=cewenwangOcrResultBean.getData();

            // Grade and style are compared without regard to case.
            if (!data_new.getGradeName().equalsIgnoreCase(gradee)){//判断年级是否改变

                b=false;

            }else if (!data_new.getThemeName().equalsIgnoreCase(type)){

                b=false;

            }else if (!data_new.getTitle().trim().equals(newtitle.trim())){

                b=false;

            }else {

                //判断作文内容是否一致
                String[]newll=newcontent.split("\n");
                String[]ll=data_new.getContent().split("\n");
                List<String>aa=new ArrayList<>();//新内容
                List<String>bb=new ArrayList<>();//老数据

                for (String l:newll){

                    if (!TextUtils.isEmpty(l.trim())){

                        aa.add(l);
                    }

                }

                for (String l:ll){

                    if (!TextUtils.isEmpty(l.trim())){

                        bb.add(l);

                    }

                }

                // A different count of non-blank lines means the text changed; the lines are then
                // compared by position.
                if (bb.size()==aa.size()){

                    b=true;

                    for (int i=0;i<bb.size();i++){

                        String hh=bb.get(i).trim();
                        String dd=aa.get(i).trim();

                        // replaceAll(" ") removes only ASCII spaces, so a tab or other whitespace
                        // inside a line still counts as a difference.
                        if (!hh.replaceAll(" ","").equalsIgnoreCase(dd.replaceAll(" ",""))){

                            b=false;
                            break;

                        }



                    }




                }else {

                    b=false;

                }





            }
        }

        return b;
    }


    /********************点击评分结果*******************/
    private LixinBean lixinBean;

    /**
     * Repeats a subset of the checks (grade not empty and not the "选择年级" placeholder, theme id,
     * non-empty title and content, text changed), builds the request from the fields and the
     * host's statics, and sends it. Status 0 posts success, 10058 posts insufficient balance, and
     * any other status, a null parse or a network failure posts the fault code.
     */
    private void zhenrenpigai(){


        String token=PreferenceHelper.getInstance(getActivity()).getToken();


        /**************人工判评******************/

        if (TextUtils.isEmpty(ZhenrenpigaiActivty.gradedefault)||ZhenrenpigaiActivty.gradedefault.equalsIgnoreCase("选择年级")){
            ToastUtils.toast(getActivity(),"年级或文体错误，请重新选择！");

        }else {

            String themeid=ZhenrenpigaiActivty.themeid;
            if (TextUtils.isEmpty(themeid)){
                ToastUtils.toast(getActivity(),"文体错误，请重新选择！");

            }else {

                String title=et_title.getText().toString();
                String conntent=et_comcontent.getText().toString();

                Log.d("content","content==="+conntent);
                if (TextUtils.isEmpty(title)){

                    ToastUtils.toast(getActivity(),"标题不能为空！");

                }else if (TextUtils.isEmpty(conntent)){

                    ToastUtils.toast(getActivity(),"作文内容不能为空！");

                }else {

                    String[]ocrids=new String[]{""};

                    if (isequally(ZhenrenpigaiActivty.gradedefault,ZhenrenpigaiActivty.stypedefault,title,conntent)){

                        ToastUtils.toast(getActivity(),"请修改作文后再判评");

                    }else {

                        String macchannel="";
                        // Checked in this order, so a grade name containing both characters maps
                        // to "6"; alterevaluationdialog uses the same mapping, so the price shown
                        // matches the channel sent.
                        if (ZhenrenpigaiActivty.gradedefault.contains("初")){

                            macchannel="6";

                        }else if (ZhenrenpigaiActivty.gradedefault.contains("高")){

                            macchannel="7";

                        }else {

                            macchannel="5";
                        }





                        CewenwangRequestBean bean=new CewenwangRequestBean();

                        bean.setSerialNo(ZhenrenpigaiActivty.serialno);//作文的序列号
                        bean.setThemeId(themeid);
                        bean.setThemeName(ZhenrenpigaiActivty.stypedefault);
                        bean.setGradeName(ZhenrenpigaiActivty.gradedefault);
                        bean.setTitle(title);
                        bean.setContent(conntent);
                        if (TextUtils.isEmpty(ocrid)){

                            bean.setOcrIds(null);

                        }else {

                            bean.setOcrIds(ocrids);
                        }

                        bean.setPracticeId(ZhenrenpigaiActivty.practiceId);
                        bean.setPracticePublic(ZhenrenpigaiActivty.practicePublic);
                        bean.setPayType("2");
                        bean.setCorrectChannel(macchannel);
                        bean.setJudgeTeacherId(ZhenrenpigaiActivty.currentteacherid);

                        LogUtils.d("serialno==="+ZhenrenpigaiActivty.serialno);
                        // Each handler branch this request can reach dismisses this progress
                        // dialog.
                        showProgressDialog(" 评分中...");//弹进度条
                        OkHttptool.lixinping(token, bean, new MyCallBack.CustomCallBack() {
                            @Override
                            public void onSuccess(String data) {

                                LogUtils.e("zhenrenerror=",data);

                                Gson gson=new Gson();
                                lixinBean=gson.fromJson(data,LixinBean.class);
                                if (lixinBean!=null){

                                    if (lixinBean.getStatus()==0){

                                        mHandler.sendEmptyMessage(INT_ZHENRENPIGAI_SUCCESS);

                                    }else if (lixinBean.getStatus()==10058){

                                        mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);//余额不足

                                    }else {

                                        mHandler.sendEmptyMessage(INT_ZHENRENPIGAI_FAULT);//失败

                                    }

                                }else{

                                    mHandler.sendEmptyMessage(INT_ZHENRENPIGAI_FAULT);//失败
                                }



                            }

                            @Override
                            public void onFailed() {

                                mHandler.sendEmptyMessage(INT_ZHENRENPIGAI_FAULT);//失败
                                LogUtils.d("评分结果失败");

                            }
                        });



                    }

                }



            }


        }




    }




    /**
     * Maps the grade to a channel in the same way as zhenrenpigai, takes that channel's price, and
     * opens the confirmation dialog with the balance, the price and the host's VIP and discount
     * values. It is reached only after ispanping has confirmed the grade is non-empty, which the
     * contains calls rely on.
     */
    private void alterevaluationdialog(){

        String gradestr="";
        if (ZhenrenpigaiActivty.gradedefault.contains("初")){

            gradestr="6";
        }else if (ZhenrenpigaiActivty.gradedefault.contains("高")){

            gradestr="7";
        }else {

            gradestr="5";

        }

        String price="";

        for (int i=0;i<l_channel_chinese.size();i++){

            // Entries with an empty channel are skipped, matching is case-insensitive, and a later
            // match overwrites an earlier one; with no match, price stays "".
            if (!TextUtils.isEmpty(l_channel_chinese.get(i).getChannel())&&l_channel_chinese.get(i).getChannel().equalsIgnoreCase(gradestr)){

                price=l_channel_chinese.get(i).getAmount();
            }
        }

        // medalBalanceInfoBean is set only after the balance request returns, so tapping submit
        // before that, or after a failed parse, requests the balance again instead.
        if (medalBalanceInfoBean==null){
            ToastUtils.toast(getActivity(),"获取余额失败，请重试");
            getmedalbalanceinfo();//积分余额
            return;
        }
        // The balance string is passed to the dialog as received, without parsing.
        String yue=medalBalanceInfoBean.getData();//余额


        AlterevaluationForThreeZhenrenDialog alterevaluationForThreeZhenrenDialog=new AlterevaluationForThreeZhenrenDialog(getActivity(), yue, price, ZhenrenpigaiActivty.isvip, ZhenrenpigaiActivty.dazhe, new AlterevaluationForThreeZhenrenDialog.MyCallBack() {
            @Override
            public void imok(int type) {



                // Confirming starts the request, which repeats its own input checks.
                zhenrenpigai();//点击评改

            }

            @Override
            public void mianfei() {


                showProgressDialog("加载中...");//弹进度条

            }

            @Override
            public void tojifengonglue() {
                Intent intent = new Intent();
                // Opens the points guide screen; the form's contents are left as they are.
                intent.setClass(getActivity(), JifenGonglvActivty.class);
                startActivity(intent);
            }
        });
        alterevaluationForThreeZhenrenDialog.show();

    }

    @Override
    protected int attachLayoutRes() {

        // This layout must contain every id looked up in initViews.
        return R.layout.fragment_zhenrenshouxie;
    }
}

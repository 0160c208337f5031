/*
 * Shows the essay text recognised from the photo step so the user can edit it, checks it, and
 * sends it for paid scoring. A recognition result comes in either through the fragment arguments
 * read in initViews or through upocrinfos. Both paths go through setocrresultdesinfo, which fills
 * the title and content fields and keeps the formatted text in ocrcontent. setdata starts two
 * requests, the channel price list and the coin balance, and their callbacks post codes to
 * mHandler. The submit button runs ispanping, then alterevaluationdialog, and confirming that
 * dialog runs CewenwangPingfen. Grade, theme, serial number, volume, unit and question are read
 * from or written to static fields of CewenwangxiezuowenTongbuActivty.
 */
package com.sylenex.nhstudent.fragment;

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
import com.sylenex.nhstudent.activity.CewenwangxiezuowenTongbuActivty;
import com.sylenex.nhstudent.activity.JifenGonglvActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.YoudaoPingfenDesYTJActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangOcrResultBean;
import com.sylenex.nhstudent.bean.ChannelInfoBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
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

import java.util.ArrayList;
import java.util.List;

public class TongbuxiezuowenStepTwoFragment extends BaseFragment implements View.OnClickListener {

   LinearLayout linear_chongxinshangchuan;
   EditText et_title;
   EditText et_comcontent;
   TextView tv_clear;
   TextView tv_zishu;

   Button btn_updata;
   NewTimeProgressDialogUtil newTimeProgressDialogUtil;


   /**
    * Recognition result that feeds the editors; upocrinfos replaces it whenever a new result
    * arrives.
    */
   private ChineseCallBackBean chineseCallBackBean=null;//识别的结果

   private  List<String> l_localpics=new ArrayList<>();
   //评分的结果
   private YoudaoPingfenYTJBean youdaoPingfenYTJBean;
   /**
    * Recognition record id, sent as the only element of the ocrIds array in the scoring request.
    */
   private  String ocrid="";
   OnFragmentInteractionListener onFragmentInteractionListener;
   /**
    * Message codes for mHandler. Network callbacks post one of these, so the UI work runs on the
    * looper of the thread that built the fragment.
    */
   private static final int TOKEN_LOST = 15;
   public static final int INT_CEWENWANG_SUCCESS = 202;
   private static final int INT_CEWENWANG_FAULT = 203;
   private static final int INT_AD_SUCCESS = 1000;
   private static final int INT_AD_ERROR=1001;

   private static final int INT_CHINESEC_SUCCESS = 29;
   private static final int INT_CHINESEC_FAULT = 30;
   private static final int INT_BALANCE_FAULT = 9;
   public static final int INT_BALANCE_SUCCESS = 8;
   private static final int INT_YUE_NOENGUTH = 10003;

   /**
    * The exact text setocrresultdesinfo put into the content editor, including its indentation.
    * CewenwangPingfen compares the editor against it to tell whether the user edited the text.
    */
   String ocrcontent=null;
   /**
    * "0" when the submitted content equals ocrcontent, "1" otherwise. It is sent as the request's
    * modifyOcrRecord value.
    */
   String isocralter = "1";

   /**
    * Channel price entries from getchinesexiaofeiinfo. alterevaluationdialog takes its price from
    * the entry whose channel is "8".
    */
   List<ChannelInfoBean.Data> l_channel_chinese = new ArrayList<>();
   /**
    * Filled by getmedalbalanceinfo and null until a response has been parsed.
    * alterevaluationdialog relies on that null to decide whether to fetch the balance again.
    */
   private MedalBalanceInfoBean medalBalanceInfoBean;//金币余额


   @Override
   protected int attachLayoutRes() {
      return R.layout.fragment_xiezuowensteptwo;
   }

   @Override
   protected void initViews() {

      et_title=(EditText) findViewById(R.id.et_title);
      et_comcontent=(EditText) findViewById(R.id.et_comcontent);
      tv_clear=(TextView) findViewById(R.id.tv_clear);
      tv_zishu=(TextView) findViewById(R.id.tv_zishu);
      linear_chongxinshangchuan=(LinearLayout) findViewById(R.id.linear_chongxinshangchuan);
      btn_updata=(Button) findViewById(R.id.btn_updata);
      LogUtils.d("steptwoinitViews");
      // The views are bound before this block because setocrresultdesinfo writes into them. A
      // missing bundle or missing result throws here, and the exception is logged, leaving the
      // editors empty.
      try {
         LogUtils.d("getArguments()");
         Bundle bundle1=getArguments();
         chineseCallBackBean=bundle1.getParcelable("shibieresult");
         l_localpics=bundle1.getStringArrayList("piclist");
         // The serial number goes onto the activity's static field, where CewenwangPingfen later
         // reads it into the request.
         CewenwangxiezuowenTongbuActivty.serialno=chineseCallBackBean.getData().getSerialNo();
         ocrid=chineseCallBackBean.getData().getOcrId();
         setocrresultdesinfo();
         LogUtils.d("getArguments()"+chineseCallBackBean.getData().getTitle());
      }catch (Exception e){
         LogUtils.d(e.toString());
      }
   }

   @Override
   protected void setdata() {
      // With this instance in place, onPause, onDestroy and the TOKEN_LOST branch have an object
      // to dismiss before any scoring starts. CewenwangPingfen later replaces it with a fresh
      // instance.
      newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
      // When the dialog reports dialogmiss, a notice dialog is shown, and its callback finishes
      // the host activity.
      newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
         @Override
         public void dialogmiss() {
            //弹出倒计时结束提示框
            DaojishiJieshuDialogDialog daojishiJieshuDialogDialog = new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
               @Override
               public void callback() {
                  getActivity().finish();
               }
            });
            daojishiJieshuDialogDialog.show();
         }
      });
      // The two requests run together, and their results reach mHandler in whichever order they
      // finish.
      initclick();
      getchinesexiaofeiinfo();
      getmedalbalanceinfo();
   }

   private void initclick() {

      tv_clear.setOnClickListener(this);
      linear_chongxinshangchuan.setOnClickListener(this);
      btn_updata.setOnClickListener(this);

      et_comcontent.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {

            LogUtils.d("输入的字数==="+s.length());
            // Shows the current length against the 1200 limit that ispanping enforces.
            // Programmatic setText calls also fire this watcher.
            tv_zishu.setText(s.length()+"/1200");
         }

         @Override
         public void afterTextChanged(Editable s) {

         }
      });
   }

   /**
    * Same steps as the argument path in initViews, but without its try block, so an exception from
    * the bean reaches the caller.
    */
   public  void  upocrinfos( List<String> localImagsL, ChineseCallBackBean chineseCallBackBean){
      this.chineseCallBackBean = chineseCallBackBean;
      this.l_localpics=localImagsL;
      CewenwangxiezuowenTongbuActivty.serialno=chineseCallBackBean.getData().getSerialNo();
      ocrid=chineseCallBackBean.getData().getOcrId();
      setocrresultdesinfo();
   }
   @Override
   public void onClick(View v) {

      switch (v.getId()){

         // Clears both editors but keeps ocrcontent, so any text typed afterwards is treated as
         // modified.
         case R.id.tv_clear:
            et_title.setText("");
            et_comcontent.setText("");
            break;
         case R.id.linear_chongxinshangchuan:
             // Requires a listener set through setOnFragmentInteractionListener before the click.
             onFragmentInteractionListener.jumptostepone();
            break;
         case R.id.btn_updata:
            // Validation runs here before the price dialog. CewenwangPingfen repeats part of it
            // after the user confirms.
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
      // Closes the scoring progress dialog whenever the fragment leaves the foreground.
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
   public interface OnFragmentInteractionListener {
      void jumptostepone();
   }
   public void setOnFragmentInteractionListener(OnFragmentInteractionListener onFragmentInteractionListener) {
      this.onFragmentInteractionListener = onFragmentInteractionListener;
   }

   /**
    * Removes every space, splits on newlines, and rebuilds each line with an eight-space indent
    * and a trailing newline. For example, "ab c\nde" becomes "        abc\n        de\n", which is
    * 23 characters, so the counter shows 23/1200.
    */
   private  void setocrresultdesinfo(){
      String title=chineseCallBackBean.getData().getTitle();
      String content = chineseCallBackBean.getData().getContent();
      String contentx = "";
      String [] contents = content.replaceAll(" ", "").split("\n");
      if (contents != null){
         for (int i = 0; i < contents.length; i++) {
            contentx = contentx + "        " + contents[i] + "\n";
         }
      }
      // Keeping the exact indented text means an untouched editor compares equal in
      // CewenwangPingfen.
      ocrcontent=contentx;
      et_title.setText(title);
      et_comcontent.setText(contentx);
      tv_zishu.setText(contentx.length()+"/1200");

   }

   /**
    * 获取中文渠道消费信息
    *
    */
   private void getchinesexiaofeiinfo() {
      String token = PreferenceHelper.getInstance(getActivity()).getToken();
      OkHttptool.getchiesechannelinfo(token, new MyCallBack.LoginCallBack() {
         @Override
         public void onSuccess(String result) {
            Log.d("onSuccess", "中文渠道信息====" + result);
            Gson gson = new Gson();
            ChannelInfoBean channelInfoBean = gson.fromJson(result, ChannelInfoBean.class);
            // Status 0 stores the list. 10006 is routed to TOKEN_LOST, and any other status or a
            // network failure goes to INT_CHINESEC_FAULT.
            if (channelInfoBean.getStatus()==0){
               l_channel_chinese = channelInfoBean.getData();
               mHandler.sendEmptyMessage(INT_CHINESEC_SUCCESS);
            }else if (channelInfoBean.getStatus()==10006){
               mHandler.sendEmptyMessage(TOKEN_LOST);
            }else {
               mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
            }
         }

         @Override
         public void onFailed() {
            mHandler.sendEmptyMessage(INT_CHINESEC_FAULT);
         }
      });
   }

   private void setjifeninfo() {
   }
   /**
    * 获取金币余额
    */
   private void getmedalbalanceinfo() {
      String token = PreferenceHelper.getInstance(getActivity()).getToken();
      OkHttptool.getmedalbalance(token, new MyCallBack.CustomCallBack() {
         @Override
         public void onSuccess(String result) {
            Log.d("onSuccess", "邀请记录===="+result);
            Gson gson = new Gson();
            medalBalanceInfoBean = gson.fromJson(result,MedalBalanceInfoBean.class);
            // If fromJson returns null, for example on an empty body, no message is posted and the
            // field stays null, so alterevaluationdialog requests the balance again.
            if (null != medalBalanceInfoBean) {
               if (medalBalanceInfoBean.getStatus()==0) {
                  mHandler.sendEmptyMessage(INT_BALANCE_SUCCESS);
               }else {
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
    * Builds a new Intent and Bundle for each message. An exception thrown inside any branch is
    * logged instead of propagated.
    */
   @SuppressLint("HandlerLeak")
   public Handler mHandler = new Handler() {
      @Override
      public void handleMessage(Message msg) {
         super.handleMessage(msg);
         Intent intent = new Intent();
         Bundle bundle = new Bundle();
         try {
            switch (msg.what) {
               case INT_BALANCE_FAULT:
                  dismissProgressDialog();
                  break;
               case INT_BALANCE_SUCCESS:
                  dismissProgressDialog();
                  break;

               case INT_CHINESEC_SUCCESS:
                  dismissProgressDialog();
                  setjifeninfo();
                  break;
               case INT_CHINESEC_FAULT:
                  dismissProgressDialog();
                  break;
               // Closes the progress dialog and hands off to the inherited exitlogin.
               case TOKEN_LOST:
                  newTimeProgressDialogUtil.dismiss();
                  exitlogin();
                  break;
               // Opens the result screen with the returned essay id and the current grade, then
               // finishes the host activity, which removes this step from the back stack.
               case INT_CEWENWANG_SUCCESS:
                  dismissProgressDialog();
                  newTimeProgressDialogUtil.dismiss();
                  intent.setClass(getActivity(),YoudaoPingfenDesYTJActivty.class);
                  bundle.putString("zuowenid", youdaoPingfenYTJBean.getData().getId());
                  bundle.putString("grade", CewenwangxiezuowenTongbuActivty.gradedefault);
                  intent.putExtras(bundle);
                  startActivity(intent);
                  TongbuxiezuowenStepTwoFragment.this.getActivity().finish();
                  break;
               // Reads the bean stored by the scoring callback. Status 10051 opens
               // PayDetailSecondActivty. Other statuses show the server message, or a fallback
               // toast when it is empty. A null bean gets a generic retry toast.
               case INT_CEWENWANG_FAULT:
                  dismissProgressDialog();
                  newTimeProgressDialogUtil.dismiss();
                  if (youdaoPingfenYTJBean!= null){
                     if (youdaoPingfenYTJBean.getStatus()==10051){
                        intent.setClass(getActivity(),PayDetailSecondActivty.class);
                        startActivity(intent);
                     }else {
                        String message = youdaoPingfenYTJBean.getMsg();
                        if (TextUtils.isEmpty(message)) {
                           ToastUtils.toast(getActivity(), "字数太少，评分失败");
                        } else {
                           ToastUtils.toast(getActivity(), message);
                        }
                     }
                  }else {
                     ToastUtils.toast(getActivity(),"评分异常，请稍后重试");
                  }
                  break;
               // Reached when the scoring response has status 10058. It closes both dialogs and
               // shows the inherited balance dialog.
               case INT_YUE_NOENGUTH:
                  dismissProgressDialog();
                  newTimeProgressDialogUtil.dismiss();
                  alterbalancesdialog();
                  break;
               case INT_AD_ERROR:
                  dismissProgressDialog();
                  ToastUtils.toast(getActivity(), "暂无合适广告，请稍后重试...");
                  break;
               case INT_AD_SUCCESS:
                  dismissProgressDialog();
                  break;
            }
         } catch (Exception e) {
            LogUtils.d(e.toString());
         }
      }
   };
   /**
    * 获取测问网评分信息
    *
    */
   private void CewenwangPingfen() {
      String token = PreferenceHelper.getInstance(getActivity()).getToken();
      // An empty grade, or a grade equal to the unselected label text, stops here before anything
      // is read from the editors or sent.
      if (TextUtils.isEmpty(CewenwangxiezuowenTongbuActivty.gradedefault)||CewenwangxiezuowenTongbuActivty.gradedefault.equalsIgnoreCase("选择年级")){
         ToastUtils.toast(getActivity(),"年级或文体错误，请重新选择！");
         return;
      }
      String newtitle = et_title.getText().toString();
      String newcontent = et_comcontent.getText().toString();
      Log.d("content", "content===" + newcontent);
      if (TextUtils.isEmpty(newtitle)) {
         ToastUtils.toast(getActivity(), "标题不能为空！");
         return;
      } else if (TextUtils.isEmpty(newcontent)) {
         ToastUtils.toast(getActivity(), "作文内容不能为空！");
         return;
      }
      //判断作文内容是否修改
      LogUtils.d("essay_content == ocrcontent   " + newcontent.equals(ocrcontent));
      // The match is exact. Any change to the content, even the indent spaces, sends "1".
      if (newcontent.equals(ocrcontent)) {
         isocralter = "0";
      } else {
         isocralter = "1";
      }
      String[] ocrids = new String[1];
      ocrids[0] = ocrid;
      // When the activity holds a successful recognition result, its serial number overrides the
      // one taken from chineseCallBackBean.
      if ((CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean != null)&&(CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean.getStatus()==0)){
         CewenwangxiezuowenTongbuActivty.serialno=CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean.getData().getSerialNo();
      }
      // Refuses to resubmit an essay whose grade, theme, title and content all match the stored
      // recognition result.
      boolean isequall=isequally(CewenwangxiezuowenTongbuActivty.gradedefault, CewenwangxiezuowenTongbuActivty.themedefault, newtitle, newcontent);
      if (isequall){
         ToastUtils.toast(getActivity(),"请修改作文后再判评");
         return;
      }

      SyncZuowenRequestBean syncZuowenRequestBean=new SyncZuowenRequestBean();
      syncZuowenRequestBean.setSerialNo(CewenwangxiezuowenTongbuActivty.serialno);
      syncZuowenRequestBean.setThemeId("");
      syncZuowenRequestBean.setThemeName(CewenwangxiezuowenTongbuActivty.themedefault);
      syncZuowenRequestBean.setGradeName(CewenwangxiezuowenTongbuActivty.gradedefault);
      syncZuowenRequestBean.setTitle(newtitle);
      syncZuowenRequestBean.setContent(newcontent);
      syncZuowenRequestBean.setOcrIds(ocrids);
      syncZuowenRequestBean.setPayType("2");
      SyncZuowenRequestBean.ExpandParam expandParam=new SyncZuowenRequestBean.ExpandParam();
      // The activity's volumeinfo, unitinfo and questioninfo must already be set, because their
      // fields are read here without checks.
      expandParam.setSyncVolumeName(CewenwangxiezuowenTongbuActivty.volumeinfo.getName());
      expandParam.setSyncUnitName(CewenwangxiezuowenTongbuActivty.unitinfo.getName());
      expandParam.setSyncQuestionIndex(CewenwangxiezuowenTongbuActivty.questioninfo.getId());
      syncZuowenRequestBean.setExpandParam(expandParam);
      LogUtils.d("serialno==="+CewenwangxiezuowenTongbuActivty.serialno);
      syncZuowenRequestBean.setModifyOcrRecord(isocralter);

      // The fresh dialog replaces the one from setdata, and onPause and onDestroy dismiss
      // whichever instance is current. Its dialogmiss callback again ends in finishing the host
      // activity.
      newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
      newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
         @Override
         public void dialogmiss() {
            //弹出倒计时结束提示框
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
      //调用sync评分接口
      OkHttptool.getsynczuowenpingfeninfo(token, syncZuowenRequestBean, new MyCallBack.CustomCallBack() {
         @Override
         public void onSuccess(String result) {
            LogUtils.e("sync结果=" ,result);
            Gson gson = new Gson();
            try {
               // The parsed bean is stored in the field before any message is posted, because the
               // handler's success and fault branches read it from there. Status 0 posts success,
               // 10058 posts INT_YUE_NOENGUTH, and anything else, including a null bean or a parse
               // exception, posts the fault code.
               youdaoPingfenYTJBean  = gson.fromJson(result, YoudaoPingfenYTJBean.class);
               if (null != youdaoPingfenYTJBean) {
                  if (youdaoPingfenYTJBean.getStatus()==0) {
                     mHandler.sendEmptyMessage(INT_CEWENWANG_SUCCESS);
                  }else if (youdaoPingfenYTJBean.getStatus()==10058) {
                     mHandler.sendEmptyMessage(INT_YUE_NOENGUTH);
                  }else {
                     mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
                  }
               }else {
                  mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
               }
            }catch (Exception e){
               LogUtils.d(e.toString());
               mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
            }
         }

         @Override
         public void onFailed() {
            // A transport failure leaves youdaoPingfenYTJBean as it was, so the fault branch acts
            // on whatever value the field last held.
            mHandler.sendEmptyMessage(INT_CEWENWANG_FAULT);
            LogUtils.d("评分结果失败" );
         }
      });
   }

   /**
    * Returns true only when the grade and theme match ignoring case, the titles match after
    * trimming, and the non-blank lines match pair by pair ignoring case and spaces. For example,
    * stored content "A b\n\nc" and new content "        ab\nC\n" both reduce to two lines, compare
    * "Ab"/"ab" and "c"/"C", and count as equal.
    */
   private  boolean isequally(String nianji,String wenti,String newtitle,String newc){
      // With no essay id there is no earlier submission to compare, so the method returns false
      // without touching cewenwangOcrResultBean.
      if (TextUtils.isEmpty(CewenwangxiezuowenTongbuActivty.zuowenid)){
         return false;//新的作文没有返回zuowenid  不完全判断
      }
      // Past the id check, the activity's cewenwangOcrResultBean and its data must be non-null.
      CewenwangOcrResultBean.Data ocrinfos = CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean.getData();
      if (ocrinfos.getGradeName().equalsIgnoreCase(nianji)){
         if (ocrinfos.getThemeName().equalsIgnoreCase(wenti)){
            if (ocrinfos.getTitle().trim().equals(newtitle.trim())){
               String [] c=newc.split("\n");
               String[] ocrarr=ocrinfos.getContent().split("\n");
               List<String> l1=new ArrayList<>();
               List<String> l2=new ArrayList<>();
               for (String s:c){
                  // Lines that are empty or only whitespace are dropped from both sides, so added
                  // or removed blank lines never count as an edit.
                  if (!TextUtils.isEmpty(s.trim())){   //去掉空行
                     l1.add(s);
                  }
               }
               for (String ss:ocrarr){
                  if (!TextUtils.isEmpty(ss.trim())){    //去掉空行
                     l2.add(ss);
                  }
               }
               boolean isequall=true;//先假设相同
               // A different count of non-blank lines means not equal, even when the joined text
               // is the same; splitting one paragraph into two counts as a change.
               if (l2.size()==l1.size()){
                  for (int i=0;i<l2.size();i++){
                     String s1=l2.get(i).trim();
                     String s2=l1.get(i).trim();
                     if (!s1.replaceAll(" ","").equalsIgnoreCase(s2.replaceAll(" ",""))){
                        isequall=false;
                        break;
                     }
                  }
               }else {
                  isequall=false;
               }
               return  isequall;
            }else {
               return   false;
            }
         }else {
            return   false;
         }
      }else {
         return   false;
      }
   }
   /**
    * Returns true only when the title and content are non-empty, the title is at most 30
    * characters, the content is at most 1200, and isequally finds a difference. The content length
    * includes the indent spaces and newlines added by setocrresultdesinfo.
    */
   private  boolean ispanping(){
      String newtitle = et_title.getText().toString();
      String newcontent = et_comcontent.getText().toString();
      Log.d("content", "content===" + newcontent);
      if (TextUtils.isEmpty(newtitle)) {
         ToastUtils.toast(getActivity(), "标题不能为空！");
         return  false;
      } else if (TextUtils.isEmpty(newcontent)) {
         ToastUtils.toast(getActivity(), "作文内容不能为空！");
         return  false;
      }
      if (newtitle.length() > 30) {
         ToastUtils.toast(getActivity(), "标题长度不能超过30个字！");
         return false;
      }
      if (newcontent.length() >1200) {
         ToastUtils.toast(getActivity(), "作文内容不能超过1200个字！");
         return false;
      }
      String[] ocrids = new String[1];
      ocrids[0] = ocrid;
      // Performs the same serial-number override as CewenwangPingfen, before the price dialog
      // opens.
      if ((CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean != null)&&(CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean.getStatus()==0)){
         CewenwangxiezuowenTongbuActivty.serialno=CewenwangxiezuowenTongbuActivty.cewenwangOcrResultBean.getData().getSerialNo();
      }
      boolean isequall=isequally(CewenwangxiezuowenTongbuActivty.gradedefault, CewenwangxiezuowenTongbuActivty.themedefault, newtitle, newcontent);
      if (isequall){
         ToastUtils.toast(getActivity(),"请修改作文后再判评");
         return  false;
      }
      return  true;
   }
   private void alterevaluationdialog() {
      String price = "";
      // The loop does not stop at the first match, so the last entry with channel "8" sets the
      // price. With no such entry, an empty string is passed to the dialog.
      for (int i = 0; i < l_channel_chinese.size(); i++) {
         if (!TextUtils.isEmpty(l_channel_chinese.get(i).getChannel()) && l_channel_chinese.get(i).getChannel().equalsIgnoreCase("8")) {
            price = l_channel_chinese.get(i).getAmount();
         }
      }
      // The balance comes from getmedalbalanceinfo. Until that request has filled
      // medalBalanceInfoBean, it is requested again and the dialog is not shown.
      if (medalBalanceInfoBean == null) {
         ToastUtils.toast(getActivity(), "余额信息获取中，请稍后重试");
         getmedalbalanceinfo();
         return;
      }
      // The balance string is passed to the dialog exactly as the server returned it.
      String balance = medalBalanceInfoBean.getData();
      AlterevaluationForThreeDialog ald = new AlterevaluationForThreeDialog(getActivity(), balance, price,CewenwangxiezuowenTongbuActivty.isvip,CewenwangxiezuowenTongbuActivty.dazhe, new AlterevaluationForThreeDialog.MyCallBack() {

         // The chosen total is ignored. CewenwangPingfen builds and sends the request on its own.
         @Override
         public void imok(int priceTotal) {
            CewenwangPingfen();
         }

         @Override
         public void tojifengonglue() {
            Intent intent = new Intent();
            intent.setClass(getActivity(), JifenGonglvActivty.class);
            startActivity(intent);
         }

         // This choice has an empty body, so selecting it sends no request.
         @Override
         public void mianfei() {
         }

      });
      ald.show();
   }
}

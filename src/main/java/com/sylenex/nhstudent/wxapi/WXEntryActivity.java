/*
 * Finishes a WeChat login or share after the WeChat app returns to this app. For a login, the
 * authorization code is exchanged for openid and unionid, which are sent to the app's backend. On
 * success, the token, uid and flags are stored, a push alias is registered, and the account is
 * checked before the main screen opens, or the user goes to phone binding instead. For a share,
 * the success is reported to the backend and a result dialog is shown. Network callbacks only
 * store a parsed bean in a field and post a code to mHandler, which then does all preference,
 * database and navigation work.
 */
package com.sylenex.nhstudent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.room.ChatUserDataBase;
import com.sylenex.mqtt.stbean.ChatUserBean;
import com.sylenex.nhstudent.activity.BindPhoneActivty;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MainOnlineNewActivty;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.LoginInfoBean;
import com.sylenex.nhstudent.bean.ShareBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareResultDialog;
import com.sylenex.nhstudent.utils.MyShareResultFaultDialog;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{

	private  static  String  TAG = "WXEntryActivity";
    private IWXAPI api;
	/**
	 * Message codes posted to mHandler by the network callbacks; each one selects a branch in
	 * handleMessage.
	 */
	private static final  int  LOGIN_SUCESS =3;
	private static final  int  LOGIN_FAILED =4;
	/**
	 * Compared with BaseResp.getType() in onResp to tell an authorization response from a share
	 * response.
	 */
	private static final  int RETURN_MSG_TYPE_LOGIN = 1;
	private static final  int RETURN_MSG_TYPE_SHARE = 2;
	private static final  int INT_VERIFYACCOUNT_FAULT =103;
	public static final  int INT_VERIFYACCOUNT_SUCCESS =102;
	private  static final int INT_BANNER_SUCCESS = 111;
	private static  final int INT_BANNER_FAULT =211;
	/**
	 * Written by the login callback before it posts LOGIN_SUCESS or LOGIN_FAILED; read by
	 * loginsuccess and by the failure toast.
	 */
	private LoginInfoBean loginInfoBean;
	private ShareBean shareBean;

	/**
	 * Set by the account-check callback just before it posts INT_VERIFYACCOUNT_SUCCESS; its data
	 * is saved as the account name.
	 */
	JavaCallBean  verifyaccountcallbean;
		/**
		 * Filled from the access_token response; openid and unionid are then passed to login.
		 */
		String  access_token="";
		String  openid ="";
		String  unionid ="";

		/**
		 * Built with no Looper while the activity is being constructed, so it runs on that
		 * thread's looper and the UI work in its branches stays off the network callback threads.
		 */
		public  Handler  mHandler  = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what){
					case  LOGIN_SUCESS:
						loginsuccess();
					  break;
					case  LOGIN_FAILED:
						String  data  = "登录失败";
						// The default text is kept when the bean is null, for example after a
						// parse exception, or when the server's message is empty.
						if(null !=loginInfoBean&&!TextUtils.isEmpty(loginInfoBean.getMsg())){
							data =loginInfoBean.getMsg();
						}
						ToastUtils.toast(WXEntryActivity.this,data);
						finish();
						break;
					case   INT_BANNER_SUCCESS:
						String   sharemesg ="分享成功";
						// The server's data text, when present, replaces the default text in the
						// success dialog.
						if(null  !=shareBean&&!TextUtils.isEmpty(shareBean.getData())){
							sharemesg = shareBean.getData();
						}
						sharedialogsuccess(sharemesg);
						break;
					case  INT_BANNER_FAULT:
						sharedialogsuccess("分享成功");
						break;
					case INT_VERIFYACCOUNT_SUCCESS:
						LogUtils.d("account===="+verifyaccountcallbean.getData());
						// The account name is saved first so the read a few lines below returns
						// this same value as the chat username.
						PreferenceHelper.getInstance(WXEntryActivity.this).setAccountname(verifyaccountcallbean.getData());
						String schoolid = PreferenceHelper.getInstance(WXEntryActivity.this).getSchoolId();

						String stuid = PreferenceHelper.getInstance(WXEntryActivity.this).getStuid();
						String username  = PreferenceHelper.getInstance(WXEntryActivity.this).getAccountname();
						ChatUserDataBase chatUserDataBase = ChatUserDataBase.getDatabase(WXEntryActivity.this);
						// Updates the local chat-user row for this student uid, or inserts one if
						// none exists.
						ChatUserBean  chatUserBean  = chatUserDataBase.chatUserBeanDao().loadchatuser(stuid);
						if(null !=chatUserBean) {
							chatUserBean.setUid(stuid);
							chatUserBean.setSchoolid(schoolid);
							chatUserBean.setUsername(username);
							chatUserDataBase.chatUserBeanDao().upchatuserbean(chatUserBean);
						}else {
							chatUserBean  = new ChatUserBean();
							chatUserBean.setUid(stuid);
							chatUserBean.setUsername(username);
							chatUserBean.setSchoolid(schoolid);
							// A new row starts both exit times one week back: 7*24*60*60*1000 =
							// 604,800,000 ms, which still fits in the int arithmetic before being
							// subtracted from the long clock.
							chatUserBean.setExittime(System.currentTimeMillis()-7*24*60*60*1000);
							chatUserBean.setReservationexittime(System.currentTimeMillis()-7*24*60*60*1000);
							chatUserDataBase.chatUserBeanDao().insertchatuserbean(chatUserBean);
						}
						// The application context is used because this activity finishes right
						// after starting the main screen.
						Intent intent = new Intent(WXEntryActivity.this.getApplicationContext(), MainOnlineNewActivty.class);
						startActivity(intent);
						finish();
					 	break;
					case INT_VERIFYACCOUNT_FAULT:
						ToastUtils.toast(WXEntryActivity.this,"登录失败");
						finish();
						break;

				}

			}
		};


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The false argument turns off the SDK's signature check. handleIntent then calls onReq or
		// onResp on this activity, and any exception is only printed.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        try {
            Intent   intent =getIntent();
			api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
	@Override
	protected  void onNewIntent(Intent  intent){
    	super.onNewIntent(intent);
    	// setIntent keeps getIntent in step when an existing instance gets a new SDK intent, and
    	// handleIntent must run again to dispatch that new result.
    	setIntent(intent);
    	api.handleIntent(intent,this);
	}
	@Override
	public void onReq(BaseReq baseReq) {
		switch (baseReq.getType())
		{
			case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
				goToGetMsg();
				break;
			case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
				goToShowMsg((ShowMessageFromWX.Req) baseReq);
				break;
			default:
				break;
		}
		finish();
	}
	@Override
	public void onResp(BaseResp baseResp) {
		Log.d(TAG, "onResp");
		switch (baseResp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				switch (baseResp.getType()) {
					case RETURN_MSG_TYPE_LOGIN:
						//拿到了微信返回的code,立马再去请求access_token
						 String code = ((SendAuth.Resp) baseResp).code;
						getAccess_token(code);
						Log.e("--------", "code received");
						break;
					case RETURN_MSG_TYPE_SHARE:
						LogUtils.d("微信分享成功");
						sharesuccess();
						break;
				}
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				if (2==baseResp.getType()){
					LogUtils.d("分享失败");
				}else {
					LogUtils.d("登录失败");
				}
				finish();
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				if (2==baseResp.getType()){
					LogUtils.d("分享失败");
				}else {
					LogUtils.d("登录失败");
				}
				finish();
				break;
		}
	}
    private void goToGetMsg() {
	}
	private void goToShowMsg(ShowMessageFromWX.Req showReq) {
		WXMediaMessage wxMsg = showReq.message;
		// Expects the message's media object to be a WXAppExtendObject; any other type would throw
		// ClassCastException here.
		WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
		StringBuilder msg = new StringBuilder();
		msg.append("description: ");
		msg.append(wxMsg.description);
		msg.append("\n");
		msg.append("extInfo: ");
		msg.append(obj.extInfo);
		msg.append("\n");
		msg.append("filePath: ");
		msg.append(obj.filePath);
	}

	/**
	 * 向微信请求access_token，成功后登录
	 * @param code 授权时，微信回调给的
	 */
	private void getAccess_token(final String code)
	{

		// The OAuth exchange URL is built from the app credentials, the code and
		// grant_type=authorization_code.
		String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="+ "YOUR_WECHAT_APP_ID"+"" +
				"&secret="+ "YOUR_WECHAT_APP_SECRET"+"&code="+code+"&grant_type=authorization_code";
			OkHttptool.getwxinfo(path,new MyCallBack.CustomCallBack(){
			@Override
			public void onSuccess(String response) {
				Log.e("-----", "onResponse");
				try {
					JSONObject obj = new JSONObject(response);
					// getString throws JSONException when a key is absent, for example a response
					// without unionid. That is caught below and posts LOGIN_FAILED.
					openid = obj.getString("openid").toString().trim();
					access_token   = obj.getString("access_token").toString().trim();
					unionid  = obj.getString("unionid").toString().trim();
					login(openid,unionid);
				} catch (JSONException e) {
					e.printStackTrace();
					mHandler.sendEmptyMessage(LOGIN_FAILED);
				}
			}
			@Override
			public void onFailed() {
				mHandler.sendEmptyMessage(LOGIN_FAILED);
			}
		});
	}

	/**
	 * Fetches the WeChat profile and sends the nickname to the backend. A status of 0 then follows
	 * the same phone-bound branch as loginsuccess, and any other status goes back to the login
	 * screen.
	 */
	private void getUserMesg(final String token,final String access_token,final String openid){
		String path = "https://api.weixin.qq.com/sns/userinfo?access_token="+access_token+"&openid="+openid;
		OkHttptool.getwxinfo(path,new MyCallBack.CustomCallBack(){
			@Override
			public void onSuccess(String response) {
				Log.e("------", "全部数据: "+response);
				try {
					JSONObject obj = new JSONObject(response);
					String nickname = obj.getString("nickname");
					// Reading sex through get() and toString() lets parseInt accept it whether the
					// JSON holds a number or a string.
					int sex = Integer.parseInt(obj.get("sex").toString());
					String headimgurl = obj.getString("headimgurl");
					String openid = obj.getString("openid");
					Log.e("---", "用户基本信息:");
					Log.e("---", "nickname:"+nickname );
					Log.e("---", "sex:       "+sex );
					Log.e("---", "headimgurl:"+headimgurl );
					OkHttptool.alteruserinfo(token,"",nickname,"",new MyCallBack.CustomCallBack(){
						@Override
						public void onSuccess(String string) {
							Log.d("onSuccess","修改用户信息返回的onSuccess===="+string);
							JavaCallBean javaCallBean   = new Gson().fromJson(string,JavaCallBean.class);
							if(null !=javaCallBean&&javaCallBean.getStatus()==0) {
								boolean  bindphone  = PreferenceHelper.getInstance(getApplicationContext()).getbindphone();
								if(bindphone) {
									getVerifyContactAccountDesinfo();
								}else {
									//跳转到填写手机号界面
									Intent  intent = new Intent(getApplicationContext(),BindPhoneActivty.class);
									Bundle bundle = new Bundle();
									intent.putExtras(bundle);
									startActivity(intent);
									finish();
								}
							}else {
								//跳转到登录界面
								Intent  intent = new Intent(getApplicationContext(), LoginActivty.class);
								startActivity(intent);
								finish();
							}
						}

						@Override
						public void onFailed() {

						}
					});
				} catch (JSONException e) {
					e.printStackTrace();
					LogUtils.d("登录错误,请重新再试");
				}
			}
			@Override
			public void onFailed() {

			}
		});
	}

	/**
	 * 拿到用户头像
	 */
	private void imageUrl(final String url)
	{
		// The download runs on its own thread because network I/O may not run on the main thread.
		// The stream is decoded only on HTTP 200, with a 2-second read timeout.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try{
					URL url2 = new URL(url);
					HttpURLConnection conn =
							(HttpURLConnection)url2.openConnection();
					conn.setRequestMethod("GET");
					conn.setReadTimeout(2000);
					if (conn.getResponseCode() == 200) {
						InputStream is = conn.getInputStream();
						Bitmap bitmap = BitmapFactory.decodeStream(is);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}).start();
	}

	 /**
	  * Sends openid, unionid, login type "3", the manifest channel and the version code to the
	  * backend. Every outcome reaches mHandler as either LOGIN_SUCESS or LOGIN_FAILED.
	  */
	 private  void  login(String openId,String unionId){
		 String channel = getChannel();
		 String  version_current  =PackageUtils.getVersionCode(this)+"";
		 Log.d("version_current","version_current==="+version_current);
		 OkHttptool.loginnewjava(openId,unionId,"3",channel,version_current,new MyCallBack.LoginCallBack(){
			 @Override
			 public void onSuccess(String string) {
				 Gson gson = new GsonBuilder().create();
				 LogUtils.d("微信登录的信息已返回");
				 try {
					 loginInfoBean = gson.fromJson(string, LoginInfoBean.class);
					 // Success needs both status 0 and non-null data. Gson output that is null or
					 // malformed throws inside the try and is turned into LOGIN_FAILED.
					 if (loginInfoBean.getStatus() == 0) {
						 if (loginInfoBean.getData() != null) {
							 mHandler.sendEmptyMessage(LOGIN_SUCESS);
						 } else {
							 mHandler.sendEmptyMessage(LOGIN_FAILED);
						 }
					 } else {
						 mHandler.sendEmptyMessage(LOGIN_FAILED);
					 }
				 }catch (Exception  e){
					 LogUtils.d("错误信息=="+e.toString());
					 mHandler.sendEmptyMessage(LOGIN_FAILED);
				 }

			 }

			 @Override
			 public void onFailed() {
				 mHandler.sendEmptyMessage(LOGIN_FAILED);
			 }
		 });
	}

	///登录成功
	private void loginsuccess() {
		//登录类型 3 代表微信登录
		PreferenceHelper.getInstance(getApplicationContext()).setLoginType("3");
		// Runs on the handler after LOGIN_SUCESS, so loginInfoBean is already set, and the null
		// check on its data is repeated here.
		LoginInfoBean.Data loginbean = loginInfoBean.getData();
		if(null !=loginbean) {
			String token = loginInfoBean.getData().getToken();
			PreferenceHelper.getInstance(getApplicationContext()).setiswxLogin(true);
			PreferenceHelper.getInstance(getApplicationContext()).settoken(token);
			PreferenceHelper.getInstance(getApplicationContext()).setstuid(loginInfoBean.getData().getUid());
			try {
				// The current time in seconds, cast to int, is the sequence number JPush echoes
				// back for this alias request. The alias is the student uid.
				int timestamp = (int) (System.currentTimeMillis() / 1000);
				LogUtils.d("var===" + timestamp + "\n         stuid===" + loginbean.getUid());
				JPushInterface.setAlias(getApplicationContext(), timestamp, loginbean.getUid());
			} catch (Exception e) {
				LogUtils.d(e.toString());
			}
			//bindPhone 到时候是否绑定手机 1，已绑定
			if (loginbean.getBindPhone().equalsIgnoreCase("1")) {
				PreferenceHelper.getInstance(getApplicationContext()).setbindphone(true);
			} else {
				PreferenceHelper.getInstance(getApplicationContext()).setbindphone(false);
			}
			String isfirst = loginbean.getFirstLogin();
			if (loginbean.getFirstLogin().equalsIgnoreCase("1")) {
				PreferenceHelper.getInstance(getApplicationContext()).setISFIRSTLOGINHome(true);
			} else {
				PreferenceHelper.getInstance(getApplicationContext()).setISFIRSTLOGINHome(false);
			}
			// Reads back the flag just written. A bound phone goes on to the account check,
			// otherwise the user goes to BindPhoneActivty.
			boolean  bindphone  = PreferenceHelper.getInstance(getApplicationContext()).getbindphone();
			if(bindphone) {
				getVerifyContactAccountDesinfo();
			}else {
				//跳转到填写手机号界面
				Intent  intent = new Intent(getApplicationContext(),BindPhoneActivty.class);
				Bundle bundle = new Bundle();
				intent.putExtras(bundle);
				startActivity(intent);
				this.finish();
			}
		}
	}

	/**
	 * Reports the share with the stored token. Both the failure path and the parse-error path post
	 * INT_BANNER_FAULT.
	 */
	private   void sharesuccess(){
		OkHttptool.sharesuccess(PreferenceHelper.getInstance(getApplicationContext()).getToken(),new MyCallBack.CustomCallBack(){

			@Override
			public void onSuccess(String string) {
				Log.d("onSuccess","onSuccess===="+string);
				Gson gson =  new Gson();
				try{
					shareBean    = gson.fromJson(string,ShareBean.class);
					if(shareBean.getStatus()==0){
						mHandler.sendEmptyMessage(INT_BANNER_SUCCESS);
					}else{
						mHandler.sendEmptyMessage(INT_BANNER_FAULT);
					}
				}catch (Exception  e){
					Log.d("","解析异常");
					mHandler.sendEmptyMessage(INT_BANNER_FAULT);
				}

			}

			@Override
			public void onFailed() {
				mHandler.sendEmptyMessage(INT_BANNER_FAULT);

			}
		});
	}

	// 分享成功的提示框
	private void sharedialogsuccess(String sharemesg) {
		// Both dialog callbacks finish this activity. gohome also clears the share-callback
		// preference and opens the main screen with extras share="share" and key="home".
		MyShareResultDialog myShareResultDialog  = new MyShareResultDialog(WXEntryActivity.this,sharemesg,
				new MyShareResultDialog.MydialogCallBase() {
				@Override
				public void gohome(String  usbFile) {
					PreferenceHelper.getInstance(WXEntryActivity.this).setissharecallback(false);
					Intent intent=new Intent();
					intent.setClass(WXEntryActivity.this, MainOnlineNewActivty.class);
					intent.putExtra("share","share");
					Bundle  bundle   =  new Bundle();
					bundle.putString("key","home");
					intent.putExtras(bundle);
					startActivity(intent);
					WXEntryActivity.this.finish();
				}

				@Override
				public void dismiss() {
					WXEntryActivity.this.finish();
				}
		});
		myShareResultDialog.show();
	}
	private void sharedialogfault() {
		// Both callbacks of the failure dialog just finish this activity.
		MyShareResultFaultDialog myShareResultFaultDialog = new MyShareResultFaultDialog(
				WXEntryActivity.this, new MyShareResultFaultDialog.MydialogCallBase() {
			@Override
			public void callback(String usbFile) {
				WXEntryActivity.this.finish();
			}

			@Override
			public void dissminss() {
				WXEntryActivity.this.finish();
			}
		});
		myShareResultFaultDialog.show();
	}


	//获取渠道

	public String getChannel() {
		// Reads the channel string from the application's manifest meta-data. An empty string is
		// returned only when the package lookup throws NameNotFoundException.
		try {
			PackageManager pm = getPackageManager();
			ApplicationInfo appInfo = pm.getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			return appInfo.metaData.getString("UMENG_CHANNEL");
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
	//验证状态
	private  void getVerifyContactAccountDesinfo(){
		// Uses the token that loginsuccess stored, so this must run after it. Status 0 posts the
		// success code, and anything else, including parse errors and network failure, posts the
		// fault code.
		String token = PreferenceHelper.getInstance(this).getToken();
		LogUtils.d("getVerifyContactAccountDesinfo");
		OkHttptool.getverifycontactaccountinfo(token,new MyCallBack.CustomCallBack(){
			@Override
			public void onSuccess(String string) {
				LogUtils.d("进入师生空间获取的"+string);
				Gson gson = new GsonBuilder().create();
				try {
					verifyaccountcallbean = gson.fromJson(string, JavaCallBean.class);
					if (verifyaccountcallbean.getStatus() == 0) {
						mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_SUCCESS);
					} else {
						mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);
					}
				} catch (Exception e) {
					LogUtils.d(e.toString());
					mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);

				}
			}
			@Override
			public void onFailed() {
				mHandler.sendEmptyMessage(INT_VERIFYACCOUNT_FAULT);
			}
		});

	}
}

/*
 * Base class for fragments: it inflates the subclass layout, runs the subclass setup hooks in a
 * fixed order, and supplies shared helpers for login state, dialogs, WeChat image sharing and
 * reading the member level from a user JSON response. onCreateView inflates attachLayoutRes into
 * mRootView and calls initViews before the view is returned. onActivityCreated then calls setdata
 * once the host activity exists. The exit-login and share dialogs are kept in fields and reused
 * across calls, while the other dialogs are built anew on each call. Both login helpers clear the
 * stored credentials through PreferenceHelper before opening the login screen.
 */
package com.sylenex.nhstudent.base;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.sylenex.application.MyApplication;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.LoginActivty;
import com.sylenex.nhstudent.activity.MemberBenefitsActivty;
import com.sylenex.nhstudent.activity.PasswordRetrieveActivty;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.AlterAnotherProjectDialog;
import com.sylenex.nhstudent.utils.AlterNovipgotuchongzhiDialog;
import com.sylenex.nhstudent.utils.BalancePointDialog;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.ExitLoginDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MyShareDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ProgressDialogUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Field;

public abstract class BaseFragment extends Fragment {
    /**
     * Assigned in onCreateView and null before that, which is why findViewById below checks it
     * first.
     */
    protected View mRootView;
    private ExitLoginDialog exitLoginDialog;
    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. initViews runs right after inflation, so subclasses can already look
        // up children through findViewById.
        mRootView = inflater.inflate(attachLayoutRes(), container, false);
        initViews();
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setdata runs only after the host activity is created, so subclass code there can use
        // getActivity() for dialogs and intents.
        setdata();
    }

    /**
     * Subclasses return the layout resource id that becomes mRootView; it must be a valid layout
     * id, or inflation fails.
     */
    protected abstract int attachLayoutRes();
    protected abstract void initViews();
    protected abstract void setdata();

    // 在根布局中查找控件，根布局未创建时返回 null
    protected <T extends View> T findViewById(int id) {
        if (mRootView == null) {
            return null;
        }
        return mRootView.findViewById(id);
    }

    protected void showProgressDialog(String string) {
        LogUtils.d("loading加载 开始 ");
        LogUtils.d("loading加载 开始 "+getActivity() );
        // Any exception from showing the loading dialog is logged and swallowed, so a caller never
        // fails because of the indicator.
        try {
            ProgressDialogUtil.showProgressDialog(getActivity(), string);
        } catch (Exception e) {
            LogUtils.d(e.toString());
            LogUtils.d("loading加载失败"+ e.toString());
        }
    }

    protected void dismissProgressDialog() {
        ProgressDialogUtil.dismiss();
        LogUtils.d("loading加载 结束 ");
    }


    /**
     * The dialog is built on the first call and reused after that. Its callbacks call
     * getActivity() when a button is clicked, not when the dialog is built. Both choices first set
     * the stored token and student id to empty strings. alterpwd then starts the login screen and,
     * with the same Intent retargeted, the password retrieval screen.
     */
    public void exitlogin() {
        if (exitLoginDialog == null) {
            exitLoginDialog = new ExitLoginDialog(getActivity(), new ExitLoginDialog.UpdataCallback() {
                @Override
                public void tologin() {
                    PreferenceHelper.getInstance(getActivity()).settoken("");
                    PreferenceHelper.getInstance(getActivity()).setstuid("");
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                }

                @Override
                public void alterpwd() {
                    PreferenceHelper.getInstance(getActivity()).settoken("");
                    PreferenceHelper.getInstance(getActivity()).setstuid("");
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivty.class);
                    startActivity(intent);
                    intent.setClass(getActivity(), PasswordRetrieveActivty.class);
                    startActivity(intent);
                }
            });
        }
        if (exitLoginDialog != null) {
            exitLoginDialog.show();
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // Reflection on the internal dimen class gives the resource id, which this fragment's
        // resources turn into pixels. Any failure is caught and leaves result at 0, and that 0
        // triggers the public system lookup of the same dimen name below.
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = (Integer) field.get(o);
            result = getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (result== 0) {
            // 反射获取失败时从系统资源读取
            Resources resources = Resources.getSystem();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            result = resources.getDimensionPixelSize(resourceId);
        }
        LogUtils.d("statusBarHeight==" + result);
        return result;
    }

    protected boolean checkweixin() {
        WxShareUtils wxUtils = new WxShareUtils(getActivity());
        return wxUtils.checkweixin();
    }

    AlterAnotherProjectDialog alterAnotherProjectDialog;
    /**
     * Unlike exitlogin, this shows an expired-session toast and clears more stored fields. Token,
     * student id, school id and account name become empty, the new-friend count becomes 0 and the
     * phone-bound flag becomes false. All of these writes go through the application instance,
     * while the toast and intent use getActivity().
     */
    public void tologin() {
        ToastUtils.toast(getActivity(),"登录过期，请重新登录");
        PreferenceHelper.getInstance(MyApplication.getInstance()).settoken("");
        PreferenceHelper.getInstance(MyApplication.getInstance()).setstuid("");
        PreferenceHelper.getInstance(MyApplication.getInstance()).setSchoolId("");
        PreferenceHelper.getInstance(MyApplication.getInstance()).setAccountname("");
        PreferenceHelper.getInstance(MyApplication.getInstance()).setSpaceNewfriendnum(0);
        PreferenceHelper.getInstance(MyApplication.getInstance()).setbindphone(false);
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivty.class);
        startActivity(intent);
    }
    /**
     * Login state depends only on the stored token: null or empty means logged out. The logout
     * helpers in this class set the token to an empty string, so isLoginStatus is false after
     * them.
     */
    public boolean isLoginStatus() {
        String token = PreferenceHelper.getInstance(MyApplication.getInstance()).getToken();
        if (TextUtils.isEmpty(token)) {
            return false;
        } else {
            return true;
        }
    }

    MyShareDialog myShareDialog;
    protected void alterShareDialog(ShareCallBack callback) {

        // The share dialog is built once per fragment, and its inner callback captures the
        // callback passed on that first call. Later calls only show the same dialog, so a
        // different callback passed on a later call is never invoked.
        if (myShareDialog == null) {
            myShareDialog = new MyShareDialog(getActivity(), new MyShareDialog.MydialogCallBase() {

                @Override
                public void callback(String type) {
                    LogUtils.d("type====" + type);
                    callback.callBack(type);
                }
            });
        }
        if (myShareDialog != null) {
            myShareDialog.show();
        }
    }


    protected void alterAnotherDialog(AlterAnotherProjectCallBack callback) {

        // A new dialog is built on every call and replaces the field, so the callback passed on
        // this call is the one invoked.
        alterAnotherProjectDialog =new AlterAnotherProjectDialog(getActivity(), new AlterAnotherProjectDialog.MydialogCallBase() {
            @Override
            public void callback() {
                callback.alterCallBack();
            }
        });
        alterAnotherProjectDialog.show();
    }


    /**
     * The image request is built and sent on a new background thread. A null bitmap falls back to
     * the bundled icon_erweima drawable. Type "0" selects the timeline scene and any other value a
     * chat session. Exceptions inside the thread are only logged, so the caller gets no sign of
     * failure.
     */
    protected void sharewx(String type,Bitmap sharebitmap) {
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID",true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap imgBitmap =sharebitmap;
                    if(imgBitmap != null){
                        LogUtils.d("分享的图片获取到了");
                    }else {
                        LogUtils.d("设置默认的图片了");
                        imgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_erweima);
                    }
                    // The compressed bitmap, not the input, is both the shared image and the
                    // source of the thumbnail.
                    Bitmap bitmap = BitmapUtils.compressImage(imgBitmap, 30);
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    // The thumbnail is always scaled to exactly 120 by 540 pixels, whatever the
                    // aspect ratio of the source.
                    Bitmap thumBmp = Bitmap.createScaledBitmap(bitmap, 120, 540, true);
                    msg.thumbData = WxShareUtils.bmpToByteArray(thumBmp, true);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = WxShareUtils.buildTransaction("img");
                    req.message = msg;
                    // A null type throws here. The catch below logs it and no request is sent.
                    if (type.equalsIgnoreCase("0")) {
                        //发送到朋友圈
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        //发送到聊天界面
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                    }
                    api.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("分享异常信息===" + e.toString());
                }
            }
        }).start();
    }

    protected void shownovipdialog() {
        // A new dialog is built on each call; its confirm callback opens the member benefits
        // screen.
        new AlterNovipgotuchongzhiDialog(getActivity(), new AlterNovipgotuchongzhiDialog.CustomCallback() {
            @Override
            public void callback() {
                Intent intent = new Intent();
                intent.setClass(getActivity(), MemberBenefitsActivty.class);
                startActivity(intent);
            }
        }).show();
    }

    protected void alterbalancesdialog() {
        // A new dialog is built on each call; its confirm callback opens the payment detail
        // screen.
        new BalancePointDialog(getActivity(), new BalancePointDialog.MyCallBack() {
            @Override
            public void imok() {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PayDetailSecondActivty.class);
                startActivity(intent);
            }
        }).show();
    }


    // 解析获取Vip 等级信息
    protected VipTypeBean getVipInfos(String res) {
        // vipLevel maps to four flags. "1" and any unrecognised value give only the normal flag.
        // "2" sets all, correct and resource, "3" sets only correct, and "4" sets only resource.
        // For example, level "3" gives normal false, all false, correct true and resource false. A
        // status other than 0 returns null. The comparisons ignore case, though the values are
        // digits.
        VipTypeBean beans=new VipTypeBean();
        Gson gson = new Gson();
        VipTypeBean java_bean = null;
        try {
            UserJavaBean userBean = gson.fromJson(res, UserJavaBean.class);
            if (userBean != null) { // json成功
                if (userBean.getStatus()==0) {
                    String vipLevel =userBean.getData().getVipLevel();
                    if(vipLevel.equalsIgnoreCase("1")){   //普通学员
                        beans.setNormalvip(true);
                        beans.setAllVip(false);
                        beans.setCorrectVip(false);
                        beans.setResourceVip(false);
                    }else if(vipLevel.equalsIgnoreCase("2")){ //全科会员
                        beans.setNormalvip(false);
                        beans.setAllVip(true);
                        beans.setCorrectVip(true);
                        beans.setResourceVip(true);
                    }else if(vipLevel.equalsIgnoreCase("3")){ //纠错会员
                        beans.setNormalvip(false);
                        beans.setAllVip(false);
                        beans.setCorrectVip(true);
                        beans.setResourceVip(false);
                    }else if(vipLevel.equalsIgnoreCase("4")){ //空间会员
                        beans.setNormalvip(false);
                        beans.setAllVip(false);
                        beans.setCorrectVip(false);
                        beans.setResourceVip(true);
                    }else {  // 其他的按照普通学员对待
                        beans.setNormalvip(true);
                        beans.setAllVip(false);
                        beans.setCorrectVip(false);
                        beans.setResourceVip(false);
                    }
                    java_bean=beans;
                } else {
                    java_bean = null;
                }
            } else {
                // Reached when fromJson yields null; the bean is returned with none of its setters
                // called.
                java_bean = beans;
            }
        } catch (Exception e) {
            // An exception here, such as a missing data object or vipLevel, leaves java_bean null,
            // so callers must handle a null result.
            Log.d("", "解析异常");
        }
        return java_bean;
    }
}

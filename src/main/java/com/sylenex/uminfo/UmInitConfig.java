/*
 * Sets up the Umeng analytics SDK for one distribution channel. It starts the SDK for phone
 * devices, switches page tracking to manual mode, turns off automatic crash capture and enables
 * event tracking in child processes.
 */
package com.sylenex.uminfo;

import android.content.Context;
import android.os.Handler;

import com.sylenex.application.MyApplication;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmInitConfig{
    private static final String TAG = MyApplication.class.getName();
    /**
     * 友盟消息推送start
     */
    public static final String UPDATE_STATUS_ACTION = "com.umeng.message.example.action.UPDATE_STATUS";
    private Handler handler;


    /**
     * 友盟初始化，按渠道标识应用
     */
    public void  UMinit(Context context,String chanle){
        /**
         * 友盟初始化
         * 参数1 ：上下文
         * 参数2 ：友盟appkey
         * 参数3 ：渠道
         * 参数4 ：设备类型
         * 参数5 ：推送相关参数，此处为空
         */
        //主要是内部的第三个值可能不同，每个厂商都有不同的号，需要使用这个值来区分渠道
        UMConfigure.init(context,"YOUR_UMENG_APPKEY",chanle,UMConfigure.DEVICE_TYPE_PHONE,"");
        //将默认的页面收集的收集模式更改为手动模式(问题：手动模式需要每个页面都加代码，这样子才能统计页面)
        //在每个Activity的onResume方法中手动插入onPageStart方法，在onpause中插入onPageEnd();
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);

        //关闭错误统计
        MobclickAgent.setCatchUncaughtExceptions(false);
        //开启子进程事件统计
        UMConfigure.setProcessEvent(true);
    }
}

/*
 * Shows one banner image chosen by the "index" argument. Tapping the image launches a WeChat mini
 * program through the WeChat Open SDK when WeChat is installed, and shows an install prompt
 * otherwise.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ZiyuanFragment extends BaseFragment implements View.OnClickListener {
    ImageView img_test;

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    @Override
    protected void initViews() {
        img_test = (ImageView) findViewById(R.id.img_test);
        // Requires the fragment to be created with an arguments bundle. A missing key reads as
        // "0", which falls to the last branch and shows the same image as "1"; "2" to "4" each
        // pick their own banner.
        String typeinfo = getArguments().getString("index", "0");
        if (typeinfo.equalsIgnoreCase("1")) {
            img_test.setImageResource(R.drawable.bg_maintwo_danyuantongbu);
        } else if (typeinfo.equalsIgnoreCase("2")) {
            img_test.setImageResource(R.drawable.bg_maintwo_mingzhubandu);
        } else if (typeinfo.equalsIgnoreCase("3")) {
            img_test.setImageResource(R.drawable.bg_maintwo_xiezuozhidao);
        } else if (typeinfo.equalsIgnoreCase("4")) {
            img_test.setImageResource(R.drawable.bg_maintwo_xieqianhuida);
        } else {
            img_test.setImageResource(R.drawable.bg_maintwo_danyuantongbu);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_ziyuan;
    }

    @Override
    protected void setdata() {
        initclick();
    }

    private void initclick() {
        img_test.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        PreferenceHelper.getInstance(getActivity()).getToken();
        switch (v.getId()) {

            case R.id.img_test://跳转小程序的接入

                // The API object is created on each tap; the install check comes first so the
                // request is only built when WeChat can receive it.
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                if (api.isWXAppInstalled()) {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINIPROGRAM_ORIGINAL_ID"; // 小程序原始id
                    req.path = "";            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    // The launch request names the release build of the mini program and an empty
                    // path, so its home page opens.
                    api.sendReq(req);
                } else {
                    ToastUtils.toast(getActivity(), "请安装微信！");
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


}

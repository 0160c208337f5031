/*
 * Shows tracking details for one order: the tracking number, courier type, order number and
 * address come from Intent extras, are shown in text views, and then drive a request for tracking
 * records. Parsed records go through mHandler into l_wuliu, the list the adapter holds, which is
 * refreshed in place. Tapping the copy labels puts the tracking or order number on the clipboard.
 * Tapping the call label opens a dialog whose chosen number is dialed; CALL_PHONE permission is
 * checked first, and pendingPhone lets the permission result retry the same number.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.WuliuAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MyaddressBean;
import com.sylenex.nhstudent.bean.WuliuBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ShopingKefuDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class WuliuActtivity extends BaseActivity implements View.OnClickListener {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to tell this request
     * apart from others.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Number chosen in the dialog, kept so that a call can be retried after the permission prompt
     * returns.
     */
    private String pendingPhone = "";

    TextView tv_copy;
    TextView tv_callphone;
    TextView tv_copybianhao;
    TextView tv_zhankai;
    RecyclerView recyclerview;



    WuliuAdapter wuliuAdapter;
    WuliuBean wuliuBean;


    MyaddressBean addressBean;
    MyaddressBean.Data  myaddressbean;

    TextView tv_dingdanbianhao;
    /**
     * Each of these four stays "" when its extra is missing or the extras cannot be read.
     */
    private String trackingNumber="";//快递编号
    private String addressdes="";//物流地址
    private String orderno="";//订单编号
    private String trackingType="";//快递公司
    TextView tv_kuaidibianhao;
    TextView tv_addressdes;

    /**
     * The same list instance is handed to the adapter, so clearing and refilling it is enough
     * before notifyDataSetChanged.
     */
    List<WuliuBean.Data.WBodyBean.WuliuData> l_wuliu=new ArrayList<>();
    List<MyaddressBean.Data> l_address=new ArrayList<>();

    @Override
    protected void setDate() {
        setHeadTitle("查看物流");
        setBackShow(true);
        initclick();
        getwuliuinfos();
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(WuliuActtivity.this, Color.parseColor("#FFF6F6F6"));
        // Must run before the setText calls below, which show the values it reads.
        getdatefromintent();
        tv_copy=findViewById(R.id.tv_copy);
        tv_callphone=findViewById(R.id.tv_callphone);
        tv_copybianhao=findViewById(R.id.tv_copybianhao);
        tv_zhankai=findViewById(R.id.tv_zhankai);
        recyclerview=findViewById(R.id.recyclerview);
        tv_kuaidibianhao=findViewById(R.id.tv_kuaidibianhao);
        tv_dingdanbianhao=findViewById(R.id.tv_dingdanbianhao);
        tv_addressdes=findViewById(R.id.tv_addressdes);
        initrecyclerview();

        // For trackingType "A" and trackingNumber "123" this shows "A：123"; with no extras it
        // shows just the separator.
        tv_kuaidibianhao.setText(trackingType+"："+trackingNumber);
        tv_dingdanbianhao.setText("订单编号： "+orderno);
        tv_addressdes.setText("收货地址："+addressdes);
    }

    private void getdatefromintent(){
        try{
            // getExtras returns null when the Intent carries no extras; the resulting exception is
            // caught and logged, and the fields keep "".
            Bundle bundle=getIntent().getExtras();
            trackingNumber=bundle.getString("trackingNumber","");
            addressdes=bundle.getString("addressdes","");
            orderno=bundle.getString("orderno","");
            trackingType=bundle.getString("trackingType","");
        }catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    /**
     * 初始化Rcyclerview
     */
    private void initrecyclerview() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter callback does nothing here.
        wuliuAdapter=new WuliuAdapter(this,l_wuliu, new WuliuAdapter.ShopcarCallBack() {
            @Override
            public void setcallbackimg(int tag) {

            }
        });
        recyclerview.setAdapter(wuliuAdapter);
    }

    private void initclick() {
        tv_copy.setOnClickListener(this);
        tv_callphone.setOnClickListener(this);
        tv_copybianhao.setOnClickListener(this);
        tv_zhankai.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_copy://快递编号
                // The toast is shown even when the copied number is empty.
                copyContentToClipboard(trackingNumber);
                ToastUtils.toast(this,"快递单号已复制");
                break;
            case R.id.tv_callphone://联系客服
                // The dialog hands the chosen number back as a string, which goes straight to
                // call.
                ShopingKefuDialog shopingKefuDialog=new ShopingKefuDialog(this, new ShopingKefuDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String extra) {
                        call(extra);
                    }
                });
                shopingKefuDialog.show();
                break;
            case R.id.tv_copybianhao://订单编号
                copyContentToClipboard(orderno);
                ToastUtils.toast(this,"订单编号已复制");
                break;
            case R.id.tv_zhankai://展开
                break;
        }
    }



    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
    }


    /**
     * Message ids for the tracking request, read only by mHandler below.
     */
    private static final int INT_WULIU_SUCCESS=100;
    private static final int INT_WULIU_FAULT=101;
    /*获取物流信息*/
    private void getwuliuinfos(){
        String token= PreferenceHelper.getInstance(WuliuActtivity.this).getToken();
        showProgressDialog("获取中...");
        // Sends the tracking number and courier type read from the extras; empty values are sent
        // as they are.
        OkHttptool.cheakwuliu(token, trackingNumber, trackingType, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String m) {
                Log.d("onSuccess", "onSuccess====" + m);
                Gson gson = new Gson();
                try {
                    // If parsing throws, wuliuBean is not assigned and keeps its earlier value,
                    // null on the first request.
                    wuliuBean = gson.fromJson(m, WuliuBean.class);
                    if (wuliuBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_WULIU_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_WULIU_FAULT);
                    }
                }catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_WULIU_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WULIU_FAULT);
            }
        });

    }


    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_WULIU_SUCCESS:
                    dismissProgressDialog();
                    // Clear and refill rather than replace, so the adapter keeps its reference to
                    // the list.
                    l_wuliu.clear();
                    l_wuliu.addAll(wuliuBean.getData().getBody().getData());
                    wuliuAdapter.notifyDataSetChanged();
                    break;
                case INT_WULIU_FAULT:
                    dismissProgressDialog();
                    // Toast text is the server message when present, otherwise a fixed data-error
                    // text; onFailed on the first request has no bean, so it shows the fixed text.
                    String info="";
                    if (wuliuBean != null) {
                        if (!TextUtils.isEmpty(wuliuBean.getMsg())) {
                            info = wuliuBean.getMsg();
                        } else {
                            info = "数据异常！";
                        }
                    } else {
                        info = "数据异常！";
                    }
                    ToastUtils.toast(WuliuActtivity.this,info);
                    break;
            }
        }
    };

    //实现文本复制功能
    public void copyContentToClipboard(String content)
    {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is only a description for the clip; the content is what gets pasted.
        ClipData clipData = ClipData.newPlainText("Label", content);
        cmb.setPrimaryClip(clipData);
    }

    //拨打电话
    public void call(String telPhone) {
        // Stored before the permission check so the permission callback can dial the same number.
        pendingPhone = telPhone;

        // If permission is missing, checkReadPermission starts the request and returns false, so
        // nothing is dialed now.
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + telPhone);
            intent.setData(data);
            startActivity(intent);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CALL_PERMISSION) {
            // Only an explicit denial shows the toast; a grant, or a result with empty arrays,
            // calls again, and call re-checks the permission before dialing.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                // Retries with the number the user picked in the dialog.
                call(pendingPhone);
            }
        }
    }
    /**
     * 判断是否拥有权限
     *
     * @param string_permission 需要判断的权限
     * @param request_code      请求码
     * @return 检查结果，是：true,否，false;
     */
    public boolean checkReadPermission(String string_permission, int request_code) {
        // Returns true only when the permission is already held; otherwise it starts a request and
        // returns false without waiting.
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, string_permission)
                == PackageManager.PERMISSION_GRANTED) {
            //判断是否拥有权限
            flag = true;
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{string_permission},
                    request_code);
        }

        return flag;
    }
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wului;
    }
}

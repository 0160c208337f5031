/*
 * Lets the user pick one of their saved addresses, either to hand it back to the caller or to
 * first reassign an existing order's address on the server. Each onResume fetches the list with
 * OkHttptool.getmyaddresslist. The network callbacks only post message codes to mHandler, which
 * updates l_address, the adapter and the empty view, or shows the server's msg on failure. A tap
 * on a row goes through the adapter callback, which either calls updatemyorderaddress when orderid
 * is set or returns the row as a Parcelable extra with result code 10000.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ChangeaddressAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyaddressBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class ChangeMyaddressActivty extends BaseActivity implements View.OnClickListener {
    /**
     * Message codes for mHandler are 0 (list loaded), 1 (list failed), 2 (order address changed)
     * and 3 (change failed); the two success codes are declared further down.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    private static final int INT_ALTERADDRESSID_FAULT = 3;
    RecyclerView recyclerview;
    LinearLayout linear_null, linear_addnewaddress;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps pointing at the same list.
     */
    List<MyaddressBean.Data> l_address = new ArrayList<>();
    ChangeaddressAdapter myAddressAdapter;
    MyaddressBean myaddressBean;
    /**
     * These are launch extras: selectaddress turns on return-the-choice mode, addressid marks
     * which row starts selected, and orderid turns a tap into a server update of that order's
     * address.
     */
    String selectaddress, addressid, orderid;
    /**
     * Index of the last tapped row, read by the INT_ALTERADDRESSID_SUCCESS case after the server
     * answers; it stays -1 until a row is tapped.
     */
    int defaultposition = -1;
    /**
     * Last parsed reply of the order-address update, kept so the failure case can show its msg.
     */
    JavaCallBean alteridcallbean;


    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        try {
            Bundle extras = getIntent().getExtras();
            // Defaults to "0", so a launch with extras but no selectaddress key still returns the
            // chosen row. A launch with no extras at all throws here, the exception is caught
            // below, and all three fields stay null.
            selectaddress = extras.getString("selectaddress", "0");
            addressid = extras.getString("addressid", "");
            orderid = extras.getString("orderid", "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        linear_null = findViewById(R.id.linear_null);
        recyclerview = findViewById(R.id.recyclerview);
        linear_addnewaddress = findViewById(R.id.linear_addnewaddress);
        initrecyclerview();
    }



    private void initrecyclerview() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        myAddressAdapter = new ChangeaddressAdapter(this, l_address, new ChangeaddressAdapter.CustomCallBack() {
            @Override
            public void editadress(int position) {
                Intent intent = new Intent(ChangeMyaddressActivty.this, AddNewAddressUsActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("addressId", l_address.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void callback(int position) {
                // Saved before the request so the success message can find the same row once the
                // server answers.
                defaultposition = position;
                // orderid wins: with an order id, the choice goes to the server first and is
                // returned only on INT_ALTERADDRESSID_SUCCESS; without one, it is returned at
                // once. If both fields are empty, the tap only records the position.
                if (!TextUtils.isEmpty(orderid)) {
                    getalterorderaddressinfo(l_address.get(position).getId());
                } else if (!TextUtils.isEmpty(selectaddress)) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("myaddressbean", l_address.get(position));
                    intent.putExtras(bundle);
                    // Uses the same result code and "myaddressbean" key as the handler's
                    // order-update path, so the caller gets the same kind of result either way.
                    setResult(10000, intent);
                    finish();
                }
            }
        });
        recyclerview.setAdapter(myAddressAdapter);
    }

    @Override
    protected void setDate() {
        setHeadTitle("选择地址");
        setBackShow(true);
        initclick();
    }

    private void initclick() {
        linear_addnewaddress.setOnClickListener(this);
    }

    //按钮的点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_addnewaddress:
                startActivity(new Intent(this, AddNewAddressUsActivty.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also picks up addresses added or edited in
        // AddNewAddressUsActivty, which is started without asking for a result.
        getmyaddressesinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.d("requestCode==" + requestCode);
    }

    //获取地址
    private void getmyaddressesinfo() {
        // The dialog is dismissed by whichever handler case the callback posts, so every callback
        // branch has to send a message.
        showProgressDialog(" 获取中...");
        OkHttptool.getmyaddresslist(PreferenceHelper.getInstance(ChangeMyaddressActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的地址列表====", string);
                try {
                    myaddressBean = gson.fromJson(string, MyaddressBean.class);
                    if (myaddressBean != null) {

                        // A parsed body counts as success only when status is 0; a null parse, any
                        // other status, a parse exception or onFailed all end in INT_NOTIFY_FAULT.
                        if (myaddressBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });

    }


    //设置默认值
    private void setvideodefault() {
        // The whole list is replaced with the server data, so rows from an earlier load never
        // linger.
        l_address.clear();
        l_address.addAll(myaddressBean.getData());
        // Ids are compared ignoring case: with addressid "a1", a row with id "A1" is selected and
        // every other row is cleared. With no addressid, the flags stay as parsed.
        if (!TextUtils.isEmpty(addressid)) {
            for (int i = 0; i < l_address.size(); i++) {
                if (l_address.get(i).getId().equalsIgnoreCase(addressid)) {
                    l_address.get(i).setIsselect(true);
                } else {
                    l_address.get(i).setIsselect(false);
                }
            }
        }

        myAddressAdapter.notifyDataSetChanged();
        if (l_address.size() > 0) {
            linear_null.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        } else {
            linear_null.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }


    }


    /**
     * 异步通知
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS://0
                    dismissProgressDialog();
                    setvideodefault();
                    break;
                case INT_NOTIFY_FAULT://1
                    dismissProgressDialog();
                    String faultinfo = "没有更多数据！";
                    if (null != myaddressBean && !TextUtils.isEmpty(myaddressBean.getMsg())) {
                        faultinfo = myaddressBean.getMsg();
                    }
                    ToastUtils.toast(ChangeMyaddressActivty.this, faultinfo);
                    break;
                case INT_ALTERADDRESSID_SUCCESS://2
                    dismissProgressDialog();
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Uses the defaultposition recorded by the tap that started the request, so
                    // the returned address is the one the order now uses.
                    bundle.putParcelable("myaddressbean", l_address.get(defaultposition));
                    intent.putExtras(bundle);
                    setResult(10000, intent);
                    finish();
                    break;
                case INT_ALTERADDRESSID_FAULT://3
                    dismissProgressDialog();
                    String alteridfail = "没有更多数据！";
                    if (null != alteridcallbean && !TextUtils.isEmpty(alteridcallbean.getMsg())) {
                        alteridfail = alteridcallbean.getMsg();
                    }
                    ToastUtils.toast(ChangeMyaddressActivty.this, alteridfail);
                    break;
            }
        }
    };

    public static final int INT_NOTIFY_SUCCESS = 0;
    public static final int INT_ALTERADDRESSID_SUCCESS = 2;

    //修改地址id
    private void getalterorderaddressinfo(String newaddressid) {
        showProgressDialog(" 获取中...");
        // Sends the token, the orderid from the launch extras and the tapped address id.
        OkHttptool.updatemyorderaddress(PreferenceHelper.getInstance(ChangeMyaddressActivty.this).getToken(), orderid, newaddressid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的地址列表====", string);
                try {
                    alteridcallbean = gson.fromJson(string, JavaCallBean.class);
                    if (alteridcallbean != null) {

                        if (alteridcallbean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_ALTERADDRESSID_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_ALTERADDRESSID_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_ALTERADDRESSID_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ALTERADDRESSID_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ALTERADDRESSID_FAULT);
            }
        });

    }


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_changemyaddress;
    }

}

/*
 * Shows the user's saved addresses in a list and lets them add, edit, delete, mark a default or,
 * when opened with extras, pick one to return to the caller. The list is fetched again in every
 * onResume, so coming back from the add or edit screen shows the change. Each request parses its
 * JSON reply into a bean field and posts a what-code to mHandler. mHandler then dismisses the
 * progress dialog and either changes l_address in place and notifies the adapter, or shows the
 * server's message. optionposition holds the row of the pending delete or set-default, so the
 * success case knows which entry to change.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyAddressAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyaddressBean;
import com.sylenex.nhstudent.utils.DeleteAddressDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收货地址
 */
public class MyAddressActivty extends BaseSecondActivity implements View.OnClickListener{

    RecyclerView recyclerview;
    LinearLayout relative_parent;
    LinearLayout linear_addnewaddress;//添加新地址
    LinearLayout linear_null;//无地址时显示
    MyaddressBean myaddressBean;
    /**
     * This is the list passed to MyAddressAdapter; every update clears, refills or edits it in
     * place and then calls notifyDataSetChanged.
     */
    List<MyaddressBean.Data> l_address=new ArrayList<>();
    MyAddressAdapter myAddressAdapter;
    /**
     * Replies to delete and set-default are kept in fields so the matching failure case can show
     * the server's message.
     */
    JavaCallBean delCallBean;
    JavaCallBean setdefaultCallBean;

    public static final int INT_NOTIFY_SUCCESS=0;//获取地址列表成功
    private static final int INT_NOTIFY_FAULT=1;//获取地址列表失败
    public static final int INT_DELETE_SUCCESS=2;//删除成功
    private static final int INT_DELETE_FAULT=3;//删除失败
    public static final int INT_MOREN_SUCCESS=4;//设置默认地址成功
    private static final int INT_MOREN_FAULT=5;//设置默认地址失败
    /**
     * -1 until a row action sets it; it is written before the request starts and read when the
     * success message arrives, and it keeps the last tapped row afterwards.
     */
    int optionposition=-1;

    /**
     * Null when the activity starts without extras; "0" when extras exist without the key. Any
     * non-empty value, "0" included, makes a row tap return that address.
     */
    String selectaddress;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_myaddress;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        try {
            // With no extras getExtras gives null, the getString call throws, and the catch leaves
            // selectaddress null, so row taps do not return a result.
            Bundle bundle=getIntent().getExtras();
            selectaddress = bundle.getString("selectaddress","0");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        linear_null=findViewById(R.id.linear_null);
        relative_parent=findViewById(R.id.relative_parent);
        // This must follow the lookup of relative_parent. It casts the layout params to
        // RelativeLayout.LayoutParams, so that view's parent must be a RelativeLayout.
        setparentjushang();
        recyclerview=findViewById(R.id.recyclerview);
        linear_addnewaddress=findViewById(R.id.linear_addnewaddress);
        initrecyclerview();
    }

    private void initrecyclerview(){
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        myAddressAdapter=new MyAddressAdapter(this, l_address, new MyAddressAdapter.CustomCallBack() {
            @Override
            public void setdefault(int position) {
                optionposition=position;
                // The position indexes l_address, the same list the adapter shows.
                getmorenaddress(l_address.get(position).getId());
            }

            @Override
            public void editadress(int position) {//编辑地址
                Intent intent=new Intent(MyAddressActivty.this, AddNewAddressUsActivty.class);
                Bundle bundle=new Bundle();
                bundle.putString("addressId",l_address.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void deladdress(int position) {
                optionposition=position;
                new DeleteAddressDialog(MyAddressActivty.this, "", new DeleteAddressDialog.MessageCallBack() {
                    @Override
                    public void messagecallback() {
                        // The id is read only when the dialog confirms; cancelling sends nothing,
                        // but optionposition has already changed.
                        getdeladdress(l_address.get(position).getId());
                    }
                }).show();
            }

            @Override// 选择地址返回
            public void callback(int position) {
                if(!TextUtils.isEmpty(selectaddress)){
                    Intent intent=new Intent();
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("myaddressbean",l_address.get(position));
                    intent.putExtras(bundle);
                    // The caller receives result code 10000 with the chosen entry as a Parcelable
                    // under "myaddressbean", and this screen closes.
                    setResult(10000,intent);
                    finish();
                }
            }
        });
        recyclerview.setAdapter(myAddressAdapter);
    }

    @Override
    protected void setDate() {
        setHeadTitle("我的地址");
        setBackShow(true);
        initclick();
    }

    private void initclick() {
        linear_addnewaddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linear_addnewaddress:
                // No result is requested; the new address appears through the reload in onResume.
                startActivity(new Intent(MyAddressActivty.this, AddNewAddressUsActivty.class));
                break;
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first start as well as on every return, so the list is rebuilt from the
        // server each time.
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
        LogUtils.d("requestCode=="+requestCode);
    }

    private void setparentjushang(){
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)relative_parent.getLayoutParams();
        int top=getStatusBarHeight();
        // A top margin equal to the status bar height keeps the content below the transparent
        // status bar set up in initViews.
        layoutParams.setMargins(0,top,0,0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);
    }

    private void getmyaddressesinfo(){
        showProgressDialog(" 获取中...");
        OkHttptool.getmyaddresslist(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的地址列表====",response);
                try {
                    myaddressBean=gson.fromJson(response,MyaddressBean.class);
                    if(myaddressBean!=null){
                        if(myaddressBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                }catch (Exception e){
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

    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the set-default case uses this counter.
            int i = 0;
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:{
                    dismissProgressDialog();
                    setvideodefault();
                    break;
                }
                case INT_NOTIFY_FAULT: {
                    dismissProgressDialog();
                    String msg2 = "";
                    // The server's message is preferred; the fallback text is used when no reply
                    // parsed or its msg is empty.
                    if(myaddressBean!=null && !TextUtils.isEmpty(myaddressBean.getMsg())){
                        msg2=myaddressBean.getMsg();
                    }else{
                        msg2="没有更多数据！";
                    }
                    ToastUtils.toast(MyAddressActivty.this,msg2);
                    break;
                }
                case INT_DELETE_SUCCESS: {
                    dismissProgressDialog();
                    // The deleted entry is removed locally by the tapped position rather than by
                    // fetching the list again.
                    if(optionposition>-1){
                        l_address.remove(optionposition);
                        myAddressAdapter.notifyDataSetChanged();
                    }
                    ToastUtils.toast(MyAddressActivty.this,"地址删除成功");

                    // Same empty-state switch as setvideodefault, so deleting the last address
                    // shows linear_null.
                    if(l_address.size()>0){
                        linear_null.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    }else{
                        linear_null.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                    break;
                }
                case INT_DELETE_FAULT: {
                    dismissProgressDialog();
                    String msg2 = "";
                    if(delCallBean!=null && !TextUtils.isEmpty(delCallBean.getMsg())){
                        msg2=delCallBean.getMsg();
                    }else{
                        msg2="删除异常！";
                    }
                    ToastUtils.toast(MyAddressActivty.this,msg2);
                    break;
                }
                case INT_MOREN_SUCCESS: {
                    dismissProgressDialog();
                    if(optionposition>-1){
                        // Flags are the strings "0" and "1". Clearing every entry first leaves
                        // exactly one default: with three entries and index 2 tapped, the flags
                        // become "0", "0", "1".
                        for(i = 0;i<l_address.size();i++){
                            l_address.get(i).setIsDefault("0");
                        }
                        l_address.get(optionposition).setIsDefault("1");
                        myAddressAdapter.notifyDataSetChanged();
                    }
                    ToastUtils.toast(MyAddressActivty.this,"设置默认地址成功");
                    break;
                }
                case INT_MOREN_FAULT: {
                    dismissProgressDialog();
                    String msg2 = "";
                    // Fallback text is used when setdefaultCallBean is null or its msg is empty.
                    if(setdefaultCallBean!=null && !TextUtils.isEmpty(setdefaultCallBean.getMsg())){
                        msg2=setdefaultCallBean.getMsg();
                    }else{
                        msg2="设置默认地址异常！";
                    }
                    ToastUtils.toast(MyAddressActivty.this,msg2);
                    break;
                }
                default:
                    break;
            }
        }
    };


    private void setvideodefault(){
        // Clearing and refilling the shared list, rather than replacing it, keeps the list that
        // was handed to the adapter current.
        l_address.clear();
        l_address.addAll(myaddressBean.getData());
        myAddressAdapter.notifyDataSetChanged();

        // An empty reply hides the list and shows linear_null.
        if(l_address.size()>0){
            linear_null.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }else{
            linear_null.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
    }

    private void getdeladdress(String id){
        showProgressDialog(" 删除中...");
        // The progress dialog shown here is dismissed by whichever delete case mHandler receives.
        OkHttptool.getdelmyaddressinfo(PreferenceHelper.getInstance(this).getToken(), id,
                new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("删除我的地址列表====",response);
                try {
                    // Status 0 is success; a null bean, another status, a parse exception or a
                    // network failure all post INT_DELETE_FAULT.
                    delCallBean=gson.fromJson(response,JavaCallBean.class);
                    if(delCallBean!=null){
                        if(delCallBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_DELETE_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_DELETE_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_DELETE_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_DELETE_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_DELETE_FAULT);
            }
        });
    }

    private void getmorenaddress(String id){
        showProgressDialog(" 设置默认地址中...");
        // The server is told only the chosen id; the other entries are cleared locally in the
        // success case.
        OkHttptool.getupmyaddressmoreninfo(PreferenceHelper.getInstance(this).getToken(), id,
                new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("设置默认地址====",response);
                try {
                    // Parsed with the same rule as delete; only status 0 posts INT_MOREN_SUCCESS.
                    setdefaultCallBean=gson.fromJson(response,JavaCallBean.class);
                    if(setdefaultCallBean!=null){
                        if(setdefaultCallBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_MOREN_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_MOREN_FAULT);
                        }
                    }else{
                        mHandler.sendEmptyMessage(INT_MOREN_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_MOREN_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MOREN_FAULT);
            }
        });
    }
}

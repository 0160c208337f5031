/*
 * Lets the user create a new delivery address or edit an existing one, and saves it to the server.
 * The screen is in edit mode when the launching intent carries a non-empty "addressId"; it then
 * fetches that address and fills the form from it. Every network callback parses its JSON with
 * Gson into a field and posts a message code to mHandler, and all UI changes for that result
 * happen there. Region choice is three steps: top-level regions load at start, and the picker
 * dialog's callbacks ask for the cities of a chosen province and then the districts of a chosen
 * city. Saving validates the form and then calls the add endpoint or the edit endpoint, depending
 * on addressId.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.areadialog.RegionSelectDialog;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MyaddressDesBean;
import com.sylenex.nhstudent.bean.ProvincesBean;
import com.sylenex.nhstudent.bean.RequestAddnewAdressBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.SortUtils;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.ValidationUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:新增收货地址信息
 */

public class AddNewAddressUsActivty extends BaseActivity implements View.OnClickListener {
    /**
     * 通知成功
     */
    public static final int INT_NOTIFY_SUCCESS = 0;
    /**
     * 通知失败
     */
    private static final int INT_NOTIFY_FAULT = 1;

    /**
     * 省份成功
     */
    public static final int INT_PROVINCES_SUCCESS = 2;
    /**
     * 省份失败
     */
    private static final int INT_PROVINCES_FAULT = 3;
    /**
     * 市级别成功
     */
    public static final int INT_SHI_SUCCESS = 4;
    /**
     * 市级别失败
     */
    private static final int INT_SHI_FAULT = 5;
    /**
     * 区级别成功
     */
    public static final int INT_QU_SUCCESS = 6;
    /**
     * 区级别失败
     */
    private static final int INT_QU_FAULT = 7;
    /**
     * 获取地址详情成功
     */
    public static final int INT_ADDRESSDES_SUCCESS = 8;
    /**
     * 获取地址详情失败
     */
    private static final int INT_ADDRESSDES_FAULT = 9;


    RelativeLayout relative_selectarea;/*选择区域*/
    EditText et_username,et_userphone/*用户名、用户手机号码*/,et_address,et_addressdes;/*区域选择、详细地址*/
    Switch switch_default;/*是否设置默认地址*/
    LinearLayout linear_saveaddress;/*保存收货地址信息*/
    /**
     * Empty or null means add mode, and anything else means edit mode. It decides the title,
     * whether the detail request runs, which save endpoint is called and which success toast is
     * shown.
     */
    String addressId;
    /**
     * Region values that are sent when saving. They are set only by the picker callback or by the
     * loaded address detail, so they stay null until one of those runs.
     */
    String defaultsheng,defaultshi,defaultqu,defaultareacode;/*默认的省市区信息*/
    /**
     * provincesBean holds the parsed top-level region response and is handed to each new picker
     * dialog. qubean holds the latest district response.
     */
    ProvincesBean provincesBean,qubean;
    /**
     * Mirrors the switch. It is written by the switch listener and by the detail fill, and becomes
     * "1" or "0" in the save request.
     */
    boolean isdefaultaddress = false;
    /**
     * Rebuilt on every call to showPickerView. The city and district success cases in mHandler
     * push their lists into it, and they can rely on it existing because those requests are only
     * started from its own callbacks.
     */
    RegionSelectDialog regionSelectDialog;/*区域选择对象*/
    /*加载进来的省城区域list*/
    List<ProvincesBean.Data> l_sheng = new ArrayList<>();
    /*点击后获取的城市区域list*/
    List<ProvincesBean.Data> l_shi = new ArrayList<>();
    /*城市信息*/
    ProvincesBean shibean;
    /*区域信息*/
    List<ProvincesBean.Data> l_qu = new ArrayList<>();
    /*保存地址的返回结果*/
    JavaCallBean savebean;
    /**
     * Parsed address detail, read by setaddressdesinfo once INT_ADDRESSDES_SUCCESS arrives.
     */
    MyaddressDesBean myaddressDesBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_addnewaddress;
    }


    /**
     * Reads the intent before binding views. setDate uses these views, so this must have run
     * before setDate.
     */
    @Override
    protected void initViews() {

        setBackShow(true);
        getdatefromintent();
        relative_selectarea = (RelativeLayout) findViewById(R.id.relative_selectarea);
        et_username = (EditText) findViewById(R.id.et_username);
        et_userphone = (EditText) findViewById(R.id.et_userphone);
        et_address = (EditText) findViewById(R.id.et_address);
        et_addressdes = (EditText) findViewById(R.id.et_addressdes);
        switch_default = (Switch) findViewById(R.id.switch_default);
        linear_saveaddress = (LinearLayout) findViewById(R.id.linear_saveaddress);
    }

    /**
     * 功能描述: 获取页面之间传的数据
     */
    private void getdatefromintent() {
        //获取页面之间传的数据
        try {
            // If the activity was started without extras, getExtras gives null and getString
            // throws. The catch logs the error and leaves addressId null, which TextUtils.isEmpty
            // treats as add mode.
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            addressId = bundle.getString("addressId","");
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
    }

    @Override
    protected void setDate() {
        initclick();/*初始化点击事件*/
        // The top-level region list is requested in both modes so the picker has data. In edit
        // mode this request and the detail request run at the same time, and either response may
        // be handled first.
        getalladdressinfo("100000");/*获取所有省份信息*/
        if (!TextUtils.isEmpty(addressId)){
            getmyaddressdes();/*获取收货地址详情*/
            setHeadTitle("修改收货地址");
        }else{
            setHeadTitle("新增收货地址");
        }
    }

    /**
     * Wires the click targets and keeps isdefaultaddress in step with the switch. Because
     * setChecked fires this listener when the state changes, filling the form from the detail also
     * passes through here.
     */
    private void initclick(){
        relative_selectarea.setOnClickListener(this);
        linear_saveaddress.setOnClickListener(this);
        et_address.setOnClickListener(this);
        switch_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    LogUtils.d("设置默认");
                    isdefaultaddress = true;
                }else{
                    LogUtils.d("设置非默认");
                    isdefaultaddress = false;
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            // Falls through on purpose: tapping the region row or the address field opens the same
            // picker.
            case R.id.relative_selectarea://选择城市的一些列信息
            case R.id.et_address:
                LogUtils.d("dianjihuanquyu");
                showPickerView();/*省市区联动框*/
                break;
            // Starts validation and, if it passes, the save request.
            case R.id.linear_saveaddress:
                getmyaddressesinfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 功能描述: 保存收获地址信息
     */
    private void getmyaddressesinfo() {
        // Checks run in a fixed order: all four fields must be non-empty, then the phone must pass
        // ValidationUtils.isMobile. Either failure shows a toast and returns before the progress
        // dialog or any request starts.
        RequestAddnewAdressBean bean = new RequestAddnewAdressBean();
        final String username = et_username.getText().toString();
        final String phone = et_userphone.getText().toString();
        final String address = et_address.getText().toString();
        final String addressDes = et_addressdes.getText().toString();
        final String isDefault = isdefaultaddress?"1":"0";

        if(!TextUtils.isEmpty(username) && !TextUtils.isEmpty(phone)
                && !TextUtils.isEmpty(address) && !TextUtils.isEmpty(addressDes)
                ){
            if (!ValidationUtils.isMobile(phone)){
                ToastUtils.toast(this,"手机号输入错误！");
                return;
            }
        }else{
            ToastUtils.toast(this,"请输入完整内容！");
            return;
        }

        // The id is copied even in add mode, when it is null or empty. Only the endpoint choice
        // below depends on it.
        bean.setId(addressId);
        bean.setUserName(username);
        bean.setPhone(phone);
        // Province, city, district and area code come from the stored picker or detail values, not
        // from the text in et_address.
        bean.setProvince(defaultsheng);
        bean.setCity(defaultshi);
        bean.setCounty(defaultqu);
        bean.setAreaCode(defaultareacode);
        bean.setAddress(addressDes);
        bean.setIsDefault(isDefault);
        // This dialog is dismissed in mHandler by whichever of INT_NOTIFY_SUCCESS or
        // INT_NOTIFY_FAULT arrives.
        showProgressDialog(" 保存地址中...");
        String token = PreferenceHelper.getInstance(this).getToken();
        if (TextUtils.isEmpty(addressId)){
            OkHttptool.addnewaddress(token, bean, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.e("查询我的地址列表====", s);
                    try {
                        // Kept in a field so the fault case in mHandler can show the server's msg
                        // text.
                        savebean = gson.fromJson(s, JavaCallBean.class);
                        if (savebean != null) {
                            // Only status 0 counts as success. A non-zero status, a null parse, a
                            // parse exception and onFailed all end up as INT_NOTIFY_FAULT.
                            if (savebean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                            }else{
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
        }else{
            // The edit path parses and reports its result exactly as the add path does. Only the
            // endpoint differs.
            OkHttptool.editmyaddress(token, bean, new MyCallBack.CustomCallBack() {
                @Override
                public void onSuccess(String s) {
                    Gson gson = new GsonBuilder().create();
                    LogUtils.e("查询我的地址列表====", s);
                    try {
                        savebean = gson.fromJson(s, JavaCallBean.class);
                        if (savebean != null) {
                            if (savebean.getStatus() == 0) {
                                mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                            }else{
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

    }
    /**
     * A Handler built without an explicit Looper binds to the thread that creates the activity.
     * Network callbacks post here, whatever thread they run on, and every case first dismisses the
     * progress dialog.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Used when a fault case has no server msg to show.
            String message="获取数据异常！";
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS://通知成功
                    dismissProgressDialog();
                    if (TextUtils.isEmpty(addressId)){
                        ToastUtils.toast(AddNewAddressUsActivty.this,"地址保存成功！");
                    }else{
                        ToastUtils.toast(AddNewAddressUsActivty.this,"地址修改成功！");
                    }
                    // Closes the screen once the save succeeds.
                    finish();

                    break;
                case INT_NOTIFY_FAULT://通知失败
                    dismissProgressDialog();
                    // Falls back to a fixed text when the save response gave no msg, or could not
                    // be parsed.
                    if (savebean != null && !TextUtils.isEmpty(savebean.getMsg())) {
                        message = savebean.getMsg();
                    } else {
                        message = "没有更多数据！";
                    }
                    ToastUtils.toast(AddNewAddressUsActivty.this, message);
                    break;

                case INT_PROVINCES_SUCCESS://获取省集合信息成功
                    dismissProgressDialog();
                    // Clearing before addAll replaces the list instead of growing it. After
                    // sorting, this is the list that getshiinfo indexes by the dialog position.
                    l_sheng.clear();
                    l_sheng.addAll(provincesBean.getData());
                    SortUtils.shengshiqupaixu(l_sheng);
                    break;
                case INT_PROVINCES_FAULT://获取省集合信息失败
                    dismissProgressDialog();
                    if (provincesBean != null && !TextUtils.isEmpty(provincesBean.getMsg()))
                        message = provincesBean.getMsg();
                    ToastUtils.toast(AddNewAddressUsActivty.this, message);
                    break;

                case INT_SHI_SUCCESS://获取城市级别集合信息成功
                    dismissProgressDialog();
                    // The city list is replaced and sorted, then given to the dialog.
                    // setadaptertoview(1) refreshes the dialog's city level.
                    l_shi.clear();
                    l_shi.addAll(shibean.getData());
                    SortUtils.shengshiqupaixu(l_shi);
                    regionSelectDialog.setL_shi(l_shi);
                    regionSelectDialog.setadaptertoview(1);
                    break;
                case INT_SHI_FAULT://获取城市级别集合信息失败
                    dismissProgressDialog();
                    if (shibean != null && !TextUtils.isEmpty(shibean.getMsg()))
                        message = shibean.getMsg();
                    ToastUtils.toast(AddNewAddressUsActivty.this, message);
                    break;

                case INT_QU_SUCCESS://获取区县级别集合信息成功
                    dismissProgressDialog();
                    // Same pattern for districts, which the dialog refreshes at level 2.
                    l_qu.clear();
                    l_qu.addAll(qubean.getData());
                    SortUtils.shengshiqupaixu(l_qu);
                    regionSelectDialog.setL_qu(l_qu);
                    regionSelectDialog.setadaptertoview(2);
                    break;
                case INT_QU_FAULT://获取区县级别集合信息失败
                    dismissProgressDialog();
                    if (qubean != null && !TextUtils.isEmpty(qubean.getMsg()))
                        message = qubean.getMsg();
                    ToastUtils.toast(AddNewAddressUsActivty.this, message);
                    break;
                case INT_ADDRESSDES_SUCCESS://获取刷新地址详情成功
                    dismissProgressDialog();
                    // Fills the form from myaddressDesBean.
                    setaddressdesinfo();
                    break;
                case INT_ADDRESSDES_FAULT://获取刷新地址详情失败
                    dismissProgressDialog();
                    // Reads savebean, not myaddressDesBean. It falls back to a fixed text when
                    // savebean is null or has no msg.
                    if (savebean != null && !TextUtils.isEmpty(savebean.getMsg())) {
                        message = savebean.getMsg();
                    } else {
                        message = "获取详情失败！";
                    }
                    ToastUtils.toast(AddNewAddressUsActivty.this, message);
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * 获取省份列表
     */
    private void getalladdressinfo(String parientId) {
        // All three region levels use this same endpoint and differ only in the parent id. The
        // result stays in provincesBean, which the next picker dialog receives.
        OkHttptool.getallshenginfo(PreferenceHelper.getInstance(this).getToken(), parientId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的地址列表====", s);
                try {
                    provincesBean = gson.fromJson(s, ProvincesBean.class);
                    if (provincesBean != null) {
                        if (provincesBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_PROVINCES_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
            }
        });
    }

    /**
     * 功能描述: 获取所选省份下的城市列表
     */
    private void getshiinfos(String parientId) {
        // The parent id is the id of the chosen province. The response goes to shibean.
        OkHttptool.getallshenginfo(PreferenceHelper.getInstance(this).getToken(), parientId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("城市查询我的地址列表====", s);
                try {
                    shibean = gson.fromJson(s, ProvincesBean.class);
                    if (shibean != null) {
                        if (shibean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_SHI_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_SHI_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_SHI_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SHI_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PROVINCES_FAULT);
            }
        });
    }
    /**
     * 功能描述: 获取所选城市下的区县列表
     */
    private void getquyuinfos(String parientId) {
        // The parent id is the id of the chosen city. The response goes to qubean.
        OkHttptool.getallshenginfo(PreferenceHelper.getInstance(this).getToken(), parientId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("城区查询我的地址列表====", s);
                try {
                    qubean = gson.fromJson(s, ProvincesBean.class);
                    if (qubean != null) {
                        if (qubean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_QU_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_QU_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_QU_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_QU_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QU_FAULT);
            }
        });
    }
    /**
     * 功能描述: 省市区选择框
     */
    private void showPickerView() {
        // Receives provincesBean as it stands right now. It is null if the top-level response has
        // not been parsed yet.
        regionSelectDialog = new RegionSelectDialog(AddNewAddressUsActivty.this, provincesBean, new RegionSelectDialog.UpdataCallback() {
            @Override
            public void updatacallback(String sheng, String shi, String qu,String areacode) {
                // Stores the picked values for saving and shows them joined by slashes. For
                // example, sheng "P", shi "C" and qu "D" show as "P/C/D".
                defaultsheng = sheng;
                defaultshi = shi;
                defaultqu = qu;
                defaultareacode = areacode;
                et_address.setText(sheng + "/" + shi + "/" + qu);
                regionSelectDialog.dismiss();

            }

            @Override
            public void getshiinfo(int position) {
                // The dialog position is looked up in the sorted l_sheng to get the province id
                // for the city request.
                getshiinfos(l_sheng.get(position).getId());
            }

            @Override
            public void getquinfo(int position) {
                // The dialog position is looked up in the sorted l_shi to get the city id for the
                // district request.
                getquyuinfos(l_shi.get(position).getId());
            }
        });
        regionSelectDialog.show();
    }

    /**
     * 功能描述: 获取我的详细的收获地址信息
     */
    private void getmyaddressdes(){

        // Only called in edit mode. The parsed result goes to myaddressDesBean before mHandler is
        // told.
        OkHttptool.getmyaddressdesinfo(PreferenceHelper.getInstance(AddNewAddressUsActivty.this).getToken(), addressId,
                new MyCallBack.CustomCallBack() {
                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new GsonBuilder().create();
                        LogUtils.e("我的地址详情====", s);
                        try {
                            myaddressDesBean = gson.fromJson(s, MyaddressDesBean.class);
                            if (myaddressDesBean != null) {
                                if (myaddressDesBean.getStatus() == 0) {
                                    mHandler.sendEmptyMessage(INT_ADDRESSDES_SUCCESS);
                                }else{
                                    mHandler.sendEmptyMessage(INT_ADDRESSDES_FAULT);
                                }
                            } else {
                                mHandler.sendEmptyMessage(INT_ADDRESSDES_FAULT);
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                            mHandler.sendEmptyMessage(INT_ADDRESSDES_FAULT);
                        }
                    }
                    @Override
                    public void onFailed() {
                        mHandler.sendEmptyMessage(INT_ADDRESSDES_FAULT);
                    }
                });
    }
    /**
     * 功能描述: 用地址详情填充页面数据
     */
    private void setaddressdesinfo() {
        // Copies the detail into both the form and the stored region values, so saving without
        // using the picker sends the loaded region again. Here the address text is the three parts
        // joined with no separator: "P", "C" and "D" show as "PCD".
        MyaddressDesBean.Data data = myaddressDesBean.getData();
        et_username.setText(data.getUserName());
        et_userphone.setText(data.getPhone());
        et_address.setText(data.getProvince()+data.getCity()+data.getCounty());
        et_addressdes.setText(data.getAddress());
        defaultsheng = data.getProvince();
        defaultshi = data.getCity();
        defaultqu = data.getCounty();
        defaultareacode = data.getAreaCode();
        // Only the value "1", ignoring case, turns the switch on. The flag is also set directly,
        // so it matches even when setChecked does not change the state and the listener does not
        // fire.
        if (data.getIsDefault().equalsIgnoreCase("1")){
            switch_default.setChecked(true);
            isdefaultaddress = true;
        }else{
            switch_default.setChecked(false);
            isdefaultaddress = false;
        }
    }
}

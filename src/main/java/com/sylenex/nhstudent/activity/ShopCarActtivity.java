/*
 * Runs the shopping cart screen: it reloads the cart from the server on each resume, shows it in a
 * RecyclerView, and lets the user select rows, change quantities, delete the selected rows or send
 * them to order confirmation. Each network callback parses JSON with Gson and posts a message code
 * to mHandler, and the handler then updates l_car and the views. A quantity change stores its row
 * in defaultposition and its amount in currentaddnum or currentjiannum before the request, and the
 * handler reads them back on success. Selection lives in each item's isselect flag, and
 * setallmoneyinfo recomputes the total and the select-all icon from those flags.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ShopcarAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ShopCarBean;
import com.sylenex.nhstudent.bean.ShopingGoodBean;
import com.sylenex.nhstudent.utils.DeleteShopcarDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ShopNumDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/*  购物车列表  */
public class ShopCarActtivity extends BaseActivity implements View.OnClickListener {
    RelativeLayout relative_bianji;
    LinearLayout linear_bottom,linear_null;
    TextView tv_qudingding, tv_jiesuan, tv_jijianshangpin, tv_bianji, tv_yiwancheng,tv_shanchu;
    LinearLayout linear_heji;
    RecyclerView recyclerview;
    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * notify call for the rows to redraw.
     */
    List<ShopingGoodBean> l_car = new ArrayList<>();
    ShopcarAdapter shopcarAdapter;
    ShopCarBean shopCarBean;
    ImageView img_selectstatus;
    TextView tv_moneyall;
    boolean isbianji=false;
    /**
     * Row index of the last quantity action, read by the handler when the server confirms; it
     * stays -1 until the first such action.
     */
    int defaultposition=-1;
    DeleteShopcarDialog deleteShopcarDialog;
    JavaCallBean shopcaraddbean,delshopcarbean;

    int currentaddnum=0;     //设置当前添加的数量
    /**
     * Holds the absolute quantity the row will have after a decrease, not the amount removed; the
     * decrease success branch writes it straight into the row.
     */
    int currentjiannum=0;
    RelativeLayout relative_top;

    @Override
    protected void setDate() {
        // Relies on the views bound in initViews, because initclick attaches listeners to them.
        setHeadTitle("购物车");
        setBackShow(true);
        initclick();
    }

    @Override
    protected void initViews() {
        // Paints the status bar opaque white.
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        relative_bianji = findViewById(R.id.relative_bianji);
        linear_bottom = findViewById(R.id.linear_bottom);
        linear_null=findViewById(R.id.linear_null);
        tv_qudingding=findViewById(R.id.tv_qudingding);
        recyclerview = findViewById(R.id.recyclerview);
        img_selectstatus = findViewById(R.id.img_selectstatus);
        tv_moneyall = findViewById(R.id.tv_moneyall);
        tv_jiesuan = findViewById(R.id.tv_jiesuan);
        tv_jijianshangpin = findViewById(R.id.tv_jijianshangpin);
        tv_bianji = findViewById(R.id.tv_bianji);
        tv_yiwancheng = findViewById(R.id.tv_yiwancheng);
        linear_heji = findViewById(R.id.linear_heji);
        tv_shanchu = findViewById(R.id.tv_shanchu);
        relative_top=findViewById(R.id.relative_top);
        initrecyclerview();
    }

    /**
     * Wires the adapter's four row callbacks: the selection toggle and the quantity plus, minus
     * and edit actions.
     */
    private void initrecyclerview() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        shopcarAdapter = new ShopcarAdapter(this, l_car, new ShopcarAdapter.ShopcarCallBack() {
            @Override
            public void setcallbackimg(int position) {
                // Flips only this row's flag and redraws that row, then recomputes the total and
                // the select-all icon.
                l_car.get(position).setIsselect(!l_car.get(position).isIsselect());
                shopcarAdapter.notifyItemChanged(position);
                setallmoneyinfo();
            }

            @Override
            public void jian(int position) {
                // Blocks going below one; with a sum of 1 the check sees 0 and only shows a toast.
                if (l_car.get(position).getSum() - 1 < 1) {
                    ToastUtils.toast(ShopCarActtivity.this, "数量不能小于1包");
                } else {
                    defaultposition=position;
                    // The reduce request is sent the new total, not a delta: a sum of 3 sends "2",
                    // and on success the row is set to 2.
                    currentjiannum=l_car.get(position).getSum()-1;
                    getdelgouwucheinfo(l_car.get(position).getProductSonId(),currentjiannum+"");
                }
            }

            @Override
            public void jia(int position) {
                // The position and the increment of 1 are stored before the limit check, but
                // nothing is sent when the row is already at 999.
                defaultposition=position;
                currentaddnum=1;
                if (l_car.get(position).getSum() + 1 >999) {
                    ToastUtils.toast(ShopCarActtivity.this, "数量不能大于999包");
                } else {
                    getjiarugouwucheinfo(l_car.get(position).getProductSonId(),currentaddnum+"");
                }
            }

            @Override
            public void alternum(int position) {
                defaultposition=position;
                // The dialog opens with the current quantity and returns the quantity the user
                // chose.
                new ShopNumDialog(ShopCarActtivity.this, l_car.get(position).getSum(), new ShopNumDialog.MessageCallBack() {
                    @Override
                    public void messagecallback(int resultnum) {
                        // An increase sends the difference and a decrease sends the target. With
                        // sum 2 and result 5 the add call gets "3". With sum 4 and result 1 the
                        // reduce call gets "1". An equal result sends nothing.
                        if (resultnum>l_car.get(position).getSum()){
                            currentaddnum=resultnum-l_car.get(position).getSum();
                            getjiarugouwucheinfo(l_car.get(position).getProductSonId(),currentaddnum+"");
                        }else if (resultnum<l_car.get(position).getSum()){
                            currentjiannum=resultnum;
                            getdelgouwucheinfo(l_car.get(position).getProductSonId(),currentjiannum+"");
                        }else {
                            LogUtils.d("不做处理");
                        }
                    }
                }).show();
            }
        });
        recyclerview.setAdapter(shopcarAdapter);
    }

    /**
     * Must run after initViews, since every view used here is looked up there.
     */
    private void initclick() {
        tv_qudingding.setOnClickListener(this);
        tv_jiesuan.setOnClickListener(this);
        tv_bianji.setOnClickListener(this);
        tv_yiwancheng.setOnClickListener(this);
        tv_shanchu.setOnClickListener(this);
        img_selectstatus.setOnClickListener(this);
    }

    /**
     * Mirrors whether every row is selected; setallmoneyinfo recomputes it from the rows, so the
     * flip below holds only until that call.
     */
    boolean isselectall=false;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_selectstatus:
                // Tapping the icon flips the flag and then forces every row to the new value, so
                // the same tap selects or clears all rows.
                if (isselectall){
                    isselectall=false;
                }else {
                    isselectall=true;
                }
                if (isselectall){
                    for (int i = 0; i < l_car.size(); i++) {
                        l_car.get(i).setIsselect(true);
                    }
                }else {
                    for (int i = 0; i < l_car.size(); i++) {
                        l_car.get(i).setIsselect(false);
                    }
                }
                setallmoneyinfo();
                shopcarAdapter.notifyDataSetChanged();
                break;

            // Edit mode hides the total and the checkout button and shows Done and Delete; the
            // tv_yiwancheng branch below reverses each of these changes.
            case R.id.tv_bianji:
                isbianji=true;
                linear_heji.setVisibility(View.GONE);
                tv_bianji.setVisibility(View.GONE);
                tv_yiwancheng.setVisibility(View.VISIBLE);
                tv_jiesuan.setVisibility(View.GONE);
                tv_shanchu.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_yiwancheng:
                isbianji=false;
                linear_heji.setVisibility(View.VISIBLE);
                tv_bianji.setVisibility(View.VISIBLE);
                tv_yiwancheng.setVisibility(View.GONE);
                tv_jiesuan.setVisibility(View.VISIBLE);
                tv_shanchu.setVisibility(View.GONE);
                break;

            case R.id.tv_shanchu:
                // Collects the selected rows only to check that there is at least one;
                // alterdeldialog gathers them again itself.
                List<ShopingGoodBean> temp=new ArrayList<>();
                for (int i = 0; i < l_car.size(); i++) {
                    if (l_car.get(i).isIsselect()){
                        temp.add(l_car.get(i));
                    }
                }
                if (temp.size()<1){
                    ToastUtils.toast(ShopCarActtivity.this,"请选择商品进行删除");
                }else {
                    alterdeldialog();
                }
                break;

            case R.id.tv_jiesuan:
                List<ShopingGoodBean> temp2=new ArrayList<>();
                for (int i = 0; i < l_car.size(); i++) {
                    if (l_car.get(i).isIsselect()){
                        temp2.add(l_car.get(i));
                    }
                }
                if (temp2.size()<1){
                    ToastUtils.toast(ShopCarActtivity.this,"请选择商品进行结算");
                }else {
                    Intent intent=new Intent();
                    intent.setClass(ShopCarActtivity.this,MakeSureOrderActtivity.class);
                    Bundle bundle=new Bundle();
                    // The cast holds because temp2 is an ArrayList and its items are passed as
                    // Parcelable; the selected rows go to the order screen under the key
                    // "carsinfoo".
                    bundle.putParcelableArrayList("carsinfoo",(ArrayList<? extends Parcelable>)temp2);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;

            case R.id.tv_qudingding:
                Intent intent=new Intent();
                intent.setClass(ShopCarActtivity.this, DingdingzuowenkaActivty.class);
                startActivity(intent);
                // Finishes the cart after launching the other screen, so Back from there does not
                // come back here.
                finish();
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
        try {
            // Clears every selection and resets the icon before the list reloads, so the total
            // starts from zero on each return to the screen.
            isselectall=false;
            for (int i = 0; i < l_car.size(); i++) {
                l_car.get(i).setIsselect(false);
            }
            img_selectstatus.setImageResource(R.drawable.icon_login_xieyi_select);
            setallmoneyinfo();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }
        setgouwucheinfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("onDestroy");
    }

    /* 获取购物车列表 开始 */
    private void setgouwucheinfo() {
        // Shows no progress dialog itself, yet both handler branches still dismiss one.
        OkHttptool.getgouwuchelist(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的购物车====", string);
                try {
                    shopCarBean = gson.fromJson(string, ShopCarBean.class);
                    if (shopCarBean != null) {
                        // Status 0 is the only success; any other status, a null parse result or a
                        // parse exception posts the fault code instead.
                        if (shopCarBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_SHOPCARLIST_SUCCESS);
                        }else {
                            mHandler.sendEmptyMessage(INT_SHOPCARLIST_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_SHOPCARLIST_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SHOPCARLIST_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHOPCARLIST_FAULT);
            }
        });
    }

    /**
     * Message codes for mHandler. Each request has its own success and fault pair, and the values
     * must stay distinct so the switch can tell them apart.
     */
    public static final int INT_SHOPCARLIST_SUCCESS = 6;
    private static final int INT_SHOPCARLIST_FAULT = 7;
    public static final int INT_DELSHOPCAR_SUCCESS = 8;
    private static final int INT_DELSHOPCAR_FAULT = 9;

    public static final int INT_SHOPCARADD_SUCCESS=4;
    private static final int INT_SHOPCARADD_FAULT=5;

    public static final int INT_SHOPCARDEL_SUCCESS=14;
    private static final int INT_SHOPCARDEL_FAULT=15;
    /**
     * Created with the no-argument constructor, the handler runs on the looper of the thread that
     * built the activity, so network callbacks reach the views through it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SHOPCARLIST_SUCCESS:  //获取到了购物车列表
                    dismissProgressDialog();
                    setmycardinfos();
                    break;

                case INT_SHOPCARADD_SUCCESS:
                    dismissProgressDialog();
                    // Adds the stored increment to the row's quantity, so the local count follows
                    // the server without a reload.
                    l_car.get(defaultposition).setSum(l_car.get(defaultposition).getSum()+currentaddnum);
                    shopcarAdapter.notifyItemChanged(defaultposition);
                    setallmoneyinfo();
                    break;

                case INT_SHOPCARADD_FAULT:
                    dismissProgressDialog();
                    String msg3 = "数据异常！";
                    if (shopcaraddbean != null && !TextUtils.isEmpty(shopcaraddbean.getMsg())) {
                        msg3 = shopcaraddbean.getMsg();
                    }
                    ToastUtils.toast(ShopCarActtivity.this, msg3);
                    break;

                case INT_SHOPCARDEL_SUCCESS:
                    dismissProgressDialog();
                    // Sets the row to the stored target quantity, unlike the add branch, which
                    // adds to the current quantity.
                    l_car.get(defaultposition).setSum(currentjiannum);
                    shopcarAdapter.notifyItemChanged(defaultposition);
                    setallmoneyinfo();
                    break;

                case INT_SHOPCARDEL_FAULT:
                    dismissProgressDialog();
                    String msg6 = "数据异常！";
                    // Reads shopcaraddbean because getdelgouwucheinfo stores its reply in that
                    // same field.
                    if (shopcaraddbean != null && !TextUtils.isEmpty(shopcaraddbean.getMsg())) {
                        msg6 = shopcaraddbean.getMsg();
                    }
                    ToastUtils.toast(ShopCarActtivity.this, msg6);
                    break;

                case INT_SHOPCARLIST_FAULT:
                    dismissProgressDialog();
                    String tip = "数据异常！";
                    // Prefers the server's message and falls back to a generic one when there is
                    // no bean or no message.
                    if (shopCarBean != null && !TextUtils.isEmpty(shopCarBean.getMsg())) {
                        tip = shopCarBean.getMsg();
                    }
                    ToastUtils.toast(ShopCarActtivity.this, tip);
                    break;

                case INT_DELSHOPCAR_SUCCESS:  //删除成功
                    dismissProgressDialog();
                    setmycardinfosfordel();
                    break;

                case INT_DELSHOPCAR_FAULT:
                    dismissProgressDialog();
                    // This default is always replaced: the server's message when present,
                    // otherwise the delete-specific text below.
                    String msg2 = "数据异常！";
                    if (delshopcarbean != null && !TextUtils.isEmpty(delshopcarbean.getMsg())) {
                        msg2 = delshopcarbean.getMsg();
                    }else {
                        msg2="删除异常！";
                    }
                    ToastUtils.toast(ShopCarActtivity.this, msg2);
                    break;
            }
        }
    };

    /**
     * Replaces the list with the server's data, then shows either the list, the edit bar and the
     * footer, or the empty view, with a matching top margin.
     */
    private void setmycardinfos() {
        l_car.clear();
        l_car .addAll(shopCarBean.getData());
        shopcarAdapter.notifyDataSetChanged();
        if (l_car.size()>0) {
            recyclerview.setVisibility(View.VISIBLE);
            linear_null.setVisibility(View.GONE);
            relative_bianji.setVisibility(View.VISIBLE);
            linear_bottom.setVisibility(View.VISIBLE);
            // Counts distinct cart rows, not the total quantity across them.
            tv_jijianshangpin.setText("共" + l_car.size() + "种商品");
            tv_jijianshangpin.setVisibility(View.VISIBLE);
            tv_bianji.setVisibility(View.VISIBLE);
            // A 0 dp margin when the list has rows and 15 dp for the empty view.
            setmarttopinfo(0);
        }else {
            recyclerview.setVisibility(View.GONE);
            linear_null.setVisibility(View.VISIBLE);
            relative_bianji.setVisibility(View.GONE);
            linear_bottom.setVisibility(View.GONE);
            tv_jijianshangpin.setVisibility(View.GONE);
            tv_bianji.setVisibility(View.GONE);
            setmarttopinfo(15);
        }
    }

    /**
     * Updates the screen after a confirmed delete by removing the selected rows locally, with no
     * new fetch from the server.
     */
    private void setmycardinfosfordel() {
        // Walks from the end so removing an item does not shift the indexes still to be checked.
        for (int i = l_car.size()-1; i>=0;i--) {
            if (l_car.get(i).isIsselect()){
                l_car.remove(i);
            }
        }
        shopcarAdapter.notifyDataSetChanged();
        // Recomputed after removal, so the total and the select-all icon reflect only the
        // remaining rows.
        setallmoneyinfo();
        if (l_car.size()>0) {
            recyclerview.setVisibility(View.VISIBLE);
            linear_null.setVisibility(View.GONE);
            relative_bianji.setVisibility(View.VISIBLE);
            linear_bottom.setVisibility(View.VISIBLE);
            tv_jijianshangpin.setText("共" + l_car.size() + "种商品");
            tv_jijianshangpin.setVisibility(View.VISIBLE);
            // Unlike setmycardinfos, this path leaves tv_bianji's visibility as it was.
            setmarttopinfo(0);
        }else {
            recyclerview.setVisibility(View.GONE);
            linear_null.setVisibility(View.VISIBLE);
            relative_bianji.setVisibility(View.GONE);
            linear_bottom.setVisibility(View.GONE);
            tv_jijianshangpin.setVisibility(View.GONE);
            setmarttopinfo(15);
        }
    }

    /**
     * Sums price times quantity over the selected rows, then refreshes the select-all icon to
     * match.
     */
    private void setallmoneyinfo(){
        float allmoney=0;
        for (int i = 0; i < l_car.size(); i++) {
            if (l_car.get(i).isIsselect()){
                // The price string is parsed as a float for each row, so a price that is not
                // numeric throws NumberFormatException out of this method.
                allmoney=allmoney+Float.parseFloat(l_car.get(i).getSellPrice())*l_car.get(i).getSum();
            }
        }
        DecimalFormat df = new DecimalFormat("0.00");
        // The sum is divided by 100 before formatting: a price "1250" with quantity 2 gives 2500,
        // shown as "¥25.00".
        tv_moneyall.setText("¥"+ df.format(allmoney/100));
        isselectall=true;
        for (int i = 0; i < l_car.size(); i++) {
            if (!l_car.get(i).isIsselect()){
                isselectall=false;
                break;
            }
        }
        // An empty cart never counts as all selected, even though the loop above finds no
        // unselected row.
        if (l_car.size()<1){
            isselectall=false;
        }
        if (isselectall){
            img_selectstatus.setImageResource(R.drawable.icon_login_xieyi_selected);
        }else {
            img_selectstatus.setImageResource(R.drawable.icon_login_xieyi_select);
        }
    }
    /* 获取购物车列表 结束 */

    /* 删除购物车列表商品 开始 */
    private void getshanchugouwucheinsos(String ids) {
        // Sends the comma-joined ids; like the list fetch, it shows no progress dialog, and its
        // reply is kept in delshopcarbean for the fault message.
        OkHttptool.getdelshopcarlist(PreferenceHelper.getInstance(this).getToken(), ids, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("删除购物车====", string);
                try {
                    delshopcarbean = gson.fromJson(string, JavaCallBean.class);
                    if (delshopcarbean != null) {
                        // Only status 0 removes rows locally; any other status, a null bean or a
                        // parse error leaves the list as it was.
                        if (delshopcarbean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_DELSHOPCAR_SUCCESS);
                        }else {
                            mHandler.sendEmptyMessage(INT_DELSHOPCAR_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_DELSHOPCAR_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_DELSHOPCAR_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_DELSHOPCAR_FAULT);
            }
        });
    }
    /* 删除购物车列表商品 结束 */

    /* 添加到购物车 开始 */
    private void getjiarugouwucheinfo(String appMallProductSonId, String sum) {
        // The dialog stays up until the handler dismisses it in the success or the fault branch.
        showProgressDialog(" 加入购物车中...");
        OkHttptool.getjiarugouwuche(PreferenceHelper.getInstance(this).getToken(), appMallProductSonId, sum, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("加入购物车中详情====" + string);
                try {
                    // The reply is kept in shopcaraddbean so the fault branch can show the
                    // server's message.
                    shopcaraddbean = gson.fromJson(string, JavaCallBean.class);
                    if (shopcaraddbean != null) {
                        if (shopcaraddbean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_SHOPCARADD_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_SHOPCARADD_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_SHOPCARADD_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SHOPCARADD_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHOPCARADD_FAULT);
            }
        });
    }
    /* 添加到购物车 结束 */

    /* 减少购物车 开始 */
    private void getdelgouwucheinfo(String appMallProductSonId, String sum) {
        showProgressDialog(" 加入购物车中...");
        OkHttptool.getdelgouwuche(PreferenceHelper.getInstance(this).getToken(), appMallProductSonId, sum, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("加入购物车中详情====" + string);
                try {
                    shopcaraddbean = gson.fromJson(string, JavaCallBean.class);
                    if (shopcaraddbean != null) {
                        if (shopcaraddbean.getStatus() == 0) {
                            // Success here triggers the branch that writes currentjiannum into the
                            // row at defaultposition.
                            mHandler.sendEmptyMessage(INT_SHOPCARDEL_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_SHOPCARDEL_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_SHOPCARDEL_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_SHOPCARDEL_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_SHOPCARDEL_FAULT);
            }
        });
    }
    /* 减少购物车 结束 */

    /*弹出删除确认的dialog*/
    private void alterdeldialog() {
        // Snapshots the selected rows when the dialog opens; the dialog shows their count, and the
        // confirm callback joins their ids.
        List<ShopingGoodBean> temp=new ArrayList<>();
        List<ShopingGoodBean> finalL_temp = temp;
        for (int i = 0; i < l_car.size(); i++) {
            if (l_car.get(i).isIsselect()){
                finalL_temp.add(l_car.get(i));
            }
        }
        deleteShopcarDialog=new DeleteShopcarDialog(ShopCarActtivity.this, finalL_temp.size(), new DeleteShopcarDialog.MessageCallBack() {
            @Override
            public void messagecallback(int type) {
                // Builds a comma list with no leading separator: ids "a", "b" and "c" become
                // "a,b,c". The callback's type argument is not read.
                String ids="";
                for (int i = 0; i < finalL_temp.size(); i++) {
                    if (TextUtils.isEmpty(ids)){
                        ids=finalL_temp.get(i).getId();
                    }else {
                        ids=ids+","+finalL_temp.get(i).getId();
                    }
                }
                getshanchugouwucheinsos(ids);
            }
        });
        deleteShopcarDialog.show();
    }

    /**
     * Sets relative_top's top margin in dp and zeroes the other three margins.
     */
    private void setmarttopinfo(int gaodu) {
        // The cast needs relative_top's parent to be a LinearLayout; with any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relative_top.getLayoutParams();
        int goodmargantop= UIUtils.dp2px(gaodu);
        params.setMargins(0, goodmargantop , 0, 0);
        relative_top.setLayoutParams(params);
        LogUtils.d("top====="+goodmargantop);
    }

    /**
     * Returns the cart layout whose view ids initViews looks up.
     */
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_shopcar;
    }
}

/*
 * Shows the user's shop orders in a paged, pull-to-refresh list and carries out the actions
 * offered on each order row: opening details or tracking, confirming receipt, deleting, changing
 * the address, buying again, calling customer service and paying through WeChat Pay. Each network
 * call parses its JSON reply with Gson into a field and then posts a message code to mHandler,
 * which reads that field to update the list, views and toasts. Row actions first store the row
 * index in defaultposition, so the handler knows which entry to change or remove once the reply
 * arrives. Payment spans several steps: a successful prepay reply opens WeChat and sets istopay,
 * str_order and mywxPayBean, and the next onResume queries the payment state of payorder and shows
 * the result dialog.
 */
package com.sylenex.nhstudent.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ChangeMyaddressActivty;
import com.sylenex.nhstudent.activity.MakeSureOrderActtivity;
import com.sylenex.nhstudent.activity.OrderDesActtivity;
import com.sylenex.nhstudent.activity.WuliuActtivity;
import com.sylenex.nhstudent.adapter.OrderforshopingAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.OrderCheckwxBean;
import com.sylenex.nhstudent.bean.OrderForShopingBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.bean.WxPayBean;
import com.sylenex.nhstudent.utils.DeleteAddressDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PayBackForShopingDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ShopingKefuDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderForShopingFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Backing list handed to the adapter in initViews; rows are added, removed or edited here in
     * place and the adapter is then notified, so row positions from adapter callbacks index
     * straight into this list.
     */
    private List<OrderForShopingBean.Data> l_h = new ArrayList<>();
    private OrderForShopingBean applyGradeBean;
    /**
     * Message codes for mHandler come in success and failure pairs per request: 0 and 1 for the
     * list load, 8 and 9 for deletion, 18 and 19 for confirming receipt, 100 and 101 for prepay,
     * 102 and 103 for the payment check.
     */
    private static final int INT_GRADE_FAULT = 1;
    public static final int INT_GRADE_SUCCESS = 0;
    private OrderforshopingAdapter orderforshopingAdapter;
    LinearLayout linear_order_null;
    /**
     * Index of the row whose delete or receipt request is pending; it stays -1 until a row action
     * sets it, and the success handlers use it without rechecking.
     */
    int defaultposition = -1;
    /**
     * Page numbers start at 1; page 1 replaces the list and higher pages append to it, with rows
     * entries asked for per page and both sent as strings.
     */
    int page = 1;
    int rows = 20;
    JavaCallBean delorderCallBean;
    private static final int INT_ORDERDEL_FAULT = 9;
    public static final int INT_ORDERDEL_SUCCESS = 8;
    JavaCallBean receiveCallBean;
    private static final int INT_RECEIVEGOOD_FAULT = 19;
    public static final int INT_RECEIVEGOOD_SUCCESS = 18;
    PrePayResultJavaBean prePayResultJavaBean;
    private static final int INT_ORDER_FAULT = 101;
    private static final int INT_ORDER_SUCCESS = 100;
    OrderCheckwxBean checkwxbean;
    public static final int REQUEST_CALL_PERMISSION=10111;
    /**
     * Order number from the last prepay reply; together with istopay and mywxPayBean it must be
     * set for onResume to start a payment check.
     */
    private String str_order="";
    /**
     * Set true when WeChat is opened for payment and back to false after the payment check
     * answers, whichever way, so later resumes do not query again.
     */
    private boolean istopay = false;
    private WxPayBean mywxPayBean = null;
    /**
     * Order row chosen for payment; its id drives the payment check and its products give the
     * price shown in the result dialog.
     */
    private OrderForShopingBean.Data payorder = null;
    private static final int INT_WXCHECK_FAULT = 103;
    public static final int INT_WXCHECK_SUCCESS = 102;
    /**
     * Constructed without a Looper argument, so it binds to the Looper of the thread that creates
     * the fragment; network callbacks post codes here so all view and adapter work happens on that
     * thread.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_GRADE_SUCCESS:
                    dismissProgressDialog();
                    orderforshopingAdapter.removealldaojishi();
                    orderforshopingAdapter.notifyDataSetChanged();
                    // An empty list swaps the recycler view for linear_order_null; any entry shows
                    // the list and hides the empty view again.
                    if (l_h.size() < 1) {
                        linear_order_null.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    } else {
                        linear_order_null.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case INT_GRADE_FAULT:
                    dismissProgressDialog();
                    // Page never drops below 1, so a failed first-page load stays on page 1; every
                    // failure kind, including network and parse errors, shows the same
                    // no-more-data toast.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.toast(getActivity(), "没有更多数据...");
                    break;
                case INT_ORDERDEL_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(getActivity(), "删除成功！");
                    // Removes the row chosen in shanchudingdan, whose index was stored before the
                    // confirmation dialog opened.
                    l_h.remove(defaultposition);
                    orderforshopingAdapter.notifyDataSetChanged();
                    break;
                case INT_ORDERDEL_FAULT:
                    dismissProgressDialog();
                    String stringfalut="数据异常！";
                    // The server's own message is shown when the reply parsed and carries one;
                    // otherwise the fixed data-error text is used.
                    if(delorderCallBean!=null&&!TextUtils.isEmpty(delorderCallBean.getMsg())) {
                        stringfalut = delorderCallBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(),stringfalut);
                    break;
                case INT_RECEIVEGOOD_SUCCESS:
                    dismissProgressDialog();
                    // Marks the row as status 4 locally instead of reloading the page, and rebinds
                    // only that row.
                    l_h.get(defaultposition).setStatus(4);
                    orderforshopingAdapter.notifyItemChanged(defaultposition);
                    break;
                case INT_RECEIVEGOOD_FAULT:
                    dismissProgressDialog();
                    String stringfalut1="数据异常！";
                    if(receiveCallBean!=null&&!TextUtils.isEmpty(receiveCallBean.getMsg())) {
                        stringfalut1 = receiveCallBean.getMsg();
                    }
                    ToastUtils.toast(getActivity(),stringfalut1);
                    break;
                case INT_ORDER_SUCCESS:
                    dismissProgressDialog();
                    // Copies the six signing fields from the prepay data into a WxPayBean, which
                    // paytest turns into a WeChat PayReq.
                    PrePayResultJavaBean.Data datasbean = prePayResultJavaBean.getData();
                    WxPayBean wxPayBean = new WxPayBean();
                    wxPayBean.setAppid(datasbean.getAppid());
                    wxPayBean.setPartnerid(datasbean.getPartnerid());
                    wxPayBean.setPrepayid(datasbean.getPrepayid());
                    wxPayBean.setNoncestr(datasbean.getNoncestr());
                    wxPayBean.setTimestamp(datasbean.getTimestamp());
                    wxPayBean.setSign(datasbean.getSign());
                    System.out.println("后台签名是：" + datasbean.getSign());
                    System.out.println("调起支付的wxPayBean是：" + wxPayBean.toString());
                    paytest(wxPayBean);
                    // After opening WeChat, the order number, the pay bean and istopay are stored
                    // so that returning to this fragment triggers getcheckorderinfos from
                    // onResume.
                    str_order="";
                    istopay = true;
                    mywxPayBean = wxPayBean;
                    str_order=datasbean.getOrderNo();
                    break;
                case INT_ORDER_FAULT:
                    dismissProgressDialog();
                    // This default text is used when the reply could not be parsed or when its msg
                    // is null or empty.
                    String ordermsg = "请检查购买限制要求，再下单购买";
                    if (prePayResultJavaBean != null)
                        ordermsg = prePayResultJavaBean.getMsg();
                    if (TextUtils.isEmpty(ordermsg))
                        ordermsg = "请检查购买限制要求，再下单购买";
                    ToastUtils.toastcenter(getActivity(), ordermsg);
                    break;
                case INT_WXCHECK_SUCCESS:
                    dismissProgressDialog();
                    // Price shown in the result dialog is the sum of sellPrice times sum for each
                    // product, divided by 100 and formatted to two decimals; for example sellPrice
                    // "1999" with sum 2 plus sellPrice "500" with sum 1 gives 4498, shown as
                    // "44.98".
                    float totalprice = 0;
                    for (int i = 0; i < payorder.getAppMallProductSons().size(); i++) {
                        totalprice = totalprice + (Float.parseFloat(payorder.getAppMallProductSons().get(i).getSellPrice()) * payorder.getAppMallProductSons().get(i).getSum());
                    }
                    DecimalFormat df = new DecimalFormat("0.00");
                    String showpricestring = df.format(((float) totalprice) / 100);
                    // The dialog receives the payment status string from the check reply and the
                    // formatted price; its two callbacks either update the list or open the order
                    // details.
                    PayBackForShopingDialog payBackForShopingDialog=new PayBackForShopingDialog(getActivity(), checkwxbean.getData().getStatus(), showpricestring, new PayBackForShopingDialog.UpdataCallback() {
                        @Override
                        public void updatacallback() {
                            // Only status "2", compared ignoring case, changes the list: every row
                            // whose id matches payorder is set to status 2 and rebound, and any
                            // other status leaves the list as it is.
                            if(checkwxbean.getData().getStatus().equalsIgnoreCase("2")){
                                for (int i = 0; i < l_h.size(); i++) {
                                    if (TextUtils.equals(l_h.get(i).getId(), payorder.getId())) {
                                        l_h.get(i).setStatus(2);
                                        orderforshopingAdapter.notifyItemChanged(i);
                                    }
                                }
                            }
                        }

                        @Override
                        public void okcallback() {
                            Intent intent=new Intent(getActivity(), OrderDesActtivity.class);
                            final Bundle bundle2 = new Bundle();
                            bundle2.putString("orderId",payorder.getId());
                            intent.putExtras(bundle2);
                            startActivity(intent);
                        }
                    });
                    payBackForShopingDialog.show();
                    // istopay is cleared once the dialog is shown, while str_order and mywxPayBean
                    // keep their values until the next prepay reply.
                    istopay = false;
                    break;
                case INT_WXCHECK_FAULT:
                    dismissProgressDialog();
                    String msg2="数据异常！";
                    if(checkwxbean!=null&&!TextUtils.isEmpty(checkwxbean.getMsg())) {
                        msg2=checkwxbean.getMsg();
                    }
                    ToastUtils.toast(getActivity(), msg2);
                    // A failed check also clears istopay, so it is not retried on the next resume.
                    istopay=false;
                    break;
            }
        }
    };


    @Override
    protected void initViews() {
        linear_order_null = (LinearLayout) findViewById(R.id.linear_order_null);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // The header can be dragged horizontally and the footer uses scale spinner style; both
        // belong to the SmartRefresh layout that initupdataadapter wires up.
        refreshLayout.setRefreshHeader(new BezierRadarHeader(getActivity()).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each callback receives an adapter position and indexes l_h directly, so the list must
        // not change between the tap and the callback.
        orderforshopingAdapter = new OrderforshopingAdapter(getActivity(), l_h, new OrderforshopingAdapter.CallBack() {
            @Override
            public void callcurrentview(int position) {
                Intent intent=new Intent(getActivity(), OrderDesActtivity.class);
                final Bundle bundle2 = new Bundle();
                bundle2.putString("orderId",l_h.get(position).getId());
                intent.putExtras(bundle2);
                startActivity(intent);
            }

            @Override
            public void chakanwuliu(int position) {
                Intent intent=new Intent(getActivity(), WuliuActtivity.class);
                final Bundle bundle2 = new Bundle();
                bundle2.putString("trackingNumber",l_h.get(position).getTrackingNumber());
                // The address text is province, city, county and street address joined with no
                // separators.
                bundle2.putString("addressdes",l_h.get(position).getAppMallUserAddress().getProvince()+l_h.get(position).getAppMallUserAddress().getCity()+l_h.get(position).getAppMallUserAddress().getCounty()+l_h.get(position).getAppMallUserAddress().getAddress());
                bundle2.putString("orderno",l_h.get(position).getOrderNo());
                bundle2.putString("trackingType",l_h.get(position).getTrackingType());
                intent.putExtras(bundle2);
                startActivity(intent);
            }

            @Override
            public void makesuregethuo(int position) {
                // The index is stored before the request so that the INT_RECEIVEGOOD_SUCCESS case
                // updates this same row.
                defaultposition=position;
                getmakegetgoodsnfos(l_h.get(position).getId());
            }

            @Override
            public void alteraddress(int position) {
                Intent intent=new Intent(getActivity(), ChangeMyaddressActivty.class);
                Bundle bundle=new Bundle();
                // The selectaddress extra uses the same string as key and value and is sent with
                // the current address id and the order id.
                bundle.putString("selectaddress","selectaddress");
                bundle.putString("addressid",l_h.get(position).getAppMallUserAddress().getId());
                bundle.putString("orderid",l_h.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void quzhifu(int position) {
                // Both the index and the order object are kept; payorder is read again after
                // WeChat returns, in onResume and in the check handler.
                defaultposition=position;
                payorder=l_h.get(position);
                getpayinfo(l_h.get(position).getId());
            }

            @Override
            public void shenqingshouhou() {
                // The dialog hands back a phone number, which call dials once the call permission
                // is held.
                ShopingKefuDialog shopingKefuDialog=new ShopingKefuDialog(getActivity(), new ShopingKefuDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String phone) {
                        call(phone);
                    }
                });
                shopingKefuDialog.show();
            }

            @Override
            public void changestatus(int position) {
                // Sets status 1 on the row locally with no server request and rebinds only that
                // row.
                l_h.get(position).setStatus(1);
                orderforshopingAdapter.notifyItemChanged(position);
            }

            @Override
            public void shanchudingdan(int position) {
                // The index is stored at once, but the delete request is sent only when the
                // dialog's confirm callback runs, using the id of the row at the captured
                // position.
                defaultposition=position;
                DeleteAddressDialog deleteAddressDialog=new DeleteAddressDialog(getActivity(), "是否删除此订单?", new DeleteAddressDialog.MessageCallBack() {
                    @Override
                    public void messagecallback() {
                        getdelorderinfos(l_h.get(position).getId());
                    }
                });
                deleteAddressDialog.show();
            }

            @Override
            public void chongxingoumai(int position) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), MakeSureOrderActtivity.class);
                Bundle bundle=new Bundle();
                // The product list is cast to ArrayList of Parcelable, so getAppMallProductSons
                // must return an ArrayList whose items are Parcelable or the cast throws
                // ClassCastException.
                bundle.putParcelableArrayList("carsinfoo",(ArrayList<? extends Parcelable>)l_h.get(position).getAppMallProductSons());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(orderforshopingAdapter);
        initupdataadapter();
    }

    private void initupdataadapter() {
        // Both gestures are enabled; load-more raises page and refresh resets it to 1 before
        // requesting again.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnLoadMoreListener()");
                // If this page request fails, the handler steps page back, so the next load-more
                // asks for the same page again.
                page = page + 1;
                gethomework();
                // The footer animation ends right away instead of waiting for the reply; the
                // progress dialog from gethomework covers the request.
                refreshlayout.finishLoadMore(true);
            }
        });
        //设置刷新事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Log.d("setOnLoadMoreListener","setOnRefreshListener()");
                // Resetting page to 1 makes gethomework clear and replace the list instead of
                // appending to it.
                page = 1;
                gethomework();
                orderforshopingAdapter.notifyDataSetChanged();
                refreshlayout.finishRefresh(true);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_order_shoping;
    }

    @Override
    protected void setdata() {
        initclick();
    }

    /**
     * Loads page number page with rows entries; status 0 fills l_h (replacing it on page 1,
     * appending otherwise) and posts the success code, while any other status, a parse exception
     * or a null data list posts the fault code.
     */
    private void gethomework() {
        showProgressDialog(" 信息获取中...");
        OkHttptool.getorderlistforshoping(PreferenceHelper.getInstance(getActivity()).getToken(), page + "", rows + "", new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d(response);
                try {
                    applyGradeBean = gson.fromJson(response, OrderForShopingBean.class);
                    if (applyGradeBean.getStatus() == 0) {
                        if (page == 1) {
                            l_h.clear();
                            l_h.addAll(applyGradeBean.getData());
                        } else {
                            l_h.addAll(applyGradeBean.getData());
                        }
                        mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                // onFailed dismisses the progress dialog itself and also posts the fault code,
                // whose handler dismisses it again.
                mHandler.sendEmptyMessage(INT_GRADE_FAULT);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Dials at once only when CALL_PHONE is already granted; otherwise checkReadPermission asks
     * for it and nothing is dialled here.
     */
    public void call(String telPhone){
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)){
            Intent intent=new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:"+telPhone));
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==REQUEST_CALL_PERMISSION){
            // Denial is only detected when the permissions array is non-empty; an empty array
            // falls to the else branch like a grant.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(),"请允许拨号权限后再试",Toast.LENGTH_SHORT).show();
            } else {
                // After a grant the number dialled is R.string.kefuphone, not the number first
                // passed to call.
                call(getString(R.string.kefuphone));
            }
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it asks the activity for
     * it with the given request code and returns false.
     */
    public boolean checkReadPermission(String permission, int requestCode){
        boolean ret=false;
        if (ContextCompat.checkSelfPermission(getActivity(),permission)== PackageManager.PERMISSION_GRANTED){
            ret=true;
        }else {
            ActivityCompat.requestPermissions(getActivity(),new String[]{permission},requestCode);
        }
        return ret;
    }

    /**
     * Each time the fragment comes back into view, the first page is reloaded. If a WeChat payment
     * was started, its result is checked against the order kept when the payment started.
     */
    @Override
    public void onResume() {
        // Reloading page 1 here means the list reflects changes made in screens opened from this
        // fragment, such as order details or address changes.
        super.onResume();
        page = 1;
        gethomework();
        LogUtils.d("istopay="+istopay+"  str_order=="+str_order);
        if (istopay && !TextUtils.isEmpty(str_order) && mywxPayBean != null)
            getcheckorderinfos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("orderforshopingfragment--------onDestroy");
        // removealldaojishi is called on the adapter when the fragment is destroyed, as it is
        // before each full rebind of the list.
        orderforshopingAdapter.removealldaojishi();
    }

    private void initclick() {

    }

    /**
     * Confirms receipt of the order with the given id; status 0 posts the success code, while a
     * non-zero status, a null parse result, a parse exception or a network failure posts the fault
     * code, whose toast uses receiveCallBean's message when it has one.
     */
    private void getmakegetgoodsnfos(String id) {
        showProgressDialog("确认收货中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.receiveorder(token, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("确认收货中详情====", response);
                try {
                    receiveCallBean = gson.fromJson(response, JavaCallBean.class);
                    if (receiveCallBean != null) {
                        if (receiveCallBean.getStatus() == 0)
                            mHandler.sendEmptyMessage(INT_RECEIVEGOOD_SUCCESS);
                        else
                            mHandler.sendEmptyMessage(INT_RECEIVEGOOD_FAULT);
                    } else {
                        mHandler.sendEmptyMessage(INT_RECEIVEGOOD_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_RECEIVEGOOD_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_RECEIVEGOOD_FAULT);
            }
        });
    }

    /**
     * Deletes the order with the given id on the server; the reply is handled like the receipt
     * call, and only the success code removes the row at defaultposition from the list.
     */
    private void getdelorderinfos(String id) {
        showProgressDialog("删除订单中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.orderdel(token, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("删除订单详情====", response);
                try {
                    delorderCallBean = gson.fromJson(response, JavaCallBean.class);
                    if (delorderCallBean != null) {
                        if (delorderCallBean.getStatus() == 0)
                            mHandler.sendEmptyMessage(INT_ORDERDEL_SUCCESS);
                        else
                            mHandler.sendEmptyMessage(INT_ORDERDEL_FAULT);
                    } else {
                        mHandler.sendEmptyMessage(INT_ORDERDEL_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ORDERDEL_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ORDERDEL_FAULT);
            }
        });
    }

    /**
     * Called with the order's id, not its order number; it fetches the signed prepay parameters,
     * and a null reply body makes getStatus throw inside the try, which posts the fault code.
     */
    private void getpayinfo(String ordernumber) {
        String mytoken = PreferenceHelper.getInstance(getActivity()).getToken();
        showProgressDialog("支付中...");
        OkHttptool.getshoppayorder(mytoken, ordernumber, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(final String response) {
                Log.d("onSuccess", "onSuccess====" + response);
                Gson gson = new Gson();
                try {
                    prePayResultJavaBean = gson.fromJson(response, PrePayResultJavaBean.class);
                    if (prePayResultJavaBean.getStatus() == 0)
                        mHandler.sendEmptyMessage(INT_ORDER_SUCCESS);
                    else
                        mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_ORDER_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ORDER_FAULT);
            }
        });
    }

    private void paytest(WxPayBean wxPayBean) {
        // checkSignature is false; the fixed packageValue "Sign=WXPay" is the value WeChat Pay
        // expects for app payments, and the other fields come unchanged from the server reply.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        Log.d("requestinfo", "请求支付的参数request===" + request.toString());
        // sendReq only hands the request to WeChat; the payment result is not read here but
        // checked by getcheckorderinfos when the fragment resumes.
        api.sendReq(request);
    }

    /**
     * Queries the payment state of payorder; status 0 posts the success code, whose handler shows
     * the result dialog using checkwxbean's data status, and anything else posts the fault code.
     */
    private void getcheckorderinfos() {
        showProgressDialog("查询中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Uses the id of the order kept when the payment started rather than str_order.
        OkHttptool.checkwxorder(token, payorder.getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询中详情====", response);
                try {
                    checkwxbean = gson.fromJson(response, OrderCheckwxBean.class);
                    if (checkwxbean != null) {
                        if (checkwxbean.getStatus() == 0)
                            mHandler.sendEmptyMessage(INT_WXCHECK_SUCCESS);
                        else
                            mHandler.sendEmptyMessage(INT_WXCHECK_FAULT);
                    } else {
                        mHandler.sendEmptyMessage(INT_WXCHECK_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_WXCHECK_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WXCHECK_FAULT);
            }
        });
    }
}

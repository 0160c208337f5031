/*
 * Shows the signed-in user's message list with pull-to-refresh and paged load-more, lets the user
 * mark messages read, and follows each message's push action to another screen. Each request goes
 * through OkHttptool, and its callback parses the JSON with Gson and posts a result code to
 * mHandler. The handler then dismisses the progress dialog and updates the list, the empty-state
 * view or the read flags. The list l_h is shared by the fetch callbacks, the adapter and the
 * handler, and page decides whether a fetch replaces the list or extends it.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.adapter.MessageThreeAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MessageBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MessageAlterDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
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
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class MessageActivty extends BaseActivity implements View.OnClickListener {

    ImageView img_readed;
    private TextView tv_readed;
    private TextView tv_delall;
    private LinearLayout linear_nomessage;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView mRecyclerView;

    private MessageThreeAdapter messageAdapter;
    private MessageBean messageBean;
    /**
     * Backing list for the adapter. A first-page fetch replaces this reference, later pages append
     * to it, and the handler passes whichever list is current to the adapter through setDatas.
     */
    private List<MessageBean.data> l_h=new ArrayList<>();


    /**
     * One-based page index sent to the server together with rows as the page size; load-more
     * increments it before fetching and refresh resets it to 1.
     */
    int page=1;
    int rows=10;

    /**
     * Result codes posted to mHandler by the network callbacks; handleMessage switches on
     * msg.what, so every code here must keep a distinct value.
     */
    private static final int INT_MESSAGE_FAULT=1;

    private static final int INT_READ_FAULT=3;
    public static final int INT_READ_SUCCESS=2;

    public static final int INT_MESSAGE_SUCCESS=0;
    private static final int INT_READALL_FAULT=5;
    public static final int INT_READALL_SUCCESS=4;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_message;
    }

    /**
     * Starts the first fetch with page 1 and clears the app's posted notifications. It relies on
     * initViews having run first, because initclick attaches listeners to views that initViews
     * looks up.
     */
    @Override
    protected void setDate() {
        setHeadTitle("消息中心");
        initclick();

        gethomework();
        try {
            // A failure while cancelling notifications is only logged, so the page still opens and
            // the fetch already started is unaffected.
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(MessageActivty.this);
            notificationManagerCompat.cancelAll();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }


    }

    @Override
    protected void initViews() {
        setBackShow(true);
        img_readed=findViewById(R.id.img_readed);
        tv_readed=findViewById(R.id.tv_readed);
        tv_delall=findViewById(R.id.tv_delall);

        linear_nomessage=findViewById(R.id.linear_nomessage);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        refreshLayout.setRefreshHeader(new BezierRadarHeader(this).setEnableHorizontalDrag(true));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports taps by position into l_h, so positions stay valid only while the
        // adapter and l_h hold the same list.
        messageAdapter = new MessageThreeAdapter(MessageActivty.this, l_h, new MessageThreeAdapter.MessageCallBack() {
            @Override
            public void itemclick(int position) {
                LogUtils.d("position==="+position);
                // The row is marked read in memory and redrawn before the server call, so it shows
                // as read at once even if readmessagefromid later fails; that call's result only
                // reaches the handler.
                l_h.get(position).setIsRead("1");
                messageAdapter.notifyItemChanged(position);
                readmessagefromid(l_h.get(position).getId());
                // Messages without a push action are only marked read; those with one are
                // dispatched by starttoother.
                if(l_h.get(position).getPushAction()!=null)
                    starttoother(l_h.get(position).getPushAction());
            }

        });
        mRecyclerView.setAdapter(messageAdapter);


        initupdataadapter();


    }

    private void initclick() {

        tv_readed.setOnClickListener(this);
        tv_delall.setOnClickListener(this);
        img_readed.setOnClickListener(this);
    }

    MessageAlterDialog messageAlterDialog_read;
    MessageAlterDialog messageAlterDialog_del;
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_readed:

                // Mode 0x01 is passed to the dialog. The callback dismisses through the field,
                // which both read branches reassign, so it closes the dialog that was created most
                // recently.
                messageAlterDialog_read = new MessageAlterDialog(MessageActivty.this, 0x01, new MessageAlterDialog.MessageCallBack() {
                    @Override
                    public void messagecallback(int type) {

                        Log.d("messageAlterDialog_read","messageAlterDialog_read");

                        // Confirming in this dialog sends the mark-all-read request, and the
                        // handler flags every loaded row as read when the server reports success.
                        readallmessage();
                        messageAlterDialog_read.dismiss();

                    }
                });

                messageAlterDialog_read.show();

                break;
            case R.id.tv_readed:

                messageAlterDialog_read = new MessageAlterDialog(MessageActivty.this, 0x01, new MessageAlterDialog.MessageCallBack() {
                    @Override
                    public void messagecallback(int type) {

                        Log.d("messageAlterDialog_read","messageAlterDialog_read");

                    }
                });

                messageAlterDialog_read.show();

                break;
            case R.id.tv_delall:

                messageAlterDialog_del = new MessageAlterDialog(MessageActivty.this, 0x02, new MessageAlterDialog.MessageCallBack() {
                    @Override
                    public void messagecallback(int type) {

                        Log.d("messageAlterDialog_del","messageAlterDialog_del");

                    }
                });

                messageAlterDialog_del.show();

                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // 加载更多与刷新
    private void initupdataadapter() {

        // Wires both gestures to gethomework; the page value decides whether the response replaces
        // or extends the list.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {


                Log.d("setOnLoadMoreListener", "setOnLoadMoreListener()");

                // The page is advanced before fetching. For example, from page 2 the request asks
                // for page 3, and its items are appended to the end of l_h.
                page++;
                gethomework();

                // The footer is closed right after the request starts, without waiting for the
                // response; the new rows appear later, when the handler receives
                // INT_MESSAGE_SUCCESS.
                refreshLayout.finishLoadMore(true);
            }
        });
        // 刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Log.d("setOnLoadMoreListener", "setOnRefreshListener()");
                // Resetting to page 1 makes the response replace the list. The notify on the next
                // lines redraws the current data, and the refreshed rows are applied later by the
                // handler.
                page= 1;
                gethomework();
                messageAdapter.notifyDataSetChanged();
                refreshLayout.finishRefresh(true);

            }
        });
    }

    /**
     * Requests one page of messages using the stored token, sending page and rows as strings, for
     * example "3" and "10". It shows a progress dialog that the handler dismisses on either result
     * code.
     */
    private void gethomework() {


        showProgressDialog(" 信息获取中...");

        OkHttptool.getmessagelist(PreferenceHelper.getInstance(this).getToken(), page + "", rows + "", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {

                LogUtils.d("消息列表信息==="+response);
                Gson gson = new GsonBuilder().create();
                messageBean = gson.fromJson(response, MessageBean.class);
                if (messageBean != null) {
                    // Status 0 counts as success. Any other status, a null parse result or
                    // onFailed posts INT_MESSAGE_FAULT, which only dismisses the progress dialog
                    // and leaves the shown list as it was.
                    if (messageBean.getStatus() == 0) {

                        if(page==1){


                            Log.d("initData", "刷新数据===" + l_h.size());
                            // clear empties the old list, which the adapter still holds, and then
                            // l_h points to the freshly parsed page. The adapter receives the new
                            // list only when the handler calls setDatas.
                            l_h.clear();
                            l_h = messageBean.getData();
                        }else {
                            // Later pages append in place, so the adapter's list and l_h remain
                            // the same object.
                            l_h.addAll(messageBean.getData());
                            Log.d("initData", "加载更多数据===" + l_h.size());
                        }

                        mHandler.sendEmptyMessage(INT_MESSAGE_SUCCESS);

                    } else {
                        mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                }


            }

            @Override
            public void onFailed() {


                mHandler.sendEmptyMessage(INT_MESSAGE_FAULT);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Asks the server to mark every message read. On status 0 the handler flags the rows already
     * loaded instead of fetching the list again.
     */
    private void readallmessage() {
        showProgressDialog(" 处理中...");

        OkHttptool.getmessagereadall(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {

                LogUtils.d("readall==="+response);
                Gson gson = new GsonBuilder().create();
                JavaCallBean bean = gson.fromJson(response, JavaCallBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {

                        mHandler.sendEmptyMessage(INT_READALL_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_READALL_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_READALL_FAULT);
                }


            }

            @Override
            public void onFailed() {


                mHandler.sendEmptyMessage(INT_READALL_FAULT);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Reports a single message as read. It shows no progress dialog of its own, and both of its
     * result codes reach only the handler.
     */
    private void readmessagefromid(String id) {

        OkHttptool.getmessageread(PreferenceHelper.getInstance(this).getToken(),id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {

                LogUtils.d("读取所有信息==="+response);
                Gson gson = new GsonBuilder().create();
                JavaCallBean bean = gson.fromJson(response, JavaCallBean.class);
                if (bean != null) {
                    if (bean.getStatus() == 0) {

                        mHandler.sendEmptyMessage(INT_READ_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_READ_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_READ_FAULT);
                }


            }

            @Override
            public void onFailed() {


                mHandler.sendEmptyMessage(INT_READ_FAULT);
            }
        });
    }

    /**
     * Maps a message's push action to a navigation step. Type 1 opens an in-app screen chosen by
     * the page number, and type 2 opens the page value as a URL. Any other type, including one
     * that fails to parse, does nothing.
     */
    private void starttoother(MessageBean.data.PushAction bean) {

        int actiontype=0;
        String actionpage="";
        String actionparam="";
        Intent intent = new Intent();
        try {

          actiontype=Integer.parseInt(bean.getActionType());;
          // Passing the page through Integer.parseInt normalizes it, so "07" matches "7". A
          // non-numeric page, such as a URL, throws here after actiontype is already set. That
          // leaves actionpage and actionparam empty but still lets type 2 reach its URL branch.
          actionpage=Integer.parseInt(bean.getActionPage())+"";
          actionparam=bean.getActionParam();

        }catch (Exception e){

            LogUtils.d("转化异常"+e.toString());
        }

        // Pages that have no branch, including 13, open nothing.
        if (actiontype == 1) {
            if (actionpage.equalsIgnoreCase("1")) {

                intent.setClass(MessageActivty.this, ShareDesActivty.class);
                Bundle extras = new Bundle();
                // For page 1 the action parameter is forwarded under the key "banner"; page 7
                // forwards it to the web view the same way.
                extras.putString("banner", actionparam);
                intent.putExtras(extras);
                startActivity(intent);
                //交流分享

            } else if (actionpage.equalsIgnoreCase("2")) {

                intent.setClass(MessageActivty.this, CewenwangxiezuowenActivty.class);
                startActivity(intent);
                //中文写作

            } else if (actionpage.equalsIgnoreCase("3")) {

                intent.setClass(MessageActivty.this, EnglishxiezuowenNewActivty.class);
                Bundle extras = new Bundle();
                extras.putString("zuowenid", "");
                intent.putExtras(extras);
                startActivity(intent);
                //英文写作

            } else if (actionpage.equalsIgnoreCase("4")) {

                intent.setClass(MessageActivty.this, MainOnlineNewActivty.class);
                Bundle extras = new Bundle();
                extras.putString("key", "home");
                intent.putExtras(extras);
                startActivity(intent);
                //在线体验

            } else if (actionpage.equalsIgnoreCase("5")) {

                intent.setClass(MessageActivty.this, PayDetailSecondActivty.class);

                startActivity(intent);

            } else if (actionpage.equalsIgnoreCase("6")) {

                intent.setClass(MessageActivty.this, DuihuanmaActivty.class);
                startActivity(intent);
                //兑换码兑换

            } else if (actionpage.equalsIgnoreCase("7")) {

                intent.setClass(MessageActivty.this, MyBannerWebviewActivty.class);
                Bundle extras = new Bundle();
                extras.putString("banner", actionparam);
                intent.putExtras(extras);
                startActivity(intent);

            }else if (actionpage.equalsIgnoreCase("8")) {

                startActivity(new Intent(this, TuijianlianxiActivty.class));

            }else if (actionpage.equalsIgnoreCase("9")) {

                Intent it = new Intent();
                it.setClass(this, ZuowenTongjiActivty.class);
                startActivity(it);


            }else if (actionpage.equalsIgnoreCase("10")) {

                startActivity(new Intent(this, MymedalNewActivty.class));

            }else if (actionpage.equalsIgnoreCase("11")) {

                Intent it = new Intent();
                it.setClass(this, MyYaoqingmaActivty.class);
                startActivity(it);

            }else if (actionpage.equalsIgnoreCase("12")) {

                // Page 12 opens the WeChat customer-service chat instead of a screen in the app.
                towxkefu();

            }else if (actionpage.equalsIgnoreCase("13")) {
                // 13 不做跳转

            }else if (actionpage.equalsIgnoreCase("14")) {//14 点评跳转
                String actionParam = actionparam;

                // The parameter is "channel,essayId". For example, "4,123" gives channel "4" and
                // zuowenid "123". An empty or null parameter leaves both empty, and the final else
                // then reopens this activity.
                String[] split = actionParam == null ? new String[0] : actionParam.split(",");
                String channel = split.length > 0 ? split[0] : "";
                String zuowenid = split.length > 1 ? split[1] : "";


                // Channel 2 goes to the Cewenwang detail screen, 4 and 9 to YoudaoPingfenDes, 5, 6
                // and 7 to ZhenrenpigaiDes, and 8 to the YTJ variant.
                if (channel.equalsIgnoreCase("2")) {

                    intent.setClass(this, CewenwangDesActivty.class);

                }else if (channel.equalsIgnoreCase("4")) {

                    intent.setClass(this, YoudaoPingfenDesActivty.class);

                }else if (channel.equalsIgnoreCase("7")) {

                    intent.setClass(this, ZhenrenpigaiDesActivty.class);

                }else if (channel.equalsIgnoreCase("9")) {

                    intent.setClass(this, YoudaoPingfenDesActivty.class);

                }else if (channel.equalsIgnoreCase("5")) {

                    intent.setClass(this, ZhenrenpigaiDesActivty.class);

                }else if (channel.equalsIgnoreCase("6")) {

                    intent.setClass(this, ZhenrenpigaiDesActivty.class);

                }else if (channel.equalsIgnoreCase("8")) {

                    intent.setClass(this, YoudaoPingfenDesYTJActivty.class);

                }else {
                    intent.setClass(this, MessageActivty.class);

                }

                // Every channel receives the same extras: the essay id, the status "0" and the
                // channel itself.
                Bundle extras = new Bundle();
                extras.putString("zuowenid", zuowenid);
                extras.putString("status", "0");
                extras.putString("channel", channel);
                intent.putExtras(extras);

                startActivity(intent);
            }else if (actionpage.equalsIgnoreCase("15")) {//15徽章

                intent.setClass(MessageActivty.this, BadgeActivty.class);

                startActivity(intent);

            }
            else if (actionpage.equalsIgnoreCase("16")) {//16优惠券

                intent.setClass(MessageActivty.this, MycouponActivty.class);

                startActivity(intent);

            }


        } else if (actiontype == 2) {

            // The raw actionPage, not the normalized copy, is used as the URI for ACTION_VIEW. A
            // null page or a device with no app able to open it throws, and the exception is only
            // logged.
            try {
                Intent intent1 = new Intent();
                intent1.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(bean.getActionPage());
                intent1.setData(content_url);
                startActivity(intent1);
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }


        }

    }


    /**
     * Built with the no-argument constructor, the handler binds to the Looper of the thread that
     * creates the activity, so handleMessage runs there and can change views. The network
     * callbacks post codes here rather than touching the UI themselves.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_MESSAGE_SUCCESS:

                    dismissProgressDialog();
                    // A null or empty list swaps the RecyclerView for the empty-state layout;
                    // setDatas receives the list in both cases.
                    if (l_h != null && l_h.size() > 0) {
                        linear_nomessage.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);

                    } else {
                        linear_nomessage.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                    messageAdapter.setDatas(l_h);
                    messageAdapter.notifyDataSetChanged();

                    break;
                case INT_MESSAGE_FAULT:

                    dismissProgressDialog();
                    break;
                case INT_READ_SUCCESS:

                    dismissProgressDialog();
                    break;
                case INT_READ_FAULT:

                    dismissProgressDialog();
                    break;
                case INT_READALL_SUCCESS:

                    dismissProgressDialog();

                    // After a successful mark-all, only rows already loaded are flagged. Pages
                    // fetched later carry whatever read state the server returns.
                    if (l_h != null && l_h.size() > 0) {

                        for (int i=0;i<l_h.size();i++){

                            l_h.get(i).setIsRead("1");

                        }
                        messageAdapter.notifyDataSetChanged();
                    }

                    break;
                case INT_READALL_FAULT:

                    dismissProgressDialog();
                    break;

                default:


            }

        }
    };

    /**
     * Opens a WeChat customer-service chat through the WeChat Open SDK. If the installed WeChat
     * reports a supported API level below the required minimum, it only shows a toast.
     */
    private void towxkefu() {
        String appId = "YOUR_WX_APP_ID"; // 填移动应用(App)的 AppId，非企业号 CorpId
        IWXAPI api = WXAPIFactory.createWXAPI(MessageActivty.this, appId, false);
        // getWXAppSupportAPI reports the API level that the installed WeChat supports, which is
        // compared against a fixed minimum before the request is sent.
        if(api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID"; // 企业号<CorpID>

            req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
            api.sendReq(req);
        }else{
            ToastUtils.toast(MessageActivty.this,"微信版本过低，不支持此功能");
        }


    }

    }

/*
 * Shows one shop product and lets the user add it to the cart, buy it at once, call customer
 * service or view its pictures. Loading runs as a chain: the card list request fills a horizontal
 * card list, and the first card's content JSON fills a three-column package grid. The first
 * package's id becomes productid, and its detail request fills the banner, prices, title and
 * description images, then measures section positions for the sticky tab bar. Every network
 * callback parses JSON and posts a message code to mHandler, which closes the progress dialog and
 * updates views. The cart badge is reloaded in onResume and after each successful add.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CustomPicAdapter;
import com.sylenex.nhstudent.adapter.GoodCardAdapter;
import com.sylenex.nhstudent.adapter.GoodCardTypeAdapter;
import com.sylenex.nhstudent.adapter.MyBannerAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.BannerDatebean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ShopCarBean;
import com.sylenex.nhstudent.bean.ShopgoodBean;
import com.sylenex.nhstudent.bean.ShopingGoodBean;
import com.sylenex.nhstudent.bean.ShopproductdesBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MathUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScreenUtil;
import com.sylenex.nhstudent.utils.ShopNumDialog;
import com.sylenex.nhstudent.utils.ShopingKefuDialog;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.UIUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.RotateYTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买界面———其实是商品展示界面
 */
public class DingdingzuowenkaActivty extends BaseSecondActivity implements View.OnClickListener, OnBannerListener {

    /**
     * Message codes handled by mHandler, one pair per request: the even value reports success and
     * the next odd value reports a fault, for example 4 and 5 for adding to the cart.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    private static final int INT_PRODUCTDES_FAULT = 3;
    public static final int INT_PRODUCTDES_SUCCESS = 2;
    private static final int INT_SHOPCARADD_FAULT = 5;
    public static final int INT_SHOPCARADD_SUCCESS = 4;
    private static final int INT_SHOPCARLIST_FAULT = 7;
    public static final int INT_SHOPCARLIST_SUCCESS = 6;
    private static final int INT_PRODUCTDES_FORTYPE_FAULT = 9;
    public static final int INT_PRODUCTDES_FORTYPE_SUCCESS = 8;

    LinearLayout relative_parent;
    TextView tv_minus, tv_num, tv_plus, tv_goodprice, tv_yuanjia, tv_goodtitle;
    RecyclerView recyclerview_card, recyclerview_type, recyclerview_des;
    LinearLayout linear_kefu, linear_gouwuche;
    TextView tv_jiarugouwuche;
    TextView tv_lijigoumai;
    private Banner banner;
    /**
     * Banner image URLs of the current product detail; null until setadvbanner first runs, which
     * is why the tv_chakandatu click checks it before use.
     */
    private List<String> l_urls;
    /**
     * Banner items rebuilt from l_urls on every detail load, each item built from the same URL
     * twice.
     */
    private List<BannerDatebean> l_mynewbanner = new ArrayList<>();
    /**
     * Cards of the product, passed to goodCardAdapter; exactly one is flagged selected after a
     * load or a click, and its content JSON drives l_goodcardtype.
     */
    List<ShopgoodBean.Data> l_goodcard = new ArrayList<>();
    /**
     * Packages of the selected card, parsed from that card's content JSON and passed to
     * goodCardTypeAdapter; the selected entry's id is what is added to the cart or bought.
     */
    List<ShopgoodBean.ContentBean> l_goodcardtype = new ArrayList<>();
    /**
     * Package id used by getproductdes; replaced by the selected package's id before every detail
     * request, so the default is only a starting value.
     */
    private String productid = "1";//商品id
    List<String> l_despic = new ArrayList<>();//详细描述的图片数据源
    GoodCardAdapter goodCardAdapter;
    GoodCardTypeAdapter goodCardTypeAdapter;
    CustomPicAdapter customPicAdapter;
    TextView tv_gouwuchenum;
    RelativeLayout relative_shangpin, relative_shangpin_select, relative_shangpindes_select;
    TextView tv_shangpin, tv_xiangqing;
    View view_shangpin, view_xiangqing;
    LinearLayout linear_xiding;
    ImageView img_back_xiding;
    ScrollInterceptScrollView scrollview_all;//自己封装的scrollview
    RelativeLayout relative_top;
    LinearLayout linear_gooddes;
    TextView tv_tp, tv_chakandatu;

    /**
     * Y positions and heights of the details block and the product block, measured by
     * setweizhixinxi after layout; they stay 0 until the first detail load has been laid out, and
     * the scroll listener and the tab clicks read them.
     */
    int gooddesy = 0;
    int gooddesheight = 0;
    int goody = 0;
    int goodheight = 0;
    /**
     * Status bar height in pixels, set once in setparentjushang and used as the offset for the top
     * bar, the sticky bar and the scroll threshold.
     */
    int zhuangtailanheight = 0;


    @Override
    protected void initViews() {
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        relative_parent = findViewById(R.id.relative_parent);
        tv_yuanjia = findViewById(R.id.tv_yuanjia);
        tv_goodprice = findViewById(R.id.tv_goodprice);
        tv_goodtitle = findViewById(R.id.tv_goodtitle);
        tv_minus = findViewById(R.id.tv_minus);
        tv_num = findViewById(R.id.tv_num);
        tv_plus = findViewById(R.id.tv_plus);
        recyclerview_card = findViewById(R.id.recyclerview_card);
        recyclerview_type = findViewById(R.id.recyclerview_type);
        recyclerview_des = findViewById(R.id.recyclerview_des);
        linear_kefu = findViewById(R.id.linear_kefu);
        linear_gouwuche = findViewById(R.id.linear_gouwuche);
        tv_jiarugouwuche = findViewById(R.id.tv_jiarugouwuche);
        tv_lijigoumai = findViewById(R.id.tv_lijigoumai);
        banner = findViewById(R.id.banner);
        scrollview_all = findViewById(R.id.scrollview_all);
        relative_top = findViewById(R.id.relative_top);
        linear_xiding = findViewById(R.id.linear_xiding);//悬停的布局
        linear_gooddes = findViewById(R.id.linear_gooddes);//商品详情
        relative_shangpin = findViewById(R.id.relative_shangpin);//商品的布局
        img_back_xiding = findViewById(R.id.img_back_xiding);
        relative_shangpin_select = findViewById(R.id.relative_shangpin_select);
        relative_shangpindes_select = findViewById(R.id.relative_shangpindes_select);
        tv_shangpin = findViewById(R.id.tv_shangpin);
        view_shangpin = findViewById(R.id.view_shangpin);
        tv_xiangqing = findViewById(R.id.tv_xiangqing);
        view_xiangqing = findViewById(R.id.view_xiangqing);
        tv_gouwuchenum = findViewById(R.id.tv_gouwuchenum);
        tv_tp = findViewById(R.id.tv_tp);
        tv_chakandatu = findViewById(R.id.tv_chakandatu);

        // Both calls must come after the findViewById block, because they use relative_parent,
        // linear_xiding and the three RecyclerViews bound above.
        setparentjushang();
        initrecyclerview();

    }

    /**
     * Sets up the three lists: horizontal cards, a three-column package grid and a vertical list
     * of description images. Each adapter gets the activity's own list, so later code changes the
     * list and then notifies the adapter.
     */
    private void initrecyclerview() {
        //年级
        //创建线性布局   横向的
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        //为recyclerView设置布局管理器
        recyclerview_card.setLayoutManager(linearLayoutManager);
        //为RecyclerView设置adapter
        goodCardAdapter = new GoodCardAdapter(this, l_goodcard, new GoodCardAdapter.CustomCallBack() {
            // Card click keeps a single selection by clearing every flag and then setting the
            // clicked one. setgoodcardtypeinfo then reloads the package grid from this card's
            // content, which also selects its first package and starts a detail request. The label
            // falls back to a fixed text when the card's tp is null.
            @Override
            public void call(int position) {
                for (int i = 0; i < l_goodcard.size(); i++) {
                    l_goodcard.get(i).setIsselect(false);
                }
                l_goodcard.get(position).setIsselect(true);
                goodCardAdapter.notifyDataSetChanged();
                setgoodcardtypeinfo(l_goodcard.get(position).getContent());
                tv_tp.setText(l_goodcard.get(position).getTp() == null ? "年级" : l_goodcard.get(position).getTp());
            }
        });
        recyclerview_card.setAdapter(goodCardAdapter);//套餐及售价
        //套餐
        //创建三列网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        //为recyclerView设置布局管理器
        recyclerview_type.setLayoutManager(gridLayoutManager);
        //为RecyclerView设置adapter
        goodCardTypeAdapter = new GoodCardTypeAdapter(this, l_goodcardtype, new GoodCardTypeAdapter.CustomCallBack() {
            // Package click keeps a single selection in the same way, stores the package id in
            // productid and reloads the detail. The banner, prices, title and description images
            // are then refreshed by setadvbanner through mHandler.
            @Override
            public void call(int position) {
                for (int i = 0; i < l_goodcardtype.size(); i++) {
                    l_goodcardtype.get(i).setIsselect(false);
                }
                l_goodcardtype.get(position).setIsselect(true);
                goodCardTypeAdapter.notifyDataSetChanged();
                productid = l_goodcardtype.get(position).getId();
                getproductdes();
            }
        });
        recyclerview_type.setAdapter(goodCardTypeAdapter);//套餐及售价
        //详细描述图片
        //创建线性布局   纵向的
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        //为recyclerView设置布局管理器
        recyclerview_des.setLayoutManager(linearLayoutManager2);
        //为RecyclerView设置adapter
        customPicAdapter = new CustomPicAdapter(this, l_despic, new CustomPicAdapter.BigTitleItemNewCallBack() {
            // Tapping a description image only logs its position.
            @Override
            public void setcallbackimg(int position) {
                LogUtils.d("点击的位置===" + position);
            }
        });
        recyclerview_des.setAdapter(customPicAdapter);//详细图片


    }

    @Override
    protected void setDate() {
        // setuiinfo sizes the banner before any data arrives. getmyaddressesinfo comes last
        // because it starts the whole load chain, whose results need the adapters and listeners
        // already in place.
        setuiinfo();
        setHeadTitle("");
        setBackShow(true);
        initclick();
        getmyaddressesinfo();
    }

    private void initclick() {
        img_back_xiding.setOnClickListener(this);
        relative_shangpin_select.setOnClickListener(this);
        relative_shangpindes_select.setOnClickListener(this);
        tv_minus.setOnClickListener(this);
        tv_plus.setOnClickListener(this);
        tv_jiarugouwuche.setOnClickListener(this);
        linear_gouwuche.setOnClickListener(this);
        linear_kefu.setOnClickListener(this);
        tv_chakandatu.setOnClickListener(this);
        tv_lijigoumai.setOnClickListener(this);

        tv_num.setOnClickListener(this);

        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // never shows the sticky bar or switches its tabs.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);
                    // alltop is the status bar height plus the 50dp top bar. For example, with a
                    // 72px status bar and 50dp = 150px, alltop is 222. While the bottom of
                    // relative_top (window y plus height) is still at or below 222 the sticky bar
                    // stays hidden; once it scrolls above that line the sticky bar shows.
                    int[] l = new int[2];
                    relative_top.getLocationInWindow(l);
                    int alltop = zhuangtailanheight + UIUtils.dp2px(50);
                    LogUtils.d("alltop=" + alltop);
                    LogUtils.d("alltop=" + UIUtils.dp2px(75));
                    if ((l[1] + relative_top.getHeight() - alltop) >= 0) {
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                        // The product tab is highlighted only while scrollY + alltop lies strictly
                        // between goody and gooddesy; otherwise the details tab is. For example,
                        // with goody 0, gooddesy 1800 and alltop 222, scrollY 1000 gives 1222
                        // (product) and scrollY 1600 gives 1822 (details).
                        if (scrollY + alltop > goody && scrollY + alltop < gooddesy) {
                            tv_shangpin.setTextColor(Color.parseColor("#FF111111"));
                            tv_shangpin.setTextSize(16);
                            view_shangpin.setVisibility(View.VISIBLE);
                            tv_xiangqing.setTextColor(Color.parseColor("#FF666666"));
                            tv_xiangqing.setTextSize(14);
                            view_xiangqing.setVisibility(View.INVISIBLE);
                        } else {
                            tv_shangpin.setTextColor(Color.parseColor("#FF666666"));
                            tv_shangpin.setTextSize(14);
                            view_shangpin.setVisibility(View.INVISIBLE);
                            tv_xiangqing.setTextColor(Color.parseColor("#FF111111"));
                            tv_xiangqing.setTextSize(16);
                            view_xiangqing.setVisibility(View.VISIBLE);
                        }
                    }


                }
            });
        }


    }

    @Override
    public void onClick(View v) {
        // tv_num is parsed before the switch on every click, so its text must always be a decimal
        // integer; it is only ever set from integers in this class.
        int tv = Integer.parseInt(tv_num.getText().toString());
        switch (v.getId()) {
            case R.id.linear_gouwuche:
                startActivity(new Intent(this, ShopCarActtivity.class));
                break;
            case R.id.linear_kefu:
                // The dialog returns the chosen phone number, and call handles the CALL_PHONE
                // permission before dialing.
                new ShopingKefuDialog(this, new ShopingKefuDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String phone) {
                        call(phone);
                    }
                }).show();
                break;
            case R.id.tv_num:
                // The dialog starts from the current count, and the count it returns replaces the
                // text of tv_num.
                new ShopNumDialog(this, tv, new ShopNumDialog.MessageCallBack() {
                    @Override
                    public void messagecallback(int resultnum) {
                        tv_num.setText(resultnum + "");
                    }
                }).show();
                break;
            case R.id.tv_jiarugouwuche:
                // The loop keeps the id of the last package flagged as selected. The id stays
                // empty if none is selected, and the request is still sent.
                String appMallProductSonId = "";
                for (int i = 0; i < l_goodcardtype.size(); i++) {
                    if (l_goodcardtype.get(i).isIsselect()) {
                        appMallProductSonId = l_goodcardtype.get(i).getId();
                    }
                }
                String sum = Integer.parseInt(tv_num.getText().toString()) + "";
                getjiarugouwucheinfo(appMallProductSonId, sum);
                break;
            case R.id.tv_lijigoumai:
                // getlijigoumaiinfo reads getData().get(0) of the detail, so buying waits until a
                // detail with at least one entry has loaded.
                if (shopproductdesBean == null || shopproductdesBean.getData() == null || shopproductdesBean.getData().size() < 1) {
                    ToastUtils.toast(this, "未查询到具体信息");
                    break;
                }
                // Holds the single item built from the current selection. It is passed to
                // MakeSureOrderActtivity under the key "carsinfoo" as a parcelable ArrayList,
                // which is why the list is created as an ArrayList.
                List<ShopingGoodBean> l_temp = new ArrayList<>();
                getlijigoumaiinfo(l_temp);

                //直接跳转
                Intent intent = new Intent();
                intent.setClass(this, MakeSureOrderActtivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("carsinfoo", (ArrayList<? extends Parcelable>) l_temp);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.img_back_xiding:
                finish();
                break;
            case R.id.tv_chakandatu:
                // l_urls is assigned only in setadvbanner. Before the first successful detail
                // response it is null, and a message is shown instead.
                if (l_urls == null) {
                    ToastUtils.toast(this, "未查询到具体信息");
                    break;
                }
                // PicLookUtils takes an array, so the banner URLs are copied into one in order.
                String[] strs = new String[l_urls.size()];
                for (int i = 0; i < l_urls.size(); i++) {
                    strs[i] = l_urls.get(i);
                }
                PicLookUtils.showonepiclistforadapter(this, strs);
                break;
            case R.id.relative_shangpin_select:
                // Scrolls so the product block's top sits 75dp below the top of the scroll view,
                // then sets the tab styles directly instead of waiting for the scroll listener.
                scrollview_all.scrollTo(0, goody - UIUtils.dp2px(75));

                tv_shangpin.setTextColor(Color.parseColor("#FF111111"));
                tv_shangpin.setTextSize(16);
                view_shangpin.setVisibility(View.VISIBLE);
                tv_xiangqing.setTextColor(Color.parseColor("#FF666666"));
                tv_xiangqing.setTextSize(14);
                view_xiangqing.setVisibility(View.INVISIBLE);
                break;
            case R.id.relative_shangpindes_select:
                // Same as the product tab, but scrolls to the details block and highlights the
                // details tab.
                scrollview_all.scrollTo(0, gooddesy - UIUtils.dp2px(75));
                tv_shangpin.setTextColor(Color.parseColor("#FF666666"));
                tv_shangpin.setTextSize(14);
                view_shangpin.setVisibility(View.INVISIBLE);
                tv_xiangqing.setTextColor(Color.parseColor("#FF111111"));
                tv_xiangqing.setTextSize(16);
                view_xiangqing.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_minus:
                // The count is written back only if it stays at least 1. For example, 1 becomes 0,
                // a toast shows, and the text stays 1.
                tv--;
                if (tv > 0) {
                    tv_num.setText(tv + "");
                } else {
                    ToastUtils.toast(this, "数量不能小于1");
                }
                break;
            case R.id.tv_plus:
                // The upper limit is 999: 999 becomes 1000, a toast shows and the method returns,
                // leaving the text at 999.
                tv++;
                if (tv > 999) {
                    ToastUtils.toast(this, "数量不能大于999包");
                    return;
                }
                tv_num.setText(tv + "");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example back from ShopCarActtivity, so the cart
        // badge matches the server.
        getgouwuchelistinfo();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_dingdingzuowenka;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        banner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        banner.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        banner.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("requestCode==" + requestCode);

    }

    /**
     * 根据状态栏的高度，设置顶部标题栏
     */
    private void setparentjushang() {

        // The cast needs relative_parent to sit inside a RelativeLayout. Its top margin becomes
        // the status bar height, so the top bar sits just below the status bar.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        zhuangtailanheight = getStatusBarHeight();
        layoutParams.setMargins(0, zhuangtailanheight, 0, 0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top=====" + zhuangtailanheight);


        //悬停布局留出状态栏的高度
        linear_xiding.setPadding(0, zhuangtailanheight, 0, 0);

    }

    /**
     * Result of the card list request; written in the network callback and read later by mHandler
     * and setvideodefault.
     */
    ShopgoodBean shopgoodBean;//商品数据

    /**
     * 获取商品的数据类表
     */
    private void getmyaddressesinfo() {
        // Requests the product's cards with the stored token and a fixed "1". The progress dialog
        // shown here is dismissed by mHandler for both the success and the fault code.
        showProgressDialog(" 获取中...");
        OkHttptool.getattributes(PreferenceHelper.getInstance(this).getToken(), "1", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                // Only status 0 counts as success. A null parse result, any other status, a parse
                // exception and onFailed all post INT_NOTIFY_FAULT, whose handler shows the server
                // msg if there is one.
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询商品====", string);
                try {
                    shopgoodBean = gson.fromJson(string, ShopgoodBean.class);
                    if (shopgoodBean != null) {
                        if (shopgoodBean.getStatus() == 0) {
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

    /**
     * Detail of the selected package; replaced on every detail request and read by setadvbanner,
     * the buy click and getlijigoumaiinfo.
     */
    ShopproductdesBean shopproductdesBean;

    /**
     * 获取商品的详细描述
     */
    private void getproductdes() {
        // Fetches the detail for the current productid and follows the same status 0 and fault
        // pattern as the card request. Success leads to setadvbanner.
        showProgressDialog(" 获取中...");
        OkHttptool.getproductdesinfo(PreferenceHelper.getInstance(this).getToken(), productid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询产品的详情====", string);
                try {
                    shopproductdesBean = gson.fromJson(string, ShopproductdesBean.class);
                    if (shopproductdesBean != null) {
                        if (shopproductdesBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_PRODUCTDES_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_PRODUCTDES_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_PRODUCTDES_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PRODUCTDES_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PRODUCTDES_FAULT);
            }
        });
    }

    /**
     * 获取商品的详细描述
     */
    private void getproductdesfortype() {
        showProgressDialog(" 获取中...");
        OkHttptool.getproductdesinfo(PreferenceHelper.getInstance(this).getToken(), productid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询产品的详情====", string);
                try {
                    shopproductdesBean = gson.fromJson(string, ShopproductdesBean.class);
                    if (shopproductdesBean != null) {
                        if (shopproductdesBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_PRODUCTDES_FORTYPE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_PRODUCTDES_FORTYPE_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_PRODUCTDES_FORTYPE_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PRODUCTDES_FORTYPE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PRODUCTDES_FORTYPE_FAULT);
            }
        });
    }


    /**
     * Created in a field initializer with no Looper argument, so it is bound to the thread that
     * constructs the activity, and all view updates run in handleMessage. Each case dismisses the
     * progress dialog, so a late result cannot leave it open.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    setvideodefault();
                    break;

                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Falls back to a fixed text when the response is missing or has an empty msg.
                    String string_notify_fault = "数据异常！";
                    if (null != shopgoodBean && !TextUtils.isEmpty(shopgoodBean.getMsg()))
                        string_notify_fault = shopgoodBean.getMsg();
                    ToastUtils.toast(DingdingzuowenkaActivty.this, string_notify_fault);
                    break;
                case INT_PRODUCTDES_SUCCESS:
                    dismissProgressDialog();
                    setadvbanner();
                    break;
                case INT_PRODUCTDES_FAULT:
                    dismissProgressDialog();
                    String string_productdes_fault = "数据异常！";
                    if (null != shopproductdesBean && !TextUtils.isEmpty(shopproductdesBean.getMsg()))
                        string_productdes_fault = shopproductdesBean.getMsg();
                    ToastUtils.toast(DingdingzuowenkaActivty.this, string_productdes_fault);
                    break;
                case INT_SHOPCARADD_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(DingdingzuowenkaActivty.this, "添加购物车成功");
                    // After a successful add the cart list is reloaded, so the badge count
                    // includes the new entry.
                    getgouwuchelistinfo();
                    break;
                case INT_SHOPCARADD_FAULT:
                    dismissProgressDialog();
                    String string_shopcar_fault = "数据异常！";
                    if (null != shopcaraddbean && !TextUtils.isEmpty(shopcaraddbean.getMsg()))
                        string_shopcar_fault = shopcaraddbean.getMsg();
                    ToastUtils.toast(DingdingzuowenkaActivty.this, string_shopcar_fault);
                    break;
                case INT_SHOPCARLIST_SUCCESS:
                    dismissProgressDialog();
                    setgouwuchenuminfo();
                    break;
                case INT_SHOPCARLIST_FAULT:
                    dismissProgressDialog();
                    String string_shopcarlist_fault = "数据异常！";
                    if (null != shopcaraddbean && !TextUtils.isEmpty(shopcaraddbean.getMsg()))
                        string_shopcarlist_fault = shopcaraddbean.getMsg();
                    ToastUtils.toast(DingdingzuowenkaActivty.this, string_shopcarlist_fault);
                    break;
                case INT_PRODUCTDES_FORTYPE_SUCCESS:
                    dismissProgressDialog();
                    setgoodcardinfofortype();
                    break;
                case INT_PRODUCTDES_FORTYPE_FAULT:
                    dismissProgressDialog();
                    String string_productdescs_fault = "数据异常！";
                    if (null != shopproductdesBean && !TextUtils.isEmpty(shopproductdesBean.getMsg()))
                        string_productdescs_fault = shopproductdesBean.getMsg();
                    ToastUtils.toast(DingdingzuowenkaActivty.this, string_productdescs_fault);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Replaces the cards with the response data, selects the first one and then loads its
     * packages, which in turn loads the detail. Null data or an empty list throws at addAll or
     * get(0). The exception is caught and logged, so no card is selected and no detail request is
     * made.
     */
    private void setvideodefault() {
        try {
            l_goodcard.clear();
            l_goodcard.addAll(shopgoodBean.getData());
            l_goodcard.get(0).setIsselect(true);
            goodCardAdapter.notifyDataSetChanged();
            tv_tp.setText(l_goodcard.get(0).getTp() == null ? "年级" : l_goodcard.get(0).getTp());
            setgoodcardtypeinfo(l_goodcard.get(0).getContent());
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    /**
     * 设置套餐及售价的数据源
     *
     * @param json
     */
    private void setgoodcardtypeinfo(String json) {
        // content is a JSON array of packages. An empty array makes get(0) throw, and this method
        // has no try of its own. Exceptions are caught only when the call comes from
        // setvideodefault.
        List<ShopgoodBean.ContentBean> list = new Gson().fromJson(json, new TypeToken<List<ShopgoodBean.ContentBean>>() {
        }.getType());

        l_goodcardtype.clear();
        l_goodcardtype.addAll(list);
        l_goodcardtype.get(0).setIsselect(true);
        goodCardTypeAdapter.notifyDataSetChanged();

        // The first package becomes the default. Every card change therefore also starts a detail
        // request for that package.
        productid = l_goodcardtype.get(0).getId();
        getproductdes();
    }

    /**
     * 设置UI的尺寸信息
     */
    private void setuiinfo() {
        // Makes the banner square at the screen width, for example 1080 x 1080 on a 1080px-wide
        // screen. The cast needs the banner's parent to be a LinearLayout.
        int b_w = ScreenUtil.getScreenWidth(this);
        int b_h = b_w;
        LogUtils.d("s_w===" + b_w + "    b_h===" + b_h);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
        layoutParams2.width = b_w;
        layoutParams2.height = b_h;
        banner.setLayoutParams(layoutParams2);
    }

    /**
     * 设置轮播
     */
    private void setadvbanner() {
        try {
            // A response with status 0 but no data entries shows a toast and leaves the current
            // banner and prices unchanged.
            if (shopproductdesBean.getData() == null || shopproductdesBean.getData().size() < 1) {
                ToastUtils.toast(DingdingzuowenkaActivty.this, "未查询到具体信息");
                return;
            }
            ShopproductdesBean.Data k = shopproductdesBean.getData().get(0);
            l_urls = new ArrayList<>();
            // The banner field is a comma-separated URL list; for example "a,b" becomes two banner
            // pages.
            String[] strs = k.getBanner().split(",");
            for (String a : strs) {
                l_urls.add(a);
            }
            l_mynewbanner.clear();
            for (int i = 0; i < l_urls.size(); i++) {
                Log.d("l_urls", "l_urls===" + l_urls.get(i));
                l_mynewbanner.add(new BannerDatebean(l_urls.get(i), l_urls.get(i)));
            }
            MyBannerAdapter bannerAdapter = new MyBannerAdapter(l_mynewbanner);
            banner.setAdapter(bannerAdapter)
                    .setCurrentItem(1, false)
                    .addPageTransformer(new RotateYTransformer())
                    .setIndicator(new CircleIndicator(this))
                    .setOnBannerListener(this);
            // The sell price and the original price are parsed as ints and passed to
            // MathUtils.chufadiv with 100 and 2. If the sell price fails to parse, both stay 0; if
            // only the original price fails, just that one stays 0.
            float tempprice = 0, originprice = 0;
            try {
                tempprice = MathUtils.chufadiv(Integer.parseInt(k.getSellPrice()), 100, 2);
                originprice = MathUtils.chufadiv(Integer.parseInt(k.getOriginPrice()), 100, 2);
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
            tv_goodprice.setText(tempprice + "");
            tv_yuanjia.setText("¥" + originprice);
            // Adds strike-through to the existing paint flags with OR, so applying it on every
            // load changes nothing further.
            tv_yuanjia.setPaintFlags(tv_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_goodtitle.setText(k.getGoodsDescribe());

            //详情图片集合
            l_despic.clear();
            // The description images come from a comma-separated field, split into the list that
            // customPicAdapter shows.
            String[] s = k.getImages().split(",");
            for (String a : s) {
                l_despic.add(a);
            }
            customPicAdapter.notifyDataSetChanged();
            LogUtils.d("l_despic=====" + l_despic.size());
            // Positions are measured again after the new images and texts are laid out, because
            // the heights change with the content.
            setweizhixinxi();
        } catch (Exception e) {
            LogUtils.d("banner加载异常" + e.toString());
        }
    }

    /**
     * 设置套餐的数据
     */
    private void setgoodcardinfofortype() {

        try {
            if (shopproductdesBean.getData() == null || shopproductdesBean.getData().size() < 1) {
                ToastUtils.toast(DingdingzuowenkaActivty.this, "未查询到具体信息");
                return;
            }
            ShopproductdesBean.Data k = shopproductdesBean.getData().get(0);

            float tempprice = 0, originprice = 0;
            try {
                tempprice = MathUtils.chufadiv(Integer.parseInt(k.getSellPrice()), 100, 2);
                originprice = MathUtils.chufadiv(Integer.parseInt(k.getOriginPrice()), 100, 2);
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
            tv_goodprice.setText(tempprice + "");
            tv_yuanjia.setText("¥" + originprice);
            tv_yuanjia.setPaintFlags(tv_yuanjia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_goodtitle.setText(k.getGoodsDescribe());

        } catch (Exception e) {
            LogUtils.d("banner加载异常" + e.toString());
        }

    }

    /**
     * 当布局被加载后，获取对应的点以及高度
     */
    private void setweizhixinxi() {
        // Each listener waits for a layout pass in which its view has a height above 0, stores
        // getY (the position inside its parent) and the height, then removes itself. Each detail
        // load therefore measures once. The stored values are compared with the scroll view's
        // scrollY.
        linear_gooddes.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (linear_gooddes.getHeight() > 0) {
                            linear_gooddes.getViewTreeObserver().removeOnGlobalLayoutListener(this);// 注意新旧API
                            // 获取控件在父布局中y轴的坐标
                            gooddesy = (int) linear_gooddes.getY();
                            gooddesheight = linear_gooddes.getHeight();
                            LogUtils.d("onGlobalLayout==" + gooddesy + "  高度    " + gooddesheight);
                        }

                    }
                });
        relative_shangpin.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (relative_shangpin.getHeight() > 0) {
                            relative_shangpin.getViewTreeObserver().removeOnGlobalLayoutListener(this);// 注意新旧API
                            // 获取控件在父布局中y轴的坐标
                            goody = (int) relative_shangpin.getY();
                            goodheight = relative_shangpin.getHeight();
                            LogUtils.d("onGlobalLayout==" + goody + "  高度    " + goodheight);
                        }

                    }
                });
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        LogUtils.d("bannerposition===" + position);
    }

    /**
     * shopCarBean holds the cart list response used for the badge; shopcaraddbean holds the
     * add-to-cart response used for its fault message.
     */
    ShopCarBean shopCarBean;
    JavaCallBean shopcaraddbean;

    /**
     * 加入购物车
     *
     * @param appMallProductSonId
     * @param sum
     */
    private void getjiarugouwucheinfo(String appMallProductSonId, String sum) {
        // Sends the package id and the count as strings. Success shows a toast and reloads the
        // cart; every failure path posts INT_SHOPCARADD_FAULT.
        showProgressDialog(" 加入购物车中...");
        OkHttptool.getjiarugouwuche(PreferenceHelper.getInstance(this).getToken(), appMallProductSonId, sum, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("加入购物车中详情====" + string);
                try {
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

    /**
     * 获取我的购物车信息
     */
    private void getgouwuchelistinfo() {
        // Shows no progress dialog, but its result codes still go through mHandler cases that
        // dismiss one.
        OkHttptool.getgouwuchelist(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("查询我的购物车====", string);
                try {
                    shopCarBean = gson.fromJson(string, ShopCarBean.class);
                    if (shopCarBean != null) {
                        if (shopCarBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_SHOPCARLIST_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_SHOPCARLIST_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_SHOPCARLIST_FAULT);
                    }
                } catch (Exception e) {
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
     * 设置购物车中的数量信息·
     */
    private void setgouwuchenuminfo() {
        try {
            // The badge shows the number of entries in the cart data list, not their total
            // quantity; for example, 3 entries show "3" and 0 entries hide the badge. Null data
            // throws, which is caught and leaves the badge as it was.
            if (shopCarBean.getData().size() > 0) {
                tv_gouwuchenum.setText(shopCarBean.getData().size() + "");
                tv_gouwuchenum.setVisibility(View.VISIBLE);
            } else {
                tv_gouwuchenum.setVisibility(View.GONE);
            }
            LogUtils.d(shopCarBean.getData().size() + "");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    /**
     * Request code that links the CALL_PHONE request to the case in onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Number kept from the last call() so it can be dialed after the permission result arrives.
     */
    private String pendingPhone = "";

    /**
     * The call is placed only if CALL_PHONE is already granted. Otherwise a permission request is
     * started, and the result handler retries with the number passed in here.
     */
    public void call(String telPhone) {
        pendingPhone = telPhone;
        if (checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + telPhone);
            intent.setData(data);
            startActivity(intent);
        }
    }

    //根据请求码判断是否有权限和是否拨打电话
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CALL_PERMISSION:
                // A denied result shows a toast. Any other result calls call again, which checks
                // the permission again before dialing.
                if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
                } else {
                    call(pendingPhone);
                }
        }
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it starts an
     * asynchronous request and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = false;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return flag;
    }


    /**
     * 获取立即购买需要传递的购物车类
     *
     * @param l_temp 立即购买时，购物车数据源
     */
    private void getlijigoumaiinfo(List<ShopingGoodBean> l_temp) {
        // Builds one item for the order screen from the first detail entry, the count in tv_num
        // and the current selections. The picture comes from the first selected card. The package
        // id comes from the last selected package, and its name is used only when the detail's
        // grade is not empty; otherwise the grade is set to "".
        String grade = shopproductdesBean.getData().get(0).getGrade();
        String id = shopproductdesBean.getData().get(0).getId();//商品id
        String GoodsName = shopproductdesBean.getData().get(0).getName();//商品名字
        String GoodsPicture = "";//商品的图片
        String SellPrice = shopproductdesBean.getData().get(0).getSellPrice();//出售价格
        String GoodsDescribe = shopproductdesBean.getData().get(0).getGoodsDescribe();//商品描述
        String productSonId = "";//套餐id
        String GoodsTypeName = "";//套餐名字
        for (int i = 0; i < l_goodcard.size(); i++) {
            if (l_goodcard.get(i).isIsselect()) {
                GoodsPicture = l_goodcard.get(i).getImages();
                break;
            }
        }
        for (int i = 0; i < l_goodcardtype.size(); i++) {
            if (l_goodcardtype.get(i).isIsselect()) {
                productSonId = l_goodcardtype.get(i).getId();
                if (!TextUtils.isEmpty(grade)) {
                    GoodsTypeName = l_goodcardtype.get(i).getName();
                }
            }
        }
        // Same integer text as the onClick parse, so the order screen gets the count shown on
        // screen.
        int sum = Integer.parseInt(tv_num.getText().toString());//点击的数量
        ShopingGoodBean shopBean = new ShopingGoodBean();
        shopBean.setId(id);
        shopBean.setName(GoodsName);
        shopBean.setGoodsDescribe(GoodsDescribe);
        shopBean.setImages(GoodsPicture);
        shopBean.setSellPrice(SellPrice);
        shopBean.setProductSonId(productSonId);
        shopBean.setSum(sum);
        shopBean.setGrade(GoodsTypeName);
        l_temp.add(shopBean);

    }
}

/*
 * Shows one Chinese essay's record and its list of correction history entries fetched from the
 * server, and routes each list action to another screen or request. On resume, gettougaoyuzhi runs
 * first while yuzhicallback is still null, and its success message on mHandler then starts
 * getnotifyinfo; once yuzhicallback is set, later resumes only refetch the history. The network
 * callbacks parse JSON with Gson, store the result in fields and post a what-code to mHandler,
 * whose cases update the Room record, flag entries against the threshold, refresh the adapter and
 * fill the header views. TIF images are downloaded one request per URL and each is decoded to a
 * PNG in internal storage, with paths collected in map_tif by index until all have arrived and are
 * shown in order.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.polish.CnPolishActivity;
import com.sylenex.nhstudent.activity.polish.CnPolishResultActivity;
import com.sylenex.nhstudent.adapter.ChinesePigaiDesAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ZuowenBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.room.ZuowenDataBase;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.utils.TougaoGuizeforDesDialog;
import com.sylenex.nhstudent.utils.TuihuiReasonDialog;
import com.sylenex.nhstudent.webservice.HttpOkhUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.beyka.tiffbitmapfactory.TiffBitmapFactory;

/**
 * One onClick handles both views registered in initclick: the expand arrow and the essay-card
 * entry.
 */
public class ZhongwenzuowenPigaiDesActivty extends BaseActivity implements View.OnClickListener {


    private TextView tv_title;
    private TextView tv_pigai_num;
    private TextView tv_createtime;
    private TextView tv_fenshu;
    private TextView tv_content;
    private ImageView img_more;
    private RecyclerView mRecyclerView;//中文作文批改-------列表
    private ChinesePigaiDesAdapter chinesePigaiListAdapter;
    /**
     * Read from the "titleId" intent extra in initViews and passed to getchinesehistory to select
     * which essay's history is fetched.
     */
    private String titleId;
    /**
     * Last successfully parsed history response; null until the first INT_NOTIFY_SUCCESS.
     * setuidata, setroomdata and pigaides read it, so they rely on a fetch having completed.
     */
    private ChinesePigaiDesInfoBean chinesePigaiInfoBean;
    LinearLayout linear_maika;

    /**
     * what-codes for mHandler; the network callbacks only post these, and the matching handler
     * case does the follow-up work.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    /**
     * Threshold response; onResume treats null as "threshold not fetched yet". It is assigned even
     * when the status is not 0, so a later resume skips the threshold request.
     */
    JavaCallBean yuzhicallback;
    private static final int INT_YUZHI_SUCCESS = 6;
    public static final int INT_YUZHI_FAULT = 7;
    private static final int INT_TOUGAO_SUCCESS = 8;
    public static final int INT_TOUGAO_FAULT = 9;
    JavaCallBean tougaocallback;

    /**
     * One INT_TIF message arrives per converted page; map_tif keys pages by their original index
     * so that out-of-order completions can be sorted back into order.
     */
    public static final int INT_TIF = 10;
    private Map<Integer, String> map_tif = new HashMap<>();
    /**
     * Replaced by the server's list on each fetch; adapter callbacks look up entries in it by the
     * position they report.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> l_pigailist = new ArrayList<>();
    int page = 1;
    int rows = 10;

    /**
     * Threshold shown by the dialog; starts at "90" and is overwritten with the server value in
     * INT_YUZHI_SUCCESS.
     */
    String fenshu = "90";
    /**
     * Index of the entry being submitted; set in pigaijilvtougao and read later by tougao and by
     * the INT_TOUGAO_SUCCESS case, so both act on the same row.
     */
    int tougaoposition = 0;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongwen_zuowenpigai_des;
    }

    @Override
    protected void initViews() {
        // getExtras() must return a bundle; when the key is missing the default "" is used.
        titleId = this.getIntent().getExtras().getString("titleId", "");
        tv_title = findViewById(R.id.tv_title);
        tv_pigai_num = findViewById(R.id.tv_pigai_num);
        tv_createtime = findViewById(R.id.tv_createtime);
        tv_fenshu = findViewById(R.id.tv_fenshu);
        tv_content = findViewById(R.id.tv_content);
        img_more = findViewById(R.id.img_more);
        linear_maika = findViewById(R.id.linear_maika);

        mRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);

        // The adapter receives the current list instance; because getnotifyinfo later swaps in a
        // new list object, the success case hands it over again with setdata.
        chinesePigaiListAdapter = new ChinesePigaiDesAdapter(this, l_pigailist);
        chinesePigaiListAdapter.setPigaiCallBack(new ChinesePigaiDesAdapter.PigaiCallBack() {
            @Override
            public void jixupigai(int i) {
                Intent intent = new Intent();
                String channel = l_pigailist.get(i).getCorrectChannel();
                if (channel.equalsIgnoreCase("8") || channel.equalsIgnoreCase("10")) {
                    intent.setClass(ZhongwenzuowenPigaiDesActivty.this, CewenwangxiezuowenTongbuActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(i).getId());//批改id
                    //添加课本集联
                    bundle.putParcelable("syncBookSet", l_pigailist.get(i).getSyncBookSet());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (channel.equalsIgnoreCase("5") || channel.equalsIgnoreCase("6") || channel.equalsIgnoreCase("7")) {
                    intent.setClass(ZhongwenzuowenPigaiDesActivty.this, ZhenrenpigaiActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(i).getId());//批改id
                    bundle.putString("judgeTeacherId", l_pigailist.get(i).getJudgeTeacherId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    //续批功能
                    intent = new Intent();
                    intent.setClass(ZhongwenzuowenPigaiDesActivty.this, CewenwangxiezuowenActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(i).getId());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void pigaides(int i) {
                Intent intent = new Intent();
                String channel = l_pigailist.get(i).getCorrectChannel();
                String createTime = l_pigailist.get(i).getCreateTime();
                boolean isclick;
                try {
                    isclick = getisNewReport(createTime);//true--新
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    isclick = true;
                }
                if (channel.equalsIgnoreCase("4") || channel.equalsIgnoreCase("9")) {
                    intent = new Intent();
                    intent.setClass(ZhongwenzuowenPigaiDesActivty.this, YoudaoPingfenDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(i).getId());
                    // The title comes from the screen-level record in chinesePigaiInfoBean, not
                    // from the history entry, because every entry belongs to the same essay.
                    bundle.putString("titlename", chinesePigaiInfoBean.getData().getContent().getTitle());
                    bundle.putString("content_num", l_pigailist.get(i).getWordCount());
                    bundle.putString("status", l_pigailist.get(i).getHasContribute());
                    bundle.putString("channel", channel);
                    bundle.putBoolean("isNewReport", isclick);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (channel.equalsIgnoreCase("2")) {
                    intent = new Intent();
                    intent.setClass(ZhongwenzuowenPigaiDesActivty.this, CewenwangDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(i).getId());
                    bundle.putString("status", l_pigailist.get(i).getHasContribute());
                    bundle.putString("grade", l_pigailist.get(i).getGrade());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (channel.equalsIgnoreCase("5") || channel.equalsIgnoreCase("6") || channel.equalsIgnoreCase("7")) {
                    intent.setClass(ZhongwenzuowenPigaiDesActivty.this, ZhenrenpigaiDesActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(i).getId());
                    bundle.putString("status", l_pigailist.get(i).getHasContribute());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (channel.equalsIgnoreCase("8") || channel.equalsIgnoreCase("10")) {
                    intent.setClass(ZhongwenzuowenPigaiDesActivty.this, YoudaoPingfenDesYTJActivty.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(i).getId());
                    bundle.putString("titlename", chinesePigaiInfoBean.getData().getContent().getTitle());
                    bundle.putString("content_num", l_pigailist.get(i).getWordCount());
                    bundle.putString("status", l_pigailist.get(i).getHasContribute());
                    //添加课本集联
                    bundle.putParcelable("syncBookSet", l_pigailist.get(i).getSyncBookSet());
                    bundle.putBoolean("isNewReport", isclick);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    LogUtils.d("无渠道信息");
                }
            }

            @Override
            public void lookpic(int i) {
                // Only the first URL decides the path: if it contains "tif", the whole array goes
                // through permission check, download and PNG conversion. map_tif is cleared first
                // so pages from an earlier view don't count toward the new total.
                String[] pics = l_pigailist.get(i).getImgUrl();
                map_tif.clear();
                if (pics != null) {
                    if (pics[0].contains("tif")) {
                        choosePhoto(pics);
                    } else {
                        PicLookUtils.showonepiclistforadapter(ZhongwenzuowenPigaiDesActivty.this, pics);
                    }
                }
            }

            @Override
            public void pigaijilvtougao(int i) {
                //判断-----------是否已经投稿了
                LogUtils.d("tougao");
                // Stored before the dialog opens because tougao takes no argument and reads the
                // position from this field.
                tougaoposition = i;
                String tougaokey = l_pigailist.get(i).getHasContribute();
                // A hasContribute value of "1" means the entry was already submitted, so only a
                // toast is shown and no request is made.
                if (tougaokey.equalsIgnoreCase("1")) {
                    ToastUtils.toast(ZhongwenzuowenPigaiDesActivty.this, "已经投稿");
                } else {
                    // The dialog is given the current threshold fenshu, and its confirm callback
                    // starts the tougao request.
                    new TougaoGuizeforDesDialog(ZhongwenzuowenPigaiDesActivty.this, fenshu, new TougaoGuizeforDesDialog.MessageCallBack() {
                        @Override
                        public void zhentougao() {
                            dismissProgressDialog();
                            //发起投稿申请
                            tougao();
                        }
                    }).show();
                }
            }

            @Override
            public void tuihuireason(int i) {
                // Shows the entry's backReason in a dialog; its callback only dismisses the
                // progress dialog.
                String reason = l_pigailist.get(i).getBackReason();
                new TuihuiReasonDialog(ZhongwenzuowenPigaiDesActivty.this, reason, new TuihuiReasonDialog.MessageCallBack() {
                    @Override
                    public void zhentougao() {
                        dismissProgressDialog();
                    }
                }).show();
            }

            @Override
            public void polish(ChinesePigaiDesInfoBean.Data.History history) {

                if (history.getRewriteList().isEmpty()) {
                    CnPolishActivity.Companion.start(ZhongwenzuowenPigaiDesActivty.this, Integer.parseInt(history.getId()), history.getGrade());
                } else {
                    CnPolishResultActivity.Companion.start(ZhongwenzuowenPigaiDesActivty.this, history.getRewriteList().get(0).getId());
                }
            }

        });
        mRecyclerView.setAdapter(chinesePigaiListAdapter);
    }

    //设置界面数据
    private void setuidata() {
        // Fills the header from the essay-level content of the last fetched response.
        ChinesePigaiDesInfoBean.Data.Content content = chinesePigaiInfoBean.getData().getContent();
        tv_createtime.setText(content.getCreateTime());
        tv_title.setText(content.getTitle());//作文标题
        tv_pigai_num.setText(content.getAssessCount() + "次修改");//批改总数

        // An empty score only hides the view; the text is still set, so an empty score becomes
        // just "分".
        if (TextUtils.isEmpty(content.getScore())) {
            tv_fenshu.setVisibility(View.GONE);
        } else {
            tv_fenshu.setVisibility(View.VISIBLE);
        }
        tv_fenshu.setText(content.getScore() + "分");//作文分数
        String strcontent = content.getContent();//作文内容
        //文章内容，进行分段处理
        String replacecontentlb = strcontent.replaceAll(" ", "");
        String[] array = replacecontentlb.split("\n");
        List<String> list = new ArrayList<>();
        for (String str : array) {
            str = str.replaceAll(" ", "");
            list.add("        " + str + "\n");
        }
        String result = "";
        for (String s : list) {
            result += s;
        }
        tv_content.setText(result);

    }

    @Override
    protected void setDate() {
        // Sets the header and registers the click listeners; data loading happens in onResume, so
        // returning from another screen refreshes the list.
        setBackShow(true);
        setHeadTitle("中文作文批改记录");
        initclick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume fetches the threshold, whose success case chains into getnotifyinfo.
        // Later resumes go straight to the history, because the threshold is reused.
        if (yuzhicallback == null) {
            //获取投稿阈值
            gettougaoyuzhi();
        } else {
            //获取批改记录
            getnotifyinfo();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    private void initclick() {
        img_more.setOnClickListener(this);
        linear_maika.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_more:
                //作文-----展开
                tv_content.setMaxLines(100);
                img_more.setVisibility(View.GONE);
                break;
            case R.id.linear_maika:
                //作文----作文卡
                intent.setClass(this, DingdingzuowenkaActivty.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * The no-arg Handler binds to the Looper of the thread that creates the activity, so
     * handleMessage runs the view updates there no matter which thread the network callbacks post
     * from.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // setroomdata runs before the list is flagged. setmypigailistinfo parses
                    // yuzhicallback.getData(), which onResume's ordering has already assigned by
                    // the time history arrives.
                    setroomdata();
                    //设置投稿标识
                    setmypigailistinfo();
                    chinesePigaiListAdapter.setdata(l_pigailist);
                    chinesePigaiListAdapter.notifyDataSetChanged();
                    //设置信息
                    setuidata();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_YUZHI_SUCCESS:
                    dismissProgressDialog();
                    //阈值
                    String yuzhi = yuzhicallback.getData();
                    fenshu = yuzhi;
                    //然后获取列表
                    getnotifyinfo();
                    break;
                case INT_YUZHI_FAULT://投稿阈值获取失败
                    dismissProgressDialog();
                    break;
                case INT_TOUGAO_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(ZhongwenzuowenPigaiDesActivty.this, "投稿成功");
                    // Marks the row as submitted locally and redraws only that item, so no refetch
                    // is needed to show the new state.
                    l_pigailist.get(tougaoposition).setHasContribute("1");
                    chinesePigaiListAdapter.notifyItemChanged(tougaoposition);
                    break;
                case INT_TOUGAO_FAULT:
                    dismissProgressDialog();
                    String fault = "投稿异常，请稍后重试";
                    // The server's message is used when the response parsed and has a non-empty
                    // msg; otherwise the generic text is shown.
                    if (tougaocallback != null && !TextUtils.isEmpty(tougaocallback.getMsg())) {
                        fault = tougaocallback.getMsg();
                    }
                    ToastUtils.toast(ZhongwenzuowenPigaiDesActivty.this, fault);
                    break;
                case INT_TIF:

                    // index and allnum come from setpdfinfos. For example, with allnum 3 and pages
                    // finishing in the order 2, 0, 1, the viewer opens only on the third message
                    // and shows the pages in order 0, 1, 2 after sorting the Integer keys. A
                    // failed download posts nothing, so the count stays below allnum and the
                    // viewer does not open.
                    Bundle databundle = msg.getData();
                    String pngpath = databundle.getString("path", "");
                    int pos = databundle.getInt("index", 0);
                    int allnum = databundle.getInt("allnum", 0);
                    map_tif.put(pos, pngpath);
                    if (map_tif.size() >= allnum) {
                        String[] pngs = new String[map_tif.size()];
                        Object[] keys = map_tif.keySet().toArray();
                        Arrays.sort(keys);
                        for (int i = 0; i < keys.length; i++) {
                            pngs[i] = map_tif.get(keys[i]);
                            LogUtils.d("pics==" + pngs[i]);
                        }
                        PicLookUtils.showonepiclistforadapter(ZhongwenzuowenPigaiDesActivty.this, pngs);
                    }
                    break;
            }
        }
    };


    private void getnotifyinfo() {
        // Status 0 counts as success. Both a non-zero status and a parse exception post
        // INT_NOTIFY_FAULT, which only dismisses the progress dialog and leaves the old list
        // shown.
        showProgressDialog(" 信息获取中...");
        OkHttptool.getchinesehistory(PreferenceHelper.getInstance(this).getToken(), titleId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String info) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取详情数据====" + info);
                try {
                    chinesePigaiInfoBean = gson.fromJson(info, ChinesePigaiDesInfoBean.class);
                    if (chinesePigaiInfoBean != null && chinesePigaiInfoBean.getStatus() == 0) {
                        //获取成功
                        l_pigailist.clear();
                        l_pigailist = chinesePigaiInfoBean.getData().getHistoryList();
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else {
                        //获取失败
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

    /*
     存储线上作文批改记录
    * */
    private void setroomdata() {
        // Upserts a local record keyed by the essay's serialNo. assessCount must be an integer
        // string, or Integer.parseInt throws. A new record starts with the current score, the
        // count and false; an existing record only gets its count updated before being written
        // back.
        int pnum = Integer.parseInt(chinesePigaiInfoBean.getData().getContent().getAssessCount());
        String fenshu = chinesePigaiInfoBean.getData().getContent().getScore();
        String zuowenno = chinesePigaiInfoBean.getData().getContent().getSerialNo();
        ZuowenDataBase dataBase = ZuowenDataBase.getDatabase(this);
        ZuowenBean zuowenBean = dataBase.zuowenDataBeanDao().loadzuowenno(zuowenno);
        if (zuowenBean == null) {
            zuowenBean = new ZuowenBean(zuowenno, fenshu, pnum, false);
            dataBase.zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
        } else {
            zuowenBean.setPnum(pnum);
            dataBase.zuowenDataBeanDao().insertzuowendatabean(zuowenBean);
        }
    }

    /*
     获取投稿阈值
     * */
    private void gettougaoyuzhi() {
        // Loads the score threshold. Only status 0 posts success, and a malformed body or failed
        // request posts INT_YUZHI_FAULT, which leaves the history unfetched on this resume.
        showProgressDialog(" 数据更新中...");
        OkHttptool.gettougaoyuzhiinfo(PreferenceHelper.getInstance(this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String info) {
                LogUtils.d("获取投稿阈值信息===" + info);
                Gson gson = new Gson();
                try {
                    yuzhicallback = gson.fromJson(info, JavaCallBean.class);
                    if (yuzhicallback != null && yuzhicallback.getStatus() == 0) {
                        //获取成功
                        mHandler.sendEmptyMessage(INT_YUZHI_SUCCESS);
                    } else {
                        //获取失败
                        mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YUZHI_FAULT);
            }
        });

    }

    /*
     * 投稿
     * */
    private void tougao() {
        // Submits the entry at tougaoposition by its id. The parsed response is kept in
        // tougaocallback so the fault case can show the server's msg.
        showProgressDialog(" 投稿中...");
        OkHttptool.gettougaoinfo(PreferenceHelper.getInstance(this).getToken(), l_pigailist.get(tougaoposition).getId(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String info) {
                LogUtils.d("投稿===" + info);
                Gson gson = new Gson();
                try {
                    tougaocallback = gson.fromJson(info, JavaCallBean.class);
                    if (tougaocallback != null && tougaocallback.getStatus() == 0) {
                        //投稿成功
                        mHandler.sendEmptyMessage(INT_TOUGAO_SUCCESS);
                    } else {
                        //投稿失败
                        mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TOUGAO_FAULT);
            }
        });

    }

    //对比-------设置批改是否达到投稿要求
    private void setmypigailistinfo() {
        // Entries whose score parses to at least the threshold are flagged. With threshold "90", a
        // score of "92.5" gives true, "88" gives false and "" gives false. A non-numeric score or
        // threshold makes Double.parseDouble throw.
        double tougaoyuzhi = Double.parseDouble(yuzhicallback.getData());
        for (int i = 0; i < l_pigailist.size(); i++) {
            String fenshu = l_pigailist.get(i).getScore();
            boolean tougao = false;
            if (!TextUtils.isEmpty(fenshu)) {
                double pigaifenshu = Double.parseDouble(fenshu);
                if (pigaifenshu >= tougaoyuzhi) {
                    tougao = true;
                }
            }
            l_pigailist.get(i).setIstougaook(tougao);
        }
    }

    /*-----批量下载tif文件
  每个文件转成png，全部完成后按顺序展示*/
    private void downloadtif(String[] pics) {
        // Starts one independent download per URL, passing each one its index and the total so the
        // handler knows when every page has arrived.
        for (int i = 0; i < pics.length; i++) {
            setpdfinfos(pics[i], i, pics.length);
        }
    }

    //下载tif------转化为png
    private void setpdfinfos(String pdfurl, int pos, int allnum) {
        // Downloads go to a "tiffile" folder in app-private storage, which is created on first
        // use. Each file is named by the current time in milliseconds.
        String localpath = this.getApplicationContext().getFilesDir().getAbsolutePath() + "/tiffile/";
        File file = new File(localpath);
        if (!file.exists()) {
            file.mkdirs();
        }
        String namestr = DateUtils.getCurTimeLong() + "";
        // 创建文件到该路径下
        File file1 = new File(localpath + "/", namestr + ".tif");
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String pdfpath = file1.getAbsolutePath();
        // An empty URL shows a toast and returns without downloading, so no INT_TIF message is
        // posted for that page.
        if (TextUtils.isEmpty(pdfurl)) {
            ToastUtils.toast(this, "下载地址为空！");
            return;
        }
        HttpOkhUtils.getInstance().download(pdfurl, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissProgressDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dismissProgressDialog();

                InputStream is;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                is = response.body().byteStream();
                //下载后保存的路径
                fos = new FileOutputStream(new File(pdfpath));
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }

                fos.flush();
                LogUtils.d("下载tif成功路径===" + pdfpath);
                //tif解码为图片
                Bitmap bitmap = TiffBitmapFactory.decodeFile(new File(pdfpath));
                String namestr = DateUtils.getCurTimeLong() + "";

                File file1 = new File(localpath + "/", namestr + ".png");
                String pngpath = file1.getAbsolutePath();
                saveBitmapAsPng(bitmap, file1);

                Message msg = new Message();
                msg.what = INT_TIF;
                Bundle bundle = new Bundle();
                bundle.putString("path", pngpath);
                bundle.putInt("index", pos);
                bundle.putInt("allnum", allnum);
                msg.setData(bundle);
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 将bitmap保存为png
     */
    public static void saveBitmapAsPng(Bitmap bmp, File f) {
        // Writes the bitmap as PNG. The quality argument 100 has no effect on lossless PNG output.
        // I/O exceptions are printed and not rethrown, so the caller still posts the path either
        // way.
        try {
            FileOutputStream out = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查权限后下载tif图片
     */
    private void choosePhoto(String[] pics) {

        // On API 33 and above the check is for READ_MEDIA_IMAGES. A request is made only when both
        // that permission and WRITE_EXTERNAL_STORAGE are missing; otherwise the download starts at
        // once.
        if (Build.VERSION.SDK_INT >= 33) {

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // The download runs only when every requested permission is
                                // granted; any denial shows a toast and nothing is fetched.
                                if (allGranted) {

                                    downloadtif(pics);
                                } else {
                                    Toast.makeText(ZhongwenzuowenPigaiDesActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                downloadtif(pics);
            }
        } else {
            // Below API 33 the same both-missing check uses READ_EXTERNAL_STORAGE, and it requests
            // camera, read and write storage together.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionX.init(this)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                // As above, all three permissions must be granted before
                                // downloading starts.
                                if (allGranted) {
                                    downloadtif(pics);
                                } else {
                                    Toast.makeText(ZhongwenzuowenPigaiDesActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            } else {
                downloadtif(pics);
            }
        }
    }
}

/*
 * Shows the detail page of one writing lesson, keyed by the journalId passed in the intent, and
 * builds a share image when the user taps share. setDate sets up both adapters and requests the
 * detail. Its success message makes mHandler parse the content JSON into l_learn, which both lists
 * share, and then request the share info. That reply lets setshareinfos parse the coordinates and
 * start three Glide loads, which fill the background, avatar and cover bitmaps. Tapping share
 * composes those bitmaps on a worker thread and opens the share dialog on the UI thread.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.LearWriteDesAdapter;
import com.sylenex.nhstudent.adapter.LearWriteLabelAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.LearnWriteDesBean;
import com.sylenex.nhstudent.bean.LearnWriteLabelBean;
import com.sylenex.nhstudent.bean.LearnWriteShareBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.BitmapDrawForLearnWriteUtil;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 学写作的讲解背后详情页
 */
public class LearnWriteDesActivty extends BaseSecondActivity implements View.OnClickListener {


    RelativeLayout relative_parent;
    /**
     * The composed share image handed to the share call; reset to null on every share tap before
     * it is rebuilt.
     */
    Bitmap shareBitmap;
    Bitmap shareBitmap_userhead;     //头像可能没有，那就需要设置图片
    /**
     * Background loaded from the share info's img URL; sharing is refused until both this and
     * shareBitmap_fm are loaded.
     */
    Bitmap shareBitmap_bg;
    /**
     * Cover loaded from the detail bean's coverImg; drawn into the cover box of the share image.
     */
    Bitmap shareBitmap_fm;

    RecyclerView recyclerview;
    ImageView img_labelshowstatus;
    RecyclerView recyclerview_label;
    ScrollView scrollview;
    TextView tv_share;

    /**
     * Posted by the network callbacks and handled in mHandler; only the two success codes start
     * further work, and the fault codes change nothing on screen.
     */
    private static final int INT_LEARNWRITE_SUCCESS = 908;       //学写作详情请求成功
    private static final int INT_LEARNWRITE_FAULT = 909;
    private static final int INT_LEARNWRITE_SHARE_SUCCESS = 910;       //分享内容请求成功
    private static final int INT_LEARNWRITE_SHARE_FAULT = 911;



    UserJavaBean userJavaBean;
    /**
     * Keys both the detail request and the share-info request; empty if the extra is absent, null
     * if the intent has no extras at all.
     */
    String journalId;
    /**
     * Used both as the page title and as the one-line title drawn on the share image.
     */
    String titlename;
    boolean isVip = false;
    /**
     * URL of the avatar, loaded circle-cropped for the share image; if it fails, the default head
     * drawable is used.
     */
    String userAvatar;


    LearnWriteDesBean learnWriteDesBean;
    /**
     * One list instance shared by both adapters, so it is cleared and refilled in place rather
     * than reassigned; replacing it would leave the adapters showing the old list.
     */
    List<LearnWriteLabelBean> l_learn = new ArrayList<>();
    LearWriteDesAdapter learWriteDesAdapter;
    /**
     * Mirrors whether recyclerview_label is visible; each tap on img_labelshowstatus flips both
     * together.
     */
    boolean isShowLabel = false;
    LearWriteLabelAdapter labelAdapter;
    //分享流程。1：先走分享的讲解列表接口，获取背景和坐标。2：加载图片，拿到图片再按坐标画在背景上



    LearnWriteShareBean learnWriteShareBean;
    LearnWriteShareBean.CoordBean coordBean;            //分享图上各元素的坐标，来自分享接口。


    /**
     * Network callbacks only post message codes; parsing the content list, notifying adapters and
     * starting the image loads all happen here on the main looper. A reply that comes after the
     * page is destroyed is dropped: Glide refuses a load for a destroyed activity.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case INT_LEARNWRITE_SUCCESS:
                    // Clearing first keeps a repeated success from appending the same entries
                    // twice.
                    l_learn.clear();
                    String content = learnWriteDesBean.getData().getContent();

                    Gson gson = new Gson();

                    // The TypeToken keeps the element type, so Gson builds LearnWriteLabelBean
                    // items rather than generic maps.
                    Type type2 = new TypeToken<List<LearnWriteLabelBean>>() {
                    }.getType();
                    // Parsing goes into a temporary list: if the content is malformed, or null so
                    // that addAll throws, nothing is added and l_learn stays empty.
                    List l_totest = new ArrayList<LearnWriteLabelBean>();
                    try {
                        l_totest.addAll((Collection) gson.fromJson(content, type2));
                    } catch (Exception e2) {
                        LogUtils.d(e2.toString());

                    }
                    l_learn.addAll(l_totest);
                    learWriteDesAdapter.notifyDataSetChanged();
                    labelAdapter.notifyDataSetChanged();

                    // Share info is fetched only after the detail succeeds, because the share
                    // image also needs this bean's cover image and intro.
                    getjournalshareinfo();
                    break;

                case INT_LEARNWRITE_SHARE_SUCCESS:
                    setshareinfos();
                    break;

                case INT_LEARNWRITE_FAULT:
                    break;


            }
        }
    };


    @Override
    protected int getContentViewResId() {
        return R.layout.activity_learnwrite_des;
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent over the header; setparentjushang then pushes
        // relative_parent down by the status bar height so content is not covered.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        relative_parent = findViewById(R.id.relative_parent);
        recyclerview = findViewById(R.id.recyclerview);
        img_labelshowstatus = findViewById(R.id.img_labelshowstatus);
        recyclerview_label = findViewById(R.id.recyclerview_label);
        scrollview = findViewById(R.id.scrollview);
        tv_share = findViewById(R.id.tv_share);

        setparentjushang();

        // Fills journalId, titlename and userAvatar, which setDate later reads for the title and
        // the requests.
        getdatafromIntent();

    }

    @Override
    protected void setDate() {
        // The adapters are created before getJournalDes runs, because the success message notifies
        // both of them.
        setHeadTitle(titlename);
        setBackShow(true);
        initclick();
        initadapter();
        getJournalDes();
    }

    private void initadapter() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The list does not scroll by itself, so the outer ScrollView does the scrolling;
        // scrollToPosition moves that ScrollView.
        recyclerview.setNestedScrollingEnabled(false);
        learWriteDesAdapter = new LearWriteDesAdapter(LearnWriteDesActivty.this, l_learn, new LearWriteDesAdapter.LearnWriteCallBack() {
            @Override
            public void setcallback(int position) {
                // The position indexes l_learn directly and opens the report page for that item's
                // judgeId, with fixed extras.
                String judgeId = l_learn.get(position).getJudgeId();
                LogUtils.d("judgeid===" + judgeId);
                Intent intent = new Intent();
                intent.setClass(LearnWriteDesActivty.this, LearnWriteDesForReportActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid", judgeId);
                bundle.putBoolean("isNewReport", true);
                bundle.putString("channel", "9");
                bundle.putBoolean("ismine", false);
                bundle.putString("bujixu", "no");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        recyclerview.setAdapter(learWriteDesAdapter);

        recyclerview_label.setLayoutManager(new LinearLayoutManager(this));
        // Built on the same l_learn, so label row i matches detail item i; tapping a label scrolls
        // the detail list to that item.
        labelAdapter = new LearWriteLabelAdapter(LearnWriteDesActivty.this, l_learn, new LearWriteLabelAdapter.LearnWriteCallBack() {
            @Override
            public void setcallback(int position) {
                LogUtils.d("调准到指定位置===" + position);
                scrollToPosition(position);
            }
        });
        recyclerview_label.setAdapter(labelAdapter);
    }

    private void initclick() {
        img_labelshowstatus.setOnClickListener(this);
        tv_share.setOnClickListener(this);
    }

    private void getdatafromIntent() {
        try {

            // With no extras, the bundle is null and getString throws; the catch leaves all three
            // fields null.
            Bundle bundle = getIntent().getExtras();
            journalId = bundle.getString("journalId", "");
            titlename = bundle.getString("titlename", "");
            userAvatar = bundle.getString("userAvatar", "");

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }


    //顶部留出状态栏高度的间距
    private void setparentjushang() {

        // The cast requires relative_parent to sit inside a RelativeLayout; only the top margin is
        // changed, to the status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParams.setMargins(0,top,0,0);

        relative_parent.setLayoutParams(layoutParams);  //使设置好的布局参数应用到控件
        LogUtils.d("top=====" + top);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.img_labelshowstatus:

                if (isShowLabel) {
                    isShowLabel = false;
                    recyclerview_label.setVisibility(View.GONE);
                } else {
                    isShowLabel = true;
                    recyclerview_label.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.tv_share:
                sharedialog();
                break;

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Posts the success code only when the reply parses and its status is 0; a non-zero status, a
     * null bean or a parse exception all post the fault code.
     */
    private void getJournalDes() {
        String Token = PreferenceHelper.getInstance(LearnWriteDesActivty.this).getToken();
        String Stuid = PreferenceHelper.getInstance(LearnWriteDesActivty.this).getStuid();

        OkHttptool.getJudgeJournalDes(Token, journalId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("学写作文的列表详情=====", string);
                try{
                    learnWriteDesBean = gson.fromJson(string, LearnWriteDesBean.class);
                    if (learnWriteDesBean != null) {
                        if (learnWriteDesBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_LEARNWRITE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_LEARNWRITE_FAULT);
            }
        });
    }

    private void scrollToPosition(int position) {
        // This loop only logs the recorded heights; the scroll offset is computed below.
        for (int i = 0; i < l_learn.size(); i++) {
            LogUtils.d(i + "position的高度====" + learWriteDesAdapter.heightMap.get(i));
        }
        // The offset is the sum of the heights of every item before the target; for example,
        // heights 300, 500 and 200 with position 2 give 300+500 = 800.
        int totalY = 0;
        // Position 0 scrolls to the top; the loop would also give 0 there.
        if (position == 0) {
            totalY = 0;
        } else {
            for (int i = 0; i < position; i++) {          //position之前的所有子项高度累加
                totalY += learWriteDesAdapter.heightMap.get(i);
            }
        }
        LogUtils.d("totalY=" + totalY);
        scrollview.scrollTo(0, totalY);
    }


    private void sharedialog() {


        // Composing the bitmaps runs off the main thread; the toast and the dialog are sent back
        // with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();


                shareBitmap = null;
                //没有加载到头像时，用默认头像
                if (shareBitmap_userhead == null) {
                    // The avatar has a fallback, so a failed avatar load never blocks sharing.
                    shareBitmap_userhead = BitmapUtils.drawableToBitamp(getDrawable(R.drawable.img_person_head));
                }

                // Without the background or the cover, nothing is composed. If the share info
                // never arrived, these stay null and every tap only shows this toast.
                if (shareBitmap_bg == null || shareBitmap_fm == null){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.toast(LearnWriteDesActivty.this, "分享内容加载中，请稍后分享");
                        }
                    });

                    return;
                }
                    LogUtils.d("开始绘制内容");

                    // Returns null when no coordinates were parsed; the bundled share image then
                    // takes its place.
                    shareBitmap = drawableShareBitmapInfo();

                    if (shareBitmap == null){
                        shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_learnwrite_shareinfo);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PreferenceHelper.getInstance(LearnWriteDesActivty.this).setIsgetzuowennum(false);
                            WxShareUtils wxShareUtils = new WxShareUtils(LearnWriteDesActivty.this);
                            // The share dialog reports the chosen type. If checkweixin passes, a
                            // second dialog must be confirmed before shareBitmap is sent with that
                            // type.
                            alterShareDialog(new ShareCallBack() {
                                @Override
                                public void callBack(String type) {
                                    LogUtils.d("type====" + type);
                                    //进行微信分享
                                    if (checkweixin()) {
                                        alterAnotherDialog(new AlterAnotherProjectCallBack() {
                                            @Override
                                            public void alterCallBack() {
                                                    wxShareUtils.sharewxforlearnwriteimage(type, shareBitmap);
                                            }
                                        });
                                    } else {
                                        ToastUtils.toast(LearnWriteDesActivty.this, "请安装微信再进行分享！");
                                    }
                                }
                            });
                        }
                    });


            }
        }.start();
    }

    /**
     * Same reply handling as getJournalDes: only status 0 posts the success code that leads to
     * setshareinfos.
     */
    private void getjournalshareinfo() {
        String Token = PreferenceHelper.getInstance(LearnWriteDesActivty.this).getToken();

        OkHttptool.getJudgeJournalShereInfo(Token, journalId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("学写作文的分享的内容=====", string);
                try{
                    learnWriteShareBean = gson.fromJson(string, LearnWriteShareBean.class);
                    if (learnWriteShareBean != null) {
                        if (learnWriteShareBean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_LEARNWRITE_SHARE_SUCCESS);
                        } else {
                            mHandler.sendEmptyMessage(INT_LEARNWRITE_SHARE_FAULT);
                        }
                    } else {
                        mHandler.sendEmptyMessage(INT_LEARNWRITE_SHARE_FAULT);
                    }
                }catch (Exception e){
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_LEARNWRITE_SHARE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                Log.d("onfailed", "请求失败。。。。");
                mHandler.sendEmptyMessage(INT_LEARNWRITE_SHARE_FAULT);
            }
        });
    }


    private void setshareinfos(){
        String cover = learnWriteShareBean.getData().getImg();
        String coord = learnWriteShareBean.getData().getCoord();

        Gson g1 = new Gson();
        try {
            // coord is a JSON string nested inside the reply and is parsed on its own; if parsing
            // fails, coordBean stays as it was, null at first.
            coordBean = g1.fromJson(coord, LearnWriteShareBean.CoordBean.class);

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

        // The three loads run independently and can finish in any order; each only stores its
        // field, and sharedialog checks the fields when share is tapped. The empty onLoadCleared
        // keeps bitmaps already stored.
        Glide.with(this).asBitmap().load(cover).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
               shareBitmap_bg = resource;
                LogUtils.d("背景图成功");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.d("背景图加载失败 ====onLoadFailed");
            }
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // circleCrop makes the avatar round before it is stored; a failed load leaves the field
        // unchanged.
        Glide.with(this).asBitmap().load(userAvatar).circleCrop().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareBitmap_userhead = resource;
                LogUtils.d("头像成功");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.d("头像图片加载失败 ====onLoadFailed");
            }
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

        // The cover URL comes from the detail reply, not the share reply, which is why this runs
        // only after the detail succeeds.
        Glide.with(this).asBitmap().load(learnWriteDesBean.getData().getCoverImg()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareBitmap_fm = resource;
                LogUtils.d("封面成功");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                LogUtils.d("封面图片加载失败 ====onLoadFailed");
            }
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });


    }

    /**
     * 根据坐标，在背景图上绘制头像、封面、标题和简介，坐标都来自分享接口
     */
    private Bitmap drawableShareBitmapInfo() {
        // 根据坐标点和图片大小设置图片显示的位置
        if (coordBean == null){
            return null;
        }
        // Each list is read as left, top, right, bottom in background-bitmap pixels and needs at
        // least four entries; for example, avatar [40, 60, 140, 160] gives a 100 by 100 box.
        List<Integer> avatar = coordBean.getAvatar();
        List<Integer> title = coordBean.getTitle();
        List<Integer> intro = coordBean.getIntro();
        List<Integer> cover = coordBean.getCover();
        Bitmap otherBitmap = shareBitmap_userhead;

        Bitmap drawBitmap = shareBitmap_bg;
        LogUtils.d("shareBitmap_bg  的宽高===" + shareBitmap_bg.getHeight() + " \n  " + shareBitmap_bg.getWidth());

        //头像
        Rect rect = new Rect(avatar.get(0), avatar.get(1), avatar.get(2), avatar.get(3));
        // Each draw call returns the bitmap that the next step draws on, so later layers (cover,
        // title, intro) are drawn over earlier ones.
        drawBitmap = BitmapDrawForLearnWriteUtil.drawImage(drawBitmap, otherBitmap, rect);

        //封面
        Rect rect2 = new Rect(cover.get(0), cover.get(1), cover.get(2), cover.get(3));
        drawBitmap = BitmapDrawForLearnWriteUtil.drawImage(drawBitmap, shareBitmap_fm, rect2);

        //标题，一行，字体稍大
        String content = titlename;
        Rect rect3 = new Rect(title.get(0), title.get(1), title.get(2), title.get(3));

        // The title is limited to one line at size 36; the intro below gets up to four lines at
        // size 20, both left-aligned and centred vertically in their boxes.
        drawBitmap = BitmapDrawForLearnWriteUtil.drawTextOnBitmap(drawBitmap,
                new BitmapDrawForLearnWriteUtil.Builder(content, rect3)
                        .color(Color.parseColor("#333333")).size(36).lineSpacing(1.5f).align(BitmapDrawForLearnWriteUtil.Align.LEFT)
                        .verticalAlign(BitmapDrawForLearnWriteUtil.VerticalAlign.CENTER).maxLines(1)
                        .build()
        );
        //简介，最多四行，字体稍小
        String content2 = learnWriteDesBean.getData().getIntro();
        Rect rect4 = new Rect(intro.get(0), intro.get(1), intro.get(2), intro.get(3));
        drawBitmap = BitmapDrawForLearnWriteUtil.drawTextOnBitmap(drawBitmap,
                new BitmapDrawForLearnWriteUtil.Builder(content2, rect4)
                        .color(Color.parseColor("#333333")).size(20).lineSpacing(2).align(BitmapDrawForLearnWriteUtil.Align.LEFT)
                        .verticalAlign(BitmapDrawForLearnWriteUtil.VerticalAlign.CENTER).maxLines(4)
                        .build()
        );
        return drawBitmap;
    }

}

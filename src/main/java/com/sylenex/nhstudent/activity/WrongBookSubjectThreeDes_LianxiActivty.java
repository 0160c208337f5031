/*
 * Shows one similar practice question fetched for a wrong-book entry and lets the student mark
 * choice letters, toggle an explanation, re-add the question and attach answer photos. The network
 * callbacks parse replies into cuotiSubjectListBean and then post a message to mHandler, which
 * fills the views from the reply's first item on the thread that owns the handler. Photos go from
 * the camera or gallery through UCrop cropping to upinfo, which posts the cropped path to
 * mHandler. upimginfo then uploads the file on a worker thread and appends the returned path to
 * l_one for the horizontal photo strip. Both the question fetch and addtocuotiku write the same
 * reply field and the same handler message.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.OneAddMoreAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CuotiInfoBean;
import com.sylenex.nhstudent.bean.CuotiInfoLianxiBean;
import com.sylenex.nhstudent.bean.OneAddMoreBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.custom.MyWebView;
import com.sylenex.nhstudent.utils.FileUtil;
import com.sylenex.nhstudent.utils.ImageFactory;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MySelectPicDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.oss.IOssCallBack;
import com.sylenex.oss.UploadHelper;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.previewlibrary.GPreviewBuilder;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Activity for one practice question; BaseActivity supplies the progress dialog, title bar and the
 * initViews, setDate and getContentViewResId hooks.
 */
public class WrongBookSubjectThreeDes_LianxiActivty extends BaseActivity  implements View.OnClickListener {
    private TextView tv_biaoti;//题目标题
    private TextView tv_title;//答案标题
    private TextView tv_wrong_time;//错误次数
    private MyWebView webview_ti;//题目
    private TextView tv_parsing_is;//是否打开解析
    private LinearLayout linear_parsing;
    private MyWebView webview_jiexi;
    private TextView tv_answer;
    private MyWebView webview_answer;//答案
    private TextView tv_addcuotiku;//加入错题库
    private RecyclerView recyclerview_one;//回答的图片
    private LinearLayout linear_xuanze;
    private TextView tv_a ;
    private TextView tv_b;
    private TextView tv_c;
    private TextView tv_d ;
    private TextView tv_e;
    private TextView tv_f ;
    private TextView tv_g;
    /**
     * Parcelable read from the "cuoti" extra; its bank id and id are the keys of the question
     * request, so it must be present before setDate runs.
     */
    private CuotiInfoBean.Data cuotidata;//上级传过来的
    /**
     * Stays null until a reply with a non-empty data list arrives; addtocuotiku checks this before
     * sending.
     */
    private CuotiInfoLianxiBean.Data lianxidata;
    private List<CuotiInfoLianxiBean.Data> l_cuo = new ArrayList<>();
    private String subject = "";
    private int type = 1;
    /**
     * Written on the network callback and read later in mHandler's INT_CUOTI_SUCCESS case, so the
     * send must follow the assignment.
     */
    private CuotiInfoLianxiBean cuotiSubjectListBean;
    /**
     * Starts true, so the first tap on the explanation toggle shows it.
     */
    private Boolean isParsingHidden = true;
    /**
     * Selection state per choice letter, keyed by the exact text shown on the A to G buttons;
     * filled by initxuanzetiinfo.
     */
    private HashMap<String, Boolean> hashMap = new HashMap<>();


    @Override
    protected void setDate() {
        setHeadTitle("巩固练习");
        setonclick();
        geituitiinfofromliwei();
        initoneaddmoreadapter();
        initxuanzetiinfo();
    }

    /**
     * Seeds all seven letters as unselected; sethashmapinfo only toggles keys that are already
     * here.
     */
    private void initxuanzetiinfo() {


        hashMap.put("A",false);
        hashMap.put("B",false);
        hashMap.put("C",false);
        hashMap.put("D",false);
        hashMap.put("E",false);
        hashMap.put("F",false);
        hashMap.put("G",false);
    }

    /**
     * All clicks route to onClick, which switches on the view id.
     */
    private void setonclick() {
        tv_parsing_is.setOnClickListener(this);
        tv_addcuotiku.setOnClickListener(this);
        tv_a.setOnClickListener(this);
        tv_b.setOnClickListener(this);
        tv_c.setOnClickListener(this);
        tv_d.setOnClickListener(this);
        tv_e.setOnClickListener(this);
        tv_f.setOnClickListener(this);
        tv_g.setOnClickListener(this);
    }

    /**
     * Reads the intent extras before binding views, so cuotidata, type and subject are set before
     * setDate starts the request.
     */
    @Override
    protected void initViews(){
        setBackShow(true);
        getdatafromintent();
        tv_biaoti=findViewById(R.id.tv_biaoti);
        tv_title=findViewById(R.id.tv_title);
        tv_wrong_time=findViewById(R.id.tv_wrong_time);
        webview_ti=findViewById(R.id.webview_ti);
        tv_parsing_is=findViewById(R.id.tv_parsing_is);
        linear_parsing=findViewById(R.id.linear_parsing);
        webview_jiexi=findViewById(R.id.webview_jiexi);
        tv_answer=findViewById(R.id.tv_answer);
        webview_answer=findViewById(R.id.webview_answer);
        tv_addcuotiku=findViewById(R.id.tv_addcuotiku);
        recyclerview_one=findViewById(R.id.recyclerview_one);
        linear_xuanze=findViewById(R.id.linear_xuanze);
        tv_a =findViewById(R.id.tv_a);
        tv_b=findViewById(R.id.tv_b);
        tv_c=findViewById(R.id.tv_c);
        tv_d =findViewById(R.id.tv_d);
        tv_e=findViewById(R.id.tv_e);
        tv_f =findViewById(R.id.tv_f);
        tv_g=findViewById(R.id.tv_g);

        // These two labels are matched by exact text in showSelectpic's callback, so renaming one
        // here means changing it there too.
        l_selectedpic = new ArrayList<>();
        l_selectedpic.add("拍照");
        l_selectedpic.add("照片图库");
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_wrongbook_subject_new_three_des_lianxi;
    }
    /**
     * The starting intent must carry extras; type falls back to 1 and subject to an empty string
     * when those keys are absent.
     */
    private void getdatafromintent() {
        Bundle extras = getIntent().getExtras();
        cuotidata = extras.getParcelable("cuoti");
        type = extras.getInt("type",1);
        subject = extras.getString("subject","");
        LogUtils.d("传递过来的科目===" +subject);
    }
    /**
     * Created as a field with the no-argument constructor, so it binds to the looper of the thread
     * creating the activity, which is the main thread; every case here may touch views for that
     * reason.
     */
    Handler mHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Both the question fetch and addtocuotiku send this, so a successful re-add also
                // re-renders the screen from that reply.
                case INT_CUOTI_SUCCESS://相似练习 子类接口
                    dismissProgressDialog();
                    if (cuotiSubjectListBean.getData() !=null){
                        l_cuo = cuotiSubjectListBean.getData();
                        LogUtils.d("l_cuo 的长度======"+l_cuo.size());
                        // Only the first item is shown; an empty list leaves the views as they
                        // were and lianxidata unchanged.
                        if (l_cuo.size()>0){
                            lianxidata = l_cuo.get(0);
                            setuidata();
                        }
                    }

                    break;
                case INT_CUOTI_FAULT://相似练习 子类接口
                    dismissProgressDialog();
                    break;

                case INT_PROGRESS_RATE://上传进度
                    break;
                // Sent by upinfo with the file path under the key "upimginfo".
                case INT_UPLOAD_PIC_SUCCESS:
                    String upimginfo = msg.getData().getString("upimginfo","");
                    upimginfo(upimginfo);
                    break;
                // After an upload succeeds, the "上传中..." dialog from upimginfo is dismissed
                // here, once successforresult has run. The success callback sends nothing, and a
                // failed upload dismisses the dialog from the failure callback.
                case INT_UPLOAD_NOTIFY:
                    dismissProgressDialog();
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        LogUtils.d("4    UI线程");
                    }
                    // 可以更新 UI 的操作
                    oneAddMoreAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Chooses the answer layout by question type: a single-choice question shows the A to G
     * buttons with the answer as plain text, any other type shows an HTML answer plus the photo
     * strip.
     */
    private void setuidata() {
        tv_biaoti.setText(lianxidata.getTitle());

        CuotiInfoLianxiBean.Data.QuesType quesType = lianxidata.getQuesType();
        // When the type or its name is missing, neither branch runs and the answer views keep
        // their layout visibility.
        if (quesType != null &&!TextUtils.isEmpty(quesType.getName())){
            //单选题 显示成 A B C D
            if (quesType.getName().equalsIgnoreCase("单选题")){
                // Exact match against the single-choice label; any other non-empty name takes the
                // else branch.
                linear_xuanze.setVisibility(View.VISIBLE);
                recyclerview_one.setVisibility(View.GONE);
                tv_answer.setVisibility(View.VISIBLE);
                webview_answer.setVisibility(View.GONE);
                tv_answer.setText(lianxidata.getQuesAnswer());
            }else {
                linear_xuanze.setVisibility(View.GONE);
                recyclerview_one.setVisibility(View.VISIBLE);
                webview_answer.setVisibility(View.VISIBLE);
                tv_answer.setVisibility(View.GONE);

                // Settings are applied before loading so JavaScript and text zoom hold for the
                // first render.
                initwebviewset(webview_answer);
                webview_answer.loadDataWithBaseURL(null,getNewContent(lianxidata.getQuesAnswer()), "text/html", "utf-8", null);
            }

        }

        // Question body and explanation always load through getNewContent, whatever the type.
        initwebviewset(webview_ti);

        webview_ti.loadDataWithBaseURL(null, getNewContent(lianxidata.getQuesBody()), "text/html", "utf-8", null);

        initwebviewset(webview_jiexi);
        webview_jiexi.loadDataWithBaseURL(null, getNewContent(lianxidata.getQuesParse()), "text/html", "utf-8", null);

        // Paired with the long-click listener set in initwebviewset so long presses on the HTML
        // open no selection menu.
        webview_answer.setLongClickable(false);
        webview_ti.setLongClickable(false);
        webview_jiexi.setLongClickable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The parsing toggle flips isParsingHidden and swaps its label and arrow; letter buttons
     * toggle selection; the add button calls addtocuotiku.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // INVISIBLE keeps the explanation's space in the layout while hidden.
            case R.id.tv_parsing_is:
                // Example: on first tap isParsingHidden is true, so the label becomes the collapse
                // text, the up arrow shows and the explanation becomes visible.
                if (isParsingHidden){
                    tv_parsing_is.setText("收起解析");
                    tv_parsing_is.setCompoundDrawables(null,null,this.getResources().getDrawable(R.drawable.icon_up),null);
                    isParsingHidden = false;
                    linear_parsing.setVisibility(View.VISIBLE);
                }else {
                    tv_parsing_is.setText("展开解析");
                    tv_parsing_is.setCompoundDrawables(null,null,this.getResources().getDrawable(R.drawable.icon_down),null);
                    isParsingHidden = true;
                    linear_parsing.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.tv_addcuotiku:
                addtocuotiku();
                break;
            case R.id.tv_a:
                sethashmapinfo(tv_a);
                break;
            case R.id.tv_b:
                sethashmapinfo(tv_b);
                break;
            case R.id.tv_c:
                sethashmapinfo(tv_c);
                break;
            case R.id.tv_d:
                sethashmapinfo(tv_d);
                break;
            case R.id.tv_e:
                sethashmapinfo(tv_e);
                break;
            case R.id.tv_f:
                sethashmapinfo(tv_f);
                break;
            case R.id.tv_g:
                sethashmapinfo(tv_g);
                break;
            default:
                break;
        }
    }

    /**
     * Finds the map key equal to the button text, ignoring case, and flips its flag, restyling the
     * button as selected or unselected. Text matching no key leaves everything unchanged.
     */
    private void sethashmapinfo(TextView view) {
        String str = view.getText().toString();
        Set<String > s = hashMap.keySet();
        Iterator<String> it = s.iterator();
        //是否已选中
        boolean isselect = true;
        while (it.hasNext()){
            String key = it.next();
            if (str.equalsIgnoreCase(key)){
                isselect = hashMap.get(key);
                // Map.replace and getColor with a theme argument need newer API levels, so below
                // Android N a tap returns here with no change.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    return;
                }
                // Example: tapping "B" when B is false stores true and gives it white text on the
                // selected background; a second tap sets false and restores the other style.
                if (isselect){
                    hashMap.replace(str,false);
                    view.setTextColor(getResources().getColor(R.color.pingfen_text,null));
                    view.setBackgroundResource(R.drawable.yuan_select);
                }else {
                    hashMap.replace(str,true);
                    view.setTextColor(getResources().getColor(R.color.white,null));
                    view.setBackgroundResource(R.drawable.yuan_selected);

                }
                break;
            }
        }
    }


    /**
     * Needs a loaded question; the reply goes through the same parse and handler path as the
     * question fetch.
     */
    private void addtocuotiku() {

        String token  = PreferenceHelper.getInstance(this).getToken();

        if (lianxidata == null){
            ToastUtils.toast(this,"获取练习题异常，请联系管理员！");
            return;
        }


        // Sends the question's flag with the stored token; a reply with code 200 is read as a
        // question list, and any other code or a transport failure just closes the progress
        // dialog.
        OkHttptool.addtowrongbank(token,lianxidata.getFlag(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String ret) {
                LogUtils.e("TIKU", "添加到题库返回===" + ret);
                Gson gson = new Gson();
                cuotiSubjectListBean = gson.fromJson(ret, CuotiInfoLianxiBean.class);
                if (cuotiSubjectListBean.getCode() == 200){
                    mHandler.sendEmptyMessage(INT_CUOTI_SUCCESS);
                }else{
                    mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
                }
            }

            @Override
            public void onFailed() {
                LogUtils.d("获取推题的数据===" + "失败");
                mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
            }
        });
    }



    /**
     * Requests the similar practice questions for the passed-in wrong-book entry.
     */
    private void geituitiinfofromliwei() {

        String token  = PreferenceHelper.getInstance(this).getToken();

        // The entry's bank id, its id as a string, the type and subject from the intent all form
        // the query; cuotidata must not be null here.
        OkHttptool.gettuitiinfoLiweibytype(token,cuotidata.getBankId(),cuotidata.getId()+"",type,subject, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String ret) {
                LogUtils.e("TIKU", "获取推题的数据===" + ret);
                Gson gson = new Gson();
                // The whole reply is kept; only code 200 leads to rendering, and anything else
                // just dismisses the dialog.
                cuotiSubjectListBean = gson.fromJson(ret, CuotiInfoLianxiBean.class);
                if (cuotiSubjectListBean.getCode() == 200){
                    mHandler.sendEmptyMessage(INT_CUOTI_SUCCESS);
                }else{
                    mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
                }
            }

            @Override
            public void onFailed() {
                LogUtils.d("获取推题的数据===" + "失败");
                mHandler.sendEmptyMessage(INT_CUOTI_FAULT);
            }
        });
    }

    /**
     * Shared setup for all three WebViews; the parameter shadows the question WebView field, so it
     * acts on whichever view is passed.
     */
    private void initwebviewset(WebView webview_ti) {
        WebSettings webSettings = webview_ti.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport off with overview mode on keeps pages at device width instead of a
        // desktop-width layout scaled down.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 设置WebView的字体大小
        webSettings.setTextZoom(100);

        // 5.0以上开启混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a page served over HTTPS load some HTTP content such as
            // images.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDomStorageEnabled(true);
        webview_ti.setHorizontalScrollBarEnabled(false);
        webview_ti.setVerticalScrollBarEnabled(false);

        // Returning true consumes every long press, so text selection and the context menu never
        // appear.
        webview_ti.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }
    //图片设置尺寸，以适应webview
    public static String getNewContent(String htmltext){
        // Parses the fragment into a full HTML document with Jsoup, rewrites every img tag so it
        // fits the WebView, and returns the serialized document.
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            // Width and height become auto and the inline style caps images at 80% of the page
            // width, replacing any style the tag had.
            element.attr("width","auto").attr("height","auto").attr("style", "max-width:80%;height:auto");
            // A fixed image host path is prepended to each src; for example src "a/b.png" becomes
            // that prefix followed by "a/b.png".
            String src = "https://staticzujuan.xkw.com/quesimg/"+ element.attr("src");
            LogUtils.d("拼接后的imgurl====" + src);
            element.attr("src",src);
            LogUtils.d("拼接后的设置之后的 src=====" + element.attr("src"));
        }
        LogUtils.d("jsoup 后的数据===="+doc.toString());
        // The result is a whole document with html, head and body wrappers, which
        // loadDataWithBaseURL renders as is.
        return doc.toString();
    }
    /**
     * Requests a fixed recommend path and only logs the reply or an empty string on failure;
     * nothing on screen changes.
     */
    private void geituitiinfo() {

        String token  = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.gettuitiinfo(token,"questions/1/recommend/2", new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String ret) {
                LogUtils.d("获取推题的数据===" + ret);
            }

            @Override
            public void onFailed() {
                LogUtils.d("获取推题的数据===" + "");
            }
        });
    }



    /**
     * Backing list for the photo strip; it starts with one empty entry that acts as the add
     * button, and uploaded images are appended after it.
     */
    private ArrayList<OneAddMoreBean> l_one = new ArrayList<OneAddMoreBean>();
    OneAddMoreAdapter oneAddMoreAdapter;
    /**
     * Builds a horizontal strip whose taps either preview a photo or start picking one, then adds
     * the empty entry.
     */
    private void initoneaddmoreadapter() {
        recyclerview_one.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        oneAddMoreAdapter = new OneAddMoreAdapter(this,l_one);
        recyclerview_one.setAdapter(oneAddMoreAdapter);

        oneAddMoreAdapter.setOneAddMorecallback(new OneAddMoreAdapter.OneAddMorecallback() {
            @Override
            public void setcallbackimg(int position) {
                    // An entry with an image opens the preview; an empty entry records its
                    // position and opens the camera or gallery chooser.
                    if(!TextUtils.isEmpty(l_one.get(position).getTitle_img())){
                        //有图片就预览
                        showonepiclistforadapter(position);
                    }else {
                        // Read later in successforresult to number the uploaded photo.
                        ing_bigtitle = position;
                        //选择拍照或相册
                        showSelectpic();
                    }
            }

            @Override
            public void delpic(int position) {
                    // Removes by adapter position and redraws the whole list.
                    l_one.remove(position);
                    oneAddMoreAdapter.notifyDataSetChanged();
            }
        });
        // Added after the adapter is attached, so notifyDataSetChanged shows it straight away.
        l_one.add(new OneAddMoreBean("", ""));
        oneAddMoreAdapter.notifyDataSetChanged();
    }

    /**
     * Collects only entries that have an image, so the preview list is shorter than l_one by the
     * number of empty entries.
     */
    private void showonepiclistforadapter(int position) {
        List<UserViewInfo> list = new ArrayList<>();
        for (int i = 0;i < l_one.size();i++){
            if (!TextUtils.isEmpty(l_one.get(i).getTitle_img())){
                list.add(new UserViewInfo(l_one.get(i).getTitle_img()));
            }
        }
        // Index position-1 assumes the single empty entry sits at index 0; example: l_one is
        // empty, img1, img2, tapping position 2 gives preview list img1, img2 and index 1, which
        // is img2.
        GPreviewBuilder.from(this)
                .setData(list)
                .setCurrentIndex(position-1)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .start();//启动
    }
    /**
     * Dialog labels, filled in initViews.
     */
    List<String> l_selectedpic;

    /**
     * Position 0 is passed to the dialog, and the chosen label is matched exactly against the two
     * labels from initViews.
     */
    private void showSelectpic() {
        MySelectPicDialog mySelectPicDialog = new MySelectPicDialog(this, 0, l_selectedpic, new MySelectPicDialog.MyselectpicCallBack() {
            @Override
            public void selectpiccallback(String str) {

                // Case-insensitive match; a label matching neither string does nothing.
                if (str.equalsIgnoreCase("拍照")) {
                    takePhoto();

                } else if (str.equalsIgnoreCase("照片图库")) {
                    //相册选择照片
                    choosePhoto();
                }

            }
        });
        mySelectPicDialog.show();
    }

    /**
     * Last picked or cropped file path; RC_CROP_PHOTO uploads whatever value is stored here.
     */
    private String mTempPhotoPath;//拍照后照片路径
    public static final int RC_TAKE_PHOTO = 101;
    public static final int RC_CHOOSE_PHOTO = 102;
    public static final int RC_CROP_PHOTO = 6;

    /**
     * Position of the empty entry last tapped; an uploaded photo is numbered this plus one, so
     * tapping position 0 gives title number "1".
     */
    int ing_bigtitle = 0;//大号添加的标志

    /**
     * Requests storage access when neither read nor write storage is granted; if either is already
     * granted it opens the gallery directly.
     */
    private void choosePhoto() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            //请求权限
            PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                            // Only a full grant continues; any denial shows a toast and stops.
                            if (allGranted) {
                                choicephoto();
                            } else {
                                Toast.makeText(WrongBookSubjectThreeDes_LianxiActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            choicephoto();
        }
    }

    /**
     * ACTION_PICK on the external images collection returns the chosen image's Uri to
     * onActivityResult under RC_CHOOSE_PHOTO.
     */
    private void choicephoto() {
        // 选择照片
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        //"image/*"就是所有图片
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }


    /**
     * Camera output Uri, file-based below API 24 and FileProvider-based from 24 on; the older
     * branch of onActivityResult reads its path.
     */
    private Uri imageUri;
    /**
     * Kept as a field because a capture written to EXTRA_OUTPUT returns no data in the result
     * intent, so onActivityResult needs this file.
     */
    private File cameraSavePath;//拍照后保存的地址文件

    /**
     * Checks only the camera permission but asks for camera and storage together; after a full
     * grant it calls itself, and the check then passes.
     */
    @SuppressLint("MissingPermission")
    private void takePhoto() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
            //请求权限
            PermissionX.init(this).permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                takePhoto();
                            } else {
                                Toast.makeText(WrongBookSubjectThreeDes_LianxiActivty.this, "拒绝了", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } else {
            // 拍照选择照片
            File path = new File(getExternalFilesDir(null) + File.separator);
            // Files go in the app's external files directory with a millisecond timestamp name, so
            // repeated shots do not overwrite each other.
            cameraSavePath = new File(path, System.currentTimeMillis() + ".jpg");
            Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From API 24 a file Uri passed to another app is rejected, so a FileProvider Uri
            // under the app's authority is used.
            if (Build.VERSION.SDK_INT < 24) {
                imageUri = Uri.fromFile(cameraSavePath);
            } else {
                imageUri = FileProvider.getUriForFile(this, "com.sylenex.nhstudent.fileprovider", cameraSavePath);
            }
            // The read grant lets the camera app access the FileProvider Uri.
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(takePhotoIntent, RC_TAKE_PHOTO);
        }
    }
    /**
     * Camera and gallery results are cropped with UCrop first; the crop result, or the
     * RC_CROP_PHOTO code, sends the file path on to upinfo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                //拍照返回
                if (resultCode != RESULT_OK || cameraSavePath == null) {
                    break;
                }
                // The camera wrote to cameraSavePath, so from API 24 a plain file Uri of that path
                // goes to UCrop, which runs inside this app.
                if (Build.VERSION.SDK_INT >= 24) {
                    mTempPhotoPath = String.valueOf(cameraSavePath);
                    startUCrop(Uri.fromFile(cameraSavePath));
                } else {
                    mTempPhotoPath = imageUri.getEncodedPath();
                    startUCrop(imageUri);
                }
                Log.d("拍照返回图片路径:", mTempPhotoPath);
                break;
            case RC_CHOOSE_PHOTO:
                //相册返回
                if (data == null) {
                    // A cancelled pick returns no intent; the method ends without cropping.
                    return;
                }
                Uri uri = data.getData();
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);
                if (TextUtils.isEmpty(mTempPhotoPath)) {
                    return;
                }
                RequestOptions options = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);

                Log.d("filePath", "mTempPhotoPath===" + mTempPhotoPath);

                // The original content Uri is cropped; the resolved path is kept only in
                // mTempPhotoPath.
                startUCrop(uri);

                break;
            case UCrop.RESULT_ERROR:
                String errorMsg = UCrop.getError(data).toString();
                Log.i("RESULT_ERROR", "UCrop_RESULT_ERROR===" + errorMsg);
                break;
            case UCrop.REQUEST_CROP:
                if (data == null) {
                    return;
                }
                // uri is the variable declared in the gallery case; cases of one switch share a
                // scope, so it is assigned here before use.
                uri = UCrop.getOutput(data);

                if (uri == null) {
                    return;
                }
                mTempPhotoPath = FileUtil.getFilePathByUri(this, uri);

                Log.d("REQUEST_CROP", "filepath====" + mTempPhotoPath);
                // Only a crop with readable output reaches upload; a null intent or null output
                // returns early.
                upinfo(mTempPhotoPath);

                break;
            // Uploads the path stored earlier without cropping.
            case RC_CROP_PHOTO:
                Log.d("REQUEST_CROP", "截图filepath====" + mTempPhotoPath);
                upinfo(mTempPhotoPath);
                break;
            default:
                break;
        }
    }


    /**
     * Handles requests made with these codes through the framework; the PermissionX requests above
     * report through their own callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_TAKE_PHOTO:
                // The camera only reopens when exactly two results come back and both are granted.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // 调用相机
                    takePhoto();
                }
                break;
            case RC_CHOOSE_PHOTO:
                choosePhoto();
                break;
            default:
                break;
        }
    }




    /**
     * Hands the path to mHandler so upimginfo runs from the handler's queue, after
     * onActivityResult has returned.
     */
    private void upinfo(String mTempPhotoPath) {
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("upimginfo",mTempPhotoPath);
        message.setData(bundle);
        message.what = INT_UPLOAD_PIC_SUCCESS;
        mHandler.sendMessage(message);
    }

    /**
     * Message codes for mHandler; each must stay distinct, since the switch picks a case by value
     * alone.
     */
    public static final int INT_CUOTI_SUCCESS = 0;//错题成功
    public static final int INT_CUOTI_FAULT = 1;//错题失败
    public static final int INT_PROGRESS_RATE = 111;//oss回调


    public static final int INT_UPLOAD_NOTIFY = 100;
    public static final int INT_UPLOAD_PIC_SUCCESS = 21;

    /**
     * Crops into a new timestamped file in the app's external files directory, with free-form crop
     * area; the result comes back to onActivityResult as UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri uri) {

        // The local file and Uri shadow the camera fields, so the camera file path is not
        // overwritten by the crop target.
        File path = new File(getExternalFilesDir(null) + File.separator);
        //裁剪后图片的绝对路径
        File cameraSavePath = new File(path, System.currentTimeMillis() + ".jpg");
        //裁剪后图片的绝对路径
        Uri imageUri = Uri.fromFile(cameraSavePath);

        // The source can be a file or content Uri; the destination is always a file Uri.
        UCrop ucrop = UCrop.of(uri, imageUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(1, 2, 3);//底部导航栏的图标
        //toolbar的颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.orange));
        //状态栏的颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.orange));
        //是否支持任意区域选择
        options.setFreeStyleCropEnabled(true);
        ucrop.withOptions(options);
        ucrop.start(this);
    }
    /**
     * Gets a new file path for the image from ImageFactory and uploads it on a background thread;
     * the progress dialog shown here is closed on success through INT_UPLOAD_NOTIFY and on failure
     * from the failure callback.
     */
    private void upimginfo(String info) {
        // The upload uses this returned path, not the cropped path passed in.
        String filepath = ImageFactory.getBitmapnewFile(info);

        Log.d("filepath", "ImageFactory-----filepath===" + filepath);
        // Shown before the thread starts, so it is up during the whole upload.
        showProgressDialog("上传中...");

        // The upload runs off the main thread; its callbacks reach the UI only by posting to
        // mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //oss 上传
                UploadHelper.uploadPortrait(filepath, new IOssCallBack() {
                    // Each progress report posts a message whose handler case does nothing, so no
                    // progress appears on screen.
                    @Override
                    public void progress(int progress) {
                        Log.d("oss", "progress===" + progress);
                        mHandler.sendEmptyMessage(INT_PROGRESS_RATE);
                    }

                    @Override
                    public void success() {
                        Log.d("oss", "success()");

                    }

                    @Override
                    public void failure() {
                        Log.d("oss", "failure()");
                        // Posted because this callback may run off the main thread, while dialog
                        // and toast calls belong on the main thread.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                                ToastUtils.toast(WrongBookSubjectThreeDes_LianxiActivty.this, "上传失败");
                            }
                        });
                    }

                    @Override
                    public void successforresult(String path) {
                        Log.d("actoss", "result===" + path);
                        // The new entry is appended to l_one from the callback thread; the adapter
                        // is only told of the change when the posted notify message runs.
                        OneAddMoreBean bean = new OneAddMoreBean();
                        // The number is the tapped position plus one, so photos added from the
                        // same empty entry share one number.
                        bean.setTitle_num(""+(ing_bigtitle+1));
                        bean.setTitle_img(path);
                        l_one.add(bean);
                        // Closes the progress dialog and redraws the strip on the handler's
                        // thread.
                        mHandler.sendEmptyMessage(INT_UPLOAD_NOTIFY);
                    }
                });
            }
        }).start();

    }
}

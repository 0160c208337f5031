/*
 * Lets the user search for composition material: a type chosen from a popup list (default "人物")
 * and a typed query are sent with the stored token through OkHttptool. The network callback parses
 * the reply into the shared sucaiBean field and posts a message to mHandler, which renders the
 * result list as Markdown or shows an error on the main thread. The copy button reads the rendered
 * text back out of tv_result. The share button sends the raw data list as JSON, plus the query
 * captured at search time, through two dialogs to WxShareUtils.
 */
package com.sylenex.nhstudent.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.CustomInterUtil.AlterAnotherProjectCallBack;
import com.sylenex.nhstudent.CustomInterUtil.ShareCallBack;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CustomSlecterAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.CustomSlecterBean;
import com.sylenex.nhstudent.bean.SucaiBean;
import com.sylenex.nhstudent.custom.WxShareUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.tools.CustomFontSizePlugin;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材检索
 *
 * */
public class SucaijiansuoActivty extends BaseSecondActivity implements View.OnClickListener {
    RelativeLayout relative_parent,relative_altertype,relative_result;
    TextView tv_type,tv_result;
    ImageView img_xiala,img_search,img_copy,img_share;
    EditText et_content;
    LinearLayout linear_jieguo;

    /**
     * Current material type sent with each search; it starts at the same value as the one entry
     * marked selected in initselectinfo, and the popup callback keeps the two in step.
     */
    String type="人物";
    /**
     * Options for the type popup; the same list instance is handed to each new adapter, so the
     * selected flag survives between popups.
     */
    List<CustomSlecterBean> l_grade = new ArrayList<>();
    private SucaiBean sucaiBean;

    /**
     * The query text captured when search is tapped, so a share uses the query that produced the
     * result even if the field was edited afterwards.
     */
    String sharetitle="";

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_sucaijiansuo;
    }

    /**
     * initclick registers listeners on views that initViews looks up, so those fields must already
     * be assigned when this runs.
     */
    @Override
    protected void setDate() {
        setHeadTitle("作文素材检索");
        setBackShow(true);
        initselectinfo();
        initclick();

    }

    /**
     * Exactly one entry starts selected, matching the initial value of type.
     */
    private void initselectinfo(){
        l_grade.add(new CustomSlecterBean("人物","",true));
        l_grade.add(new CustomSlecterBean("事件","",false));
        l_grade.add(new CustomSlecterBean("修辞/描写","",false));
    }

    private void initclick(){
        relative_altertype.setOnClickListener(this);
        img_search.setOnClickListener(this);
        img_copy.setOnClickListener(this);
        img_share.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // Makes the status bar transparent over constraintLayout; setparentjushang then pushes
        // relative_parent down so content does not sit under it.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        relative_parent=(RelativeLayout)findViewById(R.id.relative_parent);
        relative_altertype=(RelativeLayout)findViewById(R.id.relative_altertype);
        tv_type=(TextView)findViewById(R.id.tv_type);
        img_xiala=(ImageView)findViewById(R.id.img_xiala);
        et_content=(EditText)findViewById(R.id.et_content);
        img_search=(ImageView)findViewById(R.id.img_search);
        relative_result=(RelativeLayout)findViewById(R.id.relative_result);
        tv_result=(TextView)findViewById(R.id.tv_result);
        img_copy=(ImageView)findViewById(R.id.img_copy);
        img_share=(ImageView)findViewById(R.id.img_share);
        linear_jieguo=(LinearLayout)findViewById(R.id.linear_jieguo);
        setparentjushang();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.relative_altertype:
                initPopWindowforgrade(relative_altertype);
                break;
            case R.id.img_search:
                // The query is captured before the empty check in getnotifyinfo, so an empty tap
                // still overwrites sharetitle and clears the old result.
                sharetitle=et_content.getText().toString();
                // Clears the previous result so it is not shown while the new request runs;
                // linear_jieguo keeps its current visibility until the reply arrives.
                tv_result.setText("");
                shoujianpan();
                getnotifyinfo();
                break;
            case R.id.img_copy:
                if(!TextUtils.isEmpty(tv_result.getText().toString())){
                    copyContentToClipboard(tv_result.getText().toString());
                    ToastUtils.toast(SucaijiansuoActivty.this,"已复制到粘贴板");
                }else{
                    ToastUtils.toast(SucaijiansuoActivty.this,"无复制内容");
                }

                break;
            case R.id.img_share:
                // Non-empty text is not enough to share, because the failure path writes its error
                // message into tv_result; sharedialog therefore checks sucaiBean again.
                if(!TextUtils.isEmpty(tv_result.getText().toString())){
                    sharedialog();
                }else{
                    ToastUtils.toast(SucaijiansuoActivty.this,"无分享内容");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard from et_content so the result area is visible; the isActive check
     * skips the call when no input method is attached.
     */
    private void shoujianpan(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive())
            imm.hideSoftInputFromWindow(et_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
     * Message codes that carry the network outcome from the request callback to the main-thread
     * handler.
     */
    public final static int INT_NOTIFY_SUCCESS = 0;
    private final static int INT_NOTIFY_FAULT = 1;

    /**
     * Built without an explicit Looper, so it binds to the thread that constructs the activity
     * (the main thread), which lets the callbacks below touch views safely.
     */
    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Runs only after onSuccess has stored a non-null bean with status 0.
                    setsucaicontent();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    String err_info = "";
                    // A nonzero server status yields the server's msg; a null bean, a parse
                    // exception or a transport failure falls back to the generic text.
                    if (sucaiBean != null && !TextUtils.isEmpty(sucaiBean.getMsg())) {
                        err_info = sucaiBean.getMsg();
                    } else {
                        err_info = "没有相关内容！";
                    }
                    ToastUtils.toast(SucaijiansuoActivty.this,err_info);
                    // The error text is written into tv_result, so copy sees a non-empty result
                    // after a failure; the bean is cleared so share has no stale data.
                    sucaiBean = null;
                    tv_result.setText(err_info);
                    break;
            }
        }
    };

    /**
     * Shows the progress dialog only after the empty check passes, so the early return leaves no
     * dialog that the handler would need to dismiss.
     */
    private void getnotifyinfo(){
        String content=et_content.getText().toString();
        if(TextUtils.isEmpty(content)){
            ToastUtils.toast(SucaijiansuoActivty.this,"请输入搜索内容！");
            return;
        }
        showProgressDialog(" 信息获取中...");
        // Sends the token, the currently selected type and the query; the reply arrives through
        // the callback below.
        OkHttptool.getsearchmaterialinfo(PreferenceHelper.getInstance(this).getToken(), type, content, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("素材检索===="+string);
                try {
                    // Malformed JSON throws and lands in the catch, so every reply ends in exactly
                    // one success or fault message.
                    sucaiBean= gson.fromJson(string, SucaiBean.class);
                    if(sucaiBean!=null){
                        if(sucaiBean.getStatus()==0){
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        }else{
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }else{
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
     * Joins every entry with a trailing newline, e.g. data ["a","b"] gives "a\nb\n", and renders
     * the text as Markdown through Markwon with the custom font-size plugin. A null or empty list
     * hides the result block, and tv_result stays as cleared at tap time.
     */
    private void setsucaicontent(){
        if(sucaiBean.getData()!=null){
            if(sucaiBean.getData().size()>0){
                linear_jieguo.setVisibility(View.VISIBLE);
                String content="";
                for(String suc:sucaiBean.getData()){
                    content=content+suc+"\n";
                }
                // A new Markwon instance is built for each result.
                Markwon markwon = Markwon.builder(SucaijiansuoActivty.this).usePlugin(new CustomFontSizePlugin(SucaijiansuoActivty.this)).build();
                markwon.setMarkdown(tv_result, content);
            }else{
                linear_jieguo.setVisibility(View.GONE);
            }
        }else{
            linear_jieguo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 复制粘贴文本
     * @param clip
     */
    public void copyContentToClipboard(String clip){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies plain text with the fixed label "Label"; the label is metadata only and is not
        // pasted.
        ClipData clipData = ClipData.newPlainText("Label", clip);
        clipboard.setPrimaryClip(clipData);
    }

    /**
     * 选择素材类型
     *
     * */
    private void initPopWindowforgrade(View v) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_customselecter, null, false);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycle__title);

        // Focusable popup sized to its content; the dismiss listener undoes the dimming and the
        // arrow change made after showAsDropDown.
        PopupWindow popWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A background drawable (here fully transparent) is set so that outside touches can
        // dismiss the popup.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                img_xiala.setImageResource(R.drawable.icon_sucaijiansuo_xiala);
                setBackGroundLevel(1.0f);
            }
        });
        // Drops the list below the type row, then dims the activity window and flips the arrow
        // icon to its open state.
        popWindow.showAsDropDown(v);
        //背景变暗
        setBackGroundLevel(0.5f);
        img_xiala.setImageResource(R.drawable.icon_sucaijiansuo_shangla);

        //类型列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CustomSlecterAdapter adapter = new CustomSlecterAdapter(this, l_grade);
        recyclerView.setAdapter(adapter);
        adapter.setMarkscoreCallBack(new CustomSlecterAdapter.MarkscoreCallBack() {
            @Override
            public void callback(int pos) {
                for(int n=0;n<l_grade.size();n++){
                    l_grade.get(n).setIsselected(false);
                }
                l_grade.get(pos).setIsselected(true);
                type=l_grade.get(pos).getName();
                tv_type.setText(type);
                popWindow.dismiss();
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it while the popup is open, and 1.0
     * makes it fully opaque again.
     */
    private void setBackGroundLevel(float level) {
        Window window = getWindow();
        WindowManager.LayoutParams windowManager = window.getAttributes();
        windowManager.alpha = level;
        window.setAttributes(windowManager);
    }

    /**
     * 分享
     * */
    private void sharedialog(){
        LogUtils.d("分享的内容=="+sharetitle+"\n"+tv_result.getText().toString());
        if(sucaiBean==null){
            ToastUtils.toast(SucaijiansuoActivty.this,"无分享内容");
            return;
        }

        Gson gson=new Gson();
        // Shares the raw data list as JSON rather than the rendered text. A failure clears
        // sucaiBean, so sharing stops above until a search succeeds.
        final String finalStr_result=gson.toJson(sucaiBean.getData());
        LogUtils.d("name==="+finalStr_result);
        // Clears this preference flag before the share flow starts.
        PreferenceHelper.getInstance(SucaijiansuoActivty.this).setIsgetzuowennum(false);
        WxShareUtils wxShareUtils=new WxShareUtils(this);
        // The share type chosen in the first dialog is checked against a WeChat install. Only the
        // second dialog's callback performs the share, reading the token at that moment and
        // sending the type, token, captured query and JSON list.
        alterShareDialog(new ShareCallBack() {
            @Override
            public void callBack(String type) {
                LogUtils.d("type===="+type);
                if(!checkweixin()){
                    ToastUtils.toast(SucaijiansuoActivty.this,"请安装微信再进行分享！");
                    return;
                }
                alterAnotherDialog(new AlterAnotherProjectCallBack() {
                    @Override
                    public void alterCallBack() {
                        String token = PreferenceHelper.getInstance(SucaijiansuoActivty.this).getToken();
                        wxShareUtils.sharewxforsucaijiansuo(type,token,sharetitle,finalStr_result,"");
                    }
                });
            }
        });
    }

    /**
     * Sets the top margin of relative_parent to the status bar height so the layout starts below
     * the transparent status bar. The cast requires that its parent is a RelativeLayout.
     */
    private void setparentjushang(){
        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams)relative_parent.getLayoutParams();
        int top=getStatusBarHeight();
        layoutParams.setMargins(0, top, 0,0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);
    }
}

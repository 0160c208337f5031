/*
 * Shows one composition case that the server looks up by an id passed in the launching intent, and
 * lets the user like it, collect it, view its images or open a scoring screen for it. initViews
 * reads the id and binds the views, and setDate wires the click listeners, then either redirects
 * to login or requests the detail. Each network callback parses its JSON with Gson into a field
 * and posts a message code to mHandler, which closes the progress dialog and updates the screen.
 * Like and collect change the shown counts and icons only after the server reports status 0.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.ZhongkaoanliresultInfoBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class ZhongkaoanliDesActivty extends BaseActivity implements View.OnClickListener {
    private TextView et_title;
    private TextView et_comcontent;
    private Button btn_updata;
    private TextView tv_composition_grade;
    private LinearLayout linear_fabulous;
    private LinearLayout linear_collect;
    private ImageView img_fabulous_status;
    private ImageView img_collect_status;
    private TextView tv_fabulous_num;
    private TextView tv_collect_num;
    /**
     * Parsed detail response, null until the detail request returns; the click handlers and the
     * handler's success branch all read it.
     */
    private ZhongkaoanliresultInfoBean zhongkaoanliresultInfoBean;
    /**
     * Latest like response, kept so the failure branch can show the server's own message.
     */
    private JavaCallBean fabulouscallback;
    /**
     * Latest collect response, kept for the same reason as fabulouscallback.
     */
    private JavaCallBean collectcallback;
    /**
     * Case id taken from the intent extras and sent with the detail, like and collect requests.
     */
    private String fanweiid;
    /**
     * Raw JSON text of the last detail response, handed unchanged to the scoring screen.
     */
    public String str_result="";
    private TextView right_btn;
    private LinearLayout linear_button;

    @Override
    protected void setDate() {
        // initclick relies on views that initViews has already bound, so those views must exist
        // before this runs.
        setHeadTitle("作文详情");
        initclick();
        // Without a stored token no request is sent; the user is sent to login and this screen
        // closes.
        if(TextUtils.isEmpty(PreferenceHelper.getInstance(this).getToken())){
            startActivity(new Intent(ZhongkaoanliDesActivty.this,LoginActivty.class));
            finish();
        }else {
            getdatafortuijianfanweides();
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
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this,getResources().getColor(R.color.color_4481ff));
        setBackShow(true);
        // The id must be read here, before setDate starts the detail request that sends it.
        getdatafromintent();
        right_btn = (TextView) findViewById(R.id.right_btn);
        et_title= (TextView) findViewById(R.id.et_title);
        et_comcontent= (TextView) findViewById(R.id.et_comcontent);
        btn_updata= (Button) findViewById(R.id.btn_updata);
        tv_composition_grade= (TextView) findViewById(R.id.tv_composition_grade);
        linear_button= (LinearLayout) findViewById(R.id.linear_button);
        linear_fabulous= (LinearLayout) findViewById(R.id.linear_fabulous);
        linear_collect= (LinearLayout) findViewById(R.id.linear_collect);
        img_fabulous_status= (ImageView) findViewById(R.id.img_fabulous_status);
        img_collect_status= (ImageView) findViewById(R.id.img_collect_status);
        tv_fabulous_num= (TextView) findViewById(R.id.tv_fabulous_num);
        tv_collect_num= (TextView) findViewById(R.id.tv_collect_num);
    }

    private void getdatafromintent(){
        Bundle bundle = this.getIntent().getExtras();
        // Falls back to an empty string when the extra is absent.
        fanweiid= bundle.getString("fanweiid","");

    }

    private void settestinfo(){
        ZhongkaoanliresultInfoBean.Data data=zhongkaoanliresultInfoBean.getData();
        et_title.setText(data.getTitle());
        String str_temp="";
        String str_content=data.getContent();
        // Removes every ordinary space, then indents each line by eight spaces. For example, "ab
        // c\nde" becomes "        abc\n        de\n".
        str_content=str_content.replaceAll(" ","");
        String[] content=str_content.split("\n");
        // indent every paragraph
        for(String temp:content){
            str_temp=str_temp+ "        " +temp+"\n";
        }
        et_comcontent.setText(str_temp);
        // Builds one summary line such as "G | T | 600字" from the grade, theme and word
        // requirement.
        tv_composition_grade.setText(data.getGradeName()+" | "+data.getThemeName()+" | "+data.getWordRequire()+"字");
        // The like/collect row is shown only when the nested data object is present.
        if(data.getData()!=null){
            linear_button.setVisibility(View.VISIBLE);
        }else {
            linear_button.setVisibility(View.GONE);
        }
        // The counts arrive as strings and are shown as they are; setfabulousinfo and
        // setcollectinfo later parse them as integers.
        tv_fabulous_num.setText(data.getLikeNum());
        tv_collect_num.setText(data.getCollectNum());
        // A null flag leaves the icon as the layout set it.
        if(data.getIsLiked()!=null){
            if(data.getIsLiked().equalsIgnoreCase("1")){
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            }else {
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            }
        }
        if(data.getIsCollected()!=null){
            if(data.getIsCollected().equalsIgnoreCase("1")){
                img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            }else {
                img_collect_status.setImageResource(R.drawable.icon_collect_select);
            }
        }

        // INVISIBLE, not GONE, keeps the header button's space while hiding it when there are no
        // images.
        if(data.getImageList()!=null&&data.getImageList().size()>0){
            right_btn.setVisibility(View.VISIBLE);
        }else {
            right_btn.setVisibility(View.INVISIBLE);
        }
    }
    private void setfabulousinfo(){
        ZhongkaoanliresultInfoBean.Data data=zhongkaoanliresultInfoBean.getData();

        // Runs only after the server accepted the request, so it flips the local flag to match.
        // The count string is parsed, adjusted by one and stored back, for example "5" becomes "4"
        // on unlike.
        if("1".equalsIgnoreCase(data.getIsLiked())){
            data.setIsLiked("0");
            data.setLikeNum(Integer.parseInt(data.getLikeNum())-1+"");
            tv_fabulous_num.setText(data.getLikeNum());
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            ToastUtils.toast(ZhongkaoanliDesActivty.this,"取消点赞成功");
        }else {
            data.setIsLiked("1");
            data.setLikeNum(Integer.parseInt(data.getLikeNum())+1+"");
            tv_fabulous_num.setText(data.getLikeNum());
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            ToastUtils.toast(ZhongkaoanliDesActivty.this,"点赞成功");
        }
    }

    private void setcollectinfo(){
        ZhongkaoanliresultInfoBean.Data data=zhongkaoanliresultInfoBean.getData();

        // Same toggle as setfabulousinfo, applied to the collect flag and count.
        if("1".equalsIgnoreCase(data.getIsCollected())){
            data.setIsCollected("0");
            data.setCollectNum(Integer.parseInt(data.getCollectNum())-1+"");
            tv_collect_num.setText(data.getCollectNum());
            img_collect_status.setImageResource(R.drawable.icon_collect_select);
            ToastUtils.toast(ZhongkaoanliDesActivty.this,"取消收藏成功");
        }else {
            data.setIsCollected("1");
            data.setCollectNum(Integer.parseInt(data.getCollectNum())+1+"");
            tv_collect_num.setText(data.getCollectNum());
            img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            ToastUtils.toast(ZhongkaoanliDesActivty.this,"收藏成功");
        }
    }

    private void initclick(){
        btn_updata.setOnClickListener(this);
        linear_fabulous.setOnClickListener(this);
        linear_collect.setOnClickListener(this);
        // The header button is relabelled here; settestinfo decides whether it is visible.
        right_btn.setText("查看原图");
        right_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_btn:
                LogUtils.d("查看原图");
                // Reachable only when settestinfo made the button visible, which requires a
                // non-empty image list; the list is copied into a String array for the viewer.
                PicLookUtils.showonepiclistforadapter(ZhongkaoanliDesActivty.this,zhongkaoanliresultInfoBean.getData().getImageList().toArray(new String[0]));
                break;
            case R.id.btn_updata:
                Intent intent = new Intent();
                intent.setClass(this, ZhongkaoanliPingfenDesActivty.class);
                // Opens the scoring screen only after a detail response with status 0. It passes
                // the raw JSON along with the title, grade, theme and content fields.
                if (zhongkaoanliresultInfoBean!=null&&zhongkaoanliresultInfoBean.getStatus() == 0) {
                    ZhongkaoanliresultInfoBean.Data data=zhongkaoanliresultInfoBean.getData();
                    Bundle bundle = new Bundle();
                    bundle.putString("result",str_result);
                    bundle.putString("title",data.getTitle());
                    bundle.putString("grade",data.getGradeName());
                    bundle.putString("type",data.getThemeName());
                    bundle.putString("content",data.getContent());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.toast(ZhongkaoanliDesActivty.this,"数据异常，请稍后重试");
                }
                break;
            case R.id.linear_fabulous:
                // A tap before the detail has loaded shows an error toast instead of sending a
                // request.
                if (zhongkaoanliresultInfoBean == null || zhongkaoanliresultInfoBean.getData() == null) {
                    ToastUtils.toast(ZhongkaoanliDesActivty.this,"数据异常，请稍后重试");
                    break;
                }
                // "1" likes, "-1" withdraws the like
                String strfabulous="-1";
                // Sends "1" whenever the item is not currently liked, including when the flag is
                // null. It sends "-1" only when the flag is "1" (case-insensitive).
                if(!"1".equalsIgnoreCase(zhongkaoanliresultInfoBean.getData().getIsLiked())){
                    strfabulous="1";
                }
                fabulous(strfabulous);
                break;
            case R.id.linear_collect:
                if (zhongkaoanliresultInfoBean == null || zhongkaoanliresultInfoBean.getData() == null) {
                    ToastUtils.toast(ZhongkaoanliDesActivty.this,"数据异常，请稍后重试");
                    break;
                }
                // "1" collects, "-1" withdraws the collection
                String strcollect="-1";
                // Same choice as for likes: "-1" only when the item is already collected,
                // otherwise "1".
                if(!"1".equalsIgnoreCase(zhongkaoanliresultInfoBean.getData().getIsCollected())){
                    strcollect="1";
                }
                collect(strcollect);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Message codes that the request callbacks post to mHandler; each request has a success and a
     * fault code, and all three requests share TOKEN_LOST.
     */
    public static final int INT_NOTIFY_SUCCESS =0;
    private static final int INT_NOTIFY_FAULT =1;
    public static final int INT_FABULOUS_SUCCESS =2;
    private static final int INT_FABULOUS_FAULT =3;
    public static final int INT_COLLECT_SUCCESS =4;
    private static final int INT_COLLECT_FAULT =5;
    private static final int TOKEN_LOST = 0xf;
    /**
     * The handler is built without a Looper, so it binds to the thread that constructs the
     * activity. All screen updates from the callbacks therefore run there, whichever thread
     * OkHttptool calls back on.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case TOKEN_LOST:
                    // Status 10006 from any request ends here and calls exitlogin.
                    exitlogin();
                break;
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Runs only when the response had status 0 and non-null data, so settestinfo
                    // can read getData() directly.
                    settestinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    // Shared by network failure, unparseable or null responses, non-zero statuses
                    // other than 10006, and a missing data object.
                    ToastUtils.toast(ZhongkaoanliDesActivty.this,"没有更多数据！");
                    break;

                case INT_FABULOUS_SUCCESS:
                    dismissProgressDialog();
                    setfabulousinfo();
                    break;
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    String str_msg3;
                    // Prefers the server's message and falls back to a fixed text when it is
                    // absent or empty.
                    if(fabulouscallback!=null&&!TextUtils.isEmpty(fabulouscallback.getMsg())){
                        str_msg3=fabulouscallback.getMsg();
                    }else {
                        str_msg3="点赞失败！";
                    }
                    ToastUtils.toast(ZhongkaoanliDesActivty.this,str_msg3);
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    String str_collect_msg;
                    if(collectcallback!=null&&!TextUtils.isEmpty(collectcallback.getMsg())){
                        str_collect_msg=collectcallback.getMsg();
                    }else {
                        str_collect_msg="收藏失败！";
                    }
                    ToastUtils.toast(ZhongkaoanliDesActivty.this,str_collect_msg);
                    break;
            }
        }
    };
    @Override
    protected int getContentViewResId() {
        // Layout inflated for this screen; it must contain every id that initViews looks up.
        return R.layout.activity_zhongkaoanli_des;
    }
    /**
     * Sends the stored token and the case id. The reply is routed as follows: status 0 with data
     * goes to INT_NOTIFY_SUCCESS, status 10006 goes to TOKEN_LOST, and everything else goes to
     * INT_NOTIFY_FAULT.
     */
    private void getdatafortuijianfanweides() {
        showProgressDialog(" 信息获取中...");
        OkHttptool.getzhongkaoanlides(PreferenceHelper.getInstance(this).getToken(), fanweiid, new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("fanwendes",string);
                // The raw text is saved before parsing, so it is replaced even when the response
                // turns out to be a failure.
                str_result=string;
                zhongkaoanliresultInfoBean = gson.fromJson(string, ZhongkaoanliresultInfoBean.class);
                if (zhongkaoanliresultInfoBean!=null) {
                    if(zhongkaoanliresultInfoBean.getStatus()==0){
                        if(zhongkaoanliresultInfoBean.getData()!=null){
                            mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                        }else {
                            mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                        }
                    }else if (zhongkaoanliresultInfoBean.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                } else {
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
     * Sends a like ("1") or unlike ("-1") for the current case. The local count changes only when
     * the server replies with status 0.
     */
    private void fabulous(String str) {
        showProgressDialog(" 处理中...");
        OkHttptool.getzhongkaoanlifabulousinfo(PreferenceHelper.getInstance(this).getToken(), fanweiid, str,new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞",string);
                // Stored in a field so the fault branch can read its message later.
                fabulouscallback = gson.fromJson(string, JavaCallBean.class);
                if (fabulouscallback!=null) {
                    if(fabulouscallback.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);

                    }else if (fabulouscallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
            }
        });
    }
    /**
     * Sends a collect ("1") or uncollect ("-1") for the current case, with the same status routing
     * as fabulous.
     */
    private void collect(String strp) {
        showProgressDialog(" 收藏中...");
        OkHttptool.getzhongkaoanlicollect(PreferenceHelper.getInstance(this).getToken(), fanweiid, strp,new MyCallBack.CustomCallBack() {

            @Override
            public void onSuccess(String string) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏",string);
                // Kept in a field so the fault branch can read its message later.
                collectcallback = gson.fromJson(string, JavaCallBean.class);
                if (collectcallback!=null) {
                    if(collectcallback.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);

                    }else if (collectcallback.getStatus() == 10006) {
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
            }
        });
    }
}

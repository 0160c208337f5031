/*
 * Shows the detail of one essay, fetched by an id taken from the launching intent, and lets the
 * user toggle a like and a collect mark on it. setDate wires the two click targets and starts the
 * detail request. Each network callback parses the JSON reply with Gson and only posts a message
 * code to mHandler, which does all the view work. The parsed detail bean is shared state:
 * settestinfo renders it, onClick reads its flags to choose add or remove, and setfabulousinfo and
 * setcollectinfo flip its flags and counts locally once the server accepts, without fetching the
 * detail again.
 */
package com.sylenex.nhstudent.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.KeyWordAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.SourceZuowenDesInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.List;

public class SourceZuowenDesActivty extends BaseActivity implements  View.OnClickListener{
    private TextView tv_title,et_comcontent,tv_pigai_num,tv_fabulous_num,tv_collect_num;
    private LinearLayout linear_button,linear_fabulous,linear_collect;
    private ImageView img_fabulous_status,img_collect_status;
    private RecyclerView recycler_keywords;



    /**
     * Id read from the intent extra "fanweiid", or empty if the key is absent; it is sent with the
     * detail, like and collect requests.
     */
    private String fanweiid ;
    private String str_result="";
    /**
     * Stays null until a detail reply is parsed; onClick returns early while it or its data is
     * null, so taps before loading do nothing.
     */
    private SourceZuowenDesInfoBean sourceZuowenDesInfoBean;
    /**
     * Last parsed replies of the like and collect requests, kept so the fault branches in mHandler
     * can show the server's own message.
     */
    private JavaCallBean fabulouscallback,collectcallback;

    /**
     * Message codes posted to mHandler, one success and one fault code per request; TOKEN_LOST is
     * shared by the like and collect requests.
     */
    public static final int INT_NOTIFY_SUCCESS = 0x0000;//获取详情成功
    private static final int  INT_NOTIFY_FAULT = 0x0001;  //获取详情失败
    public static final int INT_FABULOUS_SUCCESS = 0x0002;//点赞成功
    private static final int  INT_FABULOUS_FAULT = 0x0003;  //点赞失败
    public static final int INT_COLLECT_SUCCESS = 0x0004;//收藏成功
    private static final int  INT_COLLECT_FAULT = 0x0005;  //收藏失败
    private static final int TOKEN_LOST = 0x000F; //登录失效
    @Override
    protected void setDate() {
        // Sets the header, attaches the click listeners and starts the detail request; initclick
        // relies on linear_fabulous and linear_collect having been found in initViews.
        setHeadTitle("作文详情");
        initclick();
        getdatafortuijianfanweides();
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
        setBackShow(true);

        getdatafromintent();

        tv_title= (TextView) findViewById(R.id.tv_title);
        et_comcontent= (TextView) findViewById(R.id.et_comcontent);
        tv_pigai_num= (TextView) findViewById(R.id.tv_pigai_num);
        linear_button= (LinearLayout) findViewById(R.id.linear_button);
        linear_fabulous= (LinearLayout) findViewById(R.id.linear_fabulous);
        linear_collect= (LinearLayout) findViewById(R.id.linear_collect);
        img_fabulous_status= (ImageView) findViewById(R.id.img_fabulous_status);
        img_collect_status= (ImageView) findViewById(R.id.img_collect_status);
        tv_fabulous_num= (TextView) findViewById(R.id.tv_fabulous_num);
        tv_collect_num= (TextView) findViewById(R.id.tv_collect_num);

        recycler_keywords= (RecyclerView) findViewById(R.id.recycler_keywords);

    }

    private void getdatafromintent() {
        Bundle bundle= getIntent().getExtras();
        // A missing key yields an empty string, which is then sent as the id.
        fanweiid = bundle.getString("fanweiid","");
    }

    private void settestinfo() {
        SourceZuowenDesInfoBean.DataBean dataBean = sourceZuowenDesInfoBean.getData();
        tv_title.setText(dataBean.getTitle());
        String contentstr = "";
        // Removes every space, not only leading ones, splits into paragraphs on newlines and
        // rejoins each with an eight-space indent and CRLF; for example "a b\nc" becomes "
        // ab\r\n        c\r\n".
        String[] contentSpStr = dataBean.getContent().replace(" ","").split("\n");
        if (contentSpStr !=null){
            for (int i=0; i<contentSpStr.length;i++){
                contentstr+="        "+contentSpStr[i]+"\r\n";
            }
        }
        et_comcontent.setText(contentstr);
        // A null grade or theme concatenates as the text "null", and the replaceAll drops each
        // "null · " piece, so a null grade gives "Theme · 500字" instead of "null · Theme · 500字".
        String bottomcontent = dataBean.getGradeName()+" · "+dataBean.getThemeName()+" · "+dataBean.getWordCount()+"字";
        bottomcontent = bottomcontent.replaceAll("null · ","");
        tv_pigai_num.setText(bottomcontent);
        tv_fabulous_num.setText(String.valueOf(dataBean.getLikeNum()));
        tv_collect_num.setText(String.valueOf(dataBean.getCollectNum()));
        // A null flag leaves the icon from the layout unchanged; 1 shows the selected icon and any
        // other value the unselected one.
        if (dataBean.getIsLiked()!=null){
            if (dataBean.getIsLiked()==1){
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            }else{
                img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            }
        }
        if (dataBean.getIsCollected()!=null){
            if (dataBean.getIsCollected()==1){
                img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            }else{
                img_collect_status.setImageResource(R.drawable.icon_collect_select);
            }
        }

        List<String> keywordList = dataBean.getKeyWords();
        // Keywords show in a single horizontal row; a new layout manager and adapter are built
        // each time the detail is rendered.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设置布局管理器
        recycler_keywords.setLayoutManager(llm);
        //设置adapter
        KeyWordAdapter keyWordAdapter = new KeyWordAdapter(SourceZuowenDesActivty.this,keywordList);
        recycler_keywords.setAdapter(keyWordAdapter);

    }
    /**
     * Runs only after the server accepts a like request and mirrors it locally: if the bean says
     * liked, it clears the flag and decrements the count, otherwise it sets the flag and
     * increments, so the next tap sends the opposite action. Comparing the string form makes a
     * null flag count as not liked.
     */
    private void setfabulousinfo() {
        SourceZuowenDesInfoBean.DataBean dataBean = sourceZuowenDesInfoBean.getData();
        if ((""+dataBean.getIsLiked()).equalsIgnoreCase("1")){
            dataBean.setIsLiked(0);
            int likenum = dataBean.getLikeNum();
            likenum--;
            dataBean.setLikeNum(likenum);
            tv_fabulous_num.setText(String.valueOf(likenum));
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_select);
            ToastUtils.toast(SourceZuowenDesActivty.this,"取消点赞成功");
        }else{
            dataBean.setIsLiked(1);
            int likenum = dataBean.getLikeNum();
            likenum++;
            dataBean.setLikeNum(likenum);
            tv_fabulous_num.setText(String.valueOf(likenum));
            img_fabulous_status.setImageResource(R.drawable.icon_fabulous_selected);
            ToastUtils.toast(SourceZuowenDesActivty.this,"点赞成功");
        }

    }

    /**
     * Same local mirroring as setfabulousinfo, applied to the collect flag, collect count and
     * collect icon after the server accepts a collect request.
     */
    private void setcollectinfo() {
        SourceZuowenDesInfoBean.DataBean dataBean = sourceZuowenDesInfoBean.getData();
        if ((""+dataBean.getIsCollected()).equalsIgnoreCase("1")){
            dataBean.setIsCollected(0);
            int collectnum = dataBean.getCollectNum();
            collectnum--;
            dataBean.setCollectNum(collectnum);
            tv_collect_num.setText(String.valueOf(collectnum));
            img_collect_status.setImageResource(R.drawable.icon_collect_select);
            ToastUtils.toast(SourceZuowenDesActivty.this,"取消收藏成功");
        }else{
            dataBean.setIsCollected(1);
            int collectnum = dataBean.getCollectNum();
            collectnum++;
            dataBean.setCollectNum(collectnum);
            tv_collect_num.setText(String.valueOf(collectnum));
            img_collect_status.setImageResource(R.drawable.icon_collect_selected);
            ToastUtils.toast(SourceZuowenDesActivty.this,"收藏成功");
        }
    }
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_source_zuowen_des;
    }


    private void initclick(){
        linear_fabulous.setOnClickListener(this);
        linear_collect.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Both toggles need the loaded bean to know the current state, so clicks are ignored until
        // the detail has arrived.
        if (sourceZuowenDesInfoBean == null || sourceZuowenDesInfoBean.getData() == null) return;
        switch (view.getId()){
            case R.id.linear_fabulous:
                String isfabulous = "";
                // A flag of "1" means currently liked, so "-1" is sent to undo; any other value,
                // including null, sends "1" to add.
                if (("" + sourceZuowenDesInfoBean.getData().getIsLiked()).equalsIgnoreCase("1")) {
                    isfabulous = "-1";
                } else {
                    isfabulous = "1";
                }
                fabulous(isfabulous);
                break;
            case R.id.linear_collect:
                String iscollect = "";
                // Same rule as the like toggle: "-1" removes an existing collect mark, "1" adds
                // one.
                if (("" + sourceZuowenDesInfoBean.getData().getIsCollected()).equalsIgnoreCase("1")) {
                    iscollect = "-1";
                } else {
                    iscollect = "1";
                }
                collect(iscollect);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * All view updates happen here; the request callbacks only post codes. Every branch except
     * TOKEN_LOST dismisses the progress dialog before acting.
     */
    public Handler mHandler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    // Safe to read sourceZuowenDesInfoBean here only because this code is posted
                    // after its data was checked non-null.
                    settestinfo();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(SourceZuowenDesActivty.this,"没有更多数据！");
                    break;
                case INT_FABULOUS_SUCCESS:
                    dismissProgressDialog();
                    setfabulousinfo();
                    break;
                case INT_FABULOUS_FAULT:
                    dismissProgressDialog();
                    String str_fabulous_fault = "点赞失败！";
                    // Prefers the server's msg from the last like reply and falls back to the
                    // fixed text when the reply is null or its msg is empty.
                    if (fabulouscallback!=null && !TextUtils.isEmpty(fabulouscallback.getMsg())){
                        str_fabulous_fault = fabulouscallback.getMsg();
                    }
                    ToastUtils.toast(SourceZuowenDesActivty.this,str_fabulous_fault);
                    break;
                case INT_COLLECT_SUCCESS:
                    dismissProgressDialog();
                    setcollectinfo();
                    break;
                case INT_COLLECT_FAULT:
                    dismissProgressDialog();
                    String str_collect_fault = "收藏失败！";
                    if (collectcallback!=null && !TextUtils.isEmpty(collectcallback.getMsg())){
                        str_collect_fault = collectcallback.getMsg();
                    }
                    ToastUtils.toast(SourceZuowenDesActivty.this,str_collect_fault);
                    break;
                case TOKEN_LOST:
                    // Reached only from the like and collect requests when they return status
                    // 10006.
                    exitlogin();
                    break;
            }

        }

    };

    private void getdatafortuijianfanweides(){
        showProgressDialog(" 信息获取中...");
        OkHttptool.getsourcezuowendes(PreferenceHelper.getInstance(SourceZuowenDesActivty.this).getToken(), fanweiid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String arg0) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("fanwendes",arg0);
                str_result = arg0;
                // Gson returns null for an empty body, which the next check treats as a failure.
                sourceZuowenDesInfoBean = gson.fromJson(str_result, SourceZuowenDesInfoBean.class);
                // Status 0 with non-null data is the only success. Any other status, including
                // 10006, gives the generic failure toast here rather than a logout.
                if (sourceZuowenDesInfoBean != null && sourceZuowenDesInfoBean.getStatus() == 0) {
                    if (sourceZuowenDesInfoBean.getData() != null) {
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    }
                }else{
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }



    private void fabulous(String str) {
        showProgressDialog(" 处理中...");
        // str is "1" to add or "-1" to remove, as chosen in onClick.
        OkHttptool.getsourcefabulousinfo(PreferenceHelper.getInstance(SourceZuowenDesActivty.this).getToken(), fanweiid, str, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String arg0) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("点赞",arg0);
                // Kept in the field so the fault branch can show its msg. Status 0 is success,
                // 10006 posts TOKEN_LOST, and any other status, a null parse or onFailed posts the
                // fault code.
                fabulouscallback = gson.fromJson(arg0, JavaCallBean.class);
                if (fabulouscallback != null) {
                    if (fabulouscallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_FABULOUS_SUCCESS);
                    } else if(fabulouscallback.getStatus() == 10006){
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    } else {
                        mHandler.sendEmptyMessage(INT_FABULOUS_FAULT);
                    }
                }else{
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
     * Follows the same pattern as fabulous, with its own dialog text, callback field and message
     * codes.
     */
    private void collect(String str) {
        showProgressDialog(" 收藏中...");
        OkHttptool.getsourcecollectinfo(PreferenceHelper.getInstance(SourceZuowenDesActivty.this).getToken(), fanweiid, str, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String arg0) {
                Gson gson = new GsonBuilder().create();
                LogUtils.e("收藏",arg0);
                // Stored in collectcallback so INT_COLLECT_FAULT can show the server's msg; status
                // 0 leads to setcollectinfo flipping the local state.
                collectcallback = gson.fromJson(arg0, JavaCallBean.class);
                if (collectcallback != null) {
                    if (collectcallback.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_COLLECT_SUCCESS);
                    } else if(collectcallback.getStatus() == 10006){
                        mHandler.sendEmptyMessage(TOKEN_LOST);
                    }else{
                        mHandler.sendEmptyMessage(INT_COLLECT_FAULT);
                    }
                }else{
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

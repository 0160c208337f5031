/*
 * Shows one entry at a time from a list passed in the launching intent, with up/down arrows
 * stepping through it and a counter showing the position. For each entry it shows the submitter's
 * avatar, nickname and slogan. It then shows either a no-picture placeholder, when the entry's
 * upload flag is "0", or a list of images fetched from the server by the entry's id. Network
 * results reach the UI through mHandler: the callback parses the JSON into myHomeworkinfoBean and
 * posts a success or failure code, and the handler then fills the adapter or shows a toast. Views
 * are found in initViews, so setDate, which touches them, has to run after it.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PicLookAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MyHomeworkinfoBean;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;
import com.sylenex.nhstudent.custom.PicLookUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/*
查看作业-图片
 */
public class LookHomeworkPicActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_current,tv_all,tv_up,tv_down,tv_medal_des,tv_user_des;
    ImageView img_head;
    int page=1;
    int rows =10;
    private MyHomeworkinfoBean myHomeworkinfoBean;
    private List<WorkUpinfolistBean.Data> l_message = new ArrayList<>();
    private List<String> l_pic = new ArrayList<>();

    LinearLayout linear_nopic;
    private PicLookAdapter picLookAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Zero-based position in l_message of the entry on screen; the counter shows index+1, and it
     * starts from the intent's "index" extra.
     */
    private int index;
    private static final int INT_MYHOMEWORK_SUCCESS = 8;
    public static final int INT_MYHOMEWORK_FAULT = 9;
    /**
     * Network callbacks only send message codes here, so that views are changed on the thread that
     * created this Handler, the one constructing the activity.
     */
    public Handler mHandler = new Handler(){          //主线程更新UI
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String errstring ="";
            switch (msg.what) {
                case INT_MYHOMEWORK_SUCCESS:
                    dismissProgressDialog();
                    setmyhomeworkinfo();
                    break;
                case INT_MYHOMEWORK_FAULT:
                    dismissProgressDialog();
                    errstring ="异常信息！";
                    // A server message from the parsed response replaces the generic text. On a
                    // connection failure myHomeworkinfoBean may still hold an earlier response,
                    // whose message would then be shown.
                    if (myHomeworkinfoBean!=null&&!TextUtils.isEmpty(myHomeworkinfoBean.getMsg())){
                        errstring =myHomeworkinfoBean.getMsg();
                    }
                    ToastUtils.toast(LookHomeworkPicActivty.this,errstring);
                    break;
            }
        }
    };

    @Override
    protected void setDate() {
        setHeadTitle("批改详情");
        setBackShow(true);
        initclick();
        // Reads l_message at index, so it needs the intent data loaded in initViews and the arrow
        // listeners set just before.
        setdefaultpicinfo();
    }

    private void initclick() {
        tv_up.setOnClickListener(this);
        tv_down.setOnClickListener(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_lookhomeworkpic;
    }

    @Override
    protected void initViews() {
        getdatefromintent();
        tv_current = (TextView)findViewById(R.id.tv_current);
        tv_all = (TextView)findViewById(R.id.tv_all);
        tv_up = (TextView)findViewById(R.id.tv_up);
        tv_down = (TextView)findViewById(R.id.tv_down);
        img_head = (ImageView)findViewById(R.id.img_head);
        tv_medal_des = (TextView)findViewById(R.id.tv_medal_des);
        tv_user_des = (TextView)findViewById(R.id.tv_user_des);
        linear_nopic = (LinearLayout)findViewById(R.id.linear_nopic);

        mRecyclerView =(RecyclerView)findViewById(R.id.recyclerview);
        // 2、创建和设置布局管理器: 线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        // 3、创建适配器，并且设置
        picLookAdapter = new PicLookAdapter(this,l_pic);
        // Tapping an image opens a viewer over all current images. The callback reads the l_pic
        // field at tap time, so it sees the list replaced in setmyhomeworkinfo. Empty URLs leave
        // null slots in the array at their positions.
        picLookAdapter.setMessageCallBack(new PicLookAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                LogUtils.d("点击");
                String [] mImgArray = new String[l_pic.size()];
                for (int i=0;i<l_pic.size();i++){
                    if(!TextUtils.isEmpty(l_pic.get(i))){
                        mImgArray[i] =l_pic.get(i);
                    }
                }
                PicLookUtils.showonepiclistforadapter(LookHomeworkPicActivty.this,mImgArray);
            }
        });
        mRecyclerView.setAdapter(picLookAdapter);
    }
    private void getdatefromintent() {
        Bundle mBundle = getIntent().getExtras();
        // If the extras are missing, the resulting exception is only logged, leaving l_message as
        // the empty list and index at 0.
        try {
            l_message  =mBundle.getParcelableArrayList("picarray");
            index = mBundle.getInt("index",0);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_down:
                setlookpicinfo(1);
                break;

            case R.id.tv_up:
                setlookpicinfo(-1);
                break;
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Steps by i: +1 from the down arrow or -1 from up. For an in-range result the arrows are
     * re-shown; with 3 entries at index 1, down gives index 2 = size-1, so up stays visible and
     * down is hidden. The new entry then gets the placeholder or an image fetch, plus its user
     * info.
     */
    private void setlookpicinfo(int i) {
        LogUtils.d("index+type==="+index+i);
        index+=i;
        LogUtils.d("index==="+(index+1));
        tv_current.setText(""+(index+1));
        if (index <=l_message.size()-1 && index>=0){
            if (index==0){
                tv_up.setVisibility(View.INVISIBLE);
                tv_down.setVisibility(View.VISIBLE);
            }else if (index==l_message.size()-1){
                tv_up.setVisibility(View.VISIBLE);
                tv_down.setVisibility(View.INVISIBLE);
            }else {
                tv_up.setVisibility(View.VISIBLE);
                tv_down.setVisibility(View.VISIBLE);
            }
            String mine = l_message.get(index).getId();
            String isupload = l_message.get(index).getIsUpload();
            LogUtils.d("isUpload==="+isupload);
            if (isupload.equalsIgnoreCase("0")){
                mRecyclerView.setVisibility(View.GONE);
                linear_nopic.setVisibility(View.VISIBLE);
            }else {
                mRecyclerView.setVisibility(View.VISIBLE);
                linear_nopic.setVisibility(View.GONE);
                getmyhomeworkinfo(mine);
            }
            setuserinfo();
        }else {
            index+=i;
        }

    }
    /**
     * Reads the entry at index, so it reflects whichever entry is current when it runs, including
     * when called after a fetch completes.
     */
    private void setuserinfo() {
        Glide.with(this)
                .load(l_message.get(index).getAvatar())
                .error(R.drawable.img_person_head)
                .into(img_head);

        tv_medal_des.setText(l_message.get(index).getNickName());
        // A blank slogan hides its line rather than showing empty text.
        if(TextUtils.isEmpty(l_message.get(index).getSlogan())){
            tv_user_des.setVisibility(View.GONE);
        }else {
            tv_user_des.setVisibility(View.VISIBLE);
            tv_user_des.setText(l_message.get(index).getSlogan());
        }
    }
    /**
     * Sets the initial counter, total and arrows for the starting index. With a single entry,
     * index 0 would first show the down arrow, but the size check after it hides both arrows.
     */
    private void setdefaultpicinfo() {

        tv_current.setText(""+(index+1));
        tv_all.setText(""+(l_message.size()));
        if (index==0){
            tv_up.setVisibility(View.INVISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        }else if (index==l_message.size()-1){
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.INVISIBLE);
        }else {
            tv_up.setVisibility(View.VISIBLE);
            tv_down.setVisibility(View.VISIBLE);
        }
        if (l_message.size()==1){
            tv_up.setVisibility(View.INVISIBLE);
            tv_down.setVisibility(View.INVISIBLE);
        }

        String mine = l_message.get(index).getId();
        String isupload = l_message.get(index).getIsUpload();
        if (isupload.equalsIgnoreCase("0")){
            mRecyclerView.setVisibility(View.GONE);
            linear_nopic.setVisibility(View.VISIBLE);
        }else {
            mRecyclerView.setVisibility(View.VISIBLE);
            linear_nopic.setVisibility(View.GONE);
            getmyhomeworkinfo(mine);
        }
    }

    private void getmyhomeworkinfo(String id) {
        String token = PreferenceHelper.getInstance(this).getToken();
        LogUtils.d("token" + token);
        OkHttptool.getmyhomeworkinfos(token, id, "0", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("结果", response);
                Gson gson = new Gson();
                myHomeworkinfoBean = gson.fromJson(response, MyHomeworkinfoBean.class);
                // Status 0 is the only success, and any other status posts the fault code. A null
                // parse result posts nothing, so neither handler branch runs.
                if (myHomeworkinfoBean != null) {
                    if (myHomeworkinfoBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_MYHOMEWORK_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_MYHOMEWORK_FAULT);
                    }
                }
            }

            @Override
            public void onFailed() {                               //异常连接服务器失败，提示用户
                // Connection failure uses the same fault path, so the toast may show the generic
                // text.
                mHandler.sendEmptyMessage(INT_MYHOMEWORK_FAULT);
            }
        });
    }
    private void setmyhomeworkinfo() {
        // Replaces the l_pic reference rather than its contents, so the adapter is handed the new
        // list via setdata before being notified.
        l_pic = myHomeworkinfoBean.getData().getImageUrl();
        picLookAdapter.setdata(l_pic);
        picLookAdapter.notifyDataSetChanged();
        // User info is refreshed again here, after the fetched images arrive.
        setuserinfo();
    }

}

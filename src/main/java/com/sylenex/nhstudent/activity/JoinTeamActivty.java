/*
 * Shows the details of a team passed in through the intent and lets the student either decline it
 * or join it. The activity reads the "teamdes" parcelable first, then binds it to the views.
 * Joining sends a request id through OkHttptool, either from the join button or from the "result"
 * of request 1008, and the callback reports back through mHandler. On success, a local chat
 * history row is stored and the team's MQTT topic is subscribed if the student has no row for that
 * topic yet; then the activity closes.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.MqttWorker;
import com.sylenex.mqtt.room.ChatHistoryListDataBase;
import com.sylenex.mqtt.stbean.ChatHistoryListBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.TeamDesBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class JoinTeamActivty extends BaseActivity implements View.OnClickListener {
    ImageView img_head;
    TextView tv_title;
    TextView tv_create_grade;
    TextView tv_peoplenum;
    TextView tv_create_des;
    TextView tv_create_time;
    LinearLayout linear_jujue;
    LinearLayout linear_jianru;
    TeamDesBean teamDesBean;
    /**
     * Message codes for mHandler: success joins locally and closes the screen, and the fault code
     * shows an error toast.
     */
    public static final int INT_JOINTEAM_SUCCESS = 206;
    private static final int INT_JOINTEAM_BASE_FAULT = 207;
    /**
     * The callback hands each outcome to this Handler, so the dialog, toast and finish calls run
     * on the looper the activity was created on.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_JOINTEAM_SUCCESS:
                    dismissProgressDialog();
                    startsubjcettopic();
                    ToastUtils.toast(JoinTeamActivty.this, "加入成功！");
                    finish();
                    break;
                case INT_JOINTEAM_BASE_FAULT:
                    dismissProgressDialog();
                    String msgstr = "没有更多数据！";
                    // Uses the server's message from the last parsed response when it has one, and
                    // otherwise keeps the default text.
                    if (javaCallBean != null && !TextUtils.isEmpty(javaCallBean.getMsg())) {
                        msgstr = javaCallBean.getMsg();
                    }
                    ToastUtils.toast(JoinTeamActivty.this, msgstr);
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_join_team;
    }

    @Override
    protected void setDate() {
        setHeadTitle("加入该群");
        setBackShow(true);
        // The click listeners need the layouts found in initViews, so that method must have run
        // first.
        initclick();
    }


    @Override
    protected void initViews() {
        // Reads the intent first, because setbaseinfo below needs teamDesBean.
        getdateformintent();
        img_head = findViewById(R.id.img_head);
        tv_title = findViewById(R.id.tv_title);
        tv_create_grade = findViewById(R.id.tv_create_grade);
        tv_peoplenum = findViewById(R.id.tv_peoplenum);
        tv_create_des = findViewById(R.id.tv_create_des);
        tv_create_time = findViewById(R.id.tv_create_time);
        linear_jujue = findViewById(R.id.linear_jujue);
        linear_jianru = findViewById(R.id.linear_jianru);

        setbaseinfo();
    }

    private void setbaseinfo() {
        // Needs teamDesBean and its data to be present. If the extra could not be read, this call
        // throws.
        TeamDesBean.DataBean dataBean = teamDesBean.getData();
        Glide.with(this).load(dataBean.getCreateUserAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_head);
        tv_title.setText(dataBean.getName());
        tv_create_grade.setText(dataBean.getGradeName());
        // Appends the unit to the count, so 12 members shows as "12人".
        tv_peoplenum.setText(dataBean.getUserNum() + "人");
        // A null or empty intro shows the placeholder sentence instead.
        if (TextUtils.isEmpty(dataBean.getIntro())) {
            tv_create_des.setText("这个人很懒什么都没有留下");
        } else {
            tv_create_des.setText(dataBean.getIntro());
        }
        tv_create_time.setText(dataBean.getCreateTime());

    }

    private void getdateformintent() {
        Bundle bundle = getIntent().getExtras();
        // Any exception while reading the extra is only logged, and teamDesBean stays null.
        try {
            teamDesBean = bundle.getParcelable("teamdes");
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    private void initclick() {
        linear_jujue.setOnClickListener(this);
        linear_jianru.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.linear_jujue:
                finish();
                break;
            case R.id.linear_jianru:
                // The request id is the prefix plus the team id. For example, team id 42 sends
                // "team::addin::42".
                joininfo("team::addin::" + teamDesBean.getData().getId());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "result" string from request 1008 goes to joininfo unchanged, so it must already
        // have the id format the server expects.
        if (requestCode == 1008) {
            if (data != null) {
                String result = data.getStringExtra("result");
                LogUtils.d("result===" + result);
                joininfo(result);
            }
        }
    }

    private void joininfo(String groupid) {
        // This dialog is dismissed in both handler branches, so every outcome closes it.
        showProgressDialog(" 进入作文群中...");
        OkHttptool.getteaminfo(PreferenceHelper.getInstance(this).getToken(), groupid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String resoult) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("进入作文群返回 =====" + resoult);
                javaCallBean = gson.fromJson(resoult, JavaCallBean.class);
                // Only status 0 counts as joined. Any other status goes to the fault branch, and
                // so does a network failure.
                if (javaCallBean.getStatus() == 0) {
                    mHandler.sendEmptyMessage(INT_JOINTEAM_SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(INT_JOINTEAM_BASE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_JOINTEAM_BASE_FAULT);
            }
        });
    }

    private void startsubjcettopic() {
        // Without a topic id there is nothing to subscribe, so nothing is stored or subscribed.
        if (TextUtils.isEmpty(teamDesBean.getData().getTopicId())) {
            return;
        }
        String stuid = PreferenceHelper.getInstance(JoinTeamActivty.this).getStuid();
        ChatHistoryListDataBase chatHistoryListDataBase = ChatHistoryListDataBase.getDatabase(JoinTeamActivty.this);
        // Looks up a row by student id and topic. A row and subscription are created only when
        // none is found, so joining twice adds no duplicate.
        ChatHistoryListBean chatHistoryListBean = chatHistoryListDataBase.chatHistoryBeanDao().loadchathistoryfromuidandtop(stuid, teamDesBean.getData().getTopic());
        if (chatHistoryListBean == null) {
            //未订阅
            ChatHistoryListBean chatHistoryListBean1 = new ChatHistoryListBean();
            chatHistoryListBean1.setUid(stuid);
            chatHistoryListBean1.setTopic(teamDesBean.getData().getTopic());
            chatHistoryListBean1.setTopicId(teamDesBean.getData().getTopicId());
            chatHistoryListBean1.setFriendName("");
            chatHistoryListBean1.setFriendAccount("");
            chatHistoryListBean1.setUnReadNum(0);
            chatHistoryListBean1.setType("1");
            chatHistoryListBean1.setPersonNum(0);
            chatHistoryListDataBase.chatHistoryBeanDao().insertchathistorybean(chatHistoryListBean1);
            // Connects before subscribing, then subscribes to the team topic with QoS 0.
            MqttWorker.getMqttConfig().connectMqtt();
            MqttWorker.getMqttConfig().subTopic(teamDesBean.getData().getTopic(), 0);
        }
    }

    /**
     * Written by the network callback and read by mHandler when it builds the fault message.
     */
    private JavaCallBean javaCallBean;
}

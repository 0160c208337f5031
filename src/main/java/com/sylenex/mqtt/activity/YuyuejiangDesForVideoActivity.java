/*
 * Loads the reservation detail, then fills the page and picks the video source; every network
 * reply comes back to the main thread as a message to mHandler. The data path is setDate, then
 * getyuyuedesinfos, then INT_YUYUEDES_SUCCESS, then setyuyuedesui. That method either calls
 * setvideos directly or first calls getvideoplayback and waits for INT_PLAYBACK_SUCCESS.
 * l_videourl is replaced on each parse, and the player, the counter text and the full-screen
 * hand-off all read it. The rating fields xing, pingyu_des and ispingjia start from the stored
 * evaluation, are passed to the dialog, are set as soon as the user submits, and are reset if the
 * submission fails.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.stbean.YuyueDesBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.utils.DateUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PingjiateacherDialog;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情 of a video reservation ("id"; also "chattopic"/"chattopicid" from the teacher list):
 * the course, the teacher and the rating as on YuyuejiangDesForPicTextActivity, above a player.
 * A recorded-video course (teachWay "1") plays the addresses in its teachVideo JSON array; a live
 * course (teachWay "2") plays the cloud recording of the call (URL_YUYUE_VIDEOPLAYBACK). The
 * player's full-screen button continues in YuyuejiangDesForVideoFullScreenActivity.
 */
public class YuyuejiangDesForVideoActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_yuyuetime, tv_yuyuename, tv_yuyuecontent, tv_name, tv_pingjia, tv_videonum;
    ImageView img_head;
    PlayerView playerview;
    ExoPlayer player;

    /**
     * Stays empty when the intent has no extras, and is then sent to every request as it is.
     */
    String id = "";
    YuyueDesBean yuyueDesBean;
    /**
     * Empty when the answer has no teachWay; only "2" takes the playback request, and every other
     * value uses teachVideo.
     */
    String teachWay = "";
    /**
     * Replaced, never merged, by each parse; an empty list means there is nothing to play.
     */
    List<String> l_videourl = new ArrayList<>();
    JavaCallBean pingjiaCallBean;
    /**
     * Given to the rating dialog as its starting star count when the course has no evaluation yet.
     */
    int xing = 5;
    String pingyu_des = "";
    boolean ispingjia = false;

    /**
     * Each request has a success and a fault code; the values only need to differ from one another
     * for mHandler.
     */
    public static final int INT_YUYUEDES_SUCCESS = 100;
    private static final int INT_YUYUEDES_FAULT = 101;
    public static final int INT_PLAYBACK_SUCCESS = 102;
    private static final int INT_PLAYBACK_FAULT = 103;
    public static final int INT_PINGJIA_SUCCESS = 104;
    private static final int INT_PINGJIA_FAULT = 105;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyuejiangke_des_forvideo;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // Extras may be null, in which case id keeps its empty default.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id", "");
        }
        tv_yuyuetime = findViewById(R.id.tv_yuyuetime);
        tv_yuyuename = findViewById(R.id.tv_yuyuename);
        tv_yuyuecontent = findViewById(R.id.tv_yuyuecontent);
        tv_name = findViewById(R.id.tv_name);
        tv_pingjia = findViewById(R.id.tv_pingjia);
        tv_videonum = findViewById(R.id.tv_videonum);
        img_head = findViewById(R.id.img_head);
        playerview = findViewById(R.id.playerView);
        // Created here and released in onDestroy, which also sets the field to null; mHandler
        // checks that field.
        player = new ExoPlayer.Builder(this).build();
        playerview.setPlayer(player);
        playerview.setBackgroundColor(Color.parseColor("#FFF2F0F9"));
        // The button never toggles in place: it always hands off to the full-screen activity, and
        // the isFullScreen argument is ignored.
        playerview.setFullscreenButtonClickListener(isFullScreen -> tofullscreen());
        // Keeps the counter right when the playlist moves on by itself or by the player's next and
        // previous buttons.
        player.addListener(new Player.Listener() {
            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                setvideonum();
            }
        });
    }

    @Override
    protected void setDate() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FFFFFFFF"));
        setHeadTitle("课程详情");
        tv_pingjia.setOnClickListener(this);
        getyuyuedesinfos();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until the detail has loaded.
        if (v.getId() == R.id.tv_pingjia && yuyueDesBean != null && yuyueDesBean.getData() != null) {
            YuyueDesBean.Data data = yuyueDesBean.getData();
            new PingjiateacherDialog(this, data.getTeacherName(), data.getTeacherAvatar(), pingyu_des, xing, ispingjia,
                    new PingjiateacherDialog.UpdataCallback() {
                        @Override
                        public void updatacallback(String pingyu, int xingji) {
                            // The values are set before the request. A fault message resets them,
                            // so the page never stays rated after a failed submit.
                            xing = xingji;
                            pingyu_des = pingyu;
                            ispingjia = true;
                            getpingjiainfo(pingyu, xingji);
                        }
                    }).show();
        }
    }

    private void tofullscreen() {
        // With nothing loaded there is nothing to hand over.
        if (l_videourl.isEmpty()) {
            return;
        }
        // The index is clamped into the list; for example, with 3 addresses an index of 5 becomes
        // 2 and a negative one becomes 0.
        int index = Math.max(0, Math.min(player.getCurrentMediaItemIndex(), l_videourl.size() - 1));
        Intent intent = new Intent(this, YuyuejiangDesForVideoFullScreenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("videourl", l_videourl.get(index));
        // The position and play state are passed so the full-screen view goes on from the same
        // point, but only the current address is sent.
        bundle.putLong("currentPosition", player.getCurrentPosition());
        bundle.putBoolean("playWhenReady", player.getPlayWhenReady());
        intent.putExtras(bundle);
        // Paused here so the two screens never play at the same time.
        player.setPlayWhenReady(false);
        startActivity(intent);
    }

    private void getyuyuedesinfos() {
        showProgressDialog(" 获取中...");
        OkHttptool.getyuyuedes(PreferenceHelper.getInstance(this).getToken(), id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("预约详情====", string);
                try {
                    // Any exception, such as malformed JSON, a non-object data, a non-string
                    // teachWay or an unreadable teachVideo, goes to the fault message;
                    // yuyueDesBean may already be set by then.
                    yuyueDesBean = new GsonBuilder().create().fromJson(string, YuyueDesBean.class);
                    // The way of teaching and the recorded videos are read from the same answer.
                    JsonObject data = JsonParser.parseString(string).getAsJsonObject().getAsJsonObject("data");
                    teachWay = jsonstring(data, "teachWay");
                    // A missing teachVideo gives an empty list instead of an exception.
                    l_videourl = parseurls(data == null ? null : data.get("teachVideo"));
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
                    return;
                }
                // Only status 0 counts as success. Gson returns null for an empty body, and that
                // is also a fault.
                mHandler.sendEmptyMessage(yuyueDesBean != null && yuyueDesBean.getStatus() == 0
                        ? INT_YUYUEDES_SUCCESS : INT_YUYUEDES_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YUYUEDES_FAULT);
            }
        });
    }

    /**
     * The recording of a live course; its data is one address or a list of them.
     */
    private void getvideoplayback() {
        // Called only for teachWay "2", and only after the detail has loaded.
        showProgressDialog(" 获取回放中...");
        OkHttptool.getvideoplayback(PreferenceHelper.getInstance(this).getToken(), id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.e("视频回放====", string);
                try {
                    JsonObject root = JsonParser.parseString(string).getAsJsonObject();
                    // A missing status throws and is caught, and any non-zero status also falls
                    // through to the fault message.
                    if (root.get("status").getAsInt() == 0) {
                        // On success, the addresses from teachVideo are replaced by the
                        // recording's addresses.
                        l_videourl = parseurls(root.get("data"));
                        mHandler.sendEmptyMessage(INT_PLAYBACK_SUCCESS);
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                }
                mHandler.sendEmptyMessage(INT_PLAYBACK_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PLAYBACK_FAULT);
            }
        });
    }

    /**
     * Addresses from a JSON array, a string holding a JSON array, or a single address.
     */
    static List<String> parseurls(JsonElement element) {
        // Examples: an array ["a.mp4","b.mp4"] gives both entries; the string "[\"a.mp4\"]" is
        // parsed as an array; "a.mp4" gives one entry; null, JSON null or a blank string give an
        // empty list. A string that starts with "[" but is not a valid array throws, and every
        // caller catches that.
        List<String> urls = new ArrayList<>();
        if (element == null || element.isJsonNull()) {
            return urls;
        }
        JsonArray array = null;
        if (element.isJsonArray()) {
            array = element.getAsJsonArray();
        } else if (element.isJsonPrimitive()) {
            String text = element.getAsString().trim();
            if (text.startsWith("[")) {
                array = JsonParser.parseString(text).getAsJsonArray();
            } else if (!TextUtils.isEmpty(text)) {
                urls.add(text);
            }
        }
        if (array != null) {
            for (JsonElement url : array) {
                // Null and empty entries are skipped; an object entry makes getAsString throw.
                if (url != null && !url.isJsonNull() && !TextUtils.isEmpty(url.getAsString())) {
                    urls.add(url.getAsString());
                }
            }
        }
        return urls;
    }

    private static String jsonstring(JsonObject object, String key) {
        // Returns "" for a null object, a missing key or a JSON null; a value that is an object or
        // an array throws from getAsString.
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) {
            return "";
        }
        return object.get(key).getAsString();
    }

    private void setyuyuedesui() {
        YuyueDesBean.Data data = yuyueDesBean.getData();
        // Without data the page stays empty and no video is loaded.
        if (data == null) {
            return;
        }
        tv_yuyuetime.setText(DateUtils.dateToDateTime(data.getReserveTime()));
        tv_yuyuename.setText(data.getCourseName());
        tv_yuyuecontent.setText(data.getCourseContent());
        Glide.with(this).load(data.getTeacherAvatar()).error(R.drawable.img_person_head).circleCrop().into(img_head);
        tv_name.setText(data.getTeacherName());
        // The evaluation is a JSON string inside the answer. If it fails to parse, the defaults
        // stay and the course counts as unrated.
        if (!TextUtils.isEmpty(data.getEvaluate())) {
            try {
                YuyueDesBean.PingjiaBean pingjiaBean = new Gson().fromJson(data.getEvaluate(), YuyueDesBean.PingjiaBean.class);
                xing = pingjiaBean.getStar();
                pingyu_des = pingjiaBean.getContent();
                ispingjia = true;
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
        String mmaccount = PreferenceHelper.getInstance(this).getAccountname();
        // Only the student who booked may rate; the accounts are compared ignoring case, and a
        // null stored account never matches.
        boolean ismine = mmaccount != null && mmaccount.equalsIgnoreCase(data.getStudentAccount());
        // A rated course shows the view label to anyone, an unrated course of one's own shows the
        // rate label, and otherwise the button is hidden.
        if (ispingjia) {
            tv_pingjia.setText("查看评价");
        } else if (ismine) {
            tv_pingjia.setText("去评价 >");
        } else {
            tv_pingjia.setVisibility(View.GONE);
        }
        if ("2".equals(teachWay)) {
            getvideoplayback();
        } else {
            setvideos();
        }
    }

    private void setvideos() {
        // With no addresses the player gets no items and only the text changes.
        if (l_videourl.isEmpty()) {
            tv_videonum.setText("暂无视频");
            return;
        }
        List<MediaItem> items = new ArrayList<>();
        for (String url : l_videourl) {
            items.add(MediaItem.fromUri(Uri.parse(url)));
        }
        // Replaces any items already queued. playWhenReady is never set to true in this class, so
        // playback waits for the user.
        player.setMediaItems(items);
        player.prepare();
        setvideonum();
    }

    private void setvideonum() {
        if (!l_videourl.isEmpty()) {
            // The player index counts from 0 and the text counts from 1: the second of three
            // videos shows "视频 2/3".
            tv_videonum.setText("视频 " + (player.getCurrentMediaItemIndex() + 1) + "/" + l_videourl.size());
        }
    }

    private void getpingjiainfo(String des, int xing) {
        showProgressDialog(" 评价中...");
        OkHttptool.pingjiateacher(PreferenceHelper.getInstance(this).getToken(), des, xing, id, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                try {
                    pingjiaCallBean = new GsonBuilder().create().fromJson(string, JavaCallBean.class);
                } catch (Exception e) {
                    pingjiaCallBean = null;
                }
                // Uses the same rule as the detail request: only status 0 counts as success.
                mHandler.sendEmptyMessage(pingjiaCallBean != null && pingjiaCallBean.getStatus() == 0
                        ? INT_PINGJIA_SUCCESS : INT_PINGJIA_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PINGJIA_FAULT);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also runs when the full-screen activity opens, where tofullscreen has already paused the
        // player.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player frees its decoders, and setting the field to null makes mHandler
        // drop late replies.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Replies that arrive after onDestroy are ignored, so neither the released player nor
            // the destroyed views are touched.
            if (player == null) {
                return;
            }
            switch (msg.what) {
                case INT_YUYUEDES_SUCCESS:
                    dismissProgressDialog();
                    setyuyuedesui();
                    break;
                case INT_YUYUEDES_FAULT:
                    dismissProgressDialog();
                    // Shows the server's message when there is one, otherwise the default text.
                    ToastUtils.toast(YuyuejiangDesForVideoActivity.this,
                            yuyueDesBean == null || TextUtils.isEmpty(yuyueDesBean.getMsg()) ? "没有更多数据！" : yuyueDesBean.getMsg());
                    break;
                case INT_PLAYBACK_SUCCESS:
                    dismissProgressDialog();
                    setvideos();
                    break;
                case INT_PLAYBACK_FAULT:
                    dismissProgressDialog();
                    tv_videonum.setText("暂无回放");
                    break;
                case INT_PINGJIA_SUCCESS:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangDesForVideoActivity.this, "评价成功");
                    tv_pingjia.setText("查看评价");
                    break;
                case INT_PINGJIA_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyuejiangDesForVideoActivity.this, "评价失败，请稍后重试");
                    // Goes back to the unrated state, with 0 stars rather than the default of 5,
                    // so the next dialog starts empty.
                    xing = 0;
                    pingyu_des = "";
                    ispingjia = false;
                    tv_pingjia.setText("去评价 >");
                    break;
                default:
                    break;
            }
        }
    };
}

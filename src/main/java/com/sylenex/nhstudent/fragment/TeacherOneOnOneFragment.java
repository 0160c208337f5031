/*
 * Fetches a list of teachers from the server each time the fragment resumes and shows it in a
 * vertical RecyclerView under a header sized to the screen width. initViews finds the views,
 * pushes the parent layout below the status bar and builds the adapter over l_teachers, whose
 * callbacks open a booking screen or a detail screen with the tapped teacher as a Parcelable
 * extra. getnotifyinfo sends the stored token; its callback parses the JSON into the shared
 * teacherSelectBean field and posts a success or fault code to mHandler. The handler then refills
 * l_teachers in place and notifies the adapter, or shows a toast.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.mqtt.activity.YuyuejiangkeActivity;
import com.sylenex.mqtt.adapter.YuyueTeacherForDesAdapter;
import com.sylenex.mqtt.stbean.TeacherSelectBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.AiwendaActivty;
import com.sylenex.nhstudent.activity.SuperTeacherDesActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ScreenUtil;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 老师一对一
 */
public class TeacherOneOnOneFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Message codes posted by the network callback and dispatched in mHandler's switch.
     */
    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    ImageView imageView_back;
    ImageView imageView_gotiwen;
    RelativeLayout relative_oneone_top;
    RelativeLayout relative_parent;
    private YuyueTeacherForDesAdapter yuyueTeacherAdapter;
    /**
     * The adapter is built over this list. The handler only changes its contents (clear, then
     * addAll) and never reassigns the field.
     */
    private List<TeacherSelectBean.Data> l_teachers = new ArrayList<>();
    /**
     * Last parsed response, written in the network callback and read afterwards by the handler
     * when it processes the posted message.
     */
    private TeacherSelectBean teacherSelectBean;
    private RecyclerView mRecyclerView;

    @Override
    protected void initViews() {
        imageView_back = (ImageView) findViewById(R.id.imageView_back);
        relative_oneone_top = (RelativeLayout) findViewById(R.id.relative_oneone_top);
        imageView_gotiwen = (ImageView) findViewById(R.id.imageView_gotiwen);
        relative_parent = (RelativeLayout) findViewById(R.id.relative_parent);

        // Adds a top margin equal to the status bar height so the content starts below the bar.
        setparentjushang();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        yuyueTeacherAdapter = new YuyueTeacherForDesAdapter(getActivity(), l_teachers);
        // Both callbacks receive an adapter position, which is used directly as an index into
        // l_teachers.
        yuyueTeacherAdapter.setMessageCallBack(new YuyueTeacherForDesAdapter.MessageCallBack() {
            @Override
            public void callback(int firstposition) {
                getcreategroupchatinfo(firstposition);
            }

            @Override
            public void jointeacherdes(int firstposition) {
                // The detail screen gets the teacher under the key "teacherdes". The booking path
                // uses "teacheraccount" instead.
                TeacherSelectBean.Data data = l_teachers.get(firstposition);
                Intent intent = new Intent(getActivity(), SuperTeacherDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("teacherdes", data);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(yuyueTeacherAdapter);

        setoneonetopsize();

    }

    private void setoneonetopsize() {
        // The cast requires the header's parent to be a LinearLayout. Any other parent type throws
        // a ClassCastException here.
        LinearLayout.LayoutParams layoutParams = ( LinearLayout.LayoutParams) relative_oneone_top.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());

        // header keeps a 54:35 width-to-height ratio
        int height = screenWidth * 35 / 54;

        // Example: a 1080-pixel-wide screen gives 1080 * 35 / 54 = 700 pixels of height. Integer
        // division truncates any remainder.
        layoutParams.width = screenWidth;
        layoutParams.height = height;
        relative_oneone_top.setLayoutParams(layoutParams);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_teacheroneonone;
    }

    @Override
    protected void setdata() {
        // Only click listeners are wired here. The list is loaded from onResume.
        initclick();
    }

    private void initclick() {
        imageView_back.setOnClickListener(this);
        imageView_gotiwen.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_back:
                getActivity().finish();
                break;
            case R.id.imageView_gotiwen:
                startActivity(new Intent(getActivity(), AiwendaActivty.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again after coming back from any screen
        // opened from this one.
        getnotifyinfo();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d("hidden==" + hidden);
        super.onHiddenChanged(hidden);
    }

    private void setparentjushang() {
        // The cast requires relative_parent to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        // Replaces every margin, leaving only the top one set to the status bar height.
        layoutParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top=====" + top);
    }

    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * fragment. handleMessage therefore runs there and not on the thread of the network callback.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    // Clearing before addAll keeps repeated resumes from stacking duplicate
                    // entries. A null data list leaves the list empty.
                    l_teachers.clear();
                    if (teacherSelectBean.getData() != null) {
                        l_teachers.addAll(teacherSelectBean.getData());
                    }

                    yuyueTeacherAdapter.notifyDataSetChanged();

                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    String emsg;
                    // Uses the server's message when a bean exists and its message is non-empty,
                    // and falls back to the fixed text otherwise.
                    if(teacherSelectBean!=null && !TextUtils.isEmpty(teacherSelectBean.getMsg())){
                        emsg = teacherSelectBean.getMsg();
                    }else{
                        emsg = "没有更多数据！";

                    }

                    ToastUtils.toast(getActivity(), emsg);

                    break;
                default:
                    break;

            }
        }
    };

    private void getnotifyinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getfamousteachers(token, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new GsonBuilder()
                        .create();
                LogUtils.e("授课老师列表====", response);


                try {
                    // Gson throws on malformed JSON and returns null for empty input. Both cases
                    // end on the fault path below.
                    teacherSelectBean = gson.fromJson(response, TeacherSelectBean.class);
                } catch (Exception e) {
                    LogUtils.d(e.toString());

                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    return;

                }
                if (teacherSelectBean != null) {
                    // A status of 0 is treated as success. Every other status, like a null bean or
                    // a transport failure, posts INT_NOTIFY_FAULT.
                    if (teacherSelectBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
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

    private void getcreategroupchatinfo(int position) {
        // The position must be a valid index into l_teachers, or get throws
        // IndexOutOfBoundsException.
        TeacherSelectBean.Data teacher = l_teachers.get(position);
        Intent intent = new Intent();
        intent.setClass(getActivity(), YuyuejiangkeActivity.class);
        Bundle bundle = new Bundle();
        // The booking screen receives the teacher under the key "teacheraccount".
        bundle.putParcelable("teacheraccount", teacher);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}

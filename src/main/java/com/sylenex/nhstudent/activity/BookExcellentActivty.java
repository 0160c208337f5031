/*
 * Shows extracurricular reading items for one chosen grade in a RecyclerView and opens a detail
 * screen for a tapped item. setDate resolves the current grade from preferences before it requests
 * the list. The network callback parses the reply with Gson and posts a message to mHandler. The
 * handler regroups the items into pairs inside groupedHomework, the list the adapter was built on,
 * and toggles an empty view. A grade popup changes currentgrade and requests the list again, and
 * each onResume fetches user info to show or hide the non-VIP banner.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.OutClassReadingAdapter;
import com.sylenex.nhstudent.adapter.ShoujipopAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BookExcellentListBean;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class BookExcellentActivty extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.linear_selectgrade)
    LinearLayout linear_selectgrade;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.linear_novip)
    LinearLayout linear_novip;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_null)
    LinearLayout linear_null;
    /**
     * Built in initViews on groupedHomework itself, so the handler must change that list in place
     * and then call notifyDataSetChanged; assigning a new list would leave the adapter on the old
     * one.
     */
    private OutClassReadingAdapter homeworkItemAdapter;
    /**
     * The four fixed grades; exactly one is flagged selected at a time, and the same list backs
     * the popup's ShoujipopAdapter, so flag changes show there too.
     */
    List<ManyGradeBean> l_grade = new ArrayList<>();
    /**
     * Holds a grade name such as "三年级", and that name (not the "2".."5" value) is what
     * getBookExcellentListInfo sends with the request.
     */
    String currentgrade = "";

    //以下是网络请求回来的数据
    List<BookExcellentListBean.Data> l_homework = new ArrayList<>();
    //最终展示的结果
    List<List<BookExcellentListBean.Data>> groupedHomework = new ArrayList<>();
    /**
     * Last parsed list response, written in the network callback and read later in mHandler.
     */
    BookExcellentListBean bookExcellentListBean;
    /**
     * Null after a failed user-info request; setvipui treats null as "show the non-VIP banner".
     */
    VipTypeBean vipTypeBean;
    public static final int INT_COPYBOOKLIST_SUCCESS = 300;
    public static final int INT_COPYBOOKLIST_FAULT = 301;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_bookexcellent;
    }

    @Override
    protected void setDate() {
        // initgradeinfo must run before getBookExcellentListInfo, because the request reads
        // currentgrade, which starts as "".
        setHeadTitle("课外读物");
        setBackShow(true);
        initclick();
        initgradeinfo();
        getBookExcellentListInfo();
    }

    @Override
    protected void initViews() {

        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_fcf0dd));

        // 为RecyclerView设置LayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 初始化并设置Adapter
        homeworkItemAdapter = new OutClassReadingAdapter(BookExcellentActivty.this, groupedHomework);
        // The adapter reports a row index plus the index inside that row's pair; both are resolved
        // against groupedHomework to find the item id passed as "outId".
        homeworkItemAdapter.setMessageCallBack(new OutClassReadingAdapter.MessageCallBack() {
            @Override
            public void callback(int position, int secondPosition) {
                LogUtils.d("position="+position);
                LogUtils.d("secondPosition="+secondPosition);
                // secondPosition has to be below the row's size; the last row holds only one item
                // when the total count is odd.
                String id = groupedHomework.get(position).get(secondPosition).getId();
                Intent intent = new Intent(BookExcellentActivty.this, OutClassReadingDesActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("outId", id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(homeworkItemAdapter);
    }

    private void initclick() {
        linear_selectgrade.setOnClickListener(this);
        linear_novip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shownovipdialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the grade selector is routed here; the non-VIP banner has its own listener set in
        // initclick.
        switch (v.getId()) {
            case R.id.linear_selectgrade:
                initPopWindowforgrade(linear_selectgrade);
                break;
        }
    }

    /**
     * Created without a Looper argument, so it handles messages on the thread that built the
     * activity, which lets network callbacks hand UI work over through sendEmptyMessage.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case INT_COPYBOOKLIST_SUCCESS:
                    // Both lists are cleared first so that a grade change replaces the old results
                    // instead of appending to them.
                    l_homework.clear();
                    groupedHomework.clear();
                    l_homework.addAll(bookExcellentListBean.getData());
                    // Splits the flat list into pairs: with 5 items, end is 2, 4, then min(6,5)=5,
                    // giving [0,1], [2,3], [4].
                    for(int i=0;i<l_homework.size();){
                        int end = Math.min(i+2, l_homework.size()); // Determine how many elements are left
                        // Copied because subList is only a view of l_homework, and l_homework is
                        // cleared on the next response.
                        List<BookExcellentListBean.Data> subList = new ArrayList<>(l_homework.subList(i, end));
                        groupedHomework.add(subList);
                        i += 2; // Move to the next set of two elements
                    }
                    homeworkItemAdapter.notifyDataSetChanged();
                    // Returns to the top, so a new grade's list does not open at the old scroll
                    // offset.
                    mRecyclerView.scrollToPosition(0);
                    // An empty reply hides the list and shows linear_null instead.
                    if(groupedHomework.size()<1){
                        linear_null.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }else {
                        linear_null.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                    break;
                case INT_COPYBOOKLIST_FAULT:
                    String error = "获取信息异常！";
                    // The server's msg is used only when a parsed response exists and its message
                    // is not empty; otherwise the fixed text is shown.
                    if (bookExcellentListBean != null && !TextUtils.isEmpty(bookExcellentListBean.getMsg())) {
                        error = bookExcellentListBean.getMsg();
                    }
                    ToastUtils.toast(BookExcellentActivty.this, error);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void getBookExcellentListInfo() {
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getBookExcellentList(token, currentgrade, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("课外读物的列表 ====="+result);
                bookExcellentListBean = gson.fromJson(result, BookExcellentListBean.class);
                // Status 0 means success; any other status, like onFailed, leads to the error
                // toast.
                if(bookExcellentListBean.getStatus()==0){
                    mHandler.sendEmptyMessage(INT_COPYBOOKLIST_SUCCESS);
                }else {
                    mHandler.sendEmptyMessage(INT_COPYBOOKLIST_FAULT);
                }
            }
            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_COPYBOOKLIST_FAULT);
            }
        });
    }

    private void initgradeinfo() {
        // Rebuilt on each call, so every selected flag starts false before the saved grade is
        // applied.
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("三年级", false,"2"));
        l_grade.add(new ManyGradeBean("四年级", false,"3"));
        l_grade.add(new ManyGradeBean("五年级", false,"4"));
        l_grade.add(new ManyGradeBean("六年级", false,"5"));
        // The saved grade is kept only when it matches one of the four names, ignoring case; an
        // empty or unknown value falls back to "三年级".
        currentgrade = PreferenceHelper.getInstance(this).getAllgrade();
        if(TextUtils.isEmpty(currentgrade)){
            currentgrade = "三年级";
        }
        boolean isfind = false;
        for (int i = 0; i < l_grade.size(); i++) {
            if (currentgrade.equalsIgnoreCase(l_grade.get(i).getGradename())) {
                isfind = true;
                break;
            }
        }
        if(!isfind){
            currentgrade = "三年级";
        }
        // Second pass: the matching grade is flagged and written to tv_grade, and all others are
        // unflagged.
        for (int i = 0; i < l_grade.size(); i++) {
            if (currentgrade.equalsIgnoreCase(l_grade.get(i).getGradename())) {
                l_grade.get(i).setIsselected(true);
                tv_grade.setText(l_grade.get(i).getGradename());
            }else {
                l_grade.get(i).setIsselected(false);
            }
        }
    }

    private void initPopWindowforgrade(View v) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_shouji, null, false);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycle_left);
        // The final true makes the popup focusable, so it takes input while shown.
        PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.anim.anim_pop);//设置PopupWindow显示和隐藏时的动画效果
        popWindow.setTouchable(true); // 设置可触摸，否则无法点击
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0));//此处背景必须有，下面两个属性才会生效
        popWindow.setFocusable(true);//同上
        popWindow.setOutsideTouchable(true);
        popWindow.showAsDropDown(v);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // On a pick, the flags are reset so only the chosen grade is selected, the label and
        // currentgrade are updated, the list is requested again and the popup closes.
        recyclerView.setAdapter(new ShoujipopAdapter(this, l_grade, new ShoujipopAdapter.TestCallBack() {
            @Override
            public void callback(int position) {
                for (int i = 0; i < l_grade.size(); i++) {
                    l_grade.get(i).setIsselected(false);
                }
                l_grade.get(position).setIsselected(true);
                tv_grade.setText(l_grade.get(position).getGradename());
                currentgrade = l_grade.get(position).getGradename();
                getBookExcellentListInfo();
                popWindow.dismiss();
            }
        }));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the banner follows the current VIP status.
        getstudentinfo();
    }

    private void getstudentinfo() {
        String token = PreferenceHelper.getInstance(this).getToken();
        OkHttptool.getjavauserinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String result) {
                // Parsed on the callback thread; setvipui switches to the UI thread before it
                // touches views.
                vipTypeBean = getVipInfos(result);
                setvipui();
            }

            @Override
            public void onFailed() {
                // Only clears the bean; setvipui is not called here, so the banner keeps its
                // current visibility.
                vipTypeBean = null;
            }
        });
    }

    private void setvipui() {
        runOnUiThread(() -> {
            // The banner is shown when there is no VIP info or when isResourceVip is false;
            // tapping it opens shownovipdialog.
            if (vipTypeBean == null) {//没有vip的情况
                linear_novip.setVisibility(View.VISIBLE);
            } else {//有vip信息的情况
                if (vipTypeBean.isResourceVip()) {
                    linear_novip.setVisibility(View.GONE);
                } else {
                    linear_novip.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}

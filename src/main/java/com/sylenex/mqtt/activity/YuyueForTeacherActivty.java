/*
 * Shows five appointment lists as pages of a ViewPager under a matching row of five tab headers.
 * setfragmentlist creates one YuyueForTeacherFragment per page and passes the page index as a
 * string "type" argument, so page 0 gets "0" through page 4 getting "4". Tab clicks and page
 * swipes both go through setstatus, which keeps the highlighted header and the current page in
 * step. initViews must run before setDate, because initclick and setfragmentlist use the views it
 * looks up.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.mqtt.fragment.YuyueForTeacherFragment;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class YuyueForTeacherActivty extends BaseSecondActivity implements View.OnClickListener {

    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;

    /**
     * Each tab is a triple: the clickable LinearLayout, the title TextView recoloured on
     * selection, and an underline View shown only under the selected tab.
     */
    LinearLayout linear_all;
    TextView tv_all;
    View view_all;

    LinearLayout linear_zhibozhong;
    TextView tv_zhibozhong;
    View view_zhibozhong;

    LinearLayout linear_daizhibo;
    TextView tv_daizhibo;
    View view_daizhibo;

    LinearLayout linear_daichuli;
    TextView tv_daichuli;
    View view_daichuli;

    LinearLayout linear_yijieshu;
    TextView tv_yijieshu;
    View view_yijieshu;
    ViewPager viewpager;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Both codes dismiss the progress dialog; the fault code also shows a no-more-data toast.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    ToastUtils.toast(YuyueForTeacherActivty.this, "没有更多数据！");
                    break;
            }
        }
    };
    /**
     * Top-level content container, pushed below the status bar by setparentjushang.
     */
    LinearLayout relative_parent;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuyueforteacher;
    }

    @Override
    protected void initViews() {
        // The status bar is made transparent over the layout, so content would otherwise draw
        // beneath it; setparentjushang adds a top margin to compensate.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        relative_parent = (LinearLayout) findViewById(R.id.relative_parent);
        setparentjushang();

        linear_all = (LinearLayout) findViewById(R.id.linear_all);
        linear_zhibozhong = (LinearLayout) findViewById(R.id.linear_zhibozhong);
        linear_daizhibo = (LinearLayout) findViewById(R.id.linear_daizhibo);
        linear_daichuli = (LinearLayout) findViewById(R.id.linear_daichuli);
        linear_yijieshu = (LinearLayout) findViewById(R.id.linear_yijieshu);

        tv_all = (TextView) findViewById(R.id.tv_all);
        tv_zhibozhong = (TextView) findViewById(R.id.tv_zhibozhong);
        tv_daizhibo = (TextView) findViewById(R.id.tv_daizhibo);
        tv_daichuli = (TextView) findViewById(R.id.tv_daichuli);
        tv_yijieshu = (TextView) findViewById(R.id.tv_yijieshu);

        view_all = (View) findViewById(R.id.view_all);
        view_zhibozhong = (View) findViewById(R.id.view_zhibozhong);
        view_daizhibo = (View) findViewById(R.id.view_daizhibo);
        view_daichuli = (View) findViewById(R.id.view_daichuli);
        view_yijieshu = (View) findViewById(R.id.view_yijieshu);


        viewpager = (ViewPager) findViewById(R.id.viewpager);


    }

    @Override
    protected void setDate() {
        // This class does not call setstatus for the first page, so the header look at start comes
        // from the layout's initial state until a tab click or a swipe.
        setHeadTitle("预约");
        setBackShow(true);

        initclick();

        setfragmentlist();
    }

    private void initclick() {
        linear_all.setOnClickListener(this);
        linear_zhibozhong.setOnClickListener(this);
        linear_daizhibo.setOnClickListener(this);
        linear_daichuli.setOnClickListener(this);
        linear_yijieshu.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Tab ids map to page positions 0 to 4 in the same order the fragments are added in
        // setfragmentlist; changing either order puts headers and pages out of step.
        switch (v.getId()) {
            case R.id.linear_all:

                setstatus(0);

                break;
            case R.id.linear_zhibozhong:

                setstatus(1);

                break;
            case R.id.linear_daizhibo:

                setstatus(2);

                break;
            case R.id.linear_daichuli:

                setstatus(3);

                break;
            case R.id.linear_yijieshu:

                setstatus(4);

                break;
        }
    }

    private void setfragmentlist() {
        List <Fragment> fragments = new ArrayList <>();

        YuyueForTeacherFragment fragment1 = new YuyueForTeacherFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type","0");
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);

        YuyueForTeacherFragment fragment2 = new YuyueForTeacherFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type","1");
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        YuyueForTeacherFragment fragment3 = new YuyueForTeacherFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("type","2");
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);

        YuyueForTeacherFragment fragment4 = new YuyueForTeacherFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("type","3");
        fragment4.setArguments(bundle4);
        fragments.add(fragment4);

        YuyueForTeacherFragment fragment5 = new YuyueForTeacherFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putString("type","4");
        fragment5.setArguments(bundle5);
        fragments.add(fragment5);

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        viewpager.setAdapter(myFragmentPagerAdapter);

        // Swipes report the new page here; setstatus then calls setCurrentItem with the page
        // already shown, which ViewPager ignores without firing onPageSelected again, so this does
        // not loop.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps three pages on each side of the current one alive: from page 0, pages 1 to 3 are
        // kept and page 4 may be destroyed; from page 2, all five stay loaded.
        viewpager.setOffscreenPageLimit(3);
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
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only logged; no request code is acted on.
        LogUtils.d("requestCode==" + requestCode);
    }

    private void setparentjushang() {
        // The cast requires relative_parent's parent to be a RelativeLayout; with any other parent
        // this throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        // Only the top margin is set, to the status-bar height; left, right and bottom are reset
        // to 0, overwriting any margins from the layout file.
        layoutParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top=====" + top);
    }

    /**
     * Resets all five headers to grey text with hidden underlines, switches the pager, then
     * highlights only the chosen tab. Example: tapping the third header calls setstatus(2), which
     * shows page 2; ViewPager then reports onPageSelected(2), which calls setstatus(2) once more
     * with the same result. A position outside 0 to 4 leaves every header grey.
     */
    public void setstatus(int position) {
        tv_all.setTextColor(Color.parseColor("#FF666666"));
        tv_zhibozhong.setTextColor(Color.parseColor("#FF666666"));
        tv_daizhibo.setTextColor(Color.parseColor("#FF666666"));
        tv_daichuli.setTextColor(Color.parseColor("#FF666666"));
        tv_yijieshu.setTextColor(Color.parseColor("#FF666666"));

        view_all.setVisibility(View.INVISIBLE);
        view_zhibozhong.setVisibility(View.INVISIBLE);
        view_daizhibo.setVisibility(View.INVISIBLE);
        view_daichuli.setVisibility(View.INVISIBLE);
        view_yijieshu.setVisibility(View.INVISIBLE);

        viewpager.setCurrentItem(position);

        switch (position) {
            case 0:
                tv_all.setTextColor(Color.parseColor("#FF6F49FA"));
                view_all.setVisibility(View.VISIBLE);
                break;
            case 1:
                tv_zhibozhong.setTextColor(Color.parseColor("#FF6F49FA"));
                view_zhibozhong.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_daizhibo.setTextColor(Color.parseColor("#FF6F49FA"));
                view_daizhibo.setVisibility(View.VISIBLE);
                break;
            case 3:
                tv_daichuli.setTextColor(Color.parseColor("#FF6F49FA"));
                view_daichuli.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_yijieshu.setTextColor(Color.parseColor("#FF6F49FA"));
                view_yijieshu.setVisibility(View.VISIBLE);
                break;
        }
    }

}

/*
 * Shows three coupon pages in a ViewPager under three tab labels; each page is a CouponOneFragment
 * built with a type argument of "1", "2" or "3". Tapping a label and swiping a page both go
 * through setstatus. setstatus moves the pager to that index and restyles the labels so only the
 * selected one is bold, larger and darker, with its indicator view shown. The pager and the
 * selected index are held in static fields shared by every instance of this activity.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.CouponOneFragment;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class MycouponActivty extends BaseActivity implements  View.OnClickListener {

    /**
     * Tab labels for pages 0, 1 and 2, paired in that order with the indicator views view_a,
     * view_c and view_d.
     */
    TextView tv_zuowenanli,tv_zhongkaoanli,tv_youxiuzuowentougao;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    static ViewPager viewpager_miantwo;
    View view_a,view_c,view_d;
    /**
     * Index of the selected page, 0 to 2, written by setstatus. Because it is static, it outlives
     * this activity instance.
     */
    static int int_default_book=0;//默认值



    @Override
    protected void setDate() {
        setHeadTitle("我的优惠券");
        initclick();


        setfragmentlist();
    }
    @Override
    protected void initViews() {
        setBackShow(true);

        tv_zuowenanli=(TextView) findViewById(R.id.tv_zuowenanli);
        tv_zhongkaoanli=(TextView)findViewById(R.id.tv_zhongkaoanli);
        tv_youxiuzuowentougao=(TextView)findViewById(R.id.tv_youxiuzuowentougao);
        view_a = (View) findViewById(R.id.view_a);
        view_c = (View) findViewById(R.id.view_c);
        view_d = (View) findViewById(R.id.view_d);

        viewpager_miantwo=(ViewPager) findViewById(R.id.viewpager_miantwo);

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_mycoupon;
    }

    private void initclick(){
        tv_zuowenanli.setOnClickListener(this);
        tv_zhongkaoanli.setOnClickListener(this);
        tv_youxiuzuowentougao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.tv_zuowenanli://第一页
                setstatus(0);

                break;
            case R.id.tv_zhongkaoanli://第二页
                setstatus(1);
                break;
            case R.id.tv_youxiuzuowentougao://第三页
                setstatus(2);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static pager only if it still refers to this activity's own view. A newer
        // instance that has already stored its own pager keeps it.
        if (viewpager_miantwo == findViewById(R.id.viewpager_miantwo)) {
            viewpager_miantwo = null;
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

    private  void setfragmentlist(){

        // The order in the list sets the page index: type "1" is page 0, "2" is page 1 and "3" is
        // page 2. This matches the tab order used in onClick and setstatus.
        List<Fragment> fragments = new ArrayList<>();
        CouponOneFragment oneFragment=new CouponOneFragment();
        Bundle bundle=new Bundle();
        bundle.putString("type", "1");
        oneFragment.setArguments(bundle);
        CouponOneFragment twoFragment=new CouponOneFragment();
        Bundle bundlet=new Bundle();
        bundlet.putString("type", "2");
        twoFragment.setArguments(bundlet);

        CouponOneFragment threeFragment=new CouponOneFragment();
        Bundle bundle3=new Bundle();
        bundle3.putString("type", "3");
        threeFragment.setArguments(bundle3);
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_miantwo.setAdapter(myFragmentPagerAdapter);
        // With a limit equal to the page count, all three fragments stay created, so switching
        // tabs does not rebuild a page.
        viewpager_miantwo.setOffscreenPageLimit(fragments.size());//设置fragment缓存的页面数等于你的总页面数，这样就不会出现重复加载了。

        viewpager_miantwo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("onPageSelected:"+position);
                // Swipes reuse setstatus so the labels follow the page. When setstatus itself
                // moved the pager, a repeat call with the same index leaves the page in place and
                // restyles the same labels.
                setstatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Acts only on 0, 1 or 2; any other value changes nothing.
     */
    public  void setstatus(int status){
        LogUtils.d("status==="+status);
        if(status==0){
            int_default_book=0;
            viewpager_miantwo.setCurrentItem(0);
            settextviewcuti(tv_zuowenanli,true, view_a);
            settextviewcuti(tv_zhongkaoanli,false, view_c);
            settextviewcuti(tv_youxiuzuowentougao,false, view_d);
        }else if(status==1){
            int_default_book=1;
            viewpager_miantwo.setCurrentItem(1);
            settextviewcuti(tv_zuowenanli,false, view_a);
            settextviewcuti(tv_zhongkaoanli,true, view_c);
            settextviewcuti(tv_youxiuzuowentougao,false, view_d);

        }else if(status==2){
            int_default_book=2;
            viewpager_miantwo.setCurrentItem(2);
            settextviewcuti(tv_zuowenanli,false, view_a);
            settextviewcuti(tv_zhongkaoanli,false, view_c);
            settextviewcuti(tv_youxiuzuowentougao,true, view_d);
        }
    }


    /**
     * setTextSize without a unit uses sp, so the selected label is 16sp and the others 14sp.
     * INVISIBLE rather than GONE keeps each hidden indicator's layout space.
     */
    private  void  settextviewcuti(TextView textView,Boolean iscuti,View view){
        textView.getPaint().setFakeBoldText(iscuti);
        if(iscuti){
            textView.setTextSize(16);
            textView.setTextColor(getResources().getColor(R.color.color_222222));
            view.setVisibility(View.VISIBLE);
        }else{
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.color_666666));
            view.setVisibility(View.INVISIBLE);
        }
    }


}

/*
 * Shows the screen for starting an essay PK, with a back button, two language tabs and a ViewPager
 * of choice pages. initViews looks up the views, attaches this activity as the click listener,
 * builds the pager adapter and then selects tab 0. Tab clicks and page swipes both end in
 * setStatus, which keeps the tab highlight and the pager position in step by using one index for
 * both, 0 for Chinese and 1 for English.
 */
package com.sylenex.nhstudent.activity.pk;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.fragment.pk.PkChooseChineseFragment;

import java.util.ArrayList;
import java.util.List;

public class InitiatePkActivity extends BaseSecondActivity implements View.OnClickListener {

    AppCompatTextView tvChinese;
    AppCompatTextView tvEnglish;
    ImageView imageView_back;
    ViewPager viewPager;
    MyFragmentPagerAdapter myFragmentPagerAdapter;


    /**
     * Back closes the activity, and each tab click passes its own index to setStatus, the same
     * path a swipe takes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.imageView_back) {
            finish();
        } else if (id == R.id.tvChinese) {
            setStatus(0);
        } else if (id == R.id.tvEnglish) {
            setStatus(1);
        }
    }

    @Override
    protected void setDate() {
        setHeadTitle("发起作文PK");
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_initiate_pk;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#8156FF"));
        tvChinese = findViewById(R.id.tvChinese);
        tvEnglish = findViewById(R.id.tvEnglish);
        imageView_back = findViewById(R.id.imageView_back);
        viewPager = findViewById(R.id.viewPager);
        // Listeners and the adapter are set up before setStatus(0), so the first setCurrentItem
        // call already has pages to select from.
        initClick();
        setFragment();
        setStatus(0);
    }

    private void initClick() {
        imageView_back.setOnClickListener(this);
        tvEnglish.setOnClickListener(this);
        tvChinese.setOnClickListener(this);
    }


    private void setFragment(){
        // The adapter's page list holds only the Chinese choice fragment, so position 0 is that
        // page.
        List<Fragment> fragmentList = new ArrayList<>();
        PkChooseChineseFragment pkChooseChineseFragment = new PkChooseChineseFragment();
        fragmentList.add(pkChooseChineseFragment);
        myFragmentPagerAdapter= new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe is routed back through setStatus so that the tab highlight follows the
                // page now on screen.
                setStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * For sta 0 or 1 exactly one tab is selected, and for any other value none is; the same index
     * is also passed on as the pager position.
     */
    private void setStatus(int sta) {

        tvChinese.setSelected(sta == 0 ? true : false);
        tvEnglish.setSelected(sta == 1 ? true : false);
        viewPager.setCurrentItem(sta);
    }
}

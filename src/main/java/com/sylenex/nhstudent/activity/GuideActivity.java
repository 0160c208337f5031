/*
 * Shows a two-page image pager with a row of gray dots and a red dot that slides under them as
 * pages scroll, plus a button on the last page. setDate builds the pages and dots, then shows
 * YinsixieyiDialog when the first-load preference is set. The button opens the main screen, clears
 * that preference and finishes. The dialog's tongyi callback submits a policy grant and runs the
 * SDK and application initializers, while jujue finishes the activity.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.application.MyApplication;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.YinsixieyiDialog;
import com.sylenex.uminfo.UmInitConfig;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity  {

    /**
     * Both the page count and the dot count come from this array. The red-dot spacing reads
     * children 0 and 1 of linear, so the array needs at least two entries.
     */
    private int[] images=new int[]{
            R.drawable.bg_guide_one,
            R.drawable.bg_guide_two
    };
    private List<ImageView> imageViews;
    private ViewPager viewPager;
    private LinearLayout linear;
    private ImageView red_Iv;
    private int left;
    private RelativeLayout rl;
    private Button btn_back;
    private YinsixieyiDialog yinsixieyiDialog;


    @Override
    protected void setDate() {
        setguideinfo();
        if (PreferenceHelper.getInstance(getApplicationContext()).getIsfirstload()) {
            alterdialog();
        }

    }

    private void setguideinfo() {
        viewPager.setAdapter(new MyAdapter());

        imageViews=new ArrayList<>();
        for (int i = 0; i <images.length; i++) {
            ImageView iv=new ImageView(this);
            iv.setImageResource(images[i]);
            imageViews.add(iv);

            ImageView   Iv=new ImageView(this);
            Iv.setImageResource(R.drawable.gray_rangle_guide);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a 20 px left gap, so the spacing between dots is one
            // dot's width plus 20.
            if(i>0){
                layoutParams.leftMargin=20;
            }
            Iv.setLayoutParams(layoutParams);
            linear.addView(Iv);
        }
        red_Iv = new ImageView(this);
        red_Iv.setImageResource(R.drawable.red_rangle_guide);

        rl.addView(red_Iv);
        // getLeft is only meaningful after layout, so the spacing is measured here; dots at x = 0
        // and x = 40 give left = 40. The listener removes itself so this runs once.
        red_Iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                left = linear.getChildAt(1).getLeft()- linear.getChildAt(0).getLeft();
                System.out.println("left为"+left);
                red_Iv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println(positionOffset);
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) red_Iv.getLayoutParams();
                // leftMargin = (position + positionOffset) * left. Halfway from page 0 to page 1
                // with left = 40, this gives 0 * 40 + 40 * 0.5 = 20 px.
                layoutParams.leftMargin = (int)( position*left+ left *positionOffset);
                red_Iv.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
              // The exit button is visible only on the last page and hidden on every other page.
              if (position ==(images.length-1)){
                  btn_back.setVisibility(View.VISIBLE);
              }else {
                  btn_back.setVisibility(View.GONE);
              }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initViews() {
        btn_back = findViewById(R.id.btn);
        rl = findViewById(R.id.rl);
        linear = (LinearLayout) findViewById(R.id.linear);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, MainOnlineNewActivty.class);
                startActivity(intent);
                // Clearing isfirstload means setDate no longer shows the dialog on later visits.
                PreferenceHelper.getInstance(GuideActivity.this).setIsfirstload(false);
                finish();
            }
        });
    }


    @Override
    protected void onBackClick() {
        super.onBackClick();

    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_launcher;
    }


    /**
     * Uses the prebuilt ImageViews themselves as page keys, so isViewFromObject is an identity
     * check and destroyItem removes that same view.
     */
    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.length;
        }

        //判断view和obj是否是同一个，=true
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        //container 是viewpager本身，position当前页数

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        //销毁item
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((View) object));
        }
    }

    /*
     *
     *
     * 初次登陆弹出的dialog
     * */
    private void alterdialog(){
        yinsixieyiDialog = new YinsixieyiDialog(GuideActivity.this,
                new YinsixieyiDialog.YinsiCallBack() {

                    @Override
                    public void jujue() {
                        // Finishes the activity without clearing any preference, so the dialog
                        // appears again on the next launch.
                        finish();
                        yinsixieyiDialog.dismiss();

                    }

                    @Override
                    public void tongyi() {

                        // Clears isfirstlogin, which is a different preference from the
                        // isfirstload flag that the guide button clears. Then it submits the
                        // grant, initializes the SDK with the value from getChannel, and runs the
                        // push and application setup before dismissing.
                        PreferenceHelper.getInstance(GuideActivity.this).setIsfirstlogin(false);
                        UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                        String channel = getChannel();
                        new UmInitConfig().UMinit(getApplicationContext(), channel);
                        MyApplication.initjpush();
                        MyApplication.getInstance().initapplication();
                        yinsixieyiDialog.dismiss();
                    }

                    @Override
                    public void jumpyonghu() {
                        // Opening the agreement screens leaves the dialog shown, so the user
                        // returns to it afterwards.
                        Intent intent = new Intent();
                        intent.setClass(GuideActivity.this, YonghuxieyiActivty.class);
                        startActivity(intent);
                    }

                    @Override
                    public void jumpyinsi() {
                        Intent intent = new Intent();
                        intent.setClass(GuideActivity.this, YinsixieyiActivty.class);
                        startActivity(intent);
                    }
                });
        yinsixieyiDialog.show();
    }
}

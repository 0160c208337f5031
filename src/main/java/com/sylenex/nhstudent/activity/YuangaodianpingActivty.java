/*
 * Shows each bitmap from the starting intent as one page, with a "current/total" counter. setDate
 * runs the flow. It copies the bitmaps into l_bitmaps, attaches an adapter that reads that same
 * list, and keeps the counter in step with the selected page. setDate uses the views found by
 * initViews, so initViews must have run first. The list is filled once, before the adapter is set,
 * and is never changed afterwards.
 */
package com.sylenex.nhstudent.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.BigBinder;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 原稿点评: pages through the annotated manuscript pictures a report screen drew. The bitmaps come
 * in a BigBinder under "bitmaps" (a binder, because a bundle can't carry a list of large
 * bitmaps); the header shows "current/total".
 */
public class YuangaodianpingActivty extends BaseActivity {

    private ViewPager view_pager;
    private TextView page_text;
    /**
     * Filled only by getdatafromintent and read by the adapter and the counter; when no bitmaps
     * arrive it stays empty and the pager has no pages.
     */
    private List<Bitmap> l_bitmaps = new ArrayList<>();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_yuangaodianping;
    }

    @Override
    protected void initViews() {
        view_pager = findViewById(R.id.view_pager);
        page_text = findViewById(R.id.page_text);
    }

    @Override
    protected void setDate() {
        setHeadTitle("原稿点评");
        setBackShow(true);
        // The list must be filled before the adapter is attached, because the adapter's count is
        // never refreshed with notifyDataSetChanged.
        getdatafromintent();
        view_pager.setAdapter(new BitmapPagerAdapter());
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setpagetext(position);
            }
        });
        // onPageSelected does not fire for the page shown first, so the counter is set by hand:
        // with 3 bitmaps this gives "1/3", with none "0/0".
        setpagetext(0);
    }

    private void getdatafromintent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        IBinder binder = bundle.getBinder("bitmaps");
        // A missing key returns null, which fails instanceof, so it leaves the list empty, as does
        // any other binder type.
        if (binder instanceof BigBinder) {
            List<Bitmap> bitmaps = ((BigBinder) binder).getBitmaps();
            if (bitmaps != null) {
                l_bitmaps.addAll(bitmaps);
            }
        }
        LogUtils.d("原稿点评图片数量==" + l_bitmaps.size());
    }

    private void setpagetext(int position) {
        if (l_bitmaps.isEmpty()) {
            page_text.setText("0/0");
        } else {
            // Positions are 0-based, so page index 2 of 5 shows "3/5".
            page_text.setText((position + 1) + "/" + l_bitmaps.size());
        }
    }

    class BitmapPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return l_bitmaps.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches only
            // its own view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new view, which destroyItem removes again, so the container holds
            // only the pages the ViewPager keeps alive.
            ImageView imageView = new ImageView(YuangaodianpingActivty.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(l_bitmaps.get(position));
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}

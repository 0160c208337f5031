// Stand-in for previewlibrary's preview screen (com.ycjiang:ImagePreview, not served here),
// opened by GPreviewBuilder.start(). Written from the app's callers: it pages through the given
// images on black from the given index, shows the position ("3/7" or dots), closes on a single
// tap when asked to, and on a vertical drag past a quarter of the screen when asked to. Its
// views are built in code. Needs a manifest entry: com.previewlibrary.GPreviewActivity.
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub shows each image in a plain ImageView with FIT_CENTER scaling, so pinch or double-tap
 * zoom is not possible. It also ignores the thumbnail bounds and opens and closes with no
 * transition. The library's preview lets the user zoom images and animates them out of, and back
 * into, their thumbnails.
 */
public class GPreviewActivity extends Activity {

    private final List<IThumbViewInfo> images = new ArrayList<>();
    private ViewPager pager;
    private TextView numberIndicator;
    private LinearLayout dotIndicator;
    private boolean singleFling;
    private boolean drag;
    private GPreviewBuilder.IndicatorType type = GPreviewBuilder.IndicatorType.Dot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (list != null) {
            for (IThumbViewInfo info : list) {
                if (info != null) {
                    images.add(info);
                }
            }
        }
        if (images.isEmpty()) {
            finish();
            return;
        }
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        position = Math.max(0, Math.min(position, images.size() - 1));
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        drag = getIntent().getBooleanExtra(GPreviewBuilder.KEY_DRAG, false);
        String typeName = getIntent().getStringExtra(GPreviewBuilder.KEY_TYPE);
        if (GPreviewBuilder.IndicatorType.Number.name().equals(typeName)) {
            type = GPreviewBuilder.IndicatorType.Number;
        }

        DragFrame root = new DragFrame(this);
        root.setBackgroundColor(Color.BLACK);

        pager = new ViewPager(this);
        pager.setAdapter(new ImagesAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        int margin = dp(24);
        if (type == GPreviewBuilder.IndicatorType.Number) {
            numberIndicator = new TextView(this);
            numberIndicator.setTextColor(Color.WHITE);
            numberIndicator.setTextSize(16);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = margin;
            root.addView(numberIndicator, lp);
        } else {
            dotIndicator = new LinearLayout(this);
            dotIndicator.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < images.size(); i++) {
                View dot = new View(this);
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(dp(7), dp(7));
                dlp.leftMargin = dp(4);
                dlp.rightMargin = dp(4);
                dotIndicator.addView(dot, dlp);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = margin;
            root.addView(dotIndicator, lp);
        }
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                showPosition(p);
            }
        });
        pager.setCurrentItem(position, false);
        showPosition(position);
    }

    private void showPosition(int p) {
        if (numberIndicator != null) {
            numberIndicator.setText((p + 1) + "/" + images.size());
        }
        if (dotIndicator != null) {
            for (int i = 0; i < dotIndicator.getChildCount(); i++) {
                GradientDrawable d = new GradientDrawable();
                d.setShape(GradientDrawable.OVAL);
                d.setColor(i == p ? Color.WHITE : 0x66FFFFFF);
                dotIndicator.getChildAt(i).setBackground(d);
            }
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void finish() {
        super.finish();
        // With both animations set to 0, the screen simply disappears. The library animates the
        // image shrinking back to its thumbnail before it closes.
        overridePendingTransition(0, 0);
    }

    private class ImagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setContentDescription(images.get(position).getUrl());
            Glide.with(GPreviewActivity.this).load(images.get(position).getUrl()).into(iv);
            iv.setOnClickListener(v -> {
                if (singleFling) {
                    finish();
                }
            });
            container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return iv;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** Takes vertical drags (when enabled) away from the pager: the image follows the finger. */
    private class DragFrame extends FrameLayout {
        private final int slop;
        private float downX;
        private float downY;
        private boolean dragging;

        DragFrame(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!drag) {
                return false;
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) > slop && Math.abs(dy) > Math.abs(dx)) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!drag) {
                return super.onTouchEvent(ev);
            }
            float dy = ev.getY() - downY;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    dragging = true;
                    pager.setTranslationY(dy);
                    float fade = Math.min(1f, Math.abs(dy) / Math.max(1, getHeight()));
                    getBackground().setAlpha((int) (255 * (1f - fade)));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) > getHeight() / 4f) {
                        finish();
                    } else {
                        pager.setTranslationY(0);
                        getBackground().setAlpha(255);
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}

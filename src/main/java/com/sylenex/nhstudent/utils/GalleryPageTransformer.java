/*
 * Fades and shrinks ViewPager pages as they move away from the center. The current page is shown
 * at full size and opacity, while its neighbours are slightly smaller and dimmer.
 */
package com.sylenex.nhstudent.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GalleryPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        float width = view.getWidth();
        // Pages fully off to either side keep alpha 0.8 and scale 0.9, the same values as at the
        // edge of the middle range.
        if (position <= -1){
            view.setAlpha(0.8f);
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        }else if (position <= 1){
            //  设置透明度
            float alpha = Math.max(1 - Math.abs(position), 0);
            // Alpha varies linearly from 0.8 to 1 with alpha. At position ±1 it is 0.8,
            // matching the value used beyond that.
            view.setAlpha(0.8f + ((1 - 0.8f) * alpha));
            // 设置大小, 从0.9到1
            view.setScaleY(0.9f + ((1 - 0.9f) * alpha));
            // Example: position 0.5 gives alpha 0.5, so the scale is 0.95 and the opacity 0.9.
            view.setScaleX(0.9f + ((1 - 0.9f) * alpha));

            // Sets exact 1 values for the centered page so that float rounding in the formulas
            // above cannot leave it slightly off.
            if (position == 0){
                view.setScaleY(1);
                view.setScaleX(1);
                view.setAlpha(1);
            }
        }else{
            view.setAlpha(0.8f);
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        }
    }
}

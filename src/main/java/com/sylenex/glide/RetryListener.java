/*
 * Reloads an image URL into the same ImageView after a failed Glide load, up to three retries.
 * Each retry is posted to the main thread and attaches this same listener again, so retryCount
 * carries across attempts. A successful load resets the count to zero.
 */
package com.sylenex.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sylenex.nhstudent.R;

public class RetryListener implements RequestListener<Drawable> {

    private final Context context;
    private final String imageUrl;
    private final ImageView imageView;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private int retryCount = 0;
    private final int maxRetries = 3; // 设置最大重试次数

    public RetryListener(Context context, String imageUrl, ImageView imageView) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // With maxRetries at 3, the fourth failure in a row finds retryCount already 3 and returns
        // false, so Glide handles the failure normally.
        if (retryCount < maxRetries) {
            retryCount++;
            Log.e("Glide", "Load failed, retrying... (" + retryCount + "/" + maxRetries + ")", e);
            handleImageLoadFailure(); // 尝试重新加载图片
            // Returning true tells Glide the failure was handled, so the target's own failure
            // handling is skipped.
            return true; // 已处理失败，等待重新加载
        }
        return false; // 达到最大重试次数，放弃加载
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // 图片加载成功，返回 false
        retryCount = 0; // 重置重试次数
        // Returning false lets Glide deliver the drawable to the target itself.
        return false;
    }

    private void handleImageLoadFailure() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // 重新加载图片的逻辑
                Glide.with(context)
                        .load(imageUrl)
                        .placeholder(R.drawable.icon_shoppingdes_default)
                        .listener(RetryListener.this) // 设置 RetryListener 实例作为监听器
                        .into(imageView);
            }
        });

    }

}

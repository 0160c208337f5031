package com.sylenex.nhstudent.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the {@code <img>} pictures of an HTML text (questions, answers, explanations) into the
 * TextView that shows it. Each picture starts empty and is filled in once Glide has loaded it,
 * scaled to fit the view's width.
 */
public class MImageGetter implements Html.ImageGetter {
    private final TextView textView;
    private final Context context;

    public MImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Html needs a Drawable at once, so an empty holder is returned now and filled in when
        // Glide calls back.
        final PictureDrawable holder = new PictureDrawable();
        if (source == null || source.isEmpty()) {
            return holder;
        }
        Glide.with(context).load(source).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // Before the view is laid out this is 0 or less, and the picture then keeps its
                // own size.
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (available > 0 && width > available) {
                    // Keeps the aspect ratio: 1200×800 in 600 px of room becomes 600×400.
                    height = height * available / width;
                    width = available;
                }
                resource.setBounds(0, 0, width, height);
                // The text reserves room from the holder's bounds, not the picture's, so both must
                // be set.
                holder.setBounds(0, 0, width, height);
                holder.picture = resource;
                // Setting the same text again makes the view lay the now-sized picture out.
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Glide may reuse the resource after clearing it, so the holder stops drawing it.
                holder.picture = null;
            }
        });
        return holder;
    }

    /** Stands in the text for a picture until (and after) it is loaded. */
    private static class PictureDrawable extends Drawable {
        Drawable picture;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (picture != null) {
                picture.draw(canvas);
            }
        }

        /**
         * Alpha and colour filters are ignored; the loaded picture draws as it is.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable android.graphics.ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}

package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sylenex.nhstudent.R;

/**
 * Shows a picture (the user's avatar) enlarged; a tap anywhere closes it.
 */
public class MyImageDialog extends Dialog {
    private final int windowAnimations;
    private final int offsetX;
    private final int offsetY;
    private final Bitmap bitmap;

    /**
     * @param windowAnimations style of the window's enter/exit animation
     * @param x                horizontal offset of the window from the centre, in pixels
     * @param y                vertical offset of the window from the centre, in pixels
     * @param bitmap           the picture; a copy is kept, since callers pass a view's drawing
     *                         cache, which the view may reuse
     */
    public MyImageDialog(Context context, int windowAnimations, int x, int y, Bitmap bitmap) {
        super(context, R.style.dialog);
        this.windowAnimations = windowAnimations;
        this.offsetX = x;
        this.offsetY = y;
        // A null or recycled bitmap leaves the image view as the layout draws it. getConfig() can
        // be null for some formats, hence the ARGB_8888 fallback.
        this.bitmap = (bitmap == null || bitmap.isRecycled()) ? null
                : bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.imagedialogview, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(windowAnimations);
            // Transparent, so only the picture shows, with no window background behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = offsetX;
            lp.y = offsetY;
            // Full screen width; the height wraps the content.
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        ImageView image = view.findViewById(R.id.imageview_head_big);
        image.setAdjustViewBounds(true);
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
        // Taps on the picture and on the area around it both close the dialog.
        // setCanceledOnTouchOutside covers taps outside the window.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

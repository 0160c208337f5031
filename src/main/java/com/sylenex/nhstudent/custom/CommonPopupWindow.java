package com.sylenex.nhstudent.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow built from a layout with {@link Builder}: size, animation, how much the screen
 * behind is dimmed while it shows, and a {@link ViewInterface} that wires up the layout's views.
 */
public class CommonPopupWindow extends PopupWindow {
    private final Context context;
    private final float backgroundLevel;

    private CommonPopupWindow(Builder builder) {
        super(builder.context);
        this.context = builder.context;
        this.backgroundLevel = builder.backgroundLevel;
        // Inflated with no parent, so the size attributes on the layout root are ignored and the
        // size comes from setWidth and setHeight below. setView must have been called first,
        // because 0 is not a layout.
        View view = LayoutInflater.from(builder.context).inflate(builder.layoutResId, null);
        setContentView(view);
        setWidth(builder.width);
        setHeight(builder.height);
        // 0 means no style was given, so the platform default animation stays.
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        // A background is needed for outside touches and the back key to close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(builder.outsideTouchable);
        // Focusable so that key events, including back, go to the popup.
        setFocusable(true);
        if (builder.viewInterface != null) {
            builder.viewInterface.getChildView(view, builder.layoutResId);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Dims the window before showing. The alpha is set on the activity window, not on the
        // popup.
        dimBackground(backgroundLevel);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        dimBackground(backgroundLevel);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        dimBackground(backgroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        // Closing on an outside touch or the back key also goes through this method, so the dim is
        // undone on every path. Full alpha is restored after the popup is gone.
        super.dismiss();
        dimBackground(1f);
    }

    /** Sets the alpha of the activity window behind the popup (1 = not dimmed). */
    private void dimBackground(float alpha) {
        // Without an Activity there is no window to dim. With a level of 1 or more nothing was
        // dimmed, so the restore on dismiss is skipped too.
        if (!(context instanceof Activity) || backgroundLevel >= 1f) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Applies to the whole activity window. For example, 0.5 shows it at half opacity behind
        // the popup.
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /** Wires up the popup's views once its layout is inflated. */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId);
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animationStyle;
        /**
         * The default of 1 means the screen behind is not dimmed.
         */
        private float backgroundLevel = 1f;
        private boolean outsideTouchable = true;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        /** The popup's layout. */
        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        /** Size in pixels or MATCH_PARENT / WRAP_CONTENT. */
        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Window animation style of showing and hiding. */
        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /** Alpha of the screen behind while the popup shows, 0 (black) to 1 (not dimmed). */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        /** Whether a touch outside closes the popup. */
        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}

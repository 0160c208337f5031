/*
 * Binds R.layout.layout_medal_top to typed final fields, including a nested LayoutCalendarBinding
 * for the included calendar view. The inflate overloads inflate the layout and call bind. bind
 * runs fourteen lookups in a fixed order, builds the nested binding as soon as its container is
 * found, and throws naming the first missing id. Only when every lookup succeeds does it call the
 * private constructor with the views in field order.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Instances are built only by bind through the private constructor, and all fields are final.
 */
public final class LayoutMedalTopBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgOne;

    /**
     * Holds a binding object rather than a View: callers reach the calendar's own views through
     * it.
     */
    @NonNull
    public final LayoutCalendarBinding layoutCalendar;

    @NonNull
    public final LinearLayout linearOpen;

    @NonNull
    public final RecyclerView recyclerviewSign;

    /**
     * Holds a LinearLayout, and tvSignMore below holds an ImageView, so callers must use those
     * types whatever the names suggest.
     */
    @NonNull
    public final LinearLayout relativeParent;

    @NonNull
    public final RelativeLayout relativeTitle;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final ImageView tvSignMore;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvXunzhangNum;

    @NonNull
    public final TextView tvXunzhangPaihangbang;

    /**
     * Stores the resolved views and the nested binding with no checks; bind guarantees that none
     * of them is null.
     */
    private LayoutMedalTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull ImageView imgBack, @NonNull ImageView imgOne, @NonNull LayoutCalendarBinding layoutCalendar,
            @NonNull LinearLayout linearOpen, @NonNull RecyclerView recyclerviewSign,
            @NonNull LinearLayout relativeParent, @NonNull RelativeLayout relativeTitle, @NonNull TextView tvDays,
            @NonNull TextView tvOne, @NonNull ImageView tvSignMore, @NonNull TextView tvTwo,
            @NonNull TextView tvXunzhangNum, @NonNull TextView tvXunzhangPaihangbang) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imgBack = imgBack;
        this.imgOne = imgOne;
        this.layoutCalendar = layoutCalendar;
        this.linearOpen = linearOpen;
        this.recyclerviewSign = recyclerviewSign;
        this.relativeParent = relativeParent;
        this.relativeTitle = relativeTitle;
        this.tvDays = tvDays;
        this.tvOne = tvOne;
        this.tvSignMore = tvSignMore;
        this.tvTwo = tvTwo;
        this.tvXunzhangNum = tvXunzhangNum;
        this.tvXunzhangPaihangbang = tvXunzhangPaihangbang;
    }

    /**
     * Returns the LinearLayout that bind received as the top of the tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedalTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are ignored and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMedalTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only to build fitting layout params, and attaching is left to the
        // addView below.
        View root = inflater.inflate(R.layout.layout_medal_top, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the final cast throws ClassCastException after all
     * lookups pass.
     */
    @NonNull
    public static LayoutMedalTopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps to the error path with id holding the failed lookup; for example, if
        // tv_days is missing, the eight earlier lookups pass and the message names tv_days.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_one;
            ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
            if (imgOne == null) {
                break missingId;
            }

            id = R.id.layout_calendar;
            // Found as a plain View because its own children are resolved by the nested bind call
            // that follows.
            View layoutCalendar = ViewBindings.findChildViewById(rootView, id);
            if (layoutCalendar == null) {
                break missingId;
            }
            // Runs before the later lookups, so the nested binding is already created even if a
            // view after this point turns out to be missing.
            LayoutCalendarBinding binding_layoutCalendar = LayoutCalendarBinding.bind(layoutCalendar);

            id = R.id.linear_open;
            LinearLayout linearOpen = ViewBindings.findChildViewById(rootView, id);
            if (linearOpen == null) {
                break missingId;
            }

            id = R.id.recyclerview_sign;
            RecyclerView recyclerviewSign = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewSign == null) {
                break missingId;
            }

            id = R.id.relative_parent;
            LinearLayout relativeParent = ViewBindings.findChildViewById(rootView, id);
            if (relativeParent == null) {
                break missingId;
            }

            id = R.id.relative_title;
            RelativeLayout relativeTitle = ViewBindings.findChildViewById(rootView, id);
            if (relativeTitle == null) {
                break missingId;
            }

            id = R.id.tv_days;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            id = R.id.tv_sign_more;
            ImageView tvSignMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSignMore == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tv_xunzhang_num;
            TextView tvXunzhangNum = ViewBindings.findChildViewById(rootView, id);
            if (tvXunzhangNum == null) {
                break missingId;
            }

            id = R.id.tv_xunzhang_paihangbang;
            TextView tvXunzhangPaihangbang = ViewBindings.findChildViewById(rootView, id);
            if (tvXunzhangPaihangbang == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups have found a view.
            return new LayoutMedalTopBinding((LinearLayout) rootView, imageView, imgBack, imgOne,
                    binding_layoutCalendar, linearOpen, recyclerviewSign, relativeParent, relativeTitle, tvDays,
                    tvOne, tvSignMore, tvTwo, tvXunzhangNum, tvXunzhangPaihangbang);
        }
        // Turns the numeric id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

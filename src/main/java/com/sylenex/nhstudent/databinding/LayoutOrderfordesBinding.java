/*
 * Binds an ImageView and four TextViews of R.layout.layout_orderfordes to final fields. inflate
 * builds the view tree and passes it to bind, which checks the five ids in order, throws naming
 * the first missing one, and otherwise builds the binding via the private constructor.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * All public fields are non-null once constructed, because bind throws before construction if any
 * view is absent.
 */
public final class LayoutOrderfordesBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final TextView tvCardname;

    @NonNull
    public final TextView tvCardtype;

    @NonNull
    public final TextView tvGoodprice;

    @NonNull
    public final TextView tvNum;

    /**
     * Takes the views in field order from bind and assigns them unchanged.
     */
    private LayoutOrderfordesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
            @NonNull TextView tvCardname, @NonNull TextView tvCardtype, @NonNull TextView tvGoodprice,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.imgInfo = imgInfo;
        this.tvCardname = tvCardname;
        this.tvCardtype = tvCardtype;
        this.tvGoodprice = tvGoodprice;
        this.tvNum = tvNum;
    }

    /**
     * Returns the LinearLayout given to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutOrderfordesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays unattached and its XML layout params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderfordesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes layout params here, and attaching is left to the explicit addView.
        View root = inflater.inflate(R.layout.layout_orderfordes, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout for the cast at the end to succeed.
     */
    @NonNull
    public static LayoutOrderfordesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break exits with id still set to the failing lookup; for example, if tv_goodprice is
        // missing, img_info, tv_cardname and tv_cardtype pass and the message names tv_goodprice.
        missingId: {
            id = R.id.img_info;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.tv_cardname;
            TextView tvCardname = ViewBindings.findChildViewById(rootView, id);
            if (tvCardname == null) {
                break missingId;
            }

            id = R.id.tv_cardtype;
            TextView tvCardtype = ViewBindings.findChildViewById(rootView, id);
            if (tvCardtype == null) {
                break missingId;
            }

            id = R.id.tv_goodprice;
            TextView tvGoodprice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodprice == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Reached only after all five lookups have found a view.
            return new LayoutOrderfordesBinding((LinearLayout) rootView, imgInfo, tvCardname, tvCardtype,
                    tvGoodprice, tvNum);
        }
        // Converts the failed id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

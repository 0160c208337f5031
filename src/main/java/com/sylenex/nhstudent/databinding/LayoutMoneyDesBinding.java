/*
 * Binds the two TextViews of R.layout.layout_money_des to final fields, through inflate or bind;
 * bind throws naming the first missing id instead of building a partial binding.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class LayoutMoneyDesBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    /**
     * Called only from bind, with both views already checked for null.
     */
    private LayoutMoneyDesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the view is unattached and its XML layout params are ignored.
     */
    @NonNull
    public static LayoutMoneyDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMoneyDesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, and attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_money_des, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up tv_des and then tv_name; if tv_des is missing, id stays on tv_des and tv_name is
     * never searched.
     */
    @NonNull
    public static LayoutMoneyDesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException.
            return new LayoutMoneyDesBinding((LinearLayout) rootView, tvDes, tvName);
        }
        // Reports the failed id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

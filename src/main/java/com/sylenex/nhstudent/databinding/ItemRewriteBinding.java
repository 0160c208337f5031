/*
 * Binds the item_rewrite layout, a LinearLayout root with three TextViews, to typed fields.
 * inflate builds the tree and calls bind, which finds tv_content, tv_index and tv_title in that
 * order. bind returns a binding only if all three exist; otherwise it throws a
 * NullPointerException that names the first missing id.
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

/**
 * Layout resource: R.layout.item_rewrite
 **/
public final class ItemRewriteBinding implements ViewBinding {
    /**
     * The root view returned by getRoot; this, not the individual TextViews, is what gets attached
     * to a parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvTitle;

    private ItemRewriteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvIndex = tvIndex;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches inside the inflater; the parent only shapes layout params, and addView
        // attaches when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_rewrite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewriteBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // id always holds the id being looked up, so a break reports it; if tv_index is missing,
        // id is R.id.tv_index at the break and tv_title is never checked.
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemRewriteBinding((LinearLayout) rootView, tvContent, tvIndex, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the custom_toast_succ layout: a LinearLayout root with one TextView, tvToastContent.
 * inflate builds the tree and passes it to bind, which returns both views wrapped or throws a
 * NullPointerException naming the id when the TextView is absent.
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

public final class CustomToastSuccBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvToastContent;

    private CustomToastSuccBinding(@NonNull LinearLayout rootView, @NonNull TextView tvToastContent) {
        this.rootView = rootView;
        this.tvToastContent = tvToastContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastSuccBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastSuccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_toast_succ, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastSuccBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tvToastContent;
            TextView tvToastContent = ViewBindings.findChildViewById(rootView, id);
            if (tvToastContent == null) {
                break missingId;
            }

            return new CustomToastSuccBinding((LinearLayout) rootView, tvToastContent);
        }
        // getResourceName gives the package:type/entry name of tvToastContent's id, which is
        // appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

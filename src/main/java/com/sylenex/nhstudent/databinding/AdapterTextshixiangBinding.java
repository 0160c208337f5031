/*
 * Binds the adapter_textshixiang layout: inflate builds the view tree, and bind finds the TextView
 * txtCustom under the LinearLayout root and returns both wrapped, or throws a NullPointerException
 * naming the id when it is absent. Instances are created only through bind.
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

public final class AdapterTextshixiangBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtCustom;

    private AdapterTextshixiangBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCustom) {
        this.rootView = rootView;
        this.txtCustom = txtCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTextshixiangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTextshixiangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs; a
        // parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.adapter_textshixiang, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTextshixiangBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.txtCustom;
            TextView txtCustom = ViewBindings.findChildViewById(rootView, id);
            if (txtCustom == null) {
                break missingId;
            }

            // The cast makes bind fail with a ClassCastException when the view passed in is not a
            // LinearLayout, even if txtCustom was found.
            return new AdapterTextshixiangBinding((LinearLayout) rootView, txtCustom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

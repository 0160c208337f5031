/*
 * Binds the adapter_imagecustom layout, whose root must be a LinearLayout holding an
 * AppCompatImageView with id imgCustom. inflate builds the tree and hands it to bind, which either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class AdapterImagecustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgCustom;

    private AdapterImagecustomBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgCustom) {
        this.rootView = rootView;
        this.imgCustom = imgCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterImagecustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root gets no layout params from a
        // container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterImagecustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_imagecustom, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and that case requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterImagecustomBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // With only one lookup, a break here can mean only that imgCustom is missing, and control
        // falls through to the throw below.
        missingId: {
            id = R.id.imgCustom;
            AppCompatImageView imgCustom = ViewBindings.findChildViewById(rootView, id);
            if (imgCustom == null) {
                break missingId;
            }

            return new AdapterImagecustomBinding((LinearLayout) rootView, imgCustom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

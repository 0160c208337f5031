/*
 * Binds the control_panel layout: a LinearLayout root with four ImageViews named for audio, end
 * call, settings and switch. inflate builds the tree and hands it to bind, which finds the four
 * ImageViews in that order and returns a binding holding them, or throws a NullPointerException
 * naming the first missing id. Every instance comes from bind, so all four fields are non-null.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ControlPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four ImageView fields are final and set once in the constructor; this class sets no
     * listeners or images on them.
     */
    @NonNull
    public final ImageView btnAudio;

    @NonNull
    public final ImageView btnEndCall;

    @NonNull
    public final ImageView btnSettings;

    @NonNull
    public final ImageView btnSwitch;

    private ControlPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAudio,
            @NonNull ImageView btnEndCall, @NonNull ImageView btnSettings,
            @NonNull ImageView btnSwitch) {
        this.rootView = rootView;
        this.btnAudio = btnAudio;
        this.btnEndCall = btnEndCall;
        this.btnSettings = btnSettings;
        this.btnSwitch = btnSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.control_panel, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlPanelBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A failed lookup breaks to the throw with id still set; for example, if btn_settings is
        // missing, id is R.id.btn_settings and btn_switch is never looked up.
        missingId: {
            id = R.id.btn_audio;
            ImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnAudio == null) {
                break missingId;
            }

            id = R.id.btn_end_call;
            ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.btn_settings;
            ImageView btnSettings = ViewBindings.findChildViewById(rootView, id);
            if (btnSettings == null) {
                break missingId;
            }

            id = R.id.btn_switch;
            ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the root is not a LinearLayout.
            return new ControlPanelBinding((LinearLayout) rootView, btnAudio, btnEndCall,
                    btnSettings, btnSwitch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

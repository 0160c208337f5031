/*
 * Binds the container layout, which combines PictureVertifyView and TextSeekbar from the
 * com.sylenex.captcha package with plain Android views under a LinearLayout root. inflate builds
 * the tree and passes it to bind; bind looks up all seven children by id in a fixed order and
 * either returns a binding holding them or throws a NullPointerException naming the first id not
 * found. The private constructor is called only from bind, so each public field of an instance is
 * non-null.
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

import com.sylenex.captcha.PictureVertifyView;
import com.sylenex.captcha.TextSeekbar;
import com.sylenex.nhstudent.R;

public final class ContainerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout accessFailed;

    @NonNull
    public final TextView accessFailedText;

    @NonNull
    public final LinearLayout accessRight;

    @NonNull
    public final TextView accessText;

    @NonNull
    public final ImageView refresh;

    /**
     * Typed as the library classes themselves, so callers can use their methods without a cast;
     * findChildViewById's generic result is cast to this type on assignment in bind, so a view
     * with this id but another class fails there.
     */
    @NonNull
    public final TextSeekbar seekbar;

    @NonNull
    public final PictureVertifyView vertifyView;

    private ContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accessFailed,
            @NonNull TextView accessFailedText, @NonNull LinearLayout accessRight,
            @NonNull TextView accessText, @NonNull ImageView refresh, @NonNull TextSeekbar seekbar,
            @NonNull PictureVertifyView vertifyView) {
        this.rootView = rootView;
        this.accessFailed = accessFailed;
        this.accessFailedText = accessFailedText;
        this.accessRight = accessRight;
        this.accessText = accessText;
        this.refresh = refresh;
        this.seekbar = seekbar;
        this.vertifyView = vertifyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.container, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the throw below with id still set to the id just tried; for
        // example, if refresh is missing, the four earlier views were found, id is R.id.refresh,
        // the message names refresh, and the views after it are not looked up.
        missingId: {
            id = R.id.accessFailed;
            LinearLayout accessFailed = ViewBindings.findChildViewById(rootView, id);
            if (accessFailed == null) {
                break missingId;
            }

            id = R.id.accessFailedText;
            TextView accessFailedText = ViewBindings.findChildViewById(rootView, id);
            if (accessFailedText == null) {
                break missingId;
            }

            id = R.id.accessRight;
            LinearLayout accessRight = ViewBindings.findChildViewById(rootView, id);
            if (accessRight == null) {
                break missingId;
            }

            id = R.id.accessText;
            TextView accessText = ViewBindings.findChildViewById(rootView, id);
            if (accessText == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.seekbar;
            TextSeekbar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.vertifyView;
            PictureVertifyView vertifyView = ViewBindings.findChildViewById(rootView, id);
            if (vertifyView == null) {
                break missingId;
            }

            return new ContainerBinding((LinearLayout) rootView, accessFailed, accessFailedText,
                    accessRight, accessText, refresh, seekbar, vertifyView);
        }
        // getResourceName returns the package:type/entry form that is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

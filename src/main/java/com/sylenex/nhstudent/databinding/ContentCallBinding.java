/*
 * Binds the content_call layout, whose ConstraintLayout root holds one large FrameLayout, four
 * small FrameLayouts named by corner, a control-panel FrameLayout, and a TextView paired by name
 * with the large view and with each small one. inflate builds the tree and passes it to bind,
 * which looks up all eleven children in field order and returns a binding only when every one is
 * found; otherwise it throws a NullPointerException naming the first missing id. The constructor
 * is private and called only from bind, so each field of an instance is non-null.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ContentCallBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that type before constructing the
     * binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding stores only references to these FrameLayouts; it adds no children to them and
     * sets nothing on them.
     */
    @NonNull
    public final FrameLayout flControlPanel;

    @NonNull
    public final FrameLayout largeSizeView;

    @NonNull
    public final FrameLayout smallSizeViewLeftbottom;

    @NonNull
    public final FrameLayout smallSizeViewLefttop;

    @NonNull
    public final FrameLayout smallSizeViewRightbottom;

    @NonNull
    public final FrameLayout smallSizeViewRighttop;

    /**
     * The five TextViews are looked up in the same order as the FrameLayouts: large first, then
     * leftbottom, lefttop, rightbottom and righttop.
     */
    @NonNull
    public final TextView tvLargeViewUser;

    @NonNull
    public final TextView tvSmallViewLeftbottomUser;

    @NonNull
    public final TextView tvSmallViewLefttopUser;

    @NonNull
    public final TextView tvSmallViewRightbottomUser;

    @NonNull
    public final TextView tvSmallViewRighttopUser;

    /**
     * Parameters follow field order, and bind passes the found views in that same order; because
     * six are FrameLayouts and five are TextViews, swapping two of the same type would still
     * compile but would put views in the wrong fields.
     */
    private ContentCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flControlPanel, @NonNull FrameLayout largeSizeView,
            @NonNull FrameLayout smallSizeViewLeftbottom,
            @NonNull FrameLayout smallSizeViewLefttop,
            @NonNull FrameLayout smallSizeViewRightbottom,
            @NonNull FrameLayout smallSizeViewRighttop, @NonNull TextView tvLargeViewUser,
            @NonNull TextView tvSmallViewLeftbottomUser, @NonNull TextView tvSmallViewLefttopUser,
            @NonNull TextView tvSmallViewRightbottomUser,
            @NonNull TextView tvSmallViewRighttopUser) {
        this.rootView = rootView;
        this.flControlPanel = flControlPanel;
        this.largeSizeView = largeSizeView;
        this.smallSizeViewLeftbottom = smallSizeViewLeftbottom;
        this.smallSizeViewLefttop = smallSizeViewLefttop;
        this.smallSizeViewRightbottom = smallSizeViewRightbottom;
        this.smallSizeViewRighttop = smallSizeViewRighttop;
        this.tvLargeViewUser = tvLargeViewUser;
        this.tvSmallViewLeftbottomUser = tvSmallViewLeftbottomUser;
        this.tvSmallViewLefttopUser = tvSmallViewLefttopUser;
        this.tvSmallViewRightbottomUser = tvSmallViewRightbottomUser;
        this.tvSmallViewRighttopUser = tvSmallViewRighttopUser;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the ConstraintLayout root itself rather
        // than the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.content_call, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentCallBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A break jumps to the throw with id set to the failed lookup; for example, if
        // small_size_view_rightbottom is missing, the four FrameLayouts before it were found, id
        // holds R.id.small_size_view_rightbottom, and the six lookups after it are skipped.
        missingId: {
            id = R.id.fl_control_panel;
            FrameLayout flControlPanel = ViewBindings.findChildViewById(rootView, id);
            if (flControlPanel == null) {
                break missingId;
            }

            id = R.id.large_size_view;
            FrameLayout largeSizeView = ViewBindings.findChildViewById(rootView, id);
            if (largeSizeView == null) {
                break missingId;
            }

            id = R.id.small_size_view_leftbottom;
            FrameLayout smallSizeViewLeftbottom = ViewBindings.findChildViewById(rootView, id);
            if (smallSizeViewLeftbottom == null) {
                break missingId;
            }

            id = R.id.small_size_view_lefttop;
            FrameLayout smallSizeViewLefttop = ViewBindings.findChildViewById(rootView, id);
            if (smallSizeViewLefttop == null) {
                break missingId;
            }

            id = R.id.small_size_view_rightbottom;
            FrameLayout smallSizeViewRightbottom = ViewBindings.findChildViewById(rootView, id);
            if (smallSizeViewRightbottom == null) {
                break missingId;
            }

            id = R.id.small_size_view_righttop;
            FrameLayout smallSizeViewRighttop = ViewBindings.findChildViewById(rootView, id);
            if (smallSizeViewRighttop == null) {
                break missingId;
            }

            id = R.id.tv_large_view_user;
            TextView tvLargeViewUser = ViewBindings.findChildViewById(rootView, id);
            if (tvLargeViewUser == null) {
                break missingId;
            }

            id = R.id.tv_small_view_leftbottom_user;
            TextView tvSmallViewLeftbottomUser = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallViewLeftbottomUser == null) {
                break missingId;
            }

            id = R.id.tv_small_view_lefttop_user;
            TextView tvSmallViewLefttopUser = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallViewLefttopUser == null) {
                break missingId;
            }

            id = R.id.tv_small_view_rightbottom_user;
            TextView tvSmallViewRightbottomUser = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallViewRightbottomUser == null) {
                break missingId;
            }

            id = R.id.tv_small_view_righttop_user;
            TextView tvSmallViewRighttopUser = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallViewRighttopUser == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException when the root passed to bind is not a
            // ConstraintLayout, even if all eleven children were found.
            return new ContentCallBinding((ConstraintLayout) rootView, flControlPanel, largeSizeView,
                    smallSizeViewLeftbottom, smallSizeViewLefttop, smallSizeViewRightbottom,
                    smallSizeViewRighttop, tvLargeViewUser, tvSmallViewLeftbottomUser,
                    tvSmallViewLefttopUser, tvSmallViewRightbottomUser, tvSmallViewRighttopUser);
        }
        // getResourceName turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

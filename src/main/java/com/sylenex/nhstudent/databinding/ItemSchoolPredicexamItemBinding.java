/*
 * Binds the item_school_predicexam_item layout, whose root is a LinearLayout, to typed references
 * for two ImageViews, a nested LinearLayout and five TextViews. Both inflate overloads finish in
 * bind, which checks each id in turn and passes the found views, with the cast root, to the
 * private constructor. A returned binding therefore has no null fields; a layout that lacks any of
 * the eight ids makes bind throw a NullPointerException carrying that id's resource name.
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
 * Layout resource: R.layout.item_school_predicexam_item
 **/
public final class ItemSchoolPredicexamItemBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to LinearLayout there; getRoot exposes it for attaching to a
     * parent.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAuthor;

    @NonNull
    public final ImageView imgGradetype;

    @NonNull
    public final LinearLayout linearAll;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvLiunum;

    @NonNull
    public final TextView tvLiyi;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvYati;

    /**
     * Parameter order matches the order in which bind finds the views; it is private so that only
     * a fully checked set is stored.
     */
    private ItemSchoolPredicexamItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgAuthor, @NonNull ImageView imgGradetype,
            @NonNull LinearLayout linearAll, @NonNull TextView tvAuthor,
            @NonNull TextView tvLiunum, @NonNull TextView tvLiyi, @NonNull TextView tvTime,
            @NonNull TextView tvYati) {
        this.rootView = rootView;
        this.imgAuthor = imgAuthor;
        this.imgGradetype = imgGradetype;
        this.linearAll = linearAll;
        this.tvAuthor = tvAuthor;
        this.tvLiunum = tvLiunum;
        this.tvLiyi = tvLiyi;
        this.tvTime = tvTime;
        this.tvYati = tvYati;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSchoolPredicexamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attach; the caller adds getRoot() to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSchoolPredicexamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than to the inflater; a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.item_school_predicexam_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSchoolPredicexamItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Lookups run from img_author to tv_yati and stop at the first null; for example, if
        // tv_liyi is absent, id holds R.id.tv_liyi and tv_time and tv_yati are never looked up.
        missingId: {
            id = R.id.img_author;
            ImageView imgAuthor = ViewBindings.findChildViewById(rootView, id);
            if (imgAuthor == null) {
                break missingId;
            }

            id = R.id.img_gradetype;
            ImageView imgGradetype = ViewBindings.findChildViewById(rootView, id);
            if (imgGradetype == null) {
                break missingId;
            }

            id = R.id.linear_all;
            LinearLayout linearAll = ViewBindings.findChildViewById(rootView, id);
            if (linearAll == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_liunum;
            TextView tvLiunum = ViewBindings.findChildViewById(rootView, id);
            if (tvLiunum == null) {
                break missingId;
            }

            id = R.id.tv_liyi;
            TextView tvLiyi = ViewBindings.findChildViewById(rootView, id);
            if (tvLiyi == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_yati;
            TextView tvYati = ViewBindings.findChildViewById(rootView, id);
            if (tvYati == null) {
                break missingId;
            }

            return new ItemSchoolPredicexamItemBinding((LinearLayout) rootView, imgAuthor,
                    imgGradetype, linearAll, tvAuthor, tvLiunum, tvLiyi, tvTime, tvYati);
        }
        // Reached only by a break, with id still naming the absent view; getResourceName renders
        // it as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

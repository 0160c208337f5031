/*
 * Binds the views of R.layout.layout_maintwo_yatiyuanchuang to typed final fields so callers can
 * reach them without their own findViewById calls. Both inflate overloads inflate that layout and
 * pass the result to bind. bind looks up seventeen child views by id, stops at the first one it
 * cannot find, and only when all are present calls the private constructor. getRoot returns the
 * LinearLayout at the top of the tree, and the fields refer to views inside that same tree.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class LayoutMaintwoYatiyuanchuangBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field below, this is non-null by construction, because bind throws before
     * the constructor runs if the id is not found under the root.
     */
    @NonNull
    public final ImageView imgYatiAuthor;

    @NonNull
    public final ImageView imgYatiTop;

    @NonNull
    public final LinearLayout linearGaokaotianbaozhiyuan;

    @NonNull
    public final LinearLayout linearGaokaoyati;

    @NonNull
    public final LinearLayout linearYati;

    @NonNull
    public final LinearLayout linearYatiMore;

    @NonNull
    public final LinearLayout linearZhongkaoyati;

    @NonNull
    public final RelativeLayout relativeYati;

    @NonNull
    public final TextView tvYatiAuthor;

    @NonNull
    public final TextView tvYatiContent;

    @NonNull
    public final TextView tvYatiGao;

    @NonNull
    public final TextView tvYatiLiunum;

    @NonNull
    public final TextView tvYatiMore;

    @NonNull
    public final TextView tvYatiTitle;

    @NonNull
    public final TextView tvYatiZhong;

    /**
     * viewYatione and viewYatitwo are typed as plain View, so callers get only View methods on
     * them unless they cast.
     */
    @NonNull
    public final View viewYatione;

    @NonNull
    public final View viewYatitwo;

    /**
     * Takes the views bind has already resolved, in field order, and stores them with no further
     * checks.
     */
    private LayoutMaintwoYatiyuanchuangBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgYatiAuthor,
            @NonNull ImageView imgYatiTop, @NonNull LinearLayout linearGaokaotianbaozhiyuan,
            @NonNull LinearLayout linearGaokaoyati, @NonNull LinearLayout linearYati,
            @NonNull LinearLayout linearYatiMore, @NonNull LinearLayout linearZhongkaoyati,
            @NonNull RelativeLayout relativeYati, @NonNull TextView tvYatiAuthor, @NonNull TextView tvYatiContent,
            @NonNull TextView tvYatiGao, @NonNull TextView tvYatiLiunum, @NonNull TextView tvYatiMore,
            @NonNull TextView tvYatiTitle, @NonNull TextView tvYatiZhong, @NonNull View viewYatione,
            @NonNull View viewYatitwo) {
        this.rootView = rootView;
        this.imgYatiAuthor = imgYatiAuthor;
        this.imgYatiTop = imgYatiTop;
        this.linearGaokaotianbaozhiyuan = linearGaokaotianbaozhiyuan;
        this.linearGaokaoyati = linearGaokaoyati;
        this.linearYati = linearYati;
        this.linearYatiMore = linearYatiMore;
        this.linearZhongkaoyati = linearZhongkaoyati;
        this.relativeYati = relativeYati;
        this.tvYatiAuthor = tvYatiAuthor;
        this.tvYatiContent = tvYatiContent;
        this.tvYatiGao = tvYatiGao;
        this.tvYatiLiunum = tvYatiLiunum;
        this.tvYatiMore = tvYatiMore;
        this.tvYatiTitle = tvYatiTitle;
        this.tvYatiZhong = tvYatiZhong;
        this.viewYatione = viewYatione;
        this.viewYatitwo = viewYatitwo;
    }

    /**
     * Returns the LinearLayout that was passed to bind, which is the top of the inflated tree
     * required by ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's XML layout params are not applied and the view is not
     * attached; the caller must add it somewhere.
     */
    @NonNull
    public static LayoutMaintwoYatiyuanchuangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMaintwoYatiyuanchuangBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent's type without attaching, and addView then does the attaching.
        View root = inflater.inflate(R.layout.layout_maintwo_yatiyuanchuang, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Resolves the views in field order, then casts rootView to LinearLayout; a root of any other
     * type fails with ClassCastException only after every lookup has succeeded.
     */
    @NonNull
    public static LayoutMaintwoYatiyuanchuangBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps past the return to the error path while id still holds the failed lookup;
        // for example, if tv_yati_gao is absent, the ten earlier lookups pass and the message
        // names tv_yati_gao.
        missingId: {
            id = R.id.img_yati_author;
            // findChildViewById searches the root's descendants rather than the root itself, and a
            // view whose id matches but whose type differs fails at this assignment with
            // ClassCastException.
            ImageView imgYatiAuthor = ViewBindings.findChildViewById(rootView, id);
            if (imgYatiAuthor == null) {
                break missingId;
            }

            id = R.id.img_yati_top;
            ImageView imgYatiTop = ViewBindings.findChildViewById(rootView, id);
            if (imgYatiTop == null) {
                break missingId;
            }

            id = R.id.linear_gaokaotianbaozhiyuan;
            LinearLayout linearGaokaotianbaozhiyuan = ViewBindings.findChildViewById(rootView, id);
            if (linearGaokaotianbaozhiyuan == null) {
                break missingId;
            }

            id = R.id.linear_gaokaoyati;
            LinearLayout linearGaokaoyati = ViewBindings.findChildViewById(rootView, id);
            if (linearGaokaoyati == null) {
                break missingId;
            }

            id = R.id.linear_yati;
            LinearLayout linearYati = ViewBindings.findChildViewById(rootView, id);
            if (linearYati == null) {
                break missingId;
            }

            id = R.id.linear_yati_more;
            LinearLayout linearYatiMore = ViewBindings.findChildViewById(rootView, id);
            if (linearYatiMore == null) {
                break missingId;
            }

            id = R.id.linear_zhongkaoyati;
            LinearLayout linearZhongkaoyati = ViewBindings.findChildViewById(rootView, id);
            if (linearZhongkaoyati == null) {
                break missingId;
            }

            id = R.id.relative_yati;
            RelativeLayout relativeYati = ViewBindings.findChildViewById(rootView, id);
            if (relativeYati == null) {
                break missingId;
            }

            id = R.id.tv_yati_author;
            TextView tvYatiAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvYatiAuthor == null) {
                break missingId;
            }

            id = R.id.tv_yati_content;
            TextView tvYatiContent = ViewBindings.findChildViewById(rootView, id);
            if (tvYatiContent == null) {
                break missingId;
            }

            id = R.id.tv_yati_gao;
            TextView tvYatiGao = ViewBindings.findChildViewById(rootView, id);
            if (tvYatiGao == null) {
                break missingId;
            }

            id = R.id.tv_yati_liunum;
            TextView tvYatiLiunum = ViewBindings.findChildViewById(rootView, id);
            if (tvYatiLiunum == null) {
                break missingId;
            }

            id = R.id.tv_yati_more;
            TextView tvYatiMore = ViewBindings.findChildViewById(rootView, id);
            if (tvYatiMore == null) {
                break missingId;
            }

            id = R.id.tv_yati_title;
            TextView tvYatiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvYatiTitle == null) {
                break missingId;
            }

            id = R.id.tv_yati_zhong;
            TextView tvYatiZhong = ViewBindings.findChildViewById(rootView, id);
            if (tvYatiZhong == null) {
                break missingId;
            }

            id = R.id.view_yatione;
            View viewYatione = ViewBindings.findChildViewById(rootView, id);
            if (viewYatione == null) {
                break missingId;
            }

            id = R.id.view_yatitwo;
            View viewYatitwo = ViewBindings.findChildViewById(rootView, id);
            if (viewYatitwo == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found a view.
            return new LayoutMaintwoYatiyuanchuangBinding((LinearLayout) rootView, imgYatiAuthor, imgYatiTop,
                    linearGaokaotianbaozhiyuan, linearGaokaoyati, linearYati, linearYatiMore, linearZhongkaoyati,
                    relativeYati, tvYatiAuthor, tvYatiContent, tvYatiGao, tvYatiLiunum, tvYatiMore, tvYatiTitle,
                    tvYatiZhong, viewYatione, viewYatitwo);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

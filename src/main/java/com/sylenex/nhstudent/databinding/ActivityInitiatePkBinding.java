/*
 * Binds the activity_initiate_pk layout, whose root is a ConstraintLayout, to typed references for
 * its back image, two nested ConstraintLayouts, three AppCompatTextViews and a ViewPager. inflate
 * creates the tree and delegates to bind. bind looks up each id in a fixed order and either
 * returns a fully populated instance or throws naming the first absent view. The public fields are
 * final, so a binding never points at views from a different inflation.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityInitiatePkBinding implements ViewBinding
{
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ConstraintLayout layoutTitleBar;
    @NonNull
    public final ConstraintLayout layoutTop;
    /**
     * Root of the bound tree, distinct from layoutTitleBar and layoutTop, which are children found
     * by id; getRoot exposes it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView textViewTitle;
    @NonNull
    public final AppCompatTextView tvChinese;
    @NonNull
    public final AppCompatTextView tvEnglish;
    @NonNull
    public final ViewPager viewPager;
    
    /**
     * Arguments are assigned by position. The three AppCompatTextViews and two ConstraintLayouts
     * share types, so swapping two of them would still compile but bind the wrong views.
     */
    private ActivityInitiatePkBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView imageViewBack, @NonNull final ConstraintLayout layoutTitleBar, @NonNull final ConstraintLayout layoutTop, @NonNull final AppCompatTextView textViewTitle, @NonNull final AppCompatTextView tvChinese, @NonNull final AppCompatTextView tvEnglish, @NonNull final ViewPager viewPager) {
        this.rootView = rootView;
        this.imageViewBack = imageViewBack;
        this.layoutTitleBar = layoutTitleBar;
        this.layoutTop = layoutTop;
        this.textViewTitle = textViewTitle;
        this.tvChinese = tvChinese;
        this.tvEnglish = tvEnglish;
        this.viewPager = viewPager;
    }
    
    @NonNull
    public static ActivityInitiatePkBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Equivalent to inflate(layoutInflater, null, false): the root is returned detached, and
        // no parent supplies layout parameters.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityInitiatePkBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here so that the inflated root, not the parent, is what
        // bind receives.
        final View inflate = layoutInflater.inflate(R.layout.activity_initiate_pk, viewGroup, false);
        // Attachment happens only after inflation and only when b is true; viewGroup must then be
        // non-null.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Checks seven ids, from imageView_back through viewPager, and stops at the first one that is
     * absent. Later ids are never looked up once one is missing.
     */
    @NonNull
    public static ActivityInitiatePkBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.imageView_back;
        final ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.layoutTitleBar;
            final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.layout_top;
                final ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, id);
                if (constraintLayout2 != null) {
                    id = R.id.textView_title;
                    final AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = R.id.tvChinese;
                        final AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView2 != null) {
                            id = R.id.tvEnglish;
                            final AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, id);
                            if (appCompatTextView3 != null) {
                                id = R.id.viewPager;
                                final ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                                if (viewPager != null) {
                                    // All seven children exist at this point. The cast assumes the
                                    // layout root is a ConstraintLayout; binding any other view
                                    // type throws ClassCastException.
                                    return new ActivityInitiatePkBinding((ConstraintLayout)view, imageView, constraintLayout, constraintLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to tvChinese is present but tvEnglish is not, id equals
        // R.id.tvEnglish and the message names that entry.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

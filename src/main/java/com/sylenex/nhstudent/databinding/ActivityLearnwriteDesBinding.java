/*
 * Holds references to the twelve required views of the activity_learnwrite_des layout, whose root
 * is a LinearLayout: a ConstraintLayout, four ImageViews, two RecyclerViews, a RelativeLayout, a
 * ScrollView and two TextViews. inflate produces the tree and hands it to bind. bind resolves each
 * id in sequence and constructs the instance only if none is missing. Fields are final and
 * assigned once in the private constructor, so each instance reflects exactly one bound tree.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityLearnwriteDesBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Found through R.id.imageView. It is a different view from imageViewBack, which comes from
     * R.id.imageView_back.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ImageView imgLabelshowstatus;
    @NonNull
    public final ImageView imgSharetest;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RecyclerView recyclerviewLabel;
    /**
     * A child found by R.id.relative_parent, not the binding's root; the root is the LinearLayout
     * held in rootView.
     */
    @NonNull
    public final RelativeLayout relativeParent;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScrollView scrollview;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView tvShare;
    
    /**
     * Parameters are stored by position. The four ImageViews and two RecyclerViews share types, so
     * reordering them in this signature or in the bind call would compile yet swap the references.
     */
    private ActivityLearnwriteDesBinding(@NonNull final LinearLayout rootView, @NonNull final ConstraintLayout constraintLayout, @NonNull final ImageView imageView, @NonNull final ImageView imageViewBack, @NonNull final ImageView imgLabelshowstatus, @NonNull final ImageView imgSharetest, @NonNull final RecyclerView recyclerview, @NonNull final RecyclerView recyclerviewLabel, @NonNull final RelativeLayout relativeParent, @NonNull final ScrollView scrollview, @NonNull final TextView textViewTitle, @NonNull final TextView tvShare) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.imageViewBack = imageViewBack;
        this.imgLabelshowstatus = imgLabelshowstatus;
        this.imgSharetest = imgSharetest;
        this.recyclerview = recyclerview;
        this.recyclerviewLabel = recyclerviewLabel;
        this.relativeParent = relativeParent;
        this.scrollview = scrollview;
        this.textViewTitle = textViewTitle;
        this.tvShare = tvShare;
    }
    
    @NonNull
    public static ActivityLearnwriteDesBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Same as passing a null parent and false: the root comes back unattached.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityLearnwriteDesBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // With attachToRoot false the inflater returns the layout root itself, which bind expects;
        // the parent only provides layout parameters.
        final View inflate = layoutInflater.inflate(R.layout.activity_learnwrite_des, viewGroup, false);
        // Attaching is a separate step taken only when b is true, and it requires a non-null
        // viewGroup.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Resolves constraintLayout, imageView, imageView_back, img_labelshowstatus, img_sharetest,
     * recyclerview, recyclerview_label, relative_parent, scrollview, textView_title and tv_share
     * in that order. Any null stops the chain before later ids are checked.
     */
    @NonNull
    public static ActivityLearnwriteDesBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.constraintLayout;
        final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.imageView;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.imageView_back;
                final ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.img_labelshowstatus;
                    final ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.img_sharetest;
                        final ImageView imageView4 = ViewBindings.findChildViewById(view, id);
                        if (imageView4 != null) {
                            id = R.id.recyclerview;
                            final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.recyclerview_label;
                                final RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, id);
                                if (recyclerView2 != null) {
                                    id = R.id.relative_parent;
                                    final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                                    if (relativeLayout != null) {
                                        id = R.id.scrollview;
                                        final ScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                        if (scrollView != null) {
                                            id = R.id.textView_title;
                                            final TextView textView = ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = R.id.tv_share;
                                                final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    // All twelve children are present here. The cast
                                                    // requires the passed view to be a LinearLayout;
                                                    // otherwise ClassCastException is thrown instead of
                                                    // the missing-view error.
                                                    return new ActivityLearnwriteDesBinding((LinearLayout)view, constraintLayout, imageView, imageView2, imageView3, imageView4, recyclerView, recyclerView2, relativeLayout, scrollView, textView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if recyclerview is found but recyclerview_label is not, id holds
        // R.id.recyclerview_label, and the exception reports that name rather than any later one.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Exposes the private root as a LinearLayout, the type bind cast it to.
        return this.rootView;
    }
}

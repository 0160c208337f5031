/*
 * Holds one inflated activity_groupchatsetting_qunzhu layout and keeps direct references to its
 * seven required child views, so callers don't repeat id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each child once and then constructs the instance.
 * bind can also be called on its own for a tree inflated elsewhere. Every reference is final and
 * set once, so an instance stays tied to the tree it was bound from.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityGroupchatsettingQunzhuBinding implements ViewBinding
{
    @NonNull
    public final Button btnDelf;
    @NonNull
    public final ConstraintLayout constain;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ImageView imgQuitgroup;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView rightBtn;
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout because
     * bind casts the incoming view to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textViewTitle;
    
    /**
     * Private, so instances come only from bind, after every child lookup has returned non-null.
     */
    private ActivityGroupchatsettingQunzhuBinding(@NonNull final LinearLayout rootView, @NonNull final Button btnDelf, @NonNull final ConstraintLayout constain, @NonNull final ImageView imageViewBack, @NonNull final ImageView imgQuitgroup, @NonNull final RecyclerView recyclerview, @NonNull final TextView rightBtn, @NonNull final TextView textViewTitle) {
        this.rootView = rootView;
        this.btnDelf = btnDelf;
        this.constain = constain;
        this.imageViewBack = imageViewBack;
        this.imgQuitgroup = imgQuitgroup;
        this.recyclerview = recyclerview;
        this.rightBtn = rightBtn;
        this.textViewTitle = textViewTitle;
    }
    
    @NonNull
    public static ActivityGroupchatsettingQunzhuBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching; the caller then places getRoot() wherever it
        // is needed.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityGroupchatsettingQunzhuBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // The parent is given so the inflater can derive layout parameters from it. attachToRoot
        // stays false so the returned view is the layout root itself rather than the parent;
        // attaching is done by hand below.
        final View inflate = layoutInflater.inflate(R.layout.activity_groupchatsetting_qunzhu, viewGroup, false);
        // When b is true the new root is added to viewGroup, so that case needs a non-null
        // viewGroup.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public static ActivityGroupchatsettingQunzhuBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.btn_delf;
        final Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.constain;
            final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                id = R.id.imageView_back;
                final ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.img_quitgroup;
                    final ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.recyclerview;
                        final RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.right_btn;
                            final TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.textView_title;
                                final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    // Reached only when all seven lookups succeeded. The cast
                                    // requires the bound view to be a LinearLayout; otherwise it
                                    // throws ClassCastException.
                                    return new ActivityGroupchatsettingQunzhuBinding((LinearLayout)view, button, constraintLayout, imageView, imageView2, recyclerView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after the first null lookup. For example, if btn_delf is found but constain is not,
        // id still holds R.id.constain, and the name resolves in the package:id/constain form.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

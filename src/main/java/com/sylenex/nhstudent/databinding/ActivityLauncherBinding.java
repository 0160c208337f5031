/*
 * Binds the activity_launcher layout, whose root is a RelativeLayout, to a Button, a LinearLayout,
 * a nested RelativeLayout and a ViewPager. inflate creates the tree and calls bind. bind returns
 * an instance only when all four children are present; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityLauncherBinding implements ViewBinding
{
    @NonNull
    public final Button btn;
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final RelativeLayout rl;
    /**
     * The root passed to bind, which is separate from rl. rl is a child RelativeLayout found
     * through R.id.rl.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ViewPager viewPager;
    
    private ActivityLauncherBinding(@NonNull final RelativeLayout rootView, @NonNull final Button btn, @NonNull final LinearLayout linear, @NonNull final RelativeLayout rl, @NonNull final ViewPager viewPager) {
        this.rootView = rootView;
        this.btn = btn;
        this.linear = linear;
        this.rl = rl;
        this.viewPager = viewPager;
    }
    
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates detached and without a parent; the caller adds getRoot() where it is needed.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is false so bind gets the layout root; the parent, if any, only supplies
        // layout parameters.
        final View inflate = layoutInflater.inflate(R.layout.activity_launcher, viewGroup, false);
        // A true b adds the root to viewGroup, so viewGroup must then be non-null.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Looks up btn, linear, rl and viewPager in that order; if linear is absent, rl and viewPager
     * are never checked, and the message names linear.
     */
    @NonNull
    public static ActivityLauncherBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.btn;
        final Button button = ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.linear;
            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.rl;
                final RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = R.id.viewPager;
                    final ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        // The cast needs the root to be a RelativeLayout, or it throws
                        // ClassCastException.
                        return new ActivityLauncherBinding((RelativeLayout)view, button, linearLayout, relativeLayout, viewPager);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Wraps the activity_join_team layout, rooted in a LinearLayout, with final references to fifteen
 * required views: one ConstraintLayout, two ImageViews, three LinearLayouts and nine TextViews.
 * Callers obtain an instance through inflate, which inflates and then calls bind, or through bind
 * directly on an existing tree. bind walks the ids in one fixed sequence, collects each view, and
 * builds the object only after all of them are found. If any id is absent, no instance is made and
 * a NullPointerException names that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

public final class ActivityJoinTeamBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout constain;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final LinearLayout linearAll;
    @NonNull
    public final LinearLayout linearJianru;
    @NonNull
    public final LinearLayout linearJujue;
    @NonNull
    public final TextView rightBtn;
    /**
     * The tree's root is kept private. linearAll, linearJianru and linearJujue are separate
     * children located by id, not this root.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * textViewTitle and tvTitle come from two different ids, textView_title and tv_title, so they
     * refer to separate TextViews.
     */
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView tvCreateDes;
    @NonNull
    public final TextView tvCreateGrade;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvPeoplenum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUpdataLater;
    @NonNull
    public final TextView tvUpdataNow;
    
    /**
     * Values are stored by argument position. bind passes linearLayout, linearLayout2 and
     * linearLayout3 as linearAll, linearJianru and linearJujue, and textView through textView9 as
     * rightBtn through tvUpdataNow. Reordering same-typed arguments here or in bind would still
     * compile but attach the wrong views.
     */
    private ActivityJoinTeamBinding(@NonNull final LinearLayout rootView, @NonNull final ConstraintLayout constain, @NonNull final ImageView imageViewBack, @NonNull final ImageView imgHead, @NonNull final LinearLayout linearAll, @NonNull final LinearLayout linearJianru, @NonNull final LinearLayout linearJujue, @NonNull final TextView rightBtn, @NonNull final TextView textViewTitle, @NonNull final TextView tvCreateDes, @NonNull final TextView tvCreateGrade, @NonNull final TextView tvCreateTime, @NonNull final TextView tvPeoplenum, @NonNull final TextView tvTitle, @NonNull final TextView tvUpdataLater, @NonNull final TextView tvUpdataNow) {
        this.rootView = rootView;
        this.constain = constain;
        this.imageViewBack = imageViewBack;
        this.imgHead = imgHead;
        this.linearAll = linearAll;
        this.linearJianru = linearJianru;
        this.linearJujue = linearJujue;
        this.rightBtn = rightBtn;
        this.textViewTitle = textViewTitle;
        this.tvCreateDes = tvCreateDes;
        this.tvCreateGrade = tvCreateGrade;
        this.tvCreateTime = tvCreateTime;
        this.tvPeoplenum = tvPeoplenum;
        this.tvTitle = tvTitle;
        this.tvUpdataLater = tvUpdataLater;
        this.tvUpdataNow = tvUpdataNow;
    }
    
    @NonNull
    public static ActivityJoinTeamBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with a null parent and b false, so the returned root is neither attached nor
        // given parent-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static ActivityJoinTeamBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean b) {
        // Inflating with attachToRoot false makes the inflater return the layout root itself,
        // which is what bind must receive.
        final View inflate = layoutInflater.inflate(R.layout.activity_join_team, viewGroup, false);
        // Only when b is true is the root added to viewGroup, and that call needs viewGroup to be
        // non-null.
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    /**
     * Fifteen lookups run in the order constain, imageView_back, img_head, linear_all,
     * linear_jianru, linear_jujue, right_btn, textView_title, tv_create_des, tv_create_grade,
     * tv_create_time, tv_peoplenum, tv_title, tv_updata_later, tv_updata_now. Each nested if is
     * entered only when the previous view was found, so the first missing id ends the search.
     */
    @NonNull
    public static ActivityJoinTeamBinding bind(@NonNull final View view) {
        // id tracks the view being looked up so the error names the missing one
        int id = R.id.constain;
        final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.imageView_back;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.img_head;
                final ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.linear_all;
                    final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                    if (linearLayout != null) {
                        id = R.id.linear_jianru;
                        final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                        if (linearLayout2 != null) {
                            id = R.id.linear_jujue;
                            final LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
                            if (linearLayout3 != null) {
                                id = R.id.right_btn;
                                final TextView textView = ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.textView_title;
                                    final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = R.id.tv_create_des;
                                        final TextView textView3 = ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.tv_create_grade;
                                            final TextView textView4 = ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.tv_create_time;
                                                final TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    id = R.id.tv_peoplenum;
                                                    final TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                    if (textView6 != null) {
                                                        id = R.id.tv_title;
                                                        final TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                        if (textView7 != null) {
                                                            id = R.id.tv_updata_later;
                                                            final TextView textView8 = ViewBindings.findChildViewById(view, id);
                                                            if (textView8 != null) {
                                                                id = R.id.tv_updata_now;
                                                                final TextView textView9 = ViewBindings.findChildViewById(view, id);
                                                                if (textView9 != null) {
                                                                    // Reached only after all fifteen views are non-null.
                                                                    // The cast assumes the root is a LinearLayout and
                                                                    // throws ClassCastException otherwise.
                                                                    return new ActivityJoinTeamBinding((LinearLayout)view, constraintLayout, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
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
                    }
                }
            }
        }
        // Every failed branch falls through to here. For example, if the first twelve views
        // resolve but tv_title does not, id is R.id.tv_title and the exception message ends with
        // its resource name.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root typed as LinearLayout, narrowing the View return type of
        // ViewBinding.getRoot.
        return this.rootView;
    }
}

/*
 * Binds the activity_zuowentongji layout: inflate turns the layout into a view tree, and bind
 * looks up each required child by id and wraps the root and those children in one immutable
 * object. Both inflate overloads end in bind, and the private constructor is reached only from
 * bind, so every instance holds a non-null reference in each of its nine child fields. If any id
 * is absent from the tree, bind throws a NullPointerException naming that id instead of returning
 * a partly filled binding. Callers use getRoot for the whole tree and the public fields for direct
 * access to the children.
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
import androidx.viewpager.widget.ViewPager;

import com.sylenex.nhstudent.R;

public final class ActivityZuowentongjiBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot; bind casts the view it is given to LinearLayout, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is assigned once in the constructor from bind's lookup of the
     * matching R.id value.
     */
    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final LinearLayout linearYingwen;

    @NonNull
    public final LinearLayout linearZhongwen;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TextView tvCollectBook;

    @NonNull
    public final TextView tvWrongbook;

    @NonNull
    public final View viewChinese;

    @NonNull
    public final View viewEnglish;

    @NonNull
    public final ViewPager viewpagerWrongBook;

    private ActivityZuowentongjiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewBack,
            @NonNull LinearLayout linearYingwen, @NonNull LinearLayout linearZhongwen,
            @NonNull TextView textViewTitle, @NonNull TextView tvCollectBook, @NonNull TextView tvWrongbook,
            @NonNull View viewChinese, @NonNull View viewEnglish, @NonNull ViewPager viewpagerWrongBook) {
        this.rootView = rootView;
        this.imageViewBack = imageViewBack;
        this.linearYingwen = linearYingwen;
        this.linearZhongwen = linearZhongwen;
        this.textViewTitle = textViewTitle;
        this.tvCollectBook = tvCollectBook;
        this.tvWrongbook = tvWrongbook;
        this.viewChinese = viewChinese;
        this.viewEnglish = viewEnglish;
        this.viewpagerWrongBook = viewpagerWrongBook;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZuowentongjiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZuowentongjiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // and a non-null parent still supplies layout params; attaching is done by hand just
        // below.
        View root = inflater.inflate(R.layout.activity_zuowentongji, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so that case needs a non-null parent, or
            // addView is called on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZuowentongjiBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A break from any check skips the return and lands on the throw below, with id still
        // holding the id that failed; lookups run in field order, so the first missing view is the
        // one reported.
        missingId: {
            id = R.id.imageView_back;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.linear_yingwen;
            LinearLayout linearYingwen = ViewBindings.findChildViewById(rootView, id);
            if (linearYingwen == null) {
                break missingId;
            }

            id = R.id.linear_zhongwen;
            LinearLayout linearZhongwen = ViewBindings.findChildViewById(rootView, id);
            if (linearZhongwen == null) {
                break missingId;
            }

            id = R.id.textView_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            id = R.id.tv_collect_book;
            TextView tvCollectBook = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectBook == null) {
                break missingId;
            }

            id = R.id.tv_wrongbook;
            TextView tvWrongbook = ViewBindings.findChildViewById(rootView, id);
            if (tvWrongbook == null) {
                break missingId;
            }

            id = R.id.view_chinese;
            View viewChinese = ViewBindings.findChildViewById(rootView, id);
            if (viewChinese == null) {
                break missingId;
            }

            id = R.id.view_english;
            View viewEnglish = ViewBindings.findChildViewById(rootView, id);
            if (viewEnglish == null) {
                break missingId;
            }

            id = R.id.viewpager_wrong_book;
            ViewPager viewpagerWrongBook = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerWrongBook == null) {
                break missingId;
            }

            return new ActivityZuowentongjiBinding((LinearLayout) rootView, imageViewBack, linearYingwen,
                    linearZhongwen, textViewTitle, tvCollectBook, tvWrongbook, viewChinese, viewEnglish,
                    viewpagerWrongBook);
        }
        // getResourceName gives the full package:type/entry form, so a missing linear_yingwen
        // yields com.sylenex.nhstudent:id/linear_yingwen in the message; the String named
        // missingId does not clash with the label because Java keeps labels and variables in
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

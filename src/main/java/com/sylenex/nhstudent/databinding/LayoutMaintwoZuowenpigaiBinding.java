/*
 * Binds the six LinearLayout children of R.layout.layout_maintwo_zuowenpigai to final fields. The
 * inflate overloads inflate that layout and call bind, which finds each child by id in order,
 * throws naming the first id it cannot find, and otherwise builds the binding through the private
 * constructor.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Every public field is non-null once constructed, because bind refuses to build an instance with
 * any view missing.
 */
public final class LayoutMaintwoZuowenpigaiBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearChinese;

    @NonNull
    public final LinearLayout linearEnglish;

    @NonNull
    public final LinearLayout linearRengongpigai;

    @NonNull
    public final LinearLayout linearSucai;

    @NonNull
    public final LinearLayout linearTongbuzuowen;

    @NonNull
    public final LinearLayout linearZhongwenxiezuozhidao;

    /**
     * Stores the already resolved views in field order and does no checks of its own.
     */
    private LayoutMaintwoZuowenpigaiBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearChinese, @NonNull LinearLayout linearEnglish,
            @NonNull LinearLayout linearRengongpigai, @NonNull LinearLayout linearSucai,
            @NonNull LinearLayout linearTongbuzuowen, @NonNull LinearLayout linearZhongwenxiezuozhidao) {
        this.rootView = rootView;
        this.linearChinese = linearChinese;
        this.linearEnglish = linearEnglish;
        this.linearRengongpigai = linearRengongpigai;
        this.linearSucai = linearSucai;
        this.linearTongbuzuowen = linearTongbuzuowen;
        this.linearZhongwenxiezuozhidao = linearZhongwenxiezuozhidao;
    }

    /**
     * Returns the LinearLayout that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMaintwoZuowenpigaiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout params are dropped and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMaintwoZuowenpigaiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so that attaching happens only through the explicit
        // addView below; parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_maintwo_zuowenpigai, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout, because the cast at the end throws
     * ClassCastException otherwise.
     */
    @NonNull
    public static LayoutMaintwoZuowenpigaiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each break leaves the block with id set to the lookup that failed; for example, if
        // linear_sucai is absent, the three earlier lookups succeed and the message names
        // linear_sucai.
        missingId: {
            id = R.id.linear_chinese;
            LinearLayout linearChinese = ViewBindings.findChildViewById(rootView, id);
            if (linearChinese == null) {
                break missingId;
            }

            id = R.id.linear_english;
            LinearLayout linearEnglish = ViewBindings.findChildViewById(rootView, id);
            if (linearEnglish == null) {
                break missingId;
            }

            id = R.id.linear_rengongpigai;
            LinearLayout linearRengongpigai = ViewBindings.findChildViewById(rootView, id);
            if (linearRengongpigai == null) {
                break missingId;
            }

            id = R.id.linear_sucai;
            LinearLayout linearSucai = ViewBindings.findChildViewById(rootView, id);
            if (linearSucai == null) {
                break missingId;
            }

            id = R.id.linear_tongbuzuowen;
            LinearLayout linearTongbuzuowen = ViewBindings.findChildViewById(rootView, id);
            if (linearTongbuzuowen == null) {
                break missingId;
            }

            id = R.id.linear_zhongwenxiezuozhidao;
            LinearLayout linearZhongwenxiezuozhidao = ViewBindings.findChildViewById(rootView, id);
            if (linearZhongwenxiezuozhidao == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view.
            return new LayoutMaintwoZuowenpigaiBinding((LinearLayout) rootView, linearChinese, linearEnglish,
                    linearRengongpigai, linearSucai, linearTongbuzuowen, linearZhongwenxiezuozhidao);
        }
        // Converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

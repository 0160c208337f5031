/*
 * Binds the item_shopcar_fororder layout, a LinearLayout root with one ImageView and four
 * TextViews, to typed fields. It uses the same ids as the item_shopcar binding (img_info,
 * tv_cardname, tv_cardtype, tv_goodprice and tv_num) but has no minus, plus or select views.
 * Either inflate overload builds the tree and calls bind. bind returns a binding only when all
 * five ids are found; otherwise it throws, naming the first missing one.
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
 * Layout resource: R.layout.item_shopcar_fororder
 **/
public final class ItemShopcarFororderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final TextView tvCardname;

    @NonNull
    public final TextView tvCardtype;

    @NonNull
    public final TextView tvGoodprice;

    @NonNull
    public final TextView tvNum;

    /**
     * Private; the fields are filled only from bind, once every lookup has returned non-null.
     */
    private ItemShopcarFororderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
            @NonNull TextView tvCardname, @NonNull TextView tvCardtype,
            @NonNull TextView tvGoodprice, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.imgInfo = imgInfo;
        this.tvCardname = tvCardname;
        this.tvCardtype = tvCardtype;
        this.tvGoodprice = tvGoodprice;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopcarFororderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopcarFororderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_shopcar_fororder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopcarFororderBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // id tracks the current lookup, so a break reports the first absent view; for example,
        // without tv_cardtype the block exits with id set to R.id.tv_cardtype before tv_goodprice
        // and tv_num are searched.
        missingId: {
            id = R.id.img_info;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.tv_cardname;
            TextView tvCardname = ViewBindings.findChildViewById(rootView, id);
            if (tvCardname == null) {
                break missingId;
            }

            id = R.id.tv_cardtype;
            TextView tvCardtype = ViewBindings.findChildViewById(rootView, id);
            if (tvCardtype == null) {
                break missingId;
            }

            id = R.id.tv_goodprice;
            TextView tvGoodprice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodprice == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemShopcarFororderBinding((LinearLayout) rootView, imgInfo, tvCardname,
                    tvCardtype, tvGoodprice, tvNum);
        }
        // Reached only by a break; the id's resource name becomes the end of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

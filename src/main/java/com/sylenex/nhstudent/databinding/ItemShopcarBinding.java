/*
 * Binds the item_shopcar layout: a LinearLayout root holding two ImageViews and six TextViews,
 * including tv_minus, tv_num and tv_plus. inflate first builds the tree from the layout resource,
 * then hands it to bind, the same method that callers with an existing tree use. bind looks up the
 * eight ids in a fixed order. A returned binding has every field set, and the first id not found
 * ends bind with a NullPointerException that names it.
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
 * Layout resource: R.layout.item_shopcar
 **/
public final class ItemShopcarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgInfo;

    /**
     * Typed as ImageView in both the field and its lookup, so only ImageView methods are available
     * on it without a cast.
     */
    @NonNull
    public final ImageView radioSelectXieyi;

    @NonNull
    public final TextView tvCardname;

    @NonNull
    public final TextView tvCardtype;

    @NonNull
    public final TextView tvGoodprice;

    @NonNull
    public final TextView tvMinus;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPlus;

    /**
     * Private; bind calls it only after all eight views are non-null.
     */
    private ItemShopcarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo,
            @NonNull ImageView radioSelectXieyi, @NonNull TextView tvCardname,
            @NonNull TextView tvCardtype, @NonNull TextView tvGoodprice, @NonNull TextView tvMinus,
            @NonNull TextView tvNum, @NonNull TextView tvPlus) {
        this.rootView = rootView;
        this.imgInfo = imgInfo;
        this.radioSelectXieyi = radioSelectXieyi;
        this.tvCardname = tvCardname;
        this.tvCardtype = tvCardtype;
        this.tvGoodprice = tvGoodprice;
        this.tvMinus = tvMinus;
        this.tvNum = tvNum;
        this.tvPlus = tvPlus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): an unattached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; addView below does it, and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_shopcar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopcarBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each id is stored before its lookup, so a break leaves the failing one in id; for
        // example, a missing tv_goodprice stops the block with id set to R.id.tv_goodprice,
        // leaving tv_minus, tv_num and tv_plus unchecked.
        missingId: {
            id = R.id.img_info;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.radio_select_xieyi;
            ImageView radioSelectXieyi = ViewBindings.findChildViewById(rootView, id);
            if (radioSelectXieyi == null) {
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

            id = R.id.tv_minus;
            TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
            if (tvMinus == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_plus;
            TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
            if (tvPlus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
            return new ItemShopcarBinding((LinearLayout) rootView, imgInfo, radioSelectXieyi,
                    tvCardname, tvCardtype, tvGoodprice, tvMinus, tvNum, tvPlus);
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

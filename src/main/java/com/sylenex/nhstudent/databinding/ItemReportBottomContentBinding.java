/*
 * Holds typed references to the views of the item_report_bottom_content layout, whose root is a
 * ScrollView. Both inflate overloads build the view tree and pass it to bind. bind looks up one
 * ImageView and five TextViews by id and hands them, with the root, to the private constructor. A
 * binding exists only if every view was found, so its fields are never null; otherwise bind
 * throws, naming the first id it could not find.
 */
package com.sylenex.nhstudent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenex.nhstudent.R;

/**
 * Layout resource: R.layout.item_report_bottom_content
 **/
public final class ItemReportBottomContentBinding implements ViewBinding {
    /**
     * The layout's root as passed to bind; getRoot returns it so callers can add it to a parent or
     * set it as content.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView ivItemReportBottomAdviseFinished;

    @NonNull
    public final TextView tvItemReportBottomAdvise;

    @NonNull
    public final TextView tvItemReportBottomCur;

    @NonNull
    public final TextView tvItemReportBottomCurNum;

    @NonNull
    public final TextView tvItemReportBottomReason;

    @NonNull
    public final TextView tvItemReportBottomTotalNum;

    /**
     * Private so that instances come only from bind, after every view has been checked.
     */
    private ItemReportBottomContentBinding(@NonNull ScrollView rootView,
            @NonNull ImageView ivItemReportBottomAdviseFinished,
            @NonNull TextView tvItemReportBottomAdvise, @NonNull TextView tvItemReportBottomCur,
            @NonNull TextView tvItemReportBottomCurNum, @NonNull TextView tvItemReportBottomReason,
            @NonNull TextView tvItemReportBottomTotalNum) {
        this.rootView = rootView;
        this.ivItemReportBottomAdviseFinished = ivItemReportBottomAdviseFinished;
        this.tvItemReportBottomAdvise = tvItemReportBottomAdvise;
        this.tvItemReportBottomCur = tvItemReportBottomCur;
        this.tvItemReportBottomCurNum = tvItemReportBottomCurNum;
        this.tvItemReportBottomReason = tvItemReportBottomReason;
        this.tvItemReportBottomTotalNum = tvItemReportBottomTotalNum;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportBottomContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so that the addView below is the only attach; a
        // non-null parent still supplies layout params. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_report_bottom_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportBottomContentBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // id is reassigned before each lookup, so on a break it holds the id that failed; for
        // example, if tv_item_report_bottom_cur is absent, id is set to it and the three later
        // lookups are skipped.
        missingId: {
            id = R.id.iv_item_report_bottom_advise_finished;
            ImageView ivItemReportBottomAdviseFinished = ViewBindings.findChildViewById(rootView, id);
            if (ivItemReportBottomAdviseFinished == null) {
                break missingId;
            }

            id = R.id.tv_item_report_bottom_advise;
            TextView tvItemReportBottomAdvise = ViewBindings.findChildViewById(rootView, id);
            if (tvItemReportBottomAdvise == null) {
                break missingId;
            }

            id = R.id.tv_item_report_bottom_cur;
            TextView tvItemReportBottomCur = ViewBindings.findChildViewById(rootView, id);
            if (tvItemReportBottomCur == null) {
                break missingId;
            }

            id = R.id.tv_item_report_bottom_cur_num;
            TextView tvItemReportBottomCurNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemReportBottomCurNum == null) {
                break missingId;
            }

            id = R.id.tv_item_report_bottom_reason;
            TextView tvItemReportBottomReason = ViewBindings.findChildViewById(rootView, id);
            if (tvItemReportBottomReason == null) {
                break missingId;
            }

            id = R.id.tv_item_report_bottom_total_num;
            TextView tvItemReportBottomTotalNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemReportBottomTotalNum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a ScrollView.
            return new ItemReportBottomContentBinding((ScrollView) rootView,
                    ivItemReportBottomAdviseFinished, tvItemReportBottomAdvise,
                    tvItemReportBottomCur, tvItemReportBottomCurNum, tvItemReportBottomReason,
                    tvItemReportBottomTotalNum);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the item_report_bottom_content_senior layout under a
 * LinearLayout root. Callers either inflate it through one of the inflate overloads or hand an
 * existing tree to bind; both paths end in bind. bind looks up three LinearLayouts, one ImageView
 * and eight TextViews by id in a fixed order. Only when all twelve are found does the private
 * constructor store them, so every public field of a returned binding is non-null; the first
 * absent id instead ends bind with a NullPointerException naming it.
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
 * Layout resource: R.layout.item_report_bottom_content_senior
 **/
public final class ItemReportBottomContentSeniorBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns it as a LinearLayout, and bind casts the view
     * it receives to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found by id inside the root; callers can fill or change its children through
     * this reference.
     */
    @NonNull
    public final LinearLayout containerExamples;

    @NonNull
    public final ImageView ivItemReportBottomAdviseFinished;

    @NonNull
    public final LinearLayout linearButtomShow;

    @NonNull
    public final LinearLayout linearScrollcontent;

    @NonNull
    public final TextView tvAlterdevicesStatus;

    @NonNull
    public final TextView tvItemReportBottomAdvise;

    @NonNull
    public final TextView tvItemReportBottomCur;

    @NonNull
    public final TextView tvItemReportBottomCurNum;

    @NonNull
    public final TextView tvItemReportBottomKnowledgeexp;

    @NonNull
    public final TextView tvItemReportBottomRawsent;

    @NonNull
    public final TextView tvItemReportBottomReason;

    @NonNull
    public final TextView tvItemReportBottomTotalNum;

    /**
     * Takes the twelve views in the same order that bind looks them up; it is private so that only
     * bind, after its null checks, can build a binding.
     */
    private ItemReportBottomContentSeniorBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerExamples,
            @NonNull ImageView ivItemReportBottomAdviseFinished,
            @NonNull LinearLayout linearButtomShow, @NonNull LinearLayout linearScrollcontent,
            @NonNull TextView tvAlterdevicesStatus, @NonNull TextView tvItemReportBottomAdvise,
            @NonNull TextView tvItemReportBottomCur, @NonNull TextView tvItemReportBottomCurNum,
            @NonNull TextView tvItemReportBottomKnowledgeexp,
            @NonNull TextView tvItemReportBottomRawsent,
            @NonNull TextView tvItemReportBottomReason,
            @NonNull TextView tvItemReportBottomTotalNum) {
        this.rootView = rootView;
        this.containerExamples = containerExamples;
        this.ivItemReportBottomAdviseFinished = ivItemReportBottomAdviseFinished;
        this.linearButtomShow = linearButtomShow;
        this.linearScrollcontent = linearScrollcontent;
        this.tvAlterdevicesStatus = tvAlterdevicesStatus;
        this.tvItemReportBottomAdvise = tvItemReportBottomAdvise;
        this.tvItemReportBottomCur = tvItemReportBottomCur;
        this.tvItemReportBottomCurNum = tvItemReportBottomCurNum;
        this.tvItemReportBottomKnowledgeexp = tvItemReportBottomKnowledgeexp;
        this.tvItemReportBottomRawsent = tvItemReportBottomRawsent;
        this.tvItemReportBottomReason = tvItemReportBottomReason;
        this.tvItemReportBottomTotalNum = tvItemReportBottomTotalNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReportBottomContentSeniorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached and without parent layout
        // params; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReportBottomContentSeniorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the explicit addView below attaches
        // when asked, so the tree is attached at most once. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_report_bottom_content_senior, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReportBottomContentSeniorBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each step stores the next id before looking it up, so a break leaves id at the first
        // absent view and the later lookups never run. For example, a layout without
        // linear_scrollcontent stops after four lookups and reports that id, even if
        // tv_item_report_bottom_rawsent is also absent.
        missingId: {
            id = R.id.container_examples;
            LinearLayout containerExamples = ViewBindings.findChildViewById(rootView, id);
            if (containerExamples == null) {
                break missingId;
            }

            id = R.id.iv_item_report_bottom_advise_finished;
            ImageView ivItemReportBottomAdviseFinished = ViewBindings.findChildViewById(rootView, id);
            if (ivItemReportBottomAdviseFinished == null) {
                break missingId;
            }

            id = R.id.linear_buttom_show;
            LinearLayout linearButtomShow = ViewBindings.findChildViewById(rootView, id);
            if (linearButtomShow == null) {
                break missingId;
            }

            id = R.id.linear_scrollcontent;
            LinearLayout linearScrollcontent = ViewBindings.findChildViewById(rootView, id);
            if (linearScrollcontent == null) {
                break missingId;
            }

            // tv_alterdevices_status is the one TextView id without the tv_item_report_bottom
            // prefix, and it is still required like the rest.
            id = R.id.tv_alterdevices_status;
            TextView tvAlterdevicesStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAlterdevicesStatus == null) {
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

            id = R.id.tv_item_report_bottom_knowledgeexp;
            TextView tvItemReportBottomKnowledgeexp = ViewBindings.findChildViewById(rootView, id);
            if (tvItemReportBottomKnowledgeexp == null) {
                break missingId;
            }

            id = R.id.tv_item_report_bottom_rawsent;
            TextView tvItemReportBottomRawsent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemReportBottomRawsent == null) {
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

            // Reaching here means all twelve lookups succeeded; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemReportBottomContentSeniorBinding((LinearLayout) rootView, containerExamples,
                    ivItemReportBottomAdviseFinished, linearButtomShow, linearScrollcontent,
                    tvAlterdevicesStatus, tvItemReportBottomAdvise, tvItemReportBottomCur,
                    tvItemReportBottomCurNum, tvItemReportBottomKnowledgeexp, tvItemReportBottomRawsent,
                    tvItemReportBottomReason, tvItemReportBottomTotalNum);
        }
        // Reached only through a break; getResourceName gives the id's package:type/name form,
        // which is appended after "Missing required view with ID: ".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

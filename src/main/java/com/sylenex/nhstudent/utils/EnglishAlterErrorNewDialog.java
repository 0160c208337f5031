/*
 * Shows a word-error dialog in a centered window 90% of the screen wide. It displays the wrong
 * word struck through in red, the corrected word, a type label from
 * EnglishDataUtils.getResultType, and a tip that starts with that label. Two constructors do the
 * full setup: one takes the strings directly, and the other reads the source word, error type and
 * target word from an EnglishDetailsBean.Errors2 entry. One of them must run before show() or
 * dismiss(), since only they create mDialog. Tapping the confirm area passes true to
 * EnglishAlterCallBack and closes the dialog; touching outside closes it with no callback.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.EnglishDetailsBean;

public class EnglishAlterErrorNewDialog {
    TextView tv_errortype;
    RelativeLayout relative_alter_ok;
    ImageView img_alt;
    TextView tv_errorword, tv_correctword, tv_tip;

    public Context mContext;
    public Dialog mDialog;

    public View mView;

    /**
     * Leaves mDialog and mView null; use one of the other constructors before calling show() or
     * dismiss().
     */
    public EnglishAlterErrorNewDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Works like the Errors2 constructor, but here the "deletion" check looks at the wrong word
     * itself rather than at a separate error type.
     */
    public EnglishAlterErrorNewDialog(final Context context, String errortype, String errorword, String correctword,
                                      String tip, EnglishAlterCallBack englishAlterCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_english_altererror, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

        // Dialog width is 90% of the screen width.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        relative_alter_ok = mView.findViewById(R.id.relative_alter_ok);
        tv_errortype = mView.findViewById(R.id.tv_errortype);
        img_alt = mView.findViewById(R.id.img_alt);
        tv_errorword = mView.findViewById(R.id.tv_errorword);
        tv_correctword = mView.findViewById(R.id.tv_correctword);
        tv_tip = mView.findViewById(R.id.tv_tip);

        // A null or empty wrong word hides the word and img_alt together.
        if (TextUtils.isEmpty(errorword)) {
            tv_errorword.setVisibility(View.GONE);
            img_alt.setVisibility(View.GONE);
        } else {
            if (errorword.contains("deletion")) {
                img_alt.setVisibility(View.GONE);
            }
            SpannableStringBuilder ss = new SpannableStringBuilder(errorword);
            // Strikethrough and red both cover indexes 0 to the string's length, e.g. 0 to 5 for
            // "fourt".
            ss.setSpan(new StrikethroughSpan(), 0, errorword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.RED), 0, errorword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_errorword.setText(ss);
        }

        String errortype_cn = EnglishDataUtils.getResultType(errortype);
        // A null label would throw here; an empty one falls back to a fixed label.
        if (errortype_cn.equalsIgnoreCase("")) {
            errortype_cn = "其他错误";
        }
        tv_errortype.setText(errortype_cn);
        tv_correctword.setText(correctword);

        tv_tip.setText(errortype_cn + "  请加强对该单词的记忆，并能了解发音规则和单词之间的联系");
        relative_alter_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                englishAlterCallBack.alterenglisherrordata(true);
                dismiss();
            }
        });
    }

    /**
     * Unpacks one Errors2 entry. src_word is shown struck through, tgt_word is shown as the
     * correction, and error_type both chooses the label and decides whether img_alt is hidden.
     */
    public EnglishAlterErrorNewDialog(final Context context, EnglishDetailsBean detailsBean,EnglishDetailsBean.Errors2 errors2, EnglishAlterCallBack englishAlterCallBack){

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_english_altererror, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

        // Width is 90% of the screen's pixel width using integer math, e.g. 1440 * 9 / 10 = 1296.
        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = widthPixels * 9 / 10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        relative_alter_ok = mView.findViewById(R.id.relative_alter_ok);
        tv_errortype = mView.findViewById(R.id.tv_errortype);
        img_alt = mView.findViewById(R.id.img_alt);
        tv_errorword = mView.findViewById(R.id.tv_errorword);
        tv_correctword = mView.findViewById(R.id.tv_correctword);
        tv_tip = mView.findViewById(R.id.tv_tip);


        String src_word = errors2.getSrc_word();
        String error_type = errors2.getError_type();
        String tgt_word = errors2.getTgt_word();

        // An empty src_word hides the struck word and img_alt whatever error_type says.
        if (TextUtils.isEmpty(src_word)) {
            tv_errorword.setVisibility(View.GONE);
            img_alt.setVisibility(View.GONE);
        } else {
            // Reached only with a non-empty src_word, and error_type must then be non-null. A type
            // containing "deletion" hides img_alt while the struck word stays visible.
            if (error_type.contains("deletion")) {
                img_alt.setVisibility(View.GONE);
            }
            SpannableStringBuilder ss = new SpannableStringBuilder(src_word);
            ss.setSpan(new StrikethroughSpan(), 0, src_word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.RED), 0, src_word.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_errorword.setText(ss);
        }

        // The label chosen here feeds both tv_errortype and the start of tv_tip.
        String errortype_cn = EnglishDataUtils.getResultType(error_type);
        if (errortype_cn.equalsIgnoreCase("")) {
            errortype_cn = "其他错误";
        }
        tv_errortype.setText(errortype_cn);
        // tgt_word is set as it is; an empty value leaves the correction view blank.
        tv_correctword.setText(tgt_word);

        tv_tip.setText(errortype_cn + "  请加强对该单词的记忆，并能了解发音规则和单词之间的联系");
        relative_alter_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports true first, then dismisses the dialog.
                englishAlterCallBack.alterenglisherrordata(true);
                dismiss();
            }
        });
    }

    /**
     * Shared by both full constructors, each of which leaves mDialog ready to show.
     */
    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface EnglishAlterCallBack {
        void alterenglisherrordata(boolean isok);
    }
}

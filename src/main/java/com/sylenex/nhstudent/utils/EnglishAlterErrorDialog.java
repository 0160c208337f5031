/*
 * Builds and shows a centered dialog that explains one English word error. It shows the wrong word
 * struck through in red, the corrected word, an error-type label from
 * EnglishDataUtils.getResultType, and a tip built from that label. The six-argument constructor
 * inflates the layout, sizes the window and fills the views, so it must run before show() or
 * dismiss(), which both act on mDialog. Tapping the confirm area reports true through
 * EnglishAlterCallBack and then closes the dialog.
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

public class EnglishAlterErrorDialog {
    TextView tv_errortype;
    RelativeLayout relative_alter_ok;
    ImageView img_alt;
    TextView tv_errorword, tv_correctword, tv_tip;

    public Context mContext;
    public Dialog mDialog;

    public View mView;

    /**
     * Only stores the context; mDialog and mView stay null, so show() and dismiss() need an
     * instance built by the other constructor.
     */
    public EnglishAlterErrorDialog(Context context) {
        this.mContext = context;
    }

    public EnglishAlterErrorDialog(final Context context,String errortype,String errorword, String correctword,
                                   String tip, EnglishAlterCallBack englishAlterCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_english_altererror, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Touching outside closes the dialog without calling the callback, so the callback fires
        // only from the confirm tap.
        mDialog.setCanceledOnTouchOutside(true);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);

        // The dialog is sized to 90% of the screen width, e.g. 1080 px gives 972 px.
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

        // A null or empty wrong word hides both the word and img_alt, leaving only the type label,
        // the corrected word and the tip.
        if (TextUtils.isEmpty(errorword)) {
            tv_errorword.setVisibility(View.GONE);
            img_alt.setVisibility(View.GONE);
        } else {
            // When the wrong word contains "deletion", img_alt is hidden but the word itself is
            // still shown struck through.
            if (errorword.contains("deletion")){
                img_alt.setVisibility(View.GONE);
            }
            SpannableStringBuilder ss = new SpannableStringBuilder(errorword);
            // Both spans cover the whole string, from index 0 to its length; for "teh" that is 0
            // to 3.
            ss.setSpan(new StrikethroughSpan(), 0, errorword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.RED), 0, errorword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_errorword.setText(ss);
        }

        String errortype_cn = EnglishDataUtils.getResultType(errortype);
        // The result of getResultType must not be null. An empty label is replaced by a fixed
        // fallback label so that the type view and the tip never start blank.
        if (errortype_cn.equalsIgnoreCase("")) {
            errortype_cn = "其他错误";
        }
        tv_errortype.setText(errortype_cn);
        tv_correctword.setText(correctword);

        tv_tip.setText(errortype_cn+"  请加强对该单词的记忆，并能了解发音规则和单词之间的联系");
        relative_alter_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is told true before the dialog is dismissed.
                englishAlterCallBack.alterenglisherrordata(true);
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface EnglishAlterCallBack{
        void alterenglisherrordata(boolean isok);
    }
}

/*
 * Shows a bottom sheet with writing tips for one grade. The grade type code is stored with
 * setNianji before the dialog is created and is kept across recreation through the saved instance
 * state. The code picks a string resource through two parallel arrays, and any "考试要求" and "评分标准"
 * headings inside that text are shown bold at 20sp.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sylenex.nhstudent.R;

import java.util.Arrays;
import java.util.List;

public class PopTips extends BottomSheetDialogFragment {

    /**
     * Headings searched for in the tip text; only their first occurrence is styled.
     */
    private String yaoqiu = "考试要求";
    private String biaozhun = "评分标准";

    private String nianji;
    View view;
    private RelativeLayout rl_close_parent;
    private BottomSheetBehavior mBehavior;

    /**
     * Parallel to value: the same index pairs a type code with its tip resource, so "cet4" at
     * index 4 gives tips_siji. Both arrays must keep the same order and length.
     */
    private String[] type = {"default", "elementary", "junior", "high", "cet4", "cet6", "graduate", "toefl", "ielts"};
    private int[] value = {R.string.tips_tongyong, R.string.tips_xiaoxue, R.string.tips_chuzhong
            , R.string.tips_gaozhong, R.string.tips_siji, R.string.tips_liuji
            , R.string.tips_kaoyan, R.string.tips_tuofu, R.string.tips_yasi};

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // After recreation, the saved code takes precedence; the current field is used as the
        // fallback.
        if (savedInstanceState != null) {
            nianji = savedInstanceState.getString("nianji", nianji);
        }
        // 这里就使用了BottomSheetDialog
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.ActionSheetDialogStyle);
        view = View.inflate(getContext(), R.layout.layout_pop_tips, null);
        dialog.setContentView(view);

        // A transparent window background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);  // 添加动画
        // The behavior is taken from the sheet container that wraps the content view, and the
        // sheet opens collapsed.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        rl_close_parent = (RelativeLayout)view.findViewById(R.id.rl_close_parent);
        rl_close_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tv_biaozhun = (TextView) view.findViewById(R.id.tv_biaozhun);
        tv_biaozhun.setText(change(getTiShi(nianji)));
        // Lets any clickable spans in the tip text respond to taps.
        tv_biaozhun.setMovementMethod(LinkMovementMethod.getInstance());

        return dialog;
    }

    public SpannableString change(String content) {
        // Empty content returns "无" unstyled. Otherwise a heading found at index 0 in "考试要求…" gets
        // start 0 and end 4, and bold plus 20sp size is applied over that range.
        if (TextUtils.isEmpty(content)) {
            return new SpannableString("无");
        }
        SpannableString spannableString = new SpannableString(content);
        int start = content.indexOf(yaoqiu);
        int end = start + yaoqiu.length() > content.length() ? 0 : yaoqiu.length() + start;
        if (start >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 粗体
            spannableString.setSpan(new AbsoluteSizeSpan(20, true),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 20sp字体大小
        }

        start = content.indexOf(biaozhun);
        end = biaozhun.length() + start > content.length() ? 0 : start + biaozhun.length();
        if (start >= 0) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 粗体
            spannableString.setSpan(new AbsoluteSizeSpan(20,true),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 20sp字体大小
        }
        return spannableString;
    }

    public String getTiShi(String type1) {
        // A missing code gives "无" and an unknown code gives "没有找到"; only a listed code reads a
        // resource.
        if (TextUtils.isEmpty(type1)){
            return "无";
        }
        List<String> list = Arrays.asList(type);
        if (list.contains(type1)) {
            int temp = list.indexOf(type1);
            return getResources().getString(value[temp]);
        }
        return "没有找到";
    }

    /**
     * Must be called before the dialog is created, because onCreateDialog reads nianji once to
     * fill the text.
     */
    public void setNianji(String nianji) {
        this.nianji = nianji;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("nianji", nianji);
    }
}

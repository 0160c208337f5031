package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylenex.nhstudent.R;

/**
 * The consent dialog of the first launch (guide and login screens): it explains what the app
 * collects and links the user agreement and the privacy policy. It can only be left through one of
 * its two buttons; the caller decides what agreeing or declining does and closes the dialog.
 */
public class YinsixieyiDialog {
    private static final String USER_AGREEMENT = "《用户协议》";
    private static final String PRIVACY_POLICY = "《隐私政策》";

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public TextView tv_titlename, tv_titlecontent, tv_updata_later, tv_updata_now;

    /**
     * The buttons only call back and neither closes the dialog. yinsiCallBack must not be null.
     */
    public YinsixieyiDialog(Context context, final YinsiCallBack yinsiCallBack) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_yinsixieyi, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Consent has to be an explicit choice: no back key, no tap outside.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Five sixths of the screen width; the height follows the text.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 5 / 6;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        tv_titlename = mView.findViewById(R.id.tv_titlename);
        tv_titlecontent = mView.findViewById(R.id.tv_titlecontent);
        tv_updata_later = mView.findViewById(R.id.tv_updata_later);
        tv_updata_now = mView.findViewById(R.id.tv_updata_now);

        tv_titlename.setText("用户协议与隐私政策");
        tv_updata_later.setText("不同意");
        tv_updata_now.setText("同意");

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在您使用我们的服务之前，请仔细阅读");
        appendLink(content, USER_AGREEMENT, new Runnable() {
            @Override
            public void run() {
                yinsiCallBack.jumpyonghu();
            }
        });
        content.append("和");
        appendLink(content, PRIVACY_POLICY, new Runnable() {
            @Override
            public void run() {
                yinsiCallBack.jumpyinsi();
            }
        });
        content.append("。我们会按照上述协议收集和使用您的账号、作文图片与文字、设备信息等，用于作文批改、账号登录、消息推送与统计分析。"
                + "点击“同意”即表示您已阅读并同意上述协议；点击“不同意”将无法使用本应用。");
        tv_titlecontent.setText(content);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tv_titlecontent.setMovementMethod(LinkMovementMethod.getInstance());
        // No coloured background flashes over a link while it is pressed.
        tv_titlecontent.setHighlightColor(Color.TRANSPARENT);

        tv_updata_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinsiCallBack.jujue();
            }
        });
        tv_updata_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yinsiCallBack.tongyi();
            }
        });
    }

    private static void appendLink(SpannableStringBuilder builder, String text, final Runnable action) {
        // The start is taken before appending, so the span covers exactly the link text, brackets
        // included.
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Links are drawn in the accent colour without an underline.
                ds.setColor(Color.parseColor("#6F49FA"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface YinsiCallBack {
        /** "不同意" was tapped. */
        void jujue();

        /** "同意" was tapped. */
        void tongyi();

        /** The user agreement link was tapped. */
        void jumpyonghu();

        /** The privacy policy link was tapped. */
        void jumpyinsi();
    }
}

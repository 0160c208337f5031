package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.UserJavaBean;

/**
 * The agent's "find people" share sheet: a poster card with the user's avatar, name and promotion
 * QR code, and four targets. A tap reports the target and a picture of the poster card: "0" WeChat
 * Moments, "1" a WeChat chat, "2" save the picture, "3" copy the promotion link.
 */
public class ZhaojirenShareDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public ImageView img_head, img_erweima;
    public TextView tv_username, tv_title_type, tv_cancle;
    public LinearLayout linear_sharebuju, linear_pengyouquan, linear_haoyou, linear_tupian, linear_lianjie;
    private final MydialogCallBase callBase;

    public ZhaojirenShareDialog(Context context, UserJavaBean userJavaBean, MydialogCallBase mydialogCallBase) {
        this.mContext = context;
        this.callBase = mydialogCallBase;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_share_zhaojiren, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        img_head = mView.findViewById(R.id.img_head);
        img_erweima = mView.findViewById(R.id.img_erweima);
        tv_username = mView.findViewById(R.id.tv_username);
        tv_title_type = mView.findViewById(R.id.tv_title_type);
        tv_cancle = mView.findViewById(R.id.tv_cancle);
        linear_sharebuju = mView.findViewById(R.id.linear_sharebuju);
        linear_pengyouquan = mView.findViewById(R.id.linear_pengyouquan);
        linear_haoyou = mView.findViewById(R.id.linear_haoyou);
        linear_tupian = mView.findViewById(R.id.linear_tupian);
        linear_lianjie = mView.findViewById(R.id.linear_lianjie);

        tv_title_type.setText("邀请好友 一起写作");
        tv_cancle.setText("取消");
        labelIfEmpty(linear_pengyouquan, "朋友圈");
        labelIfEmpty(linear_haoyou, "微信好友");
        labelIfEmpty(linear_tupian, "保存图片");
        labelIfEmpty(linear_lianjie, "复制链接");
        if (userJavaBean != null && userJavaBean.getData() != null) {
            UserJavaBean.Data data = userJavaBean.getData();
            tv_username.setText(data.getNickName());
            Glide.with(context).load(data.getAvatar())
                    .placeholder(R.drawable.img_person_head).error(R.drawable.img_person_head)
                    .fallback(R.drawable.img_person_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(img_head);
            if (!TextUtils.isEmpty(data.getPromoteImg())) {
                Glide.with(context).load(data.getPromoteImg()).into(img_erweima);
            }
        }

        linear_pengyouquan.setOnClickListener(target("0"));
        linear_haoyou.setOnClickListener(target("1"));
        linear_tupian.setOnClickListener(target("2"));
        linear_lianjie.setOnClickListener(target("3"));
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /** A share target without an icon or text of its own gets its name, so it can be seen and tapped. */
    private static void labelIfEmpty(LinearLayout target, String label) {
        if (target.getChildCount() > 0) {
            return;
        }
        TextView text = new TextView(target.getContext());
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        int pad = (int) (10 * target.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        target.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private View.OnClickListener target(final String cellnum) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap poster = posterBitmap();
                dismiss();
                callBase.callback(cellnum, poster);
            }
        };
    }

    /** The poster card as it is on screen; null before it has been laid out. */
    private Bitmap posterBitmap() {
        int width = linear_sharebuju.getWidth();
        int height = linear_sharebuju.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        linear_sharebuju.draw(canvas);
        return bitmap;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface MydialogCallBase {
        /**
         * @param cellnum     "0" Moments, "1" chat, "2" save picture, "3" copy link
         * @param sharebitmap the poster card, or null if it could not be drawn
         */
        void callback(String cellnum, Bitmap sharebitmap);
    }
}

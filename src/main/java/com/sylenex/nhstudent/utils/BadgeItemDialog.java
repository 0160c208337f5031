/*
 * Builds a centered dialog that describes one badge from a BadgeBean entry. The constructor
 * inflates the layout and sizes the window to 5/6 of the screen width. It then fills in the name,
 * a goal sentence chosen by badge type, the image and a second line chosen by status. Status 2
 * gets a colour image with the status label hidden, and every other status gets a greyscale image
 * with the label shown. show() and dismiss() forward to the wrapped Dialog.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BadgeBean;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

public class BadgeItemDialog {

    public Dialog mDialog;
    public View mView;
    public Context mContext;
    ImageView img_badge;
    TextView tv_badgename;
    TextView tv_badgedes_mine;
    TextView tv_badgedes;
    TextView tv_status;


    public BadgeItemDialog(Context context, int ownranks ,BadgeBean.Data.AllBadgeList.BadgeList badgeList, UpdataCallback updataCallback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_badgeitem, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Tapping outside closes this dialog, unlike the non-cancelable dialogs elsewhere in this
        // package.
        mDialog.setCanceledOnTouchOutside(true);
        //获取界面
        Window dialogWindow = mDialog.getWindow();
        //设置居中
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);    //添加动画
        //设置宽度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();    // 获取屏幕宽、高用
        // The multiplication happens before the integer division, so a 1080 px wide screen gives
        // 1080 * 5 / 6 = 900 px and nothing is lost to an early truncation.
        lp.width = (d.widthPixels) * 5 / 6;    //宽度设置为屏幕的5/6
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Status drives both the image styling and which text fills tv_badgedes_mine; 2 is the
        // only value treated as unlocked.
        int status = badgeList.getStatus();
        tv_status = mView.findViewById(R.id.tv_status);
        img_badge = mView.findViewById(R.id.img_badge);
        tv_badgename = mView.findViewById(R.id.tv_badgename);
        tv_badgedes = mView.findViewById(R.id.tv_badgedes);
        tv_badgedes_mine = mView.findViewById(R.id.tv_badgedes_mine);
        tv_badgename.setText(badgeList.getName());
        // Type picks the goal sentence: 1 is login days, 2 Chinese essays, 3 English essays, 4
        // points spent, 5 weekly shares and 6 badge count. Any other type falls back to the same
        // badge-count wording as 6.
        if (badgeList.getType() == 6){
            tv_badgedes.setText("『累计获得" + badgeList.getContent() + "个徽章。』");
        }else if (badgeList.getType() == 1){
            tv_badgedes.setText("『累计登录天数达到" + badgeList.getContent() + "天，获得"+badgeList.getAward()+"积分』");
        }else if (badgeList.getType() == 2){
            tv_badgedes.setText("『中文作文批改" + badgeList.getContent() + "篇，获得"+badgeList.getAward()+"积分』");
        }else if (badgeList.getType() == 3){
            tv_badgedes.setText("『英文作文批改" + badgeList.getContent() + "篇，获得"+badgeList.getAward()+"积分』");
        }else if (badgeList.getType() == 4){
            tv_badgedes.setText("『作文批改积分累计消耗" + badgeList.getContent() + "获得"+badgeList.getAward()+"积分』");
        }else if (badgeList.getType() == 5){
            tv_badgedes.setText("『每周分享累计完成"+badgeList.getContent()+"次（每周最多完成一次），获得"+badgeList.getAward()+"积分』");
        }else {
            tv_badgedes.setText("『累计获得"+badgeList.getContent()+"个徽章。』");
        }
        // Status 0 and any value other than 2 get the same greyscale load with the label visible;
        // if the image URL fails to load, Glide shows the fallback drawable.
        if (status == 0) {
            tv_status.setVisibility(View.VISIBLE);
            Glide.with(context).load(badgeList.getImgUrl()).error(R.drawable.icon_jianrupanshi_no).apply(RequestOptions.bitmapTransform(new GrayscaleTransformation())).into(img_badge);
        } else if (status == 2) {
            tv_status.setVisibility(View.INVISIBLE);
            Glide.with(context).load(badgeList.getImgUrl()).error(R.drawable.icon_jianrupanshi_no).into(img_badge);
        } else {
            tv_status.setVisibility(View.VISIBLE);
            Glide.with(context).load(badgeList.getImgUrl()).error(R.drawable.icon_jianrupanshi_no).apply(RequestOptions.bitmapTransform(new GrayscaleTransformation())).into(img_badge);
        }
        // Only status 0 shows progress toward the goal. For example, type 1 with ownranks 12 and
        // content 30 says 12 login days are done and 30 unlock the badge. Other statuses show the
        // badge's remark instead.
        if (status == 0) {
            if (badgeList.getType() == 6){
                tv_badgedes_mine.setText("您已获得" + ownranks +  "个徽章，" + "累计获得" + badgeList.getContent() + "个，即可解锁本徽章。");
            }else if (badgeList.getType() == 1){
                tv_badgedes_mine.setText("您已累计登录" + ownranks +  "天，" + "累计登录" + badgeList.getContent() + "天，即可解锁本徽章。");
            }else if (badgeList.getType() == 2){
                tv_badgedes_mine.setText("您的中文作文已批改" + ownranks +  "篇，" + "累计中文作文批改" + badgeList.getContent() + "篇，即可解锁本徽章。");
            }else if (badgeList.getType() == 3){
                tv_badgedes_mine.setText("您的英文作文已批改" + ownranks +  "篇，" + "累计英文作文批改" + badgeList.getContent() + "篇，即可解锁本徽章。");
            }else if (badgeList.getType() == 4){
                tv_badgedes_mine.setText("您的作文批改积分累积消耗" + ownranks +  "，" + "累计消耗达到" + badgeList.getContent() + "，即可解锁本徽章。");
            }else if (badgeList.getType() == 5){
                tv_badgedes_mine.setText("您每周分享累计完成" + ownranks +  "次，" + "累计完成" + badgeList.getContent() + "次，即可解锁本徽章。");
            }else {
                tv_badgedes_mine.setText("您已获得" + ownranks +  "个徽章，" + "累计获得" + badgeList.getContent() + "个，即可解锁本徽章。");
            }
        } else if (status == 2) {
            tv_badgedes_mine.setText(badgeList.getRemark());
        } else {
            tv_badgedes_mine.setText(badgeList.getRemark());
        }

    }

    public void show() {
        mDialog.show();
    }

    /**
     * The null check lets dismiss() return quietly when no Dialog exists; this class's constructor
     * always creates one.
     */
    public void dismiss() {
        if (mDialog == null){
            return;
        }
        mDialog.dismiss();
    }


    public interface UpdataCallback {
        void look();
    }
}

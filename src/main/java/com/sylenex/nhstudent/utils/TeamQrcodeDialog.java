/*
 * Shows a team QR code loaded from a URL and offers download and share actions. The download
 * button calls UpdataCallback.downqr and closes the dialog. The share button first captures
 * linear_share_content as a bitmap into sharebitmap, then passes it to shareqr and leaves the
 * dialog open. Both buttons call the callback given to the constructor.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

public class TeamQrcodeDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    TextView tv_titlename;
    TextView tv_titlecontent;
    public ImageView img_qr;
    public LinearLayout linear_down;
    public LinearLayout linear_share;
    public TeamQrcodeDialog(Context mContext) {
        this.mContext = mContext;
    }
    UpdataCallback updataCallback;
    public TeamQrcodeDialog(Context context, String myteamname, String myqr_url, final UpdataCallback updataCallback){

        mView = LayoutInflater.from(context).inflate(R.layout.dialog_team_qrcode_new, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Nine-tenths of the screen width, e.g. 1080*9/10 = 972 px, with the height wrapping the
        // content.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);      //将属性设置给窗体
        scroll=(ScrollView) mView.findViewById(R.id.scroll);
        linear_share_content=(LinearLayout)mView.findViewById(R.id.linear_share_content);
        tv_titlename=(TextView)mView. findViewById(R.id.tv_titlename);
        tv_titlecontent=(TextView)mView. findViewById(R.id.tv_titlecontent);
        linear_down=(LinearLayout)mView. findViewById(R.id.linear_down);
        linear_share=(LinearLayout)mView. findViewById(R.id.linear_share);

        img_qr=(ImageView)mView. findViewById(R.id.img_qr);
        // Glide loads the image asynchronously, so img_qr can still be empty when the dialog first
        // appears or when share is tapped.
        Glide.with(context).load(myqr_url).into(img_qr);
        //下载二维码
        linear_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updataCallback.downqr();
                dismiss();
            }
        });
        //分享
        linear_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Capture must finish before shareqr runs, because sharebitmap is read on the next
                // line. Each tap overwrites it.
                setsharepicinfonew();

                updataCallback.shareqr(sharebitmap);
            }
        });
    }


    public void show() {
        mDialog.show();
    }


    public void dismiss() {
        if (mDialog == null)
            return;
        mDialog.dismiss();
    }

    /**
     * Holds the most recent capture from either capture method, and is null until one has run.
     */
    Bitmap sharebitmap;
    private ScrollView scroll;
    private LinearLayout linear_share_content;
    //方法①：测量布局后绘制生成Bitmap
    private void setsharepicinfo(){
        // UNSPECIFIED specs let the layout take its full content size instead of the
        // screen-bounded one. The layout call then gives it those bounds at origin 0,0 before
        // drawing.
        linear_share_content.measure(View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));
        linear_share_content.layout(0, 0, linear_share_content.getMeasuredWidth(),
                linear_share_content.getMeasuredHeight());
        sharebitmap=snapshotByScrollView (linear_share_content,Bitmap.Config.ARGB_8888);

    }


    /**
     * 根据布局截长图
     */
    public static Bitmap snapshotByScrollView(  LinearLayout scrollView,  Bitmap.Config config)
    {
        if(scrollView == null || config == null)
        {
            return null;
        }

        Bitmap bitmap = null;

        try
        {
            // Only the first child's size sets the bitmap size, even though the whole LinearLayout
            // is drawn onto the canvas.
            View child = scrollView.getChildAt(0);

            // create the bitmap with the width and height of the first child
            bitmap = Bitmap.createBitmap(child.getWidth(),
                    child.getHeight(), config);

            Canvas canvas = new Canvas(bitmap);
            // draw white background first for fix transparent background issue.
            canvas.drawColor(0xFFFFFFFF);

            // Lays the view out at its measured size so drawing starts at 0,0 on the bitmap.
            scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());

            scrollView.draw(canvas);
        }
        catch(Exception e)
        {

            Log.i("", "snapshotByScrollView exception:${e}");
            // Any failure returns null: a missing first child (NullPointerException), or a zero
            // width or height, which makes createBitmap throw. Callers must handle a null result.
            bitmap = null;
        }

        return bitmap;
    }


    //方法②：使用getDrawingCache方法生成Bitmap
    private void setsharepicinfonew(){
        // Captures the view as laid out inside the dialog, without re-measuring it. The cached
        // bitmap belongs to the view and can be null when no cache could be built, in which case
        // shareqr receives null.
        linear_share_content.setDrawingCacheEnabled(true);
        //调用此方法，系统会绘制一个缓存bitmap
        linear_share_content.buildDrawingCache();
        //调用getDrawingCache方法，可以获取当前的缓存图
        sharebitmap = linear_share_content.getDrawingCache();

    }


    public void setUpdataCallback(UpdataCallback callback){
        this.updataCallback=callback;
    }

    public interface UpdataCallback{
        void shareqr(Bitmap mBitmap);
        void downqr();
    }
}

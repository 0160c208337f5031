/*
 * Shows a non-cancellable guide overlay pinned to the top of the screen, which steps through its
 * images each time the "next" view is tapped. The constructor builds and places the window and
 * wires that tap handler. The handler keeps a step counter in a field and hands the final count to
 * the caller's MyCallBack before closing. Callers construct it with a vertical offset and then
 * call show().
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

public class PigaiGuideDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;

    private TextView tv_next;

    /**
     * Counts taps on tv_next: 1 and 2 change the spacer and image, and any later value ends the
     * guide.
     */
    private int type = 0;
    ImageView img_num;
    View view_h;

    /**
     * yhight becomes the window's y offset below the top edge, because gravity is TOP; for
     * example, 300 places the dialog 300 px down.
     */
    public PigaiGuideDialog(Context context, int yhight, MyCallBack callback){
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_pigai_guide, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // Both cancel paths are off, so the only way out is the third tap on tv_next or an outside
        // call to dismiss().
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setDimAmount(0.4f);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = yhight;
        // The window spans the full display width, since lp.x is 0.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        view_h = mView.findViewById(R.id.view_h);
        img_num = mView.findViewById(R.id.img_num);
        tv_next = mView.findViewById(R.id.tv_next);
        LogUtils.d("yhight===="+yhight);
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = type+1;
                // Tap one sets a 20 dp spacer with the first image, and tap two grows it to 40 dp
                // with the second image.
                if(type ==1 ){
                    //留白
                    int width = DensityUtil.dp2px(context,  20);
                    ViewGroup.LayoutParams layoutParams = view_h.getLayoutParams();
                    layoutParams.height = width;
                    view_h.setLayoutParams(layoutParams);
                    view_h.setVisibility(View.VISIBLE);
                    img_num.setImageResource(R.drawable.icon_guide_del);
                }else if(type ==2 ){
                    //留白
                    int width = DensityUtil.dp2px(context,  40);
                    ViewGroup.LayoutParams layoutParams = view_h.getLayoutParams();
                    layoutParams.height = width;
                    view_h.setLayoutParams(layoutParams);
                    view_h.setVisibility(View.VISIBLE);
                    img_num.setImageResource(R.drawable.icon_guide_del_no);
                }else{
                    // The callback runs before dismiss and always receives 3 here, because the
                    // first two taps take the branches above.
                    callback.imok(type);
                    dismiss();
                }
            }
        });
    }

    public interface MyCallBack {
        void imok(int num);
    }

    public void show(){
        mDialog.show();
    }

    public void dismiss(){
        if(mDialog == null){
            return;
        }
        mDialog.dismiss();
    }
}

/*
 * Shows a centered dialog, eight tenths of the screen wide, listing three numbered submission
 * rules with a caller-supplied score threshold spliced into the first. The rules area scrolls on
 * its own, and the confirm button only closes the dialog without calling back.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

/**
 * 自定义Dialog控件
 */

public class TougaoGuizeDialog {
	public Context mContext;
	public Dialog mDialog;
	public View mView;
	MessageCallBack messageCallBack;
	TextView tv_titlecontent;
	TextView tv_guize;
	public TextView tv_ok;

	/**
	 * Only stores the context; mDialog stays null, so dismiss returns without doing anything.
	 */
	public TougaoGuizeDialog(Context context){
		this.mContext=context;
	}


	public TougaoGuizeDialog(final Context context, String fanwei,final MessageCallBack messageCallBack) {
		mView = LayoutInflater.from(context).inflate(R.layout.dialog_tougaoguize, null);
		mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(mView);
		mDialog.setCanceledOnTouchOutside(true);
		Window window = mDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.dialogWindowAnim);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Integer math, e.g. a 1080 px wide screen gives 1080*8/10 = 864 px.
		int width = context.getResources().getDisplayMetrics().widthPixels*8/10;
		lp.width =width;
		lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		tv_ok = (TextView) mView.findViewById(R.id.tv_ok);
		tv_guize=(TextView)mView.findViewById(R.id.tv_guize);
		tv_titlecontent=(TextView)mView.findViewById(R.id.tv_titlecontent);
		// ScrollingMovementMethod lets tv_guize scroll its own text when that text is taller than
		// the view.
		tv_guize.setMovementMethod(new ScrollingMovementMethod());
		// fanwei is concatenated as given, so its text appears right after "得分" in the first rule;
		// a null becomes the text "null".
		tv_titlecontent.setText("1、得分"+fanwei+"及以上的作文可以进行投稿。\n" +
				"2、每篇作文仅能投稿一次，投稿审核成功后，系统赠送20积分。\n" +
				"3、成功投稿的作品无法撤回。");
		tv_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();

			}
		});
	}



//  显示Dialog
	public void show() {
		mDialog.show();
	}
//  隐藏Dialog
	public void dismiss() {
		if(mDialog==null){
			return;
		}
		mDialog.dismiss();
	}

	public void setMessageCallBack(MessageCallBack messageCallBack) {
		this.messageCallBack = messageCallBack;
	}

	public interface MessageCallBack{
		void messagecallback(int position);
	}
}

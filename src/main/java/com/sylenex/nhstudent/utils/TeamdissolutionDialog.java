/*
 * Shows a centered confirmation dialog, two thirds of the screen wide, with one button that only
 * closes it and one that confirms. The two-argument constructor inflates the layout, sizes the
 * window and wires both buttons, after which the caller calls show. Confirm runs updatacallback
 * and then closes the dialog, while the other button, the back key or a touch outside only close
 * it.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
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

public class TeamdissolutionDialog {
	TextView tv_titlename;
	TextView tv_titlecontent;
	public TextView tv_updata_later;
	public TextView tv_updata_now;
	public Context mContext;
	public Dialog mDialog;
	public View mView;
	UpdataCallback updataCallback;

	/**
	 * Only stores the context; mDialog stays null, so dismiss returns without doing anything.
	 */
	public TeamdissolutionDialog(Context context){
		this.mContext=context;
	}

	public TeamdissolutionDialog(final Context context, final UpdataCallback updataCallback) {
		mView = LayoutInflater.from(context).inflate(R.layout.dialog_teamdissolution, null);
		mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(mView);
		mDialog.setCanceledOnTouchOutside(true);
		mDialog.setCancelable(true);
		Window window = mDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.dialogWindowAnim);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Integer math on the screen width, e.g. a 1080 px wide screen gives 1080*2/3 = 720 px.
		int width = context.getResources().getDisplayMetrics().widthPixels*2/3;
		lp.width =width;
		lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		tv_titlename = (TextView) mView.findViewById(R.id.tv_titlename);
		tv_titlecontent = (TextView) mView.findViewById(R.id.tv_titlecontent);

		tv_updata_later = (TextView) mView.findViewById(R.id.tv_updata_later);
		tv_updata_now = (TextView) mView.findViewById(R.id.tv_updata_now);

		tv_updata_later.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		tv_updata_now.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Calls the callback passed to this constructor, captured by the listener; it runs
				// before the dialog closes.
				updataCallback.updatacallback();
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

	public void setUpdataCallback(UpdataCallback updataCallback) {
		this.updataCallback = updataCallback;
	}

	public interface UpdataCallback{
		void updatacallback();
	}
}

/*
 * Shows a centered dialog, four fifths of the screen wide, holding a three-column grid of tool
 * entries from l_data. The adapter reports the tapped position, and the dialog forwards it
 * unchanged to the constructor's callback as tiaozhuandaotool. A tap does not close the dialog; it
 * stays open until dismiss is called, the back key is pressed or the user touches outside.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ToolsBoxAdapter;
import com.sylenex.nhstudent.bean.ToolsBoxBean;

import java.util.List;

/**
 * 自定义Dialog控件
 */

public class ToolBoxDialog {
	public Context mContext;
	public Dialog mDialog;
	public View mView;
	ToolsBoxCallback updataCallback;
	RecyclerView recycler_mytools;
	public List<ToolsBoxBean> l_data;

	/**
	 * Only stores the context; mDialog stays null, so dismiss returns without doing anything.
	 */
	public ToolBoxDialog(Context context){
		this.mContext=context;
	}

	public ToolBoxDialog(final Context context, List<ToolsBoxBean> l_data,final ToolsBoxCallback toolsBoxCallback) {
		this.mContext=context;
		mView = LayoutInflater.from(context).inflate(R.layout.dialog_tools_box, null);
		mDialog = new Dialog(context, R.style.dialog);
		mDialog.setContentView(mView);
		mDialog.setCanceledOnTouchOutside(true);
		Window window = mDialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setWindowAnimations(R.style.dialogWindowAnim);
		WindowManager.LayoutParams lp = window.getAttributes();
		// Integer math, e.g. a 1080 px wide screen gives 1080*4/5 = 864 px.
		int width = context.getResources().getDisplayMetrics().widthPixels*4/5;
		lp.width =width;
		lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);

		recycler_mytools=(RecyclerView)mView.findViewById(R.id.recycler_mytools);
		// mContext is assigned at the start of this constructor, so the adapter and layout manager
		// receive the context passed in.
		recycler_mytools.setLayoutManager(new GridLayoutManager(mContext,3));
		ToolsBoxAdapter toolsBoxAdapter=new ToolsBoxAdapter(mContext,l_data);
		toolsBoxAdapter.setToolsCallBack(new ToolsBoxAdapter.ToolsCallBack() {
			@Override
			public void callback(int position) {
				// Passes the adapter's position on as is; the dialog does no lookup of its own.
				toolsBoxCallback.tiaozhuandaotool(position);
			}
		});
		recycler_mytools.setAdapter(toolsBoxAdapter);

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

	/**
	 * Stores into updataCallback; the tap listener built in the constructor calls the
	 * constructor's argument rather than this field.
	 */
	public void setUpdataCallback(ToolsBoxCallback updataCallback) {
		this.updataCallback = updataCallback;
	}

	public interface ToolsBoxCallback{
		void tiaozhuandaotool(int type);
	}
}

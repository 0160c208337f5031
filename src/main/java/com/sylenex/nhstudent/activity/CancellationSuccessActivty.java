/*
 * Final screen after an account cancellation succeeds. The back icon and btn_cancellation both
 * write empty strings as the stored token and student id through PreferenceHelper. Both then open
 * LoginActivty with FLAG_ACTIVITY_CLEAR_TOP and finish this screen. setDate wires the listeners,
 * so it needs the views that initViews looks up.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.PreferenceHelper;

public class CancellationSuccessActivty extends BaseActivity implements View.OnClickListener {

	private Button btn_cancellation;
	ImageView imageView_back;

	@Override
	protected void setDate() {
		setHeadTitle("账号注销");
		initclick();
	}

	@Override
	protected void initViews() {
		btn_cancellation = (Button) findViewById(R.id.btn_cancellation);
		imageView_back = (ImageView) findViewById(R.id.imageView_back);
	}

	private void initclick() {
		imageView_back.setOnClickListener(this);
		btn_cancellation.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.imageView_back:

				// The back icon takes the same path as the button, so neither way out of this
				// screen leaves the old token or student id stored.
				PreferenceHelper.getInstance(CancellationSuccessActivty.this).settoken("");
				PreferenceHelper.getInstance(CancellationSuccessActivty.this).setstuid("");
				intent.setClass(CancellationSuccessActivty.this, LoginActivty.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;
			case R.id.btn_cancellation:
				PreferenceHelper.getInstance(CancellationSuccessActivty.this).settoken("");
				PreferenceHelper.getInstance(CancellationSuccessActivty.this).setstuid("");
				intent.setClass(CancellationSuccessActivty.this, LoginActivty.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected int getContentViewResId() {
		return R.layout.activity_cancellation_success;
	}

}

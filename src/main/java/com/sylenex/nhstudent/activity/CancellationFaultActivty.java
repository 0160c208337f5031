/*
 * Shows why an account cancellation failed. initViews reads the "error" string extra from the
 * launching intent into error and puts it in tv_fail_reason, using a fixed network-error message
 * when the extra is missing or empty. The back icon only finishes the screen.
 */
package com.sylenex.nhstudent.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;

public class CancellationFaultActivty extends BaseActivity implements View.OnClickListener {

	ImageView imageView_back;
	String error = "";
	private TextView tv_fail_reason;

	@Override
	protected void setDate() {
		setHeadTitle("账号注销");
		initclick();
	}

	@Override
	protected void initViews() {

		imageView_back = (ImageView) findViewById(R.id.imageView_back);
		tv_fail_reason = (TextView) findViewById(R.id.tv_fail_reason);
		// This must run before the emptiness check below, which swaps a missing or empty extra for
		// the fallback text.
		getdatefromintent();
		if (TextUtils.isEmpty(error)) {
			error = "网络异常，请稍后重试";
		}
		tv_fail_reason.setText(error);
	}

	private void getdatefromintent() {
		error = getIntent().getExtras().getString("error", "");
	}

	private void initclick() {
		imageView_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.imageView_back:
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
		return R.layout.activity_cancellation_fault;
	}

}

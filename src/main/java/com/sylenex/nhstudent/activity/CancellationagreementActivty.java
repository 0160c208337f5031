/*
 * Gate before account cancellation: the user must tick the agreement checkbox before btn_agree
 * moves on to CancellationActivty. The checkbox listener copies its state into isselectedxieyi,
 * which onClick reads. This screen then finishes, so going back from the next step skips it.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.ToastUtils;

public class CancellationagreementActivty extends BaseActivity implements View.OnClickListener {

	private Button btn_agree;
	private CheckBox radio_select_xieyi;
	/**
	 * Starts false, so the button is refused until the box is ticked, and unticking sets it back
	 * to false.
	 */
	private Boolean isselectedxieyi = false;

	@Override
	protected void setDate() {
		setHeadTitle("账号注销");
		initclick();
	}

	@Override
	protected void initViews() {
		setBackShow(true);
		radio_select_xieyi = (CheckBox) findViewById(R.id.radio_select_xieyi);
		btn_agree = (Button) findViewById(R.id.btn_agree);

	}

	private void initclick() {
		btn_agree.setOnClickListener(this);
		radio_select_xieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isselectedxieyi = isChecked;
				LogUtils.d("isselectedxieyi===" + String.valueOf(isselectedxieyi));
			}
		});
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
			case R.id.btn_agree:
				// If the box is unticked, a toast is shown and the method returns without starting
				// anything.
				if (!isselectedxieyi) {
					ToastUtils.toast(this, "请阅读账号注销协议！");
					return;
				}
				intent = new Intent();
				intent.setClass(this, CancellationActivty.class);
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
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	@Override
	protected int getContentViewResId() {
		return R.layout.activity_cancellationagreement;
	}

}

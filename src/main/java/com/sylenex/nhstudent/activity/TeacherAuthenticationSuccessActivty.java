package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.view.View;

import com.sylenex.nhstudent.R;

/**
 * Shown after the teacher-authentication form was sent (getverifyidentity succeeded): the
 * "提交成功" screen of the famous-teacher certification, but its buttons go back to the main
 * screen, or on to the authentication result page (TeacherAuthenticationResultActivty).
 */
public class TeacherAuthenticationSuccessActivty extends MingshirenzhengTijiaoSuccessActivty {

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teacherauthenticationsuccess;
    }

    /**
     * Replaces the parent's handling of both buttons. Each one finishes this screen, so back does
     * not return to it.
     */
    @Override
    public void onClick(View view) {
        // One intent for both cases; only its target class differs.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_agree:
                intent.setClass(this, MainOnlineNewActivty.class);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_writeother:
                intent.setClass(this, TeacherAuthenticationResultActivty.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}

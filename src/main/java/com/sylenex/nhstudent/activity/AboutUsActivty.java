/*
 * Shows an About screen built on BaseActivity's hooks: a layout id, a view lookup step, then a
 * data step that sets the title, wires click listeners and shows the app version. Each click
 * routes through onClick, which opens another screen, copies text to the clipboard with a toast,
 * or places a phone call. Calling needs the CALL_PHONE permission. When it is missing, call only
 * starts a permission request, and onRequestPermissionsResult retries the call once the user
 * answers. setDate relies on the fields that initViews assigns, so the lookups must run first.
 */
package com.sylenex.nhstudent.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.PackageUtils;
import com.sylenex.nhstudent.utils.ToastUtils;

/**
 * 关于我们页面
 */
public class AboutUsActivty extends BaseActivity implements View.OnClickListener {

    private TextView tv_myversion;
    private TextView tv_fuwuxieyi;
    private TextView tv_yinsixieyi;
    private RelativeLayout relative_publicnum;
    private RelativeLayout relative_email;
    private RelativeLayout relative_phone;
    private RelativeLayout relative_wx_qun;

    @Override
    protected int getContentViewResId() {
        // Layout resource that BaseActivity inflates for this screen.
        return R.layout.activity_ablutus;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        tv_myversion = (TextView) findViewById(R.id.tv_myversion);
        tv_fuwuxieyi = (TextView) findViewById(R.id.tv_fuwuxieyi);
        tv_yinsixieyi = (TextView) findViewById(R.id.tv_yinsixieyi);
        relative_publicnum = (RelativeLayout) findViewById(R.id.relative_publicnum);
        relative_email = (RelativeLayout) findViewById(R.id.relative_email);
        relative_phone = (RelativeLayout) findViewById(R.id.relative_phone);
        relative_wx_qun = (RelativeLayout) findViewById(R.id.relative_wx_qun);
    }

    @Override
    protected void setDate() {
        // The listeners and version text use views found in initViews, so they are set here rather
        // than earlier.
        setHeadTitle("关于我们");
        initclick();
        getvision();//版本号
    }

    /**
     * 版本号
     */
    private void getvision() {
        // The version name is shown after a fixed prefix with two spaces, so 1.2 displays as
        // "Version  1.2".
        String versionName_local = PackageUtils.getVersionName(AboutUsActivty.this);
        Log.d("version_current", "version_current===" + versionName_local);
        tv_myversion.setText("Version  "+versionName_local);
    }

    /**
     * 初始化一些控件的点击事件
     */
    private void initclick() {
        tv_fuwuxieyi.setOnClickListener(this);
        tv_yinsixieyi.setOnClickListener(this);
        relative_publicnum.setOnClickListener(this);
        relative_email.setOnClickListener(this);
        relative_phone.setOnClickListener(this);
        relative_wx_qun.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent is created per click, but only the navigation cases give it a target class
        // and start it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_fuwuxieyi:
                intent.setClass(AboutUsActivty.this, YonghuxieyiActivty.class);
                startActivity(intent);
                break;
            case R.id.tv_yinsixieyi:
                intent.setClass(AboutUsActivty.this, YinsixieyiActivty.class);
                startActivity(intent);
                break;
            //复制公众号
            case R.id.relative_publicnum:
                // Copies the account name so the user can paste it into WeChat, then confirms with
                // a toast.
                copyContentToClipboard("示例公众号");
                ToastUtils.toast(AboutUsActivty.this,"微信公众号已复制，请去微信添加");
                break;
            //加入微信群
            case R.id.relative_wx_qun:
                intent.setClass(AboutUsActivty.this, WxQunActivty.class);
                startActivity(intent);
                break;
            //电话联系
            case R.id.relative_phone:
                // On the first tap without permission this only requests CALL_PHONE, and the dial
                // happens from the permission callback.
                call("0000-0000000");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Request code that onRequestPermissionsResult matches, so results for other codes are
     * ignored.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;
    /**
     * Returns true only when the permission is already granted. Otherwise it starts an
     * asynchronous request and returns false, and the answer arrives in
     * onRequestPermissionsResult.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = false;
        // 已授权则返回 true，否则发起权限申请
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_CALL_PERMISSION){
            // Only the first grant result is checked, because call requests a single permission.
            // An empty permissions array falls to the else branch, where call checks the
            // permission again.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(AboutUsActivty.this,"请允许拨号权限后再试",Toast.LENGTH_SHORT).show();
            }else{
                call("0000-0000000");
            }
        }
    }

    public void call(String phoneNumber){
        if(checkReadPermission(Manifest.permission.CALL_PHONE, REQUEST_CALL_PERMISSION)){
            // ACTION_CALL places the call without showing the dialer first, which is why
            // CALL_PHONE is required.
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Builds a tel URI such as tel:0000-0000000 from the given number.
            Uri data = Uri.parse("tel:" + phoneNumber);
            intent.setData(data);
            startActivity(intent);
        }
    }

    public void copyContentToClipboard(String content) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(AboutUsActivty.this.CLIPBOARD_SERVICE);
        //把文本放进剪贴板
        ClipData clip = ClipData.newPlainText("Label", content);
        // Replaces whatever clip was previously primary on the clipboard.
        clipboard.setPrimaryClip(clip);
    }

    @Override
    protected void onResume() {
        // Only delegates to the superclass, with no screen-specific work on resume or pause.
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

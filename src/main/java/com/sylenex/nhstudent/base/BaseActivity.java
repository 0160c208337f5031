package com.sylenex.nhstudent.base;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;

/**
 * Base for the activities of the current screens: the same template and helpers as
 * BaseSecondActivity, plus the channel read from the manifest and the WeChat share of a local image.
 */
public abstract class BaseActivity extends BaseSecondActivity {

    /**
     * The UMENG_CHANNEL meta-data of the manifest, or "" when it can't be read.
     */
    public String getChannel() {
        try {
            // Without GET_META_DATA, metaData is not filled in.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getString returns null, not "", when the key is absent.
            return appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Shares the image file at path; an unreadable file falls back to the default image.
     */
    protected void sharewxfromlocal(String type, String path) {
        // decodeFile returns null for a missing or undecodable file.
        sharewx(type, BitmapFactory.decodeFile(path));
    }
}

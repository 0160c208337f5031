package com.sylenex.downloadp;

/**
 * @description : APK下载
 */
public class VersionUpdate {

    /**
     * 检查版本更新
     * @param apkUrl  apk 下载地址
     */
    public static void checkVersion(String apkUrl, final VersionUpdateImpl versionUpdate) {
        // Only delegates; the caller's implementation decides how the download starts, and a null
        // implementation throws here.
        versionUpdate.bindService(apkUrl);
    }
}

package com.sylenex.downloadp;

/**
 * @description : 版本更新
 */
public interface VersionUpdateImpl {

    /**
     * 更新版本
     * @param apkUrl  apk 下载地址
     */
    void bindService(String apkUrl);
}

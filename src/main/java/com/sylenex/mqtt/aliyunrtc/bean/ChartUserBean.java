/*
 * Plain mutable holder pairing a user's id and name with camera and screen views and their flip
 * flags.
 */
package com.sylenex.mqtt.aliyunrtc.bean;

import android.view.View;

public class ChartUserBean {
    public String mUserId;
    public String mUserName;
    public View mCameraSurface;
    public View mScreenSurface;

    public boolean mIsScreenFlip;
    public boolean mIsCameraFlip;
}

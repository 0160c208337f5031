/*
 * Holds two public string constants used as RTC service settings.
 */
package com.sylenex.mqtt.aliyunrtc;

public class RtcCustomBean {

    public static final String STR_RTC_GSLB = "https://rgslb.rtc.aliyuncs.com";

    public static final String RTCCHAT_APIPD = "YOUR_RTC_APP_ID";

}

/*
 * Creates one shared OssUtils lazily. The first getInstance call opens the private "clouddriver"
 * preferences and builds a client configuration, and later calls return that same object. Only the
 * first caller's context is ever used, because later contexts are ignored.
 */
package com.sylenex.oss;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

/**
 * 阿里云OSS
 * 文件存储工具类
 */
public class OssUtils {

    /** OSS地址 */
    private static final String ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";
    /** AccessKeyId */
    private static final String ACCESSKEYID = "YOUR_ACCESS_KEY_ID";
    /** AccessKeySecret */
    private static final String ACCESSKEYSECRET = "YOUR_ACCESS_KEY_SECRET";
    /** Bucket名 */
    private static final String BUCKET_NAME = "nhstudent";

    private static SharedPreferences sps;

    private static OSSCredentialProvider credetialProvider;

    private static ClientConfiguration conf;

    private static OSS oss;

    private static OssUtils ossUtils;


    public static OssUtils getInstance(Context context) {
        // The preferences and configuration are set up only inside this branch, so they are
        // created once together with the instance.
        if (ossUtils == null){
            ossUtils = new OssUtils();
            sps = context.getSharedPreferences("clouddriver", Context.MODE_PRIVATE);


            conf = new ClientConfiguration();
            // 15000 ms gives 15 seconds for connecting and for each socket read. At most five
            // requests run at once, and a failed request is retried up to two more times.
            conf.setConnectionTimeout(15000);
            conf.setSocketTimeout(15000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
        }
        return ossUtils;
    }

}

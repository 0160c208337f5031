/*
 * Lazily creates one shared OssUtils. On that first call it also opens the private "clouddriver"
 * preferences and builds an OSS client configuration with timeout, concurrency and retry limits.
 * The static fields and OSS constants hold this shared setup.
 */
package com.sylenex.nhstudent.oss;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;

public class OssUtils {
	private static OssUtils ossUtils;

	private static OSSCredentialProvider credetialProvider;

	private static SharedPreferences sps;

	private static OSS oss;

	// 您从OSS获得的AccessKeyId
	private static final String ACCESSKEYID = "YOUR_ACCESS_KEY_ID";
	// 您从OSS获得的AccessKeySecret
	private static final String ACCESSKEYSECRET = "YOUR_ACCESS_KEY_SECRET";

	// 您创建的bucket
	private static final String BUCKET_NAME = "nhstudent";
	// endpoint地址
	private static final String ENDPOINT = "http://oss-cn-hangzhou.aliyuncs.com";

	// 创建ClientConfiguration。配置超时时间等。
	private static ClientConfiguration conf;

	/**
	 * Only the first call's context is used; every later call returns the same instance and
	 * ignores its argument.
	 */
	public static OssUtils getInstance(Context context) {
		if (null == ossUtils) {

			ossUtils = new OssUtils();

			sps = context.getSharedPreferences("clouddriver", Context.MODE_PRIVATE);

			// 创建ClientConfiguration。配置超时时间等。
			conf = new ClientConfiguration();
			// 15 * 1000 = 15000 milliseconds, matching the 15 seconds in the trailing comment.
			conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
			conf.setSocketTimeout(15 * 1000); // socket超时15秒
			conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
			conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
		}
		return ossUtils;
	}

}

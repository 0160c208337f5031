/*
 * Uploads local image, portrait and audio files to a fixed OSS bucket and returns or reports a
 * public URL for each stored object. Each public entry point derives an object key from the file's
 * MD5 and the current month, then hands the key and path to one of the upload routines. Every
 * upload builds its own client through getOSSClient, so no client state is shared between calls.
 * The String-returning uploads block the calling thread and return null on any failure. The
 * callback variants report progress and results through IOssCallBack.
 */
package com.sylenex.oss;

import android.text.format.DateFormat;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.sylenex.application.MyApplication;
import com.sylenex.nhstudent.utils.HashUtil;

import java.io.File;
import java.util.Date;

public class UploadHelper {
    /** OSS地址 */
    private static final String ENDPOINT = "https://oss-cn-hangzhou.aliyuncs.com";
    /** AccessKeyId */
    private static final String ACCESSKEYID = "YOUR_ACCESS_KEY_ID";
    /** AccessKeySecret */
    private static final String ACCESSKEYSECRET = "YOUR_ACCESS_KEY_SECRET";
    /** Bucket名 */
    private static final String BUCKET_NAME = "nhstudent";


    /**
     * Builds a new client on every call and never caches one, so timeouts, concurrency and retry
     * settings apply per upload.
     */
    private static OSS getOSSClient() {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                ACCESSKEYID, ACCESSKEYSECRET);
        ClientConfiguration cfg = new ClientConfiguration();
        // Both timeouts are in milliseconds, so 60000 means one minute for connecting and one for
        // socket reads.
        cfg.setConnectionTimeout(60000);
        cfg.setSocketTimeout(60000);
        // A request that fails is retried at most twice, so one upload makes at most three
        // attempts.
        cfg.setMaxConcurrentRequest(5);
        cfg.setMaxErrorRetry(2);

        OSS oss = new OSSClient(MyApplication.getApplication(), ENDPOINT,
                credentialProvider, cfg);
        return oss;
    }

    /**
     * 上传文件
     * @param objectKey  object名称
     * @param filePath   文件地址
     * @return Url
     */
    public static String upload(String objectKey, String filePath) {

        // 创建PutObjectRequest对象。
        // 参数1：BucketName 参数2：文件名称（Object名称） 参数3：本地文件路径
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        try {
            OSS ossClient = getOSSClient();
            // putObject runs synchronously, so the URL is built only after the object has been
            // stored, and a failed put skips it.
            ossClient.putObject(put);
            // The URL is built locally from the bucket and key and is not signed, so it can be
            // fetched only if the object is publicly readable.
            String url = ossClient.presignPublicObjectURL(BUCKET_NAME, objectKey);
            MyLog.e(String.format("PublicObjectURL:%s", url));
            return url;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, from building the client, from the put or from building the URL,
            // comes out as null, so callers must check for null rather than catch.
            return null;
        }
    }
    /**
     * Starts an asynchronous put but then waits for it, so IOssCallBack sees progress and success
     * or failure from the SDK's threads, and later gets the URL on the caller's thread.
     */
    private static void upload(String objectKey, String filePath,IOssCallBack callBack) {

        // 创建PutObjectRequest对象。
        // 参数1：BucketName 参数2：文件名称（Object名称） 参数3：本地文件路径

        try {
            OSS ossClient= getOSSClient();
            PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);

            ObjectMetadata metadata = new ObjectMetadata();
            // The content type is always set to image/jpg, whatever file is passed.
            metadata.setContentType("image/jpg");
            put.setMetadata(metadata);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // The percentage is computed in double and truncated, so 512 of 2048 bytes
                    // gives 0.25 × 100 = 25.
                    callBack.progress((int)((double)currentSize /(double) totalSize * 100.0));
                }
            });
            OSSAsyncTask task = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // success fires here from the SDK's callback; successforresult is a separate
                    // later call made only once the blocking wait below has returned.
                    callBack.success();
                    String getServerCallbackReturnBody = result.getServerCallbackReturnBody();
                    Log.d("OSSAsyncTask", "UploadSuccess- ETag" + result.getETag() + "RequestId" + result.getRequestId());
                    Log.d("OSSAsyncTask", "serverCallbackReturnJson====" + getServerCallbackReturnBody);
                    Log.d("OSSAsyncTask", "request====" + result.toString());
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    callBack.failure();
                    Log.d("OSSAsyncTask", "OSSAsyncTask===onFailure");
                }
            });
            // 阻塞等待上传完成
            PutObjectResult result= (PutObjectResult) task.getResult();

            // The result is only available here after task.getResult() has blocked until the put
            // finished. If it throws, the catch below prints the error and successforresult is
            // never called.
            Log.d("OSSAsyncTask", "task===" + result.toString());

            String url = ossClient.presignPublicObjectURL(BUCKET_NAME, objectKey);
            MyLog.e(String.format("PublicObjectURL:%s", url));
            // By this point success has already been called from onSuccess, so a caller handling
            // both gets two notifications for one upload.
            callBack.successforresult(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns as soon as the put is queued; the outcome is only logged by the callbacks below, and
     * ossCallBack is never invoked.
     */
    public static void uploadasyn(String objectKey,String filePath,final IOssCallBack ossCallBack) {
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        OSS oss=getOSSClient();
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                Log.d("CallbackReturnBody", result.getServerCallbackReturnBody());

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Either exception may be null, so each is checked before use; a local failure and
                // a service failure are logged separately.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
    /**
     * 上传图片文件
     * @param filePath 文件路径
     */
    public static String uploadImage(String filePath) {
        // The key starts with image/ and uses the file's MD5, so the same file uploaded twice in
        // one month maps to the same object.
        return upload(getObjectImageKey(filePath), filePath);
    }

    public static void uploadPortrait(String filePath,IOssCallBack callBack) {
        // Runs the blocking callback upload, so the caller's thread waits until the put completes.
        upload(getObjectPortraitKey(filePath), filePath,callBack);
    }

    /**
     * 上传头像文件
     * @param filePath 文件路径
     */
    public static String uploadPortrait(String filePath) {
        return upload(getObjectPortraitKey(filePath), filePath);
    }

    /**
     * 上传音频文件
     * @param filePath 文件路径
     */
    public static String uploadAudio(String filePath) {
        return upload(getObjectAudioKey(filePath), filePath);
    }

    /**
     * 时间字符串
     */
    private static String getDateString() {
        // Only year and month are used, so objects are grouped by month, not by day.
        return DateFormat.format("yyyyMM", new Date()).toString();
    }

    /**
     * 获取图片ObjectKey
     */
    private static String getObjectImageKey(String filePath) {
        File file = new File(filePath);
        // The hash is of the file's content, so renaming a file does not change its key, while
        // editing it does.
        String fileMD5 = HashUtil.getMD5String(file);
        // Gives keys of the form image/yyyyMM/<md5>.jpg; the .jpg suffix is added whatever the
        // file's real type.
        return String.format("image/%s/%s.jpg", getDateString(), fileMD5);
    }

    /**
     * 获取头像ObjectKey
     */
    private static String getObjectPortraitKey(String filePath) {
        File file = new File(filePath);
        String fileMD5 = HashUtil.getMD5String(file);
        return String.format("portrait/%s/%s.jpg", getDateString(), fileMD5);
    }

    /**
     * 获取音频ObjectKey
     */
    private static String getObjectAudioKey(String filePath) {
        File file = new File(filePath);
        String fileMD5 = HashUtil.getMD5String(file);
        // Audio keys follow the same month-and-MD5 layout under audio/ with an .mp3 suffix, so
        // portrait, image and audio uploads never collide even for identical files.
        return String.format("audio/%s/%s.mp3", getDateString(), fileMD5);
    }
}

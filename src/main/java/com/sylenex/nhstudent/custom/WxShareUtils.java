/*
 * Shares app content to WeChat through its open SDK. Each share method creates an IWXAPI for the
 * stored context and returns at once. A new thread then builds a WXMediaMessage, either a web page
 * link with title, description and a logo thumbnail, or an image object. It wraps the message in a
 * SendMessageToWX.Req, picks the timeline or chat scene from wxsharetype, and calls sendReq. The
 * Context from the constructor is the only shared state, and checkweixin can be called first to
 * see whether the client is installed.
 */
package com.sylenex.nhstudent.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

public class WxShareUtils {

    /**
     * Read by every method, to create the API object and to load drawables, and it is also read
     * from the background threads, so it must stay usable after a share method returns.
     */
    Context mContext;

    public WxShareUtils(Context context) {
        mContext = context;
    }

    /**
     * Shares a fixed app page link with a fixed title and description, so the argument only
     * selects the scene; the caller gets no result, because the send happens later on the new
     * thread.
     */
    public void sharewx(String wxsharetype) {
        // A fresh API object is made per call, with the third argument true asking the SDK to
        // check signatures; the thread below captures it, so it must be final.
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {
            public void run() {
                // Any exception while decoding, building or sending is only printed here, so a
                // failed share never reaches the caller.
                try {
                    // 创建 WXWebpageObject 对象，指定网页的 URL 地址，并将其赋值给 WXMediaMessage 对象的 mediaObject 属性
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.sylenex.nhstudent"; // 跳转连接
                    WXMediaMessage msg = new WXMediaMessage(webpage);// WXMediaMessage是微信提供的一个消息封装类
                    msg.title = "晨光写作APP--作文批改";// 标题
                    msg.description = "我正在使用晨光写作平台推出的“晨光写作”APP，进行在线作文批改，快来和我一起体验吧！"; // 描述
                    // 将资源ID为R.drawable.icon_logo_share的图片解码成一个Bitmap对象
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo_share);
                    // The decoded logo is handed to BitmapUtils with the value 10 and the returned
                    // bytes become the thumbnail, which is shown beside the link in the chat.
                    msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 10); // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();// 创建了一个发送消息的请求对象
                    req.transaction = String.valueOf(System.currentTimeMillis());// 请求对象的transaction属性设置为当前系统时间戳，用于标识这个请求。
                    req.message = msg;// 将这个WXMediaMessage对象设置到请求对象中
                    // Only the string "0", in any case, selects the timeline, and every other
                    // value, including "1" or an empty string, selects a chat session; a null
                    // wxsharetype throws inside the thread and ends up in the catch below.
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;// 设置了请求的场景为分享到朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;// 设置了请求的场景为分享给好友会话
                    }
                    // 调用IWXAPI的sendReq()方法，将请求发送到微信客户端
                    api.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same flow as sharewx, but the link opens an essay detail page for the given essay, so the
     * token and essay id travel in the query string.
     */
    public void sharewxwebview(String wxsharetype, String token, String zuowenid) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 创建 WXWebpageObject 对象，指定网页的 URL 地址，并将其赋值给 WXMediaMessage 对象的 mediaObject 属性
                    WXWebpageObject webpage = new WXWebpageObject();
                    // The token and id are appended as given, with no URL encoding: token abc and
                    // id 42 give a query of token=abc&id=42, and a null argument becomes the text
                    // null.
                    webpage.webpageUrl = "https://essay-share.example/chineseDetail?token=" + token + "&id=" + zuowenid; // 跳转连接
                    WXMediaMessage msg = new WXMediaMessage(webpage);// WXMediaMessage是微信提供的一个消息封装类
                    msg.title = "晨光写作APP--作文批改";// 标题
                    msg.description = "我正在使用晨光写作平台推出的“晨光写作”APP，进行在线作文批改，快来和我一起体验吧！"; // 描述
                    // 将资源ID为R.drawable.icon_logo_share的图片解码成一个Bitmap对象
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo_share);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 10); // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();// 创建了一个发送消息的请求对象
                    req.transaction = String.valueOf(System.currentTimeMillis());// 请求对象的transaction属性设置为当前系统时间戳，用于标识这个请求。
                    req.message = msg;// 将这个WXMediaMessage对象设置到请求对象中
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;// 设置了请求的场景为分享到朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;// 设置了请求的场景为分享给好友会话
                    }
                    // 调用IWXAPI的sendReq()方法，将请求发送到微信客户端
                    api.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same as sharewxwebview except for the page path in the link; the token and id are appended
     * the same way.
     */
    public void sharewxwebviewYD(String wxsharetype, String token, String zuowenid) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 创建 WXWebpageObject 对象，指定网页的 URL 地址，并将其赋值给 WXMediaMessage 对象的 mediaObject 属性
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "https://essay-share.example/chineseDetailYD?token=" + token + "&id=" + zuowenid; // 跳转连接
                    WXMediaMessage msg = new WXMediaMessage(webpage);// WXMediaMessage是微信提供的一个消息封装类
                    msg.title = "晨光写作APP--作文批改";// 标题
                    msg.description = "我正在使用晨光写作平台推出的“晨光写作”APP，进行在线作文批改，快来和我一起体验吧！"; // 描述
                    // 将资源ID为R.drawable.icon_logo_share的图片解码成一个Bitmap对象
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo_share);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 10); // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();// 创建了一个发送消息的请求对象
                    req.transaction = String.valueOf(System.currentTimeMillis());// 请求对象的transaction属性设置为当前系统时间戳，用于标识这个请求。
                    req.message = msg;// 将这个WXMediaMessage对象设置到请求对象中
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;// 设置了请求的场景为分享到朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;// 设置了请求的场景为分享给好友会话
                    }
                    // 调用IWXAPI的sendReq()方法，将请求发送到微信客户端
                    api.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same as sharewxwebview except for the page path in the link; the scene rule and the
     * thumbnail are unchanged.
     */
    public void sharewxwebviewLX(String wxsharetype, String token, String zuowenid) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 创建 WXWebpageObject 对象，指定网页的 URL 地址，并将其赋值给 WXMediaMessage 对象的 mediaObject 属性
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "https://essay-share.example/chineseDetailPerson?token=" + token + "&id=" + zuowenid; // 跳转连接
                    WXMediaMessage msg = new WXMediaMessage(webpage);// WXMediaMessage是微信提供的一个消息封装类
                    msg.title = "晨光写作APP--作文批改";// 标题
                    msg.description = "我正在使用晨光写作平台推出的“晨光写作”APP，进行在线作文批改，快来和我一起体验吧！"; // 描述
                    // 将资源ID为R.drawable.icon_logo_share的图片解码成一个Bitmap对象
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo_share);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 10); // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();// 创建了一个发送消息的请求对象
                    req.transaction = String.valueOf(System.currentTimeMillis());// 请求对象的transaction属性设置为当前系统时间戳，用于标识这个请求。
                    req.message = msg;// 将这个WXMediaMessage对象设置到请求对象中
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;// 设置了请求的场景为分享到朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;// 设置了请求的场景为分享给好友会话
                    }
                    // 调用IWXAPI的sendReq()方法，将请求发送到微信客户端
                    api.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 将Bitmap类型的图片转成JPEG格式的byte[]
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // The stream only collects bytes in memory; the result is taken before close, so a failure
        // while closing is printed and does not change the returned array.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //将bmp中的数据，以JPEG 的压缩算法，按照100%的质量压缩成图片格式，并输出到output输出流中 (output)
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        // Recycling comes after compress, so the pixels are still valid when they are encoded;
        // with true the bitmap belongs to this method and must not be used by the caller
        // afterwards.
        if (needRecycle) {
            //释放此Bitmap的所有底层图的Bitmap 的内存资源。 (bmp)
            bmp.recycle();
        }
        //将此赋值到 字节数组中 (target)
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Unlike the share methods, this runs on the calling thread and returns the answer directly,
     * so a caller can test for the client before starting a share.
     */
    public boolean checkweixin() {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        boolean ischeck = api.isWXAppInstalled();// 检查是否安装微信
        return ischeck;
    }

    /**
     * Same as sharewxwebviewYD apart from its own page path; the arguments are used the same way.
     */
    public void sharewxwebviewYDforNine(String wxsharetype, String token, String zuowenid) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 创建 WXWebpageObject 对象，指定网页的 URL 地址，并将其赋值给 WXMediaMessage 对象的 mediaObject 属性
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "https://essay-share.example/chineseDetailYDDefault?token=" + token + "&id=" + zuowenid; // 跳转连接
                    WXMediaMessage msg = new WXMediaMessage(webpage);// WXMediaMessage是微信提供的一个消息封装类
                    msg.title = "晨光写作APP--作文批改";// 标题
                    msg.description = "我正在使用晨光写作平台推出的“晨光写作”APP，进行在线作文批改，快来和我一起体验吧！"; // 描述
                    // 将资源ID为R.drawable.icon_logo_share的图片解码成一个Bitmap对象
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo_share);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 10); // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();// 创建了一个发送消息的请求对象
                    req.transaction = String.valueOf(System.currentTimeMillis());// 请求对象的transaction属性设置为当前系统时间戳，用于标识这个请求。
                    req.message = msg;// 将这个WXMediaMessage对象设置到请求对象中
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;// 设置了请求的场景为分享到朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;// 设置了请求的场景为分享给好友会话
                    }
                    // 调用IWXAPI的sendReq()方法，将请求发送到微信客户端
                    api.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shares a search result: the search word and its description become the link's query values
     * and also the message title and description.
     */
    public void sharewxforsucaijiansuo(String wxsharetype, String token, String searchword, String searchdesc, String zuowenid) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 创建 WXWebpageObject 对象，指定网页的 URL 地址，并将其赋值给 WXMediaMessage 对象的 mediaObject 属性
                    WXWebpageObject webpage = new WXWebpageObject();
                    // 只对参数值做URL编码
                    String result = "https://essay-share.example/materialShare?value="
                            + URLEncoder.encode(String.valueOf(searchword), "UTF-8")
                            + "&result=" + URLEncoder.encode(String.valueOf(searchdesc), "UTF-8");
                    // String.valueOf turns a null word into the text null before encoding, so
                    // URLEncoder never gets null; for example, a word with a space, such as spring
                    // rain, is sent as spring+rain.
                    LogUtils.d("shareurlthis===" + result);
                    webpage.webpageUrl = result;
                    WXMediaMessage msg = new WXMediaMessage(webpage);// WXMediaMessage是微信提供的一个消息封装类
                    // Title and description take the raw strings, so a null stays null here,
                    // unlike in the URL above.
                    msg.title = searchword;// 标题
                    msg.description = searchdesc; // 描述
                    // 将资源ID为R.drawable.icon_logo_share的图片解码成一个Bitmap对象
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo_share);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 10); // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();// 创建了一个发送消息的请求对象
                    req.transaction = String.valueOf(System.currentTimeMillis());// 请求对象的transaction属性设置为当前系统时间戳，用于标识这个请求。
                    req.message = msg;// 将这个WXMediaMessage对象设置到请求对象中
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;// 设置了请求的场景为分享到朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;// 设置了请求的场景为分享给好友会话
                    }
                    // 调用IWXAPI的sendReq()方法，将请求发送到微信客户端
                    api.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shares a writing-guide page: the id comes first, then the token and a fixed loginPlatform
     * value of 1, all unencoded; the title and description come from the caller.
     */
    public void sharewxforxiezuozhidao(String wxsharetype, String token, String searchword, String searchdesc, String zuowenid) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 创建 WXWebpageObject 对象，指定网页的 URL 地址，并将其赋值给 WXMediaMessage 对象的 mediaObject 属性
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = "https://essay-share.example/writingGuideDetail?id=" + zuowenid + "&token=" + token + "&loginPlatform=1"; // 跳转连接
                    WXMediaMessage msg = new WXMediaMessage(webpage);// WXMediaMessage是微信提供的一个消息封装类
                    msg.title = searchword;// 标题
                    msg.description = searchdesc; // 描述
                    // 将资源ID为R.drawable.icon_logo_share的图片解码成一个Bitmap对象
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo_share);
                    msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 10); // 设置缩略图

                    SendMessageToWX.Req req = new SendMessageToWX.Req();// 创建了一个发送消息的请求对象
                    req.transaction = String.valueOf(System.currentTimeMillis());// 请求对象的transaction属性设置为当前系统时间戳，用于标识这个请求。
                    req.message = msg;// 将这个WXMediaMessage对象设置到请求对象中
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;// 设置了请求的场景为分享到朋友圈
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneSession;// 设置了请求的场景为分享给好友会话
                    }
                    // 调用IWXAPI的sendReq()方法，将请求发送到微信客户端
                    api.sendReq(req);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Shares an invitation to a PK match with a fixed title and description; apart from using a
     * lambda, the thread does the same steps as sharewx.
     */
    public void shareForPK(String wxsharetype, String userId, String judgeId, int language) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(() -> {
            try {
                // 创建 WXWebpageObject 对象，指定网页的 URL 地址，并将其赋值给 WXMediaMessage 对象的 mediaObject 属性
                WXWebpageObject webpage = new WXWebpageObject();
                // The user id and judge id are added as given, and the int language is written in
                // decimal, so a language of 2 gives language=2.
                webpage.webpageUrl = "https://essay-share.example/joinPk?fromUserId=" + userId + "&fromJudgeId=" + judgeId + "&language=" + language; // 跳转连接
                // The full link is logged before sending, so a malformed query can be seen in the
                // log.
                LogUtils.d("webpage.webpageUrl: " + webpage.webpageUrl);
                WXMediaMessage msg = new WXMediaMessage(webpage);// WXMediaMessage是微信提供的一个消息封装类
                msg.title = "晨光写作APP--作文PK";// 标题
                msg.description = "参与作文PK，获胜方赢取积分，并有机会获取晨光写作会员资格。快来和我PK一下吧！"; // 描述
                // 将资源ID为R.drawable.icon_logo_share的图片解码成一个Bitmap对象
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_logo_share);
                msg.thumbData = BitmapUtils.bmpToByteArray(bmp, 10); // 设置缩略图

                SendMessageToWX.Req req = new SendMessageToWX.Req();// 创建了一个发送消息的请求对象
                req.transaction = String.valueOf(System.currentTimeMillis());// 请求对象的transaction属性设置为当前系统时间戳，用于标识这个请求。
                req.message = msg;// 将这个WXMediaMessage对象设置到请求对象中
                if (wxsharetype.equalsIgnoreCase("0")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;// 设置了请求的场景为分享到朋友圈
                } else {
                    req.scene = SendMessageToWX.Req.WXSceneSession;// 设置了请求的场景为分享给好友会话
                }
                // 调用IWXAPI的sendReq()方法，将请求发送到微信客户端
                iwxapi.sendReq(req);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Shares a bundled picture instead of a link: the drawable is decoded, passed through
     * BitmapUtils.compressImage with 32, and sent as an image object.
     */
    public void sharewxforimage(String wxsharetype) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.img_learnwrite_shareinfo);
                    Bitmap momentbmp = BitmapUtils.compressImage(bmp, 32);
                    // The image object is built from momentbmp before any thumbnail work, so
                    // recycling the thumbnail copy later does not affect what it holds.
                    WXImageObject imgObj = new WXImageObject(momentbmp);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // The thumbnail is a 120 by 540 pixel scaled copy with filtering, and it is
                    // passed with true so bmpToByteArray recycles it after encoding.
                    Bitmap bitmap = Bitmap.createScaledBitmap(momentbmp, 120, 540, true);
                    msg.thumbData = bmpToByteArray(bitmap, true);
                    SendMessageToWX.Req mReq = new SendMessageToWX.Req();
                    // The transaction is the prefix img followed by the current millisecond count,
                    // so image shares can be told apart from link shares by their prefix.
                    mReq.transaction = buildTransaction("img"); //将"img"传递给了buildTransaction方法。
                    mReq.message = msg;
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        mReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        mReq.scene = SendMessageToWX.Req.WXSceneSession;
                    }
                    api.sendReq(mReq);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures are also written through LogUtils, so they show in the app log and
                    // not only in the stack trace.
                    LogUtils.d("分享异常信息===" + e.toString());
                }
            }
        }).start();
    }

    /**
     * A null type gives just the millisecond count, and any other type is put in front of it; for
     * example, type img at 12345 ms gives img12345.
     */
    public static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shares a bitmap from the caller as an image; it is read on the background thread, so the
     * caller must not recycle or change it until the send is done.
     */
    public void sharewxforlearnwriteimage(String wxsharetype, Bitmap myshareBitmap) {
        final IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        // 创建一个新的线程
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Bitmap bmp = myshareBitmap;
                    // The image object is built straight from the caller's bitmap, which this
                    // method never recycles, so the caller keeps ownership of it.
                    WXImageObject imgObj = new WXImageObject(myshareBitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // Only this scaled 120 by 540 copy is passed with true and recycled after
                    // encoding; bmp is the same object as myshareBitmap.
                    Bitmap bitmap = Bitmap.createScaledBitmap(bmp, 120, 540, true);
                    msg.thumbData = bmpToByteArray(bitmap, true);
                    SendMessageToWX.Req mReq = new SendMessageToWX.Req();
                    mReq.transaction = buildTransaction("img");
                    mReq.message = msg;
                    // The same scene rule as the link shares applies: only "0", in any case, picks
                    // the timeline, and anything else picks a chat session.
                    if (wxsharetype.equalsIgnoreCase("0")) {
                        mReq.scene = SendMessageToWX.Req.WXSceneTimeline;
                    } else {
                        mReq.scene = SendMessageToWX.Req.WXSceneSession;
                    }
                    api.sendReq(mReq);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.d("分享异常信息===" + e.toString());
                }
            }
        }).start();
    }
}

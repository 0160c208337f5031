/*
 * Scans QR codes, from a live camera preview or from one album picture. Camera frames are
 * requested one at a time and decoded on a background HandlerThread. Album pictures are decoded on
 * the same thread. Each outcome goes back as a message to mHandler on the main looper. There a
 * failed frame asks for the next one, and a decoded text goes to handleresult. The handled flag
 * ends the loop after the first accepted result and keeps the camera from reopening. A team code
 * needs one more network round trip before the activity finishes.
 */
package com.sylenex.nhstudent.zxing.com.google.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sylenex.mqtt.activity.FriendDesActivty;
import com.sylenex.mqtt.activity.SpaceGroupcardSaoyisaoActivty;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.JoinTeamActivty;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.TeamDesBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The QR scanner: the camera preview runs in the SurfaceView, frames are decoded with ZXing, and a
 * picture from the album (img_xiangce) can be decoded instead. The scanned text is always handed
 * back as the "result" extra (RESULT_OK) for callers that wait for it in onActivityResult; the
 * codes the app itself makes are then opened:
 * <ul>
 * <li>"team::addin::&lt;teamId&gt;" (a study team's code): the team is fetched (getteamdesinfo)
 * and JoinTeamActivty opens with it ("teamdes");</li>
 * <li>a chat card, the JSON of SpaceCardBean (SpaceMycardActivty): grouptype "2" opens the person
 * (FriendDesActivty: account, type), any other grouptype the group card
 * (SpaceGroupcardSaoyisaoActivty: groupid, topic, topicid).</li>
 * </ul>
 * Any other text only goes back to the caller.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Everything after this prefix is the team id; for example "team::addin::42" fetches team 42.
     */
    public static final String TEAM_CODE_PREFIX = "team::addin::";
    /**
     * Matched in onActivityResult, so only the album pick started in onClick is decoded.
     */
    private static final int RC_CHOOSE_PHOTO = 2;
    /**
     * Message codes for mHandler. The decode thread and the team request's callback post them, and
     * handleMessage acts on them on the main thread.
     */
    private static final int INT_DECODE_SUCCESS = 1;
    private static final int INT_DECODE_NONE = 2;
    private static final int INT_ALBUM_FAULT = 3;
    private static final int INT_TEAMDES_SUCCESS = 4;
    private static final int INT_TEAMDES_FAULT = 5;

    private SurfaceView scanner_view;
    private Camera camera;
    /**
     * Frame and album decoding both run here, so the single shared reader is used by one thread at
     * a time.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Its hints are set in initViews, and decode resets it after every attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Remembers a surface that survived a pause, so onResume can start the camera without waiting
     * for surfaceCreated.
     */
    private boolean hasSurface = false;
    /**
     * Set by the first accepted result. After that, later results, new frame requests and camera
     * restarts are ignored.
     */
    private boolean handled = false;
    /**
     * Written by the team request's callback and read on the main thread when INT_TEAMDES_SUCCESS
     * arrives.
     */
    private TeamDesBean teamDesBean;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_scanner;
    }

    @Override
    protected void initViews() {
        scanner_view = findViewById(R.id.scanner_view);
        ImageView img_xiangce = findViewById(R.id.img_xiangce);
        img_xiangce.setOnClickListener(this);
        View back = findViewById(R.id.scanner_toolbar_back);
        if (back != null) {
            back.setOnClickListener(this);
        }
        // Restricts decoding to QR codes and trades speed for accuracy with TRY_HARDER. Code bytes
        // are read as UTF-8 text.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    protected void setDate() {
        // Both frame and album decoding post to decodeHandler, so it must exist before either can
        // run; onDestroy quits the thread.
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.scanner_toolbar_back) {
            finish();
        } else if (id == R.id.img_xiangce) {
            // The picked image comes back to onActivityResult under RC_CHOOSE_PHOTO.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, RC_CHOOSE_PHOTO);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceHolder holder = scanner_view.getHolder();
        // If the surface still exists, the camera starts at once; otherwise surfaceCreated starts
        // it.
        if (hasSurface) {
            startcamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause and reopened by the next onResume.
        stopcamera();
        // Without a surface, the callback added in onResume is removed, so only the next onResume
        // registers it again.
        if (!hasSurface) {
            scanner_view.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quit drops any decode runnables still queued on the thread.
        if (decodeThread != null) {
            decodeThread.quit();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Stops a repeated surfaceCreated from opening the camera a second time.
        if (!hasSurface) {
            hasSurface = true;
            startcamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not stopped here; onPause releases it.
        hasSurface = false;
    }

    private void startcamera(SurfaceHolder holder) {
        // Prevents a second open while a camera is held, and keeps the camera off once a result
        // was accepted.
        if (camera != null || handled) {
            return;
        }
        try {
            // Camera.open returns null on a device with no back-facing camera, and then scanning
            // stays off.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Only the on-screen preview is rotated for portrait; frame bytes keep the sensor's
            // orientation.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous focus is set only where supported; otherwise the default parameters stay.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Starts the frame loop. Every later frame is asked for by INT_DECODE_NONE.
            requestframe();
        } catch (Exception e) {
            LogUtils.d("打开相机失败===" + e.toString());
            // On failure the camera is released, so the album path is the only way left to scan.
            stopcamera();
            ToastUtils.toast(this, "无法打开相机，可从相册选择二维码图片");
        }
    }

    private void stopcamera() {
        if (camera != null) {
            try {
                // Clears a pending one-shot callback, so no frame arrives after the stop.
                camera.setOneShotPreviewCallback(null);
                camera.stopPreview();
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
            // Runs even if stopPreview threw. Nulling camera lets startcamera open it again.
            camera.release();
            camera = null;
        }
    }

    /**
     * One frame at a time: the next frame is asked for only after the last one was decoded.
     */
    private void requestframe() {
        if (camera == null || handled) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera cam) {
                // A missing frame counts as an undecoded one, so the loop asks for the next frame.
                if (data == null || cam == null) {
                    mHandler.sendEmptyMessage(INT_DECODE_NONE);
                    return;
                }
                // Read now, while the camera is open, because the decode runs later on another
                // thread.
                final Camera.Size size = cam.getParameters().getPreviewSize();
                decodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the luminance plane at the start of the preview bytes. The crop is
                        // the whole frame, and false means no horizontal flip.
                        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                                0, 0, size.width, size.height, false));
                        // A null text asks for another frame, so scanning repeats until a code is
                        // read or the camera stops.
                        mHandler.obtainMessage(text == null ? INT_DECODE_NONE : INT_DECODE_SUCCESS, text).sendToTarget();
                    }
                });
            }
        });
    }

    private String decode(LuminanceSource source) {
        try {
            // Any exception, including "not found", becomes null.
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result == null ? null : result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on success and failure alike, so no state carries over to the next image.
            reader.reset();
        }
    }

    /**
     * Decodes a picture (scaled down to about 1000 px) from the album.
     */
    String decodebitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel; a 1000 x 750 album picture needs 750000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a result without a picture URI.
        if (requestCode != RC_CHOOSE_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        // Runs off the main thread, queued behind any frame decodes.
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                String text = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // This first pass reads only the picture's size, without allocating pixels.
                    options.inJustDecodeBounds = true;
                    InputStream in = getContentResolver().openInputStream(uri);
                    BitmapFactory.decodeStream(in, null, options);
                    if (in != null) {
                        in.close();
                    }
                    int sample = 1;
                    // The sample doubles until the longest side fits 1000 px. For 4000 x 3000 it
                    // goes 1, 2, 4, and 4000/4 = 1000 stops it, giving 1000 x 750. If the size is
                    // unknown, the sample stays 1.
                    while (Math.max(options.outWidth, options.outHeight) / sample > 1000) {
                        sample *= 2;
                    }
                    // New options clear inJustDecodeBounds. The stream is reopened because the
                    // first pass consumed it.
                    options = new BitmapFactory.Options();
                    options.inSampleSize = sample;
                    in = getContentResolver().openInputStream(uri);
                    Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                    if (in != null) {
                        in.close();
                    }
                    if (bitmap != null) {
                        text = decodebitmap(bitmap);
                    }
                } catch (Exception e) {
                    LogUtils.d("相册图片解析失败===" + e.toString());
                }
                // A failed album decode only shows a toast; the camera loop keeps running.
                mHandler.obtainMessage(text == null ? INT_ALBUM_FAULT : INT_DECODE_SUCCESS, text).sendToTarget();
            }
        });
    }

    /**
     * Hands the text back and opens what the app's own codes stand for.
     */
    void handleresult(String text) {
        // Guards against a second result, such as a frame and an album picture both decoding.
        if (handled) {
            return;
        }
        handled = true;
        // Stops frames before any screen change.
        stopcamera();
        LogUtils.d("扫描结果===" + text);
        Intent back = new Intent();
        back.putExtra("result", text);
        // The result is set before branching, so the caller gets the text whichever screen opens
        // next, or none.
        setResult(RESULT_OK, back);
        if (text.startsWith(TEAM_CODE_PREFIX)) {
            getteamdes(text.substring(TEAM_CODE_PREFIX.length()));
            return;
        }
        JsonObject card = null;
        try {
            // Text that is not JSON, or JSON that is not an object, leaves card null, and the
            // activity just finishes.
            card = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            card = null;
        }
        // A card needs both keys. For example, {"grouptype":"2","account":"a1"} opens
        // FriendDesActivty with account "a1" and type "".
        if (card != null && card.has("grouptype") && card.has("account")) {
            String grouptype = jsonstring(card, "grouptype");
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            if ("2".equals(grouptype)) {
                intent.setClass(this, FriendDesActivty.class);
                bundle.putString("account", jsonstring(card, "account"));
                bundle.putString("type", jsonstring(card, "accounttype"));
            } else {
                intent.setClass(this, SpaceGroupcardSaoyisaoActivty.class);
                // For a group card, the group id comes from the account field.
                bundle.putString("groupid", jsonstring(card, "account"));
                bundle.putString("topic", jsonstring(card, "topic"));
                bundle.putString("topicid", jsonstring(card, "topicId"));
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // The team path returned above; it finishes later from mHandler.
        finish();
    }

    private static String jsonstring(JsonObject object, String key) {
        // A missing or JSON-null key yields "", so the bundle never gets null for it.
        if (!object.has(key) || object.get(key).isJsonNull()) {
            return "";
        }
        return object.get(key).getAsString();
    }

    private void getteamdes(String teamId) {
        // Both team messages dismiss this dialog.
        showProgressDialog(" 获取作文群信息...");
        OkHttptool.getteamdesinfo(PreferenceHelper.getInstance(this).getToken(), teamId, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                LogUtils.d("扫码作文群详情====" + string);
                try {
                    // A parse failure, or a status other than 0, leads to INT_TEAMDES_FAULT.
                    teamDesBean = new Gson().fromJson(string, TeamDesBean.class);
                } catch (Exception e) {
                    teamDesBean = null;
                }
                // Posting moves the outcome onto the main thread before any UI work.
                mHandler.sendEmptyMessage(teamDesBean != null && teamDesBean.getStatus() == 0
                        ? INT_TEAMDES_SUCCESS : INT_TEAMDES_FAULT);
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_TEAMDES_FAULT);
            }
        });
    }

    /**
     * Runs on the main looper, so starting activities, toasts and dialogs happen on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_DECODE_SUCCESS:
                    handleresult((String) msg.obj);
                    break;
                case INT_DECODE_NONE:
                    // requestframe returns without asking if the camera was released or a result
                    // was already taken.
                    requestframe();
                    break;
                case INT_ALBUM_FAULT:
                    ToastUtils.toast(CaptureActivity.this, "未识别到二维码");
                    break;
                case INT_TEAMDES_SUCCESS: {
                    dismissProgressDialog();
                    Intent intent = new Intent(CaptureActivity.this, JoinTeamActivty.class);
                    Bundle bundle = new Bundle();
                    // Passes the fetched team to JoinTeamActivty under the key "teamdes".
                    bundle.putParcelable("teamdes", teamDesBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                    break;
                }
                case INT_TEAMDES_FAULT:
                    dismissProgressDialog();
                    // The activity closes even on failure; the scanned text is already set as the
                    // result.
                    ToastUtils.toast(CaptureActivity.this, "未找到该作文群");
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

}

/*
 * Shows a profile card with a QR code: avatar, nickname and account come from the parcelable in
 * the launching intent. The QR payload is the Gson JSON of a SpaceCardBean carrying the account
 * stored in PreferenceHelper, not the one from the intent. createQRImage encodes that text with
 * ZXing into a black-and-white ARGB bitmap. When it is given a logo, it passes the bitmap to
 * addLogo, which paints the logo over the center at a fifth of the code's width.
 */
package com.sylenex.mqtt.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.sylenex.mqtt.stbean.FriendDesBean;
import com.sylenex.mqtt.stbean.SpaceCardBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.utils.BitmapUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

public class SpaceMycardActivty extends BaseActivity implements View.OnClickListener {
    ImageView img_head,img_myerweima;
    FriendDesBean.DataBean userinfobean;
    private TextView tv_name, tv_accoount;
    @Override
    protected void setDate() {
        setHeadTitle("二维码名片");
        initclick();
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        // The launching intent must carry extras holding a parcelable under "userinfobean"; if
        // either is missing, this line or the later reads of userinfobean throw a
        // NullPointerException.
        userinfobean = getIntent().getExtras().getParcelable("userinfobean");
        img_head=findViewById(R.id.img_head);
        img_myerweima=findViewById(R.id.img_myerweima);
        tv_name = findViewById(R.id.tv_name);
        tv_accoount = findViewById(R.id.tv_accoount);
        Glide.with(this).load(userinfobean.getAvatar())
                .error(R.drawable.img_person_head)
                .circleCrop()
                .into(img_head);
        tv_name.setText(userinfobean.getNickName());

        tv_accoount.setText("账号："+userinfobean.getAccount());

        //获取数据
        String account = PreferenceHelper.getInstance(this).getAccountname();

        //分享二维码
        SpaceCardBean scbean = new SpaceCardBean();
        scbean.setGrouptype("2");
        scbean.setAccount(account);
        scbean.setAccounttype("2");
        // Topic fields are set to empty strings rather than left null, because Gson by default
        // omits null fields and these would then be absent from the JSON.
        scbean.setTopic("");
        scbean.setTopicId("");
        Gson gson = new Gson();
        String sweep = gson.toJson(scbean);
        // The code is drawn at 200 by 200 pixels, and icon_logo is turned into a bitmap for the
        // center. createQRImage returns null on empty content or an encoding error, and that value
        // is set on the ImageView unchanged.
        Bitmap qrImage = createQRImage(sweep, 200, 200, BitmapUtils.drawableToBitamp(this.getResources().getDrawable(R.drawable.icon_logo)));
        img_myerweima.setImageBitmap(qrImage);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_spacemycard;
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 生成带logo的二维码
     *
     * @param content   二维码中包含的文本信息，不能为null和""
     * @param widthPix  二维码图片的宽/高
     * @param heightPix 二维码图片的宽/高
     * @param logoBm    二维码中心的logo，为null就是不需要中心logo
     * @return 生成二维码及中心logo
     */
    public static Bitmap createQRImage(String content, int widthPix, int heightPix, Bitmap logoBm) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hashMap = new HashMap<>();
            hashMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            //容错级别 L:7%,M:15%,Q:25%,H:30%  如果二维码中间有logo那么一定要设置为H,否则会无法扫描出结果
            hashMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            //设置空白边距的宽度
            hashMap.put(EncodeHintType.MARGIN, 2);
            //generate QRCode
            QRCodeWriter qRCodeWriter = new QRCodeWriter();
            BitMatrix encode = qRCodeWriter.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hashMap);
            int[] pixels = new int[widthPix * heightPix];
            // Pixels are filled row by row, with row i and column j stored at index i*widthPix+j.
            // BitMatrix.get takes x first, so it is called with (j, i); for width 200 the cell
            // x=5, y=3 lands at index 605. Set modules become opaque black and the rest opaque
            // white.
            for (int i = 0; i < heightPix; i++) {
                for (int j = 0; j < widthPix; j++) {
                    if (encode.get(j, i)) {
                        pixels[i * widthPix + j] = 0xff000000;
                    } else {
                        pixels[i * widthPix + j] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            //如果传入的有logo
            if (logoBm != null){
                return addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /***
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo){
        // A null or zero-size source yields null, while a null or zero-size logo returns the code
        // unchanged.
        if (src == null){
            return null;
        }
        if (logo == null){
            return src;
        }
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 ||srcHeight == 0){
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0){
            return src;
        }
        //logo宽度为二维码整体宽度的1/5
        float scaleSize = (srcWidth * 1.0f /5) / logoWidth;
        //logo在中心部分
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src,0, 0,null);
            // Scaling about the center (100,100) and then drawing at ((200-100)/2, (200-100)/2) =
            // (50,50) maps the logo's 50..150 span to 80..120. This keeps it centered at any scale
            // factor.
            canvas.scale(scaleSize, scaleSize, srcWidth/2, srcHeight/2);
            canvas.drawBitmap(logo, (srcWidth - logoWidth)/2, (srcHeight - logoHeight)/2,null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            bitmap = null;
            e.getStackTrace();
        }

       return bitmap;
    }

    private void initclick() {


    }
}

/*
 * Robolectric tests that open screens straight from an intent carrying the extras a caller would
 * pass, then check views, started intents, handed-back results or saved files. Before each test a
 * MockWebServer is started, its address is put in the "nhstudent.server" system property and a
 * token is stored; after each test both the property and the server go away. Some tests drive a
 * whole flow: a QR card is drawn into a PNG and returned as the album pick, a picked video is
 * uploaded against one queued answer, and a PDF is downloaded from the local server. The helpers
 * open and text build and read those screens.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sylenex.mqtt.activity.FriendDesActivty;
import com.sylenex.mqtt.activity.TeacherStudentSpaceActivty;
import com.sylenex.mqtt.activity.VideoFromSystemActivty;
import com.sylenex.mqtt.fragment.SpaceaddressbookFragment;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.DetailedReportsActivity;
import com.sylenex.nhstudent.bean.BigBinder;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;
import com.sylenex.nhstudent.fragment.AiwendaFragment;
import com.sylenex.nhstudent.fragment.TakePhotoFragment;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.BaseUrl;
import com.sylenex.nhstudent.zxing.com.google.zxing.activity.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Each of these screens that the code starts opens with the extras its callers pass
 * and shows what they hand it; the network ones talk to a local server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartedScreensTest {

    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own server with an
     * empty response queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // This is set before any screen is built in the test, so a screen that reads it during
        // setup already sees this run's address.
        System.setProperty("nhstudent.server", server.url("/").toString());
        // Each test starts with the token "tok-1" stored in PreferenceHelper.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).settoken("tok-1");
    }

    @After
    public void tearDown() throws Exception {
        // The property is cleared before the server shuts down so no later test sees the address
        // of a dead server.
        System.clearProperty("nhstudent.server");
        server.shutdown();
    }

    /**
     * A null bundle gives a plain intent; setup() drives create, start, postCreate, resume and
     * visible before the activity is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void webPagesLoadTheirAddress() {
        // Each row is the activity class, the address its WebView must last load, and the title
        // text expected in textView_title.
        Object[][] pages = {
                {YinsixieyiActivty.class, BaseUrl.ULR_YINSIXIEYI, "隐私政策"},
                {YonghuxieyiActivty.class, BaseUrl.ULR_YONGHUXIEYI, "用户协议"},
                {HuiyuanfuwuxieyiActivty.class, BaseUrl.ULR_HUIYUANFUWUXIEYI, "会员服务协议"},
                {JifenGonglvActivty.class, BaseUrl.ULR_JIFENGONGLUE, "积分攻略"}};
        for (Object[] page : pages) {
            // The cast is unchecked because the rows are Object arrays; every first column here is
            // an Activity subclass.
            @SuppressWarnings("unchecked")
            Activity activity = open((Class<? extends Activity>) page[0], null);
            assertEquals(page[1], shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
            assertEquals(page[2], text(activity, R.id.textView_title));
        }
        // The banner screen gets its address from the "banner" extra and must load it unchanged,
        // query string included.
        Bundle banner = new Bundle();
        banner.putString("banner", "https://web.example/activity?id=3");
        Activity activity = open(MyBannerWebviewActivty.class, banner);
        assertEquals("https://web.example/activity?id=3",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void detailedReportShowsScoreAndSentences() {
        // A hand-built report with a total of 85 out of 100, a raw essay, and one sentence with
        // its corrected form.
        NoteCheckTextEntity entity = new NoteCheckTextEntity();
        NoteCheckTextEntity.ResultBean result = new NoteCheckTextEntity.ResultBean();
        result.setTotalScore(85);
        result.setFullScore(100);
        result.setRawEssay("I is fine.");
        NoteCheckTextEntity.ResultBean.EssayFeedbackBean feedback = new NoteCheckTextEntity.ResultBean.EssayFeedbackBean();
        NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean sent =
                new NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean();
        sent.setRawSent("I is fine.");
        sent.setCorrectedSent("I am fine.");
        feedback.setSentsFeedback(Collections.singletonList(sent));
        result.setEssayFeedback(feedback);
        entity.setResult(result);
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The intent is taken from what start() fired on the caller, so the report screen gets
        // exactly the extras start() packs.
        DetailedReportsActivity.start(caller, "I am fine.", "初一", 0, entity);
        Intent started = shadowOf(caller).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(DetailedReportsActivity.class, started).setup().get();
        // The totals 85 and 100 must come out as "总分：85/100分".
        assertEquals("总分：85/100分", text(activity, R.id.tv_detailed_score));
        assertEquals("I am fine.", text(activity, R.id.tv_detailed_content));
        LinearLayout sents = activity.findViewById(R.id.ll_detailed_sents);
        // One row per sentence feedback; with a single feedback entry there is exactly one child.
        assertEquals(1, sents.getChildCount());
        assertTrue(((TextView) sents.getChildAt(0).findViewById(R.id.tv_text_detail)).getText().toString().contains("修改：I am fine."));
    }

    @Test
    public void handedListsAreShown() {
        // Two 10×10 bitmaps go in a BigBinder under "bitmaps"; the pager label "1/2" means the
        // first page of two.
        List<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        bitmaps.add(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        Bundle pages = new Bundle();
        pages.putBinder("bitmaps", new BigBinder(bitmaps));
        assertEquals("1/2", text(open(YuangaodianpingActivty.class, pages), R.id.page_text));

        // Three entries where the middle one has an empty title and no url; the list showing 2
        // items means that entry is left out.
        String videos = "[{\"title\":\"第一讲\",\"url\":\"https://media.example/1.mp4\"},{\"title\":\"\"},"
                + "{\"title\":\"第二讲\",\"url\":\"https://media.example/2.mp4\"}]";
        Bundle more = new Bundle();
        more.putString("recommendVideo", videos);
        RecyclerView list = open(VipTuijianMoreActtivity.class, more).findViewById(R.id.recyclerview);
        assertEquals(2, list.getAdapter().getItemCount());
        Bundle one = new Bundle();
        one.putString("recommendVideo", videos);
        // Position 1 with the expected "2.第二讲" fits the two kept entries, counted from one in the
        // label.
        one.putInt("position", 1);
        assertEquals("2.第二讲", text(open(VideoDesForVipTuijianActtivity.class, one), R.id.tv_bfmz));
    }

    @Test
    public void scannerReadsACardFromTheAlbumAndOpensIt() throws Exception {
        String card = "{\"grouptype\":\"2\",\"account\":\"13900000000\",\"accounttype\":\"2\",\"topic\":\"\",\"topicId\":\"\"}";
        // The card JSON is encoded as a 300×300 QR matrix; each set module becomes opaque black
        // and every other pixel opaque white.
        BitMatrix matrix = new QRCodeWriter().encode(card, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                qr.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        File png = File.createTempFile("qrcard", ".png");
        // PNG is lossless, so the quality value 100 does not change the pixels the scanner
        // decodes.
        try (FileOutputStream out = new FileOutputStream(png)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CaptureActivity activity = open(CaptureActivity.class, null);
        JobSupport.press(activity.findViewById(R.id.img_xiangce));
        // Pressing the album button starts an activity for a result; the test answers that request
        // with the PNG's file URI as the picked image.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        JobSupport.waitUntil("the result handed back", activity::isFinishing);
        // The decoded text must equal the encoded card string exactly, and the account from the
        // card is passed on to FriendDesActivty.
        assertEquals(card, shadowOf(activity).getResultIntent().getStringExtra("result"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FriendDesActivty.class.getName(), opened.getComponent().getClassName());
        assertEquals("13900000000", opened.getStringExtra("account"));
    }

    @Test
    public void pickedVideoIsUploadedAndItsAddressHandedBack() throws Exception {
        // The single queued answer is the upload's reply; its data field is the address the screen
        // must hand back under "path".
        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"\",\"data\":\"https://media.example/v.mp4\"}"));
        File video = File.createTempFile("lesson", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Three bytes are enough because nothing here reads the video content.
            out.write(new byte[]{1, 2, 3});
        }
        Activity activity = open(VideoFromSystemActivty.class, null);
        // The screen asks for a video as soon as it opens, so the pick request is already recorded
        // after setup.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        JobSupport.press(activity.findViewById(R.id.btn_upload));
        JobSupport.waitUntil("the result handed back", activity::isFinishing);
        assertEquals("https://media.example/v.mp4", shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void hostsShowTheirPagesAndTheCertificationEntryFollowsTheTeacherPage() {
        // Each host is checked only for the fragment in R.id.container once setup has finished.
        assertTrue(((FragmentActivity) open(AiwendaActivty.class, null)).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof AiwendaFragment);
        assertTrue(((FragmentActivity) open(SpaceAddressBookActivty.class, null)).getSupportFragmentManager()
                .findFragmentById(R.id.container) instanceof SpaceaddressbookFragment);
        Activity space = open(TeacherStudentSpaceActivty.class, null);
        // The flag is set through a static method after the screen exists; idling the main looper
        // lets any posted work run before visibility is checked.
        TeacherStudentSpaceActivty.setmingshirenzhengshow(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, space.findViewById(R.id.tv_mingshirenzheng).getVisibility());
        TeacherStudentSpaceActivty.setmingshirenzhengshow(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, space.findViewById(R.id.tv_mingshirenzheng).getVisibility());
    }

    /** No storage permission granted (from Android 13 never): the PDF still comes into the app's own folder. */
    @Test
    public void pdfIsDownloadedWithoutStoragePermission() {
        // The body starts with a PDF header and is 25 bytes long, so the length check of more than
        // 10 bytes means the body was written, not just an empty file.
        server.enqueue(new MockResponse().setBody("%PDF-1.4 a small document"));
        Bundle pdf = new Bundle();
        pdf.putString("download", server.url("/files/guide.pdf").toString());
        pdf.putString("downloadname", "guide.pdf");
        pdf.putString("title", "资料");
        pdf.putString("subject", "语文");
        Activity activity = open(PdfviewForBase64Activty.class, pdf);
        // The saved path is the app's files folder, then the title and subject extras as folders,
        // then downloadname.
        File saved = new File(activity.getFilesDir(), "资料/语文/guide.pdf");
        JobSupport.waitUntil("the PDF saved", () -> saved.length() > 10);
        // Waits for the remaining network work so the test does not end with a request still in
        // flight.
        JobSupport.networkDone("the PDF shown");
    }

    @Test
    public void photoTabKeepsTheCroppedPictures() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TakePhotoFragment fragment = new TakePhotoFragment();
        fragment.setLanguage(2);
        // commitNow attaches the fragment synchronously, so its view exists before the result is
        // delivered.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Uri cropped = Uri.fromFile(new File(host.getCacheDir(), "page1.png"));
        // Request code 69 and the "com.yalantis.ucrop.OutputUri" extra match what the uCrop
        // library sends back; the file itself is never created, and only its path is expected in
        // the list.
        fragment.onActivityResult(69, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", cropped));
        assertEquals(Collections.singletonList(cropped.getPath()), fragment.getPicList());
        assertNotNull(fragment.getView());
    }
}

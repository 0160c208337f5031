/*
 * Tests membership purchase, points top-up, order history, coupons and redeem codes. They run
 * against the backend from JobSupport, with the payment app absent. The app's own buttons only
 * reach their checks and toasts, and orders are created straight through JobSupport.order. Once
 * backend.markPaid marks an order paid, each test pauses and resumes the screen and waits for it
 * to show the result. orders counts the order-creation requests in the backend log, and check
 * reads an order's status through the app's network layer.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CouponBean;
import com.sylenex.nhstudent.bean.PayBackBean;
import com.sylenex.nhstudent.bean.PrePayResultJavaBean;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import stubs.backend.Backend;

/**
 * Membership, points and order history, coupons and redeem codes. WeChat is not
 * installed here, so the app takes its own no-WeChat path (no order from MemberBenefitsActivty,
 * the pad-pay QR code on PayDetailSecondActivty); the order is then placed the way the QR's pay
 * page places it (for the token the QR carries), paid with backend.markPaid, and the app must show
 * the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {

    /**
     * This is the application context from Robolectric. It is shared by login and by building
     * intents and activities in every test.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * The count of order-creation requests the backend has logged so far. Tests compare it before
     * and after a step to prove that the step placed no order.
     */
    private static long orders(Backend b) {
        return b.log().stream().filter(l -> l.contains("/app/member/pay/create")).count();
    }

    /**
     * Asks for the order's status through OkHttptool, waits for the callback through
     * JobSupport.call, and parses the reply as a PayBackBean. The tests expect a status of 0
     * before markPaid and 1 after.
     */
    private static PayBackBean.Data check(String token, String orderNo) {
        return new Gson().fromJson(JobSupport.call(f -> OkHttptool.getcheckorderstatu(token, orderNo, JobSupport.callback(f))),
                PayBackBean.class).getData();
    }

    /**
     * The controller is kept, not just the activity, so the screen can be paused and resumed once
     * the order is paid.
     */
    @Test
    public void membershipNeedsAgreementAndWechatThenPaidOrderShowsVip() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        ActivityController<MemberBenefitsActivty> c = Robolectric.buildActivity(MemberBenefitsActivty.class).setup();
        MemberBenefitsActivty a = c.get();
        TextView amount = a.findViewById(R.id.tv_amount);
        TextView until = a.findViewById(R.id.tv_vip_endtime);
        // The first type's default duration shows ¥29.90. That price is the sign that the
        // durations have loaded.
        JobSupport.waitUntil("the 全能VIP durations", () -> "¥29.90".contentEquals(amount.getText()));
        assertEquals("升级会员享更多特权", until.getText().toString());
        RecyclerView times = a.findViewById(R.id.recyclerview_times);
        assertEquals(2, times.getAdapter().getItemCount());
        // The second duration row is reached through its view holder, which exists only because
        // the list has already been laid out by setup.
        JobSupport.press(times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative_year_buy));
        assertEquals("¥199.00", amount.getText().toString());

        View pay = a.findViewById(R.id.btn_pay);
        long before = orders(backend);
        // The first press comes before the agreement box is ticked, so it must stop at the
        // agreement toast. The second press stops at the missing payment app. Neither press may
        // place an order.
        JobSupport.press(pay);
        assertEquals("请阅读并同意会员服务协议！", ShadowToast.getTextOfLatestToast());
        JobSupport.press(a.findViewById(R.id.radio_select_xieyi));
        JobSupport.press(pay);
        assertEquals("请安装微信再进行支付！", ShadowToast.getTextOfLatestToast());
        assertEquals("no order without WeChat", before, orders(backend));

        // The order is placed directly for duration 102 with no coupon, the way the pay page would
        // place it.
        PrePayResultJavaBean.Data o = JobSupport.order(token, "102", "");
        assertEquals(0, check(token, o.getOrderNo()).getStatus());
        backend.markPaid(o.getOrderNo());
        assertEquals(1, check(token, o.getOrderNo()).getStatus());
        // Pausing and resuming the screen is what makes it load the membership again. The test
        // relies on this, because nothing else tells the screen that the order was paid.
        c.pause().resume();
        JobSupport.waitUntil("the membership shown", () -> until.getText().toString().startsWith("会员权益有效期至："));
    }

    /**
     * Picking another membership type must replace both the price and the list of durations.
     */
    @Test
    public void membershipTypeTabsAreNamedAndShowTheirOwnDurations() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        MemberBenefitsActivty a = Robolectric.buildActivity(MemberBenefitsActivty.class).setup().get();
        TextView amount = a.findViewById(R.id.tv_amount);
        JobSupport.waitUntil("the 全能VIP durations", () -> "¥29.90".contentEquals(amount.getText()));
        // The type tab is found by its name, so the tab labels must be drawn from the loaded data.
        JobSupport.clickText(a.findViewById(R.id.recyclerview_viptype), "作文批改");
        assertEquals("¥19.90", amount.getText().toString());
        // In this data the essay-grading type has one duration and the full type has two, as the
        // first test shows.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerview_times)).getAdapter().getItemCount());
    }

    @Test
    public void pointsWithoutWechatShowPadQrAndPaidCouponOrderReachesBalanceHistoryAndCoupons() throws Exception {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // The coupon is redeemed before the screen opens, so the coupon query below finds one
        // usable coupon.
        JobSupport.call(f -> OkHttptool.duihuanma(token, "COUPON5", JobSupport.custom(f)));

        ActivityController<PayDetailSecondActivty> c = Robolectric.buildActivity(PayDetailSecondActivty.class).setup();
        PayDetailSecondActivty a = c.get();
        TextView balance = a.findViewById(R.id.tv_user_des);
        // The balance is drawn as a number followed by "个". The number is parsed so the expected
        // new balance can be worked out.
        JobSupport.waitUntil("the balance", () -> balance.getText().toString().endsWith("个"));
        int points = Integer.parseInt(balance.getText().toString().replace("个", ""));
        // Without the payment app the scan panel shows and the normal purchase content is hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.linear_scan).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.scroll_content).getVisibility());
        // The QR bitmap is decoded with ZXing from its ARGB pixels. The URL it carries must point
        // to the pad-pay page and carry the URL-encoded login token as its state.
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_erweima)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertTrue(url, url.contains("pay-web.example%2FpadPay") && url.contains("state=" + URLEncoder.encode(token, "UTF-8")));

        // the pay page of the QR places the order for that token: 300 points (+20) at 28.00 less the 5-yuan coupon
        CouponBean coupons = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getcouponlistbyusable(token, "202", "1",
                JobSupport.custom(f))), CouponBean.class);
        // Exactly one usable coupon must exist for item 202, and that is the one redeemed at the
        // start of this test.
        assertEquals(1, coupons.getData().size());
        PrePayResultJavaBean.Data o = JobSupport.order(token, "202", "" + coupons.getData().get(0).getId());
        backend.markPaid(o.getOrderNo());
        c.pause().resume();
        // 300 points bought plus a bonus of 20 gives 320. For example, a balance of 100 must
        // become "420个".
        JobSupport.waitUntil("the new balance", () -> ((points + 320) + "个").contentEquals(balance.getText()));

        JobSupport.press(a.findViewById(R.id.right_btn));
        MyOrderListActivty list = JobSupport.follow(a, MyOrderListActivty.class);
        // The history is filtered by the tab pressed here before the paid order is searched for.
        JobSupport.press(list.findViewById(R.id.linear_yingwen));
        JobSupport.waitUntil("the paid order in the history", () -> JobSupport.screenText(list).contains("订单编号：" + o.getOrderNo()));
        String shown = JobSupport.screenText(list);
        // ¥23.00 is the price of 28.00 less the 5-yuan coupon. It shows that the coupon was
        // applied to the order.
        assertTrue(shown, shown.contains("支付完成") && shown.contains("¥23.00"));

        // A fresh coupon screen is built. Its tab is pressed to list coupons that are no longer
        // usable, and the spent 5-yuan coupon must appear there.
        MycouponActivty mine = Robolectric.buildActivity(MycouponActivty.class).setup().get();
        JobSupport.press(mine.findViewById(R.id.tv_zhongkaoanli));
        JobSupport.waitUntil("the used coupon", () -> JobSupport.screenText(mine).contains("5元优惠券"));
    }

    /**
     * The code is redeemed in lower case first and then in upper case, and the second attempt must
     * be refused. This shows the two spellings are treated as the same code.
     */
    @Test
    public void redeemCodeOnceGivesCouponAndHistory() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        DuihuanmaActivty a = Robolectric.buildActivity(DuihuanmaActivty.class).setup().get();
        EditText code = a.findViewById(R.id.ed_duihuanma);
        View ok = a.findViewById(R.id.btn_ok);
        // An empty code is refused on the spot with a toast, before any request is sent.
        JobSupport.press(ok);
        assertEquals("请输入兑换码！", ShadowToast.getTextOfLatestToast());

        code.setText("coupon5");
        JobSupport.press(ok);
        JobSupport.waitUntil("the redeem answer", () -> JobSupport.dialogWith(R.id.tv_gongxi) != null);
        Dialog d = JobSupport.dialogWith(R.id.tv_gongxi);
        assertEquals("兑换成功", ((TextView) d.findViewById(R.id.tv_titlename)).getText().toString());
        assertEquals("5元优惠券", ((TextView) d.findViewById(R.id.tv_gongxi)).getText().toString());
        d.dismiss();

        code.setText("COUPON5");
        JobSupport.press(ok);
        // dismiss alone does not stop dialogWith from finding the first dialog, so the wait also
        // requires a different dialog.
        JobSupport.waitUntil("the second answer", () -> JobSupport.dialogWith(R.id.tv_gongxi) != null && JobSupport.dialogWith(R.id.tv_gongxi) != d);
        Dialog again = JobSupport.dialogWith(R.id.tv_gongxi);
        assertEquals("温馨提示", ((TextView) again.findViewById(R.id.tv_titlename)).getText().toString());
        assertEquals("该兑换码已使用", ((TextView) again.findViewById(R.id.tv_gongxi)).getText().toString());
        again.dismiss();

        JobSupport.press(a.findViewById(R.id.right_btn));
        DuihuanmaHistoryActivty history = JobSupport.follow(a, DuihuanmaHistoryActivty.class);
        // The history lists the code in upper case, whichever case was typed.
        JobSupport.waitUntil("the redeem history", () -> JobSupport.screenText(history).contains("兑换码  COUPON5"));
        MycouponActivty mine = Robolectric.buildActivity(MycouponActivty.class).setup().get();
        // The redeemed coupon also shows among the usable ones with its minimum spend.
        JobSupport.waitUntil("the usable coupon", () -> JobSupport.screenText(mine).contains("满20可用"));
    }
}

/*
 * Runs the shop and address flows against the stub backend. Orders and addresses are made either
 * through the screens or directly through OkHttptool calls. The backend is moved on with markPaid
 * and ship, standing in for payment and delivery. Screens that reload only when resumed are driven
 * with pause().resume() on their ActivityController after each backend change. Activities started
 * by one screen are read as intents and then built by the test. The address helper saves one
 * address through the API and returns its id, which the order tests reuse.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CreateOrderForDingdingRequestBean;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.MakesureorderBean;
import com.sylenex.nhstudent.bean.RequestAddnewAdressBean;
import com.sylenex.nhstudent.webservice.OkHttptool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubs.backend.Backend;

/**
 * Composition cards → cart → checkout → OrderDesActtivity, shop orders and logistics,
 * delivery addresses. WeChat is not installed: the prepay request is made and WeChat's own SDK
 * finds no app; the order stays unpaid until the test calls backend.markPaid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    /**
     * The Robolectric application used for login and for building intents.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Saves one address through the API and returns the id found in the answer's data. isDefault
     * is "1" for a default address and "0" otherwise, as the tests pass it. The street number is
     * phone.substring(8), the last three characters of an 11-digit phone, so a phone ending in 003
     * gives "003号" and each address is recognizable on screen.
     */
    private static String address(String token, String name, String phone, String isDefault) {
        RequestAddnewAdressBean a = new RequestAddnewAdressBean();
        a.setUserName(name);
        a.setPhone(phone);
        a.setProvince("上海市");
        a.setCity("上海市");
        a.setCounty("徐汇区");
        a.setAreaCode("200030");
        a.setAddress("漕溪北路" + phone.substring(8) + "号");
        a.setIsDefault(isDefault);
        JavaCallBean r = new Gson().fromJson(JobSupport.call(f -> OkHttptool.addnewaddress(token, a, JobSupport.custom(f))), JavaCallBean.class);
        // Status 0 is the success case; the server message becomes the failure text.
        assertEquals(r.getMsg(), 0, r.getStatus());
        return r.getData();
    }

    @Test
    public void cardToCartToCheckoutLeavesUnpaidOrderThenPaidOrderShows() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // A default address exists before checkout, so the order screen fills it in without a
        // pick.
        address(token, "李雷", "13800000001", "1");

        DingdingzuowenkaActivty shop = Robolectric.buildActivity(DingdingzuowenkaActivty.class).setup().get();
        TextView price = shop.findViewById(R.id.tv_goodprice);
        // 19.9 is the price of the first kind, which the cart total below builds on.
        JobSupport.waitUntil("the first kind's price", () -> "19.9".contentEquals(price.getText()));
        // The plus button raises the quantity above one; the total checked below, ¥39.80, is 2 ×
        // 19.90.
        JobSupport.press(shop.findViewById(R.id.tv_plus));
        JobSupport.press(shop.findViewById(R.id.tv_jiarugouwuche));
        // The badge counts cart lines, so a single line of two cards shows "1".
        JobSupport.waitUntil("the cart badge", () -> "1".contentEquals(((TextView) shop.findViewById(R.id.tv_gouwuchenum)).getText()));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());

        JobSupport.press(shop.findViewById(R.id.linear_gouwuche));
        ShopCarActtivity cart = JobSupport.follow(shop, ShopCarActtivity.class);
        // The first row is pressed before the total is read, and the total then covers its two
        // cards.
        JobSupport.press(JobSupport.row(cart, R.id.recyclerview, 0));
        assertEquals("¥39.80", ((TextView) cart.findViewById(R.id.tv_moneyall)).getText().toString());
        JobSupport.press(cart.findViewById(R.id.tv_jiesuan));

        // Robolectric records the checkout intent without running it, so the test builds the
        // activity from that intent and keeps the controller to pause and resume it.
        ActivityController<MakeSureOrderActtivity> c = Robolectric.buildActivity(MakeSureOrderActtivity.class,
                shadowOf(cart).getNextStartedActivity()).setup();
        MakeSureOrderActtivity order = c.get();
        JobSupport.waitUntil("the default address", () -> ((TextView) order.findViewById(R.id.tv_userinfo)).getText().toString()
                .startsWith("李雷"));
        JobSupport.press(order.findViewById(R.id.tv_jiesuan));
        // The pay dialog appears only after the order is created, so the test waits for its amount
        // field.
        JobSupport.waitUntil("the pay dialog", () -> JobSupport.dialogWith(R.id.tv_pay_money) != null);
        assertEquals("¥39.80", ((TextView) JobSupport.dialogWith(R.id.tv_pay_money).findViewById(R.id.tv_pay_money)).getText().toString());
        JobSupport.press(JobSupport.dialogWith(R.id.tv_pay_money).findViewById(R.id.tv_ok));
        // back from WeChat (not installed here) once the pay request went: the checkout hands over to the order details
        JobSupport.waitUntil("the prepay answer handled", () -> {
            // Each pause and resume plays a return to the checkout, repeated until it has started
            // the order details. peek leaves the intent in place for getNextStartedActivity below.
            c.pause().resume();
            return shadowOf(order).peekNextStartedActivity() != null;
        });
        ActivityController<OrderDesActtivity> dc = Robolectric.buildActivity(OrderDesActtivity.class,
                shadowOf(order).getNextStartedActivity()).setup();
        OrderDesActtivity des = dc.get();
        // The details screen checks payment on open, and since nothing is paid yet its dialog is
        // titled "支付失败".
        JobSupport.waitUntil("the payment check", () -> JobSupport.dialogWith(R.id.tv_pay_now) != null);
        assertEquals("支付失败", ((TextView) JobSupport.dialogWith(R.id.tv_pay_now).findViewById(R.id.tv_titlename)).getText().toString());
        // The dialog is dismissed so the unpaid state behind it can be read.
        JobSupport.dialogWith(R.id.tv_pay_now).dismiss();
        TextView state = des.findViewById(R.id.tv_ordertype);
        JobSupport.waitUntil("the unpaid order", () -> "待支付".contentEquals(state.getText()));
        assertEquals("¥39.80", ((TextView) des.findViewById(R.id.tv_xianjia)).getText().toString());

        // The order number shown on screen is the key markPaid takes, and the resume reloads the
        // state to "待发货".
        backend.markPaid(((TextView) des.findViewById(R.id.tv_orderno)).getText().toString());
        dc.pause().resume();
        JobSupport.waitUntil("the paid order", () -> "待发货".contentEquals(state.getText()));
    }

    /** Closing the pay-check dialog of an order paid meanwhile shows the order paid, without leaving the screen. */
    @Test
    public void closingThePayCheckDialogReloadsTheOrder() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        CreateOrderForDingdingRequestBean bean = new CreateOrderForDingdingRequestBean();
        CreateOrderForDingdingRequestBean.AppMallOrderGoodsProductIdSums line = new CreateOrderForDingdingRequestBean.AppMallOrderGoodsProductIdSums();
        // One line of one unit of product "p2" forms the order, which is created through the API
        // and not through the screens.
        line.setGoodsProductSonId("p2");
        line.setSum(1);
        bean.setAppMallOrderGoodsProductIdSums(Collections.singletonList(line));
        bean.setAddressId(address(token, "李雷", "13800000006", "1"));
        String orderId = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getupdateorderfordingdingka(token, bean,
                JobSupport.custom(f))), MakesureorderBean.class).getData().getOrderId();

        // With isalterdialog set, the details screen opens straight into the payment-check dialog,
        // as the wait below shows.
        OrderDesActtivity des = Robolectric.buildActivity(OrderDesActtivity.class, new Intent(ctx, OrderDesActtivity.class)
                .putExtra("orderId", orderId).putExtra("isalterdialog", true)).setup().get();
        JobSupport.waitUntil("the payment check", () -> JobSupport.dialogWith(R.id.tv_pay_now) != null);
        TextView state = des.findViewById(R.id.tv_ordertype);
        JobSupport.waitUntil("the unpaid order", () -> "待支付".contentEquals(state.getText()));
        // The order is marked paid only after "待支付" is shown, so "待发货" can come only from the
        // reload made when the dialog closes.
        backend.markPaid(((TextView) des.findViewById(R.id.tv_orderno)).getText().toString());
        JobSupport.press(JobSupport.dialogWith(R.id.tv_pay_now).findViewById(R.id.tv_cancle));
        JobSupport.waitUntil("the paid order", () -> "待发货".contentEquals(state.getText()));
    }

    @Test
    public void shopOrderAddressShippingLogisticsReceiptAndDelete() {
        Backend backend = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        // A second, non-default address gives the change-address list a second row to pick.
        String home = address(token, "韩梅梅", "13800000002", "1");
        address(token, "韩梅梅", "13800000003", "0");
        CreateOrderForDingdingRequestBean bean = new CreateOrderForDingdingRequestBean();
        CreateOrderForDingdingRequestBean.AppMallOrderGoodsProductIdSums line = new CreateOrderForDingdingRequestBean.AppMallOrderGoodsProductIdSums();
        line.setGoodsProductSonId("p2");
        line.setSum(1);
        bean.setAppMallOrderGoodsProductIdSums(Collections.singletonList(line));
        bean.setAddressId(home);
        MakesureorderBean made = new Gson().fromJson(JobSupport.call(f -> OkHttptool.getupdateorderfordingdingka(token, bean,
                JobSupport.custom(f))), MakesureorderBean.class);
        // The order details are read through the API only to get orderNo, which markPaid and the
        // list's "订单编号" line use.
        JsonObject o = JsonParser.parseString(JobSupport.call(f -> OkHttptool.getorderdesinfo(token, made.getData().getOrderId(),
                JobSupport.custom(f)))).getAsJsonObject().getAsJsonObject("data");
        String orderNo = o.get("orderNo").getAsString();
        backend.markPaid(orderNo);

        ActivityController<MyOrderListActivty> c = Robolectric.buildActivity(MyOrderListActivty.class).setup();
        MyOrderListActivty list = c.get();
        // The list is built after payment, so its first load already shows "待发货".
        JobSupport.waitUntil("the paid order", () -> JobSupport.screenText(list).contains("待发货"));
        assertTrue(JobSupport.screenText(list).contains("订单编号：" + orderNo));
        JobSupport.press(JobSupport.row(list, R.id.recyclerview, 0).findViewById(R.id.tv_xiugaidizhi));
        ChangeMyaddressActivty pick = JobSupport.follow(list, ChangeMyaddressActivty.class);
        // Row 1 is the non-default address, whose street number is "003" from its phone.
        JobSupport.press(JobSupport.row(pick, R.id.recyclerview, 1));
        // The picker finishes once the change is saved.
        JobSupport.waitUntil("the address changed", pick::isFinishing);

        JobSupport.press(JobSupport.row(list, R.id.recyclerview, 0));
        OrderDesActtivity des = JobSupport.follow(list, OrderDesActtivity.class);
        // "003号" is the street number made from the second phone, so the details show the changed
        // address.
        JobSupport.waitUntil("the order's new address", () -> JobSupport.screenText(des).contains("漕溪北路003号"));

        // ship records a tracking number, a carrier and two trace entries, each a time and a text.
        backend.ship(orderNo, "SF1234567890", "顺丰速运", "2026-05-06 18:40:00", "快件已到达上海浦东转运中心",
                "2026-05-06 09:12:00", "顺丰速运已收取快件");
        // The list reloads on resume and shows the shipped state.
        c.pause().resume();
        JobSupport.waitUntil("the shipped order", () -> JobSupport.screenText(list).contains("已发货"));
        JobSupport.press(JobSupport.row(list, R.id.recyclerview, 0).findViewById(R.id.tv_chakanwuliu));
        WuliuActtivity track = JobSupport.follow(list, WuliuActtivity.class);
        // The tracking line is the carrier, a full-width colon, then the number.
        assertEquals("顺丰速运：SF1234567890", ((TextView) track.findViewById(R.id.tv_kuaidibianhao)).getText().toString());
        JobSupport.waitUntil("the trace", () -> JobSupport.screenText(track).contains("快件已到达上海浦东转运中心"));
        // Row 1 of the trace holds the second entry given to ship, so the entries are listed in
        // the order given.
        String pickedUp = JobSupport.screenText(JobSupport.row(track, R.id.recyclerview, 1));
        assertTrue(pickedUp, pickedUp.contains("顺丰速运已收取快件") && pickedUp.contains("2026-05-06 09:12:00"));

        // Confirming receipt moves the order to "已完成", and only then is it deleted.
        JobSupport.press(JobSupport.row(list, R.id.recyclerview, 0).findViewById(R.id.tv_querenshouhuo));
        JobSupport.waitUntil("the received order", () -> JobSupport.screenText(list).contains("已完成"));
        JobSupport.press(JobSupport.row(list, R.id.recyclerview, 0).findViewById(R.id.tv_shanchudingdan));
        // The confirm dialog is found by its cancel button id but confirmed with its ok button.
        JobSupport.press(JobSupport.dialogWith(R.id.tv_cancle).findViewById(R.id.tv_ok));
        JobSupport.waitUntil("the order deleted", () -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The order number is gone from the list text once the delete is done.
        assertFalse(JobSupport.screenText(list).contains(orderNo));
    }

    @Test
    public void addressAddWithRegionPickerThenDefaultEditDelete() {
        JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        ActivityController<MyAddressActivty> c = Robolectric.buildActivity(MyAddressActivty.class).setup();
        MyAddressActivty mine = c.get();
        // A new user has no addresses, so the empty view shows.
        JobSupport.waitUntil("the empty list", () -> mine.findViewById(R.id.linear_null).getVisibility() == View.VISIBLE);
        JobSupport.press(mine.findViewById(R.id.linear_addnewaddress));
        AddNewAddressUsActivty add = JobSupport.follow(mine, AddNewAddressUsActivty.class);
        // Saving the empty form is refused before any region is chosen.
        JobSupport.press(add.findViewById(R.id.linear_saveaddress));
        assertEquals("请输入完整内容！", ShadowToast.getTextOfLatestToast());

        // The region picker needs the province list loaded, and the stub backend serves two
        // provinces.
        JobSupport.waitUntil("the provinces", () -> add.l_sheng.size() == 2);
        JobSupport.press(add.findViewById(R.id.et_address));
        Dialog region = JobSupport.dialogWith(R.id.tv_sheng);
        RecyclerView levels = region.findViewById(R.id.recyclerview);
        JobSupport.pickFirstRegion(levels, "RegionAdapter");              // 北京市 (sorted by pinyin)
        // The picker moves to the city level when tv_shi shows and the adapter has become
        // RegionOneAdapter with its one city.
        JobSupport.waitUntil("the cities", () -> region.findViewById(R.id.tv_shi).getVisibility() == View.VISIBLE
                && levels.getAdapter().getItemCount() == 1 && levels.getAdapter().getClass().getSimpleName().equals("RegionOneAdapter"));
        JobSupport.pickFirstRegion(levels, "RegionOneAdapter");           // 北京市
        JobSupport.pickFirstRegion(levels, "RegionTwoAdapter");           // 东城区 (dongcheng before xicheng)
        EditText area = add.findViewById(R.id.et_address);
        // The chosen province, city and district are joined with "/".
        assertEquals("北京市/北京市/东城区", area.getText().toString());
        ((EditText) add.findViewById(R.id.et_username)).setText("王芳");
        ((EditText) add.findViewById(R.id.et_userphone)).setText("1380000");
        ((EditText) add.findViewById(R.id.et_addressdes)).setText("东四十条1号");
        JobSupport.press(add.findViewById(R.id.linear_saveaddress));
        // A seven-digit phone is refused with "手机号输入错误！".
        assertEquals("手机号输入错误！", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_userphone)).setText("13800000004");
        JobSupport.press(add.findViewById(R.id.linear_saveaddress));
        // The add screen finishes once the save is answered.
        JobSupport.waitUntil("the saved address", add::isFinishing);
        assertEquals("地址保存成功！", ShadowToast.getTextOfLatestToast());

        // A second, non-default address is added through the API, and the resume reloads the list
        // with both.
        address(token, "王芳", "13800000005", "0");
        c.pause().resume();
        JobSupport.waitUntil("both addresses", () -> ((RecyclerView) mine.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
        View first = JobSupport.row(mine, R.id.recyclerview, 0);
        // The name line is the name, a comma, then the phone.
        assertEquals("王芳,13800000004", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // The address line is the province, a space, then city, district and street run together.
        assertEquals("北京市 北京市东城区东四十条1号", ((TextView) first.findViewById(R.id.tv_addressdes)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_moren).getVisibility());

        // Pressing row 1's radio makes the API-added address the default; the server list then
        // puts it first.
        JobSupport.press(JobSupport.row(mine, R.id.recyclerview, 1).findViewById(R.id.radio_select_xieyi));
        JobSupport.waitUntil("the new default", () -> "设置默认地址成功".equals(ShadowToast.getTextOfLatestToast()));
        String listed = JobSupport.call(f -> OkHttptool.getmyaddresslist(token, JobSupport.custom(f)));
        // The new default's phone comes earlier in the raw answer than the old one.
        assertTrue(listed, listed.indexOf("13800000005") < listed.indexOf("13800000004"));

        // The screen list is not reloaded after the default change, so row 0 is still the address
        // saved from the screen. After the next resume the server order puts it at row 1.
        JobSupport.press(JobSupport.row(mine, R.id.recyclerview, 0).findViewById(R.id.img_bianji));
        AddNewAddressUsActivty edit = JobSupport.follow(mine, AddNewAddressUsActivty.class);
        EditText street = edit.findViewById(R.id.et_addressdes);
        // The edit screen fills its fields from a load, so the street is changed only after it has
        // arrived.
        JobSupport.waitUntil("the address to edit", () -> street.getText().length() > 0);
        street.setText("东四十条2号");
        JobSupport.press(edit.findViewById(R.id.linear_saveaddress));
        JobSupport.waitUntil("the edited address", edit::isFinishing);
        assertEquals("地址修改成功！", ShadowToast.getTextOfLatestToast());

        c.pause().resume();
        JobSupport.waitUntil("the edit listed", () -> ((TextView) JobSupport.row(mine, R.id.recyclerview, 1).findViewById(R.id.tv_addressdes))
                .getText().toString().endsWith("东四十条2号"));
        // Row 1 is the edited address from the screen; after the delete, the server keeps only the
        // API-added one.
        JobSupport.press(JobSupport.row(mine, R.id.recyclerview, 1).findViewById(R.id.img_del));
        JobSupport.press(JobSupport.dialogWith(R.id.tv_cancle).findViewById(R.id.tv_ok));
        JobSupport.waitUntil("the deleted address", () -> "地址删除成功".equals(ShadowToast.getTextOfLatestToast()));
        listed = JobSupport.call(f -> OkHttptool.getmyaddresslist(token, JobSupport.custom(f)));
        assertTrue(listed, !listed.contains("13800000004") && listed.contains("13800000005"));
    }
}

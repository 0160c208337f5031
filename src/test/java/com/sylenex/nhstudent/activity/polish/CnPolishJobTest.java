/*
 * Robolectric tests that drive the Chinese-text polishing screens against a stub backend set up
 * through JobSupport, with each test starting the backend and then logging in a new user. The
 * first test types a title and text, waits for the balance to load, confirms the price dialog,
 * follows the started intent to the result screen and finds the polish on the record screen. The
 * second test creates eleven polishes by direct requests and then pages the record list through
 * its view model, once with the server unreachable and once with it restored.
 */
package com.sylenex.nhstudent.activity.polish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CnPolishRequest;
import com.sylenex.nhstudent.viewModel.PolishRecordViewModel;
import com.sylenex.nhstudent.viewModel.PolishViewModel;
import com.sylenex.nhstudent.webservice.OkHttptool;

import stubs.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Polishing a Chinese text: home "作文润色" opens CnPolishActivity; the text tab, title and
 * text, the polish dialog with the price and balance, then CnPolishResultActivity shows the
 * original and the polished text; the record screen lists the polish.
 */
@RunWith(RobolectricTestRunner.class)
public class CnPolishJobTest {

    /**
     * Both tests use this text, and the first test looks for its last sentence in the
     * original-text view of the result screen.
     */
    static final String TEXT = "今天早上我和妈妈去公园散步。公园里的花开得很好看，小鸟在树上唱歌。我们走了一圈，然后回家了。我很开心。";

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void typedTextIsPolishedAndListedInTheRecords() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        // setup() takes the activity through create, start and resume, so its views can be found
        // and pressed.
        CnPolishActivity a = Robolectric.buildActivity(CnPolishActivity.class, new Intent(ctx, CnPolishActivity.class)).setup().get();
        JobSupport.press(a.findViewById(R.id.layoutInputText));
        // Idling the main looper runs the tasks posted by the press, so the title and content
        // fields are on screen before text is set.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.edtTitle)).setText("去公园");
        ((EditText) a.findViewById(R.id.edtContent)).setText(TEXT);
        // Fetching the view model with the activity as owner gives the instance scoped to that
        // screen, so the balance polled is the one it loaded.
        PolishViewModel vm = new ViewModelProvider(a).get(PolishViewModel.class);
        JobSupport.waitUntil("the balance", () -> "20".equals(vm.getBalance_2().getValue()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button ignores taps in the first 500 ms of uptime
        JobSupport.press(a.findViewById(R.id.btnPolish));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by a view it holds; a null result means no polish dialog opened.
        Dialog polish = JobSupport.dialogWith(R.id.rlConfrim);
        assertNotNull("the polish dialog", polish);
        // With a balance of 20 and a price of 5 shown, the confirm press can go through.
        assertEquals("本次作文润色消耗5积分", ((TextView) polish.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("20个", ((TextView) polish.findViewById(R.id.tvMyPoint)).getText().toString());
        JobSupport.press(polish.findViewById(R.id.rlConfrim));

        // Peeking leaves the started intent in place, so getNextStartedActivity below still
        // returns it.
        JobSupport.waitUntil("the result screen", () -> shadowOf(a).peekNextStartedActivity() != null && a.isFinishing());
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(CnPolishResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // Robolectric only records the started intent, so the result screen is built by hand from
        // that same intent and its extras.
        CnPolishResultActivity r = Robolectric.buildActivity(CnPolishResultActivity.class, result).setup().get();
        TextView polished = r.findViewById(R.id.tvResultContent);
        // The polished text arrives after the screen opens, so it is awaited before the other
        // views are checked.
        JobSupport.waitUntil("the polished text", () -> polished.getText().length() > 0);
        assertEquals("去公园", ((TextView) r.findViewById(R.id.tvResultTitle)).getText().toString());
        assertTrue(((TextView) r.findViewById(R.id.tvYuanWenContent)).getText().toString().contains("我很开心"));

        CnPolishRecordActivity records = Robolectric.buildActivity(CnPolishRecordActivity.class).setup().get();
        JobSupport.waitUntil("the record", () -> JobSupport.screenText(records).contains("去公园"));
    }

    /**
     * Eleven polishes: the record screen shows the first ten; a "load more" while the network is
     * down fails with its message, and the next "load more" brings the eleventh.
     */
    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        Backend b = JobSupport.backend();
        String token = JobSupport.loginNewUser(ctx);
        JobSupport.buy(b, token, "201"); // 100 points, enough for eleven polishes
        for (int i = 1; i <= 11; i++) {
            CnPolishRequest polish = new CnPolishRequest();
            polish.setTitle("记录" + i);
            polish.setContent(TEXT);
            // These requests skip the polish screen, so all eleven records exist on the server
            // before the record screen first loads.
            JobSupport.call(f -> OkHttptool.cnPolish(token, polish, JobSupport.custom(f)));
        }
        CnPolishRecordActivity records = Robolectric.buildActivity(CnPolishRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rcvRecord);
        // A first page of ten leaves the eleventh record for the next page.
        JobSupport.waitUntil("the first page", () -> list.getAdapter().getItemCount() == 10);
        PolishRecordViewModel vm = new ViewModelProvider(records).get(PolishRecordViewModel.class);

        // Nothing listens on port 1 of the loopback address, so the load-more request fails to
        // connect.
        JobSupport.withServer("http://127.0.0.1:1", () -> { // the network is down
            vm.loadMore(); // what the list's load-more listener calls
            JobSupport.waitUntil("the failure", () -> "请求错误".equals(ShadowToast.getTextOfLatestToast()));
        });
        // Back on the stub server, the same view model asks again, and a count of 11 shows the
        // failed page was requested once more rather than skipped.
        vm.loadMore();
        JobSupport.waitUntil("the second page", () -> list.getAdapter().getItemCount() == 11);
    }
}

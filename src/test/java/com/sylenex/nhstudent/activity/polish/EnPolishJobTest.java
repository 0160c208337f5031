/*
 * Drives English polishing end to end on the stub backend. The flow follows the Chinese test,
 * except there is no title and the grade is chosen inside the polish dialog from a popup list. The
 * input starts in lowercase, uses a lowercase i and repeats the word the. That lets the result be
 * checked for the corrected sentence while the original-text view still shows the repeated word.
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

import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.viewModel.PolishViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Polishing an English text: home "英文润色" opens EnPolishActivity; the text tab, the text,
 * the polish dialog (grade 初中 from its list, the price), then EnPolishResultActivity shows the
 * original and the polished text; the record screen lists the polish.
 */
@RunWith(RobolectricTestRunner.class)
public class EnPolishJobTest {

    /**
     * The mistakes in this text are the ones the result assertion expects to be corrected.
     */
    static final String TEXT = "last summer i went to the the seaside. We swam in the sea and played on the beach every day.";

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void typedTextIsPolishedAndListedInTheRecords() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        EnPolishActivity a = Robolectric.buildActivity(EnPolishActivity.class, new Intent(ctx, EnPolishActivity.class)).setup().get();
        JobSupport.press(a.findViewById(R.id.layoutInputText));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) a.findViewById(R.id.edtContent)).setText(TEXT);
        PolishViewModel vm = new ViewModelProvider(a).get(PolishViewModel.class);
        // The dialog is opened only once the view model holds the new account's 20 points.
        JobSupport.waitUntil("the balance", () -> "20".equals(vm.getBalance_2().getValue()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button ignores taps in the first 500 ms of uptime
        JobSupport.press(a.findViewById(R.id.btnPolish));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog polish = JobSupport.dialogWith(R.id.rlConfrim);
        assertNotNull("the polish dialog", polish);
        assertEquals("本次作文润色消耗5积分", ((TextView) polish.findViewById(R.id.tvAmount)).getText().toString());
        JobSupport.press(polish.findViewById(R.id.rlGrade));
        shadowOf(Looper.getMainLooper()).idle();
        // The grade list is a PopupWindow, not a dialog, so it is reached through the application
        // shadow's latest popup.
        JobSupport.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "初中");
        // The chosen grade must be written back to the dialog's own label.
        assertEquals("初中", ((TextView) polish.findViewById(R.id.tvGrade)).getText().toString());
        JobSupport.press(polish.findViewById(R.id.rlConfrim));

        // Only the started intent is awaited here. Whether the input screen finishes is not
        // checked.
        JobSupport.waitUntil("the result screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(EnPolishResultActivity.class.getName(), result.getComponent().getClassName());
        EnPolishResultActivity r = Robolectric.buildActivity(EnPolishResultActivity.class, result).setup().get();
        TextView polished = r.findViewById(R.id.tvResultContent);
        JobSupport.waitUntil("the polished text", () -> polished.getText().length() > 0);
        assertTrue(polished.getText().toString(), polished.getText().toString().contains("Last summer I went to the seaside."));
        assertTrue(((TextView) r.findViewById(R.id.tvYuanWenContent)).getText().toString().contains("the the seaside"));

        EnPolishRecordActivity records = Robolectric.buildActivity(EnPolishRecordActivity.class).setup().get();
        // The record is matched by a phrase from the body, since this polish has no title.
        JobSupport.waitUntil("the record", () -> JobSupport.screenText(records).contains("We swam in the sea"));
    }
}

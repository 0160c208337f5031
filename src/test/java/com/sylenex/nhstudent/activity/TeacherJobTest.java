/*
 * Drives teacher verification end to end under Robolectric. A fresh account, given a promote
 * identity by the backend, opens the form from the Me tab. Validation toasts refuse it until
 * stage, subject, experience, region, school and a proof picture are set; it then submits and
 * reads the result page before and after the backend approves it. A second test opens the result
 * and fee-setting screens with no record behind them. A third sends the application through
 * OkHttptool, approves it and checks that another account's teacher-student space lists the
 * teacher.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.sylenex.mqtt.activity.TeacherStudentSpaceActivty;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.VerifyIdentifyRequestBean;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stubs.backend.Backend;

/**
 * Teacher authentication (form, region, proof picture from the gallery through the crop
 * screen, submission, the result page before and after the back office approves it) and the
 * teacher-student space of the old home page, which lists the approved teachers.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherJobTest {

    /**
     * The Robolectric application, used both to log in and to read back the stored user id and
     * name through PreferenceHelper.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Clicks the entry showing the given text inside a dialog's window, once it is shown; the
     * pickers on this form list their choices that way.
     */
    private static void pick(Dialog d, String text) {
        JobSupport.clickWhenShown(d.getWindow().getDecorView(), text);
    }

    @Test
    public void teacherAuthenticationSentWithProofThenReviewedAndApproved() throws Exception {
        Backend backend = JobSupport.backend();
        // The backend is obtained before the login so setPromoteIdentity can target the id the
        // login just stored.
        JobSupport.loginNewUser(ctx);
        // the back office gives the account a promote identity: the Me tab then offers the verification
        backend.setPromoteIdentity(PreferenceHelper.getInstance(ctx).getStuid(), "2");
        MainOnlineNewActivty main = Robolectric.buildActivity(MainOnlineNewActivty.class).setup().get();
        JobSupport.press(main.findViewById(R.id.rb_person));
        // The entry only counts once it exists, is visible and reads "未认", which holds only after
        // the identity answer has reached the Me tab.
        JobSupport.waitUntil("the teacher verification entry", () -> main.findViewById(R.id.linear_jiaoshirenzheng) != null
                && main.findViewById(R.id.linear_jiaoshirenzheng).getVisibility() == View.VISIBLE
                && "未认".contentEquals(((TextView) main.findViewById(R.id.tv_renzheng_shifou)).getText()));
        JobSupport.press(main.findViewById(R.id.linear_jiaoshirenzheng));
        TeacherauthenticationActivity form = JobSupport.follow(main, TeacherauthenticationActivity.class);
        View send = form.findViewById(R.id.btn_ok);
        // With nothing chosen, OK stops at the first check, the teaching stage, and says so in a
        // toast.
        JobSupport.press(send);
        assertEquals("请选择您的教学阶段", ShadowToast.getTextOfLatestToast());

        JobSupport.press(form.findViewById(R.id.relative_select_jiaoxuejieduan));
        pick(JobSupport.dialogWith(R.id.recyclerview), "初中");
        JobSupport.press(form.findViewById(R.id.relative_select_jiaoxuekemu));
        pick(JobSupport.dialogWith(R.id.recyclerview), "语文");
        JobSupport.press(form.findViewById(R.id.relative_select_jiaoxuejingyan));
        pick(JobSupport.dialogWith(R.id.recyclerview), "三年");
        // The region dialog is built from l_sheng, so the test waits for the two provinces to load
        // before opening it.
        JobSupport.waitUntil("the provinces", () -> form.l_sheng.size() == 2);
        JobSupport.press(form.findViewById(R.id.relative_select_jiaoxuejigou));
        // The region dialog is found by its tv_sheng header; its single recycler view is refilled
        // for province, city and district, so the same view is passed three times with the adapter
        // expected at each level.
        RecyclerView levels = JobSupport.dialogWith(R.id.tv_sheng).findViewById(R.id.recyclerview);
        JobSupport.pickFirstRegion(levels, "RegionAdapter");
        JobSupport.pickFirstRegion(levels, "RegionOneAdapter");
        JobSupport.pickFirstRegion(levels, "RegionTwoAdapter");
        // The first entry of each level, joined with slashes.
        assertEquals("北京市/北京市/东城区", ((TextView) form.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) form.findViewById(R.id.et_jiaoxueschool)).setText("东城实验中学");
        JobSupport.press(send);
        // Everything but the proof is filled now, so that is the check left to fail.
        assertEquals("请上传工作凭证", ShadowToast.getTextOfLatestToast());

        // the camera, closed without a photo: nothing to crop
        ShadowActivity shadow = shadowOf(form);
        // Granted first so the camera option starts an intent instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        JobSupport.press(form.findViewById(R.id.linear_select_jiaoshizigezheng));
        pick(JobSupport.dialogWith(R.id.lv_dialog), "拍照");
        Intent camera = shadow.getNextStartedActivityForResult().intent;
        // Robolectric records a start for result in both queues; this drops the plain entry so the
        // assertNull below sees only what the cancelled result starts.
        shadow.getNextStartedActivity();
        shadow.receiveResult(camera, Activity.RESULT_CANCELED, null);
        // A cancelled camera result with no data must not lead on to the crop screen.
        assertNull(shadow.getNextStartedActivity());

        // the proof: a picture from the gallery, then the crop screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // A real 120 by 80 PNG, so the gallery result points at a file that exists.
        File photo = new File(ctx.getExternalFilesDir(null), "certificate.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JobSupport.press(form.findViewById(R.id.linear_select_jiaoshizigezheng));
        pick(JobSupport.dialogWith(R.id.lv_dialog), "照片图库");
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The output uri is read from the crop request itself, and the photo copied there, so the
        // file the form uploads is present as if the crop screen had written it.
        Uri cropped = UCrop.getOutput(crop);
        Files.copy(photo.toPath(), new File(cropped.getPath()).toPath());
        // UCrop.of(...).getIntent puts the output uri under UCrop's own extra, which is where the
        // form reads it back from this result.
        shadow.receiveResult(crop, Activity.RESULT_OK, UCrop.of(Uri.fromFile(photo), cropped).getIntent(form));
        JobSupport.waitUntil("the proof uploaded", () -> "上传成功！".equals(ShadowToast.getTextOfLatestToast()));

        JobSupport.press(send);
        // The form starts the success page only after the submit answer arrives, so a started
        // activity marks the request done.
        JobSupport.waitUntil("the application sent", () -> shadow.peekNextStartedActivity() != null);
        TeacherAuthenticationSuccessActivty sent = JobSupport.follow(form, TeacherAuthenticationSuccessActivty.class);
        JobSupport.press(sent.findViewById(R.id.btn_writeother));
        // Built from the intent the success page started, so the result page gets the same extras
        // a real tap would pass.
        ActivityController<TeacherAuthenticationResultActivty> c = Robolectric.buildActivity(TeacherAuthenticationResultActivty.class,
                shadowOf(sent).getNextStartedActivity()).setup();
        TeacherAuthenticationResultActivty result = c.get();
        TextView state = result.findViewById(R.id.tv_renzhengresult);
        JobSupport.waitUntil("under review", () -> "待审核中".contentEquals(state.getText()));
        String shown = JobSupport.screenText(result);
        assertTrue(shown, shown.contains("初中") && shown.contains("语文") && shown.contains("三年") && shown.contains("东城实验中学"));

        backend.approveTeacher(PreferenceHelper.getInstance(ctx).getStuid());
        // A fresh page, built after the approval, reloads the state instead of reusing the one
        // already shown as under review.
        TeacherAuthenticationResultActivty again = Robolectric.buildActivity(TeacherAuthenticationResultActivty.class).setup().get();
        JobSupport.waitUntil("approved", () -> "恭喜您认证成功".contentEquals(((TextView) again.findViewById(R.id.tv_renzhengresult)).getText()));
        JobSupport.press(again.findViewById(R.id.img_pingzheng));
        // With a certificate on record, tapping the picture opens a viewer.
        assertTrue(shadowOf(again).getNextStartedActivity() != null);
        // left before the answer: the late answer loads no picture into the destroyed screen
        Robolectric.buildActivity(TeacherAuthenticationResultActivty.class).create().start().resume().pause().stop().destroy();
        // Lets the pending answer land within the test, after the screen is destroyed.
        JobSupport.networkDone("the late result");
    }

    @Test
    public void certificateAndFeeTappedWhenTheirRecordIsMissing() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        // the result page while the network is down: its certificate picture has nothing to show
        JobSupport.withServer("http://127.0.0.1:1", () -> {
            TeacherAuthenticationResultActivty result = Robolectric.buildActivity(TeacherAuthenticationResultActivty.class).setup().get();
            JobSupport.networkDone("the failed result");
            JobSupport.press(result.findViewById(R.id.img_pingzheng));
            // No record loaded, so the tap starts nothing.
            assertNull(shadowOf(result).getNextStartedActivity());
        });

        // the certification settings, whose record this service does not give: OK has no record to send the fee for
        MingshiRenzhengSettingActivty fee = Robolectric.buildActivity(MingshiRenzhengSettingActivty.class).setup().get();
        JobSupport.networkDone("the failed record");
        ((EditText) fee.findViewById(R.id.et_num)).setText("50");
        // No assertion follows: the test checks only that the press completes without an
        // exception.
        JobSupport.press(fee.findViewById(R.id.tv_ok));
    }

    @Test
    public void teacherStudentSpaceListsApprovedTeachers() {
        Backend backend = JobSupport.backend();
        String teacher = JobSupport.loginNewUser(ctx);
        String teacherId = PreferenceHelper.getInstance(ctx).getStuid();
        String teacherName = PreferenceHelper.getInstance(ctx).getAccountname();
        VerifyIdentifyRequestBean app = new VerifyIdentifyRequestBean();
        app.setIdentity("1");
        app.setProvince("上海市");
        app.setCity("上海市");
        app.setCounty("徐汇区");
        app.setOrgName("徐汇区第一中学");
        app.setTeacherPhase("高中");
        app.setTeacherSubject("语文");
        app.setTeacherExperience("五年");
        app.setTeacherCertification(backend.url() + "/static/card-1.png");
        // Sends the application directly as the first account, skipping the form; the response
        // body is the assert message if the status is not 0.
        String sent = JobSupport.call(f -> OkHttptool.getverifyidentity(teacher, app, JobSupport.custom(f)));
        assertEquals(sent, 0, JsonParser.parseString(sent).getAsJsonObject().get("status").getAsInt());
        backend.approveTeacher(teacherId);

        // A second login replaces the stored account, so the space below is seen by a different
        // user than the teacher.
        JobSupport.loginNewUser(ctx);
        ActivityController<TeacherStudentSpaceActivty> c = Robolectric.buildActivity(TeacherStudentSpaceActivty.class).setup();
        TeacherStudentSpaceActivty space = c.get();
        JobSupport.waitUntil("the approved teacher listed", () -> JobSupport.screenText(space).contains(teacherName));
        String shown = JobSupport.screenText(space);
        // The list shows the experience with a suffix, the stage, and the school name with part of
        // it replaced by an asterisk.
        assertTrue(shown, shown.contains("五年教学经验") && shown.contains("高中") && shown.contains("徐汇*中学"));

        // a rotation recreates the screen: the restored page shows again, no second copy over it
        c.recreate();
        // After recreation exactly one visible fragment may sit in R.id.container; a second copy
        // added on top would make this 2.
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.container && !f.isHidden()).count());
    }
}

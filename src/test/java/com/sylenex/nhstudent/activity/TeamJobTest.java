/*
 * Exercises study teams across several accounts under Robolectric: creating and joining a team,
 * publishing homework, a student's typed hand-in being graded, and the teacher scoring, sending
 * back or stepping between hand-ins. The helpers team, work and handIn build that state through
 * OkHttptool calls, each unwrapped by data, which fails the test on a nonzero status, so the tests
 * open only the screens they check. JobSupport.as switches the account in use between the arrays
 * JobSupport.account returns. Other tests cover recreation, refused or unfetchable uploads and
 * grading buttons hidden by role.
 */
package com.sylenex.nhstudent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sylenex.nhstudent.JobSupport;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.CreateStudyTeamWorkRequestBean;
import com.sylenex.nhstudent.team.FT_sxFragment;
import com.sylenex.nhstudent.team.TeamDohomeworkNotongbuActivty;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.sylenex.nhstudent.zxing.com.google.zxing.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;

/**
 * Study teams, the teacher assigns homework, a student writes it (typed) and gets it
 * graded, the teacher reviews it. Two accounts on the stand-in: the teacher who creates the
 * team and a student who joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobTest {

    /**
     * One fixed essay, typed on the screen in one test and sent by handIn in the others, so each
     * graded report has the same text.
     */
    private static final String ESSAY = "星期六的早晨，阳光照进窗户，我和爸爸一起去郊外的小河边钓鱼。一路上，路边的野花开得正艳，"
            + "小鸟在树枝上叽叽喳喳地唱着歌。到了河边，爸爸教我怎样挂鱼饵，怎样甩竿。我学着爸爸的样子，把鱼竿甩了出去，"
            + "然后静静地等待着。过了很久，浮漂终于动了，我赶紧用力一拉，一条小鲫鱼被我钓了上来。我高兴得跳了起来。"
            + "这次钓鱼让我明白了，做任何事情都要有耐心，只有坚持下去，才能得到收获。这真是一个快乐又难忘的周末。";

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Fails on any status other than 0, with the body as the message, then returns data as text:
     * null for JSON null, the bare string for a primitive (a data of 12 comes back as "12"),
     * otherwise the JSON of the object or array.
     */
    private static String data(String body) {
        JsonObject o = JsonParser.parseString(body).getAsJsonObject();
        assertEquals(body, 0, o.get("status").getAsInt());
        return o.get("data").isJsonNull() ? null : o.get("data").isJsonPrimitive() ? o.get("data").getAsString() : o.get("data").toString();
    }

    /**
     * Creates the team as teacher[0], then has each student send "team::addin::" plus the id, the
     * same text the scanner reads from the team's code; with no students the team has only its
     * creator.
     */
    private static String team(String[] teacher, String... students) {
        String id = data(JobSupport.call(f -> OkHttptool.getteamcreateinfo(teacher[0], "春芽作文群", "五年级", "每周一篇", JobSupport.custom(f))));
        for (String s : students) {
            data(JobSupport.call(f -> OkHttptool.getteaminfo(s, "team::addin::" + id, JobSupport.custom(f))));
        }
        return id;
    }

    /**
     * Full score 50 with a 10 point neatness score; the 50 is why the teacher's score of 60 is
     * refused later. Returns the id from data.
     */
    private static String work(String[] teacher, String teamId) {
        CreateStudyTeamWorkRequestBean w = new CreateStudyTeamWorkRequestBean();
        w.setTeamId(teamId);
        w.setName("快乐的周末");
        w.setIntro("写一件周末发生的事");
        w.setAutoAssess("1");
        w.setLanguage("1");
        w.setFullScore("50");
        w.setPaperCleanScore("10");
        w.setGradeName("五年级");
        w.setIsSyncBook("0");
        w.setAssessVersion("9");
        w.setThemeName("叙事记叙文");
        w.setKeyword(new String[]{""});
        w.setTopicSetWay("{\"way\":1,\"title\":\"\"}");
        w.setWordCountRequire(400);
        return data(JobSupport.call(f -> OkHttptool.getcreatestudyteamworkinfo(teacher[0], w, JobSupport.custom(f))));
    }

    /** The student hands the typed essay in for the homework and it is graded. */
    private static void handIn(String[] student, String workId) {
        // The answer's data is a JSON object; its serialNo is what links the essay to this
        // homework and this student.
        String serial = new Gson().fromJson(data(JobSupport.call(f -> OkHttptool.getdohomeworktypes(student[0], workId,
                JobSupport.custom(f)))), JsonObject.class).get("serialNo").getAsString();
        CewenwangRequestBean essay = new CewenwangRequestBean();
        essay.setSerialNo(serial);
        essay.setThemeId("2");
        essay.setThemeName("叙事记叙文");
        essay.setGradeName("五年级");
        essay.setTitle("快乐的周末");
        essay.setContent(ESSAY);
        essay.setOcrIds(new String[]{""});
        essay.setPayType("2");
        essay.setJudgeOrigin("2");
        essay.setModifyOcrRecord("1");
        // data's status check makes a refused grading fail here rather than on a later screen.
        data(JobSupport.call(f -> OkHttptool.getyoudaopingfeninfoforcustom(student[0], essay, JobSupport.custom(f))));
    }

    /** The team's screen as StudyTeamActivty opens it from its list. */
    private StudyTeamDesActivty teamScreen(String teamId, String roleId) {
        // Extras in a Bundle as the list puts them; roleId is "1" for the creator, "2" for an
        // administrator and "3" for a student in these tests, and qrimg is left empty.
        Intent i = new Intent(ctx, StudyTeamDesActivty.class);
        Bundle b = new Bundle();
        b.putString("teamId", teamId);
        b.putString("gradeName", "五年级");
        b.putString("qrimg", "");
        b.putString("roleId", roleId);
        b.putString("timename", "春芽作文群");
        i.putExtras(b);
        return Robolectric.buildActivity(StudyTeamDesActivty.class, i).setup().get();
    }

    /**
     * Counts the adapter's items, not the laid-out rows, so rows scrolled off screen still count.
     */
    private static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void teamCreatedJoinedMembersNoticeAndDissolved() throws Exception {
        JobSupport.backend();
        String[] teacher = JobSupport.account(ctx);
        ActivityController<StudyTeamActivty> c = Robolectric.buildActivity(StudyTeamActivty.class).setup();
        StudyTeamActivty teams = c.get();
        JobSupport.waitUntil("the empty team list", () -> teams.findViewById(R.id.linear_nopic).getVisibility() == View.VISIBLE);
        JobSupport.press(teams.findViewById(R.id.tv_createteam));
        CreateTeamActivty create = JobSupport.follow(teams, CreateTeamActivty.class);
        JobSupport.press(create.findViewById(R.id.tv_createteam));
        // With no name or grade, create is refused with a toast.
        assertEquals("请输入作文群名称或年级", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_teamname)).setText("春芽作文群");
        ((TextView) create.findViewById(R.id.et_teamgrade)).setText("五年级");
        ((EditText) create.findViewById(R.id.et_team_des)).setText("每周一篇");
        JobSupport.press(create.findViewById(R.id.tv_createteam));
        JobSupport.waitUntil("the team created", create::isFinishing);
        // The list reloads on resume, so pausing and resuming the list screen brings in the team
        // just created.
        c.pause().resume();
        JobSupport.waitUntil("the new team listed", () -> rows(teams, R.id.recyclerview) == 1);
        assertEquals("春芽作文群", ((TextView) JobSupport.row(teams, R.id.recyclerview, 0).findViewById(R.id.tv_title)).getText().toString());

        // a student scans the team's code from a picture in the album: the scanner reads
        // "team::addin::<id>", fetches the team and opens JoinTeamActivty with it
        JobSupport.press(JobSupport.row(teams, R.id.recyclerview, 0));
        // The row starts the team screen with teamId and qrimg, the address of the team's code
        // picture.
        Intent des = org.robolectric.Shadows.shadowOf(teams).getNextStartedActivity();
        String teamId = des.getStringExtra("teamId");
        File code = new File(ctx.getExternalFilesDir(null), "team-code.png");
        // The code picture is saved to a file the album result can point at; REPLACE_EXISTING lets
        // a second run overwrite it.
        try (InputStream in = new URL(des.getStringExtra("qrimg")).openStream()) {
            Files.copy(in, code.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The student account is the one in use from here until as switches back to the teacher.
        String[] student = JobSupport.account(ctx);
        // Granted so the scanner screen opens without asking for the camera.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StudyTeamActivty mine = Robolectric.buildActivity(StudyTeamActivty.class).setup().get();
        JobSupport.press(mine.findViewById(R.id.tv_jointeam));
        CaptureActivity scanner = JobSupport.follow(mine, CaptureActivity.class);
        JobSupport.press(scanner.findViewById(R.id.img_xiangce));
        Intent album = org.robolectric.Shadows.shadowOf(scanner).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(scanner).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(code)));
        // Intents without a component are the album request, also recorded as a plain start, and
        // are dropped; the wait ends at the explicit intent that opens the join screen.
        JobSupport.waitUntil("the team found", () -> {
            Intent next = org.robolectric.Shadows.shadowOf(scanner).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                org.robolectric.Shadows.shadowOf(scanner).getNextStartedActivity(); // the album request itself
            }
            return next != null && next.getComponent() != null;
        });
        JoinTeamActivty join = JobSupport.follow(scanner, JoinTeamActivty.class);
        assertTrue(JobSupport.screenText(join).contains("春芽作文群"));
        JobSupport.press(join.findViewById(R.id.linear_jianru));
        JobSupport.waitUntil("joined", join::isFinishing);
        assertEquals("加入成功！", ShadowToast.getTextOfLatestToast());

        JobSupport.as(ctx, teacher);
        // Rebuilt from the same intent the list started, now as the teacher.
        StudyTeamDesActivty team = Robolectric.buildActivity(StudyTeamDesActivty.class, des).setup().get();
        JobSupport.press(team.findViewById(R.id.tv_teammember));
        StudyTeamMemberActivty members = JobSupport.follow(team, StudyTeamMemberActivty.class);
        // Two rows: the teacher and the student who joined.
        JobSupport.waitUntil("both members", () -> rows(members, R.id.recyclerview) == 2);

        JobSupport.clickText(team.getWindow().getDecorView(), "通知");
        MessageForTeamActivty notices = JobSupport.follow(team, MessageForTeamActivty.class);
        JobSupport.press(notices.findViewById(R.id.right_btn));
        TeamSendMessageActivty send = JobSupport.follow(notices, TeamSendMessageActivty.class);
        ((EditText) send.findViewById(R.id.ed_advice)).setText("周五交作文");
        ((EditText) send.findViewById(R.id.ed_phone)).setText("请大家周五前提交本周作文。");
        JobSupport.press(send.findViewById(R.id.btn_ok));
        JobSupport.waitUntil("the notice sent", () -> "发送通知成功！".equals(ShadowToast.getTextOfLatestToast()));
        JobSupport.as(ctx, student);
        // Role "3" opens the inbox as a student, who sees the notice but not the send button.
        Intent forStudent = new Intent(ctx, MessageForTeamActivty.class).putExtra("teamId", teamId).putExtra("roleId", "3");
        MessageForTeamActivty inbox = Robolectric.buildActivity(MessageForTeamActivty.class, forStudent).setup().get();
        JobSupport.waitUntil("the notice received", () -> JobSupport.screenText(inbox).contains("周五交作文"));
        assertEquals(View.GONE, inbox.findViewById(R.id.right_btn).getVisibility());

        JobSupport.as(ctx, teacher);
        JobSupport.clickText(team.getWindow().getDecorView(), "解散作文群");
        // The dissolve confirmation is found by its tv_updata_now button and confirmed.
        JobSupport.press(JobSupport.dialogWith(R.id.tv_updata_now).findViewById(R.id.tv_updata_now));
        JobSupport.waitUntil("the team dissolved", team::isFinishing);
        c.pause().resume();
        // With the only team dissolved, the list returns to its empty view.
        JobSupport.waitUntil("no team left", () -> teams.findViewById(R.id.linear_nopic).getVisibility() == View.VISIBLE);
    }

    @Test
    public void teacherAssignsAutoGradedHomework() {
        JobSupport.backend();
        String[] student = JobSupport.account(ctx);
        // The teacher is created last, and no as call follows, so the screens below are used by
        // the teacher.
        String[] teacher = JobSupport.account(ctx);
        String teamId = team(teacher, student[0]);
        StudyTeamDesActivty team = teamScreen(teamId, "1");
        JobSupport.clickText(team.getWindow().getDecorView(), "发布作业");
        CreateTeamWorkActivty form = JobSupport.follow(team, CreateTeamWorkActivty.class);
        View publish = form.findViewById(R.id.tv_createteam);
        JobSupport.press(publish);
        assertEquals("请输入作业名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_teamname)).setText("快乐的周末");
        ((EditText) form.findViewById(R.id.et_fuscore)).setText("3");
        JobSupport.press(publish);
        // A full score of 3 is refused while 50 passes.
        assertEquals("请输入有效分数", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_fuscore)).setText("50");
        ((EditText) form.findViewById(R.id.et_rollsurfacedivision)).setText("10");
        JobSupport.press(form.findViewById(R.id.tv_zuowen_type_notongbu));
        JobSupport.waitUntil("the grade and genres", () -> "五年级".contentEquals(((TextView) form.findViewById(R.id.tv_grade)).getText()));
        // The genre dialog is built from l_comtype, so it must hold entries before tv_wenti is
        // pressed.
        JobSupport.waitUntil("the genres", () -> form.l_comtype.size() > 0);
        JobSupport.press(form.findViewById(R.id.tv_wenti));
        // The genre dialog is found by its tv_type view; choosing writes the genre back into
        // tv_wenti.
        View genres = JobSupport.dialogWith(R.id.tv_type).getWindow().getDecorView();
        JobSupport.clickWhenShown(genres, "叙事记叙文");
        assertEquals("叙事记叙文", ((TextView) form.findViewById(R.id.tv_wenti)).getText().toString());
        ((EditText) form.findViewById(R.id.et_team_des)).setText("写一件周末发生的事");
        JobSupport.press(publish);
        JobSupport.waitUntil("the homework published", form::isFinishing);

        // A fresh team screen reloads the list, as the creator and then as the student.
        StudyTeamDesActivty again = teamScreen(teamId, "1");
        JobSupport.waitUntil("the homework listed", () -> rows(again, R.id.recyclerview) == 1);
        assertEquals("快乐的周末", ((TextView) JobSupport.row(again, R.id.recyclerview, 0).findViewById(R.id.tv_title)).getText().toString());
        JobSupport.as(ctx, student);
        StudyTeamDesActivty mine = teamScreen(teamId, "3");
        JobSupport.waitUntil("the homework for the student", () -> rows(mine, R.id.recyclerview) == 1);
    }

    @Test
    public void studentTypesHomeworkAndSeesItGraded() {
        JobSupport.backend();
        String[] teacher = JobSupport.account(ctx);
        String[] student = JobSupport.account(ctx);
        String teamId = team(teacher, student[0]);
        String workId = work(teacher, teamId);
        JobSupport.as(ctx, student);
        StudyTeamDesActivty team = teamScreen(teamId, "3");
        TeamWorkDesForStudentActivty work = pressHandIn(team);
        TeamDohomeworkNotongbuActivty write = JobSupport.follow(work, TeamDohomeworkNotongbuActivty.class);
        // workId is a static field on the writing screen, checked to hold the id work returned.
        assertEquals(workId, TeamDohomeworkNotongbuActivty.workId);
        JobSupport.press(write.findViewById(R.id.linear_shoudongshuru));
        // Manual input shows the FT_sxFragment page, where title and body are typed.
        View page = JobSupport.fragment(write, FT_sxFragment.class).getView();
        ((EditText) page.findViewById(R.id.et_title)).setText("快乐的周末");
        ((EditText) page.findViewById(R.id.et_comcontent)).setText(ESSAY);
        // themeid, also static, is set once the genres load; submitting before that would send no
        // genre.
        JobSupport.waitUntil("the genres", () -> !android.text.TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.themeid));
        JobSupport.press(page.findViewById(R.id.btn_updata));
        // The writing screen starts the report only after grading answers, so a started activity
        // marks it done.
        JobSupport.waitUntil("the graded essay", () -> org.robolectric.Shadows.shadowOf(write).peekNextStartedActivity() != null);
        TeamForYoudaoActivty result = JobSupport.follow(write, TeamForYoudaoActivty.class);
        JobSupport.waitUntil("the report", () -> JobSupport.screenText(result).contains("快乐的周末"));

        // the homework again: the hand-in is listed with its score, and "AI批改" is no longer offered
        JobSupport.press(JobSupport.row(team, R.id.recyclerview, 0));
        TeamWorkDesForStudentActivty done = JobSupport.follow(team, TeamWorkDesForStudentActivty.class);
        JobSupport.waitUntil("the hand-in listed", () -> rows(done, R.id.recycler_history) == 1);
        View handIn = JobSupport.row(done, R.id.recycler_history, 0);
        assertEquals("批阅中", ((TextView) handIn.findViewById(R.id.tv_status_piyue)).getText().toString());
        String score = ((TextView) handIn.findViewById(R.id.tv_score)).getText().toString();
        // The score is digits followed by "分", for example "42分".
        assertTrue(score, score.matches("\\d+分"));
        // After a hand-in under review the action button is hidden.
        assertEquals(View.GONE, done.findViewById(R.id.tv_upstatus).getVisibility());
    }

    @Test
    public void homeworkScreenRecreatedKeepsOneSetOfSteps() {
        JobSupport.backend();
        String[] teacher = JobSupport.account(ctx);
        String[] student = JobSupport.account(ctx);
        String teamId = team(teacher, student[0]);
        work(teacher, teamId);
        JobSupport.as(ctx, student);
        StudyTeamDesActivty team = teamScreen(teamId, "3");
        TeamWorkDesForStudentActivty work = pressHandIn(team);
        // The writing screen is built from the intent pressHandIn caused, so it gets the same
        // extras.
        Intent next = org.robolectric.Shadows.shadowOf(work).getNextStartedActivity();
        ActivityController<TeamDohomeworkNotongbuActivty> c = Robolectric.buildActivity(TeamDohomeworkNotongbuActivty.class, next).setup();

        // a rotation recreates the screen: the three restored steps are reused, one of them shown
        c.recreate();
        List<Fragment> steps = c.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment_content).collect(Collectors.toList());
        // All three step fragments come back after recreation and only one is visible.
        assertEquals(3, steps.size());
        assertEquals(1, steps.stream().filter(f -> !f.isHidden()).count());
    }

    @Test
    public void teacherScoresAndSendsBackTypedHomework() {
        JobSupport.backend();
        String[] teacher = JobSupport.account(ctx);
        String[] student = JobSupport.account(ctx);
        String teamId = team(teacher, student[0]);
        String workId = work(teacher, teamId);
        handIn(student, workId);

        JobSupport.as(ctx, teacher);
        // One hand-in is expected, the student's.
        LookHomeworkYoudaoActivty look = firstHandIn(teamId, 1);
        JobSupport.waitUntil("the graded essay", () -> JobSupport.screenText(look).contains("快乐的周末"));
        JobSupport.press(look.findViewById(R.id.tv_pingfen));
        EditText score = JobSupport.dialogWith(R.id.et_fenshu).findViewById(R.id.et_fenshu);
        score.setText("60");
        JobSupport.press(JobSupport.dialogWith(R.id.et_fenshu).findViewById(R.id.linear_ok));
        // 60 is above the full score of 50 set in work, so it is refused with the range in the
        // toast.
        assertEquals("请输入0-50的分数", ShadowToast.getTextOfLatestToast());
        score.setText("45");
        JobSupport.press(JobSupport.dialogWith(R.id.et_fenshu).findViewById(R.id.linear_ok));
        JobSupport.waitUntil("the score saved", () -> "评分成功".equals(ShadowToast.getTextOfLatestToast()));

        JobSupport.press(look.findViewById(R.id.tv_tuihui));
        ((EditText) JobSupport.dialogWith(R.id.et_pingyu).findViewById(R.id.et_pingyu)).setText("结尾再写具体些");
        JobSupport.press(JobSupport.dialogWith(R.id.et_pingyu).findViewById(R.id.linear_ok));
        JobSupport.waitUntil("sent back", () -> "退回成功".equals(ShadowToast.getTextOfLatestToast()));
        // the student's homework shows the hand-in sent back with the reason and the teacher's score,
        // and offers "AI批改" again
        JobSupport.as(ctx, student);
        StudyTeamDesActivty mine = teamScreen(teamId, "3");
        JobSupport.press(JobSupport.row(mine, R.id.recyclerview, 0));
        TeamWorkDesForStudentActivty back = JobSupport.follow(mine, TeamWorkDesForStudentActivty.class);
        JobSupport.waitUntil("the hand-in listed", () -> rows(back, R.id.recycler_history) == 1);
        View handIn = JobSupport.row(back, R.id.recycler_history, 0);
        assertEquals("已退回", ((TextView) handIn.findViewById(R.id.tv_status_piyue)).getText().toString());
        assertEquals("结尾再写具体些", ((TextView) handIn.findViewById(R.id.tv_tuihui_reason)).getText().toString());
        assertEquals("45分", ((TextView) handIn.findViewById(R.id.tv_score)).getText().toString());
        // After a send-back the hand-in button offers "AI批改" again.
        assertEquals("AI批改", ((TextView) back.findViewById(R.id.tv_upstatus)).getText().toString());
    }

    @Test
    public void teacherStepsToTheNextHandInAndSeesOnlyItsReport() {
        JobSupport.backend();
        String[] teacher = JobSupport.account(ctx);
        String[] first = JobSupport.account(ctx);
        String[] second = JobSupport.account(ctx);
        String teamId = team(teacher, first[0], second[0]);
        String workId = work(teacher, teamId);
        handIn(first, workId);
        handIn(second, workId);

        JobSupport.as(ctx, teacher);
        // Waits until both students' hand-ins are listed before opening the first.
        LookHomeworkYoudaoActivty look = firstHandIn(teamId, 2);
        JobSupport.waitUntil("the first report", () -> !corrections(look).isEmpty());
        // The first report's section is kept so the wait below can tell when a different one
        // appears.
        Fragment shown = corrections(look).get(0);
        // the next hand-in's report replaces the first one's sections instead of stacking below them
        JobSupport.press(look.findViewById(R.id.tv_down));
        JobSupport.waitUntil("the second report", () -> corrections(look).stream().anyMatch(f -> f != shown));
        // Exactly one section is left, so the first report's was replaced, not left beside the new
        // one.
        assertEquals(1, corrections(look).size());
    }

    /** A school homework's upload that the service refuses is reported as failed, and the screen stays open. */
    @Test
    public void refusedHomeworkUploadIsNotShownAsDone() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        // The homework is opened with a fixed assignment id and description; the backend refuses
        // the upload.
        Intent i = new Intent(ctx, HomeworkDesActivty.class).putExtra("assignmentId", "1").putExtra("describes", "快乐的周末");
        HomeworkDesActivty homework = Robolectric.buildActivity(HomeworkDesActivty.class, i).setup().get();
        JobSupport.networkDone("the homework");
        JobSupport.press(homework.findViewById(R.id.tv_uphomework));
        JobSupport.networkDone("the upload");
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // The screen stays open for another try.
        assertFalse(homework.isFinishing());
    }

    /** Opening a school homework starts no camera: a photo is taken only from a question's picker. */
    @Test
    public void homeworkOpensWithoutTheCamera() {
        JobSupport.backend();
        JobSupport.loginNewUser(ctx);
        // Granted first, so a camera started on open would not be held back by a permission
        // request and would show up below.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent i = new Intent(ctx, HomeworkDesActivty.class).putExtra("assignmentId", "1").putExtra("describes", "快乐的周末");
        HomeworkDesActivty homework = Robolectric.buildActivity(HomeworkDesActivty.class, i).setup().get();
        JobSupport.networkDone("the homework");
        assertNull("no camera started", org.robolectric.Shadows.shadowOf(homework).peekNextStartedActivity());
    }

    /** A team administrator opens a graded hand-in: the report screens offer no grading or returning (the owner's, role 1). */
    @Test
    public void administratorSeesNoGradeOrReturnButtons() {
        JobSupport.backend();
        String[] teacher = JobSupport.account(ctx);
        String[] admin = JobSupport.account(ctx);
        String[] student = JobSupport.account(ctx);
        String teamId = team(teacher, admin[0], student[0]);
        // The teacher makes the first member an administrator, role "2", using the second element
        // of that account's array as the member id.
        data(JobSupport.call(f -> OkHttptool.updaterole(teacher[0], teamId, admin[1], "2", JobSupport.custom(f))));
        handIn(student, work(teacher, teamId));

        JobSupport.as(ctx, admin);
        StudyTeamDesActivty team = teamScreen(teamId, "2");
        JobSupport.press(JobSupport.row(team, R.id.recyclerview, 0));
        TeamWorkDesActivty review = JobSupport.follow(team, TeamWorkDesActivty.class);
        JobSupport.waitUntil("the hand-in", () -> rows(review, R.id.recyclerview_piyue) == 1);
        JobSupport.press(JobSupport.row(review, R.id.recyclerview_piyue, 0));
        Intent open = org.robolectric.Shadows.shadowOf(review).getNextStartedActivity();
        // The same hand-in intent is retargeted to each of the three report screens, and each must
        // hide both grading buttons for role "2".
        for (Class<? extends Activity> screen : List.of(LookHomeworkYoudaoActivty.class, LookHomeworkEnglishActivty.class,
                LookHomeworkCewenwangActivty.class)) {
            Activity look = Robolectric.buildActivity(screen, new Intent(open).setClass(ctx, screen)).setup().get();
            assertEquals(screen.getSimpleName(), View.GONE, look.findViewById(R.id.tv_pingfen).getVisibility());
            assertEquals(screen.getSimpleName(), View.GONE, look.findViewById(R.id.tv_tuihui).getVisibility());
        }
    }

    /** "清空" on the teacher's upload for members, in a team with no student yet: nothing to clear, the screen stays. */
    @Test
    public void clearingUploadForNoStudentKeepsTheScreen() {
        JobSupport.backend();
        String[] teacher = JobSupport.account(ctx);
        // No students are passed, so the team holds only the teacher.
        String teamId = team(teacher);
        work(teacher, teamId);
        TeamWorkUphomeworkForStudentsActivty upload = Robolectric.buildActivity(TeamWorkUphomeworkForStudentsActivty.class,
                uploadForStudents(teamId)).setup().get();
        JobSupport.networkDone("the student list");
        JobSupport.press(upload.findViewById(R.id.tv_clear));
        // With no student to clear, pressing "清空" must leave the screen open.
        assertFalse(upload.isFinishing());
    }

    /** The teacher hands a student's earlier photo in for AI grading, and the photo can't be fetched: the teacher is told. */
    @Test
    public void unfetchablePhotoOfUploadForStudentIsReported() {
        JobSupport.backend();
        String[] teacher = JobSupport.account(ctx);
        String teamId = team(teacher);
        work(teacher, teamId);
        Intent open = uploadForStudents(teamId);
        JobSupport.withAnswers(r -> { // the student list, with the student's earlier photo
            // Only the student list is answered; everything else, including the photo, gets 404.
            if (!r.getPath().startsWith("/app/team/getTeamUsersByWorkId")) {
                return new MockResponse().setResponseCode(404);
            }
            JsonObject student = new JsonObject();
            student.addProperty("nickName", "小明");
            student.addProperty("roleId", "3");
            student.addProperty("appUserId", "7");
            // imgUrl is a JSON array written as a string, holding one address on the same server,
            // which the handler above answers with 404.
            student.addProperty("imgUrl", "[\"" + r.getRequestUrl().resolve("/files/gone.png") + "\"]"); // answered 404
            return new MockResponse().setBody("{\"status\":0,\"msg\":\"\",\"data\":[" + student + "]}");
        }, () -> {
            TeamWorkUphomeworkForStudentsActivty upload = Robolectric.buildActivity(TeamWorkUphomeworkForStudentsActivty.class, open).setup().get();
            JobSupport.networkDone("the student list");
            JobSupport.press(upload.findViewById(R.id.tv_updata));
            JobSupport.networkDone("the photo");
            // The failed download ends in a toast instead of a silent stop.
            assertEquals("图片下载失败，请重试", ShadowToast.getTextOfLatestToast());
        });
    }

    /** The teacher's "上传群员作业" on the team's first homework: the screen it starts, not yet opened. */
    private Intent uploadForStudents(String teamId) {
        // The teacher's view, role "1"; the first row is the homework work created.
        StudyTeamDesActivty team = teamScreen(teamId, "1");
        JobSupport.press(JobSupport.row(team, R.id.recyclerview, 0));
        TeamWorkDesActivty review = JobSupport.follow(team, TeamWorkDesActivty.class);
        JobSupport.networkDone("the homework");
        JobSupport.press(review.findViewById(R.id.tv_uphomeworkforstudent));
        // The started intent is returned unopened so each test can build the screen inside its own
        // server setup.
        return org.robolectric.Shadows.shadowOf(review).getNextStartedActivity();
    }

    /** The teacher's view: the team's first homework, once it lists the hand-ins, opened at the first one. */
    private LookHomeworkYoudaoActivty firstHandIn(String teamId, int handIns) {
        StudyTeamDesActivty team = teamScreen(teamId, "1");
        JobSupport.press(JobSupport.row(team, R.id.recyclerview, 0));
        TeamWorkDesActivty review = JobSupport.follow(team, TeamWorkDesActivty.class);
        // Waits until exactly the expected number of hand-ins is listed, so the first row is not
        // opened early.
        JobSupport.waitUntil(handIns + " hand-ins", () -> rows(review, R.id.recyclerview_piyue) == handIns);
        JobSupport.press(JobSupport.row(review, R.id.recyclerview_piyue, 0));
        return JobSupport.follow(review, LookHomeworkYoudaoActivty.class);
    }

    /** The word-and-sentence sections the report screen holds. */
    private static List<Fragment> corrections(LookHomeworkYoudaoActivty look) {
        // Fragments placed in R.id.fragment_zicijupigai; a report that stacks instead of replacing
        // would show more than one.
        return look.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment_zicijupigai).collect(Collectors.toList());
    }

    /** The team's first homework opened from the team screen, and its hand-in button pressed. */
    private static TeamWorkDesForStudentActivty pressHandIn(StudyTeamDesActivty team) {
        JobSupport.press(JobSupport.row(team, R.id.recyclerview, 0));
        TeamWorkDesForStudentActivty work = JobSupport.follow(team, TeamWorkDesForStudentActivty.class);
        TextView action = work.findViewById(R.id.tv_upstatus);
        // The button reads "提交作业" before any hand-in and "AI批改" after a send-back; either one is
        // pressed.
        JobSupport.waitUntil("the hand-in button", () -> action.getText().toString().contains("提交作业")
                || "AI批改".contentEquals(action.getText()));
        JobSupport.press(action);
        return work;
    }

    /** A team homework's graded result (channel 9) whose answer has no original text still opens with its grading. */
    @Test
    public void homeworkResultWithoutOriginalTextOpens() {
        JobSupport.backend();
        // assessAnswerWithoutText builds a grading answer for id 900004 with no original text, and
        // withAnswer serves it for /assess/result.
        String answer = JobSupport.assessAnswerWithoutText(JobSupport.loginNewUser(ctx), "900004");
        JobSupport.withAnswer("/assess/result", answer, () -> {
            TeamForYoudaoForHistoryNoTongbuActivty result = Robolectric.buildActivity(TeamForYoudaoForHistoryNoTongbuActivty.class,
                    new Intent(ctx, TeamForYoudaoForHistoryNoTongbuActivty.class).putExtra("zuowenid", "900004").putExtra("score", "40")
                            .putExtra("fullscore", "50").putExtra("channel", "9")).setup().get();
            // The newlines around the title require it as a whole line of the screen text, not
            // part of a longer one.
            JobSupport.waitUntil("the result", () -> JobSupport.screenText(result).contains("\n读书的乐趣\n"));
        });
    }
}

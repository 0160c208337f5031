/*
 * Shows one of three pages under a tab row and mirrors a static flag onto the certification entry.
 * The flag and the weak reference are shared by all instances: setmingshirenzhengshow may be
 * called from any thread, stores the flag, and updates the screen that is open, while a screen
 * opened later reads the flag in setDate. setDate needs the views that initViews has already
 * looked up, because both showmingshirenzheng and showtab use them.
 */
package com.sylenex.mqtt.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sylenex.mqtt.fragment.ReservationForTeacherAllFragment;
import com.sylenex.mqtt.fragment.ReservationFragment;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.FamousteachercertificationActivity;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.TeacherOneOnOneFragment;

import java.lang.ref.WeakReference;

/**
 * 老师学生空间 (opened from the old home page): hosts the three reservation pages under a tab row,
 * the famous teachers to book (TeacherOneOnOneFragment), the student's reservations
 * (ReservationFragment) and the teacher's side (ReservationForTeacherAllFragment). Each page has
 * its own header. The teacher page reports through {@link #setmingshirenzhengshow} whether the
 * famous-teacher certification entry (tv_mingshirenzheng) is shown: it is hidden once certified.
 */
public class TeacherStudentSpaceActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so the value outlives any single screen. It is false until some page reports
     * otherwise, which keeps the entry hidden by default.
     */
    private static boolean mingshirenzhengshow = false;
    /**
     * Points to the most recently initialised screen. The weak reference does not keep a finished
     * activity alive.
     */
    private static WeakReference<TeacherStudentSpaceActivty> current;

    private TextView tv_tab_mingshi, tv_tab_yuyue, tv_tab_teacher, tv_mingshirenzheng;
    private final Fragment[] fragments = new Fragment[3];
    /**
     * -1 means no tab is shown yet, so the first showtab(0) is not cut short by the same-index
     * check.
     */
    private int currentindex = -1;

    /**
     * Shows or hides the certification entry of the open space page (and of the next one).
     */
    public static void setmingshirenzhengshow(boolean show) {
        mingshirenzhengshow = show;
        // When no screen is open, only the flag is stored, and the next screen applies it in
        // setDate.
        final TeacherStudentSpaceActivty activity = current == null ? null : current.get();
        if (activity != null) {
            // The caller may be on a background thread, so the view is changed on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showmingshirenzheng();
                }
            });
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_teacherstudentspace;
    }

    @Override
    protected void initViews() {
        current = new WeakReference<>(this);
        tv_tab_mingshi = findViewById(R.id.tv_tab_mingshi);
        tv_tab_yuyue = findViewById(R.id.tv_tab_yuyue);
        tv_tab_teacher = findViewById(R.id.tv_tab_teacher);
        tv_mingshirenzheng = findViewById(R.id.tv_mingshirenzheng);
        tv_tab_mingshi.setOnClickListener(this);
        tv_tab_yuyue.setOnClickListener(this);
        tv_tab_teacher.setOnClickListener(this);
        tv_mingshirenzheng.setOnClickListener(this);
    }

    @Override
    protected void setDate() {
        showmingshirenzheng();
        showtab(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_tab_mingshi) {
            showtab(0);
        } else if (id == R.id.tv_tab_yuyue) {
            showtab(1);
        } else if (id == R.id.tv_tab_teacher) {
            showtab(2);
        } else if (id == R.id.tv_mingshirenzheng) {
            startActivity(new Intent(this, FamousteachercertificationActivity.class));
        }
    }

    void showmingshirenzheng() {
        // GONE rather than INVISIBLE, so the hidden entry takes no space.
        tv_mingshirenzheng.setVisibility(mingshirenzhengshow ? View.VISIBLE : View.GONE);
    }

    /**
     * Pages are created on first use and then only hidden and shown, so each keeps its state.
     */
    private void showtab(int index) {
        // Tapping the tab that is already shown does nothing and commits no empty transaction.
        if (index == currentindex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentindex >= 0 && fragments[currentindex] != null) {
            transaction.hide(fragments[currentindex]);
        }
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                // After the activity is recreated, the FragmentManager has already restored pages
                // under the tags "tab0".."tab2". Finding them by tag reuses them instead of adding
                // them a second time.
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            // Every page except the chosen one is hidden, because restored pages may all be
            // visible at once.
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            if (index == 0) {
                fragments[index] = new TeacherOneOnOneFragment();
            } else if (index == 1) {
                fragments[index] = new ReservationFragment();
            } else {
                fragments[index] = new ReservationForTeacherAllFragment();
            }
            // The tag matches the findFragmentByTag lookup above.
            transaction.add(R.id.container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // The commit is queued, but currentindex and the tab colours change at once.
        transaction.commit();
        currentindex = index;
        TextView[] tabs = {tv_tab_mingshi, tv_tab_yuyue, tv_tab_teacher};
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab is drawn purple and the others grey.
            tabs[i].setTextColor(i == index ? Color.parseColor("#FF6F49FA") : Color.parseColor("#FF666666"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reference is cleared only if it still points here, so an older screen destroyed late
        // does not clear the reference to a newer one.
        if (current != null && current.get() == this) {
            current = null;
        }
    }
}

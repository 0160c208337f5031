/*
 * Hosts the main screen: a bottom radio group switches between three fragments in one container,
 * and two extra buttons open the Chinese and English composition screens. The fragments are
 * created once in initdata, and only the first is added at start. The others are added the first
 * time they are chosen and are hidden and shown after that, so each keeps its state. The back key
 * is taken over so the app exits only on a second press within two seconds.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.MainHomeFragment;
import com.sylenex.nhstudent.fragment.MainPersonFragment;
import com.sylenex.nhstudent.fragment.MainWrongBookFragment;

/**
 * home主页
 */
public class MainActivty extends BaseActivity implements View.OnClickListener{
    RadioGroup mRgBottomMenu;
    Fragment[] mFragments;
    private static boolean isExit;
    private long mExitTime;
    /**
     * Index into mFragments of the fragment now shown; it starts at 0, which matches the fragment
     * added first in initdata.
     */
    private int currentIndex;
    public static final int INT_SCHOOL_SUBJECT = 0;
    public static final int INT_EXIT_APP = 10;
    String[] str_subject;
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_SCHOOL_SUBJECT:
                    break;

            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        mRgBottomMenu = (RadioGroup)findViewById(R.id.rg_bottom_menu);
        rb_englishcomposition = (RadioButton) findViewById(R.id.rb_englishcomposition);
        rb_chinesecomposition = (RadioButton) findViewById(R.id.rb_chinesecomposition);
    }

    @Override
    protected void setDate() {
        initclick();
        initdata();
    }

    private void initclick() {
        rb_englishcomposition.setOnClickListener(this);
        rb_chinesecomposition.setOnClickListener(this);
    }

    private void initdata() {
        mFragments = new Fragment[]{new MainHomeFragment(), new MainWrongBookFragment(), new MainPersonFragment()};
        // Only the home fragment is added here; setIndexSelected adds the others on first use.
        getSupportFragmentManager().beginTransaction().add(R.id.main_content, mFragments[0]).commit();
        mRgBottomMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_exam_paper:
                        setIndexSelected(0);
                        break;
                    case R.id.rb_wrong_book:
                        setIndexSelected(1);
                        break;
                    case R.id.rb_person:
                        setIndexSelected(2);
                        break;
                }
            }
        });
    }
    private RadioButton rb_chinesecomposition,rb_englishcomposition;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_chinesecomposition:


                Intent intent = new Intent();
                intent.setClass(MainActivty.this,ChineseCompositionActivty.class);
                startActivity(intent);
                break;
            case R.id.rb_englishcomposition:
                Intent intent2 = new Intent();
                intent2.setClass(MainActivty.this,EnglishCompositionActivty.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }
    private void setIndexSelected(int index) {
        // Re-selecting the visible tab does nothing.
        if (currentIndex == index) {
            return;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //hide当前页面
        ft.hide(mFragments[currentIndex]);
        //如果fragment还没有被添加，先添加
        if (!mFragments[index].isAdded()) {
            // Example: the first switch from 0 to 2 hides fragment 0 and adds fragment 2. A later
            // switch back hides 2 and just shows 0, since it is already added.
            ft.add(R.id.main_content, mFragments[index]).show(mFragments[index]);
        } else {
            //show即将要展示的fragment
            ft.show(mFragments[index]);
        }

        ft.commit();

        // Recorded so that the next call hides the fragment now on screen.
        currentIndex = index;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press counts, so holding the key does not count as two
        // presses. Returning true consumes the key so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { //代表手机上按下返回键
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // mExitTime starts at 0, so the first press always shows the hint. For example, a press at
        // t and another at t+1500 ms exits, while a second press at t+2500 ms only shows the hint
        // again and restarts the window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
            // System.exit(0) ends the whole process after this activity is finished.
            System.exit(0);
        }
    }
}

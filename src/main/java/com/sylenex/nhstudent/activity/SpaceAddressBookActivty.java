package com.sylenex.nhstudent.activity;

import com.sylenex.mqtt.fragment.SpaceaddressbookFragment;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;

/**
 * 通讯录: hosts SpaceaddressbookFragment (friends, new friends, my groups), which brings its own
 * header and back button. Opened from the chat tab; it takes no extras.
 */
public class SpaceAddressBookActivty extends BaseActivity {

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_spaceaddressbook;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void setDate() {
        // After recreation, the fragment manager restores the fragment itself. Adding only into an
        // empty container avoids a second copy on top.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new SpaceaddressbookFragment())
                    .commit();
        }
    }
}

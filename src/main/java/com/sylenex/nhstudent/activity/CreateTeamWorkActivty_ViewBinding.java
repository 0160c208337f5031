/*
 * Binds two views of CreateTeamWorkActivty's layout into its fields and clears them again on
 * unbind, following the ButterKnife binding pattern.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class CreateTeamWorkActivty_ViewBinding implements Unbinder {
    private CreateTeamWorkActivty target;

    public CreateTeamWorkActivty_ViewBinding(CreateTeamWorkActivty target) {
        // With no explicit source view, the ids are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public CreateTeamWorkActivty_ViewBinding(CreateTeamWorkActivty target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or has another type; the quoted text
        // names the field in that error.
        target.linear_zuoye_score = Utils.findRequiredViewAsType(source, R.id.linear_zuoye_score, "field 'linear_zuoye_score'", LinearLayout.class);
        target.et_zuoye_fullscore = Utils.findRequiredViewAsType(source, R.id.et_zuoye_fullscore, "field 'et_zuoye_fullscore'", EditText.class);
    }

    @Override
    public void unbind() {
        CreateTeamWorkActivty target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linear_zuoye_score = null;
        target.et_zuoye_fullscore = null;
    }
}

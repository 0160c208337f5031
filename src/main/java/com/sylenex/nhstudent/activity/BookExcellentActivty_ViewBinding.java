/*
 * Binds the activity's five @BindView fields to their views by id through Butter Knife's Utils,
 * and unbind sets them back to null.
 */
package com.sylenex.nhstudent.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylenex.nhstudent.R;

public class BookExcellentActivty_ViewBinding implements Unbinder {
    private BookExcellentActivty target;

    /**
     * The activity's decor view is used as the root for every lookup.
     */
    public BookExcellentActivty_ViewBinding(BookExcellentActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookExcellentActivty_ViewBinding(BookExcellentActivty target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is of the wrong type;
        // the quoted text names the field in that error.
        target.linear_selectgrade = Utils.findRequiredViewAsType(source, R.id.linear_selectgrade, "field 'linear_selectgrade'", LinearLayout.class);
        target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
        target.linear_novip = Utils.findRequiredViewAsType(source, R.id.linear_novip, "field 'linear_novip'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.linear_null = Utils.findRequiredViewAsType(source, R.id.linear_null, "field 'linear_null'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BookExcellentActivty target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.linear_selectgrade = null;
        target.tv_grade = null;
        target.linear_novip = null;
        target.mRecyclerView = null;
        target.linear_null = null;
    }
}

package com.sylenex.nhstudent.activity;

import android.widget.TextView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.fragment.AiwendaFragment;

/**
 * AI问答: hosts AiwendaFragment (ask a question, the "processing" and "answered" lists) under a
 * plain header. Opened from the teacher one-on-one page; it takes no extras.
 */
public class AiwendaActivty extends BaseActivity {

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_aiwenda;
    }

    @Override
    protected void initViews() {
        // The header is optional in this layout, so the title is set only when it is there.
        TextView textView_title = findViewById(R.id.textView_title);
        if (textView_title != null) {
            textView_title.setText("AI问答");
        }
    }

    @Override
    protected void setDate() {
        // Adds the fragment only when the container is empty. After a recreation such as rotation,
        // the restored fragment stays instead of a second new one replacing it.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new AiwendaFragment())
                    .commit();
        }
    }
}

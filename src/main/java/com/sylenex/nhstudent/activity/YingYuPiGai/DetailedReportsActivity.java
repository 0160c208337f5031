/*
 * Shows an English essay correction report built from the intent extras. start packs the essay
 * text, grade name, correction id and the serialized result through buildIntent. setDate unpacks
 * them into fields and calls showreport. showreport fills in the grade, the score, the part-score
 * rows, the advice and the essay, then adds one row per sentence through showsentences. Rows are
 * inflated from small layouts and appended by addrow, and the protected methods let a subclass
 * reuse the keys and extend the report.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.NoteCheckTextEntity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 详细报告 of an English correction: the grade, the total score, the four part scores and counts
 * (one revise_details_bottom_item row each), the essay advice, the essay as shown on the report
 * (with the corrections applied there), and the feedback of every sentence (one
 * item_layout_englishdetail row each). Opened from ReportActivity / ReportSeniorActivity with
 * {@link #start}.
 */
public class DetailedReportsActivity extends BaseActivity {

    /**
     * Extra keys shared with the subclass through buildIntent; writing and reading must use the
     * same names.
     */
    protected static final String EXTRA_TEXT = "text";
    protected static final String EXTRA_GRADE = "grade";
    protected static final String EXTRA_ID = "id";
    protected static final String EXTRA_MSG = "msg";

    protected TextView tv_detailed_grade;
    protected TextView tv_detailed_score;
    protected LinearLayout ll_detailed_major;
    protected TextView tv_detailed_advice;
    protected TextView tv_detailed_content;
    protected LinearLayout ll_detailed_sents;
    /**
     * Container for extra report rows; this class only clears and hides it, so it stays empty
     * unless a subclass fills it.
     */
    protected LinearLayout ll_detailed_report;

    protected String text = "";
    protected String grade = "";
    protected int id;
    /**
     * Null when the extra is missing; showreport then shows only the grade, the essay and the
     * "暂无报告" note.
     */
    protected NoteCheckTextEntity entity;

    /**
     * @param text   the essay as shown on the report
     * @param grade  the grade name
     * @param id     the correction id (0 when the caller has none)
     * @param entity the correction result
     */
    public static void start(Context context, String text, String grade, int id, NoteCheckTextEntity entity) {
        context.startActivity(buildIntent(context, DetailedReportsActivity.class, text, grade, id, entity));
    }

    /**
     * Taking the target class lets the senior report reuse the same extras and keys.
     */
    protected static Intent buildIntent(Context context, Class<?> cls, String text, String grade, int id, NoteCheckTextEntity entity) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(EXTRA_GRADE, grade);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_MSG, entity);
        return intent;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_detailed_reports;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF4971FF"));
        tv_detailed_grade = findViewById(R.id.tv_detailed_grade);
        tv_detailed_score = findViewById(R.id.tv_detailed_score);
        ll_detailed_major = findViewById(R.id.ll_detailed_major);
        tv_detailed_advice = findViewById(R.id.tv_detailed_advice);
        tv_detailed_content = findViewById(R.id.tv_detailed_content);
        ll_detailed_sents = findViewById(R.id.ll_detailed_sents);
        ll_detailed_report = findViewById(R.id.ll_detailed_report);
    }

    @Override
    protected void setDate() {
        setHeadTitle("详细报告");
        setBackShow(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            text = bundle.getString(EXTRA_TEXT, "");
            grade = bundle.getString(EXTRA_GRADE, "");
            id = bundle.getInt(EXTRA_ID, 0);
            // Read back as a Serializable, the same way buildIntent stored it.
            entity = (NoteCheckTextEntity) bundle.getSerializable(EXTRA_MSG);
        }
        showreport();
    }

    protected void showreport() {
        tv_detailed_grade.setText("年级：" + (TextUtils.isEmpty(grade) ? "--" : grade));
        NoteCheckTextEntity.ResultBean result = entity == null ? null : entity.getResult();
        // An empty essay text falls back to the result's raw essay, so callers with no text still
        // show the essay.
        if (TextUtils.isEmpty(text) && result != null && result.getRawEssay() != null) {
            text = result.getRawEssay();
        }
        tv_detailed_content.setText(text);
        // The containers are cleared first, so a repeated call does not stack duplicate rows.
        ll_detailed_major.removeAllViews();
        ll_detailed_sents.removeAllViews();
        ll_detailed_report.setVisibility(View.GONE);
        if (result == null) {
            tv_detailed_score.setText("暂无报告");
            tv_detailed_advice.setText("");
            return;
        }
        // Up to two decimals with no trailing zeros: 12.5 shows as "12.5", 13.0 as "13" and 7.456
        // as "7.46".
        DecimalFormat df = new DecimalFormat("0.##");
        tv_detailed_score.setText("总分：" + df.format(result.getTotalScore()) + "/" + df.format(result.getFullScore()) + "分");
        NoteCheckTextEntity.ResultBean.MajorScoreBean major = result.getMajorScore();
        // The part scores appear only when present; the three count rows below are added whenever
        // a result exists.
        if (major != null) {
            addrow(ll_detailed_major, "词汇", df.format(major.getWordScore()));
            addrow(ll_detailed_major, "语法", df.format(major.getGrammarScore()));
            addrow(ll_detailed_major, "结构", df.format(major.getStructureScore()));
            addrow(ll_detailed_major, "内容", df.format(major.getTopicScore()));
        }
        addrow(ll_detailed_major, "单词数", result.getWordNum() + "");
        addrow(ll_detailed_major, "句子数", result.getSentNum() + "");
        addrow(ll_detailed_major, "段落数", result.getParaNum() + "");
        String advice = result.getEssayAdvice();
        // The essay advice is preferred; when it is empty, the total evaluation is shown instead.
        if (TextUtils.isEmpty(advice)) {
            advice = result.getTotalEvaluation();
        }
        tv_detailed_advice.setText(TextUtils.isEmpty(advice) ? "" : advice);
        showsentences(result);
    }

    /**
     * One row per sentence: the sentence, its corrected form when it differs, and its feedback.
     */
    private void showsentences(NoteCheckTextEntity.ResultBean result) {
        // Without sentence feedback, the sentence list stays empty.
        if (result.getEssayFeedback() == null || result.getEssayFeedback().getSentsFeedback() == null) {
            return;
        }
        List<NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean> sents = result.getEssayFeedback().getSentsFeedback();
        for (int i = 0; i < sents.size(); i++) {
            NoteCheckTextEntity.ResultBean.EssayFeedbackBean.SentsFeedbackBean sent = sents.get(i);
            StringBuilder sb = new StringBuilder();
            sb.append(i + 1).append(". ").append(sent.getRawSent() == null ? "" : sent.getRawSent());
            // The correction appears only when it differs from the raw sentence. Sentence 2 with a
            // change and feedback reads "2. raw", then "修改：corrected", then "点评：feedback", each on
            // its own line.
            if (!TextUtils.isEmpty(sent.getCorrectedSent()) && !sent.getCorrectedSent().equals(sent.getRawSent())) {
                sb.append("\n修改：").append(sent.getCorrectedSent());
            }
            if (!TextUtils.isEmpty(sent.getSentFeedback())) {
                sb.append("\n点评：").append(sent.getSentFeedback());
            }
            View row = View.inflate(this, R.layout.item_layout_englishdetail, null);
            ((TextView) row.findViewById(R.id.tv_text_detail)).setText(sb.toString());
            ll_detailed_sents.addView(row);
        }
    }

    /**
     * Inflates one label/value row and appends it to parent; it serves both the part scores here
     * and the subclass's report rows.
     */
    protected void addrow(LinearLayout parent, String left, String right) {
        View row = View.inflate(this, R.layout.revise_details_bottom_item, null);
        ((TextView) row.findViewById(R.id.tv_left)).setText(left);
        ((TextView) row.findViewById(R.id.tv_right)).setText(right);
        parent.addView(row);
    }
}

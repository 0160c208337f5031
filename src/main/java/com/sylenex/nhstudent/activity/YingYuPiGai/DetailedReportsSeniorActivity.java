/*
 * Extends the correction report with the senior grader's essay report. start opens this class with
 * the same extras. showreport first runs the base report, which clears and hides
 * ll_detailed_report. It then refills that container with advice texts and numeric rows and makes
 * it visible once rows exist. addtext adds an advice row only when the advice is non-empty.
 */
package com.sylenex.nhstudent.activity.YingYuPiGai;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sylenex.nhstudent.bean.NoteCheckTextEntity;

import java.text.DecimalFormat;

/**
 * 详细报告 of a senior (channel "11") or team-homework English correction: everything
 * DetailedReportsActivity shows, plus the essay report of the senior grader (word, grammar and
 * structure advice, sentence lengths and complexity, vocabulary levels, frequent errors) as
 * label/value rows.
 */
public class DetailedReportsSeniorActivity extends DetailedReportsActivity {

    public static void start(Context context, String text, String grade, int id, NoteCheckTextEntity entity) {
        context.startActivity(buildIntent(context, DetailedReportsSeniorActivity.class, text, grade, id, entity));
    }

    @Override
    protected void showreport() {
        // The base call must run first, since it fills the shared views and hides the container
        // that this method then fills.
        super.showreport();
        NoteCheckTextEntity.ResultBean result = entity == null ? null : entity.getResult();
        // Without an essay report, the container stays hidden as the base class left it.
        if (result == null || result.getEssayReport() == null) {
            return;
        }
        NoteCheckTextEntity.ResultBean.EssayReportBean report = result.getEssayReport();
        DecimalFormat df = new DecimalFormat("0.##");
        ll_detailed_report.removeAllViews();
        NoteCheckTextEntity.ResultBean.EssayReportBean.MajorScore major = report.getMajorScore();
        if (major != null) {
            addtext("词汇", major.getWordAdvice());
            addtext("语法", major.getGrammarAdvice());
            addtext("结构", major.getStructureAdvice());
        }
        if (report.getGrammarErrorAdvice() != null) {
            addtext("语法错误", report.getGrammarErrorAdvice().getAdvice());
        }
        // Numeric rows are added whenever a report exists, while advice rows are skipped when they
        // are empty.
        addrow(ll_detailed_report, "语法错误数", report.getGrammarErrorNum() + "");
        addrow(ll_detailed_report, "平均句长", df.format(report.getAvgSentLen()));
        addtext("句长", report.getAvgSentLenAdvice());
        addrow(ll_detailed_report, "平均词长", df.format(report.getAvgWordLen()));
        addtext("词长", report.getAvgWordLenAdvice());
        if (report.getSentComplexInfo() != null) {
            NoteCheckTextEntity.ResultBean.EssayReportBean.SentComplexInfo complex = report.getSentComplexInfo();
            // Shown as the simple count over the complex count, such as "8/3".
            addrow(ll_detailed_report, "简单句/复杂句", complex.getSimpleSentNum() + "/" + complex.getComplexSentNum());
            addtext("句式", complex.getSentenceStructureAdvice());
        }
        if (report.getLexicalDistribution() != null) {
            NoteCheckTextEntity.ResultBean.EssayReportBean.LexicalDistribution lexical = report.getLexicalDistribution();
            addrow(ll_detailed_report, "小学词汇", lexical.getPrimaryWordNum() + "");
            addrow(ll_detailed_report, "初中词汇", lexical.getJuniorWordNum() + "");
            addrow(ll_detailed_report, "高中词汇", lexical.getSeniorWordNum() + "");
            addrow(ll_detailed_report, "四级词汇", lexical.getCet4WordNum() + "");
            addrow(ll_detailed_report, "六级词汇", lexical.getCet6WordNum() + "");
            addtext("词汇分布", lexical.getAdvice());
        }
        if (report.getHighFreqErrors() != null) {
            for (NoteCheckTextEntity.ResultBean.EssayReportBean.HighFreqErrors error : report.getHighFreqErrors()) {
                // One row per frequent error with its count; a count of 4 shows as "4次".
                addrow(ll_detailed_report, error.getName(), error.getCount() + "次");
            }
        }
        // The count rows above are added without conditions, so every non-null report ends up
        // visible.
        ll_detailed_report.setVisibility(ll_detailed_report.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void addtext(String left, String advice) {
        // Empty advice adds no row, so missing texts leave no blank labels.
        if (!TextUtils.isEmpty(advice)) {
            addrow(ll_detailed_report, left, advice);
        }
    }
}

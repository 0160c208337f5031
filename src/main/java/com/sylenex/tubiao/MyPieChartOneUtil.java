/*
 * Draws a given PieChart as two slices for two counts and labels each slice with its count and
 * share of the total. showmybarchart applies the chart-wide styling and then sets the centre text,
 * which is the total or an empty string when both counts are zero. Only when a count is non-zero
 * does it call setpiedateinfo to build entries, colours and a label formatter, bind them and
 * request a redraw. A 500 ms X animation is started in every case. With no data bound, the chart
 * shows its no-data text.
 */
package com.sylenex.tubiao;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MathUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPieChartOneUtil{

    /**
     * Slice counts; the total of the two also drives the centre text.
     */
    int paoticount;
    int qieticount;
    String paotiRate;
    PieChart pieChart;

    /**
     * Stores references only; call showmybarchart to draw.
     */
    public MyPieChartOneUtil(PieChart pieChart, int paoticount, int qieticount, String paotiRate) {
        this.pieChart = pieChart;
        this.paoticount = paoticount;
        this.qieticount = qieticount;
        this.paotiRate = paotiRate;
    }

    public void showmybarchart() {
        // The large horizontal offsets keep room for the outside labels and their leader lines.
        pieChart.setExtraOffsets(50.f, 5.f, 50.f, 5.f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        //设置pieChart图表无数据时显示的文字
        pieChart.setNoDataText("暂无数据");
//为pieChart设置text颜色
        pieChart.setNoDataTextColor(Color.parseColor("#FF222222"));

        //中间文字
        if (paoticount == 0 && qieticount == 0) {
            // An empty centre avoids showing a total of 0 when both counts are zero.
            pieChart.setCenterText("");
        } else {
            pieChart.setCenterText(generateCenterSpannableText());
        }

        //设置旋转角度是否可以手动操作
        pieChart.setRotationEnabled(true);

        //设置点击时 通过笔触加亮
        pieChart.setHighlightPerTapEnabled(true);

        //中心text大小
        pieChart.setCenterTextSize(12f);
        //是否绘画中心园text
        pieChart.setDrawCenterText(true);
        //设置第一次摆放的角度(开始罗列的方位值)
        pieChart.setRotationAngle(0);

        pieChart.setTransparentCircleRadius(60f);
        //设置可以绘画中间园
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        //设置与上面的颜色一样
        pieChart.setTransparentCircleColor(Color.WHITE);
        //设置透明度
        pieChart.setTransparentCircleAlpha(255);
        //设置是否使用百分比作为单位
        pieChart.setUsePercentValues(false);
        //描叙
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);


        // This guard keeps setpiedateinfo from dividing by a zero total. If it is skipped, no data
        // is set and the no-data text appears.
        if (paoticount !=0 || qieticount !=0)
        setpiedateinfo();

        //设置x轴的动画
        pieChart.animateX(500, Easing.EaseInOutQuad);

    }

    private void setpiedateinfo() {
        List<PieEntry> entries = new ArrayList<>();


        // max is at least 1 here because of the guard in showmybarchart.
        int max = paoticount + qieticount;
        // Each count goes to MathUtils.chufadiv with the total and 2, and the result times 100
        // becomes the slice value.
        float f_pao = MathUtils.chufadiv(paoticount, max, 2);
        float f_qie = MathUtils.chufadiv(qieticount, max, 2);

        LogUtils.d("f_pao===" + f_pao);
        LogUtils.d("f_qie===" + f_qie);

        // The 跑题 entry comes first, so it takes the first colour below and the 扣题 entry takes the
        // second.
        entries.add(new PieEntry(f_pao*100, paoticount + "篇" + "跑题"+"占比"+f_pao*100+"%"));
        entries.add(new PieEntry(f_qie*100, qieticount + "篇" + "扣题"+"占比"+f_qie*100+"%"));

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        //设置扇区之间的间隙
        pieDataSet.setSliceSpace(3f);
        //设置选中区域突出的距离
        pieDataSet.setSelectionShift(5f);
        // The two colours are assigned to the entries by list position.
        int[] colors = new int[]{Color.parseColor("#FF47D891"), Color.parseColor("#FFFAAA2C")};
        pieDataSet.setColors(colors);

        //ValueLinePart1OffsetPercentage 只作用于外侧显示
        //代表被分割的扇形点到圆形中心的位置（即将偏移线设置在扇形内还是扇形圆心）
        //Part1是将文本偏移线从圆点搞到扇形外边
        //Part2是扇形外边的指示线段

        pieDataSet.setValueLinePart1OffsetPercentage(90.f);
        // This Part1 length is shorter than the 0.3 used elsewhere, which pulls the labels in
        // closer to the slices.
        pieDataSet.setValueLinePart1Length(0.2f);
        pieDataSet.setValueLinePart2Length(0.4f);
        //指示线使用扇区的颜色
        pieDataSet.setUseValueColorForLine(true);
        //控制 当点击（即点中选中区域时） 区域突出的（滑出来）的效果
        pieDataSet.setHighlightEnabled(true);
//设置该饼状图文字显示的方式
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Both positions are outside, so text is drawn at the end of the leader lines.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData pieData = new PieData(pieDataSet);
        // Label text is chosen by the keyword in the entry label, and the count comes from the
        // fields. value is the already-scaled slice value: a chufadiv result of 0.25 with a 跑题
        // count of 2 shows "2篇跑题占比25.0%".
        pieData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                String largelabel = ((PieEntry) entry).getLabel();
                if (largelabel.contains("跑题")) {
                    return paoticount + "篇"+"跑题" + "占比"+value+"%";
                } else if (largelabel.contains("扣题")) {
                    return qieticount + "篇"+"扣题" + "占比"+value+"%";
                } else {
                    // Labels that match neither keyword get no text.
                    return "";
                }
            }
        });
        // The small text size keeps the one-line labels within the side offsets.
        pieData.setValueTextSize(9f);
        pieData.setValueTextColor(Color.parseColor("#FF222222"));

        // highlightValues(null) after setData drops any earlier selection; invalidate redraws.
        pieChart.setData(pieData);
        //清除高亮
        pieChart.highlightValues(null);
        pieChart.invalidate();

    }

    /**
     * With counts 4 and 6 the string is "提交作文\n10篇". "10" starts at 5, end is 7, and the span runs
     * from 5 to 8, so it covers "10篇".
     */
    private SpannableString generateCenterSpannableText() {
        int max = paoticount + qieticount;
        String str = "提交作文" + "\n" + max + "篇";
        int start = str.indexOf("" + max);
        int end = start + ("" + max).length();
        SpannableString stringSpan = new SpannableString(str);
        // end + 1 also colours the "篇" that follows the number.
        stringSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringSpan;
    }

    private SpannableString getsomestringtospan(String string) {
        SpannableString str = new SpannableString(string);
        String str01 = "占比";
        int start = string.indexOf(str01);
        int length = string.length();
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), start, length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }
}

/*
 * Draws a PieChart from a map of level names to numeric strings, with one slice per level whose
 * value parses to a non-zero number. showmybarchart styles the chart and sums the map's values.
 * Only when that sum is at least 1 does it call setData, which builds matching entry and colour
 * lists, labels each slice "name:percent%", binds the data and redraws. A 400 ms Y animation
 * follows in all cases. Percent mode is on, so slices and labels show each value's share of the
 * total rather than the raw number.
 */
package com.sylenex.tubiao;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyPieChartUtil implements OnChartValueSelectedListener {

    PieChart mybarchart;
    /**
     * Level name to count as text. Every value read must parse as a number, or Integer.parseInt
     * and Float.parseFloat will throw.
     */
    HashMap<String, String> levelrates;

    public MyPieChartUtil(PieChart mybarchart, HashMap<String, String> levelrates) {
        this.mybarchart = mybarchart;
        this.levelrates = levelrates;
    }

    public void showmybarchart() {
        mybarchart.setNoDataText("暂无数据");
//为pieChart设置text颜色
        mybarchart.setNoDataTextColor(Color.parseColor("#FF222222"));
        //设置是否使用百分比作为单位
        mybarchart.setUsePercentValues(true);
//设置描述
        Description description = new Description();
        description.setText("描述信息");
        description.setEnabled(false);
        mybarchart.setDescription(description);
//设置中间描述字符串
        mybarchart.setCenterText("");

        // Side offsets of 50 leave room for the outside labels.
        mybarchart.setExtraOffsets(50.f, 5.f, 50.f, 5.f);

//设置是否绘画中间园
        mybarchart.setDrawHoleEnabled(true);
//设置园中颜色
        mybarchart.setHoleColor(Color.WHITE);
//设置透明园颜色
        mybarchart.setTransparentCircleColor(Color.YELLOW);
//设置透明度
        mybarchart.setTransparentCircleAlpha(110);
//设置透明园半径
        mybarchart.setTransparentCircleRadius(61f);
//设置中间园半径
        mybarchart.setHoleRadius(60f);
//是否绘画中心园text
        mybarchart.setDrawCenterText(true);
//设置第一次摆放的角度(开始罗列的方位值)
        mybarchart.setRotationAngle(20);
//设置旋转角度是否可以手动操作
        mybarchart.setRotationEnabled(false);
//设置item的点选监听
        mybarchart.setOnChartValueSelectedListener(this);
//设置点击时 通过笔触加亮
        mybarchart.setHighlightPerTapEnabled(true);
        //设置旋转角度是否可以手动操作
        mybarchart.setRotationEnabled(true);
        mybarchart.getLegend().setEnabled(false);

        //检查几个级别人数的总和
        int hehe = 0;
        // The total decides whether any data is bound. Integer.parseInt rejects decimal text, so
        // these values must be whole numbers.
        for (String s : levelrates.keySet()) {
            if (levelrates.get(s) != "0") {
                hehe += Integer.parseInt(levelrates.get(s));
            }
        }
        //检查是否大于等于1 说明有数据 则要显示
        if (hehe >= 1) setData();

        //动画
        mybarchart.animateY(400, Easing.EaseInOutQuad);
    }

    //添加数据
    private void setData() {
        // levels and rates are filled together in the map's iteration order, so index i in both
        // refers to the same entry.
        List<String> levels = new ArrayList<String>();
        List<String> rates = new ArrayList<String>();
        for (String s : levelrates.keySet()) {
            if (levelrates.get(s) != "0") {
                levels.add(s);
                rates.add(levelrates.get(s));
            }
        }

//设置PieEntry
        ArrayList<PieEntry> entries = new ArrayList<>();
        //值不为0才放进去
        for (int i = 0; i < rates.size(); i++) {
            float rate = Float.parseFloat(rates.get(i));
            // Slices whose value parses to zero are skipped so they take no angle and no label.
            if (rate == 0) continue;
            //给值和名字带上
            entries.add(new PieEntry(rate, levels.get(i)));
        }

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        //设置选中时突出的距离
        pieDataSet.setSelectionShift(5f);
        //设置每个部分间隔大小
        pieDataSet.setSliceSpace(3f);
        //不高亮
        pieDataSet.setHighlightEnabled(false);

        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);


        // These five colours are the same ones written out again in the loop below.
        ArrayList<Integer> colorsleval = new ArrayList<>();
        colorsleval.add(Color.parseColor("#FF4FE885"));
        colorsleval.add(Color.parseColor("#FF3AABF9"));
        colorsleval.add(Color.parseColor("#FFF99E0A"));
        colorsleval.add(Color.parseColor("#FFEC6CFF"));
        colorsleval.add(Color.parseColor("#FFFF5757"));

        //按级别名称给每个扇区配色
        ArrayList<Integer> colors = new ArrayList<>();
        // This loop applies the same zero-skip as the entry loop, so colour i always belongs to
        // entry i. If the two ever filter differently, colours move to the wrong slices.
        for (int i = 0; i < rates.size(); i++) {
            String levelone = levels.get(i);
            float rate = Float.parseFloat(rates.get(i));
            if (rate == 0) continue;
            // Checks run in the order 一 to 五, and the first numeral found wins. Example: a name
            // containing "三" gets the third colour.
            if (levelone.contains("一")) {
                colors.add(Color.parseColor("#FF4FE885"));
            } else if (levelone.contains("二")) {
                colors.add(Color.parseColor("#FF3AABF9"));
            } else if (levelone.contains("三")) {
                colors.add(Color.parseColor("#FFF99E0A"));
            } else if (levelone.contains("四")) {
                colors.add(Color.parseColor("#FFEC6CFF"));
            } else if (levelone.contains("五")) {
                colors.add(Color.parseColor("#FFFF5757"));
            } else {
                // A name with none of the five numerals gets the same colour as "五".
                colors.add(Color.parseColor("#FFFF5757"));
            }
        }
        pieDataSet.setColors(colors);

        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(0.3f);
        pieDataSet.setValueLinePart2Length(0.4f);
        //指示线使用扇区的颜色
        pieDataSet.setUseValueColorForLine(true);

        //全部显示在圆外面.
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        //用饼图Data装载Y集合数据
        PieData pieData = new PieData(pieDataSet);

        // This formatter is replaced by the one set just below, which is the one used when
        // drawing.
        pieData.setValueFormatter(new PercentFormatter());

        //自定义格式化：标签加百分比
        pieData.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                String target = ((PieEntry) entry).getLabel();
                String hehe = target + ":";
                // value is already a percentage from percent mode. Counts 3 and 1 under labels
                // "一级" and "二级" give "一级:75.0%" and "二级:25.0%".
                return hehe + value + "%";
            }
        });

//设置Y集合数据值的字体大小
        pieData.setValueTextSize(11f);
//设置Y集合的数据值得颜色
        pieData.setValueTextColor(Color.parseColor("#FF666666"));
//绑定数据
        mybarchart.setData(pieData);
//清除高亮
        mybarchart.highlightValues(null);
//显示
        mybarchart.invalidate();
    }

    //饼图中间内容的设置文字
    private SpannableString generateCenterSpannableText() {
        SpannableString s = new SpannableString("MPAndroidChart\ndeveloped by Philipp Jahoda");
        s.setSpan(new RelativeSizeSpan(1.7f), 0, 14, 0);
        s.setSpan(new StyleSpan(Typeface.NORMAL), 14, s.length() - 15, 0);
        s.setSpan(new ForegroundColorSpan(Color.GRAY), 14, s.length() - 15, 0);
        s.setSpan(new RelativeSizeSpan(.8f), 14, s.length() - 15, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), s.length() - 14, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), s.length() - 14, s.length(), 0);
        return s;
    }

    //重写item的点击事件方法
    @Override
    public void onValueSelected(Entry e, Highlight h) {


    }

    @Override
    public void onNothingSelected() {

    }


}

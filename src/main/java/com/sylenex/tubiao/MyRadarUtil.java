/*
 * Draws a RadarChart with two filled series over the same axes: average values and maximum values,
 * one point per label. The constructor stores the chart and three parallel lists. showmybarchart
 * builds one entry per index of avg, takes the matching element of max, and styles both data sets.
 * It names each axis from label through an index formatter, hides value text, y labels,
 * description and legend, then binds the data and redraws.
 */
package com.sylenex.tubiao;

import android.graphics.Color;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class MyRadarUtil   {

    RadarChart radarChart;
    /**
     * avg, max and label are read by the same index, so max must have at least as many elements as
     * avg.
     */
    List<Integer> avg;
    List<Integer> max;
    List<String> label;

    public MyRadarUtil(RadarChart radarChart, List<Integer> avg, List<Integer> max,List<String> label) {
        this.radarChart = radarChart;
        this.avg = avg;
        this.max= max;
        this.label= label;
    }

    public void showmybarchart() {

        //设置网线周围绘制环形的颜色
        radarChart.setDrawAngleCircle(true);
        // Five colours are passed, and only the last differs from the first four.
        radarChart.setAngleCircleColor(new int[]{Color.parseColor("#FFEBEFF2"),Color.parseColor("#FFEBEFF2"),
                Color.parseColor("#FFEBEFF2"),Color.parseColor("#FFEBEFF2"),Color.parseColor("#FF47D891")});


        List<RadarEntry> values1 = new ArrayList<RadarEntry>();
        List<RadarEntry> values2 = new ArrayList<RadarEntry>();



        // avg.size() sets the number of axes; each index yields one point in each series.
        for (int index=0;index<avg.size();index++) {
            // The index is attached as the entry's data object, and the chart places entries by
            // their list position.
            values1.add(new RadarEntry(avg.get(index), index));
            values2.add(new RadarEntry(max.get(index), index));
        }
//1 数据集1
        RadarDataSet radarDataSet = new RadarDataSet(values1, "平均能力");
        radarDataSet.setFillColor(Color.parseColor("#FF47D891"));
        radarDataSet.setValueTextColor(Color.parseColor("#FF666666"));
        radarDataSet.setDrawFilled(true);
        radarDataSet.setHighlightCircleInnerRadius(100);
        radarDataSet.setHighlightCircleOuterRadius(50);

//2 数据集2
        RadarDataSet radarDataSet2 = new RadarDataSet(values2, "最高能力");
        radarDataSet2.setFillColor(Color.parseColor("#FF3AABF9"));
        radarDataSet2.setValueTextColor(Color.parseColor("#FF666666"));
        radarDataSet2.setDrawFilled(true);
//3 集合添加数据集
        RadarData radarData = new RadarData(radarDataSet);
        radarData.addDataSet(radarDataSet2);
        radarChart.setWebColor(Color.WHITE);
        radarChart.setWebColorInner(Color.parseColor("#FFEAEAEA"));

        radarChart.setBackgroundColor(Color.WHITE);
        radarChart.getDescription().setEnabled(false);

//设置标签
        XAxis xAxis = radarChart.getXAxis();


        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //是否绘制标签
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setTextSize(13f);
        xAxis.setTextColor(Color.parseColor("#FF666666"));

        // One label per axis. IndexAxisValueFormatter maps axis index i to label.get(i).
        xAxis.setLabelCount(label.size());
        xAxis.setCenterAxisLabels(true);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(label));


        // Value text is hidden on both series, so the text size and colour set next do not show.
        radarDataSet.setDrawValues(false);
        radarDataSet2.setDrawValues(false);
        radarDataSet.setValueTextSize(12f);
        radarDataSet.setValueTextColor(Color.parseColor("#FF666666"));

//不显示y轴标签
        YAxis yAxis = radarChart.getYAxis();
        yAxis.setDrawLabels(false);
        yAxis.setTextColor(Color.parseColor("#FF666666"));
        yAxis.setLabelCount(5);
        // A minimum of 0 makes the web start at zero whatever the smallest value is.
        yAxis.setAxisMinimum(0);


        radarChart.getDescription().setText("这是修改那串英文的方法");
        radarChart.getDescription().setTextSize(13f);
        radarChart.getDescription().setTextColor(Color.parseColor("#FF666666"));
        radarChart.getDescription().setEnabled(false);
        radarChart.getLegend().setEnabled(false);
        // Data is bound after all styling, and invalidate triggers the draw.
        radarChart.setData(radarData);
//绘制数据
        radarChart.invalidate();

    }
}

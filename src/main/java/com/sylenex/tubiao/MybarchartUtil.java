/*
 * Draws a bar chart of counts per label on a given MPAndroidChart BarChart, using a map from label
 * to count. The constructor only stores the chart and the map. showmybarchart copies the map's
 * keys and values into parallel lists and turns them into bars at x positions 1..n. It then builds
 * the data set and sets up the axes, formatters and animation. The x-axis formatter keeps a
 * reference to the label list, so each label is looked up by bar position when the chart draws.
 */
package com.sylenex.tubiao;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MybarchartUtil {
    BarChart mybarchart;
    /**
     * Keys become x-axis labels and values become bar heights; bars appear in the HashMap's
     * iteration order, which is not sorted by key.
     */
    HashMap<String,Integer> map_score;
    public MybarchartUtil(BarChart mybarchart, HashMap<String,Integer> map_score){
        this.mybarchart=mybarchart;
        this.map_score=map_score;
    }
    public void showmybarchart() {
        //y轴的数据

        List list_y = new ArrayList<BarEntry>();


        //x轴的标签
        final List l_x = new ArrayList();

        //提前把x和y的数据准备好，通过map_score的keyset得到
        List map_x_key=new ArrayList<String>();
        List map_y_value=new ArrayList<Integer>();
        int ymax=0;
        // Each key and its value are appended at the same index, so map_x_key.get(i) is always the
        // label for map_y_value.get(i).
        Iterator<String> iterator=map_score.keySet().iterator();
        while(iterator.hasNext()){
            String key =iterator.next();
            map_x_key.add(key);
            Integer value=map_score.get(key);
            map_y_value.add(value);
        }
        //柱状图是从1开始的，而集合是从0开始的，这样做可以让他们对应起来
        for (int i = 0; i < map_y_value.size(); i++) {
            // A null count in the map would throw a NullPointerException when it is unboxed to int
            // here.
            list_y.add(new BarEntry(i + 1, (int) map_y_value.get(i)));
            l_x.add(map_x_key.get(i));//注意这里的label的值是string，是不需要加1的
            if(ymax<(int)map_y_value.get(i))
            {
                ymax=(int)map_y_value.get(i);//得到y轴最大值，方便设置y轴刻度个数
            }
        }
        // Adds headroom above the tallest bar: a top count of 8 gives an axis maximum of 10 and
        // asks for 10 y labels, while an empty map gives 2.
        ymax=ymax+2;

        BarDataSet barDataSet = new BarDataSet(list_y, "分数段");
        //柱子颜色
        barDataSet.setColor(Color.parseColor("#FF33C779"));

        //将bardataset放到list中
        List<IBarDataSet> list = new ArrayList<IBarDataSet>();
        list.add(barDataSet);

        BarData barData = new BarData(list);
        barData.setBarWidth(0.5f);
        barData.setValueTextSize(10);

        //将数据set进去
        mybarchart.setData(barData);

        //设置bar的背景颜色
        mybarchart.setBackgroundColor(Color.parseColor("#FFFFFFFF"));

        //不要画x的刻度线
        mybarchart.getXAxis().setDrawGridLines(false);

        //左边y轴的刻度值线
        mybarchart.getAxisLeft().setDrawGridLines(true);
        mybarchart.getDescription().setEnabled(false);
        mybarchart.getDescription().setText("这是修改那串英文的方法");
        mybarchart.getDescription().setTextSize(20);
        mybarchart.getDescription().setTextColor(Color.RED);
        Legend legend = mybarchart.getLegend();
        legend.setEnabled(false);

        //-------x轴-------//
        XAxis xAxis = mybarchart.getXAxis();
        //x轴不画网格线
        xAxis.setDrawGridLines(false);
        //x轴和下边线颜色
        xAxis.setAxisLineColor(Color.parseColor("#FFCCCCCC"));
        //x轴和下边线宽度
        xAxis.setAxisLineWidth(2);

        /*
         *TOP表示横坐标组名在顶部，BOTTOM表示在底部
         */
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                //柱子的x值从1开始，对应标签下标为x-1
                int thisvalue = (int) value;
                // Axis values are truncated to int before lookup: with 3 labels, 2.0 returns
                // l_x.get(1), the second key; 0.5 truncates to 0 and values above 3 fall past the
                // last bar, and both give an empty label.
                if (thisvalue < 0) {
                    return "meiyou";
                } else if (thisvalue == 0) {
                    return "";
                } else {
                    if (thisvalue > l_x.size()) {//防止我定义了0.5-4.5
                        return "";
                    } else {
                        return (String) l_x.get(thisvalue - 1);
                    }
                }
            }
        });
        //设置x轴范围
        xAxis.setAxisMaximum(l_x.size() + 0.5f);
        // Bars sit at 1..n, so a 0.5 margin on each side keeps the first and last bar (width 0.5)
        // fully inside the axis; for 3 labels the axis runs from 0.5 to 3.5.
        xAxis.setAxisMinimum(0.5f);

        xAxis.setTextSize(11);
        //字体颜色
        xAxis.setTextColor(Color.parseColor("#FF999999"));

        xAxis.setLabelCount(l_x.size(), false);//false表示不强制标签个数

        //--------左边y轴-------//
        YAxis yAxisLeft = mybarchart.getAxisLeft();
        //y轴刻度值线
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setAxisMaximum(ymax);//把y轴长度调长一点
        yAxisLeft.setAxisMinimum(0);

        yAxisLeft.setLabelCount(ymax, false);

        yAxisLeft.enableGridDashedLine(10f, 10f, 0f);

        //设置y轴右边的值不显示
        YAxis yAxis = mybarchart.getAxisRight();
        yAxis.setEnabled(false);

        //设置其他的
        barDataSet.setColors(new int[]{Color.parseColor("#FF33C779")});
        barDataSet.setHighlightEnabled(false);
        barDataSet.setStackLabels(new String[]{"aaa", "bbb", "ccc"});
        barDataSet.setValueFormatter(new IValueFormatter() {
            public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                                            ViewPortHandler viewPortHandler) {
                // For a plain, non-stacked entry the value passed in equals its y, so each bar
                // shows its whole count followed by the unit character; any other value is left
                // blank.
                if (entry.getY() == value) {
                    int count = (int) value;
                    return count + "人";
                } else {
                    return "";
                }
            }
        });
        // The data was set before the axis and data-set changes above, so the chart is told to
        // recompute and then redraw. animateY then grows the bars over 3000 ms.
        mybarchart.notifyDataSetChanged();
        mybarchart.invalidate();
//添加动画
        mybarchart.animateY(3000);
    }
}

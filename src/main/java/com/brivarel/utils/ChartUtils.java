/*
 * Styles MPAndroidChart line charts and fills them with a monthly sales or rental series.
 * setupSalesChart builds entries from the chosen list, installs an x-axis formatter that turns
 * each entry's index back into its month, and then passes the entries to setChartData.
 * setChartData either refills the chart's first data set or, on a chart without data, builds a
 * styled set whose colour and tap marker follow the type. styleLineChart only sets look and touch
 * options and uses no data.
 */
package com.brivarel.utils;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.brivarel.model.XiaoShouInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：MPAndroidChart  属性
 */

public class ChartUtils {
    /**
     * Type codes for the series. setChartData and setupSalesChart test the literal 1 for sales, so
     * any other value, 2 included, takes the rental path.
     */
    public static int typeSale = 1;
    public static int typeRent = 2;
    public static int selectedType;
    public static List<String> monthLabels = new ArrayList<>();

    /**
     * 配置 lineChar 通用属性
     */
    public static LineChart styleLineChart(LineChart mLineChart) {
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setNoDataText("暂无数据");
        mLineChart.setDrawGridBackground(false);
        mLineChart.setScaleEnabled(false);//不可伸缩
        mLineChart.setPinchZoom(true);
        mLineChart.getAxisRight().setEnabled(false);//是否取消右边y轴显示
        mLineChart.getLegend().setEnabled(false);//取消右下角表注
        mLineChart.setExtraLeftOffset(-15);


        com.github.mikephil.charting.components.XAxis xAxis = mLineChart.getXAxis();
        xAxis.setAxisLineColor(Color.parseColor("#999999"));//坐标轴颜色
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawAxisLine(true);//是否绘制坐标轴的线

        xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#FFB3B3B3"));//字的颜色
        xAxis.setTextSize(9f);//字的大小


        xAxis.setGridColor(Color.parseColor("#30FFFFFF"));//网格颜色


        com.github.mikephil.charting.components.YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(com.github.mikephil.charting.components.YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(Color.parseColor("#ffffff"));//字的颜色
        leftAxis.setTextSize(9f);//字的大小
        leftAxis.setXOffset(-25f);//字与轴的距离
        leftAxis.setYOffset(-5f);//字与网格的距离


        // Pins the y axis at zero, so a series of large, close values is not stretched to fill the
        // height.
        leftAxis.setAxisMinimum(0f);
        mLineChart.invalidate();
        return mLineChart;
    }

    /**
     * 为 lineChar 添加数据
     */

    public static void setChartData(Context context, LineChart mLineChart, List<Entry> mPotList, final int type) {
        // With force set, labels are spread evenly from the first to the last point, one per
        // entry, so 6 entries give labels at 0 to 5, whole indexes the month formatter can use.
        mLineChart.getXAxis().setLabelCount(mPotList.size(), true);
        // A chart that already holds a data set only has its values swapped, so the colour and
        // marker from the first call stay and type is ignored here.
        if (mLineChart.getData() != null &&
                ((com.github.mikephil.charting.data.LineData) mLineChart.getData()).getDataSetCount() > 0) {
            com.github.mikephil.charting.data.LineDataSet set1 = (com.github.mikephil.charting.data.LineDataSet) ((com.github.mikephil.charting.data.LineData) mLineChart.getData()).getDataSetByIndex(0);
            set1.setValues(mPotList);
            set1.setHighlightEnabled(true);
            ((com.github.mikephil.charting.data.LineData) mLineChart.getData()).notifyDataChanged();
            // The data refreshes its min and max first, then the chart recomputes its axes from
            // them.
            mLineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            com.github.mikephil.charting.data.LineDataSet mChartSet = new com.github.mikephil.charting.data.LineDataSet(mPotList, "");
            if (type == 1) {
                mChartSet.setColor(Color.parseColor("#4E76F8"));
            } else {
                mChartSet.setColor(Color.parseColor("#2AC76D"));
            }
            mChartSet.setLineWidth(3f);//线宽
            mChartSet.setMode(com.github.mikephil.charting.data.LineDataSet.Mode.HORIZONTAL_BEZIER);//这是模式为折现的类型为贝塞尔曲线，推荐
            mChartSet.setDrawCircles(false);//是否显示坐标点（小圆圈）
            mChartSet.setDrawCircleHole(false);//是否显示坐标点（中间实心的小圆点）
            mChartSet.setDrawFilled(false);//去掉折线的阴影
            mChartSet.setHighLightColor(Color.parseColor("#999999"));//点击选中时显示的线条颜色
            mChartSet.setHighlightEnabled(true);//是否绘制点击高亮提示
            mChartSet.setDrawValues(false);

            com.github.mikephil.charting.data.LineData lineData = new com.github.mikephil.charting.data.LineData(mChartSet);
            mLineChart.setData(lineData);

            //设置自定义的 markView 显示点击某个点的 Y 数值
            if (type == 1) {
                CustomMarkerView mv = new CustomMarkerView(context);
                mv.setChartView(mLineChart); // For bounds control
                mLineChart.setMarker(mv);
            } else {
                CustomMarkerView1 mv = new CustomMarkerView1(context);
                mv.setChartView(mLineChart); // For bounds control
                mLineChart.setMarker(mv);
            }

            mLineChart.invalidate();
        }
    }

    /**
     * 配置 lineChar，包括设置X 、Y轴文字显示
     *
     * @param type     数据类型  1 销售   2 租赁
     * @param saleList 销售数据
     * @param rentList 租赁数据
     */
    public static void setupSalesChart(final Context context, LineChart lineChart, final List<XiaoShouInfo.DataBean.DataListShoufangBean> saleList,
                                       final List<XiaoShouInfo.DataBean.DataListsChuzuBean> rentList, final int type) {
        // x is the list index, not the month; the axis formatter below maps it back to the month.
        List<Entry> potList = new ArrayList<>();
        // Only the list for type is read, here and in the formatter.
        if (type == 1) {
            for (int i = 0; i < saleList.size(); i++) {
                Entry entry = new Entry(i, saleList.get(i).getValue());
                potList.add(entry);
            }
        } else {
            for (int i = 0; i < rentList.size(); i++) {
                Entry entry = new Entry(i, rentList.get(i).getValue());
                potList.add(entry);
            }
        }

        //X 轴显示月份
        lineChart.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // value is truncated to an index into the captured list, e.g. 2.0 reads the third
                // item's month, so that list must still hold the item when labels are drawn.
                if (type == 1) {
                    return saleList.get((int) value).getMonth() + "";
                } else {
                    return rentList.get((int) value).getMonth() + "";
                }
            }
        });
        lineChart.invalidate();

        // The formatter is set before the data, so both branches of setChartData draw with month
        // labels.
        setChartData(context, lineChart, potList, type);
    }

}

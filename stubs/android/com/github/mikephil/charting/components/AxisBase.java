// Stand-in for MPAndroidChart's axis base (com.github.mikephil.charting.components.AxisBase):
// axis line, grid, labels and their formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * What both axes have. The stand-in chart draws the x axis's line and grid and no line or grid of
 * the left axis, as ChartUtils sets them.
 */
public abstract class AxisBase extends ComponentBase {

    private int axisLineColor;
    private float axisLineWidth;
    private int gridColor;
    private float axisMinimum;
    private int labelCount;
    private IAxisValueFormatter valueFormatter;

    /** The axis line colour. */
    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** The width of the axis line and the grid lines, in dp. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    /** Whether the axis line is drawn: on for the x axis, off for the left one. */
    public void setDrawAxisLine(boolean enabled) {
    }

    /** The grid line colour. */
    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Whether grid lines are drawn: the app turns off only the left axis's. */
    public void setDrawGridLines(boolean enabled) {
    }

    /** The lowest value the axis shows. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** How many labels: exactly count of them, from the first value to the last. */
    public void setLabelCount(int count, boolean force) {
        // force is ignored and count is kept as given, while MPAndroidChart clamps it to between 2
        // and 25.
        labelCount = count;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The label for value: from the formatter, or the number itself. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}

// Stand-in for MPAndroidChart's y axis (com.github.mikephil.charting.components.YAxis).
package com.github.mikephil.charting.components;

/**
 * A vertical axis.
 */
public class YAxis extends AxisBase {

    /** Where the labels sit. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    /** Where the labels sit: the stand-in chart places them by the offsets the app gives. */
    public void setPosition(YAxisLabelPosition position) {
    }
}

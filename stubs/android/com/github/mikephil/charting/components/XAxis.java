// Stand-in for MPAndroidChart's x axis (com.github.mikephil.charting.components.XAxis).
package com.github.mikephil.charting.components;

/**
 * The horizontal axis, drawn at the bottom of the chart.
 */
public class XAxis extends AxisBase {

    /** Where the axis sits. */
    public enum XAxisPosition {
        BOTTOM
    }

    /** Where the axis sits: the app puts it at the bottom, where the stand-in chart draws it. */
    public void setPosition(XAxisPosition position) {
    }
}

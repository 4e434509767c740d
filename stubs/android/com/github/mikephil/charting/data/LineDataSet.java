// Stand-in for MPAndroidChart's line data set (com.github.mikephil.charting.data.LineDataSet):
// the points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The points of one line, its colour and width, and its highlight. The stand-in chart draws the line
 * as a curve with nothing at the points, as ChartUtils sets it.
 */
public class LineDataSet {

    /** How points are joined. */
    public enum Mode {
        HORIZONTAL_BEZIER
    }

    private List<Entry> values;
    private int color;
    private float lineWidth;
    /**
     * False until set, so taps highlight nothing; MPAndroidChart starts with highlighting on.
     */
    private boolean highlightEnabled;
    private int highlightColor;

    /** The label names the line in a legend, which the stand-in chart does not draw. */
    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    /** How points are joined: the app asks for the curve, which the stand-in chart always draws. */
    public void setMode(Mode mode) {
    }

    /** Whether a tapped point is highlighted. */
    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    /** The highlight line colour. */
    public void setHighLightColor(int color) {
        highlightColor = color;
    }

    /** Whether circles are drawn at the points: the app turns them off. */
    public void setDrawCircles(boolean enabled) {
    }

    /** The line colour. */
    public void setColor(int color) {
        this.color = color;
    }

    /** Whether the circles have a hole: the app turns it off. */
    public void setDrawCircleHole(boolean enabled) {
    }

    /** The line width, in dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /** Whether the area under the line is filled: the app turns it off. */
    public void setDrawFilled(boolean enabled) {
    }

    /** Whether each point's value is written beside it: the app turns it off. */
    public void setDrawValues(boolean enabled) {
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public int getHighlightColor() {
        return highlightColor;
    }
}

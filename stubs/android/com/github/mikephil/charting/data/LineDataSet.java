// Stand-in for MPAndroidChart's line data set (com.github.mikephil.charting.data.LineDataSet):
// the points of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

/**
 * The points of one line, its colour, width and curve, and what is drawn with it.
 */
public class LineDataSet {

    /** How points are joined. */
    public enum Mode {
        HORIZONTAL_BEZIER
    }

    private List<Entry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private Mode mode;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private int highlightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setValues(List<Entry> values) {
        this.values = values;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** Whether a tapped point is highlighted. */
    public void a(boolean enabled) {
        highlightEnabled = enabled;
    }

    /** The highlight line colour. */
    public void a(int color) {
        highlightColor = color;
    }

    /** Whether circles are drawn at the points. */
    public void c(boolean enabled) {
        drawCircles = enabled;
    }

    /** The line colour. */
    public void c(int color) {
        this.color = color;
    }

    /** Whether the circles have a hole. */
    public void b(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** The line width, in dp. */
    public void b(float width) {
        lineWidth = width;
    }

    /** Whether the area under the line is filled. */
    public void e(boolean enabled) {
        drawFilled = enabled;
    }

    /** Whether each point's value is written beside it. */
    public void d(boolean enabled) {
        drawValues = enabled;
    }

    public int getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public boolean isDrawCircles() {
        return drawCircles;
    }

    public boolean isDrawCircleHole() {
        return drawCircleHole;
    }

    public boolean isDrawFilled() {
        return drawFilled;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public int getHighlightColor() {
        return highlightColor;
    }
}

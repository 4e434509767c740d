// Stand-in for MPAndroidChart's line chart (com.github.mikephil.charting.charts.LineChart): a
// View that draws plainly the data and settings ChartUtils gives it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws the x axis with its grid and labels, a few labels of the left axis, each data set as a
 * curve, and on a tap the highlight line and the marker. With no data it writes the no-data text.
 * The description, the legend and the right axis, which the app turns off, are not drawn.
 */
public class LineChart extends View {

    /** How many labels the left axis gets, from its minimum to the largest value. */
    private static final int Y_LABEL_COUNT = 5;
    /** Room left of the plot for the y labels, before the app's extra offset, in dp. */
    private static final float LABEL_ROOM = 30;
    /** The space above and right of the plot, in dp. */
    private static final float MARGIN = 12;
    /** The space above and below the x labels, in dp. */
    private static final float LABEL_GAP = 6;

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private MarkerView marker;
    private Highlight highlight;
    /**
     * Null until setNoDataText is called, unlike MPAndroidChart, which starts with a default
     * no-data text.
     */
    private String noDataText;
    private float extraLeftOffset;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    /** Whether the plot gets a background: the app turns it off. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /** The stand-in does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** The stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Extra space left of the plot, in dp. */
    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Takes in changed data: the value range is worked out again and the highlight dropped. */
    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        highlight = null;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float left() {
        return dp(LABEL_ROOM + extraLeftOffset);
    }

    private float right() {
        return getWidth() - dp(MARGIN);
    }

    private float top() {
        return dp(MARGIN);
    }

    private float bottom() {
        return getHeight() - dp(LABEL_GAP + xAxis.getTextSize() + LABEL_GAP);
    }

    private float yMin() {
        return axisLeft.getAxisMinimum();
    }

    private float yMax() {
        float max = data.getYMax();
        return max > yMin() ? max : yMin() + 1;
    }

    private float xMax() {
        return data.getXMax() > data.getXMin() ? data.getXMax() : data.getXMin() + 1;
    }

    private float toPixelX(float x) {
        return left() + (x - data.getXMin()) / (xMax() - data.getXMin()) * (right() - left());
    }

    private float toPixelY(float y) {
        return bottom() - (y - yMin()) / (yMax() - yMin()) * (bottom() - top());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawXAxis(canvas);
        drawYLabels(canvas);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            drawDataSet(canvas, data.getDataSetByIndex(i));
        }
        drawHighlight(canvas);
    }

    /** The x values that get a label: labelCount of them, evenly from the first to the last. */
    private float xLabelValue(int index, int count) {
        if (count <= 1) {
            return data.getXMin();
        }
        return data.getXMin() + (xMax() - data.getXMin()) * index / (count - 1);
    }

    /** A grid line and a label at each label value, and the axis line along the bottom. */
    private void drawXAxis(Canvas canvas) {
        // Zero until setLabelCount is called, which draws no x grid lines or labels;
        // MPAndroidChart's axes default to six labels.
        int count = xAxis.getLabelCount();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
        paint.setColor(xAxis.getGridColor());
        for (int i = 0; i < count; i++) {
            float x = toPixelX(xLabelValue(i, count));
            canvas.drawLine(x, top(), x, bottom(), paint);
        }
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left(), bottom(), right(), bottom(), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float value = xLabelValue(i, count);
            canvas.drawText(xAxis.getFormattedLabel(value), toPixelX(value),
                    bottom() + dp(LABEL_GAP + xAxis.getTextSize()), paint);
        }
    }

    /** The left axis's labels, evenly from its minimum to the largest value, moved by its offsets. */
    private void drawYLabels(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axisLeft.getTextColor());
        paint.setTextSize(dp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        float x = left() - dp(axisLeft.getXOffset());
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            // Always five labels from the axis minimum up to exactly the data maximum;
            // MPAndroidChart picks rounded steps and leaves space above the top value.
            float value = yMin() + (yMax() - yMin()) * i / (Y_LABEL_COUNT - 1);
            canvas.drawText(axisLeft.getFormattedLabel(value), x, toPixelY(value) + dp(axisLeft.getYOffset()), paint);
        }
    }

    /** The points joined by a horizontal curve, in the set's colour and width. */
    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }
        path.reset();
        float prevX = toPixelX(values.get(0).getX());
        float prevY = toPixelY(values.get(0).getY());
        path.moveTo(prevX, prevY);
        for (int i = 1; i < values.size(); i++) {
            float x = toPixelX(values.get(i).getX());
            float y = toPixelY(values.get(i).getY());
            float midX = (prevX + x) / 2;
            path.cubicTo(midX, prevY, midX, y, x, y);
            prevX = x;
            prevY = y;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        LineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        float x = toPixelX(highlight.getX());
        float y = toPixelY(highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighlightColor());
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(x, top(), x, bottom(), paint);
        // The marker is used with no null check; MPAndroidChart skips drawing the marker when none
        // is set.
        marker.draw(canvas, x, y);
    }

    /** A tap highlights the nearest point of a data set that allows it, and gives it to the marker. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || data.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Entry nearest = null;
            int nearestSet = -1;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < data.getDataSetCount(); i++) {
                LineDataSet set = data.getDataSetByIndex(i);
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                for (Entry e : set.getValues()) {
                    float distance = Math.abs(toPixelX(e.getX()) - event.getX());
                    if (distance < best) {
                        best = distance;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            if (nearest != null) {
                highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
                marker.refreshContent(nearest, highlight);
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}

// Stand-in for MPAndroidChart's line chart (com.github.mikephil.charting.charts.LineChart): a
// View that keeps the data and settings it is given and draws them simply.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * Draws the grid, the axes with their labels, each data set as a line, and on a tap the highlight
 * line and the marker. With no data it writes the no-data text.
 */
public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private IMarker marker;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float extraLeftOffset;

    public LineChart(Context context) {
        this(context, null);
    }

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

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Kept only: the stand-in does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Kept only: the stand-in does not zoom. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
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

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** Takes in changed data: the value range is worked out again and the highlight dropped. */
    public void h() {
        if (data != null) {
            data.b();
        }
        highlight = null;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float left() {
        return dp(Math.max(0, 30 + extraLeftOffset));
    }

    private float right() {
        return getWidth() - dp(axisRight.isEnabled() ? 30 : 12);
    }

    private float top() {
        return dp(12);
    }

    private float bottom() {
        return getHeight() - dp(xAxis.isEnabled() ? 6 + xAxis.getTextSize() + 6 : 6);
    }

    private float yMin() {
        return Float.isNaN(axisLeft.getAxisMinimum()) ? data.getYMin() : axisLeft.getAxisMinimum();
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
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left(), top(), right(), bottom(), paint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        for (int i = 0; i < data.d(); i++) {
            drawDataSet(canvas, data.a(i));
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

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        int count = xAxis.isForceLabels() ? xAxis.getLabelCount()
                : Math.min(xAxis.getLabelCount(), (int) (xMax() - data.getXMin()) + 1);
        paint.setStyle(Paint.Style.STROKE);
        if (xAxis.isDrawGridLines()) {
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(1));
            for (int i = 0; i < count; i++) {
                float x = toPixelX(xLabelValue(i, count));
                canvas.drawLine(x, top(), x, bottom(), paint);
            }
        }
        if (xAxis.isDrawAxisLine()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
            canvas.drawLine(left(), bottom(), right(), bottom(), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float value = xLabelValue(i, count);
            canvas.drawText(xAxis.getFormattedLabel(value), toPixelX(value),
                    bottom() + dp(xAxis.getYOffset()) + dp(xAxis.getTextSize()), paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = Math.max(axis.getLabelCount(), 2);
        float edge = isLeft ? left() : right();
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < count; i++) {
            float y = toPixelY(yMin() + (yMax() - yMin()) * i / (count - 1));
            if (axis.isDrawGridLines()) {
                paint.setColor(axis.getGridColor());
                paint.setStrokeWidth(dp(1));
                canvas.drawLine(left(), y, right(), y, paint);
            }
        }
        if (axis.isDrawAxisLine()) {
            paint.setColor(axis.getAxisLineColor());
            paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(edge, top(), edge, bottom(), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = isLeft ? edge - dp(axis.getXOffset()) : edge + dp(axis.getXOffset());
        for (int i = 0; i < count; i++) {
            float value = yMin() + (yMax() - yMin()) * i / (count - 1);
            canvas.drawText(axis.getFormattedLabel(value), x, toPixelY(value) + dp(axis.getYOffset()), paint);
        }
    }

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
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, bottom());
            fill.lineTo(toPixelX(values.get(0).getX()), bottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(9));
        paint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : values) {
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            if (set.isDrawCircles()) {
                paint.setColor(set.getColor());
                canvas.drawCircle(x, y, dp(4), paint);
                if (set.isDrawCircleHole()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(2), paint);
                }
            }
            if (set.isDrawValues()) {
                paint.setColor(set.getColor());
                canvas.drawText(axisLeft.getFormattedLabel(e.getY()), x, y - dp(6), paint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) {
            return;
        }
        LineDataSet set = data.a(highlight.getDataSetIndex());
        float x = toPixelX(highlight.getX());
        float y = toPixelY(highlight.getY());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighlightColor());
        paint.setStrokeWidth(dp(1));
        canvas.drawLine(x, top(), x, bottom(), paint);
        if (marker != null) {
            marker.draw(canvas, x, y);
        }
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
            for (int i = 0; i < data.d(); i++) {
                LineDataSet set = data.a(i);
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
                if (marker != null) {
                    marker.refreshContent(nearest, highlight);
                }
                invalidate();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}

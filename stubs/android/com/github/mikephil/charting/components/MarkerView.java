// Stand-in for MPAndroidChart's layout-based marker (com.github.mikephil.charting.components
// .MarkerView), which the app's CustomMarkerView classes extend.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A marker drawn from a layout over the tapped point. Subclasses fill their views in
 * refreshContent and say in getOffset where the layout sits.
 */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    /** The chart this marker belongs to; the chart draws it, so nothing is kept. */
    public void setChartView(LineChart chart) {
    }

    /** Where the layout's top-left sits relative to the point, in pixels. */
    public abstract MPPointF getOffset();

    /** Takes the tapped point; subclasses show it in their views. */
    public void refreshContent(Entry e, Highlight highlight) {
    }

    /**
     * Draws the layout at the point plus getOffset(). The layout is first sized to what
     * refreshContent put in it, which getOffset reads.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        int anySize = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(anySize, anySize);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        // The offset is used as given, while MPAndroidChart also shifts the marker to keep it
        // inside the chart.
        MPPointF offset = getOffset();
        canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restore();
    }
}

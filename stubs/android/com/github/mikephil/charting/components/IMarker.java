// Stand-in for MPAndroidChart's marker interface (com.github.mikephil.charting.components.IMarker):
// what the chart draws over a tapped point.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Drawn at a tapped point, after being given that point.
 */
public interface IMarker {

    /** Where the marker sits relative to the point, in pixels. */
    MPPointF getOffset();

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}

// Stand-in for MPAndroidChart's point (com.github.mikephil.charting.utils.MPPointF).
package com.github.mikephil.charting.utils;

/**
 * An x, y pair in pixels.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

// Stand-in for MPAndroidChart's chart part base (com.github.mikephil.charting.components
// .ComponentBase): shown or not, text colour and size, offsets.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * What every chart part has.
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;

    /** Whether this part is drawn. */
    public void c(boolean enabled) {
        this.enabled = enabled;
    }

    /** The text colour. */
    public void e(int color) {
        textColor = color;
    }

    /** The horizontal distance of the text, in dp. */
    public void e(float offset) {
        xOffset = offset;
    }

    /** The vertical distance of the text, in dp. */
    public void f(float offset) {
        yOffset = offset;
    }

    /** The text size, in dp. */
    public void g(float size) {
        textSize = size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}

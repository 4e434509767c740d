// Stand-in for MPAndroidChart's chart part base (com.github.mikephil.charting.components
// .ComponentBase): text colour and size, offsets.
package com.github.mikephil.charting.components;

/**
 * What every chart part has.
 */
public abstract class ComponentBase {

    private int textColor;
    /**
     * Colour and size are zero until set; MPAndroidChart starts its text as 10dp black.
     */
    private float textSize;
    private float xOffset;
    private float yOffset;

    /**
     * Whether this part is drawn. The app turns off only parts the stand-in chart never draws (the
     * description, the legend and the right axis), so nothing is kept.
     */
    public void setEnabled(boolean enabled) {
    }

    /** The text colour. */
    public void setTextColor(int color) {
        textColor = color;
    }

    /** The horizontal distance of the text, in dp. */
    public void setXOffset(float offset) {
        xOffset = offset;
    }

    /** The vertical distance of the text, in dp. */
    public void setYOffset(float offset) {
        yOffset = offset;
    }

    /** The text size, in dp. */
    public void setTextSize(float size) {
        textSize = size;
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

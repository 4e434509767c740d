// Stand-in for MPAndroidChart's legend (com.github.mikephil.charting.components.Legend). The
// stand-in chart draws no legend.
package com.github.mikephil.charting.components;

/**
 * The chart's legend.
 */
public class Legend extends ComponentBase {
}

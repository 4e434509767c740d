package com.brivarel.utils;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.brivarel.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

/**
 * The sales chart's marker: shows the tapped point's value in a blue label above the point.
 */
public class CustomMarkerView extends MarkerView {

    private final TextView content;
    /**
     * At most two decimals, no trailing zeros: 3.0 shows "3", 1.234 shows "1.23".
     */
    private final DecimalFormat format = new DecimalFormat("#.##");

    public CustomMarkerView(Context context) {
        this(context, Color.parseColor("#4E76F8"));
    }

    /**
     * @param color the label's background, the colour of the chart's line
     */
    CustomMarkerView(Context context, int color) {
        super(context, R.layout.custom_marker_view);
        content = (TextView) findViewById(R.id.tvContent);
        content.setBackgroundColor(color);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Text is set before super, which measures and lays the marker out for the new content.
        content.setText(format.format(e.getY()));
        super.refreshContent(e, highlight);
    }

    /** Centred over the point, just above it. */
    @Override
    public MPPointF getOffset() {
        // Half the width left centres it; height plus 10 up leaves its bottom 10 px above the
        // point.
        return new MPPointF(-getWidth() / 2f, -getHeight() - 10);
    }
}

package com.brivarel.utils;

import android.content.Context;
import android.graphics.Color;

/**
 * The rent chart's marker: as {@link CustomMarkerView}, in green.
 */
public class CustomMarkerView1 extends CustomMarkerView {

    public CustomMarkerView1(Context context) {
        // Green for the rent chart; the blue default is the sales chart's.
        super(context, Color.parseColor("#2AC76D"));
    }
}

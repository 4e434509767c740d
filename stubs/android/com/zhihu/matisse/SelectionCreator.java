// Stand-in for the pick settings Matisse.from(...).choose(...) returns in the Matisse image
// picker: the chain TengTuiDisposeActivity builds.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Collects the settings of one pick; e(requestCode) starts the system picker for a result with the
 * chosen types. The look-and-feel settings are kept only.
 */
public final class SelectionCreator {

    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private final List<Filter> filters = new ArrayList<>();
    private int themeId;
    private boolean countable;
    private int maxSelectable = 1;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private int orientation;
    private boolean originalEnable;
    private int maxOriginalSize;
    private float thumbnailScale;
    private Object imageEngine;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** The picker's theme. */
    public SelectionCreator a(int themeId) {
        this.themeId = themeId;
        return this;
    }

    /** Numbered selection. */
    public SelectionCreator a(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** How many files may be picked. */
    public SelectionCreator b(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** Whether the camera is offered. */
    public SelectionCreator b(boolean capture) {
        this.capture = capture;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** The picker's screen orientation. */
    public SelectionCreator d(int orientation) {
        this.orientation = orientation;
        return this;
    }

    /** Whether the original-size option is offered. */
    public SelectionCreator c(boolean originalEnable) {
        this.originalEnable = originalEnable;
        return this;
    }

    /** The largest original size offered, in MB. */
    public SelectionCreator c(int maxOriginalSize) {
        this.maxOriginalSize = maxOriginalSize;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        this.thumbnailScale = scale;
        return this;
    }

    /** The thumbnail loader; the system picker draws its own thumbnails. */
    public SelectionCreator imageEngine(Object engine) {
        this.imageEngine = engine;
        return this;
    }

    /** Starts the picker; its result reaches the activity's onActivityResult with requestCode. */
    public void e(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}

// Stand-in for the pick settings Matisse.from(...).choose(...) returns in the Matisse image
// picker: the chain TengTuiDisposeActivity builds.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

/**
 * The settings of one pick; forResult(requestCode) starts the system picker for a result with the chosen
 * types, one file at a time. The other settings are the library picker's look and feel, which the
 * system picker has its own of, so they are taken and not kept.
 */
public final class SelectionCreator {

    private final Activity activity;
    private final Set<MimeType> mimeTypes;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** The picker's theme. */
    public SelectionCreator theme(int themeId) {
        return this;
    }

    /** Numbered selection. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** How many files may be picked: the app asks for one, which the system picker gives. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        return this;
    }

    /** Whether the camera is offered. */
    public SelectionCreator capture(boolean capture) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    /**
     * The filter is dropped, so no item is refused, whereas Matisse runs each added filter on an
     * item before it can be picked.
     */
    public SelectionCreator addFilter(Filter filter) {
        return this;
    }

    /** The picker's screen orientation. */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /** Whether the original-size option is offered. */
    public SelectionCreator originalEnable(boolean originalEnable) {
        return this;
    }

    /** The largest original size offered, in MB. */
    public SelectionCreator maxOriginalSize(int maxOriginalSize) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    /** The thumbnail loader; the system picker draws its own thumbnails. */
    public SelectionCreator imageEngine(Object engine) {
        return this;
    }

    /** Starts the picker; its result reaches the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType type : mimeTypes) {
            types[i++] = type.toString();
        }
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        activity.startActivityForResult(intent, requestCode);
    }
}

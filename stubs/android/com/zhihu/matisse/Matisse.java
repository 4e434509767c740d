// Stand-in for the Matisse image picker (com.zhihu.matisse.Matisse): here the system's picker
// is started for a result, and the picked files' paths are read back from it.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Starts a pick from an activity; obtainPathResult reads the result.
 */
public final class Matisse {

    private static Context appContext;
    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    /** Offers files of these types. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** The path picked: the file path of the result's content or file address. */
    public static List<String> obtainPathResult(Intent data) {
        // At most one path, from getData(); Matisse reads its list of paths from an extra of the
        // result.
        List<String> paths = new ArrayList<>();
        if (data.getData() != null) {
            paths.add(toPath(data.getData()));
        }
        return paths;
    }

    /** A file address gives its path; a content address is looked up in the media store. */
    private static String toPath(Uri uri) {
        if ("content".equals(uri.getScheme())) {
            String[] columns = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = appContext.getContentResolver().query(uri, columns, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getPath();
    }
}

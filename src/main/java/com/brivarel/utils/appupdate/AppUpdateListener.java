package com.brivarel.utils.appupdate;

import java.io.File;

/**
 * Hears how an update download goes; every call comes on the main thread.
 */
public interface AppUpdateListener {

    /**
     * @param progress bytes downloaded so far
     * @param total    the file's size in bytes, or -1 if the server does not say
     */
    void onDownloadProgress(int progress, int total);

    void onDownloadComplete(File file);

    /** The user declined the update. */
    void onDownloadCancelled();

    /** The download failed after all its retries. */
    void onDownloadError(Exception e);
}

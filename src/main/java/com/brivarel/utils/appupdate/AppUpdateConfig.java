package com.brivarel.utils.appupdate;

/**
 * How an {@link AppUpdater} behaves; each setter returns this config for chaining.
 */
public class AppUpdateConfig {

    boolean showDialog;
    boolean showProgress;
    boolean autoInstall;
    boolean silent;
    boolean forceUpdate;
    AppUpdateListener updateListener;

    /** Ask the user first, showing the update message; otherwise download at once. */
    public AppUpdateConfig setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    /** Show a progress dialog while downloading. */
    public AppUpdateConfig setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    /** Hand the file to the installer when it is downloaded. */
    public AppUpdateConfig setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    /** Post the download notification without sound or vibration. */
    public AppUpdateConfig setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    /** The update cannot be declined: no cancel button, and Back does not close the dialogs. */
    public AppUpdateConfig setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        return this;
    }

    public AppUpdateConfig setUpdateListener(AppUpdateListener updateListener) {
        this.updateListener = updateListener;
        return this;
    }
}

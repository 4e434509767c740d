package com.brivarel.utils.appupdate;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new version of the app: shows the update message (if the config says so), downloads
 * the file from the URL into the folder given, retrying up to the given number of times, reports
 * progress and the end to the config's listener on the main thread, then (if the config says so)
 * hands the file to the installer.
 */
public class AppUpdater {

    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 1001;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String fileName;
    private String url;
    private int icon;
    private boolean showNotification;
    private AppUpdateConfig config;
    private String downloadDir;
    private int maxRetry;
    private String version;
    private String size;
    private String updateMessage;

    private ProgressDialog progressDialog;
    private Notification.Builder notification;

    private AppUpdater(Context context) {
        this.context = context;
    }

    public static AppUpdater with(Context context) {
        return new AppUpdater(context);
    }

    public AppUpdater setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AppUpdater setUrl(String url) {
        this.url = url;
        return this;
    }

    /** The small icon of the download notification. */
    public AppUpdater setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public AppUpdater setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public AppUpdater setConfig(AppUpdateConfig config) {
        this.config = config;
        return this;
    }

    public AppUpdater setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
        return this;
    }

    /** How many times a failed download is tried again. */
    public AppUpdater setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
        return this;
    }

    public AppUpdater setVersion(String version) {
        this.version = version;
        return this;
    }

    /** The file's size as the server words it, shown in the update message. */
    public AppUpdater setSize(String size) {
        this.size = size;
        return this;
    }

    public AppUpdater setUpdateMessage(String updateMessage) {
        this.updateMessage = updateMessage;
        return this;
    }

    /**
     * Asks the user with the update message if the config shows a dialog, else downloads at once.
     * Must be called on the main thread.
     */
    public void start() {
        if (!config.showDialog) {
            download();
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + version)
                .setMessage(updateMessage + "\n\n大小：" + size)
                .setCancelable(!config.forceUpdate)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                });
        if (!config.forceUpdate) {
            dialog.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    config.updateListener.onDownloadCancelled();
                }
            });
        }
        dialog.show();
    }

    private void download() {
        if (config.showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setTitle("正在下载新版本");
            progressDialog.setCancelable(!config.forceUpdate);
            progressDialog.show();
        }
        if (showNotification) {
            startNotification();
        }
        final File file = new File(downloadDir, fileName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                IOException failure = null;
                for (int attempt = 0; attempt <= maxRetry; attempt++) {
                    try {
                        fetch(file);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onComplete(file);
                            }
                        });
                        return;
                    } catch (IOException e) {
                        failure = e;
                    }
                }
                final IOException error = failure;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onError(error);
                    }
                });
            }
        }).start();
    }

    /**
     * Downloads url into file on the calling (background) thread, posting progress each time it
     * moves by a percent (or by 64 KB when the size is unknown).
     */
    private void fetch(File file) throws IOException {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            final int total = (int) response.body().contentLength();
            file.getParentFile().mkdirs();
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int done = 0;
                int lastStep = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int step = total > 0 ? (int) (done * 100L / total) : done / 65536;
                    if (step != lastStep) {
                        lastStep = step;
                        final int progress = done;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onProgress(progress, total);
                            }
                        });
                    }
                }
            } finally {
                out.close();
            }
        } finally {
            response.close();
        }
    }

    private void onProgress(int progress, int total) {
        if (progressDialog != null) {
            progressDialog.setIndeterminate(total <= 0);
            progressDialog.setMax(Math.max(total, 1));
            progressDialog.setProgress(progress);
        }
        if (notification != null) {
            notification.setProgress(Math.max(total, 0), progress, total <= 0);
            notifyUpdate();
        }
        config.updateListener.onDownloadProgress(progress, total);
    }

    private void onComplete(File file) {
        finishUi("下载完成");
        config.updateListener.onDownloadComplete(file);
        if (config.autoInstall) {
            install(file);
        }
    }

    private void onError(Exception e) {
        finishUi("下载失败");
        config.updateListener.onDownloadError(e);
    }

    private void finishUi(String result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (notification != null) {
            notification.setProgress(0, 0, false).setContentText(result);
            notifyUpdate();
        }
    }

    private void startNotification() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新",
                    config.silent ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_DEFAULT));
            notification = new Notification.Builder(context, CHANNEL_ID);
        } else {
            notification = new Notification.Builder(context);
            if (!config.silent) {
                notification.setDefaults(Notification.DEFAULT_ALL);
            }
        }
        notification.setSmallIcon(icon)
                .setContentTitle(fileName)
                .setContentText("正在下载")
                .setOnlyAlertOnce(true)
                .setProgress(0, 0, true);
        notifyUpdate();
    }

    private void notifyUpdate() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFICATION_ID, notification.build());
    }

    /**
     * Opens the installer on the file; from Android 7.0 the file goes through the app's
     * FileProvider (authority: the package name), before that the installer reads it by path.
     */
    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            file.setReadable(true, false);
            file.getParentFile().setExecutable(true, false);
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

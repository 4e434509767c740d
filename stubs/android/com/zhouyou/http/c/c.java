// Stand-in for com.zhouyou.http.c.c, EasyHttp's callback with a progress dialog.
package com.zhouyou.http.c;

import android.app.Dialog;

/**
 * Shows the provider's dialog while the request runs, then gets the body or the failure, on the
 * main thread.
 */
public abstract class c<T> {

    private final com.zhouyou.http.j.c provider;
    private final boolean showProgress;
    private final boolean cancelable;
    private Dialog dialog;

    public c(com.zhouyou.http.j.c provider, boolean showProgress, boolean cancelable) {
        this.provider = provider;
        this.showProgress = showProgress;
        this.cancelable = cancelable;
    }

    /** Called as the request is sent. */
    public void onStart() {
        if (showProgress && provider != null) {
            dialog = provider.a();
            if (dialog != null) {
                dialog.setCancelable(cancelable);
                dialog.show();
            }
        }
    }

    /** Called when the answer arrives, before a(T). */
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** The answer. */
    public abstract void a(T t);

    /** The failure; closes the dialog. */
    public void a(com.zhouyou.http.e.a_2 e) {
        onCompleted();
    }
}

// Stand-in for com.zhouyou.http.callback.ProgressDialogCallBack, EasyHttp's callback with a
// progress dialog.
package com.zhouyou.http.callback;

import android.app.Dialog;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

/**
 * Shows the provider's dialog while the request runs, then gets the body or the failure, on the
 * main thread.
 */
public abstract class ProgressDialogCallBack<T> {

    private final IProgressDialog provider;
    private final boolean showProgress;
    private final boolean cancelable;
    private Dialog dialog;

    public ProgressDialogCallBack(IProgressDialog provider, boolean showProgress, boolean cancelable) {
        this.provider = provider;
        this.showProgress = showProgress;
        this.cancelable = cancelable;
    }

    /** Called as the request is sent. */
    public void onStart() {
        if (showProgress && provider != null) {
            dialog = provider.getDialog();
            if (dialog != null) {
                // No cancel listener is set, so cancelling leaves the request running, whereas
                // EasyHttp cancels it.
                dialog.setCancelable(cancelable);
                dialog.show();
            }
        }
    }

    /** Called when the answer arrives, before onSuccess(T). */
    public void onCompleted() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** The answer. */
    public abstract void onSuccess(T t);

    /** The failure; closes the dialog. */
    public void onError(ApiException e) {
        onCompleted();
    }
}

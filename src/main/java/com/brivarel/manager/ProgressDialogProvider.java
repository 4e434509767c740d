/*
 * Supplies EasyHttp's request progress dialog, building a new ProgressDialog on each getDialog
 * call.
 */
package com.brivarel.manager;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogProvider implements com.zhouyou.http.subsciber.IProgressDialog {

    private String message;
    private Context context;

    public ProgressDialogProvider(Context context) {
        this.context = context;
    }

    @Override
    public Dialog getDialog() {
        ProgressDialog progressDialog = new ProgressDialog(context);
        // Touches outside the dialog do not dismiss it. With no message a default loading text is
        // shown; otherwise the message is shown followed by an ellipsis.
        progressDialog.setCanceledOnTouchOutside(false);
        if (null != message) {
            progressDialog.setMessage(message + "...");
        } else {
            progressDialog.setMessage("加载中...");
        }
        return progressDialog;
    }


}

// Stand-in for com.zhouyou.http.subsciber.IProgressDialog, EasyHttp's progress dialog provider.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

/**
 * Gives the dialog shown while a request runs.
 */
public interface IProgressDialog {

    Dialog getDialog();
}

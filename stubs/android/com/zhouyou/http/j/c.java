// Stand-in for com.zhouyou.http.j.c, EasyHttp's progress dialog provider.
package com.zhouyou.http.j;

import android.app.Dialog;

/**
 * Gives the dialog shown while a request runs.
 */
public interface c {

    Dialog a();
}

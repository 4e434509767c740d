// Stand-in for com.zhouyou.http.e.a_2, EasyHttp's request failure.
package com.zhouyou.http.e;

/**
 * A failed request: an IO error or a non-2xx answer, with its message.
 */
public class a_2 extends Exception {

    public a_2(String message) {
        super(message);
    }
}

// Stand-in for com.zhouyou.http.exception.ApiException, EasyHttp's request failure.
package com.zhouyou.http.exception;

/**
 * A failed request: an IO error or a non-2xx answer, with its message.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}

// Stand-in for com.zhouyou.http.model.ApiResult, EasyHttp's response envelope: the
// {"code","msg","data"} object Gson fills.
package com.zhouyou.http.model;

/**
 * A server answer; code 0 means success.
 */
public class ApiResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 0;
    }
}

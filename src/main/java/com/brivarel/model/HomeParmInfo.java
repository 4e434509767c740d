package com.brivarel.model;

import java.io.Serializable;

/**
 * The chosen branch company: p is the part id and c the company id, both sent as the "p" and
 * "c" params of the home and list requests.
 */
public class HomeParmInfo implements Serializable {

    /**
     * Both are null until set. Set both before use, since each is sent as its own param.
     */
    private String p;
    private String c;

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }
}

// Stand-in for com.zhihu.matisse.internal.entity.IncapableCause, Matisse's reason an item can't
// be picked.
package com.zhihu.matisse.internal.entity;

/**
 * How to show the reason (form) and its text.
 */
public class IncapableCause {

    private final int form;
    private final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}

// Stand-in for com.zhihu.matisse.internal.entity.IncapableCause, Matisse's reason an item can't
// be picked. The system picker here asks no filter, so nothing reads it.
package com.zhihu.matisse.internal.entity;

/**
 * How to show the reason (form) and its text.
 */
public class IncapableCause {

    /** The form that shows the reason in a dialog. */
    public static final int DIALOG = 0x01;

    /**
     * Form and message are dropped, whereas Matisse keeps them.
     */
    public IncapableCause(int form, String message) {
    }
}

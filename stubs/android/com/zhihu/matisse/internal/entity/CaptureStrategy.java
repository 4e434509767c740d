// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy, where Matisse's camera capture
// stores its photo. The system picker here takes no photo, so nothing reads it.
package com.zhihu.matisse.internal.entity;

/**
 * Whether captures go to public storage, and the FileProvider authority for them.
 */
public class CaptureStrategy {

    /**
     * Both arguments are dropped, whereas Matisse keeps them.
     */
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}

// Stand-in for com.zhihu.matisse.internal.entity.CaptureStrategy, where Matisse's camera capture
// stores its photo.
package com.zhihu.matisse.internal.entity;

/**
 * Whether captures go to public storage, and the FileProvider authority for them.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}

/*
 * Marker type for HttpHelper.deliver, which acts only on its TypedCallback and JsonObjectCallback
 * subtypes.
 */
package com.brivarel.manager;

public interface Callback {
}

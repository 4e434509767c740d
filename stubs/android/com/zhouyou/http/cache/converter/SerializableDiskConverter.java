// Stand-in for com.zhouyou.http.cache.converter.SerializableDiskConverter, EasyHttp's disk cache
// converter. EasyHttp only stores it; nothing is cached.
package com.zhouyou.http.cache.converter;

/**
 * Marks the converter chosen for the disk cache.
 */
public class SerializableDiskConverter {
}

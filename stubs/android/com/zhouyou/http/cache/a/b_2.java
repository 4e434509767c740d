// Stand-in for com.zhouyou.http.cache.a.b_2, EasyHttp's disk cache converter. EasyHttp only
// stores it; nothing is cached.
package com.zhouyou.http.cache.a;

/**
 * Marks the converter chosen for the disk cache.
 */
public class b_2 {
}

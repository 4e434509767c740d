// Stand-in for com.scwang.smartrefresh.layout.c.a_2, SmartRefreshLayout's load-more listener.
package com.scwang.smartrefresh.layout.c;

/**
 * Told when the list was pulled past its end.
 */
public interface a_2 {

    void a(com.scwang.smartrefresh.layout.a.h layout);
}

// Stand-in for com.scwang.smartrefresh.layout.a.h, SmartRefreshLayout's RefreshLayout interface:
// the layout around a list that loads more when the list is pulled past its end.
package com.scwang.smartrefresh.layout.a;

/**
 * A pull-to-load-more layout.
 */
public interface h {

    /** Sets the listener told when more should load. */
    void b(com.scwang.smartrefresh.layout.c.a_2 listener);

    /** Ends the current load; the next pull past the end loads again. */
    void v();
}

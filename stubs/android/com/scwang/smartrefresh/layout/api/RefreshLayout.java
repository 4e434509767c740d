// Stand-in for SmartRefreshLayout's RefreshLayout interface
// (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout around a list that loads more
// when the list is pulled past its end.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * A pull-to-load-more layout.
 */
public interface RefreshLayout {

    /** Sets the listener told when more should load. */
    void setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends the current load; the next pull past the end loads again. */
    void finishLoadMore();
}

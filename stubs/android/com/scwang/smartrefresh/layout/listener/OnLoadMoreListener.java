// Stand-in for SmartRefreshLayout's load-more listener
// (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Told when the list was pulled past its end.
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout layout);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): the
// refresh-layout interface that the listeners receive. Written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** What a refresh or load-more listener may call back on the layout that called it. */
public interface RefreshLayout {

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setRefreshFooter(RefreshFooter footer);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Ends a running refresh: the header closes and the content returns to its place. */
    RefreshLayout finishRefresh(boolean success);

    /** Ends a running load-more: the footer closes and the content returns to its place. */
    RefreshLayout finishLoadMore(boolean success);
}

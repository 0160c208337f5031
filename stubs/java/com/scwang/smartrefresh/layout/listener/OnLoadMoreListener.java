// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here).
// A Java functional interface, so Kotlin callers can pass a lambda.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

@FunctionalInterface
public interface OnLoadMoreListener {
    /** Called when the user pulls up far enough at the end of the content; ended by finishLoadMore. */
    void onLoadMore(RefreshLayout refreshLayout);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here).
// A Java functional interface, so Kotlin callers can pass a lambda.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

@FunctionalInterface
public interface OnRefreshListener {
    /** Called when the user pulls down far enough; the listener ends it with finishRefresh. */
    void onRefresh(RefreshLayout refreshLayout);
}

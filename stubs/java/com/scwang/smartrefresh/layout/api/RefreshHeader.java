// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): the
// header type that SmartRefreshLayout.setRefreshHeader takes. Written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * A view shown above the content while it is pulled down and while a refresh runs. The layout
 * tells it how far it is pulled, when the refresh starts and when it ends.
 */
public interface RefreshHeader {

    View getView();

    /** offset: pixels the content is pulled down; height: the header's height (the trigger). */
    void onPulling(int offset, int height);

    /** Where the finger is across the layout, 0 = left edge, 1 = right edge. */
    void onHorizontalDrag(float percentX);

    void onRefreshStart();

    void onRefreshFinish(boolean success);
}

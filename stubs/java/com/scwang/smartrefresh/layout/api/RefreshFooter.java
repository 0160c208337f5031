// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): the
// footer type that SmartRefreshLayout.setRefreshFooter takes. Written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A view shown below the content while it is pulled up and while a load-more runs.
 */
public interface RefreshFooter {

    View getView();

    /** How the footer follows the pull (see SpinnerStyle). */
    SpinnerStyle getSpinnerStyle();

    /** offset: pixels the content is pulled up (positive); height: the footer's height. */
    void onPulling(int offset, int height);

    void onLoadStart();

    void onLoadFinish(boolean success);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served here): how a
// footer follows the pull. Written from the app's callers, which use Scale.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The footer moves up with the content. */
    Translate,
    /** The footer moves up with the content and grows with the pull until it is fully open. */
    Scale
}

// Stand-in for DingRTC's video view (org.webrtc.mozi.SurfaceViewRenderer, part of
// com.ding.rtc:dingrtc-full, not served here). A plain SurfaceView: the native engine that would
// render into it isn't available, so it stays empty. Layouts use it, hence the
// (Context, AttributeSet) constructor.
package org.webrtc.mozi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

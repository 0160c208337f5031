// Stand-in for previewlibrary (com.previewlibrary.GPreviewBuilder, com.ycjiang:ImagePreview, not
// served here). Written from the app's callers: GPreviewBuilder.from(activity).setData(list)
// .setCurrentIndex(i).setSingleFling(b).setDrag(b).setType(t).start() opens GPreviewActivity on
// those images, starting at index i.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    /** How the position is shown: "3/7" text or a row of dots. */
    public enum IndicatorType {
        Dot,
        Number
    }

    static final String KEY_IMAGES = "com.previewlibrary.images";
    static final String KEY_POSITION = "com.previewlibrary.position";
    static final String KEY_SINGLE_FLING = "com.previewlibrary.singleFling";
    static final String KEY_DRAG = "com.previewlibrary.drag";
    static final String KEY_TYPE = "com.previewlibrary.type";

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        this.intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<IThumbViewInfo>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    /** When true, a single tap on the image closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** When true, dragging the image up or down far enough closes the preview. */
    public GPreviewBuilder setDrag(boolean isDrag) {
        intent.putExtra(KEY_DRAG, isDrag);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type == null ? IndicatorType.Dot.name() : type.name());
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}

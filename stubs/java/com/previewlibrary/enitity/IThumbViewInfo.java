// Stand-in for previewlibrary (com.previewlibrary.enitity.IThumbViewInfo, com.ycjiang:ImagePreview,
// not served here; "enitity" is the library's spelling). Written from the app's callers.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * One image to preview. Parcelable because the list travels to the preview screen in an Intent,
 * so an implementing bean needs a CREATOR.
 */
public interface IThumbViewInfo extends Parcelable {

    /** The image's address: an http(s) URL, a file path or a content/file Uri string. */
    String getUrl();

    /** Where the thumbnail sits on screen; may be null. */
    Rect getBounds();
}

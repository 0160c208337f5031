package com.sylenex.nhstudent.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.previewlibrary.GPreviewBuilder;
import com.sylenex.nhstudent.bean.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full-screen picture viewer (swipe between the pictures, page number shown, drag down
 * to close) on a list of picture URLs.
 */
public class PicLookUtils {

    /** Shows the pictures starting with the first one. */
    public static void showonepiclistforadapter(Context context, String[] urls) {
        showonepiclistforadapter(context, urls, 0);
    }

    /**
     * Shows the pictures starting with the one at {@code index}. Empty URLs are skipped; the index
     * is adjusted to the same picture among the ones shown (and kept within them).
     */
    public static void showonepiclistforadapter(Context context, String[] urls, int index) {
        // activityOf finds the Activity behind wrapped contexts. With no Activity, or null urls,
        // nothing opens.
        Activity activity = activityOf(context);
        if (activity == null || urls == null) {
            return;
        }
        List<UserViewInfo> infos = new ArrayList<>();
        int current = 0;
        for (int i = 0; i < urls.length; i++) {
            if (TextUtils.isEmpty(urls[i])) {
                continue;
            }
            // current becomes the index, among the shown pictures, of the last non-empty URL at or
            // before index. E.g. ["a", "", "c"] with index 2 gives 1. An index past the end gives
            // the last picture; a negative one gives 0.
            if (i <= index) {
                current = infos.size();
            }
            infos.add(new UserViewInfo(urls[i]));
        }
        // All URLs empty: nothing opens.
        if (infos.isEmpty()) {
            return;
        }
        GPreviewBuilder.from(activity)
                .setData(infos)
                .setCurrentIndex(current)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers and returns null at the first context that is neither a
        // wrapper nor an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

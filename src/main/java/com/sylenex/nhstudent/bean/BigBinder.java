package com.sylenex.nhstudent.bean;

import android.graphics.Bitmap;
import android.os.Binder;

import java.util.List;

/**
 * Carries a list of bitmaps to another screen of the same process through Bundle.putBinder, so the
 * pictures are handed over by reference instead of being copied into the Intent (whose size is
 * limited). The receiver reads them back with ((BigBinder) bundle.getBinder(key)).getBitmaps().
 */
public class BigBinder extends Binder {

    /**
     * The list is held, not copied, so changes the sender makes after handing it over are seen by
     * the receiver.
     */
    private final List<Bitmap> bitmaps;

    public BigBinder(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }
}

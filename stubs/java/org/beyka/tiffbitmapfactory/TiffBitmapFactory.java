// Stand-in for Android-TiffBitmapFactory (org.beyka.tiffbitmapfactory.TiffBitmapFactory,
// io.github.beyka:Android-TiffBitmapFactory, not served here). The real library reads TIFF with a
// native libtiff; this plain stand-in decodes through BitmapFactory and so gives null for a file
// that BitmapFactory can't read (which includes most TIFF files).
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class TiffBitmapFactory {

    public TiffBitmapFactory() {
    }

    /** The image in the file, or null when it is missing or can't be decoded. */
    public static Bitmap decodeFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}

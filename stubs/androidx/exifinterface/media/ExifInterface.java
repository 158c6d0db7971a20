package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for androidx.exifinterface (served only by Google's repository, which this build can't
 * reach), for the one use Glide makes of it: the orientation tag of a picture, read by the
 * platform's own ExifInterface.
 */
public class ExifInterface {

    public static final String TAG_ORIENTATION = android.media.ExifInterface.TAG_ORIENTATION;

    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream in) throws IOException {
        exif = new android.media.ExifInterface(in);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}

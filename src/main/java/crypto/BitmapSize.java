/*
 * Reports how many bytes a bitmap's pixel buffer occupies by delegating, through a nested helper,
 * to Bitmap.getAllocationByteCount.
 */
package crypto;

import android.graphics.Bitmap;

public final class BitmapSize {
    public static int allocationBytes(Bitmap bitmap) {
        return Helper.allocationBytes(bitmap);
    }

    static class Helper {
        static int allocationBytes(Bitmap bitmap) {
            return bitmap.getAllocationByteCount();
        }
    }
}

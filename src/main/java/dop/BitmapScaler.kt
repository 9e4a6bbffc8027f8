/*
 * Resizes a bitmap toward a fixed height, then round-trips it through lossless PNG bytes so the
 * caller gets a freshly decoded bitmap.
 */
package dop

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

object BitmapScaler {

    @JvmStatic
    fun scaleBitmap(raw: Bitmap): Bitmap {

        val out = ByteArrayOutputStream()

        // Integer division first, then to a fraction: scales to roughly 771 px height
        val scale = 77100 / raw.height / 100.0f

        // Width and height share one factor, so the aspect ratio holds; e.g. height 1000 gives
        // 77100/1000 = 77, scale 0.77, so 770 px.
        Bitmap.createScaledBitmap(
            raw,
            (raw.width * scale).toInt(),
            (raw.height * scale).toInt(),
            true
        ).compress(Bitmap.CompressFormat.PNG, 100, out)

        var scaledBitmap: Bitmap =
            BitmapFactory.decodeStream(ByteArrayInputStream(out.toByteArray()))

        return scaledBitmap
    }
}

/*
 * Contract for fetching a Bitmap by its string key.
 */
package crypto

import android.graphics.Bitmap

interface BitmapSource {

    /**
     * 根据key读取图片
     */
    fun loadBitmap(key: String): Bitmap
}

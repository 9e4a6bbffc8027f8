/*
 * Saves a bitmap or raw bytes and returns a nullable Uri for the stored item.
 */
package dop

import android.graphics.Bitmap
import android.net.Uri

interface ImageStorage {
    fun saveBitmap(prefix: String, bitmap: Bitmap): Uri?
    fun saveBytes(extension: String, data: ByteArray): Uri?
    fun saveBitmapFile(extension: String, bitmap: Bitmap): Uri?
}

/*
 * Each method takes a file name and its content and returns the written file's Uri. Because
 * FileStore aliases UriWriter, a store and the writer wrapping it share one type.
 */
package dop

import android.graphics.Bitmap
import android.net.Uri

/** Writes files and hands back their Uri; [FileStoreUriWriter] hands each call on to a [FileStore]. */
interface UriWriter {
    fun writeBytes(name: String, bytes: ByteArray): Uri
    fun writeBitmap(name: String, bitmap: Bitmap): Uri
    fun exportBitmap(name: String, bitmap: Bitmap): Uri
}

/** The store behind a [FileStoreUriWriter]: a writer of the same kind; no file of the tree implements it. */
typealias FileStore = UriWriter

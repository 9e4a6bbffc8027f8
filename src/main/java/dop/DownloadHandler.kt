/*
 * Enqueues DownloadManager requests, returning an id, with a callback given a nullable URI and
 * length, and removes downloads by id.
 */
package dop

import android.app.DownloadManager
import android.net.Uri

interface DownloadHandler {
    fun removeDownload(id: Long)
    fun enqueue(
        request: DownloadManager.Request,
        errorMessage: String,
        callback: (uri: Uri?, length: Long) -> Unit
    ): Long
}

package dop

import android.app.DownloadManager
import android.net.Uri

/**
 * Contract for queuing a DownloadManager request with a path and a completion listener, and for
 * acting on a download id.
 */
interface DownloadScheduler {
    fun invoke(downloadId: Long)

    fun enqueue(
        request: DownloadManager.Request,
        path: String,
        listener: (Uri, Long) -> Unit
    ): Long
}

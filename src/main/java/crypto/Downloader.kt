/*
 * A contract for a download queue. remove takes the id that enqueue returned, and DownloadClient
 * is another name for the same type.
 */
package crypto

import android.app.DownloadManager
import android.net.Uri

/** Queues file downloads and drops queued ones. */
interface Downloader {
    /** Queues [request] under [title]; [onComplete] gets the file's uri and the download id. */
    fun enqueue(request: DownloadManager.Request, title: String, onComplete: (Uri, Long) -> Unit): Long

    fun remove(downloadId: Long)
}

// The downloader that a DelegatingDownloader hands its calls to.
typealias DownloadClient = Downloader

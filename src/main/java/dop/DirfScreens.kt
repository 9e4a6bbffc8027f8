/*
 * Aliases only: DirfShareActivity and SharePdfActivity are the same class, so either name starts
 * the same screen.
 */
package dop

// The income report's deep links open its screens under these names: choosing the year is the
// income report screen itself, and sharing the report's PDF is the PDF screen.
typealias TrackingStatus = crypto.DirfActivity
typealias DirfShareActivity = DownloadPdfActivity
typealias SharePdfActivity = DownloadPdfActivity

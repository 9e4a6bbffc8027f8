/*
 * Declares the playback operations: text handling, rate, volume, seeking, a ready listener, item
 * processing and attaching, plus reset, start and stop.
 */
package dop

interface PlaybackControl {
    fun handleText(text: String?)
    fun setRate(rate: Float)
    fun setReadyListener(listener: PlaybackCallbacks.ReadyListener?)
    fun setVolume(volume: Float)
    fun seekTo(position: Float)
    fun process(item: PlaybackItem?)
    fun attach(
        item: PlaybackItem?,
        callback: PlaybackCallbacks.Callback?
    )

    fun reset()
    fun start()
    fun stop()
}

/*
 * Acts as a player listener that caches the latest playback state, error, position and video id in
 * plain fields for other code to read.
 */
package dop

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants as PlayerTypes
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as VideoPlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as BasePlayerListener

internal class PlayerStateTracker : BasePlayerListener() {
    internal var isReady = false
    internal var videoId: String? = null
    internal var isPlaying = false
    internal var error: PlayerTypes.PlayerError? = null
    internal var currentTime: Float = 0f

    override fun onStateChange(api: VideoPlayer, playbackQuality: PlayerTypes.PlayerState) {
        // Buffering, cued and other states leave isPlaying unchanged, so it reflects the last
        // play, pause or end event.
        when (playbackQuality) {
            PlayerTypes.PlayerState.ENDED, PlayerTypes.PlayerState.PAUSED -> {
                isPlaying = false
            }
            PlayerTypes.PlayerState.PLAYING -> {
                isPlaying = true
            }
            else -> {
            }
        }
    }


    override fun onError(api: VideoPlayer, playbackErrorReason: PlayerTypes.PlayerError) {
        // Only the HTML5 player error is stored, other errors are ignored, and a stored error is
        // never cleared here.
        if (playbackErrorReason == PlayerTypes.PlayerError.HTML_5_PLAYER) {
            this.error = playbackErrorReason
        }
    }

    override fun onCurrentSecond(api: VideoPlayer, duration: Float) {
        // The parameter carries the current playback second, so currentTime tracks position rather
        // than length.
        this.currentTime = duration
    }

    override fun onVideoId(api: VideoPlayer, videoId: String) {
        this.videoId = videoId
    }


}

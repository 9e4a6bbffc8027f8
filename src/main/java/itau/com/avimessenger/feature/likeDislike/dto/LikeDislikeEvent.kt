/*
 * Carries one like or dislike vote with its comment and interaction id.
 */
package itau.com.avimessenger.feature.likeDislike.dto

data class LikeDislikeEvent(
        var isLike: Boolean = false,
        var text: String? = null,
        var interactionId: String? = null
)

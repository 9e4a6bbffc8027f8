/*
 * One argument-free callback; the implementing screen decides what exiting does.
 */
package itau.com.avimessenger.feature.feedback.listener

/** A feedback screen, told when the feedback host's exit button is pressed. */
interface FeedBackListener {
    fun onClickButtonExit()
}

/*
 * fetchHashCode returns the response as a plain value, with no Deferred or ApiResult wrapper.
 */
package dop

import br.com.nornetro.webview.entity.HashCodeResponse

/** Asks the backend for the hash that the feedback page is opened with. */
interface FeedbackService {
    fun fetchHashCode(): HashCodeResponse
}

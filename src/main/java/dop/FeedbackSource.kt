/*
 * Returns the hash as a Deferred ApiResult, so callers await it first and then inspect the
 * ApiResult.
 */
package dop

import br.com.nornetro.webview.entity.HashCodeResponse
import kotlinx.coroutines.Deferred

/** Hands the feedback page's hash back as the outcome of its request. */
interface FeedbackSource {
    fun fetchResponse(): Deferred<ApiResult<HashCodeResponse>>
}

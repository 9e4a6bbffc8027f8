/*
 * Wraps the sharing status response the removal started from and returns it unchanged.
 */
package app

import br.com.nornetro.entity.api.response.ShareReceivablesStatusResponse

/** The sharing status that the removal was opened from. */
class ShareStatusHolder(private val response: ShareReceivablesStatusResponse) {
    fun statusResponse(): ShareReceivablesStatusResponse = response
}

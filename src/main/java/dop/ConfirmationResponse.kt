/*
 * Defines the sealed base for confirmation responses, with a Creator converting exceptions into
 * network Errors.
 */
package dop

import br.com.nornetro.network.errors.Error

sealed class ConfirmationResponse {
    interface Creator {
        fun convert(error: Exception): Error
    }
}

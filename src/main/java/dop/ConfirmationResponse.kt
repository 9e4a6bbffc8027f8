package dop

import br.com.nornetro.network.errors.Error

sealed class ConfirmationResponse : ErrorType {
    interface Creator {
        fun convert(error: Exception): Error
    }
}

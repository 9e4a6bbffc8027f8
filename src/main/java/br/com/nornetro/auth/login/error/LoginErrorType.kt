/*
 * Sealed login error root; every case builds Error from Bank.Creator.defaultResponse cast to
 * ConfirmationResponse.
 */
package br.com.nornetro.auth.login.error

import br.com.nornetro.network.errors.Error
import dop.Bank
import dop.ConfirmationResponse

sealed class LoginErrorType : Error(Bank.Creator.defaultResponse as ConfirmationResponse)

/*
 * Exposes blacklist validation with no arguments, returning SaleCancellationValidate rather than a
 * Retrofit Call.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.SaleCancellationValidate

interface SaleCancellationUserValidationApiProvider {

    /**
     * Validar Blacklist.
     */
    fun postValidateBlackList(): SaleCancellationValidate

}

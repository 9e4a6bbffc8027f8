/*
 * Wraps the blacklist validation call of SaleCancellationUserValidationApi, unwrapping its reply
 * with ResponseUnwrapper and casting it to SaleCancellationValidate.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.SaleCancellationValidate
import br.com.nornetro.provider.api.SaleCancellationUserValidationApi
import br.com.nornetro.provider.api.SaleCancellationUserValidationApiProvider

import common.ResponseUnwrapper

class SaleCancellationUserValidationApiProviderImpl(
    private val userValidationApi: SaleCancellationUserValidationApi
): SaleCancellationUserValidationApiProvider {
    /**
     * The non-null cast throws if unwrap returns null or an object of another type.
     */
    override fun postValidateBlackList(): SaleCancellationValidate {
        // Uses the API's default argument
        return ResponseUnwrapper.unwrap(
            userValidationApi.postValidateBlackList()
        ) as SaleCancellationValidate
    }
}

/*
 * Supplies the bank code list by calling BanksApi.get() and returning what
 * ConfirmationResponseV3.Creator.unwrap makes of that reply.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.BanksCodeResponse
import br.com.nornetro.provider.api.BanksApi
import br.com.nornetro.provider.api.BanksApiProvider
import crypto.ConfirmationResponseV3

class BanksApiProviderImpl(private val banksApi: BanksApi) : BanksApiProvider {

    override fun get(): List<BanksCodeResponse> {
        return ConfirmationResponseV3.Creator.unwrap(banksApi.get())
    }
}

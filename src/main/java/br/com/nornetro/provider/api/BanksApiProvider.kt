/*
 * Contract that returns the bank code list directly, without a Call wrapper.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.BanksCodeResponse

interface BanksApiProvider {
    fun get(): List<BanksCodeResponse>
}

/*
 * Returns the voucher list directly, typed as non-null.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.salessimulation.entity.response.Voucher

interface VouchersApiProvider {
    fun getVouchers(): List<Voucher>
}

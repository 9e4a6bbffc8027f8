/*
 * Fetches the whole voucher list from a static JSON file in one GET.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.salessimulation.entity.response.Voucher
import retrofit2.Call
import retrofit2.http.GET

interface VouchersApi {
    @GET(value = "mobile/plans-fees/vouchers.json")
    fun getVouchers(): Call<List<Voucher>>
}

/*
 * Mirrors TrackingApi with plain, nullable return values; order and asc sit where TrackingApi has
 * ordenacao and ascendente.
 */
package br.com.nornetro.provider.api

import br.com.nornetro.entity.api.response.TrackingDetailResponse
import br.com.nornetro.entity.api.response.TrackingResponse

interface TrackingApiProvider {
    /**
     * Every method here can return null, so callers must handle that case for each lookup.
     */
    fun getRequestDetails(
            pvNumber: Int,
            orderNumber: String
    ): TrackingDetailResponse?

    fun getTrackingOpen(
            pvNumber: Int,
            order: String,
            asc: Boolean
    ): TrackingResponse?

    fun getTrackingClosed(
            pvNumber: Int,
            pageIndex: Int,
            pageSize: Int,
            order: String,
            asc: Boolean
    ): TrackingResponse?
}

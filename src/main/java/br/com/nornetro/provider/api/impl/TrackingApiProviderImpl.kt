/*
 * Forwards tracking lookups to TrackingApi and returns each body through executeForBody. There is
 * one lookup for a single request's details and one each for open and closed orders with sort
 * settings, and only the closed lookup is paged. decryptString uses the same index-times-key XOR
 * as the share-receivables provider, with its own keyLong constant, and runs under XorState.lock.
 */
package br.com.nornetro.provider.api.impl

import br.com.nornetro.entity.api.response.TrackingDetailResponse
import br.com.nornetro.entity.api.response.TrackingResponse
import br.com.nornetro.provider.api.TrackingApi
import br.com.nornetro.provider.api.TrackingApiProvider

import crypto.XorState
import crypto.executeForBody

class TrackingApiProviderImpl(private val trackingApi: TrackingApi) :
    TrackingApiProvider {

    override fun getRequestDetails(pvNumber: Int, orderNumberHash: String): TrackingDetailResponse {
        return trackingApi.getRequestDetails(pvNumber, orderNumberHash).executeForBody()
    }

    override fun getTrackingOpen(
        pvNumber: Int,
        order: String,
        asc: Boolean
    ): TrackingResponse {
        return trackingApi.getTrackingOpen(pvNumber, order, asc).executeForBody()
    }

    override fun getTrackingClosed(
        pvNumber: Int,
        pageIndex: Int,
        pageSize: Int,
        order: String,
        asc: Boolean
    ): TrackingResponse {
        return trackingApi.getTrackingClosed(pvNumber, pageIndex, pageSize, order, asc)
            .executeForBody()
    }
    companion object {
        private var keyLong: Long = 1338137887362710903L
    }

    // XORs each char with its index times the key and with keyLong.
    private fun decryptString(charArray: CharArray, key: Int): String {
        // The lock guards XorState.key and XorState.index, which every caller of XorState shares.
        return synchronized(XorState.lock) {
            XorState.key = key
            val output = CharArray(charArray.size)
            XorState.index = 0
            while (XorState.index < charArray.size) {
                // For example, at index 1 with key 5 the char is XORed with 5 and with keyLong,
                // and toChar keeps only the low 16 bits.
                output[XorState.index] =
                    (charArray[XorState.index].toLong() xor (XorState.index * XorState.key).toLong() xor keyLong).toInt()
                        .toChar()
                XorState.index++
            }
            String(output)
        }
    }
}

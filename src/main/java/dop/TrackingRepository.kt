/*
 * Wraps a tracking API provider so that each public call returns a Deferred ApiResult built by
 * asyncCall. getTrackingComplete chains two requests in order, a position call and then a
 * navigation call, and only starts the second after the first succeeds. Both results are merged
 * into one TrackingCompleteResponse. A failure at either step keeps the error's type and cause but
 * swaps the message for the shared errorNavigation text, which the companion decodes lazily under
 * a lock.
 */
package dop

import br.com.nornetro.entity.api.response.TrackingCompleteResponse
import br.com.nornetro.entity.api.response.TrackingDetailResponse
import br.com.nornetro.entity.api.response.TrackingResponse
import br.com.nornetro.network.errors.Error
import br.com.nornetro.provider.api.TrackingApiProvider
import kotlinx.coroutines.Deferred

class TrackingRepository constructor(private val trackingApiProvider: TrackingApiProvider) :
    TrackingDataSource {

    /**
     * The id is used twice: as minutes for the first call (size 0, limit 10), then as size for the
     * navigation call; for example, id 5 gives trackingCall(5, 0, 10) and then trackingCall(size =
     * 5).
     */
    override fun getTrackingComplete(id: Int): Deferred<ApiResult<TrackingCompleteResponse>> {
        return asyncCall {
            //Validando objeto
            when (val position = callTracking(id, 0, 10).await()) {
                is ApiResult.Success -> trackingNavigation(id, position.value)
                is ApiResult.Failure -> {
                    // Replacing the message means callers see the same text whether the position
                    // call or the navigation call failed.
                    ApiResult.Failure(
                        error = Error(
                            type = position.error.type,
                            message = errorNavigation,
                            cause = position.error.cause
                        )
                    )
                }
            }
        }
    }

    override fun getTrackingDetail(
        minutes: Int,
        vin: String
    ): Deferred<ApiResult<TrackingDetailResponse>> {
        return asyncCall { trackingApiProvider.trackingDetail(minutes, vin) }
    }

    override fun getTracking(
        minutes: Int,
        size: Int
    ): Deferred<ApiResult<TrackingResponse>> {
        return asyncCall {
            // The limit is fixed at 10, the same value used by the first step of
            // getTrackingComplete.
            trackingApiProvider.trackingCall(
                minutes,
                size,
                10
            )
        }
    }

    private suspend fun trackingNavigation(
        size: Int,
        position: TrackingResponse
    ): ApiResult<TrackingCompleteResponse> {
        // Awaiting here keeps the two requests sequential, since this method runs only after the
        // position call has succeeded.
        val navigation = callNavigation(size).await()

        //Validando navegação
        return when (navigation) {
            is ApiResult.Success -> {
                // The navigation result becomes openedTracking and the earlier position result
                // becomes closedTracking.
                val response = mapperRealTime(navigation.value, position)
                ApiResult.Success(
                    value = response
                )
            }
            is ApiResult.Failure -> {
                ApiResult.Failure(
                    error = Error(
                        type = navigation.error.type,
                        message = errorNavigation,
                        cause = navigation.error.cause
                    )
                )
            }
        }
    }

    private fun callTracking(
        minutes: Int,
        size: Int,
        limit: Int
    ): Deferred<ApiResult<TrackingResponse>> {
        return asyncCall {
            trackingApiProvider.trackingCall(minutes, size, limit)
        }
    }

    private fun callNavigation(
        size: Int
    ): Deferred<ApiResult<TrackingResponse>> {
        return asyncCall {
            // Only size is passed, so every other argument takes trackingCall's default value.
            trackingApiProvider.trackingCall(size = size)
        }
    }

    private fun mapperRealTime(
        navigation: TrackingResponse,
        position: TrackingResponse?
    ): TrackingCompleteResponse {
        // The position!! check throws if position is null; the only caller passes the value of a
        // successful call.
        return TrackingCompleteResponse(
            openedTracking = navigation,
            closedTracking = position!!
        )
    }

    /** Screen events of the services that the tracking repository's users send to analytics. */
    object Analytics {
        @JvmStatic
        fun trackEvent(repository: TrackingRepository, name: String, label: String?, parameters: Map<String, String>?) {
            // Parameters are added after the label, so a parameter whose key is "label" overwrites
            // the label entry.
            val bundle = android.os.Bundle()
            label?.let { bundle.putString("label", it) }
            parameters?.forEach { (key, value) -> bundle.putString(key, value) }
            crypto.AnalyticsProvider.analytics.logEvent(name, bundle)
        }
    }

    companion object {
        private val key0 = '\u1d03'
        private val key1 = '\uf90b'
        private val key2 = '\uc939'
        private val key3 = '\u6f37'

        /**
         * The lazy delegate runs decrypt once, on first access, and reuses the interned result for
         * every later failure message.
         */
        val errorNavigation: String by lazy { decrypt(charArrayOf(), 27).intern() }

        // TEA-style decryption (16 rounds) of obfuscated string constants
        private fun decrypt(encrypted: CharArray, length: Int): String {
            // The lock serializes access to StringDecryptState.index, which is shared state;
            // concurrent calls would otherwise move each other's index.
            return synchronized(StringDecryptState.lock) {
                val decrypted = CharArray(encrypted.size)
                StringDecryptState.index = 0
                val block = CharArray(2)
                // The input is consumed two characters at a time, so an odd-length input reads
                // past its end and throws.
                while (StringDecryptState.index < encrypted.size) {
                    block[0] = encrypted[StringDecryptState.index]
                    block[1] = encrypted[StringDecryptState.index + 1]
                    // Arithmetic is done on Int codes and cut back to 16 bits by toChar, and each
                    // round undoes block[1] before block[0].
                    var sum = 58224
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor
                                ((block[0].code shl 4) + key2.code) xor
                                ((block[0].code ushr 5) + key3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor
                                ((block[1].code shl 4) + key0.code) xor
                                ((block[1].code ushr 5) + key1.code))).toChar()
                        sum -= 40503
                    }
                    decrypted[StringDecryptState.index] = block[0]
                    decrypted[StringDecryptState.index + 1] = block[1]
                    StringDecryptState.index += 2
                }
                // Only the first length characters are kept, so length must not exceed the input
                // size.
                String(decrypted, 0, length)
            }
        }
    }

}

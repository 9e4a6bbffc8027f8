/*
 * Fetches the bank-code map from the bank data source that IconCompat supplies and awaits the
 * deferred result. It returns the success value or throws the failure's error. The request
 * argument comes from a decoding helper that runs under a shared lock.
 */
package dop

import android.widget.ExpandableListView
import br.com.nornetro.entity.api.response.BanksCodeResponse
import br.com.nornetro.entity.receivables.MapWithDefaultValue
import kotlinx.coroutines.CoroutineScope

class AwaitBanksCode(private val compat: IconCompat) {

    suspend operator fun invoke(scope: CoroutineScope): MapWithDefaultValue<Int, BanksCodeResponse> =
        when (val result = IconCompat.bankDataSource(compat)
            .getBanksCodeAsync(decode(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 53129).intern())
            .await()) {
            is RequestFailure -> throw result.error()
            else -> (result as RequestSuccess<MapWithDefaultValue<Int, BanksCodeResponse>>).value()
        }

    private companion object {
        private const val XOR_KEY = 6829944510629431904L

        // Decodes an XOR-obfuscated string; the index and key live in state shared by all decoders.
        private fun decode(chars: CharArray, key: Int): String {
            // The index and key are shared fields rather than locals, so the lock stops other
            // decoders from changing them mid-loop.
            synchronized(XorDecoderState.lock) {
                XorDecoderState.key = key
                val decoded = CharArray(chars.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < chars.size) {
                    // Each char is XORed with index times key, then with XOR_KEY as a Long, then
                    // truncated back to a char.
                    decoded[XorDecoderState.index] =
                        ((chars[XorDecoderState.index].code xor XorDecoderState.index * XorDecoderState.key).toLong()
                                xor XOR_KEY).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(decoded)
            }
        }
    }

}

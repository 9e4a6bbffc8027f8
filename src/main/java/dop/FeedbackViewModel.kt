/*
 * Backs a feedback screen. The companion decodes a toggle key once, when the class loads.
 * readBundle reads the toggle's survey text and two bundle extras into fields. publishResult packs
 * those fields and a score into a SaleCancellationRequest for observers of result. readBundle must
 * run before publishResult, because publishResult reads the lateinit surveyDescription.
 */
package dop

import android.app.Application
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.lifecycle.LiveData
import br.com.nornetro.auth.newToggle.entity.response.ToggleFeedbackProperties

class FeedbackViewModel(
    application: Application,
    private val repository: FeedbackRepository,
    private val storage: ToggleStorage
) : BaseViewModel(application) {

    companion object {
        private val FEEDBACK_TOGGLE_KEY: String
        private var key0: Char = 0.toChar()
        private var key1: Char = 0.toChar()
        private var key2: Char = 0.toChar()
        private var key3: Char = 0.toChar()

        /**
         * initKeys has to run before decode, because decode mixes key0 to key3 into every round
         * and they start as zero chars.
         */
        init {
            initKeys()
            // The length passed is 9 minus the clock comparison, so it is 8 while elapsed time is
            // positive.
            FEEDBACK_TOGGLE_KEY = decode(
                charArrayOf(),
                9 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
            ).intern()
        }

        private fun initKeys() {
            key3 = '\u0b53'
            key0 = '\u33f0'
            key2 = '\uba38'
            key1 = '\u231f'
        }

        // Decrypts an encoded string literal with a TEA-style block cipher over char pairs.
        private fun decode(input: CharArray, length: Int): String {
            // CipherState.index is shared static state, so the lock keeps concurrent decodes from
            // overwriting each other's position.
            return synchronized(CipherState.lock) {
                val output = CharArray(input.size)
                CipherState.index = 0
                val block = CharArray(2)
                // Input is read two chars at a time, so its size must be even or input[index + 1]
                // goes out of bounds, and length must not exceed the input size.
                while (CipherState.index < input.size) {
                    block[0] = input[CipherState.index]
                    block[1] = input[CipherState.index + 1]
                    var sum = 58224

                    // Each of the 16 rounds updates block[1] from block[0], then block[0] from the
                    // new block[1]. The sum starts at 58224 and falls by 40503 per round.
                    for (round in 0 until 16) {
                        block[1] = (block[1].code - ((block[0].code + sum) xor
                                ((block[0].code shl 4) + key2.code) xor
                                ((block[0].code ushr 5) + key3.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor
                                ((block[1].code shl 4) + key0.code) xor
                                ((block[1].code ushr 5) + key1.code))).toChar()
                        sum -= 40503
                    }

                    output[CipherState.index] = block[0]
                    output[CipherState.index + 1] = block[1]
                    CipherState.index += 2
                }
                String(output, 0, length)
            }
        }
    }

    private val resultData = SettableLiveData<SaleCancellationRequest>()
    val result: LiveData<SaleCancellationRequest>
        get() = resultData

    private val surveyDescriptionData = SettableLiveData<String>()
    val surveyDescriptionLiveData: LiveData<String>
        get() = surveyDescriptionData

    private var flag = false
    private var label = ""

    private lateinit var surveyDescription: String

    fun readBundle(bundle: Bundle?) {
        // A missing toggle falls back to the nps_evaluatingCurrentType resource string.
        val feedbackToggle = storage.getToggle(FEEDBACK_TOGGLE_KEY) as ToggleFeedbackProperties?
        surveyDescription = feedbackToggle?.surveyDescription ?: ResourceUtils.getString(this, R.string.nps_evaluatingCurrentType)
        // A null bundle leaves flag false and label empty.
        bundle?.let {

            // The length passed is 12, since getOffsetBefore returns 0 for offset 0.
            flag = it.getBoolean(decode(charArrayOf(), 12 - TextUtils.getOffsetBefore("", 0)).intern(), false)

            // PointF.length(0f, 0f) is 0, so its comparison with 0f is 0 and the length is again
            // 12.
            label = it.getString(decode(charArrayOf(), 12 - PointF.length(0f, 0f).compareTo(0f)).intern(), "")
        }

        surveyDescriptionData.value = surveyDescription
        repository.fetch(FeedbackRequest(), hashMapOf())
    }

    fun publishResult(score: Int) {
        // Combines the values stored by readBundle with the given score.
        val value = SaleCancellationRequest(
            flag,
            label,
            score,
            surveyDescription
        )

        resultData.value = value
    }
}

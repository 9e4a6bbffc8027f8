/*
 * Backs the installment payment screen. On creation it builds a styled text whose span resets the
 * payment info, then asks the repository for installments. trackPayment hands work to the
 * repository and proceed to the navigator, and decode rebuilds text under a shared lock.
 */
package crypto

import android.app.Application
import android.text.SpannableString
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData

class InstallmentPaymentViewModel(
        application: Application,
        private val repository: PaymentRepository,
        private val navigator: Navigator
) : MultiLanguageAndroidViewModel(application) {

  private val _text = SettableLiveData<SpannableString>()
  private val _paymentInfo = SettableLiveData<PaymentInfo>()

  val paymentInfo: LiveData<PaymentInfo>
    get() = _paymentInfo

  /**
   * Kotlin runs initializers and init blocks in source order, so _text must be declared above this
   * block; below it, setupText would hit a field not yet set.
   */
  init {
    setupText()
    loadInstallments()
  }

  private fun setupText() {
    val text = getString(R.string.onboarding_payment_text)
    val clickableText = getString(R.string.onboarding_payment_clickable_text)
    // start and end bound the first match: in "Read the terms" with clickable text "terms", start
    // is 9 and end 14.
    val start = text.indexOf(clickableText)
    val end = text.indexOf(clickableText) + clickableText.length
    _text.value = SpannableString(text)
        .bold(start, end)
        .color(getApplication<Application>(), start, end, R.color.secondaryTextAlpha50Color)
        .clickable(start, end, { resetPaymentInfo() }, false)
  }

  private fun loadInstallments() {
    repository.fetchInstallments(DefaultInstallments(), emptyMap())
  }

  val text: LiveData<SpannableString>
    get() = _text

  fun resetPaymentInfo() {
    LiveDataUtils.reset(_paymentInfo)
  }

  fun trackPayment() {
    val data = mapOf(
        decode(charArrayOf(), (ViewConfiguration.getPressedStateDuration() shr 16) + 42611).intern()
            to DefaultInstallments().toString())
    repository.track(DefaultDateCallback(), data)
  }

  fun proceed() {
    navigator.goNext()
  }

  private companion object {
    private const val XOR_KEY = 3705806277597571401L

    // Decodes an encoded string literal using the shared decoder state.
    private fun decode(chars: CharArray, seed: Int): String {
      synchronized(DecoderState.lock) {
        DecoderState.seed = seed
        val result = CharArray(chars.size)
        DecoderState.index = 0
        while (DecoderState.index < chars.size) {
          // Each output char is the input char xor index times seed, then xor the key, keeping the
          // low 16 bits; the lock keeps threads from mixing seed and index.
          result[DecoderState.index] =
              ((chars[DecoderState.index].code xor DecoderState.index * DecoderState.seed).toLong() xor XOR_KEY)
                  .toInt().toChar()
          DecoderState.index++
        }
        return String(result)
      }
    }
  }

}

/*
 * Wraps the androidx BiometricPrompt so a caller can run one biometric encrypt or decrypt step and
 * get a single BiometricResult back through a lambda. canAuthenticate decides whether the feature
 * may be offered at all. authenticate stores the operation and callback, fetches a crypto object,
 * checks the prompt texts and authenticator bits, and then starts the prompt. The prompt reports
 * back through three overridden callbacks, which share callCount, operatorCode and callback and
 * turn each event into a BiometricResult. cancelAuthentication reaches the running prompt through
 * the stored biometricPrompt, so it has an effect only after authenticate has created one.
 */
package dop

import android.app.KeyguardManager
import android.media.AudioTrack
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.biometric.BiometricPrompt
import br.com.nornetro.restructuring.biometry.BiometryUnavailableException
import javax.crypto.Cipher

/**
 * Обёртка над BiometricPrompt: проверяет доступность биометрии, запускает аутентификацию
 * с CryptoObject и передаёт результат в callback.
 *
 * После трёх неудачных попыток подряд сообщает об ошибке с кодом 7.
 */
open class CreditTypeErrors(
    private val establishment: BiometricPromptFactory,
    private val keyguardManager: KeyguardManager,
    private val cryptoObjectProvider: CryptoObjectProvider?,
    private val biometricSettings: BiometricSettings,
    private val featureToggle: FeatureToggle
) : BiometricPrompt.ICustomTabsCallback() {

    /**
     * Counts failed attempts in a row since the last success or error. authenticate does not reset
     * it, so the count carries over from one prompt to the next until a success or an error
     * arrives.
     */
    private var callCount = 0
    /**
     * Assigned together with callback at the start of authenticate. Every callback checks
     * callback.isInitialized before it reads this field, so events that arrive before any
     * authenticate call are dropped instead of throwing.
     */
    private lateinit var operatorCode: BiometricOperation
    private lateinit var callback: (BiometricResult) -> Unit

    /** true, если биометрия включена, разрешена и устройство защищено экраном блокировки. */
    fun canAuthenticate(): Boolean {
        if (!biometricSettings.isEnabled()) {
            return false
        }
        // All of these must hold: the settings flag, a feature toggle looked up by a decoded key,
        // authenticationStatus() equal to 0, and a secure keyguard. Each check short-circuits, so
        // the toggle is never queried when the settings flag is off.
        return featureToggle.isEnabled(
            decodeWithKey(charArrayOf(), 48370 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(),
            emptyArray()
        ) && establishment.authenticationStatus() == 0 && keyguardManager.isKeyguardSecure
    }

    private var biometricPrompt: BiometricPrompt? = null

    fun authenticate(
        activity: HostActivity,
        operation: BiometricOperation,
        texts: PromptTexts,
        callback: (BiometricResult) -> Unit
    ) {
        // Stored before any other work, so a failure reported from inside the try still reaches
        // this callback with the right operation, including the null crypto object path.
        operatorCode = operation
        this.callback = callback
        try {
            val cryptoObject = when (operation) {
                EncryptOperation -> cryptoObjectProvider?.encryptCryptoObject()
                DecryptOperation -> cryptoObjectProvider?.decryptCryptoObject()
            }
            // A missing provider or a missing crypto object is reported as an ordinary failed
            // attempt, so it counts toward the three-failure limit.
            if (cryptoObject == null) {
                extraCallback()
                return
            }
            biometricPrompt = BiometricPromptFactory.createPrompt(activity, this)
            val event_ = BiometricPromptFactory.createPromptInfoBuilder()
            texts.titleRes?.let { event_.onRelationshipValidationResult = activity.getString(it) }
            texts.subtitleRes?.let { event_.`ICustomTabsCallback$Default` = activity.getString(it) }
            texts.negativeButtonRes?.let { event_.ICustomTabsCallback = activity.getString(it) }
            texts.descriptionRes?.let { event_.onMessageChannelReady = activity.getString(it) }
            val prompt = biometricPrompt ?: return

            // Проверка параметров запроса перед созданием PromptInfo
            if (TextUtils.isEmpty(event_.onRelationshipValidationResult)) {
                throw IllegalArgumentException("Title must be set and non-empty.")
            }
            // The IllegalArgumentExceptions thrown in this block are not caught below, because
            // only BiometryUnavailableException is caught. They therefore propagate to the caller
            // of authenticate.
            if (!AuthenticatorChecks.isSupportedCombination(event_.extraCallbackWithResult)) {
                val allowed = event_.extraCallbackWithResult
                val allowedNames = when (allowed) {
                    15 -> "BIOMETRIC_STRONG"
                    255 -> "BIOMETRIC_WEAK"
                    32768 -> "DEVICE_CREDENTIAL"
                    32783 -> "BIOMETRIC_STRONG | DEVICE_CREDENTIAL"
                    33023 -> "BIOMETRIC_WEAK | DEVICE_CREDENTIAL"
                    else -> allowed.toString()
                }
                throw IllegalArgumentException(
                    "Authenticator combination is unsupported on API ${Build.VERSION.SDK_INT}: $allowedNames"
                )
            }
            val allowedAuthenticators = event_.extraCallbackWithResult
            // For example, 32783 (0x800F) has bit 0x8000 set, so device credential is allowed,
            // while 15 does not have it. A value of 0 falls back to the builder's own boolean
            // flag.
            val deviceCredentialAllowed = if (allowedAuthenticators != 0) {
                (allowedAuthenticators and 0x8000) != 0
            } else {
                event_.extraCallback
            }
            // Negative text and device credential exclude each other, so exactly one of the two
            // must be present.
            if (TextUtils.isEmpty(event_.ICustomTabsCallback) && !deviceCredentialAllowed) {
                throw IllegalArgumentException("Negative text must be set and non-empty.")
            }
            if (!TextUtils.isEmpty(event_.ICustomTabsCallback) && deviceCredentialAllowed) {
                throw IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.")
            }
            val promptInfo_ = BiometricPrompt.onNavigationEvent(
                event_.onRelationshipValidationResult,
                event_.`ICustomTabsCallback$Default`,
                event_.onMessageChannelReady,
                event_.ICustomTabsCallback,
                event_.onNavigationEvent,
                event_.extraCallback,
                event_.extraCallbackWithResult
            )

            if (cryptoObject == null) {
                throw IllegalArgumentException("CryptoObject cannot be null.")
            }
            val consolidated = AuthenticatorChecks.consolidatedAuthenticators(promptInfo_, cryptoObject)
            // For example, 33023 (0x80FF) has a low byte of 255, so weak biometrics combined with
            // a crypto object is rejected. 32783 has a low byte of 15 and passes this check.
            if ((consolidated and 0xff) == 255) {
                throw IllegalArgumentException("Crypto-based authentication is not supported for Class 2 (Weak) biometrics.")
            }
            // On API 30 and later, the credential bit is accepted together with a crypto object.
            if (Build.VERSION.SDK_INT < 30 && (consolidated and 0x8000) != 0) {
                throw IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.")
            }
            prompt.onMessageChannelReady(promptInfo_, cryptoObject)
        } catch (e: BiometryUnavailableException) {
            // A lockout becomes error code 9 with a decoded message. Any other unavailability is
            // reported as a failed attempt.
            if (e.isLockedOut) {
                val minVolume = AudioTrack.getMinVolume()
                extraCallbackWithResult(
                    9,
                    decodeWithKey(
                        charArrayOf(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5197
                    ).intern()
                )
                return
            }
            extraCallback()
        }
    }

    /**
     * Returns the encrypt cipher without showing a prompt. It returns null when there is no
     * provider, when the provider returns no object, or when it throws
     * BiometryUnavailableException.
     */
    fun cryptoObject(): Cipher? {
        val cryptoObject = try {
            cryptoObjectProvider?.encryptCryptoObject()
        } catch (e: BiometryUnavailableException) {
            return null
        }
        return cryptoObject?.onNavigationEvent
    }

    fun cancelAuthentication() {
        val prompt = biometricPrompt ?: return
        val fragmentManager = prompt.extraCallbackWithResult
        if (fragmentManager == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            return
        }
        // Looks up the fragment by a fixed tag, then cancels it with reason 3. If either the
        // fragment manager or the fragment is missing, the method logs and returns without
        // cancelling.
        val fragment = fragmentManager
            .findFragmentByTag("dop.MediaBrowserCompatApi21\$SubscriptionCallbackProxy") as `MediaBrowserCompatApi21$SubscriptionCallbackProxy`?
        if (fragment == null) {
            Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.")
            return
        }
        fragment.cancelAuthentication(3)
    }

    final override fun extraCallbackWithResult(errorCode: Int, error: CharSequence) {
        super.extraCallbackWithResult(errorCode, error)
        // Resets the count so that the next prompt starts counting failures from zero.
        callCount = 0
        if (::callback.isInitialized) {
            callback.invoke(
                BiometricResult(
                    operation = operatorCode,
                    errorCode = errorCode
                )
            )
        }
    }

    /**
     * Handles success by reporting the cipher held by the result's crypto object, or null if the
     * result carries none. It also resets the failure count.
     */
    final override fun ICustomTabsCallback(result: BiometricPrompt.extraCallbackWithResult) {
        super.ICustomTabsCallback(result)
        callCount = 0
        if (::callback.isInitialized) {
            callback.invoke(
                BiometricResult(
                    result.onMessageChannelReady?.onNavigationEvent,
                    operatorCode
                )
            )
        }
    }

    final override fun extraCallback() {
        super.extraCallback()
        if (::callback.isInitialized) {
            // После трёх неудач подряд неудача превращается в ошибку
            if (++callCount < 3) {
                callback.invoke(BiometricResult(operation = operatorCode))
            } else {
                extraCallbackWithResult(
                    7,
                    decodeWithKey(charArrayOf(), View.combineMeasuredStates(0, 0) + 51991).intern()
                )
            }
        }
    }

    companion object {
        /**
         * The same XOR constant is applied to every character of every decode.
         */
        private var xorKey: Long = 6645573236545413251L

        // Расшифровка строки: XOR символа с произведением позиции на ключ и с общим ключом.
        private fun decodeWithKey(cs: CharArray, i: Int): String {
            // The shared XorDecoderState fields hold the loop's working state, so this lock keeps
            // concurrent decodes from overwriting each other's key and index.
            synchronized(XorDecoderState.lock) {
                XorDecoderState.key = i
                val cs1 = CharArray(cs.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < cs.size) {
                    // Each output character is the input code XOR index times key XOR xorKey. The
                    // value is computed as a Long and then truncated to a 16-bit char.
                    cs1[XorDecoderState.index] = (cs[XorDecoderState.index].code.toLong()
                            xor (XorDecoderState.index * XorDecoderState.key).toLong()
                            xor xorKey).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(cs1)
            }
        }
    }
}

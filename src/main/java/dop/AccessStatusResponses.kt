/*
 * Builds fixed ChargeDetailsItemResponse values for account-access situations: a password change,
 * a blocked account, a pending link check, an unconfirmed e-mail, and six outcomes with no message
 * text (inactive code, pending support, resend, retry, cancel, close). Each method builds its
 * response from integer constants and, for the four message cases, Portuguese text. Three of those
 * messages are assembled with StringBuilder, with a string from decode placed between two literal
 * sentences. Before returning, every method advances the object-wide flowCounter or flowState, so
 * all callers share that state. Only decode takes a lock; the counter updates take none.
 */
package dop

import android.content.Context
import android.graphics.Color
import android.text.AndroidCharacter
import android.view.View
import android.view.ViewConfiguration

object AccessStatusResponses {
    /**
     * keySeed, keyIndex and lastChar are XORed into every character decode produces; nothing in
     * this object writes them after their initial values.
     */
    private var keySeed: Long = -6666327158036686356L
    private var keyIndex: Int = 0
    private var lastChar: Char = Char(0)

    // Branch counters: flowCounter stays even and flowState odd, so the throwing branches are never reached.
    private var flowCounter: Int = 0
    private var flowState: Int = 1

    /**
     * Runs once, on first access to the object: 0 + 117 = 117, so flowState becomes 117, which is
     * odd, and the throw is skipped.
     */
    init {
        val next = flowCounter + 117
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * This is the only method here that passes a twelfth argument (AlertAction.CHANGE_PASSWORD),
     * and its message is a single literal.
     */
    fun passwordChangeResponse(context: Context): ChargeDetailsItemResponse {
        val keyCode = AlertAction.CHANGE_PASSWORD
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953213,
            2131099737, 2131953566, null, 2131953559, false,
            "Por seguran\u00e7a, ser\u00e1 necess\u00e1ria a troca da sua senha.", null, null, keyCode
        )
        // flowState is odd, so adding 99 gives an even value; for example 117 + 99 = 216, and 216
        // % 128 = 88 becomes flowCounter.
        val next = flowState + 99
        flowCounter = next % 128
        return response
    }

    /**
     * This is the only response built here with true as its eighth argument; the other methods
     * pass false.
     */
    fun blockedAccessResponse(context: Context): ChargeDetailsItemResponse {
        val blockedAccessMessage = StringBuilder()
        blockedAccessMessage.append("Seu acesso est\u00e1 bloqueado.")
        // The int and char passed to decode are computed at call time from platform calls, not
        // written as literals. intern() makes repeated calls share one canonical String.
        blockedAccessMessage.append(
            decode(
                charArrayOf(), charArrayOf(), charArrayOf(),
                ViewConfiguration.getMaximumDrawingCacheSize() shr 24,
                (52589 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
            ).intern()
        )
        blockedAccessMessage.append("Por favor, contate o usu\u00e1rio Master ou a Central de Atendimento para desbloque\u00e1-lo.")
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131955441, null, null, true, blockedAccessMessage.toString(), null, null
        )
        val next = flowState + 61
        flowCounter = next % 128
        return response
    }

    /**
     * This uses the same first five constants as blockedAccessResponse, but passes false for the
     * flag and ends with a different closing sentence.
     */
    fun verifyLinkResponse(context: Context): ChargeDetailsItemResponse {
        val verifyLinksMessage = StringBuilder()
        verifyLinksMessage.append("Seu acesso est\u00e1 bloqueado.")
        verifyLinksMessage.append(
            decode(
                charArrayOf(), charArrayOf(), charArrayOf(),
                ViewConfiguration.getScrollDefaultDelay() shr 16,
                (52637 - AndroidCharacter.getMirror('0').code).toChar()
            ).intern()
        )
        verifyLinksMessage.append("Verifique o link enviado para seu e-mail para desbloquear seu acesso.")
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131955441, null, null, false, verifyLinksMessage.toString(), null, null
        )
        val next = flowState + 89
        flowCounter = next % 128
        // An odd flowState plus 89 is even, so the early return is the path taken.
        if (next % 2 == 0) {
            return response
        }
        throw NullPointerException()
    }

    /**
     * This is the only response that fills the eleventh argument, a list of two entries. Both
     * entries share the first and last values (1 and 18) and differ only in the middle pair.
     */
    fun awaitingEmailResponse(context: Context): ChargeDetailsItemResponse {
        val awaitingEmailErrors = ArrayList<ChargeDetailsResponse>()
        awaitingEmailErrors.add(ChargeDetailsResponse(1, 75, 112, 18))
        awaitingEmailErrors.add(ChargeDetailsResponse(1, 125, 151, 18))
        val blockedAccessMessage = StringBuilder()
        blockedAccessMessage.append("Este usu\u00e1rio est\u00e1 aguardando confirma\u00e7\u00e3o de e-mail.")
        blockedAccessMessage.append(
            decode(
                charArrayOf(), charArrayOf(), charArrayOf(),
                Color.blue(0),
                (52589 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
            ).intern()
        )
        blockedAccessMessage.append("Verifique se o e-mail \"Confirma\u00e7\u00e3o de cadastro portal Exemplo\" enviado por atendimento@portal.example est\u00e1 em sua caixa de spam ou lixeira.")
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131952833, null, null, false, blockedAccessMessage.toString(), null,
            awaitingEmailErrors as List<ChargeDetailsResponse>
        )
        // An even flowCounter plus 81 is odd, so the response is returned.
        val next = flowCounter + 81
        flowState = next % 128
        if (next % 2 != 0) {
            return response
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * This method and the five after it share the first four constants. They differ only in the
     * fifth and sixth integers, and they leave the text and list arguments null.
     */
    fun inactiveCodeResponse(): ChargeDetailsItemResponse {
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131952831, 2131955440, null, false,
            null, null, null
        )
        val next = flowCounter + 115
        flowState = next % 128
        if (next % 2 != 0) {
            return response
        }
        throw NullPointerException()
    }

    fun pendingSupportResponse(): ChargeDetailsItemResponse {
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131952940, 2131952941, null, false,
            null, null, null
        )
        val next = flowCounter + 105
        flowState = next % 128
        if (next % 2 != 0) {
            return response
        }
        throw NullPointerException()
    }

    fun resendResponse(): ChargeDetailsItemResponse {
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131953867, 2131953868, null, false,
            null, null, null
        )
        val next = flowCounter + 7
        flowState = next % 128
        return response
    }

    fun retryResponse(): ChargeDetailsItemResponse {
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131953569, 2131953564, null, false,
            null, null, null
        )
        // The parity test here is inverted relative to the other methods. An odd flowState plus 73
        // is even, so the throw is skipped.
        val next = flowState + 73
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return response
    }

    fun cancelResponse(): ChargeDetailsItemResponse {
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131953568, 2131953563, null, false,
            null, null, null
        )
        val next = flowState + 91
        flowCounter = next % 128
        return response
    }

    fun closeResponse(): ChargeDetailsItemResponse {
        val response = ChargeDetailsItemResponse(
            2131951646, 876, 2131953174,
            2131099737, 2131953570, 2131953565, null, false,
            null, null, null
        )
        val next = flowState + 3
        flowCounter = next % 128
        return response
    }

    // Decodes an obfuscated string with a rolling key derived from the two key arrays.
    private fun decode(chars: CharArray, chars2: CharArray, chars3: CharArray, i: Int, character: Char): String {
        // DecoderState.index and DecoderState.next are shared fields, so the whole loop runs under
        // DecoderState.lock. Without it, concurrent calls would overwrite each other's position
        // and intermediate value.
        synchronized(DecoderState.lock) {
            // The copies are mutated during the loop, so the caller's arrays stay unchanged and
            // every call starts from the same key.
            val key2 = chars2.copyOf()
            val key3 = chars3.copyOf()
            key2[0] = (character.code xor key2[0].code).toChar()
            key3[2] = (key3[2].code + i.toChar().code).toChar()
            val length = chars.size
            val result = CharArray(length)
            DecoderState.index = 0
            while (DecoderState.index < length) {
                // Index positions are taken mod 4, so the key arrays are read as four-slot rings.
                // At index 0, k2 = 2 and k3 = 3; at index 1, k2 = 3 and k3 = 0.
                val k2 = (DecoderState.index + 2) % 4
                val k3 = (DecoderState.index + 3) % 4
                // This is a multiply-with-carry step. The remainder mod 65535 becomes the new key2
                // slot, and on the next line the quotient is carried into key3.
                DecoderState.next = ((key2[DecoderState.index % 4].code * 32718 + key3[k2].code) % 65535).toChar()
                key3[k3] = ((key2[k3].code * 32718 + key3[k2].code) / 65535).toChar()
                key2[k3] = DecoderState.next
                val position = DecoderState.index
                val current = chars[DecoderState.index]
                // The output is the new key2[k3] XORed with the input character and the three
                // fields. Converting through toInt() to toChar() keeps only the low 16 bits.
                result[position] = (key2[k3].code.toLong() xor current.code.toLong() xor
                        keySeed xor keyIndex.toLong() xor lastChar.code.toLong()).toInt().toChar()
                DecoderState.index++
            }
            return String(result)
        }
    }

}

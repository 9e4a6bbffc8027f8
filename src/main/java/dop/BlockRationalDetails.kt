/*
 * Extension functions map tracking-detail enum values to resource ids or color ints, and a private
 * routine turns char arrays into strings. Each lookup first advances the file-level counters
 * counter and step. Those updates read only each other and never the lookup result, so the
 * returned value comes solely from the when branch. The decoder locks on StringDecoderState and
 * mixes its output with the file-level key, seed and code, so identical input gives identical
 * output only while those three values stay the same.
 */
@file:JvmName("BlockRationalDetails")

package dop

import androidx.core.content.ContextCompat

import android.content.Context
import android.graphics.Color
import br.com.nornetro.entity.api.response.TrackingDetailsEventIcon
import br.com.nornetro.entity.api.response.TrackingDetailsEventState
import br.com.nornetro.entity.api.response.TrackingDetailsTypeIcon

// Call counters, updated on each lookup; their parity can trigger a division by zero.
private var counter = 1
private var step = 0

// Inputs of the string decoder below.
private var seed: Int = 0
private var code: Char = 0.toChar()
private var key: Long = 1629633269617714617L

/**
 * Maps the API icon type to its resource id.
 */
fun TrackingDetailsTypeIcon.typeIconRes(): Int {
    // Both counters are reduced mod 128, so they stay in 0..127; for example, step 0 gives counter
    // 49.
    counter = (step + 49) % 128
    return when (this) {
        TrackingDetailsTypeIcon.CHANGE -> 2131953264
        // UNINSTALL and INSTALL share one id, so they cannot be told apart by the returned value.
        TrackingDetailsTypeIcon.UNINSTALL -> 2131953216
        TrackingDetailsTypeIcon.INSTALL -> 2131953216
        TrackingDetailsTypeIcon.COIL_REQUEST -> {
            // Only COIL_REQUEST writes step here; for example, counter 49 gives (49 + 83) % 128 =
            // 4.
            step = (counter + 83) % 128
            2131953167
        }
    }
}

/**
 * Maps the API event icon to its resource id.
 */
fun TrackingDetailsEventIcon.eventIconRes(): Int {
    // CHECKED skips both updates, CLOCK updates only step, and the other three values also move
    // counter.
    if (this != TrackingDetailsEventIcon.CHECKED) {
        step = (counter + 41) % 128
        if (this != TrackingDetailsEventIcon.CLOCK) {
            counter = (step + 1) % 128
        }
    }
    val res = when (this) {
        TrackingDetailsEventIcon.CHECKED -> 2131953159
        TrackingDetailsEventIcon.CLOCK -> 2131953166
        TrackingDetailsEventIcon.CALENDAR -> 2131953147
        TrackingDetailsEventIcon.DELIVERY -> 2131953236
        TrackingDetailsEventIcon.CAUTION -> 2131953187
    }
    // step is recomputed from counter whichever branch ran; for example, counter 49 gives next 74
    // and step 74.
    val next = counter + 25
    step = next % 128
    if (next % 2 != 0) {
        96 / 0
    }
    return res
}

/**
 * Maps the event state to a color int.
 */
fun TrackingEventItem.stateColor(context: Context): Int {
    val current = state
    // Only CANCELED, DONE and EXECUTING update counter here, and CANCELED overwrites it again
    // inside its branch.
    if (current != TrackingDetailsEventState.PENDING && current != TrackingDetailsEventState.EXECUTED) {
        counter = (step + 123) % 128
    }
    return when (current) {
        TrackingDetailsEventState.PENDING -> ContextCompat.getColor(context, 2131100544)

        TrackingDetailsEventState.EXECUTED -> ContextCompat.getColor(context, 2131099835)

        TrackingDetailsEventState.CANCELED -> {
            val color = ContextCompat.getColor(context, 2131100606)
            counter = (step + 11) % 128
            color
        }

        // DONE uses a platform color constant instead of a context lookup.
        TrackingDetailsEventState.DONE -> Color.WHITE

        TrackingDetailsEventState.EXECUTING -> ContextCompat.getColor(context, 2131099785)
    }
}

/**
 * Maps the event state to a tint color, or -1 when no tint applies.
 */
fun TrackingEventItem.stateTint(context: Context): Int {
    step = (counter + 5) % 128
    val current = state
    // PENDING returns before the second step update, so the PENDING entry in the when below is
    // unreachable but keeps the when exhaustive.
    if (current == TrackingDetailsEventState.PENDING) return -1
    step = (counter + 91) % 128
    return when (current) {
        TrackingDetailsEventState.EXECUTED,
        TrackingDetailsEventState.CANCELED,
        TrackingDetailsEventState.PENDING -> -1

        // DONE and EXECUTING return the same color; only EXECUTING also moves step.
        TrackingDetailsEventState.DONE -> ContextCompat.getColor(context, 2131100614)

        TrackingDetailsEventState.EXECUTING -> {
            step = (counter + 41) % 128
            ContextCompat.getColor(context, 2131100614)
        }
    }
}

/**
 * Decodes an obfuscated string.
 */
private fun decode(chars: CharArray, first: CharArray, second: CharArray, offset: Int, mask: Char): String {
    synchronized(StringDecoderState.lock) {
        // The loop rewrites both arrays in place, and cloning them leaves the caller's arrays
        // unchanged; each array needs at least four elements because every index is taken mod 4.
        val left = first.clone()
        val right = second.clone()
        left[0] = (mask.code xor left[0].code).toChar()
        right[2] = (right[2].code + offset).toChar()
        val length = chars.size
        val result = CharArray(length)
        // The loop index lives in shared state, so the whole loop must run under the lock.
        StringDecoderState.index = 0
        while (StringDecoderState.index < length) {
            val index = StringDecoderState.index
            // Index 0 gives middle 2 and last 3, while index 1 gives middle 3 and last 0.
            val middle = (index + 2) % 4
            val last = (index + 3) % 4
            // Each new value is the linear step reduced mod 65535, and the matching quotient is
            // carried into right[last] for later rounds.
            StringDecoderState.next = ((left[index % 4].code * 32718 + right[middle].code) % 65535).toChar()
            right[last] = ((left[last].code * 32718 + right[middle].code) / 65535).toChar()
            left[last] = StringDecoderState.next
            // The Long XOR is truncated through Int to Char, so only the low 16 bits of key and
            // seed affect the output.
            result[index] = (left[last].code.toLong() xor chars[index].code.toLong() xor key
                    xor seed.toLong() xor code.code.toLong()).toInt().toChar()
            StringDecoderState.index++
        }
        return String(result)
    }
}

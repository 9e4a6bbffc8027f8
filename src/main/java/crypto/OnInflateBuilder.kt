/*
 * Creates ContextualWorker instances for the factory definition in InjectionModule, so Koin calls
 * invoke on every resolution of that type. build runs two char decodes whose results are dropped,
 * resolves WorkerConfig, WorkerCallbacks and an Android Context from the scope, and passes them to
 * the ContextualWorker constructor in that order. Both invoke and build advance the shared
 * counters, keeping each in 0..127. build throws when its exit sum is even, and invoke throws when
 * its exit sum is odd.
 */
package crypto

import android.content.Context
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

internal object OnInflateBuilder : (ResolutionScope, RequestBody2) -> ContextualWorker {

    private var shiftKey: Int = 0

    private var sequence: Int = 1

    private var sequenceMirror: Int = 0

    /**
     * With sequence at 1 the mirror starts at 100. A first invoke sets the mirror to 52, and
     * build's exit of 52 + 125 = 177 is odd, leaving sequence at 49. invoke's exit of 49 + 3 = 52
     * is even, so the call returns.
     */
    init {
        setupKey()
        val next = sequence + 99
        sequenceMirror = next % 128
    }

    override fun invoke(response: ResolutionScope, data: RequestBody2): ContextualWorker {
        val entry = sequence + 51
        sequenceMirror = entry % 128
        val worker = build(response, data)
        val exit = sequence + 3
        sequenceMirror = exit % 128
        if (exit % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return worker
    }

    private fun build(response: ResolutionScope, data: RequestBody2): ContextualWorker {
        // Parameter-name strings of the null checks; the results are not kept.
        val f = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0, so the shift is 114. counter1 is true here, so both decodes in
        // build end with a reversal.
        decodeChars(charArrayOf(), 114 - (if (f > 0.0f) 1 else if (f == 0.0f) 0 else -1), true, 1 - (android.os.Process.myPid() shr 22), (ViewConfiguration.getTouchSlop() shr 8) + 13)
        val keyParts5 = charArrayOf('\ufffb', '\u0006')
        // With a measure spec of 0, View.getDefaultSize returns the given size 0, giving 127. The
        // length is 2 plus the sign of PointF.length(0, 0), which is 0, so it matches the two
        // chars of keyParts5.
        val offset = 127 - View.getDefaultSize(0, 0)
        val rotation = TextUtils.getOffsetBefore("", 0) + 1
        val length = PointF.length(0.0f, 0.0f)
        decodeChars(keyParts5, offset, true, rotation, (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2)
        val adamId = WorkerConfig::class
        val drmManager = null
        val sessionId1 = null
        val drm = response.resolve(adamId, drmManager, sessionId1) as WorkerConfig
        val adamId1 = WorkerCallbacks::class
        val drmManager1 = null
        val sessionId2 = null
        val drm1 = response.resolve(adamId1, drmManager1, sessionId2) as WorkerCallbacks
        val adamId2 = Context::class
        val drmManager2 = null
        val sessionId3 = null
        val drm2 = response.resolve(adamId2, drmManager2, sessionId3) as Context
        val im = ContextualWorker(drm, drm1, drm2)
        val exit = sequenceMirror + 125
        sequence = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return im
    }

    /**
     * Follows the same steps as FindFragmentBuilder.decodeChars, but with shiftKey 17. The same
     * buffer and shift therefore give chars 9 higher here.
     */
    private fun decodeChars(
        buffer: CharArray,
        pairCount: Int,
        counter1: Boolean,
        counter: Int,
        pairIndices: Int,
    ): String = synchronized(CharShiftState.lock) {
        var decoded1 = CharArray(pairIndices)
        CharShiftState.index = 0
        while (CharShiftState.index < pairIndices) {
            CharShiftState.current = buffer[CharShiftState.index]
            decoded1[CharShiftState.index] = (CharShiftState.current.code + pairCount).toChar()
            decoded1[CharShiftState.index] = (decoded1[CharShiftState.index].code - shiftKey).toChar()
            CharShiftState.index++
        }
        if (counter > 0) {
            CharShiftState.rotation = counter
            val copy = CharArray(pairIndices)
            System.arraycopy(decoded1, 0, copy, 0, pairIndices)
            System.arraycopy(copy, 0, decoded1, pairIndices - CharShiftState.rotation, CharShiftState.rotation)
            // When counter1 is true, the reversal follows the rotation. For example, abcd rotated
            // by 1 becomes bcda, and the reversal then yields adcb.
            System.arraycopy(copy, CharShiftState.rotation, decoded1, 0, pairIndices - CharShiftState.rotation)
        }
        if (counter1) {
            val copy = CharArray(pairIndices)
            CharShiftState.index = 0
            while (CharShiftState.index < pairIndices) {
                copy[CharShiftState.index] = decoded1[pairIndices - CharShiftState.index - 1]
                CharShiftState.index++
            }
            decoded1 = copy
        }
        String(decoded1)
    }

    internal fun setupKey() {
        shiftKey = 17
    }
}

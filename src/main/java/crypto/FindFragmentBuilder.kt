/*
 * Builds the SharedComponent that InjectionModule registers as a Koin singleton; Koin calls invoke
 * with the resolving scope and its parameters. invoke hands off to build, which runs two char
 * decodes whose results are dropped, then resolves four dependencies from the scope by class and
 * passes them to the SharedComponent constructor. The sequence and sequenceMirror counters are
 * updated on entry and exit, each kept in 0..127, and invoke throws when its entry sum is odd.
 */
package crypto

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration

internal object FindFragmentBuilder : (ResolutionScope, RequestBody2) -> SharedComponent {

    private var shiftKey: Int = 0

    private var sequenceMirror: Int = 0

    private var sequence: Int = 1

    /**
     * setupKey runs first so shiftKey is 26 before any decode. With sequenceMirror still 0,
     * sequence starts at 61.
     */
    init {
        setupKey()
        val next = sequenceMirror + 61
        sequence = next % 128
    }

    override fun invoke(response: ResolutionScope, data: RequestBody2): SharedComponent {
        // On a first call, entry is 61 + 37 = 98, which is even, so there is no exception. build
        // then sets sequenceMirror to 61 + 55 = 116, and the exit step gives sequence (116 + 113)
        // % 128 = 101.
        val entry = sequence + 37
        sequenceMirror = entry % 128
        val component = build(response, data)
        if (entry % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = sequenceMirror + 113
        sequence = exit % 128
        return component
    }

    private fun build(response: ResolutionScope, data: RequestBody2): SharedComponent {
        // Parameter-name strings of the null checks; the results are not kept.
        val offset = 122 - View.resolveSize(0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        decodeChars(charArrayOf(), offset, false, 13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), TextUtils.lastIndexOf("", '0', 0) + 13)
        val keyParts4 = charArrayOf('\ufffb', '\u0006')
        val offset2 = Color.green(0) + 136
        val rotation = 2 - (ViewConfiguration.getTapTimeout() shr 16)
        val f = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // Color.green(0) is 0, so the shift is 136. The length is 2 plus the sign of a fraction
        // computed from zero inputs, which is 0, so it matches the two chars of keyParts4.
        decodeChars(keyParts4, offset2, false, rotation, (if (f > 0.0f) 1 else if (f == 0.0f) 0 else -1) + 2)
        val adamId2 = ComponentStore::class
        val drmManager2 = null
        val sessionId3 = null
        // Each resolve asks the scope for the given class with no qualifier and no parameters. The
        // result is cast to that class with as.
        val drm2 = response.resolve(adamId2, drmManager2, sessionId3) as ComponentStore
        val adamId1 = CreditUpdateProtocolApi::class
        val drmManager1 = null
        val sessionId2 = null
        val drm1 = response.resolve(adamId1, drmManager1, sessionId2) as CreditUpdateProtocolApi
        val adamId = ComponentCoordinator::class
        val drmManager = null
        val sessionId1 = null
        val drm = response.resolve(adamId, drmManager, sessionId1) as ComponentCoordinator
        val adamId3 = ComponentSettings::class
        val drmManager3 = null
        val sessionId4 = null
        val drm3 = response.resolve(adamId3, drmManager3, sessionId4) as ComponentSettings
        // The constructor takes ComponentStore, CreditUpdateProtocolApi, ComponentCoordinator and
        // ComponentSettings, in the order of the resolve calls above rather than the numbering of
        // the local names.
        val im = SharedComponent(drm2, drm1, drm, drm3)
        val exit = sequence + 55
        sequenceMirror = exit % 128
        return im
    }

    /**
     * Reads pairIndices chars from buffer and raises each by pairCount, then lowers it by
     * shiftKey. When counter is positive it rotates the result left by counter places, and when
     * counter1 is true it reverses it. The index fields of CharShiftState are shared with
     * OnInflateBuilder's decode, so the whole pass holds CharShiftState.lock.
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
            // This is a left rotation. For abcd with rotation 1 the first char moves to the end,
            // giving bcda. A rotation equal to the length copies nothing in the last step and
            // leaves the order unchanged.
            System.arraycopy(copy, 0, decoded1, pairIndices - CharShiftState.rotation, CharShiftState.rotation)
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
        shiftKey = 26
    }
}

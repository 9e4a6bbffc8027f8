/*
 * Creates the StateHolder singleton that InjectionModule registers, by resolving one StateSource
 * from the scope and wrapping it. build first runs two char decodes whose results are dropped.
 * invoke throws when its entry sum is even, but only after build has already run. decodeChars
 * starts with CharDecodeLock.decode and holds that object's lock for the whole decode.
 */
package crypto

import android.media.AudioTrack
import android.widget.ExpandableListView

internal object RestoreViewStateBuilder : (ResolutionScope, RequestBody2) -> StateHolder {

    private var sequenceMirror: Int = 0

    private var key: Long = 0L

    private var sequence: Int = 1

    /**
     * sequence starts at 23. A first invoke gives entry 0 + 25 = 25, which is odd, so it returns,
     * and build leaves sequenceMirror at (25 + 55) % 128 = 80.
     */
    init {
        setupKey()
        val next = sequenceMirror + 23
        sequence = next % 128
    }

    override fun invoke(response: ResolutionScope, data: RequestBody2): StateHolder {
        val entry = sequenceMirror + 25
        sequence = entry % 128
        val fault = entry % 2 == 0
        val state = build(response, data)
        if (fault) {
            throw NullPointerException()
        }
        return state
    }

    private fun build(response: ResolutionScope, data: RequestBody2): StateHolder {
        // Parameter-name strings of the null checks; the results are not kept.
        decodeChars(charArrayOf(), 1 - ExpandableListView.getPackedPositionType(0L))
        val maxVolume = AudioTrack.getMaxVolume()
        decodeChars(charArrayOf(), if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val adamId = StateSource::class
        val drmManager = null
        val sessionId1 = null
        val drm = response.resolve(adamId, drmManager, sessionId1) as StateSource
        val im = StateHolder(drm)
        val exit = sequence + 55
        sequenceMirror = exit % 128
        return im
    }

    /**
     * After CharDecodeLock.decode, every char from index 4 on is xored with one of the first four
     * chars, picked by index % 4. It is also xored with the low 32 bits of (index − 4) × key. The
     * first four chars serve only as that repeating mask and are left out of the result. For index
     * 6, the mask char is the one at index 2 and the multiplier is 2.
     */
    private fun decodeChars(
        buffer: CharArray,
        pairCount: Int,
    ): String = synchronized(CharDecodeLock.lock) {
        val working = CharDecodeLock.decode(key, buffer, pairCount)
        CharDecodeLock.index = 4
        while (CharDecodeLock.index < working.size) {
            CharDecodeLock.key = CharDecodeLock.index - 4
            working[CharDecodeLock.index] = (working[CharDecodeLock.index].code xor working[CharDecodeLock.index % 4].code xor (CharDecodeLock.key * key).toInt()).toChar()
            CharDecodeLock.index++
        }
        String(working, 4, working.size - 4)
    }

    /**
     * Called from init, so key is set before any decode uses it.
     */
    internal fun setupKey() {
        key = 3472691744560145445L
    }
}

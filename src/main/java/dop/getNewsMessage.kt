/*
 * Supplies the two strings that are passed to getCancelable, each built by decode from an int
 * array and a length. decode reads the input two ints at a time and runs each pair through sixteen
 * rounds that exchange two 32-bit halves, keyed by the companion key. It writes four chars per
 * pair. All working values are static fields of CipherState, so the whole decode runs under that
 * class's lock.
 */
package dop

import android.view.ViewConfiguration

/**
 * For an edge slop below 65536 the shift gives 0, so the first length is 19. The second length is
 * 68 while the window touch slop stays below 256.
 */
class getNewsMessage : getCancelable(decode(IntArray(0), 19 - (ViewConfiguration.getEdgeSlop() shr 16)).intern(),
    decode(IntArray(0), (ViewConfiguration.getWindowTouchSlop() shr 8) + 68).intern()
) {

    companion object {
        private var key = IntArray(0)

        private fun decode(iArr: IntArray, i: Int): String {
            // The lock is needed because the loop index and both halves are shared static fields,
            // and two threads decoding at once would overwrite each other's state.
            synchronized (CipherState.onNavigationEvent) {
                val onNavigationEvent = CharArray(4)
                // Each int yields two chars, so the buffer is twice the input size. iArr must have
                // an even size, since each pass reads two ints.
                val cArr = CharArray(iArr.size shl 1)
                // The rounds work on a copy, so the shared key is never altered. The key needs at
                // least 18 words, because indexes 0 to 17 are read.
                val extraCallback = key.clone()
                CipherState.onMessageChannelReady = 0
                while (CipherState.onMessageChannelReady < iArr.size) {
                    // Each int splits into its high and low 16 bits; for example, 0x00410042 gives
                    // 0x0041 and 0x0042. The four chars are then rejoined into two 32-bit halves.
                    onNavigationEvent[0] = (iArr[CipherState.onMessageChannelReady] shr 16).toChar()
                    onNavigationEvent[1] = iArr[CipherState.onMessageChannelReady].toChar()
                    onNavigationEvent[2] = (iArr[CipherState.onMessageChannelReady + 1] shr 16).toChar()
                    onNavigationEvent[3] = iArr[CipherState.onMessageChannelReady + 1].toChar()
                    CipherState.extraCallback = (onNavigationEvent[0].code shl 16) + onNavigationEvent[1].code
                    CipherState.ICustomTabsCallback = (onNavigationEvent[2].code shl 16) + onNavigationEvent[3].code
                    CipherState.ICustomTabsCallback(extraCallback)
                    // In each round, the left half is XORed with the next key word, the right half
                    // is XORed with CipherState.ICustomTabsCallback of the left, and then the
                    // halves swap.
                    for (i4 in 0 until 16) {
                        CipherState.extraCallback = CipherState.extraCallback xor extraCallback[i4]
                        CipherState.ICustomTabsCallback = CipherState.ICustomTabsCallback(CipherState.extraCallback) xor CipherState.ICustomTabsCallback
                        val i5 = CipherState.extraCallback
                        CipherState.extraCallback = CipherState.ICustomTabsCallback
                        CipherState.ICustomTabsCallback = i5
                    }
                    // This undoes the last round's swap before the two final key words are
                    // applied.
                    val i5 = CipherState.extraCallback
                    CipherState.extraCallback = CipherState.ICustomTabsCallback
                    CipherState.ICustomTabsCallback = i5
                    CipherState.ICustomTabsCallback = CipherState.ICustomTabsCallback xor extraCallback[16]
                    CipherState.extraCallback = CipherState.extraCallback xor extraCallback[17]
                    onNavigationEvent[0] = (CipherState.extraCallback ushr 16).toChar()
                    onNavigationEvent[1] = CipherState.extraCallback.toChar()
                    onNavigationEvent[2] = (CipherState.ICustomTabsCallback ushr 16).toChar()
                    onNavigationEvent[3] = CipherState.ICustomTabsCallback.toChar()
                    CipherState.ICustomTabsCallback(extraCallback)
                    cArr[CipherState.onMessageChannelReady shl 1] = onNavigationEvent[0]
                    cArr[(CipherState.onMessageChannelReady shl 1) + 1] = onNavigationEvent[1]
                    cArr[(CipherState.onMessageChannelReady shl 1) + 2] = onNavigationEvent[2]
                    cArr[(CipherState.onMessageChannelReady shl 1) + 3] = onNavigationEvent[3]
                    CipherState.onMessageChannelReady += 2
                }
                // Only the first i chars are kept, so i must not exceed twice the input size.
                return  String(cArr, 0, i)
            }
        }
    }
}

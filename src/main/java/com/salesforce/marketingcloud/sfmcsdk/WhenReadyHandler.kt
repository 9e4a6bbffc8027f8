/*
 * Runs an SDK-ready callback on a chosen looper thread. The handler binds to the looper of the
 * thread that builds it, or to the main looper if that thread has none. deliverSdk queues a
 * message, and the listener's ready call then runs on that looper's thread. Exceptions from the
 * listener are logged rather than rethrown. The companion's decrypt rebuilds a string from pairs
 * of characters, using the shared static scratch fields in CipherState while it holds
 * CipherState.lock.
 */
package com.salesforce.marketingcloud.sfmcsdk

import android.os.Handler
import android.os.Looper
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SFMCSdkLogger
import crypto.CipherState

/**
 * Looper.myLooper() returns null on a thread without a looper, so the constructing thread decides
 * where ready() runs: its own looper if it has one, otherwise the main thread.
 */
internal class WhenReadyHandler(val listener: SFMCSdkReadyListener) : Handler(Looper.myLooper() ?: Looper.getMainLooper()) {
    fun deliverSdk(sdk: SFMCSdk) {
        // Posting always defers the call, even when the caller is already on the handler's thread,
        // so ready() runs after the current message finishes.
        post {
            execute(sdk, listener)
        }
    }

    private fun execute(sdk: SFMCSdk, listener: SFMCSdkReadyListener) {
        // Catching Exception stops a failing listener from throwing out of the handler's message
        // dispatch and taking down the looper thread. Errors are not caught.
        try {
            listener.ready(sdk)
        } catch (e: Exception) {
            SFMCSdkLogger.e("~\$WhenReadyHandler", e) {
                "Error in ${listener.javaClass.name}"
            }
        }
    }

    companion object {
        private var guardA: Int = 0
        private var guardB: Int = 1
        private var key: Char = '\u0002'

        private val keyChars = charArrayOf()

        // Decodes a string stored as pairs of positions in a substitution table, then XOR-masked.
        private fun decrypt(i: Int, b: Byte, cs: CharArray): String {
            // The index, character, row and column scratch values are static fields on
            // CipherState, so every user of them must hold this same lock.
            synchronized(CipherState.lock) {
                val keyChars = WhenReadyHandler.keyChars
                val key = WhenReadyHandler.key.toInt()
                val cs1 = CharArray(i)
                // With an odd length, the last character has no partner. It is only shifted down
                // by b and left out of the pair loop. For example, with i=5, cs1[4]=cs[4]-b and
                // i1=4, so the pairs are (0,1) and (2,3).
                val i1: Int = when (i % 2) {
                    0 -> i
                    else -> {
                        cs1[i - 1] = (cs[i - 1].toInt() - b).toChar()
                        i - 1
                    }
                }
                if (i1 > 1) {
                    CipherState.index = 0
                    while (CipherState.index < i1) {
                        CipherState.firstChar = cs[CipherState.index]
                        CipherState.secondChar = cs[CipherState.index + 1]
                        if (CipherState.firstChar == CipherState.secondChar) {
                            cs1[CipherState.index] =
                                (CipherState.firstChar.toInt() - b).toChar()
                            cs1[CipherState.index + 1] =
                                (CipherState.secondChar.toInt() - b).toChar()
                        } else {
                            // Each code is split into a row and a column on a grid that is key
                            // columns wide. For example, with key=2, code 5 gives row 2 and column
                            // 1.
                            CipherState.firstRow = CipherState.firstChar.toInt() / key
                            CipherState.firstColumn = CipherState.firstChar.toInt() % key
                            CipherState.secondRow = CipherState.secondChar.toInt() / key
                            CipherState.secondColumn = CipherState.secondChar.toInt() % key
                            if (CipherState.firstColumn == CipherState.secondColumn) {
                                // If both characters share a column, each row moves back by one.
                                // Adding key-1 before the modulo keeps the result in 0 until
                                // key-1, so row 0 wraps to key-1.
                                CipherState.firstRow = (CipherState.firstRow + key - 1) % key
                                CipherState.secondRow = (CipherState.secondRow + key - 1) % key
                                cs1[CipherState.index] =
                                    keyChars[CipherState.firstRow * key + CipherState.firstColumn]
                                cs1[CipherState.index + 1] =
                                    keyChars[CipherState.secondRow * key + CipherState.secondColumn]

                            } else if (CipherState.firstRow == CipherState.secondRow) {

                                // If both characters share a row, each column moves back by one
                                // with the same wrap.
                                CipherState.firstColumn = (CipherState.firstColumn + key - 1) % key
                                CipherState.secondColumn = (CipherState.secondColumn + key - 1) % key
                                cs1[CipherState.index] =
                                    keyChars[CipherState.firstRow * key + CipherState.firstColumn]
                                cs1[CipherState.index + 1] =
                                    keyChars[CipherState.secondRow * key + CipherState.secondColumn]

                            } else {
                                // Otherwise the two characters trade columns and keep their own
                                // rows.
                                cs1[CipherState.index] =
                                    keyChars[CipherState.firstRow * key + CipherState.secondColumn]
                                cs1[CipherState.index + 1] =
                                    keyChars[CipherState.secondRow * key + CipherState.firstColumn]
                            }
                        }
                        CipherState.index += 2
                    }
                }
                // The XOR covers all i characters, including the odd trailing one, and runs only
                // after the pair step.
                var i2 = 0
                while (i2 < i) {
                    cs1[i2] = (cs1[i2].toInt() xor 0x359A).toChar()
                    ++i2
                }
                return String(cs1)
            }
        }
    }
}

/*
 * Sends the Int carried by each Event to MainActivity.handleIntEvent for the wrapped activity.
 * Both invoke and handle compute a counter value and throw NullPointerException if it is odd.
 * handle checks after the activity call, and invoke checks after handle returns. The class also
 * holds a pair-wise grid decoder that reads charTable as a square of side key.code and finishes by
 * xoring every char with a fixed mask. Its working fields live in PairDecodeState under that
 * object's lock.
 */
package br.com.nornetro.restructuring.ui.main

import android.view.View
import android.view.ViewConfiguration
import crypto.Event
import crypto.PairDecodeState
import kotlin.jvm.internal.Lambda

internal class MainActivityIntEventObserver(private val activity: MainActivity) :
    Lambda<Unit>(1), Function1<Event<Int>, Unit> {

    override fun invoke(p1: Event<Int>) {
        // First call: i is 98, which is even, so invoke's guard passes. handle sets counterA to
        // (98 + 125) % 128 = 95, and 95 + 45 = 140 is also even. invoke then sets counterA to (12
        // + 105) % 128 = 117.
        val i = counterA + 97
        counterB = i % 128
        handle(p1)
        // Counter parity guard: an unexpected parity aborts the call
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        counterA = (counterB + 105) % 128
    }

    private fun handle(now: Event<Int>) {
        counterA = (counterB + 125) % 128
        MainActivity.handleIntEvent(activity, now.content())
        val i2 = counterA + 45
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes a string pair by pair through a square char grid, then removes the xor mask
    private fun decode(length: Int, shift: Byte, data: CharArray): String {
        synchronized(PairDecodeState.lock) {
            val table = charTable
            val gridSize = key.code
            val output = CharArray(length)
            var pairLength = length
            // An odd length leaves the last char unpaired. That char is only shifted down, and
            // pairing covers the even-length prefix.
            if ((length % 2) != 0) {
                pairLength--
                output[pairLength] = (data[pairLength].code - shift).toChar()
            }
            if (pairLength > 1) {
                PairDecodeState.index = 0
                while (PairDecodeState.index < pairLength) {
                    PairDecodeState.first = data[PairDecodeState.index]
                    PairDecodeState.second = data[PairDecodeState.index + 1]
                    // A pair of equal chars skips the grid and is only shifted.
                    if (PairDecodeState.first == PairDecodeState.second) {
                        output[PairDecodeState.index] = (PairDecodeState.first.code - shift).toChar()
                        output[PairDecodeState.index + 1] = (PairDecodeState.second.code - shift).toChar()
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first.code / gridSize
                        PairDecodeState.firstColumn = PairDecodeState.first.code % gridSize
                        PairDecodeState.secondRow = PairDecodeState.second.code / gridSize
                        PairDecodeState.secondColumn = PairDecodeState.second.code % gridSize
                        // When both chars share a column, each row steps back one and wraps, so
                        // row 0 becomes row gridSize - 1. Example with side 4: codes 1 and 9 sit
                        // in column 1, rows 0 and 2. The rows become 3 and 1, which gives table
                        // indices 13 and 5.
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + gridSize - 1) % gridSize
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + gridSize - 1) % gridSize
                            val firstIndex = PairDecodeState.firstRow * gridSize + PairDecodeState.firstColumn
                            val secondIndex = PairDecodeState.secondRow * gridSize + PairDecodeState.secondColumn
                            output[PairDecodeState.index] = table[firstIndex]
                            output[PairDecodeState.index + 1] = table[secondIndex]
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstColumn = (PairDecodeState.firstColumn + gridSize - 1) % gridSize
                            PairDecodeState.secondColumn = (PairDecodeState.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = PairDecodeState.firstRow * gridSize + PairDecodeState.firstColumn
                            val secondIndex = PairDecodeState.secondRow * gridSize + PairDecodeState.secondColumn
                            output[PairDecodeState.index] = table[firstIndex]
                            output[PairDecodeState.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = PairDecodeState.firstRow * gridSize + PairDecodeState.secondColumn
                            val secondIndex = PairDecodeState.secondRow * gridSize + PairDecodeState.firstColumn
                            output[PairDecodeState.index] = table[firstIndex]
                            output[PairDecodeState.index + 1] = table[secondIndex]
                        }
                    }
                    PairDecodeState.index += 2
                }
            }
            // The mask runs after the grid step and covers every position, including the unpaired
            // last char.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 13722).toChar()
            }
            return String(output)
        }
    }
    companion object {
        private var key: Char = '\u0004'
        private val charTable = charArrayOf()

        private var counterA = 1
        private var counterB = 0

    }

}

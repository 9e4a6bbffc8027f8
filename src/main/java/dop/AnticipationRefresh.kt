/*
 * Forwards a suspend refresh to AnticipationController.refresh, and holds a synchronized routine
 * that rebuilds a string from a slice of a character table. That routine applies up to four steps
 * in a fixed order, each switched by its arguments: a bit-driven running difference, a left
 * rotation, a reversal and a subtraction.
 */
package dop

internal suspend fun refreshAnticipation(owner: AnticipationController) {
    AnticipationController.refresh(owner)
}

private val table = CharArray(0)

/**
 * iss holds the start offset, length, subtrahend and rotation count in positions 0 to 3; i1 chars
 * are copied from table starting at i, so i + i1 must fit within the table.
 */
private fun decodeBits(bs: ByteArray?, z: Boolean, iss: IntArray): String {
    synchronized(DecodeState.lock) {
        val i = iss[0]
        val i1 = iss[1]
        val i2 = iss[2]
        val i3 = iss[3]
        val table1 = table
        var cs = CharArray(i1)
        System.arraycopy(table1, i, cs, 0, i1)
        if (bs != null) {
            val chars = cs
            val cs1 = CharArray(i1)
            DecodeState.index = 0
            var c: Char = 0.toChar()
            while (DecodeState.index < i1) {
                // Each char is doubled, plus its bit from bs, minus the previous output char, so
                // every output depends on the one before; for input 65 with bit 1 after a zero
                // char, the result is 131.
                cs1[DecodeState.index] =
                    if (bs[DecodeState.index] == 1.toByte()) {
                        ((chars[DecodeState.index].code shl 1) + 1 - c.code).toChar()
                    } else {
                        ((chars[DecodeState.index].code shl 1) - c.code).toChar()
                    }
                c = cs1[DecodeState.index]
                ++DecodeState.index
            }
            cs = cs1
        }
        // Rotates left by i3, moving the first i3 chars to the end; with length 5 and i3 2, abcde
        // becomes cdeab.
        if (i3 > 0) {
            val cs1 = CharArray(i1)
            System.arraycopy(cs, 0, cs1, 0, i1)
            val i4 = i1 - i3
            System.arraycopy(cs1, 0, cs, i4, i3)
            System.arraycopy(cs1, i3, cs, 0, i4)
        }
        if (z) {
            val chars = cs
            val cs1 = CharArray(i1)
            DecodeState.index = 0
            while (DecodeState.index < i1) {
                cs1[DecodeState.index] = chars[i1 - DecodeState.index - 1]
                ++DecodeState.index
            }
            cs = cs1
        }
        // Subtracts iss[2] from every char, and only after the rotation and reversal, so moving
        // this step earlier would change the result.
        if (i2 > 0) {
            DecodeState.index = 0
            while (DecodeState.index < i1) {
                cs[DecodeState.index] = cs[DecodeState.index].code
                    .minus(iss[2]).toChar()
                ++DecodeState.index
            }
        }
        return String(cs)
    }
}

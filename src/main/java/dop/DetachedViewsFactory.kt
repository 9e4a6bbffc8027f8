/*
 * Builds DetachedViews around an AttachedView resolved from the dependency scope. invoke sets
 * shadowCounter, create overwrites it, and invoke then derives counter from it, all modulo 128.
 * The private decrypt helper maps char pairs through a square table of side tableWidth and then
 * XORs every char with a fixed mask. It keeps its cursor and pair state on PairDecodeState under
 * that object's lock.
 */
package dop

internal object DetachedViewsFactory : Function2<DependencyScope, AttributionInput, DetachedViews> {

    private var shadowCounter = 0

    private var tableWidth = 3.toChar()

    private var table =
        charArrayOf()

    private var counter = 1

    // Bookkeeping counters; the parity checks guard failure paths that stay unreachable.
    init {
        table =
            charArrayOf()

        // shadowCounter is 0 here, so next is 21 and counter starts at 21.
        val next = shadowCounter + 21
        counter =
            (next % 128)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun create(
        `$this$invoke`: DependencyScope,
        `if`: AttributionInput,
    ): DetachedViews {
        val attachedView =
            `$this$invoke`.resolve(AttachedView::class, null, null) as AttachedView

        return ((DetachedViews(attachedView)).also {
            // Starting from counter 21, next is 94, which is even, so the check passes. This value
            // replaces the one invoke just stored.
            val next = counter + 73
            shadowCounter =
                (next % 128)
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        })
    }

    override fun invoke(p1: DependencyScope, p2: AttributionInput): DetachedViews {
        shadowCounter =
            ((counter + 109) % 128)

        return (create(p1, p2).also {
            // With shadowCounter at 94, this gives (94 + 61) % 128 = 27.
            counter =
                ((shadowCounter + 61) % 128)
        })
    }

    // Decodes char pairs through a square substitution table, then removes a fixed XOR mask.
    private fun decrypt(byteBufferEmpty: Int, errorCaseZero: Byte, snakeCase: CharArray): String {
        synchronized(PairDecodeState.lock) {
            val charSequenceArray = table
            // Each char code maps to a cell with row = code / width and column = code % width.
            // With width 3, code 7 gives row 2, column 1.
            val width = tableWidth.code
            val charArray = CharArray(byteBufferEmpty)
            var j = byteBufferEmpty

            // An odd length leaves one trailing char with no partner. That char only has
            // errorCaseZero subtracted and is kept out of the pair loop.
            if ((j % 2) != 0) {
                --j
                charArray[j] = (snakeCase[j].code - errorCaseZero).toChar()
            }
            var k = 0
            if (j > 1) {
                PairDecodeState.index = 0
                while (PairDecodeState.index < j) {
                    PairDecodeState.first = snakeCase[PairDecodeState.index]
                    PairDecodeState.second = snakeCase[PairDecodeState.index + 1]
                    // Equal pairs are not looked up in the table; each of the two chars just has
                    // errorCaseZero subtracted.
                    if (PairDecodeState.first == PairDecodeState.second) {
                        charArray[PairDecodeState.index] = (PairDecodeState.first.code - errorCaseZero).toChar()
                        charArray[PairDecodeState.index + 1] = (PairDecodeState.second.code - errorCaseZero).toChar()
                    } else {
                        PairDecodeState.firstRow = PairDecodeState.first.code / width
                        PairDecodeState.firstColumn = PairDecodeState.first.code % width
                        PairDecodeState.secondRow = PairDecodeState.second.code / width
                        PairDecodeState.secondColumn = PairDecodeState.second.code % width
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            // Same column: each row steps back by one, wrapping from 0 to width -
                            // 1.
                            PairDecodeState.firstRow = (PairDecodeState.firstRow + width - 1) % width
                            PairDecodeState.secondRow = (PairDecodeState.secondRow + width - 1) % width
                            charArray[PairDecodeState.index] = charSequenceArray[(PairDecodeState.firstRow * width + PairDecodeState.firstColumn)]
                            charArray[PairDecodeState.index + 1] = charSequenceArray[(PairDecodeState.secondRow * width + PairDecodeState.secondColumn)]
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            // Same row: each column steps back by one, with the same wrap.
                            PairDecodeState.firstColumn = (PairDecodeState.firstColumn + width - 1) % width
                            PairDecodeState.secondColumn = (PairDecodeState.secondColumn + width - 1) % width
                            charArray[PairDecodeState.index] = charSequenceArray[(PairDecodeState.firstRow * width + PairDecodeState.firstColumn)]
                            charArray[PairDecodeState.index + 1] = charSequenceArray[(PairDecodeState.secondRow * width + PairDecodeState.secondColumn)]
                        } else {
                            // Different row and column: each char takes the other's column, which
                            // picks the opposite corners of their rectangle.
                            charArray[PairDecodeState.index] = charSequenceArray[(PairDecodeState.firstRow * width + PairDecodeState.secondColumn)]
                            charArray[PairDecodeState.index + 1] = charSequenceArray[(PairDecodeState.secondRow * width + PairDecodeState.firstColumn)]
                        }
                    }
                    PairDecodeState.index += 2
                }
            }
            // The mask is applied at every position, covering both the chars the pair loop filled
            // and the trailing char.
            while (k < byteBufferEmpty) {
                charArray[k] = (charArray[k].code xor 0x359a).toChar()
                ++k
            }

            return@decrypt String(charArray)
        }
    }
}

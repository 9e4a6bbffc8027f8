/*
 * Formats text typed into a TextInputView against a mask, where each '#' slot takes the next
 * character of the entered text and every other mask character is copied as a literal. The attach
 * methods wrap the view in an EditTextListener and register a TextWatcher built by watch. On each
 * edit the watcher normalizes the text, asks its mask function for a mask, runs applyMask and
 * writes the result back with the cursor at the end. Mask functions pick the mask by Kind, by text
 * length or as a fixed string, and the mask strings come from decodeStr and decodeChars, which
 * read the tables that initTables fills. Nearly every method also advances modulo-128 counters.
 */
package dop

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda

class QuestionsAndAnswers {
    object Creator {
        // Rolling counters; their parity picks guard branches, some of which throw
        private var counterB = 1
        private var counterA = 0
        /**
         * Tables and switches read by decodeStr and decodeChars; initTables sets them, and that
         * must happen before the decoded properties below are built.
         */
        private var chars = charArrayOf()
        private var defaultChars = charArrayOf()
        private var stubShift = 0
        private var proxyFlag = false
        private var postFlag = false

        /**
         * Kotlin initializes an object's members in declaration order, so this block runs before
         * the property initializers below and the decode tables are set when those strings are
         * built.
         */
        init {
            initTables()
        }

        private val primaryText = decodeStr(byteArrayOf(), false, intArrayOf()).intern()
        private val secondaryText = decodeStr(byteArrayOf(), false, intArrayOf()).intern()
        @JvmField
        val reversedText: String = decodeStr(byteArrayOf(), true, intArrayOf()).intern()
        private val tertiaryText = decodeStr(byteArrayOf(), false, intArrayOf()).intern()
        /**
         * The offset is 127: getPackedPositionChild returns -1 for packed position 0, which is a
         * group position.
         */
        private val indexedText = decodeChars(null, null, 126 - ExpandableListView.getPackedPositionChild(0L), byteArrayOf()).intern()

        init {
            // No decode call touches the counters, so counterA is still 0 here: i is 7, counterB
            // becomes 7, and because 7 is odd nothing is thrown.
            val i = counterA + 7
            counterB = i % 128
            if (i % 2 == 0) throw NullPointerException()
        }

        /**
         * Picks the mask from the length of the entered text; SanitizeFunction calls this for
         * attachAutoMask.
         */
        @JvmStatic
        fun maskForText(sequence: CharSequence): String {
            val i = counterB + 7
            counterA = i % 128
            val s = resolveMaskByLength(sequence)
            if (i % 2 != 0) throw NullPointerException()
            counterB = (counterA + 65) % 128
            return s
        }

        /**
         * Picks the mask for a Kind; TypeMaskFunction calls this for attachMask.
         */
        @JvmStatic
        fun maskForType(kind: Kind): String {
            counterB = (counterA + 65) % 128
            val s = resolveMask(kind)
            counterA = (counterB + 51) % 128
            return s
        }

        /**
         * Passes raw text through Validator.validateRelationship; the watcher compares and masks
         * only this normalized form.
         */
        @JvmStatic
        fun normalizeInput(s: String): String {
            counterB = (counterA + 29) % 128
            val s1 = Validator.validateRelationship(s)
            counterB = (counterA + 31) % 128
            return s1
        }

        /**
         * Installs a watcher whose mask depends only on kind, never on the typed text.
         */
        @JvmStatic
        fun attachMask(input: TextInputView, kind: Kind) {
            watch(wrap(input), TypeMaskFunction(kind))
            val i = counterA + 15
            counterB = i % 128
            if (i % 2 != 0) return
            throw ArithmeticException("/ by zero")
        }

        private fun resolveMask(kind: Kind): String {
            val i = counterB + 21
            counterA = i % 128
            val m = kindSwitch(kind)
            // The first-string case depends on the parity of i: odd i matches kindSwitch result 0,
            // an unlisted kind, and even i matches 1, Kind.FIRST.
            val isFirst = if (i % 2 != 0) m == 0 else m == 1
            if (isFirst) {
                val s = decodeStr(byteArrayOf(), false, intArrayOf()).intern()
                counterA = (counterB + 125) % 128
                return s
            }
            val s1 = when (m) {
                // TextUtils.indexOf on an empty string finds nothing and returns -1, so this
                // offset is 127, the same as for indexedText.
                2 -> decodeChars(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, byteArrayOf())
                3 -> decodeStr(byteArrayOf(), false, intArrayOf())
                4 -> decodeStr(byteArrayOf(), false, intArrayOf())
                else -> {
                    // Reached for m 0, 1 or 5 when isFirst was false; with even i4 every one of
                    // these throws, and with odd i4 only m 5 gets the reversed decode while the
                    // others throw.
                    val i4 = counterA + 41
                    counterB = i4 % 128
                    if (if (i4 % 2 == 0) m != 2 else m != 5) throw NoWhenBranchMatchedException()
                    decodeStr(byteArrayOf(), true, intArrayOf())
                }
            }
            return s1.intern()
        }

        /**
         * Maps each listed Kind to a code from 1 to 5 and any other value to 0; resolveMask
         * branches on these codes.
         */
        private fun kindSwitch(kind: Kind): Int = when (kind) {
            Kind.FIRST -> 1
            Kind.SECOND -> 2
            Kind.THIRD -> 3
            Kind.FOURTH -> 4
            Kind.FIFTH -> 5
            else -> 0
        }

        /**
         * Installs a watcher that picks the mask from the text's length on every edit, through the
         * shared SanitizeFunction.INSTANCE.
         */
        @JvmStatic
        fun attachAutoMask(input: TextInputView) {
            counterA = (counterB + 125) % 128
            watch(wrap(input), SanitizeFunction.INSTANCE)
            counterA = (counterB + 43) % 128
        }

        private fun resolveMaskByLength(sequence: CharSequence): String {
            counterB = (counterA + 55) % 128
            val s: String
            // Only strictly more than 14 characters selects the first mask: 15 characters take it,
            // 14 take the second.
            if (sequence.length > 14) {
                s = decodeStr(byteArrayOf(), false, intArrayOf()).intern()
                counterB = (counterA + 75) % 128
            } else {
                s = decodeStr(byteArrayOf(), false, intArrayOf()).intern()
            }
            return s
        }

        /**
         * Installs a watcher that always uses the given mask string.
         */
        @JvmStatic
        fun attachFixedMask(input: TextInputView, mask: String) {
            watch(wrap(input), ConstantFunction(mask))
            val i = counterA + 53
            counterB = i % 128
            if (i % 2 != 0) return
            throw NullPointerException()
        }

        /**
         * Adapts the view to Listener, so watch only deals with setText, setSelection and
         * addTextChangedListener.
         */
        private fun wrap(input: TextInputView): EditTextListener {
            val listener = EditTextListener(input)
            counterA = (counterB + 45) % 128
            return listener
        }

        /**
         * Each call creates its own TextWatcher with its own last value, so views masked
         * separately share no text state.
         */
        private fun watch(listener: Listener, function: (CharSequence) -> String) {
            listener.addTextChangedListener(object : TextWatcher {
                // Normalized text from the last write; it starts empty, so an edit that normalizes
                // to an empty string writes nothing.
                private var last = ""
                private var stub = 1
                private var counter = 0

                override fun afterTextChanged(s: Editable) {
                    counter = (stub + 81) % 128
                    val text = normalizeInput(s.toString())
                    // Skips the write when the normalized text has not changed since the last
                    // handled edit.
                    if (last == text) {
                        counter = (stub + 119) % 128
                        return
                    }
                    // The mask function receives the raw Editable, while applyMask gets the
                    // normalized text.
                    val masked = applyMask(function(s), text, last)
                    // last is updated before setText, so if setText makes the view call this
                    // watcher again, the comparison above already sees the new value.
                    last = text
                    listener.setText(masked)
                    // Places the cursor after the last character of the masked text.
                    listener.setSelection(masked.length)
                }

                // Both of these callbacks only move the watcher's own counters; all masking
                // happens in afterTextChanged.
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    counter = (stub + 45) % 128
                    stub = (counter + 37) % 128
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    stub = (counter + 1) % 128
                }
            })
            counterA = (counterB + 31) % 128
        }

        // Fills the '#' slots of the mask with characters of the text; other mask characters are literals
        @JvmStatic
        fun applyMask(mask: String, text: String, previous: String): String {
            // With mask ##-##, previous 123 and text 1234 the result is 12-34: the '#' slots take
            // 1, 2, 3 and 4, and the '-' is copied because the text grew. With previous 1 and text
            // 12 the loop stops at the fourth slot and returns 12-, so the trailing literal
            // appears while typing.
            counterB = (counterA + 33) % 128
            var result = ""
            var index = 0
            for (c in mask.toCharArray()) {
                if (!isLiteralOnInsert(c, text, previous)) {
                    val i3 = counterB + 123
                    counterA = i3 % 128
                    val deleting = isLiteralOnDelete(c, text, previous)
                    if (i3 % 2 != 0) throw ArithmeticException("/ by zero")
                    var keepLiteral = false
                    // When the text shrank, a literal is kept only if characters remain to place
                    // after it. With mask ##-##, previous 123 and text 12, index equals the text
                    // length at the '-', so the result is 12 and the literal is dropped.
                    if (deleting) {
                        counterB = (counterA + 57) % 128
                        keepLiteral = text.length != index
                    }
                    // When neither test holds, as when text and previous have equal length, a
                    // literal position is filled with the next text character instead of the
                    // literal.
                    if (!keepLiteral) {
                        if (index < text.length) {
                            result += text[index]
                            index++
                            continue
                        }
                        // Running out of text at a position ends the result there, so later mask
                        // characters are not appended.
                        return result
                    }
                }
                result += c
            }
            return result
        }

        /**
         * True only for a non-'#' character while the text is shorter than previous, that is, on
         * deletion.
         */
        private fun isLiteralOnDelete(c: Char, text: String, previous: String): Boolean {
            counterB = (counterA + 37) % 128
            var z = true
            if (c != '#') {
                counterA = (counterB + 33) % 128
                if (text.length < previous.length) {
                    counterB = (counterA + 103) % 128
                } else {
                    z = false
                }
            } else {
                z = false
            }
            val i2 = counterB + 15
            counterA = i2 % 128
            if (i2 % 2 != 0) throw ArithmeticException("/ by zero")
            return z
        }

        /**
         * True only for a non-'#' character while the text is longer than previous, that is, on
         * insertion; equal lengths give false.
         */
        private fun isLiteralOnInsert(c: Char, text: String, previous: String): Boolean {
            var z = false
            if (c != '#') {
                val i = counterA + 5
                counterB = i % 128
                if (i % 2 == 0) throw NullPointerException()
                z = text.length > previous.length
            }
            counterB = (counterA + 15) % 128
            return z
        }

        /**
         * Takes count chars of chars starting at spec[0], then applies the steps in order: the
         * optional bit step, a left rotation by spec[3], an optional reversal, and finally
         * subtraction of spec[2] from every char.
         */
        private fun decodeStr(bits: ByteArray?, reverse: Boolean, spec: IntArray): String =
            synchronized(DecodeState.lock) {
                val start = spec[0]
                val count = spec[1]
                val delta = spec[2]
                val rotation = spec[3]
                var buffer = chars.copyOfRange(start, start + count)
                // Each output char is twice the table char plus its bit, minus the previous output
                // char, which starts at zero.
                bits?.let {
                    var previous = 0.toChar()
                    val buf = CharArray(count)
                    // DecodeState.index is shared static state, so the whole body holds
                    // DecodeState.lock while it loops.
                    DecodeState.index = 0
                    while (DecodeState.index < count) {
                        if (it[DecodeState.index].toInt() == 1) {
                            buf[DecodeState.index] = ((buffer[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            buf[DecodeState.index] = ((buffer[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = buf[DecodeState.index]
                        DecodeState.index++
                    }
                    buffer = buf
                }
                // Left rotation: with count 5 and rotation 2, abcde becomes cdeab, because buf
                // from 2 to 5 moves to the front and buf from 0 to 2 moves to the end.
                if (rotation > 0) {
                    val buf = CharArray(count)
                    System.arraycopy(buffer, 0, buf, 0, count)
                    val split = count - rotation
                    System.arraycopy(buf, 0, buffer, split, rotation)
                    System.arraycopy(buf, rotation, buffer, 0, split)
                }
                if (reverse) {
                    val buf = CharArray(count)
                    DecodeState.index = 0
                    while (DecodeState.index < count) {
                        buf[DecodeState.index] = buffer[count - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    buffer = buf
                }
                // Only a positive delta is applied; zero or a negative value leaves the chars
                // unchanged.
                if (delta > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < count) {
                        buffer[DecodeState.index] = (buffer[DecodeState.index].code - spec[2]).toChar()
                        DecodeState.index++
                    }
                }
                String(buffer)
            }

        /**
         * Maps each index, read from the last element to the first, through defaultChars and
         * subtracts stubShift. proxyFlag and postFlag choose which index array is used, and with
         * the settings from initTables the byteIndices branch runs.
         */
        private fun decodeChars(intIndices: IntArray?, charIndices: CharArray?, offset: Int, byteIndices: ByteArray): String {
            return synchronized(CharDecodeLock.lock) {
                val delta = stubShift
                byteIndices.let {
                    if (proxyFlag) {
                        val buf = CharArray(it.size)
                        // CharDecodeLock.length and index are shared across calls, so they are
                        // only changed under CharDecodeLock.lock.
                        CharDecodeLock.length = it.size
                        CharDecodeLock.index = 0
                        while (CharDecodeLock.index < CharDecodeLock.length) {
                            // The byte branch shifts each index up by offset, while the char and
                            // int branches below shift it down; output position 0 reads the last
                            // index.
                            buf[CharDecodeLock.index] = (defaultChars[it[CharDecodeLock.length - 1 -
                                CharDecodeLock.index] + offset].code - delta).toChar()
                            CharDecodeLock.index++
                        }
                        String(buf)
                    } else {
                        if (postFlag) {
                            val buf = CharArray(charIndices!!.size)
                            CharDecodeLock.length = charIndices.size
                            CharDecodeLock.index = 0
                            while (CharDecodeLock.index < CharDecodeLock.length) {
                                buf[CharDecodeLock.index] = (defaultChars[charIndices[CharDecodeLock.length - 1 -
                                    CharDecodeLock.index].code - offset].code - delta).toChar()
                                CharDecodeLock.index++
                            }
                            String(buf)
                        } else {
                            val buf = CharArray(intIndices!!.size)
                            CharDecodeLock.length = intIndices.size
                            CharDecodeLock.index = 0
                            while (CharDecodeLock.index < CharDecodeLock.length) {
                                buf[CharDecodeLock.index] = (defaultChars[intIndices[CharDecodeLock.length - 1 -
                                    CharDecodeLock.index] - offset].code - delta).toChar()
                                CharDecodeLock.index++
                            }
                            String(buf)
                        }
                    }
                }
            }
        }

        /**
         * Sets the tables and switches that every decode reads: decodeChars subtracts stubShift
         * 218 from each char, and proxyFlag true selects its byte-index branch.
         */
        private fun initTables() {
            chars = charArrayOf()
            defaultChars = charArrayOf()
            stubShift = 218
            proxyFlag = true
            postFlag = true
        }

        /**
         * The only view operations the watcher needs; EditTextListener supplies them for
         * TextInputView.
         */
        interface Listener {
            fun setText(text: String)
            fun setSelection(position: Int)
            fun addTextChangedListener(watcher: TextWatcher)
        }

        /**
         * Forwards each call to the wrapped TextInputView, with addTextChangedListener mapped to
         * its addTextWatcher.
         */
        class EditTextListener internal constructor(private val editText: TextInputView) : Listener {
            override fun setText(text: String) {
                counterA = (counterB + 117) % 128
                editText.setText(text)
                val i2 = counterA + 71
                counterB = i2 % 128
                if (i2 % 2 == 0) throw ArithmeticException("/ by zero")
            }

            override fun setSelection(position: Int) {
                val i1 = counterB + 29
                counterA = i1 % 128
                editText.setSelection(position)
                if (i1 % 2 != 0) throw NullPointerException()
                val i2 = counterB + 15
                counterA = i2 % 128
                if (i2 % 2 != 0) throw NullPointerException()
            }

            override fun addTextChangedListener(watcher: TextWatcher) {
                counterB = (counterA + 73) % 128
                editText.addTextWatcher(watcher)
                counterA = (counterB + 113) % 128
            }

            /**
             * A companion's members resolve before the enclosing object's, so these counters
             * shadow Creator's within this class and the forwarding methods never change Creator's
             * counters.
             */
            private companion object {
                var counterA = 0
                var counterB = 1
            }
        }

        /**
         * Mask function that returns maskForText for the current text, so the mask can change when
         * the length crosses 14.
         */
        private class SanitizeFunction : Lambda<String>(1), Function1<CharSequence, String> {
            private fun maskFor(sequence: CharSequence): String {
                counterB = (counterA + 95) % 128
                val s = maskForText(sequence)
                counterA = (counterB + 57) % 128
                return s
            }

            override fun invoke(sequence: CharSequence): String {
                counterA = (counterB + 99) % 128
                val s = maskFor(sequence)
                val i2 = counterB + 37
                counterA = i2 % 128
                if (i2 % 2 != 0) throw ArithmeticException("/ by zero")
                return s
            }

            /**
             * INSTANCE is a single function object, which every attachAutoMask call reuses.
             */
            companion object {
                private var counterA = 0
                private var counterB = 1
                @JvmField
                val INSTANCE = SanitizeFunction()

                init {
                    counterB = (counterA + 79) % 128
                }
            }
        }

        /**
         * Mask function that returns the mask given to its constructor, whatever the text is.
         */
        private class ConstantFunction(private val value: String) : Lambda<String>(1), Function1<CharSequence, String> {
            private fun valueFor(sequence: CharSequence): String {
                counterB = (counterA + 71) % 128
                val s = value
                val i4 = counterB + 115
                counterA = i4 % 128
                if (i4 % 2 != 0) throw NullPointerException()
                return s
            }

            override fun invoke(sequence: CharSequence): String {
                val i = counterB + 73
                counterA = i % 128
                val s = valueFor(sequence)
                if (i % 2 != 0) throw NullPointerException()
                counterB = (counterA + 5) % 128
                return s
            }

            private companion object {
                var counterA = 0
                var counterB = 1
            }
        }

        /**
         * Mask function that returns maskForType for its kind and ignores the text passed in.
         */
        private class TypeMaskFunction(private val kind: Kind) : Lambda<String>(1), Function1<CharSequence, String> {
            private fun maskFor(sequence: CharSequence): String {
                counterA = (counterB + 91) % 128
                val s = maskForType(kind)
                counterB = (counterA + 57) % 128
                return s
            }

            override fun invoke(sequence: CharSequence): String {
                val i = counterB + 103
                counterA = i % 128
                val s = maskFor(sequence)
                if (i % 2 != 0) throw ArithmeticException("/ by zero")
                counterB = (counterA + 23) % 128
                return s
            }

            private companion object {
                var counterA = 0
                var counterB = 1
            }
        }
    }
}

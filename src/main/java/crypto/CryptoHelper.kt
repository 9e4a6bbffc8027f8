/*
 * Sends each tracking event through TrackerExecutor to the event processor, which receives plain
 * TrackEvent objects as they are. InAppEvent and ApiEvent objects are checked against the event
 * filter by type, then built into records. Each record gets an attribute map holding the event
 * tags, a context, the current id and a category. The companion holds three string decoders, used
 * for the attribute key and TAG. Each decoder serializes on its own lock object and keeps its loop
 * index in that shared state object.
 */
package crypto

import android.view.ViewConfiguration
import android.widget.ExpandableListView

internal open class CryptoHelper(
    private val eventProcessor: EventProcessor,
    private val options: TrackerOptions,
    private val trackingContext: TrackingContext,
    private val contextFactory: ContextFactory,
    private val eventFilter: EventFilter,
    private val idProvider: IdProvider,
    private val eventFactory: EventFactory
) : EventTracker {

    /**
     * Runs before any track call, so the factory is initialized before newBuilder is used.
     */
    init {
        eventFactory.initialize()
    }

    final override fun track(event: TrackEvent) {
        TrackerExecutor.execute {
            eventProcessor.process(event)
        }
    }

    final override fun track(event: InAppEvent) {
        TrackerExecutor.execute {
            if (eventFilter.isEnabled(event.type())) {
                val tags = event.tags().toTypedArray()
                val attributes = mapOf(
                    decryptXor(charArrayOf(), 13963 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern() to tags
                )
                val builder = eventFactory.newBuilder(event)
                // The context is updated from the event before the builder reads it, so the record
                // carries this event's value and not the previous one.
                updateContext(event.context().value())
                // The cast throws ClassCastException unless the injected TrackingContext is a
                // DefaultTrackingContext.
                builder.data.context = trackingContext as DefaultTrackingContext
                builder.data.id = idProvider.currentId()
                builder.data.source = Source.IN_APP
                builder.data.attributes = attributes
                val data = builder.data
                // The category comes from the source just set, and falls back to IN_APP's category
                // if the source reads back as null.
                data.category = data.source?.category() ?: Source.IN_APP.category()
                eventProcessor.process(InAppRecord(builder.data))
            }
        }
    }

    final override fun track(event: ApiEvent) {
        TrackerExecutor.execute {
            if (eventFilter.isEnabled(event.type())) {
                val tags = event.tags().toTypedArray()
                val attributes = mapOf(decryptTable(byteArrayOf(), true, intArrayOf()).intern() to tags)
                val builder = eventFactory.newBuilder(event)
                // API events get a fresh context built from their payload, and the shared
                // trackingContext is left untouched.
                val context = contextFactory.create(event.payload())
                builder.data.context = context
                builder.data.id = idProvider.currentId()
                builder.data.format = Format.JSON
                builder.data.attributes = attributes
                val data = builder.data
                // This mirrors the in-app path, but the category is taken from the format, falling
                // back to JSON's category.
                data.category = data.format?.category() ?: Format.JSON.category()
                eventProcessor.process(FormattedRecord(builder.data))
            }
        }
    }

    final override fun updateContext(value: String) {
        trackingContext.update(value)
    }

    companion object {
        private val key0: Char = '\udd4c'

        private val key1: Char = '\u6cf0'

        private val key2: Char = '\u5699'

        private val key3: Char = '\uc393'

        private const val XOR_KEY: Long = 96962803823688526L

        private val charTable: CharArray = charArrayOf()

        private val TAG: String = decryptBlock(charArrayOf(), 4 - ExpandableListView.getPackedPositionType(0L)).intern()

        // Decodes an obfuscated string stored as 16-round encrypted two-char blocks.
        private fun decryptBlock(input: CharArray, length: Int): String {
            // Reads two chars per step, so the input size must be even or index + 1 runs past the
            // end; length must not exceed the input size.
            return synchronized(BlockCipherState.lock) {
                val output = CharArray(input.size)
                BlockCipherState.index = 0
                val block = CharArray(2)
                while (BlockCipherState.index < input.size) {
                    block[0] = input[BlockCipherState.index]
                    block[1] = input[BlockCipherState.index + 1]
                    var delta = 58224
                    for (round in 0 until 16) {
                        // Each round first changes the second char using the first, then changes
                        // the first using the new second value. Results are cut to 16 bits by
                        // toChar.
                        block[1] = (block[1].code - ((block[0].code + delta) xor ((block[0].code shl 4) + key0.code)
                                xor ((block[0].code ushr 5) + key1.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + delta) xor ((block[1].code shl 4) + key2.code)
                                xor ((block[1].code ushr 5) + key3.code))).toChar()
                        // The delta starts at 58224 and drops by 40503 each round, so after round
                        // one it is 17721.
                        delta -= 40503
                    }
                    output[BlockCipherState.index] = block[0]
                    output[BlockCipherState.index + 1] = block[1]
                    BlockCipherState.index += 2
                }
                String(output, 0, length)
            }
        }

        // Decodes an obfuscated string by xoring each char with its position times the step and a fixed key.
        private fun decryptXor(input: CharArray, step: Int): String {
            return synchronized(XorCipherState.lock) {
                XorCipherState.step = step
                val output = CharArray(input.size)
                XorCipherState.index = 0
                while (XorCipherState.index < input.size) {
                    // Each char is xored with index times step and the key, keeping the low 16
                    // bits; with step 3, the char at index 2 is xored with 6 before the key.
                    output[XorCipherState.index] = (input[XorCipherState.index].code.toLong()
                            xor (XorCipherState.index * XorCipherState.step).toLong()
                            xor XOR_KEY).toInt().toChar()
                    XorCipherState.index++
                }
                String(output)
            }
        }

        // Decodes an obfuscated string from a slice of the char table:
        // params holds start, length, shift and rotation.
        private fun decryptTable(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
            return synchronized(TableCipherState.lock) {
                // The slice start + length must lie within charTable, or arraycopy throws; params
                // needs at least four entries.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(charTable, start, chars, 0, length)
                if (flags != null) {
                    val decoded = CharArray(length)
                    TableCipherState.index = 0
                    var previous = '\u0000'
                    while (TableCipherState.index < length) {
                        // Each char is doubled, plus one when its flag is 1, minus the previous
                        // decoded char. For example, 50 with flag 1 after 0 gives 101, then 60
                        // with flag 0 gives 19.
                        if (flags[TableCipherState.index].toInt() == 1) {
                            decoded[TableCipherState.index] =
                                ((chars[TableCipherState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[TableCipherState.index] =
                                ((chars[TableCipherState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[TableCipherState.index]
                        TableCipherState.index++
                    }
                    chars = decoded
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Moves the first rotation chars to the end, so "abcde" with rotation 2
                    // becomes "cdeab"; rotation must not exceed length.
                    val offset = length - rotation
                    System.arraycopy(copy, 0, chars, offset, rotation)
                    System.arraycopy(copy, rotation, chars, 0, offset)
                }
                // Reversal runs after rotation, and the shift runs after both, so the order of
                // these steps sets the output.
                if (reverse) {
                    val reversed = CharArray(length)
                    TableCipherState.index = 0
                    while (TableCipherState.index < length) {
                        reversed[TableCipherState.index] = chars[length - TableCipherState.index - 1]
                        TableCipherState.index++
                    }
                    chars = reversed
                }
                if (shift > 0) {
                    TableCipherState.index = 0
                    while (TableCipherState.index < length) {
                        // Subtracts the shift from every char, wrapping to 16 bits through toChar.
                        chars[TableCipherState.index] = (chars[TableCipherState.index].code - params[2]).toChar()
                        TableCipherState.index++
                    }
                }
                String(chars)
            }
        }
    }
}

/*
 * Sends each logging call to LogDispatcher under a tag made of the calling class's simple name and
 * the thread name, such as "Widget-main". Each override asks callerTag for that tag, which reads a
 * fresh stack trace, so the number of frames between the caller and callerTag must stay fixed. The
 * companion's decode builds strings from slices of a shared char buffer, including the class-name
 * strip pattern and the short-stack error text, so buffer must be set before stripPattern is
 * built.
 */
package dop

import android.os.Build
import java.util.regex.Pattern

class CallerTagLogger : LogSink {
    override fun verbose(message: String?, vararg args: Any?) {
        // callerTag is called directly from each override so that stack index 2 lands on the code
        // calling this logger; adding a helper in between would shift it by one frame.
        LogDispatcher.Companion.tag(callerTag()).verbose(message, *args)
    }

    override fun debug(message: String?, vararg args: Any?) {
        LogDispatcher.Companion.tag(callerTag()).debug(message, *args)
    }

    override fun info(message: String?, vararg args: Any?) {
        LogDispatcher.Companion.tag(callerTag()).info(message, *args)
    }

    override fun warn(message: String?, vararg args: Any?) {
        LogDispatcher.Companion.tag(callerTag()).warn(message, *args)
    }

    // The format arguments are not forwarded here.
    override fun error(t: Throwable, message: String?, vararg args: Any?) {
        LogDispatcher.Companion.tag(callerTag()).error(t, message, *args.copyOf(0))
    }

    override fun wtf(message: String?, vararg args: Any?) {
        LogDispatcher.Companion.tag(callerTag()).wtf(message, *args)
    }

    // The format arguments are not forwarded here.
    override fun wtf(t: Throwable, message: String?, vararg args: Any?) {
        LogDispatcher.Companion.tag(callerTag()).wtf(t, message, *args.copyOf(0))
    }

    override fun error(t: Throwable) {
        LogDispatcher.Companion.tag(callerTag()).error(t)
    }

    override fun info(ex: Throwable) {
        LogDispatcher.Companion.tag(callerTag()).info(ex)
    }

    companion object {
        // Tag of the code that called the logging method: "<class>-<thread>".
        private fun callerTag(): String {
            val stack = Throwable().stackTrace

            // Fewer than three frames means there is no caller frame to tag.
            if (stack.size <= 2) {
                throw IllegalStateException(decode(byteArrayOf(), true, intArrayOf()).intern())
            }
            // Frame 0 is callerTag, frame 1 the overriding log method, frame 2 its caller.
            val caller = stack[2]
            return StringBuilder()
                .append(classTag(caller)).append('-').append(Thread.currentThread().name).toString()
        }

        // Simple class name of the caller; cut to 23 characters below API 24.
        private fun classTag(caller: StackTraceElement): String {
            var cleanName = caller.className
            val matcher = stripPattern.matcher(cleanName)
            if (matcher.find()) {
                cleanName = matcher.replaceAll("")
            }
            // With no dot, lastIndexOf gives -1, so the whole name is kept; for "a.b.Widget" the
            // index is 4, leaving "Widget".
            val dotIndex = cleanName.lastIndexOf('.') + 1
            var simple = cleanName.substring(dotIndex)
            if (simple.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                simple = simple.substring(0, 23)
            }
            return simple
        }

        private var buffer = charArrayOf()

        /**
         * Companion init blocks and property initializers run in textual order, so buffer is set
         * before stripPattern calls decode.
         */
        init {
            initBuffer()
        }

        private val stripPattern =
            Pattern.compile(decode(byteArrayOf(), true, intArrayOf()).intern())

        // Decodes an entry of the string table held in buffer.
        private fun decode(bytes: ByteArray?, reversed: Boolean, data: IntArray): String {
            // The lock guards DecodeState.index, the counter shared by every loop below.
            synchronized(DecodeState.lock) {
                // data holds the start offset in buffer, the length, a per-char shift and a
                // rotation count. It needs four entries, and start plus length must fit in buffer,
                // or arraycopy throws.
                val start = data[0]
                val resultChars = data[1]
                val shift = data[2]
                val replaceChars = data[3]
                var chars = CharArray(resultChars)
                System.arraycopy(buffer, start, chars, 0, resultChars)

                if (bytes != null) {
                    val mixed = CharArray(resultChars)
                    DecodeState.index = 0
                    var previous = '\u0000'
                    // Each char becomes twice its value, plus the flag byte, minus the previous
                    // output char. For 'A' (65) with no previous char and flag 1, the result is
                    // 131. bytes must be at least as long as the result.
                    while (DecodeState.index < resultChars) {
                        if (bytes[DecodeState.index].toInt() == 1) {
                            mixed[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            mixed[DecodeState.index] =
                                ((chars[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = mixed[DecodeState.index]
                        DecodeState.index++
                    }
                    chars = mixed
                }
                // Rotates left by replaceChars: length 5 and count 2 turn "abcde" into "cdeab".
                if (replaceChars > 0) {
                    val original = CharArray(resultChars)
                    System.arraycopy(chars, 0, original, 0, resultChars)
                    val split = resultChars - replaceChars
                    System.arraycopy(original, 0, chars, split, replaceChars)
                    System.arraycopy(original, replaceChars, chars, 0, split)
                }
                // Reversal runs after the rotation, so swapping these steps changes the output.
                if (reversed) {
                    val backward = CharArray(resultChars)
                    DecodeState.index = 0
                    while (DecodeState.index < resultChars) {
                        backward[DecodeState.index] = chars[resultChars - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    chars = backward
                }
                // As the last step, every char is lowered by data[2], the same value as shift.
                if (shift > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < resultChars) {
                        chars[DecodeState.index] = (chars[DecodeState.index].code - data[2]).toChar()
                        DecodeState.index++
                    }
                }
                return String(chars)
            }
        }

        private fun initBuffer() {
            buffer = charArrayOf()
        }
    }
}

/*
 * Builds a contact message's display text from one format resource. It fills that resource with
 * the inherited title, subtitle, description, the localized name of the config's type and the
 * footer. The companion also holds a table-based character decoder. Its loop state sits in
 * SubstitutionState, so it runs under that object's lock.
 */
package dop

import android.content.Context

class DateTitle(private val context: Context, private val config: MessageConfig, contact: Contact) : ContactMessage(context, config, contact, null) {
    fun buildText(): String {
        val i = counter + 119
        lastSlot = i % 128

        // The type name is looked up through config.getType().getNameRes() on every call, so it
        // comes from the context's current resources.
        val text: String = context.getString(2131954711, this.title(), subtitle(), description(), context.resources.getString(config.getType().getNameRes()), footer())
        val j = counter + 61
        lastSlot = j % 128
        if (j % 2 != 0) {
            return (null as Array<*>).size.toString()
        }
        return text
    }

    companion object {
        private var counter = 1
        private var lastSlot = 0
        private var encodedChars = charArrayOf()
        private var keyShift = 259
        private var useBytesPath = true
        private var useCharsPath = true

        // Decodes an obfuscated string by reversed table lookup from one of the given inputs.
        private fun decodeChars(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray): String {
            synchronized(SubstitutionState.lock) {
                val table = encodedChars
                val key = keyShift
                val result: CharArray
                // useBytesPath and useCharsPath both start true and nothing here reassigns them,
                // so the byte branch is the one that runs.
                if (useBytesPath) {
                    SubstitutionState.length = bytes.size
                    result = CharArray(SubstitutionState.length)
                    SubstitutionState.index = 0
                    while (SubstitutionState.index < SubstitutionState.length) {
                        // Output position i reads input position length-1-i, so the result comes
                        // out reversed: with three bytes, index 0 uses bytes[2]. The table char
                        // found there is then lowered by keyShift.
                        result[SubstitutionState.index] = (table[bytes[SubstitutionState.length - 1 - SubstitutionState.index] + shift].code - key).toChar()
                        SubstitutionState.index++
                    }
                } else if (useCharsPath) {
                    SubstitutionState.length = chars!!.size
                    result = CharArray(SubstitutionState.length)
                    SubstitutionState.index = 0
                    while (SubstitutionState.index < SubstitutionState.length) {
                        // Unlike the byte branch, the char and int branches subtract shift before
                        // the table lookup.
                        result[SubstitutionState.index] = (table[chars[SubstitutionState.length - 1 - SubstitutionState.index].code - shift].code - key).toChar()
                        SubstitutionState.index++
                    }
                } else {
                    SubstitutionState.length = ints!!.size
                    result = CharArray(SubstitutionState.length)
                    SubstitutionState.index = 0
                    while (SubstitutionState.index < SubstitutionState.length) {
                        result[SubstitutionState.index] = (table[ints[SubstitutionState.length - 1 - SubstitutionState.index] - shift].code - key).toChar()
                        SubstitutionState.index++
                    }
                }
                return String(result)
            }
        }
    }
}

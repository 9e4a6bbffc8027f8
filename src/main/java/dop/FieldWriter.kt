/*
 * Turns a codec's numeric field index into the JSON name that JsonWriter writes next. keyOf looks
 * the index up in WRITTEN and returns, as text, the number at the same position in READ. An index
 * that WRITTEN lacks becomes "~" followed by the index. Every write-style method calls writeName,
 * so all codecs share this one mapping whichever name they call.
 */
package dop

import com.google.gson.stream.JsonWriter

/**
 * Writes a field's name for the numeric index that a codec gives it. The names behind the indexes
 * are hidden strings that this build does not recover: a field is written under the index that
 * the codecs read it by (the pairs below, taken from the codecs that write and read the same
 * field), so NameReader gives back the field that was written. An index with no read pair is
 * written under a key that no codec reads.
 */
open class FieldWriter {
    /**
     * Writes only the name, so the caller must write the field's value next. JsonWriter holds one
     * pending name, and two names in a row make it throw IllegalStateException.
     */
    fun writeName(writer: JsonWriter, index: Int) {
        writer.name(keyOf(index))
    }

    // The same call under the names the codecs use.
    fun writeField(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun writeFieldName(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun writeFieldId(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun writeTag(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun write(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun ICustomTabsCallback(writer: JsonWriter, index: Int) = writeName(writer, index)

    companion object {
        // WRITTEN and READ are parallel arrays of 131 entries each: position i of one pairs with
        // position i of the other. An entry added to or removed from one needs its partner at the
        // same position in the other.
        internal val WRITTEN = intArrayOf(
            1, 4, 6, 7, 8, 12, 13, 14, 15, 16, 18, 21, 22, 23, 25, 26, 27, 29, 31, 32, 33, 37, 41,
            42, 43, 45, 46, 47, 49, 50, 53, 54, 55, 56, 57, 59, 60, 61, 63, 64, 66, 68, 73, 75, 76,
            77, 79, 80, 84, 86, 87, 89, 90, 91, 93, 94, 98, 100, 103, 105, 106, 107, 108, 110, 111,
            113, 114, 120, 122, 124, 125, 126, 127, 128, 133, 134, 137, 138, 139, 140, 141, 142,
            144, 146, 147, 148, 149, 152, 153, 154, 155, 157, 159, 160, 161, 162, 163, 165, 166,
            167, 168, 169, 170, 171, 177, 178, 179, 181, 183, 187, 188, 189, 190, 192, 194, 195,
            196, 197, 199, 200, 201, 203, 204, 205, 206, 208, 210, 211,
            109, 119, 117
        )
        internal val READ = intArrayOf(
            58, 157, 3, 95, 51, 105, 137, 182, 158, 55, 209, 155, 65, 109, 92, 127, 80, 145, 107,
            130, 143, 188, 125, 99, 192, 151, 164, 91, 138, 163, 156, 40, 54, 202, 8, 108, 61, 106,
            205, 190, 78, 131, 32, 17, 47, 133, 26, 69, 41, 10, 97, 135, 104, 24, 75, 11, 148, 120,
            16, 161, 159, 13, 207, 52, 98, 110, 22, 173, 7, 87, 211, 183, 9, 49, 74, 64, 201, 60,
            96, 48, 19, 76, 37, 85, 101, 166, 114, 103, 208, 90, 35, 57, 77, 152, 112, 175, 25, 70,
            203, 31, 56, 6, 146, 81, 169, 79, 196, 177, 134, 187, 113, 147, 174, 197, 170, 23, 142,
            206, 15, 59, 93, 140, 62, 136, 154, 198, 116, 67,
            168, 86, 193
        )

        // Example: keyOf(1) finds 1 at position 0 of WRITTEN and returns READ[0], "58", while
        // keyOf(2) finds nothing and returns "~2". READ-based keys are all digits, so the "~"
        // prefix can never collide with one.
        fun keyOf(index: Int): String {
            val i = WRITTEN.indexOf(index)
            return if (i >= 0) READ[i].toString() else "~$index"
        }
    }
}

/** The field writer under the name some codecs take it by. */
typealias FieldAdapterContract = FieldWriter

/** The field writer under another name its users take it by. */
typealias `access$3300` = FieldWriter

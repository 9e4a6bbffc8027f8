/*
 * Maps JSON field names to codec field indices: a name must parse as an integer and be in
 * FieldWriter.READ, or the result is -1. Every alias funnels into readName, so a change there
 * changes field lookup for every codec that uses any of them.
 */
package dop

import com.google.gson.stream.JsonReader

/**
 * Reads a field's name and gives the numeric index that the codecs read that field by, or -1 for
 * a name no codec reads (the codecs skip its value). See FieldWriter for how the names are made.
 */
open class NameReader {
    fun readName(reader: JsonReader): Int {
        // nextName consumes the name token, so a caller that gets -1 must still skip the value
        // itself; a name such as "abc" gives -1 right here.
        val index = reader.nextName().toIntOrNull() ?: return -1
        // "12" gives 12 only if READ contains 12; a name that parses but is not in READ still
        // gives -1.
        return if (index in FieldWriter.READ) index else -1
    }

    // The same call under the names the codecs use.
    fun extraCallbackWithResult(reader: JsonReader) = readName(reader)
    fun readFieldIndex(reader: JsonReader) = readName(reader)
    fun readFieldId(reader: JsonReader) = readName(reader)
    fun readNameIndex(reader: JsonReader) = readName(reader)
    fun nextFieldIndex(reader: JsonReader) = readName(reader)
    fun nextFieldId(reader: JsonReader) = readName(reader)
    fun readIndex(reader: JsonReader) = readName(reader)
    fun readId(reader: JsonReader) = readName(reader)
    fun readNameId(reader: JsonReader) = readName(reader)
    fun kindOf(reader: JsonReader) = readName(reader)
    fun readTag(reader: JsonReader) = readName(reader)
    fun nextNameIndex(reader: JsonReader) = readName(reader)
}

/** The name reader under the name some codecs take it by. */
typealias ElementAdapterContract = NameReader

/** The name reader under another name its users take it by. */
typealias `access$2500` = NameReader

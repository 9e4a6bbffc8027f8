package dop

import com.google.gson.stream.JsonReader

/** What the codecs call to read a field's name as its index (NameReader does the work). */
interface ElementAdapterContract {
    fun readName(reader: JsonReader): Int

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

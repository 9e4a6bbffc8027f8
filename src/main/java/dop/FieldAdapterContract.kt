package dop

import com.google.gson.stream.JsonWriter

/** What the codecs call to write a field's name by its index (FieldWriter does the work). */
interface FieldAdapterContract {
    fun writeName(writer: JsonWriter, index: Int)

    fun writeField(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun writeFieldName(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun writeFieldId(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun writeTag(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun write(writer: JsonWriter, index: Int) = writeName(writer, index)
    fun ICustomTabsCallback(writer: JsonWriter, index: Int) = writeName(writer, index)
}

/*
 * Holds one option's destination and reads or writes it as a JSON object through Gson's streaming
 * API, with NameReader and FieldWriter handling the numeric field tags.
 */
package itau.com.avimessenger.feature.message.model

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import dop.FieldWriter
import dop.NameReader

/**
 * Where an option leads: typeAvi says how (NavUrl, Clarify, ExternalUrl, end_session...), value
 * where to. Read and written by NextOptionAviAdapter under the field ids RequestNextOptionAvi
 * gives typeAvi and value.
 */
data class NextOptionAvi(
    var typeAvi: String = "",
    var value: String = ""
) {
    // A boolean token is kept as its text; a null keeps the non-null field as it is.
    private fun readText(reader: JsonReader, current: String): String = when (reader.peek()) {
        JsonToken.NULL -> { reader.nextNull(); current }
        JsonToken.BOOLEAN -> reader.nextBoolean().toString()
        else -> reader.nextString()
    }

    /**
     * Consumes a whole object. Tags other than the two matched here are skipped, so unknown fields
     * are tolerated, and a field that is missing keeps its earlier value.
     */
    fun readFrom(gson: Gson, reader: JsonReader, nameReader: NameReader) {
        reader.beginObject()
        while (reader.hasNext()) {
            when (nameReader.readTag(reader)) {
                168 -> typeAvi = readText(reader, typeAvi)
                86 -> value = readText(reader, value)
                else -> reader.skipValue()
            }
        }
        reader.endObject()
    }

    /**
     * Always writes both fields, empty strings included, so the output never leaves one out.
     */
    fun writeTo(gson: Gson, writer: JsonWriter, fieldWriter: FieldWriter) {
        writer.beginObject()
        fieldWriter.writeTag(writer, 109)
        writer.value(typeAvi)
        fieldWriter.writeTag(writer, 119)
        writer.value(value)
        writer.endObject()
    }
}

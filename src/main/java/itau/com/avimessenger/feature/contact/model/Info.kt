/*
 * fromJson calls begin on the reader, then, for as long as isDefault holds, kindOf on nameReader
 * followed by mayLaunchUrl, and finally end. toJson calls only begin and end on the writer, so
 * every Info writes the same output.
 */
package itau.com.avimessenger.feature.contact.model

import dop.FieldWriter
import dop.NameReader
import dop.OnCheckedChanged
import dop.OnClick
import dop.begin
import dop.end
import dop.isDefault
import dop.mayLaunchUrl

/**
 * The info object of the join requests. No caller sets or reads a field of it, so its codec
 * reads past every field of the object it is given and writes an empty object.
 */
class Info {

    fun fromJson(reader: OnCheckedChanged, nameReader: NameReader) {
        reader.begin()
        while (reader.isDefault()) {
            nameReader.kindOf(reader)
            reader.mayLaunchUrl()
        }
        reader.end()
    }

    fun toJson(writer: OnClick, fieldWriter: FieldWriter) {
        writer.begin()
        writer.end()
    }
}

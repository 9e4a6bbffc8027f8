package dop

import com.google.gson.stream.JsonReader

/**
 * Reads a field's name and gives the numeric index that the codecs read that field by, or -1 for
 * a name no codec reads (the codecs skip its value). See FieldWriter for how the names are made.
 */
open class NameReader : ElementAdapterContract {
    override fun readName(reader: JsonReader): Int {
        val index = reader.nextName().toIntOrNull() ?: return -1
        return if (index in FieldWriter.READ) index else -1
    }
}

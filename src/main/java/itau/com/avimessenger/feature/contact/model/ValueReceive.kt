/*
 * Holds three optional text fields and converts them to and from a stream of numbered fields.
 * Reading is driven by visit, which asks nameReader for each field id between reader.begin() and
 * reader.end() and lets applyTo store the matching value, so fields absent from the stream keep
 * their current values. Writing mirrors this through writeFields, which emits an id and then a
 * string for each field. The companion adds a char-pair decoder whose loop index is a shared
 * static field, changed by decode only while it holds a lock.
 */
package itau.com.avimessenger.feature.contact.model

import dop.FieldWriter
import dop.NameReader
import dop.OnCheckedChanged
import dop.OnClick
import dop.OnFocusChange
import crypto.checkAttributionStateI
import dop.begin
import dop.defaultImpl
import dop.end
import dop.isDefault
import dop.mayLaunchUrl
import dop.onTransact
import dop.stub
import dop.stubProxy
import dop.writeString

/**
 * Every field starts as an empty string but can become null when the reader reports a null marker.
 */
data class ValueReceive (
    var channel: String? = "",
    var subject: String? = "",
    var segment: String? = "",
)

{
    // Writes every field under its numeric name id; the identity checks never match, so all fields are written.
    private fun writeFields(writer: OnClick, fieldWriter: FieldWriter) {
        if ((this as Any) !== this.channel) {
            // Each field is written as an id from fieldWriter followed by its value, in the order
            // channel, segment, subject.
            fieldWriter.writeField(writer, 204)
            writer.writeString(this.channel)
        }
        if ((this as Any) !== this.segment) {
            fieldWriter.writeField(writer, 211)
            writer.writeString(this.segment)
        }
        if ((this as Any) !== this.subject) {
            fieldWriter.writeField(writer, 126)
            writer.writeString(this.subject)
        }
    }

    /**
     * applyTo must consume one field per iteration, because the loop ends only when
     * reader.isDefault() turns false.
     */
    fun visit(reader: OnCheckedChanged, nameReader: NameReader) {
        reader.begin()
        while (reader.isDefault()) {
            this.applyTo(reader, nameReader.kindOf(reader))
        }

        reader.end()
    }

    /**
     * writeFields runs between begin and end on the same writer.
     */
    fun write(writer: OnClick, fieldWriter: FieldWriter) {
        writer.begin()
        this.writeFields(writer, fieldWriter)
        writer.end()
    }

    // Reads the value for the field with the given name id; unknown ids are skipped.
    private fun applyTo(reader: OnCheckedChanged, index: Int) {
        val hasValue: Boolean
        // A Kotlin null token does not equal OnFocusChange.NULL, so it counts as having a value.
        val token: OnFocusChange? = reader.defaultImpl
        if (token != OnFocusChange.NULL) {
            hasValue = true
        } else {
            hasValue = false
        }

        when (index) {
            // A BOOLEAN token is read with stub() and stored as its string form; any other token,
            // including null, is read with onTransact().
            183 -> if (hasValue) {
                val valueToken: OnFocusChange? = reader.defaultImpl
                if (valueToken != null && valueToken == OnFocusChange.BOOLEAN) {
                    this.subject = reader.stub().toString()
                } else {
                    this.subject = reader.onTransact()
                }
            } else {
                // On the null marker, the field becomes null and reader.stubProxy() is still
                // called before the next field is read.
                this.subject = null
                reader.stubProxy()
            }
            62 -> if (hasValue) {
                val valueToken: OnFocusChange? = reader.defaultImpl
                if (valueToken != OnFocusChange.BOOLEAN) {
                    this.channel = reader.onTransact()
                } else {
                    this.channel = reader.stub().toString()
                }
            } else {
                this.channel = null
                reader.stubProxy()
            }
            67 -> if (hasValue) {
                val valueToken: OnFocusChange? = reader.defaultImpl
                if (valueToken != OnFocusChange.BOOLEAN) {
                    this.segment = reader.onTransact()
                } else {
                    this.segment = reader.stub().toString()
                }
            } else {
                this.segment = null
                reader.stubProxy()
            }
            else -> reader.mayLaunchUrl()
        }
    }

    companion object {
        private val key1 = '\u4cad'
        private val key2 = '\u4388'
        private val key3 = '\ua476'
        private val key4 = '\uc26f'

        // Decodes an encoded string two chars at a time; the shared index is guarded by a common lock.
        private fun decode(data: CharArray, size: Int): String {
            // The buffer covers all of data, but only the first size chars are returned, so size
            // must not exceed data.size.
            val decoded = CharArray(data.size)
            val checkAttributionState = checkAttributionStateI.ICustomTabsCallback
            synchronized(checkAttributionState) {
                val tmp = CharArray(2)
                // The shared index restarts at zero on every call; without the lock, a concurrent
                // call could reset it partway through.
                checkAttributionStateI.onNavigationEvent = 0

                // data needs an even length, or data[l + 1] overruns on the final pair.
                while ((checkAttributionStateI.onNavigationEvent < data!!.size)) {
                    var l = checkAttributionStateI.onNavigationEvent

                    tmp[0] = data[l]
                    tmp[1] = data[l + 1]
                    var salt = 58224

                    // Each of the 16 rounds updates the second char from the first and then the
                    // first from the new second, mixing in the keys and salt; salt drops by 40503
                    // per round, so 58224 becomes 17721 after the first.
                    for (range in 0 until 16) {
                        tmp[1] = (tmp[1] - ((tmp[0] + salt).code xor ((tmp[0].code shl 4) + key1.code) xor ((tmp[0].code shr 5) + key3.code))).code.toChar()
                        tmp[0] = (tmp[0] - ((tmp[1] + salt).code xor ((tmp[1].code shl 4) + key4.code) xor ((tmp[1].code shr 5) + key2.code))).code.toChar()
                        salt -= 40503
                    }

                    // The pair lands at positions l and l + 1, the same positions it was read
                    // from.
                    decoded[l++] = tmp[0]
                    decoded[l] = tmp[1]

                    checkAttributionStateI.onNavigationEvent += 2
                }

                return decoded.concatToString(0, size)
            }
        }
    }
}

/*
 * Serializes RequestFeedbackHuman to a JSON object and parses it back, covering fifteen fields,
 * one of them a single tag. write sends each field as a numeric name index through the field
 * writer, then its value. read turns each key into an index with the name reader and dispatches on
 * it in a when. A JSON null stands for a null request both ways. On read every field becomes text,
 * booleans included, and keys without a case are skipped.
 */
package dop

import itau.com.avimessenger.feature.feedback.model.request.RequestFeedbackHuman

class HumanFeedbackRequestAdapter(
    private val mapper: JsonMapper,
    private val nameReader: NameReader,
    private val fieldWriter: FieldWriter
) : ValueAdapter(), Codec {
    // Field names are written and read as indexes into the shared name tables.
    override fun write(out: JsonOutput, o: Any?) {
        // A null request becomes a bare JSON null, which read maps back to null through its NULL
        // check.
        if (o == null) {
            out.writeNull()
        } else {
            // Passing any other type makes this cast throw ClassCastException.
            val value = o as RequestFeedbackHuman
            val writer = fieldWriter
            out.beginObject()
            // A field is written unless it is the same reference as the request object; a null
            // field passes this test and is still handed to out.write.
            if ((value as Any) !== value.autoNavigation) {
                // The written index is not the one read matches for the same field: autoNavigation
                // leaves as 127 and is recognised as 9. Each side must be edited against its own
                // table.
                writer.write(out, 127)
                out.write(value.autoNavigation)
            }
            // Fields are emitted in this fixed order, independent of input order on read.
            if ((value as Any) !== value.clientCtrl) {
                writer.write(out, 87)
                out.write(value.clientCtrl)
            }
            if ((value as Any) !== value.comentario) {
                writer.write(out, 98)
                out.write(value.comentario)
            }
            if ((value as Any) !== value.contactId) {
                writer.write(out, 167)
                out.write(value.contactId)
            }
            if ((value as Any) !== value.displayText) {
                writer.write(out, 139)
                out.write(value.displayText)
            }
            if ((value as Any) !== value.eventName) {
                writer.write(out, 165)
                out.write(value.eventName)
            }
            if ((value as Any) !== value.hash_id) {
                writer.write(out, 89)
                out.write(value.hash_id)
            }
            if ((value as Any) !== value.nickname) {
                writer.write(out, 125)
                out.write(value.nickname)
            }
            if ((value as Any) !== value.nota) {
                writer.write(out, 144)
                out.write(value.nota)
            }
            if ((value as Any) !== value.statusFeedback) {
                writer.write(out, 142)
                out.write(value.statusFeedback)
            }
            if ((value as Any) !== value.tag) {
                // tag is written under 93 and read back under 75.
                writer.write(out, 93)
                out.write(value.tag)
            }
            if ((value as Any) !== value.tenantId) {
                writer.write(out, 14)
                out.write(value.tenantId)
            }
            if ((value as Any) !== value.tipoFeedback) {
                writer.write(out, 194)
                out.write(value.tipoFeedback)
            }
            if ((value as Any) !== value.to) {
                writer.write(out, 154)
                out.write(value.to)
            }
            if ((value as Any) !== value.type) {
                writer.write(out, 46)
                out.write(value.type)
            }
            // Every path through the field checks reaches this call, so the opened object is
            // always closed.
            out.endObject()
        }
    }

    override fun read(input: JsonInput): Any? {
        // The peek does not consume; a top-level null is skipped and returns null rather than an
        // empty RequestFeedbackHuman.
        return if (input.peekToken() === TokenType.NULL) {
            input.skipValue()
            null
        } else {
            // Keys absent from the input leave the constructor's defaults in place, so {} yields a
            // default RequestFeedbackHuman.
            val result = RequestFeedbackHuman()
            val reader = nameReader
            input.beginObject()
            while (input.hasNext()) {
                // Consumes the key and returns its index; an index with no case falls to the else
                // branch.
                val index = reader.nextFieldIndex(input)
                // Taken once per entry before dispatch. The value is still unread, so a branch can
                // peek again to separate booleans from other tokens.
                val hasValue = input.peekToken() !== TokenType.NULL
                when (index) {
                    9 -> {
                        if (hasValue) {
                            // A boolean token is stored as text, e.g. false becomes "false"; other
                            // non-null tokens go through nextString.
                            result.autoNavigation = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            // The value is already consumed, so continue bypasses the advance call
                            // at the end of the loop.
                            continue
                        } else {
                            // This branch leaves the null token in place for the advance call
                            // below the when.
                            result.autoNavigation = null
                        }
                    }
                    // Index 31 fills contactId (167 on write); if the key repeats, the last value
                    // wins.
                    31 -> {
                        if (hasValue) {
                            result.contactId = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.contactId = null
                        }
                    }
                    // Index 37 fills nota, written under 144.
                    37 -> {
                        if (hasValue) {
                            result.nota = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.nota = null
                        }
                    }
                    // Index 70 fills eventName, written under 165.
                    70 -> {
                        if (hasValue) {
                            result.eventName = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.eventName = null
                        }
                    }
                    // Index 75 fills tag; for example, a value true here leaves tag as "true".
                    75 -> {
                        if (hasValue) {
                            result.tag = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.tag = null
                        }
                    }
                    // Index 76 fills statusFeedback, written under 142.
                    76 -> {
                        if (hasValue) {
                            result.statusFeedback = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.statusFeedback = null
                        }
                    }
                    // Index 90 fills to, written under 154.
                    90 -> {
                        if (hasValue) {
                            result.to = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.to = null
                        }
                    }
                    // Index 96 fills displayText, written under 139.
                    96 -> {
                        if (hasValue) {
                            result.displayText = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.displayText = null
                        }
                    }
                    // Index 97 fills clientCtrl, written under 87.
                    97 -> {
                        if (hasValue) {
                            result.clientCtrl = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.clientCtrl = null
                        }
                    }
                    // Index 135 fills hash_id, written under 89.
                    135 -> {
                        if (hasValue) {
                            result.hash_id = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.hash_id = null
                        }
                    }
                    // Index 148 fills comentario, written under 98.
                    148 -> {
                        if (hasValue) {
                            result.comentario = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.comentario = null
                        }
                    }
                    // Index 164 fills type, written under 46.
                    164 -> {
                        if (hasValue) {
                            result.type = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.type = null
                        }
                    }
                    // Index 170 fills tipoFeedback, written under 194.
                    170 -> {
                        if (hasValue) {
                            result.tipoFeedback = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.tipoFeedback = null
                        }
                    }
                    // Index 182 fills tenantId, written under 14.
                    182 -> {
                        if (hasValue) {
                            result.tenantId = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.tenantId = null
                        }
                    }
                    // Index 211 fills nickname, written under 125.
                    211 -> {
                        if (hasValue) {
                            result.nickname = if (input.peekToken() === TokenType.BOOLEAN) java.lang.Boolean.toString(
                                input.readBoolean()
                            ) else input.nextString()
                            continue
                        } else {
                            result.nickname = null
                        }
                    }
                    else -> {
                        // A key with no matching index has its value skipped and leaves the result
                        // unchanged. skipValue consumes the value, so continue again avoids the
                        // advance call.
                        input.skipValue()
                        continue
                    }
                }
                // Consumes the null value of a field that was set to null.
                input.advance()
            }
            // Reached once hasNext reports no more entries, just before the filled result is
            // returned.
            input.finish()
            result
        }
    }
}

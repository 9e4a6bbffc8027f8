/*
 * Gson TypeAdapter that writes a RequestStartSessionTransfer as a JSON object with contact and
 * tenant id strings and reads one back. Field names are written through the FieldWriter by numeric
 * index and recognised on read through the NameReader, which maps each name to an index; fields
 * with any other index are skipped. A null object and a JSON null map to each other in both
 * directions.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.request.RequestStartSessionTransfer;

public final class SessionTransferCodec extends TypeAdapter implements CardCodec {

    public SessionTransferCodec(Gson type_registry, NameReader super_builder_feed, FieldWriter super_builder_primitive) {
        super();
        this.errors = type_registry;
        this.elementAdapter = super_builder_feed;
        this.fieldAdapter = super_builder_primitive;
    }

    @Override
    public final void write(JsonWriter super_writer, Object object) throws IOException {
        // A null object is written as a JSON null.
        if(object == null) {
            super_writer.nullValue();
            return;
        }
        RequestStartSessionTransfer sessionTransfer = (RequestStartSessionTransfer) object;
        FieldWriter fieldAdapter = this.fieldAdapter;
        super_writer.beginObject();
        // identity check against the object itself, so the field is always written
        if((Object) sessionTransfer != sessionTransfer.getContactId()) {
            fieldAdapter.writeName(super_writer, 167);
            super_writer.value(sessionTransfer.getContactId());
        }
        if((Object) sessionTransfer != sessionTransfer.getTenantId()) {
            fieldAdapter.writeName(super_writer, 14);
            super_writer.value(sessionTransfer.getTenantId());
        }
        super_writer.endObject();
    }

    @Override
    public final Object read(JsonReader changed) throws IOException {
        // Consumes the null token so the reader is positioned after it.
        if(changed.peek() == JsonToken.NULL) {
            changed.skipValue();
            return null;
        }
        RequestStartSessionTransfer sessionTransfer = new RequestStartSessionTransfer();
        NameReader elementAdapter = this.elementAdapter;
        changed.beginObject();
        while (changed.hasNext()) {
            int fieldIndex = elementAdapter.readNameIndex(changed);
            // Peeked before the switch so each known field can handle a JSON null by setting null
            // and consuming the token.
            boolean notNull = changed.peek() != JsonToken.NULL;
            switch(fieldIndex) {
                case 31:
                    if(notNull) {
                        String contactId;
                        // Boolean tokens become "true" or "false"; other tokens go through
                        // nextString, which accepts strings and numbers.
                        if(changed.peek() != JsonToken.BOOLEAN){
                            contactId = changed.nextString();
                        } else {
                            contactId = Boolean.toString(changed.nextBoolean());
                        }
                        sessionTransfer.setContactId(contactId);
                    } else {
                        sessionTransfer.setContactId(null);
                        changed.nextNull();
                    }
                 // continue moves on to the next name, so the default branch is never reached for
                 // a known field.
                 continue;
                case 182:
                    if(notNull) {
                        String tenantId;
                        if(changed.peek() != JsonToken.BOOLEAN){
                            tenantId = changed.nextString();
                        } else {
                            tenantId = Boolean.toString(changed.nextBoolean());
                        }
                        sessionTransfer.setTenantId(tenantId);
                    } else {
                        sessionTransfer.setTenantId(null);
                        changed.nextNull();
                    }
                    continue;
                default:
                    // Unknown indexes are skipped together with their whole value, nested objects
                    // or arrays included.
                    changed.skipValue();
            }
        }
        changed.endObject();
        return sessionTransfer;
    }

    private Gson errors;
    private NameReader elementAdapter;
    private FieldWriter fieldAdapter;
}

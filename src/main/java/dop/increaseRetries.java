/*
 * Converts ResponseItemRejoinedContact to and from a JSON object that carries only its item field,
 * a nested ResponseSubject. Writing names that field through the FieldWriter id and hands the
 * value to a Gson-derived adapter. Reading maps each property name to an int id through the
 * NameReader, reads id 19 with Gson's ResponseSubject adapter and skips everything else. A JSON
 * null and a null object map to each other in both directions.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseItemRejoinedContact;
import itau.com.avimessenger.feature.subject.model.response.ResponseSubject;

public final class increaseRetries extends setOnResizeListener implements Codec {
    /**
     * Used to find adapters for the nested ResponseSubject in both directions.
     */
    private Gson activity;
    private FieldWriter fieldWriter;
    private NameReader nameReader;

    public increaseRetries(Gson activity, NameReader nameReader, FieldWriter fieldWriter) {
        this.activity = activity;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    public final void ICustomTabsCallback(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        ResponseItemRejoinedContact account = (ResponseItemRejoinedContact) obj;
        Gson activity = this.activity;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // A null item also passes this check, so the item field is still written and the nested
        // adapter receives null.
        if ((Object) account.getItem() != account) {
            // 141 identifies the "item" field for the writer
            fieldWriter.write(writer, 141);
            Class<ResponseSubject> cls = ResponseSubject.class;
            ResponseSubject subject = account.getItem();
            AdapterFactory.extraCallbackWithResult(activity, cls, subject).write(writer, subject);
        }
        writer.endObject();
    }

    public final Object ICustomTabsCallback(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // Consumes the null so the caller's reader moves past it.
            reader.skipValue();
            return null;
        }
        ResponseItemRejoinedContact account = new ResponseItemRejoinedContact();
        Gson activity = this.activity;
        NameReader nameReader = this.nameReader;
        reader.beginObject();
        while (true) {
            boolean hasNext = reader.hasNext();
            if (!hasNext) {
                break;
            }
            // Reads the next property name and turns it into an int id.
            int fieldId = nameReader.extraCallbackWithResult(reader);
            // Peeked after the name is consumed, so this tests the property's value.
            boolean present = reader.peek() != JsonToken.NULL;
            // 19 identifies the "item" field; anything else is skipped
            if (fieldId == 19) {
                if (present) {
                    account.setItem((ResponseSubject) activity.getAdapter(TypeToken.get(ResponseSubject.class)).read(reader));
                } else {
                    account.setItem(null);
                    // The JSON null must be consumed, or the next hasNext would see it instead of
                    // a name.
                    reader.nextNull();
                }
            } else {
                // Unknown properties are skipped whole, so extra fields in the input do not break
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return account;
    }
}

/*
 * Converts ResponseOptionsEndSession objects to and from JSON objects with two properties, a
 * string label and a nested Next. Writing emits label directly and hands next to an adapter found
 * through AdapterFactory. Reading maps each key to an index through nameReader, sets the matching
 * property and skips any other value.
 */
package crypto;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import dop.AdapterFactory;
import dop.Codec;
import dop.FieldWriter;
import dop.NameReader;

import dop.setOnResizeListener;
import itau.com.avimessenger.feature.message.model.response.ResponseOptionsEndSession;
import itau.com.avimessenger.socket.model.Next;

public final class ResponseOptionsEndSessionAdapter extends setOnResizeListener implements Codec {
    private Gson gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseOptionsEndSessionAdapter(Gson gson, NameReader nameReader, FieldWriter fieldWriter) {
        super();
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * Serializes null as JSON null and anything else as a ResponseOptionsEndSession, label first,
     * then next.
     */
    @Override
    public final void ICustomTabsCallback(JsonWriter jsonWriter, Object value) throws IOException {
        ResponseOptionsEndSession object;
        Gson gson;
        FieldWriter fieldWriter;
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        object = (ResponseOptionsEndSession) value;
        gson = this.gson;
        fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // a field is written unless it refers back to the object itself
        if ((Object) object != object.getLabel()) {
            fieldWriter.writeFieldName(jsonWriter, 43);
            jsonWriter.value(object.getLabel());
        }
        if ((Object) object != object.getNext()) {
            fieldWriter.writeFieldName(jsonWriter, 183);
            // A null next is not filtered out here, so it reaches the looked-up adapter, which
            // decides what is written.
            AdapterFactory.adapterFor(gson, Next.class, object.getNext()).write(jsonWriter, object.getNext());
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object ICustomTabsCallback(JsonReader jsonReader) throws IOException {
        int fieldIndex;
        boolean sb;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseOptionsEndSession object = new ResponseOptionsEndSession();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            fieldIndex = nameReader.readFieldIndex(jsonReader);
            sb = jsonReader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                // On this side, index 134 is next and 192 is label, while writing uses 183 and 43
                // for the same two properties.
                case 134:
                    if (sb) {
                        object.setNext((Next) gson.getAdapter(TypeToken.get(Next.class)).read(jsonReader));
                        continue;
                    } else {
                        object.setNext(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 192:
                    if (sb) {
                        // A boolean label becomes "true" or "false" and a number its text, while
                        // an object or array makes nextString throw.
                        object.setLabel((jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean()));
                        continue;
                    } else {
                        object.setLabel(null);
                        jsonReader.nextNull();
                        break;
                    }
                // Any other key is skipped, so input with extra properties still yields an object
                // with just these two set.
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return object;
    }
}

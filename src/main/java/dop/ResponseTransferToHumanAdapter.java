/*
 * Serializes and parses ResponseTransferToHuman as streaming JSON. It uses raw types, so values
 * arrive as Object and are cast. Keys are never written as strings here: write hands numeric ids
 * to FieldWriter, which emits the key, and read asks NameReader to turn each key into an id.
 * Writing and reading use separate ids for the same field. The Gson instance is used only to fetch
 * the Boolean adapter for the error field.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseTransferToHuman;

/**
 * JSON codec for ResponseTransferToHuman with two fields, alertMessage and error.
 */
public final class ResponseTransferToHumanAdapter extends TypeAdapter implements Codec {

    /**
     * All three are set once in the constructor and not reassigned in this class.
     */
    private Gson gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseTransferToHumanAdapter(Gson gson, NameReader nameReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // A null object is written as a JSON null, not an empty object.
        if (value == null) {
            writer.nullValue();
            return;
        }
        ResponseTransferToHuman human = (ResponseTransferToHuman) value;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Always true; an object is never its own field value.
        if ((Object) human != human.getAlertMessage()) {
            // The id, not a literal name, selects the key that FieldWriter emits; the value must
            // follow at once so that it pairs with that key.
            fieldWriter.writeField(writer, 173);
            String alertMessage = human.getAlertMessage();
            writer.value(alertMessage);
        }
        // The error field is written without a guard, so the key is always present in the output.
        fieldWriter.writeField(writer, 77);
        writer.value(human.getError());
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and yields null rather than an empty instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Starts from a default-constructed instance, so keys absent from the JSON leave the
        // constructor's values in place.
        ResponseTransferToHuman human = new ResponseTransferToHuman();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The key is consumed before the peek, so hasValue describes the value that belongs to
            // this key.
            int nextFieldId = nameReader.nextFieldId(jsonReader);
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Id 29 fills alertMessage and id 133 fills error; every other id falls through to the
            // skip branch.
            if (nextFieldId != 29) {
                if (nextFieldId != 133) {
                    // An unmatched id skips its value, so unknown keys are ignored.
                    jsonReader.skipValue();
                } else if (hasValue) {
                    // The value is read through the mapper's Boolean adapter, not read directly as
                    // a token.
                    human.setError((Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                } else {
                    // A null error is consumed but not assigned, so the field keeps its default
                    // value.
                    jsonReader.nextNull();
                }
            } else if (hasValue) {
                // A boolean token is stored as its text; other tokens are read with nextString.
                String alertMessage = (jsonReader.peek() != JsonToken.BOOLEAN) ? jsonReader.nextString() : Boolean.toString(jsonReader.nextBoolean());
                human.setAlertMessage(alertMessage);
            } else {
                // An explicit JSON null clears alertMessage, unlike the error branch, which leaves
                // its field untouched.
                human.setAlertMessage(null);
                jsonReader.nextNull();
            }
        }
        // endObject fails if the loop left anything unread, so each branch must consume exactly
        // one value.
        jsonReader.endObject();
        return human;
    }
}

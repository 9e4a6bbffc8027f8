/*
 * Converts ContextData to and from JSON objects through the two ICustomTabsCallback overloads.
 * Writing emits a JSON null for a null value and otherwise an object whose members populate fills,
 * with names produced by fieldWriter. Reading walks the object's members and lets nameReader turn
 * each name into a numeric id. It fills the matching field and skips ids it does not handle. The
 * Gson instance is used only to read the Boolean flag.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class ContextAdapter extends setOnResizeListener implements Codec {
    private FieldWriter fieldWriter;
    private NameReader nameReader;
    private Gson moshi;

    public ContextAdapter(Gson moshi, NameReader reflectiveTypeAdapterFactory,
                   FieldWriter excluder) {
        this.moshi = moshi;
        this.nameReader = reflectiveTypeAdapterFactory;
        this.fieldWriter = excluder;
    }

    @Override
    public final void ICustomTabsCallback(JsonWriter jsonWriter, Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Any non-null value must be a ContextData; another type throws ClassCastException before
        // anything is written.
        ContextData responseP = (ContextData) value;
        jsonWriter.beginObject();
        populate(jsonWriter, responseP);
        jsonWriter.endObject();
    }

    @Override
    public final Object ICustomTabsCallback(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed so the reader moves past it, and it maps to a null result rather
        // than an empty ContextData.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ContextData resultado = new ContextData();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // nameReader consumes the member name and returns its id; the value token after it is
            // still unread.
            int fieldId = nameReader.readFieldId(jsonReader);
            // Checked once per member, so each branch either reads the value or consumes the null
            // with nextNull, keeping the reader in step.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 16:
                    if (hasValue) {
                        // A boolean token becomes the text "true" or "false"; otherwise nextString
                        // is used, which also returns numbers as text and throws on objects or
                        // arrays. The other two string fields follow the same rule.
                        String jsonToken = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        resultado.secondaryText = jsonToken;
                    } else {
                        resultado.secondaryText = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 164:
                    if (hasValue) {
                        String jsonToken = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        resultado.extraText = jsonToken;
                    } else {
                        resultado.extraText = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 173:
                    if (hasValue) {
                        String jsonToken = jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
                        resultado.primaryText = jsonToken;
                    } else {
                        resultado.primaryText = null;
                        jsonReader.nextNull();
                    }
                    break;

                case 207:
                    if (hasValue) {
                        // The flag goes through whatever adapter the Gson instance holds for
                        // Boolean, so registrations on that instance change how it is parsed.
                        resultado.flag =
                                (Boolean) this.moshi.getAdapter(
                                        TypeToken.get(Boolean.class)
                                ).read(jsonReader);
                    } else {
                        resultado.flag = null;
                        jsonReader.nextNull();
                    }
                    break;

                default:
                    // Members with unhandled ids are skipped whole, nested objects and arrays
                    // included, so extra input does not break the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return resultado;
    }

    // A field never references its owner, so every field is written, nulls included.
    private void populate(JsonWriter jsonWriter, ContextData responseP) throws IOException {
        // Members are written in the order primaryText, secondaryText, flag, extraText, each name
        // emitted through fieldWriter just before its value.
        if ((Object) responseP != responseP.primaryText) {
            fieldWriter.writeFieldName(jsonWriter, 120);
            jsonWriter.value(responseP.primaryText);
        }
        if ((Object) responseP != responseP.secondaryText) {
            fieldWriter.writeFieldName(jsonWriter, 103);
            jsonWriter.value(responseP.secondaryText);
        }
        if ((Object) responseP != responseP.flag) {
            fieldWriter.writeFieldName(jsonWriter, 108);
            jsonWriter.value(responseP.flag);
        }
        if ((Object) responseP != responseP.extraText) {
            fieldWriter.writeFieldName(jsonWriter, 46);
            jsonWriter.value(responseP.extraText);
        }
    }
}

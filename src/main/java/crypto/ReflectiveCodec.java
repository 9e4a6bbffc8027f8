/*
 * Converts addCustomViewsWithGravity objects to and from JSON objects through Gson's streaming
 * API, keying each property by an integer instead of a fixed string. When writing, the FieldWriter
 * turns each integer into a property name and the value follows it. When reading, the NameReader
 * turns each name back into an integer, and a switch on that integer picks the target field. The
 * nested addSystemView property is handed to the adapter that the shared Gson instance supplies,
 * while the other four properties are strings. A JSON null in place of the whole object maps to a
 * Java null in both directions.
 */
package crypto;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import dop.CardCodec;
import dop.FieldWriter;
import dop.NameReader;
import dop.setOnResizeListener;

public final class ReflectiveCodec extends setOnResizeListener implements CardCodec {
    /**
     * Used only to look up the adapter for the nested addSystemView value, in both reading and
     * writing.
     */
    private Gson context;
    /**
     * Consumes a property name from the reader and returns its integer key, which the read switch
     * dispatches on.
     */
    private NameReader elementAdapter;
    /**
     * Emits the property name for a given integer key; it must run before each value is written.
     */
    private FieldWriter fieldWriter;

    public ReflectiveCodec(Gson context, NameReader elementAdapter, FieldWriter fieldWriter) {
        this.context = context;
        this.elementAdapter = elementAdapter;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void ICustomTabsCallback(JsonWriter writer, Object obj) throws IOException {
        // Writing JSON null here means that reading the output back returns null, not an empty
        // object.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        addCustomViewsWithGravity COF_EasyPayInfo = (addCustomViewsWithGravity) obj;
        Gson context = this.context;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Each field is written under its numeric index, null values included.
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.extraCallbackWithResult) {
            // The name has to be emitted before the value, because a JsonWriter inside an object
            // rejects a value that has no preceding name.
            fieldWriter.write(writer, 133);
            // Delegates the nested object to Gson's registered adapter, so its shape is decided
            // outside this class.
            context.getAdapter(addSystemView.class).write(writer, COF_EasyPayInfo.extraCallbackWithResult);
        }
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.onNavigationEvent) {
            fieldWriter.write(writer, 190);
            writer.value(COF_EasyPayInfo.onNavigationEvent);
        }
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.ICustomTabsCallback) {
            fieldWriter.write(writer, 8);
            writer.value(COF_EasyPayInfo.ICustomTabsCallback);
        }
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.onMessageChannelReady) {
            fieldWriter.write(writer, 92);
            writer.value(COF_EasyPayInfo.onMessageChannelReady);
        }
        if (COF_EasyPayInfo != (Object) COF_EasyPayInfo.extraCallback) {
            fieldWriter.write(writer, 21);
            writer.value(COF_EasyPayInfo.extraCallback);
        }
        writer.endObject();
    }

    @Override
    public final Object ICustomTabsCallback(JsonReader reader) throws IOException {
        boolean hasValue;
        // skipValue consumes the null token, so the reader is positioned past it for the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        addCustomViewsWithGravity result = new addCustomViewsWithGravity();
        Gson context = this.context;
        NameReader elementAdapter = this.elementAdapter;
        reader.beginObject();
        while (reader.hasNext()) {
            // This call consumes the name, so the following peek inspects the value token.
            int fieldIndex = elementAdapter.extraCallbackWithResult(reader);
            // A JSON null must still be consumed with nextNull; otherwise the reader would stay on
            // it and the next name lookup would fail.
            if (reader.peek() != JsonToken.NULL) {
                hasValue = true;
            } else {
                hasValue = false;
            }
            switch (fieldIndex) {
                case 51:
                    if (hasValue) {
                        // A boolean token is stored as text, so true becomes "true". Strings and
                        // numbers go through nextString, which Gson also accepts for numbers, so
                        // 42 becomes "42".
                        result.onMessageChannelReady = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        result.onMessageChannelReady = null;
                        reader.nextNull();
                        break;
                    }
                case 74:
                    if (hasValue) {
                        // The nested value is read by whatever adapter Gson provides for
                        // addSystemView, mirroring the write side.
                        result.extraCallbackWithResult = (addSystemView) context.getAdapter(TypeToken.get(addSystemView.class)).read(reader);
                        break;
                    } else {
                        result.extraCallbackWithResult = null;
                        reader.nextNull();
                        break;
                    }
                case 119:
                    if (hasValue) {
                        result.ICustomTabsCallback = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        result.ICustomTabsCallback = null;
                        reader.nextNull();
                        break;
                    }
                case 155:
                    if (hasValue) {
                        result.extraCallback = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        result.extraCallback = null;
                        reader.nextNull();
                        break;
                    }
                case 174:
                    if (hasValue) {
                        result.onNavigationEvent = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    } else {
                        result.onNavigationEvent = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    // Unknown fields are skipped.
                    reader.skipValue();
                    break;
            }
        }
        // Unknown values were skipped inside the loop, so the reader now sits on the closing brace
        // that endObject expects.
        reader.endObject();
        return result;
    }
}

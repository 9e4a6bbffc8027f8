/*
 * Converts ChatToggle objects to and from JSON with Gson's streaming reader and writer. write
 * emits one object whose property names come from the FieldWriter by numeric id. Numeric and list
 * values go through adapters from AdapterFactory, and booleans go straight to the writer. read
 * asks the NameReader for each property's id, dispatches on it to the matching setter, and skips
 * ids it has no case for. The same Gson instance resolves value adapters in both directions.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.toggle.ChatToggle;

import java.util.List;

/**
 * As a raw TypeAdapter, both methods take and return Object, so callers get no compile-time check
 * that the value is a ChatToggle.
 */
public final class ChatToggleCodec extends TypeAdapter implements Codec {
    /**
     * Gson instance used in both directions to look up adapters for boxed numbers and for the
     * string list.
     */
    private Gson moshi;
    /**
     * Used only by read, to turn each property name in the input into the integer id that the
     * switch dispatches on.
     */
    private NameReader adapterFactoryFinder;
    /**
     * Used only by write, to emit each property name from a numeric id instead of a literal
     * string.
     */
    private FieldWriter fieldExclusionRequired;

    public ChatToggleCodec(Gson moshi, NameReader adapterFactoryFinder, FieldWriter fieldExclusionRequired) {
        this.moshi = moshi;
        this.adapterFactoryFinder = adapterFactoryFinder;
        this.fieldExclusionRequired = fieldExclusionRequired;
    }

    /**
     * Writes the toggle's properties as one JSON object in a fixed order; a null argument becomes
     * a JSON null instead of an object.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        // The cast throws ClassCastException for any non-null value that is not a ChatToggle,
        // before anything has been written.
        ChatToggle featureToggle = (ChatToggle) obj;
        Gson moshi = this.moshi;
        FieldWriter fieldExclusionRequired = this.fieldExclusionRequired;
        // This beginObject is closed only by the endObject at the end, so an exception from any
        // property leaves the writer inside an unclosed object.
        jsonWriter.beginObject();
        if (featureToggle != (Object) featureToggle.get_connectionRetryAttempts()) {
            // JsonWriter requires a name before each value inside an object, so the name goes
            // first; writeName receives the id 188 for this property.
            fieldExclusionRequired.writeName(jsonWriter, 188);
            // Integer, Long and Double properties go through an adapter obtained for the boxed
            // class and the current value, and the getter is called again to supply the value to
            // write.
            AdapterFactory.adapterFor(moshi, Integer.class, featureToggle.get_connectionRetryAttempts()).write(jsonWriter, featureToggle.get_connectionRetryAttempts());
        }
        if (featureToggle != (Object) featureToggle.get_forceNew()) {
            fieldExclusionRequired.writeName(jsonWriter, 57);
            // Boolean properties skip the adapter lookup and are passed straight to
            // JsonWriter.value.
            jsonWriter.value(featureToggle.get_forceNew());
        }
        if (featureToggle != (Object) featureToggle.get_isExtraHeadersEnabled()) {
            fieldExclusionRequired.writeName(jsonWriter, 155);
            jsonWriter.value(featureToggle.get_isExtraHeadersEnabled());
        }
        if (featureToggle != (Object) featureToggle.get_maxFieldLength()) {
            fieldExclusionRequired.writeName(jsonWriter, 181);
            AdapterFactory.adapterFor(moshi, Integer.class, featureToggle.get_maxFieldLength()).write(jsonWriter, featureToggle.get_maxFieldLength());
        }
        if (featureToggle != (Object) featureToggle.get_randomizationFactor()) {
            fieldExclusionRequired.writeName(jsonWriter, 75);
            AdapterFactory.adapterFor(moshi, Double.class, featureToggle.get_randomizationFactor()).write(jsonWriter, featureToggle.get_randomizationFactor());
        }
        if (featureToggle != (Object) featureToggle.get_reconnection()) {
            fieldExclusionRequired.writeName(jsonWriter, 178);
            jsonWriter.value(featureToggle.get_reconnection());
        }
        if (featureToggle != (Object) featureToggle.get_reconnectionAttempts()) {
            fieldExclusionRequired.writeName(jsonWriter, 100);
            AdapterFactory.adapterFor(moshi, Integer.class, featureToggle.get_reconnectionAttempts()).write(jsonWriter, featureToggle.get_reconnectionAttempts());
        }
        if (featureToggle != (Object) featureToggle.get_reconnectionDelay()) {
            fieldExclusionRequired.writeName(jsonWriter, 210);
            // From here through transferContactOrchWaitTime, each property takes the same Long
            // adapter path, each with its own name id: 210, 6, 122, 47 and 60.
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle.get_reconnectionDelay()).write(jsonWriter, featureToggle.get_reconnectionDelay());
        }
        if (featureToggle != (Object) featureToggle.get_reconnectionDelayMax()) {
            fieldExclusionRequired.writeName(jsonWriter, 6);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle.get_reconnectionDelayMax()).write(jsonWriter, featureToggle.get_reconnectionDelayMax());
        }
        if (featureToggle != (Object) featureToggle.get_timeout()) {
            fieldExclusionRequired.writeName(jsonWriter, 122);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle.get_timeout()).write(jsonWriter, featureToggle.get_timeout());
        }
        if (featureToggle != (Object) featureToggle.get_transferContactOrchTimeout()) {
            fieldExclusionRequired.writeName(jsonWriter, 47);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle.get_transferContactOrchTimeout()).write(jsonWriter, featureToggle.get_transferContactOrchTimeout());
        }
        if (featureToggle != (Object) featureToggle.get_transferContactOrchWaitTime()) {
            fieldExclusionRequired.writeName(jsonWriter, 60);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle.get_transferContactOrchWaitTime()).write(jsonWriter, featureToggle.get_transferContactOrchWaitTime());
        }
        if (featureToggle != (Object) featureToggle.get_transports()) {
            // The transports list is the only property written through extraCallbackWithResult,
            // which takes a type token instead of a class.
            fieldExclusionRequired.writeName(jsonWriter, 163);
            // StringListTypeToken supplies the element type, so the list is handled as a list of
            // strings rather than a raw List.
            AdapterFactory.extraCallbackWithResult(moshi, new StringListTypeToken(), featureToggle.get_transports()).write(jsonWriter, featureToggle.get_transports());
        }
        // read accepts properties in any order, so the order written here does not have to match
        // the order of its cases.
        jsonWriter.endObject();
    }

    /**
     * Builds a ChatToggle from a JSON object, or returns null for a JSON null. A property that
     * never appears keeps whatever value the new ChatToggle starts with.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, so the reader is positioned after it, as a caller
            // expects once a value has been read.
            jsonReader.skipValue();
            return null;
        }
        // The fresh instance is filled in one setter at a time, so a property that appears twice
        // ends with its last value.
        ChatToggle featureToggle = new ChatToggle();
        Gson moshi = this.moshi;
        NameReader adapterFactoryFinder = this.adapterFactoryFinder;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field ids come from the name reader; unknown ones are skipped
            int fieldId = adapterFactoryFinder.nextFieldId(jsonReader);
            // The null check is made before dispatch so that each case can either read a typed
            // value or store null and consume the token itself.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            // Case labels must be the ids that nextFieldId returns for known properties. Example:
            // id 7 with the value 30000 reads a Long through Gson's adapter and calls set_timeout
            // with it, while id 7 with null calls set_timeout(null).
            switch (fieldId) {
                case 3:
                    if (hasValue) {
                        featureToggle.set_reconnectionDelayMax(((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_reconnectionDelayMax(null);
                        // nextNull is needed to consume the null token; without it the reader
                        // would still be positioned on the value when the next property name is
                        // read.
                        jsonReader.nextNull();
                        break;
                    }
                case 7:
                    if (hasValue) {
                        featureToggle.set_timeout(((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_timeout(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 8:
                    if (hasValue) {
                        featureToggle.set_forceNew(((Boolean) moshi.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_forceNew(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 17:
                    if (hasValue) {
                        // Each typed read uses Gson's adapter for that class. A token of the wrong
                        // kind makes the adapter throw, and the partly filled ChatToggle is never
                        // returned.
                        featureToggle.set_randomizationFactor(((Double) moshi.getAdapter(TypeToken.get(Double.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_randomizationFactor(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 25:
                    // Id 25 reads the whole JSON array through the adapter Gson builds from
                    // StringListTypeToken.
                    if (hasValue) {
                        // Unchecked cast: the list's element type comes only from StringListTypeToken.
                        featureToggle.set_transports(((List) moshi.getAdapter(new StringListTypeToken()).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_transports(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 35:
                    if (hasValue) {
                        featureToggle.set_isExtraHeadersEnabled(((Boolean) moshi.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_isExtraHeadersEnabled(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 61:
                    if (hasValue) {
                        featureToggle.set_transferContactOrchWaitTime(((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_transferContactOrchWaitTime(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 79:
                    if (hasValue) {
                        featureToggle.set_reconnection(((Boolean) moshi.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_reconnection(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 91:
                    if (hasValue) {
                        featureToggle.set_transferContactOrchTimeout(((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_transferContactOrchTimeout(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 113:
                    if (hasValue) {
                        featureToggle.set_connectionRetryAttempts(((Integer) moshi.getAdapter(TypeToken.get(Integer.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_connectionRetryAttempts(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 116:
                    if (hasValue) {
                        featureToggle.set_reconnectionDelay(((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_reconnectionDelay(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 120:
                    if (hasValue) {
                        featureToggle.set_reconnectionAttempts(((Integer) moshi.getAdapter(TypeToken.get(Integer.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_reconnectionAttempts(null);
                        jsonReader.nextNull();
                        break;
                    }
                case 177:
                    if (hasValue) {
                        featureToggle.set_maxFieldLength(((Integer) moshi.getAdapter(TypeToken.get(Integer.class)).read(jsonReader)));
                        break;
                    } else {
                        featureToggle.set_maxFieldLength(null);
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // skipValue consumes the entire value, nested arrays and objects included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    // Nothing follows the switch inside the loop, so continue has the same effect
                    // here as the break in the other cases.
                    continue;
            }
        }
        // The loop only exits once hasNext is false, which endObject requires; endObject then
        // consumes the closing brace before the toggle is returned.
        jsonReader.endObject();
        return featureToggle;
    }
}

package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.toggle.ChatToggle;

import java.util.List;

/**
 * Converts ChatToggle to and from a JSON object. Property names go through FieldWriter and
 * NameReader by numeric id, so the ids used when writing need not equal the ids handled when
 * reading.
 */
public final class ChatToggleCodec extends TypeAdapter implements Codec {
    private Gson moshi;
    private NameReader adapterFactoryFinder;
    private FieldWriter fieldExclusionRequired;

    public ChatToggleCodec(Gson moshi, NameReader adapterFactoryFinder, FieldWriter fieldExclusionRequired) {
        this.moshi = moshi;
        this.adapterFactoryFinder = adapterFactoryFinder;
        this.fieldExclusionRequired = fieldExclusionRequired;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ChatToggle featureToggle = (ChatToggle) obj;
        Gson moshi = this.moshi;
        FieldWriter fieldExclusionRequired = this.fieldExclusionRequired;
        // Properties are emitted in the fixed order below. Each one writes its name before its
        // value, so that pair must stay together inside the object.
        jsonWriter.beginObject();
        if (featureToggle != (Object) featureToggle._connectionRetryAttempts) {
            fieldExclusionRequired.writeName(jsonWriter, 188);
            // Boxed numbers go through the converter's adapter for their class, while booleans are
            // written directly on the writer.
            AdapterFactory.adapterFor(moshi, Integer.class, featureToggle._connectionRetryAttempts).write(jsonWriter, featureToggle._connectionRetryAttempts);
        }
        if (featureToggle != (Object) featureToggle._forceNew) {
            fieldExclusionRequired.writeName(jsonWriter, 57);
            jsonWriter.value(featureToggle._forceNew);
        }
        if (featureToggle != (Object) featureToggle._isExtraHeadersEnabled) {
            fieldExclusionRequired.writeName(jsonWriter, 155);
            jsonWriter.value(featureToggle._isExtraHeadersEnabled);
        }
        if (featureToggle != (Object) featureToggle._maxFieldLength) {
            fieldExclusionRequired.writeName(jsonWriter, 181);
            AdapterFactory.adapterFor(moshi, Integer.class, featureToggle._maxFieldLength).write(jsonWriter, featureToggle._maxFieldLength);
        }
        if (featureToggle != (Object) featureToggle._randomizationFactor) {
            fieldExclusionRequired.writeName(jsonWriter, 75);
            AdapterFactory.adapterFor(moshi, Double.class, featureToggle._randomizationFactor).write(jsonWriter, featureToggle._randomizationFactor);
        }
        if (featureToggle != (Object) featureToggle._reconnection) {
            fieldExclusionRequired.writeName(jsonWriter, 178);
            jsonWriter.value(featureToggle._reconnection);
        }
        if (featureToggle != (Object) featureToggle._reconnectionAttempts) {
            fieldExclusionRequired.writeName(jsonWriter, 100);
            AdapterFactory.adapterFor(moshi, Integer.class, featureToggle._reconnectionAttempts).write(jsonWriter, featureToggle._reconnectionAttempts);
        }
        if (featureToggle != (Object) featureToggle._reconnectionDelay) {
            fieldExclusionRequired.writeName(jsonWriter, 210);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle._reconnectionDelay).write(jsonWriter, featureToggle._reconnectionDelay);
        }
        if (featureToggle != (Object) featureToggle._reconnectionDelayMax) {
            fieldExclusionRequired.writeName(jsonWriter, 6);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle._reconnectionDelayMax).write(jsonWriter, featureToggle._reconnectionDelayMax);
        }
        if (featureToggle != (Object) featureToggle._timeout) {
            fieldExclusionRequired.writeName(jsonWriter, 122);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle._timeout).write(jsonWriter, featureToggle._timeout);
        }
        if (featureToggle != (Object) featureToggle._transferContactOrchTimeout) {
            fieldExclusionRequired.writeName(jsonWriter, 47);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle._transferContactOrchTimeout).write(jsonWriter, featureToggle._transferContactOrchTimeout);
        }
        if (featureToggle != (Object) featureToggle._transferContactOrchWaitTime) {
            fieldExclusionRequired.writeName(jsonWriter, 60);
            AdapterFactory.adapterFor(moshi, Long.class, featureToggle._transferContactOrchWaitTime).write(jsonWriter, featureToggle._transferContactOrchWaitTime);
        }
        if (featureToggle != (Object) featureToggle._transports) {
            fieldExclusionRequired.writeName(jsonWriter, 163);
            // StringListType supplies the element type, so the list is handled as a list of
            // strings rather than a raw List.
            AdapterFactory.adapterFor(moshi, new StringListType(), featureToggle._transports).write(jsonWriter, featureToggle._transports);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // Keys missing from the input keep whatever the ChatToggle constructor set. If a key
        // appears twice, the last value wins because each case simply assigns.
        ChatToggle featureToggle = new ChatToggle();
        Gson moshi = this.moshi;
        NameReader adapterFactoryFinder = this.adapterFactoryFinder;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Field ids come from the name reader; unknown ones are skipped
            int fieldId = adapterFactoryFinder.nextFieldId(jsonReader);
            // Checked before the switch so every known field can turn an explicit JSON null into a
            // null field instead of handing it to the adapter.
            boolean hasValue = jsonReader.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 3:
                    if (hasValue) {
                        // The adapter result is cast to the field's boxed type. Input of another
                        // JSON type fails in the adapter or at this cast.
                        featureToggle._reconnectionDelayMax = ((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader));
                        break;
                    } else {
                        // An explicit null clears the field. nextNull is still required to consume
                        // the token before the next name is read.
                        featureToggle._reconnectionDelayMax = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 7:
                    if (hasValue) {
                        featureToggle._timeout = ((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._timeout = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 8:
                    if (hasValue) {
                        featureToggle._forceNew = ((Boolean) moshi.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._forceNew = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 17:
                    if (hasValue) {
                        featureToggle._randomizationFactor = ((Double) moshi.getAdapter(TypeToken.get(Double.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._randomizationFactor = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 25:
                    if (hasValue) {
                        // Unchecked cast: the list's element type comes only from StringListType.
                        featureToggle._transports = ((List) moshi.getAdapter(new StringListType()).read(jsonReader));
                        break;
                    } else {
                        featureToggle._transports = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 35:
                    if (hasValue) {
                        featureToggle._isExtraHeadersEnabled = ((Boolean) moshi.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._isExtraHeadersEnabled = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 61:
                    if (hasValue) {
                        featureToggle._transferContactOrchWaitTime = ((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._transferContactOrchWaitTime = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 79:
                    if (hasValue) {
                        featureToggle._reconnection = ((Boolean) moshi.getAdapter(TypeToken.get(Boolean.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._reconnection = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 91:
                    if (hasValue) {
                        featureToggle._transferContactOrchTimeout = ((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._transferContactOrchTimeout = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 113:
                    if (hasValue) {
                        featureToggle._connectionRetryAttempts = ((Integer) moshi.getAdapter(TypeToken.get(Integer.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._connectionRetryAttempts = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 116:
                    if (hasValue) {
                        featureToggle._reconnectionDelay = ((Long) moshi.getAdapter(TypeToken.get(Long.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._reconnectionDelay = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 120:
                    if (hasValue) {
                        featureToggle._reconnectionAttempts = ((Integer) moshi.getAdapter(TypeToken.get(Integer.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._reconnectionAttempts = null;
                        jsonReader.nextNull();
                        break;
                    }
                case 177:
                    if (hasValue) {
                        featureToggle._maxFieldLength = ((Integer) moshi.getAdapter(TypeToken.get(Integer.class)).read(jsonReader));
                        break;
                    } else {
                        featureToggle._maxFieldLength = null;
                        jsonReader.nextNull();
                        break;
                    }
                default:
                    // Values of unrecognised ids are skipped whole, including nested objects or
                    // arrays, so parsing stays aligned.
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        return featureToggle;
    }
}

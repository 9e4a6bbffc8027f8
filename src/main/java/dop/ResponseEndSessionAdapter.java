/*
 * Converts ResponseEndSession objects to and from JSON objects through Gson's streaming API. Field
 * names are never spelled out here: write asks fieldWriter to emit each name from an integer
 * index, and read asks nameReader to turn each incoming name into an integer that its switch
 * dispatches on. The two sides use separate numberings. Every field except options is handled as a
 * string; options is a list passed to the adapter for OptionsListTypeToken. A JSON null, at top
 * level or for a field, maps to a Java null.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.response.ResponseEndSession;
import itau.com.avimessenger.feature.message.model.response.ResponseOptionsEndSession;

import java.util.List;

public final class ResponseEndSessionAdapter extends TypeAdapter implements Codec {
    /**
     * gson serves both directions for the options list; nameReader is used only by read and
     * fieldWriter only by write.
     */
    private Gson gson;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseEndSessionAdapter(Gson gson, NameReader nameReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // A null object is written as JSON null rather than an empty object.
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        ResponseEndSession endSession = (ResponseEndSession) obj;
        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        jsonWriter.beginObject();
        // A field never refers to the enclosing object, so each field is written
        if ((Object) endSession != endSession.getChpras()) {
            // Indices belong to fieldWriter's numbering: chpras is 13 here but is dispatched as
            // 137 in read. JsonWriter.value with a String emits a JSON string.
            fieldWriter.writeName(jsonWriter, 13);
            jsonWriter.value(endSession.getChpras());
        }
        if ((Object) endSession != endSession.getContactId()) {
            fieldWriter.writeName(jsonWriter, 167);
            jsonWriter.value(endSession.getContactId());
        }
        if ((Object) endSession != endSession.getETicket()) {
            fieldWriter.writeName(jsonWriter, 31);
            jsonWriter.value(endSession.getETicket());
        }
        if ((Object) endSession != endSession.getEvent()) {
            fieldWriter.writeName(jsonWriter, 45);
            jsonWriter.value(endSession.getEvent());
        }
        if ((Object) endSession != endSession.getFrom()) {
            fieldWriter.writeName(jsonWriter, 140);
            jsonWriter.value(endSession.getFrom());
        }
        if ((Object) endSession != endSession.getHashId()) {
            fieldWriter.writeName(jsonWriter, 89);
            jsonWriter.value(endSession.getHashId());
        }
        if ((Object) endSession != endSession.getOptions()) {
            fieldWriter.writeName(jsonWriter, 128);
            // The options list goes to the adapter resolved for OptionsListTypeToken, so the element
            // format lives there and not here.
            OptionsListTypeToken optionsType = new OptionsListTypeToken();
            List<ResponseOptionsEndSession> options = endSession.getOptions();
            // Here the adapter is looked up through AdapterFactory with gson, while read calls
            // gson.getAdapter directly; both are given a fresh OptionsListTypeToken.
            AdapterFactory.extraCallbackWithResult(gson, optionsType, options).write(jsonWriter, options);
        }
        if ((Object) endSession != endSession.getTenantId()) {
            fieldWriter.writeName(jsonWriter, 14);
            jsonWriter.value(endSession.getTenantId());
        }
        if ((Object) endSession != endSession.getText()) {
            fieldWriter.writeName(jsonWriter, 1);
            jsonWriter.value(endSession.getText());
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        boolean hasValue;
        // skipValue consumes the top-level null so the reader moves past it, and no
        // ResponseEndSession is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        ResponseEndSession endSession = new ResponseEndSession();
        Gson gson = this.gson;
        NameReader nameReader = this.nameReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Consumes the property name and returns its index; the value is still pending, so the
            // peek below inspects the value token.
            int fieldIndex = nameReader.nextFieldIndex(jsonReader);
            if (jsonReader.peek() == JsonToken.NULL) {
                hasValue = false;
            } else {
                hasValue = true;
            }
            switch (fieldIndex) {
                case 31:
                    if (hasValue) {
                        // Boolean tokens are turned into strings, so true becomes "true". Other
                        // values go through nextString, which also returns numbers in text form,
                        // so 42 becomes "42".
                        endSession.setContactId(jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
                        // continue skips the nextNull after the switch, because this value is
                        // already consumed.
                        continue;
                    } else {
                        endSession.setContactId(null);
                        // break leads to nextNull after the switch, which consumes the pending
                        // null token; without it, the next name read would find a value instead.
                        break;
                    }
                case 107:
                    if (hasValue) {
                        endSession.setETicket(jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
                        continue;
                    } else {
                        endSession.setETicket(null);
                        break;
                    }
                case 48:
                    if (hasValue) {
                        endSession.setFrom(jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
                        continue;
                    } else {
                        endSession.setFrom(null);
                        break;
                    }
                case 49:
                    if (hasValue) {
                        // The whole options array is consumed by Gson's adapter for
                        // OptionsListTypeToken.
                        endSession.setOptions((List) gson.getAdapter(new OptionsListTypeToken()).read(jsonReader));
                        continue;
                    } else {
                        endSession.setOptions(null);
                        break;
                    }
                case 58:
                    if (hasValue) {
                        endSession.setText(jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
                        continue;
                    } else {
                        endSession.setText(null);
                        break;
                    }
                case 135:
                    if (hasValue) {
                        endSession.setHashId(jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
                        continue;
                    } else {
                        endSession.setHashId(null);
                        break;
                    }
                case 137:
                    if (hasValue) {
                        endSession.setChpras(jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
                        continue;
                    } else {
                        endSession.setChpras(null);
                        break;
                    }
                case 182:
                    if (hasValue) {
                        endSession.setTenantId(jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
                        continue;
                    } else {
                        endSession.setTenantId(null);
                        break;
                    }
                case 151:
                    if (hasValue) {
                        endSession.setEvent(jsonReader.peek() == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString());
                        continue;
                    } else {
                        endSession.setEvent(null);
                        break;
                    }
                default:
                    // Any index without a case has its value skipped, whatever its type, so extra
                    // fields do not stop parsing.
                    jsonReader.skipValue();
                    continue;
            }
            jsonReader.nextNull();
        }
        // endObject checks that every member was consumed; fields absent from the JSON keep the
        // values the new ResponseEndSession started with.
        jsonReader.endObject();
        return endSession;
    }
}

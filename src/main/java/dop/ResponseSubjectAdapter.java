/*
 * A Gson TypeAdapter that converts ResponseSubject to and from a JSON object. Property names are
 * never spelled out here. write asks FieldWriter to emit each name from an integer code, and read
 * turns each incoming name into an integer code through NameReader, then switches on that code.
 * Nested Next values go through adapters obtained from the Gson instance. write and read use
 * different code sets, and each set must match its own helper's table.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import itau.com.avimessenger.feature.subject.model.response.ResponseSubject;
import itau.com.avimessenger.socket.model.Next;

public final class ResponseSubjectAdapter extends TypeAdapter<ResponseSubject> implements Codec {

    /**
     * Set once at construction. read takes the Boolean and Next adapters from adapters, while
     * write obtains the Next adapter through AdapterFactory.
     */
    private Gson adapters;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseSubjectAdapter(Gson adapters, NameReader nameReader, FieldWriter fieldWriter) {
        this.adapters = adapters;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonOut, ResponseSubject responseSubject) throws IOException {
        // A null subject becomes JSON null rather than an empty object.
        if(responseSubject==null){
            jsonOut.nullValue();
            return;
        }
        Gson adapters = this.adapters;
        FieldWriter fieldWriter = this.fieldWriter;
        jsonOut.beginObject();
        // disable is always written first and priority always last; the four string fields and
        // next come in between.
        fieldWriter.write(jsonOut, 157);
        jsonOut.value(responseSubject.getDisable());
        if ((Object)responseSubject != responseSubject.getEvent()) {
            fieldWriter.write(jsonOut, 45);
            jsonOut.value(responseSubject.getEvent());
        }
        if ((Object)responseSubject != responseSubject.getIcon()) {
            fieldWriter.write(jsonOut, 16);
            jsonOut.value(responseSubject.getIcon());
        }
        if ((Object)responseSubject != responseSubject.getId()) {
            fieldWriter.write(jsonOut, 73);
            jsonOut.value(responseSubject.getId());
        }
        if ((Object)responseSubject != responseSubject.getName()) {
            fieldWriter.write(jsonOut, 120);
            jsonOut.value(responseSubject.getName());
        }
        if ((Object)responseSubject != responseSubject.getNext()) {
            fieldWriter.write(jsonOut, 183);
            // AdapterFactory picks the adapter from the Gson instance, the Next class and the
            // current value.
            TypeAdapter typeAdapter = AdapterFactory.adapterFor(adapters, Next.class, responseSubject.getNext());
            Next next = responseSubject.getNext();
            typeAdapter.write(jsonOut, next);
        }
        fieldWriter.write(jsonOut, 206);
        // Boxing selects JsonWriter's Number overload, so priority is written as a JSON number.
        jsonOut.value(Integer.valueOf(responseSubject.getPriority()));
        jsonOut.endObject();
    }

    @Override
    public final ResponseSubject read(JsonReader jsonIn) throws IOException {
        // The null is consumed rather than just peeked, so the reader ends up past this value.
        if (jsonIn.peek() == JsonToken.NULL) {
            jsonIn.skipValue();
            return null;
        }
        ResponseSubject responseSubject = new ResponseSubject();
        Gson adapters = this.adapters;
        NameReader nameReader = this.nameReader;
        jsonIn.beginObject();
        while (jsonIn.hasNext()) {
            // Codes with no case fall to default, which skips the whole value, including nested
            // objects or arrays.
            int field = nameReader.readName(jsonIn);
            // Null-ness is checked before any read, so each case either parses the value or
            // consumes the null with nextNull.
            boolean z = jsonIn.peek() != JsonToken.NULL;
            switch (field) {
                case 32:
                    if (z) {
                        // String properties also accept a JSON boolean and store its text, so
                        // {"id": true} sets id to "true"; numbers arrive through nextString as
                        // their text.
                        responseSubject.setId(jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                        break;
                    } else {
                        responseSubject.setId(null);
                        jsonIn.nextNull();
                        break;
                    }
                case 55:
                    if (z) {
                        responseSubject.setIcon(jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                        break;
                    } else {
                        responseSubject.setIcon(null);
                        jsonIn.nextNull();
                        break;
                    }
                case 57:
                    if (z) {
                        responseSubject.setDisable((Boolean) adapters.getAdapter(TypeToken.get(Boolean.class)).read(jsonIn));
                        break;
                    } else {
                        // A null disable only consumes the token and leaves the subject's current
                        // value in place.
                        jsonIn.nextNull();
                        break;
                    }
                case 134:
                    if (z) {
                        responseSubject.setNext((Next) adapters.getAdapter(TypeToken.get(Next.class)).read(jsonIn));
                        break;
                    } else {
                        responseSubject.setNext(null);
                        jsonIn.nextNull();
                        break;
                    }
                case 151:
                    if (z) {
                        responseSubject.setEvent(jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                        break;
                    } else {
                        responseSubject.setEvent(null);
                        jsonIn.nextNull();
                        break;
                    }
                case 154:
                    if (z) {
                        try {
                            // nextInt accepts numbers and numeric strings. A value that is not an
                            // int throws NumberFormatException, which is rethrown as
                            // JsonSyntaxException so callers see a Gson parse error.
                            responseSubject.setPriority(jsonIn.nextInt());
                            break;
                        } catch (NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    } else {
                        // As with disable, a null priority keeps whatever value the new subject
                        // already has.
                        jsonIn.nextNull();
                        break;
                    }
                case 173:
                    if (z) {
                        responseSubject.setName(jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                        break;
                    } else {
                        responseSubject.setName(null);
                        jsonIn.nextNull();
                        break;
                    }
                default:
                    jsonIn.skipValue();
                    break;
            }
        }
        // endObject succeeds only because every member was consumed by a case or by skipValue.
        jsonIn.endObject();
        return responseSubject;
    }
}

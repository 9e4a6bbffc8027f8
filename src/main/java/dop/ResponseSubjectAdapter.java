package dop;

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

    private Gson adapters;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ResponseSubjectAdapter(Gson adapters, NameReader nameReader, FieldWriter fieldWriter) {
        this.adapters = adapters;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonOut, ResponseSubject responseSubject) {
        if(responseSubject==null){
            jsonOut.nullValue();
            return;
        }
        Gson adapters = this.adapters;
        FieldWriter fieldWriter = this.fieldWriter;
        jsonOut.beginObject();
        fieldWriter.write(jsonOut, 157);
        jsonOut.name(responseSubject.disable);
        if (responseSubject != responseSubject.event) {
            fieldWriter.write(jsonOut, 45);
            jsonOut.name(responseSubject.event);
        }
        if (responseSubject != responseSubject.icon) {
            fieldWriter.write(jsonOut, 16);
            jsonOut.name(responseSubject.icon);
        }
        if (responseSubject != responseSubject.id) {
            fieldWriter.write(jsonOut, 73);
            jsonOut.name(responseSubject.id);
        }
        if (responseSubject != responseSubject.name) {
            fieldWriter.write(jsonOut, 120);
            jsonOut.name(responseSubject.name);
        }
        if (responseSubject != responseSubject.next) {
            fieldWriter.write(jsonOut, 183);
            TypeAdapter typeAdapter = AdapterFactory.adapterFor(adapters, Next.class, responseSubject.next);
            Next next = responseSubject.next;
            typeAdapter.write(jsonOut, next);
        }
        fieldWriter.write(jsonOut, 206);
        jsonOut.value(Integer.valueOf(responseSubject.priority));
        jsonOut.endObject();
    }

    @Override
    public final ResponseSubject read(JsonReader jsonIn) {
        if (jsonIn.peek() == JsonToken.NULL) {
            jsonIn.skipValue();
            return null;
        }
        ResponseSubject responseSubject = new ResponseSubject();
        Gson adapters = this.adapters;
        NameReader nameReader = this.nameReader;
        jsonIn.beginObject();
        while (jsonIn.hasNext()) {
            int field = nameReader.readField(jsonIn);
            boolean z = jsonIn.peek() != JsonToken.NULL;
            switch (field) {
                case 32:
                    if (z) {
                        responseSubject.id = jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                        break;
                    } else {
                        responseSubject.id = null;
                        jsonIn.nextNull();
                        break;
                    }
                case 55:
                    if (z) {
                        responseSubject.icon = jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                        break;
                    } else {
                        responseSubject.icon = null;
                        jsonIn.nextNull();
                        break;
                    }
                case 57:
                    if (z) {
                        responseSubject.disable = (Boolean) adapters.getAdapter(TypeToken.get(Boolean.class)).read(jsonIn);
                        break;
                    } else {
                        jsonIn.nextNull();
                        break;
                    }
                case 134:
                    if (z) {
                        responseSubject.next = (Next) adapters.getAdapter(TypeToken.get(Next.class)).read(jsonIn);
                        break;
                    } else {
                        responseSubject.next = null;
                        jsonIn.nextNull();
                        break;
                    }
                case 151:
                    if (z) {
                        responseSubject.event = jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                        break;
                    } else {
                        responseSubject.event = null;
                        jsonIn.nextNull();
                        break;
                    }
                case 154:
                    if (z) {
                        try {
                            responseSubject.priority = jsonIn.nextInt();
                            break;
                        } catch (NumberFormatException ex) {
                            throw new JsonSyntaxException(ex);
                        }
                    } else {
                        jsonIn.nextNull();
                        break;
                    }
                case 173:
                    if (z) {
                        responseSubject.name = jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                        break;
                    } else {
                        responseSubject.name = null;
                        jsonIn.nextNull();
                        break;
                    }
                default:
                    jsonIn.skipValue();
                    break;
            }
        }
        jsonIn.endObject();
        return responseSubject;
    }
}

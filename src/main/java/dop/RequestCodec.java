package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.ResponseData;
import itau.com.avimessenger.feature.subject.model.request.RequestNextEndSession;

public final class RequestCodec extends TypeAdapter implements Codec {

    private Gson context;
    private NameReader reader;
    private FieldWriter writer;

    public RequestCodec(Gson context, NameReader reader, FieldWriter writer) {
        this.context = context;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            RequestNextEndSession session = (RequestNextEndSession) value;
            Gson registry = this.context;
            FieldWriter fieldWriter = this.writer;
            out.beginObject();
            if ((Object) session != session.data) {
                fieldWriter.writeName(out, 4);
                AdapterFactory.extraCallbackWithResult(registry, ResponseData.class, session.data).write(out, session.data);
            }
            if ((Object) session != session.event) {
                fieldWriter.writeName(out, 45);
                out.value(session.event);
            }
            if ((Object) session != session.from) {
                fieldWriter.writeName(out, 140);
                out.value(session.from);
            }
            if ((Object) session != session.hash_id) {
                fieldWriter.writeName(out, 89);
                out.value(session.hash_id);
            }
            if ((Object) session != session.is_active) {
                fieldWriter.writeName(out, 148);
                out.value(session.is_active);
            }
            if ((Object) session != session.textSend) {
                fieldWriter.writeName(out, 1);
                out.value(session.textSend);
            }
            if ((Object) session != session.type) {
                fieldWriter.writeName(out, 46);
                out.value(session.type);
            }
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestNextEndSession requestNextEndSession = new RequestNextEndSession();
        Gson registry = this.context;
        NameReader nameReader = this.reader;
        in.beginObject();
        while (in.hasNext()) {
            // Field ids: 48 from, 58 textSend, 135 hash_id, 151 event, 157 data, 164 type, 166 is_active
            int fieldId = nameReader.readName(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            if (fieldId != 48) {
                if (fieldId != 58) {
                    if (fieldId != 135) {
                        if (fieldId != 151) {
                            if (fieldId != 157) {
                                if (fieldId == 164) {
                                    if (hasValue) {
                                        requestNextEndSession.type = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                        continue;
                                    }
                                    requestNextEndSession.type = null;
                                } else if (fieldId != 166) {
                                    in.skipValue();
                                    continue;
                                } else {
                                    if (hasValue) {
                                        requestNextEndSession.is_active = (Boolean) registry.getAdapter(TypeKey.get(Boolean.class)).read(in);
                                        continue;
                                    }
                                    requestNextEndSession.is_active = null;
                                }
                            } else {
                                if (hasValue) {
                                    requestNextEndSession.data = (ResponseData) registry.getAdapter(TypeKey.get(ResponseData.class)).read(in);
                                    continue;
                                }
                                requestNextEndSession.data = null;
                            }
                        } else {
                            if (hasValue) {
                                requestNextEndSession.event = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                                continue;
                            }
                            requestNextEndSession.event = null;
                        }
                    } else {
                        if (hasValue) {
                            requestNextEndSession.hash_id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        }
                        requestNextEndSession.hash_id = null;
                    }
                } else {
                    if (hasValue) {
                        requestNextEndSession.textSend = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    requestNextEndSession.textSend = null;
                }
            } else {
                if (hasValue) {
                    requestNextEndSession.from = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                    continue;
                }
                requestNextEndSession.from = null;
            }
            in.nextNull();
        }
        in.endObject();
        return requestNextEndSession;
    }
}

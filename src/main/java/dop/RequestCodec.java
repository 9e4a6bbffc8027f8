/*
 * Converts RequestNextEndSession objects to and from JSON objects for Gson, naming each of the
 * seven properties by an integer id instead of a literal key. write asks the FieldWriter to emit
 * each name and then writes the value. read asks the NameReader for each key's id and dispatches
 * on it. Both directions take nested adapters from the Gson instance given to the constructor, and
 * a JSON null at the top level maps to a null object and back.
 */
package dop;

import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.message.model.ResponseData;
import itau.com.avimessenger.feature.subject.model.request.RequestNextEndSession;

/**
 * Extends the raw TypeAdapter, so write receives Object and casts it; a value of any other class
 * throws ClassCastException at that cast.
 */
public final class RequestCodec extends TypeAdapter implements Codec {

    /**
     * Source of the nested adapters: ResponseData in both directions and Boolean for is_active in
     * read.
     */
    private Gson context;
    private NameReader reader;
    private FieldWriter writer;

    public RequestCodec(Gson context, NameReader reader, FieldWriter writer) {
        this.context = context;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes a JSON null literal, the counterpart of read returning null for a
        // NULL token.
        if (value == null) {
            out.nullValue();
        } else {
            RequestNextEndSession session = (RequestNextEndSession) value;
            Gson registry = this.context;
            FieldWriter fieldWriter = this.writer;
            // Every property is written between beginObject and endObject; an exception part way
            // through leaves the writer inside an open object.
            out.beginObject();
            if ((Object) session != session.getData()) {
                // The name ids here differ from the ids read tests for the same property (data is
                // 4 here and 157 there), so each numbering has to stay in step with its own
                // FieldWriter or NameReader.
                fieldWriter.writeName(out, 4);
                // The nested object's shape comes from the ResponseData adapter that
                // AdapterFactory.extraCallbackWithResult resolves from the Gson instance, not from
                // this class.
                AdapterFactory.extraCallbackWithResult(registry, ResponseData.class, session.getData()).write(out, session.getData());
            }
            if ((Object) session != session.getEvent()) {
                fieldWriter.writeName(out, 45);
                // JsonWriter.value(String) writes a JSON string, or a JSON null when the string is
                // null.
                out.value(session.getEvent());
            }
            if ((Object) session != session.getFrom()) {
                fieldWriter.writeName(out, 140);
                out.value(session.getFrom());
            }
            if ((Object) session != session.getHash_id()) {
                fieldWriter.writeName(out, 89);
                out.value(session.getHash_id());
            }
            if ((Object) session != session.is_active()) {
                fieldWriter.writeName(out, 148);
                out.value(session.is_active());
            }
            if ((Object) session != session.getTextSend()) {
                fieldWriter.writeName(out, 1);
                out.value(session.getTextSend());
            }
            if ((Object) session != session.getType()) {
                fieldWriter.writeName(out, 46);
                out.value(session.getType());
            }
            out.endObject();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The NULL token is consumed with skipValue so the reader moves past it, and the caller
        // gets null rather than an empty RequestNextEndSession.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        RequestNextEndSession requestNextEndSession = new RequestNextEndSession();
        Gson registry = this.context;
        NameReader nameReader = this.reader;
        in.beginObject();
        // Each pass must consume exactly one value: a branch either reads it and continues, or
        // stores null and falls through to nextNull at the bottom.
        while (in.hasNext()) {
            // Field ids: 48 from, 58 textSend, 135 hash_id, 151 event, 157 data, 164 type, 166 is_active
            int fieldId = nameReader.readName(in);
            // Taken before any branch reads, so a null branch can store null and leave the NULL
            // token for the shared nextNull.
            boolean hasValue = in.peek() != JsonToken.NULL;
            if (fieldId != 48) {
                if (fieldId != 58) {
                    if (fieldId != 135) {
                        if (fieldId != 151) {
                            if (fieldId != 157) {
                                if (fieldId == 164) {
                                    if (hasValue) {
                                        // A BOOLEAN token is stored as its text, so true becomes
                                        // "true"; other tokens go through nextString, which turns
                                        // a number such as 12 into "12" and throws
                                        // IllegalStateException for an object or array.
                                        requestNextEndSession.setType(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                                        continue;
                                    }
                                    requestNextEndSession.setType(null);
                                } else if (fieldId != 166) {
                                    // Unknown ids have their whole value skipped, and continue
                                    // keeps control away from nextNull, which would throw on a
                                    // non-null token.
                                    in.skipValue();
                                    continue;
                                } else {
                                    if (hasValue) {
                                        requestNextEndSession.set_active((Boolean) registry.getAdapter(TypeToken.get(Boolean.class)).read(in));
                                        continue;
                                    }
                                    requestNextEndSession.set_active(null);
                                }
                            } else {
                                if (hasValue) {
                                    requestNextEndSession.setData((ResponseData) registry.getAdapter(TypeToken.get(ResponseData.class)).read(in));
                                    continue;
                                }
                                requestNextEndSession.setData(null);
                            }
                        } else {
                            if (hasValue) {
                                requestNextEndSession.setEvent(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                                continue;
                            }
                            requestNextEndSession.setEvent(null);
                        }
                    } else {
                        if (hasValue) {
                            requestNextEndSession.setHash_id(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                            continue;
                        }
                        requestNextEndSession.setHash_id(null);
                    }
                } else {
                    if (hasValue) {
                        requestNextEndSession.setTextSend(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    requestNextEndSession.setTextSend(null);
                }
            } else {
                if (hasValue) {
                    requestNextEndSession.setFrom(in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                requestNextEndSession.setFrom(null);
            }
            // Reached only from the null branches; consumes the NULL token they left, so the next
            // readName starts at the following key.
            in.nextNull();
        }
        in.endObject();
        // A key that appears twice keeps its last value, since each occurrence calls the setter
        // again; keys absent from the input keep the value the no-argument constructor gave them.
        return requestNextEndSession;
    }
}

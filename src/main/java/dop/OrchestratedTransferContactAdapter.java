package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferContact;
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferInfo;

/**
 * Converts OrchestratedTransferContact to and from JSON field by field, using numeric field ids
 * from FieldWriter on output and NameReader on input.
 */
public final class OrchestratedTransferContactAdapter
        extends TypeAdapter
        implements Codec {

    private Gson jsonContext;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public OrchestratedTransferContactAdapter(Gson jsonContext, NameReader nameReader, FieldWriter fieldWriter) {
        this.jsonContext = jsonContext;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonOut, Object object) {
        if (object == null) {
            jsonOut.nullValue();
            return;
        }
        OrchestratedTransferContact otc = (OrchestratedTransferContact) object;
        Gson jc = this.jsonContext;
        FieldWriter fw = this.fieldWriter;
        jsonOut.beginObject();
        if (otc != (Object) otc.contactId) {
            // The ids given to writeFieldId are not the ids that read matches on (167 here, 31
            // there for contactId). Keep each side in step with its own numbering, not with the
            // other side.
            fw.writeFieldId(jsonOut, 167);
            jsonOut.value(otc.contactId);
        }
        if (otc != (Object) otc.destTransferInfo) {
            fw.writeFieldId(jsonOut, 158);
            Class<OrchestratedTransferInfo> cls = OrchestratedTransferInfo.class;
            OrchestratedTransferInfo orchestratedTransferInfo = otc.destTransferInfo;
            // Nested info objects go through an adapter looked up per value, not through a direct
            // jsonOut call like the string fields.
            AdapterFactory.getAdapter(jc, cls, orchestratedTransferInfo).write(jsonOut, orchestratedTransferInfo);
        }
        if (otc != (Object) otc.event) {
            fw.writeFieldId(jsonOut, 45);
            jsonOut.value(otc.event);
        }
        if (otc != (Object) otc.hashId) {
            fw.writeFieldId(jsonOut, 89);
            jsonOut.value(otc.hashId);
        }
        if (otc != (Object) otc.headerChat) {
            fw.writeFieldId(jsonOut, 34);
            jsonOut.value(otc.headerChat);
        }
        if (otc != (Object) otc.labelChat) {
            fw.writeFieldId(jsonOut, 74);
            jsonOut.value(otc.labelChat);
        }
        if (otc != (Object) otc.labelChatAvi) {
            fw.writeFieldId(jsonOut, 2);
            jsonOut.value(otc.labelChatAvi);
        }
        if (otc != (Object) otc.originTransferInfo) {
            fw.writeFieldId(jsonOut, 99);
            Class<OrchestratedTransferInfo> cls = OrchestratedTransferInfo.class;
            OrchestratedTransferInfo orchestratedTransferInfo = otc.originTransferInfo;
            AdapterFactory.getAdapter(jc, cls, orchestratedTransferInfo).write(jsonOut, orchestratedTransferInfo);
        }
        if (otc != (Object) otc.tenantId) {
            fw.writeFieldId(jsonOut, 14);
            jsonOut.value(otc.tenantId);
        }
        jsonOut.endObject();
    }

    @Override
    public final Object read(JsonReader jsonIn) {
        if (jsonIn.peek() == JsonToken.NULL) {
            // Consumes the null token so the enclosing reader stays in step.
            jsonIn.skipValue();
            return null;
        }
        OrchestratedTransferContact obj = new OrchestratedTransferContact();
        Gson jsonContext = this.jsonContext;
        NameReader reader = this.nameReader;
        jsonIn.beginObject();
        while (jsonIn.hasNext()) {
            int id = reader.readName(jsonIn);
            // True when the next value is not JSON null, despite the name. Every branch below
            // checks it before reading a value.
            boolean nextNull = jsonIn.peek() != JsonToken.NULL;
            if (id == 31) {
                if (nextNull) {
                    // A JSON boolean is accepted for a string field and stored as its text. For
                    // example, true becomes "true".
                    obj.contactId = (jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                } else {
                    obj.contactId = null;
                    // A JSON null clears the field explicitly and must still be consumed.
                    jsonIn.nextNull();
                }
            } else if (id == 34) {
                if (nextNull) {
                    obj.labelChat = (jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                } else {
                    obj.labelChat = null;
                    jsonIn.nextNull();
                }
            } else if (id == 66) {
                if (nextNull) {
                    obj.labelChatAvi = (jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                } else {
                    obj.labelChatAvi = null;
                    jsonIn.nextNull();
                }
            } else if (id == 83) {
                if (nextNull) {
                    // The nested adapter is fetched from the context on each occurrence and reads
                    // the whole nested value.
                    obj.destTransferInfo = (OrchestratedTransferInfo) jsonContext.getAdapter(TypeToken.get(OrchestratedTransferInfo.class))
                            .read(jsonIn);
                } else {
                    obj.destTransferInfo = null;
                    jsonIn.nextNull();
                }
            } else if (id == 88) {
                if (nextNull) {
                    obj.originTransferInfo = (OrchestratedTransferInfo) jsonContext.getAdapter(TypeToken.get(OrchestratedTransferInfo.class))
                            .read(jsonIn);
                } else {
                    obj.originTransferInfo = null;
                    jsonIn.nextNull();
                }
            } else if (id == 135) {
                if (nextNull) {
                    obj.hashId = (jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                } else {
                    obj.hashId = null;
                    jsonIn.nextNull();
                }
            } else if (id == 151) {
                if (nextNull) {
                    obj.event = (jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                } else {
                    obj.event = null;
                    jsonIn.nextNull();
                }
            } else if (id == 182) {
                if (nextNull) {
                    obj.tenantId = (jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                } else {
                    obj.tenantId = null;
                    jsonIn.nextNull();
                }
            } else if (id == 195) {
                if (nextNull) {
                    obj.headerChat = (jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                } else {
                    obj.headerChat = null;
                    jsonIn.nextNull();
                }
            } else {
                // Unknown ids are skipped whole, including nested objects or arrays, so the loop
                // resumes at the next name.
                jsonIn.skipValue();
            }
        }
        jsonIn.endObject();
        return obj;
    }

}

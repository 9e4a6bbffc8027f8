/*
 * Converts the contact model of an orchestrated transfer to and from JSON as a Gson TypeAdapter.
 * write opens one JSON object and, for each property, calls FieldWriter.writeFieldId with a fixed
 * integer before writing the value; the two nested transfer-info objects go through an adapter
 * obtained from AdapterFactory. read walks the object, turns each key into an integer through
 * NameReader, and dispatches on that integer to the matching setter, handing nested transfer info
 * to the adapter Gson has registered. The Gson instance, NameReader and FieldWriter are injected
 * once and shared by every read and write call.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferContact;
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferInfo;

/**
 * Raw TypeAdapter, so read returns Object and write accepts Object; anything other than an
 * OrchestratedTransferContact passed to write fails with ClassCastException.
 */
public final class OrchestratedTransferContactAdapter
        extends TypeAdapter
        implements Codec {

    /**
     * Gson instance used to reach adapters for nested OrchestratedTransferInfo values, both when
     * writing and when reading.
     */
    private Gson jsonContext;
    /**
     * Turns each JSON property name into the integer that read branches on.
     */
    private NameReader nameReader;
    /**
     * Writes the property key for a given integer before each value in write.
     */
    private FieldWriter fieldWriter;

    public OrchestratedTransferContactAdapter(Gson jsonContext, NameReader nameReader, FieldWriter fieldWriter) {
        this.jsonContext = jsonContext;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null object becomes JSON null. Otherwise properties are written in a fixed order: contact
     * id, destination info, event, hash id, header, label, avi label, origin info and tenant id,
     * each as writeFieldId followed by its value.
     */
    @Override
    public final void write(JsonWriter jsonOut, Object object) throws IOException {
        if (object == null) {
            jsonOut.nullValue();
            return;
        }
        // The cast happens before beginObject, so a wrong type fails before any partial output is
        // written.
        OrchestratedTransferContact otc = (OrchestratedTransferContact) object;
        Gson jc = this.jsonContext;
        FieldWriter fw = this.fieldWriter;
        jsonOut.beginObject();
        if (otc != (Object) otc.getContactId()) {
            fw.writeFieldId(jsonOut, 167);
            jsonOut.value(otc.getContactId());
        }
        if (otc != (Object) otc.getDestTransferInfo()) {
            fw.writeFieldId(jsonOut, 158);
            Class<OrchestratedTransferInfo> cls = OrchestratedTransferInfo.class;
            OrchestratedTransferInfo orchestratedTransferInfo = otc.getDestTransferInfo();
            // The nested object is written through the adapter AdapterFactory returns for this
            // class and value, not through jsonOut.value like the string properties.
            AdapterFactory.extraCallbackWithResult(jc, cls, orchestratedTransferInfo).write(jsonOut, orchestratedTransferInfo);
        }
        if (otc != (Object) otc.getEvent()) {
            fw.writeFieldId(jsonOut, 45);
            jsonOut.value(otc.getEvent());
        }
        if (otc != (Object) otc.getHashId()) {
            fw.writeFieldId(jsonOut, 89);
            jsonOut.value(otc.getHashId());
        }
        if (otc != (Object) otc.getHeaderChat()) {
            fw.writeFieldId(jsonOut, 34);
            jsonOut.value(otc.getHeaderChat());
        }
        if (otc != (Object) otc.getLabelChat()) {
            fw.writeFieldId(jsonOut, 74);
            jsonOut.value(otc.getLabelChat());
        }
        if (otc != (Object) otc.getLabelChatAvi()) {
            fw.writeFieldId(jsonOut, 2);
            jsonOut.value(otc.getLabelChatAvi());
        }
        if (otc != (Object) otc.getOriginTransferInfo()) {
            fw.writeFieldId(jsonOut, 99);
            Class<OrchestratedTransferInfo> cls = OrchestratedTransferInfo.class;
            OrchestratedTransferInfo orchestratedTransferInfo = otc.getOriginTransferInfo();
            // Same delegation as the destination info, reusing the Gson instance captured at the
            // start of write.
            AdapterFactory.extraCallbackWithResult(jc, cls, orchestratedTransferInfo).write(jsonOut, orchestratedTransferInfo);
        }
        if (otc != (Object) otc.getTenantId()) {
            fw.writeFieldId(jsonOut, 14);
            jsonOut.value(otc.getTenantId());
        }
        // Every path past the null check that does not throw reaches this line, so each
        // beginObject is matched by an endObject.
        jsonOut.endObject();
    }

    /**
     * JSON null yields null after the token is consumed. Otherwise a new contact is filled
     * property by property and returned, so properties missing from the input keep whatever the
     * no-argument constructor set.
     */
    @Override
    public final Object read(JsonReader jsonIn) throws IOException {
        if (jsonIn.peek() == JsonToken.NULL) {
            jsonIn.skipValue();
            return null;
        }
        OrchestratedTransferContact obj = new OrchestratedTransferContact();
        Gson jsonContext = this.jsonContext;
        NameReader reader = this.nameReader;
        jsonIn.beginObject();
        while (jsonIn.hasNext()) {
            // Must run before the peek below: it consumes the name, so that peek sees the value
            // token.
            int id = reader.readName(jsonIn);
            // nextNull is true when the value is not JSON null; each branch then parses the value,
            // or stores null and consumes the null token with nextNull().
            boolean nextNull = jsonIn.peek() != JsonToken.NULL;
            if (id == 31) {
                if (nextNull) {
                    // A boolean token is turned into text, e.g. true is stored as "true"; strings
                    // and numbers come back through nextString, while an object or array here
                    // makes nextString throw IllegalStateException.
                    obj.setContactId((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setContactId(null);
                    jsonIn.nextNull();
                }
            } else if (id == 34) {
                if (nextNull) {
                    obj.setLabelChat((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setLabelChat(null);
                    jsonIn.nextNull();
                }
            } else if (id == 66) {
                if (nextNull) {
                    obj.setLabelChatAvi((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setLabelChatAvi(null);
                    jsonIn.nextNull();
                }
            } else if (id == 83) {
                if (nextNull) {
                    // Parsed by the adapter Gson has registered for OrchestratedTransferInfo,
                    // which reads the whole sub-value before the loop moves to the next name.
                    obj.setDestTransferInfo((OrchestratedTransferInfo) jsonContext.getAdapter(TypeToken.get(OrchestratedTransferInfo.class))
                            .read(jsonIn));
                } else {
                    obj.setDestTransferInfo(null);
                    jsonIn.nextNull();
                }
            } else if (id == 88) {
                if (nextNull) {
                    obj.setOriginTransferInfo((OrchestratedTransferInfo) jsonContext.getAdapter(TypeToken.get(OrchestratedTransferInfo.class))
                            .read(jsonIn));
                } else {
                    obj.setOriginTransferInfo(null);
                    jsonIn.nextNull();
                }
            } else if (id == 135) {
                if (nextNull) {
                    obj.setHashId((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setHashId(null);
                    jsonIn.nextNull();
                }
            } else if (id == 151) {
                if (nextNull) {
                    obj.setEvent((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setEvent(null);
                    jsonIn.nextNull();
                }
            } else if (id == 182) {
                if (nextNull) {
                    obj.setTenantId((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setTenantId(null);
                    jsonIn.nextNull();
                }
            } else if (id == 195) {
                if (nextNull) {
                    obj.setHeaderChat((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setHeaderChat(null);
                    jsonIn.nextNull();
                }
            } else {
                // Unrecognised ids skip the whole value, nested content included, so extra
                // properties are ignored instead of breaking the parse.
                jsonIn.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the enclosing
        // parser.
        jsonIn.endObject();
        return obj;
    }

}

/*
 * Converts a validation transaction model to and from JSON for Gson. write emits contact id, the
 * nested ETransacoes, hash id, ip, tenant id and type in that order, calling
 * FieldWriter.writeFieldId with a fixed integer before each value, and sends the nested value
 * through an AdapterFactory adapter. read maps each property name to an integer through NameReader
 * and dispatches to the matching setter, parsing the nested value with Gson's registered adapter.
 * All three collaborators are injected once and shared across calls.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.transaction.model.ValidationTransaction;

/**
 * Raw TypeAdapter: read returns Object, and write casts its argument, so anything other than a
 * ValidationTransaction fails with ClassCastException.
 */
public final class ValidationTransactionAdapter
        extends TypeAdapter
        implements Codec {

    private Gson jsonContext;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public ValidationTransactionAdapter(Gson jsonContext, NameReader nameReader, FieldWriter fieldWriter) {
        this.jsonContext = jsonContext;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter jsonOut, Object object) throws IOException {
        if (object == null) {
            jsonOut.nullValue();
            return;
        }
        // The cast happens before beginObject, so a wrong type fails before any partial output is
        // written.
        ValidationTransaction vt = (ValidationTransaction) object;
        Gson jc = this.jsonContext;
        FieldWriter writer = this.fieldWriter;
        jsonOut.beginObject();
        if (vt != (Object) vt.getContactId()) {
            writer.writeFieldId(jsonOut, 167);
            jsonOut.value(vt.getContactId());
        }
        if (vt != (Object) vt.getETransacoes()) {
            writer.writeFieldId(jsonOut, 182);
            Class<ValidationTransaction.ETransacoes> cls = ValidationTransaction.ETransacoes.class;
            ValidationTransaction.ETransacoes eTransacoes = vt.getETransacoes();
            // The nested transaction set is written by the adapter AdapterFactory returns for this
            // class and value, not through jsonOut.value like the string properties.
            AdapterFactory.extraCallbackWithResult(jc, cls, eTransacoes).write(jsonOut, eTransacoes);
        }
        if (vt != (Object) vt.getHashId()) {
            writer.writeFieldId(jsonOut, 89);
            jsonOut.value(vt.getHashId());
        }
        if (vt != (Object) vt.getIp()) {
            writer.writeFieldId(jsonOut, 156);
            jsonOut.value(vt.getIp());
        }
        if (vt != (Object) vt.getTenantId()) {
            writer.writeFieldId(jsonOut, 14);
            jsonOut.value(vt.getTenantId());
        }
        if (vt != (Object) vt.getType()) {
            writer.writeFieldId(jsonOut, 46);
            jsonOut.value(vt.getType());
        }
        jsonOut.endObject();
    }

    /**
     * A JSON null is consumed and returned as null. Otherwise a new ValidationTransaction is
     * filled from matching properties, so properties missing from the input keep whatever the
     * no-argument constructor set.
     */
    @Override
    public final Object read(JsonReader jsonIn) throws IOException {
        if (jsonIn.peek() == JsonToken.NULL) {
            jsonIn.skipValue();
            return null;
        }
        ValidationTransaction obj = new ValidationTransaction();
        Gson jsonContext = this.jsonContext;
        NameReader reader = this.nameReader;
        jsonIn.beginObject();
        while (jsonIn.hasNext()) {
            // Reads the property name first, so the peek on the next line looks at its value.
            int id = reader.readName(jsonIn);
            // nextNull is true when the value is not JSON null; each branch then parses the value,
            // or stores null and consumes the null token with nextNull().
            boolean nextNull = jsonIn.peek() != JsonToken.NULL;
            if (id == 31) {
                if (nextNull) {
                    // Boolean tokens become text, e.g. false is stored as "false"; strings and
                    // numbers come back through nextString, while an object or array makes it
                    // throw IllegalStateException.
                    obj.setContactId((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setContactId(null);
                    jsonIn.nextNull();
                }
            } else if (id == 39) {
                if (nextNull) {
                    // Parsed by the adapter Gson has registered for the nested type, which reads
                    // the entire sub-value before the loop continues.
                    obj.setETransacoes((ValidationTransaction.ETransacoes) jsonContext.getAdapter(TypeToken.get(ValidationTransaction.ETransacoes.class))
                            .read(jsonIn));
                } else {
                    obj.setETransacoes(null);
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
            } else if (id == 164) {
                if (nextNull) {
                    obj.setType((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setType(null);
                    jsonIn.nextNull();
                }
            } else if (id == 179) {
                if (nextNull) {
                    obj.setIp((jsonIn.peek() != JsonToken.BOOLEAN)
                            ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                } else {
                    obj.setIp(null);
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
            } else {
                // Unknown ids skip the whole value, nested content included, so unexpected
                // properties are ignored instead of failing the parse.
                jsonIn.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        jsonIn.endObject();
        return obj;
    }

}

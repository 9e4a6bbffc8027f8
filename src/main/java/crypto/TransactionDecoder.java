/*
 * Converts AuthTransaction objects to and from JSON as a Gson TypeAdapter. write emits an object
 * holding contactId, hashId and tenantId as strings plus a nested transaction written by an
 * adapter from AdapterFactory; field names come from fieldWriter by numeric key. read maps each
 * incoming name to an int through nameReader, fills the matching field and skips keys it does not
 * know. JSON null at the top level maps to a null object both ways.
 */
package crypto;

import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import dop.AdapterFactory;
import dop.Codec;
import dop.FieldWriter;
import dop.NameReader;

import itau.com.avimessenger.feature.transaction.model.AuthTransaction;

public final class TransactionDecoder extends TypeAdapter implements Codec {
    /**
     * Gson instance used to fetch the adapter for the nested transaction.
     */
    private Gson activity;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public TransactionDecoder(Gson registry, NameReader nameReader, FieldWriter fieldWriter) {
        this.activity = registry;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        AuthTransaction authTransaction = (AuthTransaction) obj;
        Gson registry = this.activity;
        FieldWriter fieldWriter = this.fieldWriter;
        writer.beginObject();
        // Each field is compared with the object itself, so every field is written, null values included.
        if ((Object) authTransaction != authTransaction.contactId) {
            // Names are written through fieldWriter using numeric keys; read matches names by the
            // separate keys nameReader returns.
            fieldWriter.writeName(writer, 167);
            writer.value(authTransaction.contactId);
        }
        if ((Object) authTransaction != authTransaction.hashId) {
            fieldWriter.writeName(writer, 89);
            writer.value(authTransaction.hashId);
        }
        if ((Object) authTransaction != authTransaction.tenantId) {
            fieldWriter.writeName(writer, 14);
            writer.value(authTransaction.tenantId);
        }
        if ((Object) authTransaction != authTransaction.transaction) {
            fieldWriter.writeName(writer, 25);
            // The nested adapter is chosen by AdapterFactory from the Gson instance, the declared
            // class and the value.
            AdapterFactory.adapterFor(registry, AuthTransaction.Transaction.class, authTransaction.transaction).write(writer, authTransaction.transaction);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and read as a null transaction.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Keys missing from the input leave the field as the new object's default.
        AuthTransaction authTransaction = new AuthTransaction();
        Gson registry = this.activity;
        NameReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // Names that map to no case are skipped with their values; if a key repeats, its last
            // value wins.
            switch (nameReader.readName(reader)) {
                case 31:
                    if (reader.peek() != JsonToken.NULL) {
                        // A boolean is kept as "true" or "false"; nextString also accepts numbers
                        // and returns their text.
                        authTransaction.contactId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    // An explicit JSON null clears the field and consumes the null token.
                    authTransaction.contactId = null;
                    reader.nextNull();
                    break;
                case 92:
                    if (reader.peek() != JsonToken.NULL) {
                        // Unlike write, the nested value is read with the adapter Gson returns for
                        // the Transaction class.
                        authTransaction.transaction = (AuthTransaction.Transaction) registry.getAdapter(TypeToken.get(AuthTransaction.Transaction.class)).read(reader);
                        break;
                    }
                    authTransaction.transaction = null;
                    reader.nextNull();
                    break;
                case 135:
                    if (reader.peek() != JsonToken.NULL) {
                        authTransaction.hashId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    authTransaction.hashId = null;
                    reader.nextNull();
                    break;
                case 182:
                    if (reader.peek() != JsonToken.NULL) {
                        authTransaction.tenantId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                        break;
                    }
                    authTransaction.tenantId = null;
                    reader.nextNull();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return authTransaction;
    }
}

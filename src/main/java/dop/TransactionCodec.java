/*
 * Serializes and parses an AuthTransaction.Transaction as a JSON object through Gson's TypeAdapter
 * contract. write() emits the seven fields, each behind a fixed numeric id given to the injected
 * FieldWriter. The string fields are written directly, while dadosTransacao goes through a Gson
 * adapter for JsonElement. read() builds a new Transaction and asks NameReader for an id for each
 * property name. It then fills the matching field or skips properties whose id has no case. The
 * ids passed to FieldWriter and the ids matched from NameReader are different numbers.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.transaction.model.AuthTransaction;

/**
 * TypeAdapter for Transaction
 */
public final class TransactionCodec extends TypeAdapter implements Codec {
    private Gson gson;
    /**
     * Turns each property name into the int id that read() switches on.
     */
    private NameReader nameReader;
    /**
     * Writes the property name for the int id that write() passes before each field value.
     */
    private FieldWriter fieldWriter;

    public TransactionCodec(Gson gson, NameReader nameReader, FieldWriter fieldWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value0) throws IOException {
        // The cast comes before the null check: null passes the cast and becomes JSON null, while
        // a non-Transaction value throws ClassCastException.
        AuthTransaction.Transaction value = (AuthTransaction.Transaction) value0;
        if (value == null) {
            out.nullValue();
            return;
        }

        Gson gson = this.gson;
        FieldWriter fieldWriter = this.fieldWriter;
        out.beginObject();
        // The identity checks never match, so every field is written, nulls included.
        if ((Object) value != value.codigoTransacao) {
            fieldWriter.writeField(out, 91);
            out.value(value.codigoTransacao);
        }
        if ((Object) value != value.dadosTransacao) {
            fieldWriter.writeField(out, 23);
            Class<JsonElement> type = JsonElement.class;
            JsonElement data = value.dadosTransacao;
            // The nested JSON is written by the adapter that AdapterFactory picks for JsonElement
            // and the field's value.
            AdapterFactory.adapterFor(gson, type, data).write(out, data);
        }
        if ((Object) value != value.dtHoraInicioTransacao) {
            fieldWriter.writeField(out, 63);
            out.value(value.dtHoraInicioTransacao);
        }
        if ((Object) value != value.nomeTipoTransacao) {
            fieldWriter.writeField(out, 137);
            out.value(value.nomeTipoTransacao);
        }
        if ((Object) value != value.opkey) {
            fieldWriter.writeField(out, 117);
            out.value(value.opkey);
        }
        if ((Object) value != value.origemTransacao) {
            fieldWriter.writeField(out, 168);
            out.value(value.origemTransacao);
        }
        if ((Object) value != value.textoStatusAutorizacao) {
            fieldWriter.writeField(out, 134);
            out.value(value.textoStatusAutorizacao);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A top-level JSON null is consumed and mapped to a null Transaction.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        } else {
            String value;
            AuthTransaction.Transaction transaction = new AuthTransaction.Transaction();
            Gson gson = this.gson;
            NameReader nameReader = this.nameReader;
            in.beginObject();
            // A repeated property name simply overwrites the earlier value, because each case
            // reassigns its field.
            while (in.hasNext()) {
                int id = nameReader.readId(in);
                // Checked before the switch so each case can tell an explicit JSON null from a
                // real value.
                boolean present = in.peek() != JsonToken.NULL;
                switch (id) {
                    case 24:
                        if (present) {
                            // Booleans are accepted for string fields and stored as "true" or
                            // "false". nextString also accepts numbers and returns their text.
                            transaction.codigoTransacao = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            // continue skips the nextNull after the switch, because the value has
                            // already been consumed.
                            continue;
                        } else {
                            transaction.codigoTransacao = null;
                            break;
                        }
                    case 56:
                        if (present) {
                            transaction.origemTransacao = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        } else {
                            transaction.origemTransacao = null;
                            break;
                        }
                    case 64:
                        if (present) {
                            transaction.textoStatusAutorizacao = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        } else {
                            transaction.textoStatusAutorizacao = null;
                            break;
                        }
                    case 109:
                        if (present) {
                            // Reads the nested value as a JsonElement tree, so any JSON shape is
                            // accepted for this field.
                            transaction.dadosTransacao = (JsonElement) gson.getAdapter(TypeToken.get(JsonElement.class)).read(in);
                            continue;
                        } else {
                            transaction.dadosTransacao = null;
                            break;
                        }
                    case 193:
                        if (present) {
                            // Same string-or-boolean handling as the other fields, written out
                            // with the shared local variable.
                            if (in.peek() != JsonToken.BOOLEAN) {
                                value = in.nextString();
                            } else {
                                value = Boolean.toString(in.nextBoolean());
                            }
                            transaction.opkey = value;
                            continue;
                        } else {
                            transaction.opkey = null;
                            break;
                        }
                    case 201:
                        if (present) {
                            transaction.nomeTipoTransacao = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        } else {
                            transaction.nomeTipoTransacao = null;
                            break;
                        }
                    case 205:
                        if (present) {
                            transaction.dtHoraInicioTransacao = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                            continue;
                        } else {
                            transaction.dtHoraInicioTransacao = null;
                            break;
                        }
                    default:
                        // skipValue consumes the value even when it is a JSON null, so these ids
                        // must not reach the nextNull below.
                        in.skipValue();
                        continue;
                }
                // Consumes the JSON null of a field set to null above.
                in.nextNull();
            }
            in.endObject();
            return transaction;
        }
    }
}

/*
 * Adapts the loading model of an orchestrated transfer for Gson by leaving all field work to the
 * model itself. write hands the model the JsonWriter and the shared FieldWriter; read creates an
 * empty model and lets it fill itself from the JsonReader using the NameReader. Only null handling
 * is done here.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferLoading;

public final class OrchestratedTransferLoadingAdapter
        extends TypeAdapter
        implements Codec {

    private Gson jsonContext;
    private NameReader nameReader;
    private FieldWriter fieldWriter;

    public OrchestratedTransferLoadingAdapter(Gson jsonContext, NameReader nameReader, FieldWriter fieldWriter) {
        this.jsonContext = jsonContext;
        this.nameReader = nameReader;
        this.fieldWriter = fieldWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value is written as JSON null without calling into the model.
        if (value == null) {
            out.nullValue();
            return;
        }
        ((OrchestratedTransferLoading) value).toJson(out, this.fieldWriter);
    }

    @Override
    public final Object read(JsonReader jsonIn) throws IOException {
        // A JSON null is consumed and returned as null, so the model's fromJson only ever starts
        // on a value that is not null.
        if (jsonIn.peek() == JsonToken.NULL) {
            jsonIn.skipValue();
            return null;
        }
        OrchestratedTransferLoading obj = new OrchestratedTransferLoading();
        NameReader reader = this.nameReader;
        obj.fromJson(jsonIn, reader);
        return obj;
    }

}

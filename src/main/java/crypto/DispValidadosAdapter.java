/*
 * Gson TypeAdapter for ValidationTransaction.DispValidados that leaves field-level work to the
 * object itself: write hands the JsonWriter and the FieldWriter to serialize, and read builds an
 * empty instance and lets deserialize fill it with the NameReader. A JSON null maps to a Java null
 * in both directions.
 */
package crypto;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import dop.CardCodec;
import dop.FieldWriter;
import dop.NameReader;

import itau.com.avimessenger.feature.transaction.model.ValidationTransaction;

public final class DispValidadosAdapter extends TypeAdapter implements CardCodec {
    private Gson activity;
    private NameReader elementAdapter;
    private FieldWriter fieldAdapter;

    public DispValidadosAdapter(Gson interactionActivity, NameReader elementInteraction, FieldWriter fieldInteraction) {
        this.activity = interactionActivity;
        this.elementAdapter = elementInteraction;
        this.fieldAdapter = fieldInteraction;
    }

    @Override
    public final void write(JsonWriter onClick, Object obj) throws IOException {
        if (obj != null) {
            ((ValidationTransaction.DispValidados) obj).serialize(onClick, this.fieldAdapter);
        } else {
            onClick.nullValue();
        }
    }

    @Override
    public final Object read(JsonReader cardRepresent) throws IOException {
        // skipValue consumes the null token, so the reader moves past it before returning null,
        // leaving the stream positioned for the caller's next value.
        if (cardRepresent.peek() == JsonToken.NULL) {
            cardRepresent.skipValue();
            return null;
        }
        // A fresh instance per read, so objects returned from earlier reads are not changed.
        ValidationTransaction.DispValidados dispValidados = new ValidationTransaction.DispValidados();
        dispValidados.deserialize(cardRepresent, this.elementAdapter);
        return dispValidados;
    }
}

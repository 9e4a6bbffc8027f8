/*
 * Converts a request card object to and from JSON through Gson. write emits an object holding up
 * to five properties, with names produced by the field writer from small numeric ids and the
 * nested data object handed to an adapter obtained from the Gson instance. read walks the object's
 * names, maps each to a numeric id through the name reader, and assigns the matching property
 * while skipping unknown names. The Gson instance, name reader and field writer are all supplied
 * to the constructor and kept for both directions.
 */
package crypto;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import dop.AdapterFactory;
import dop.Codec;
import dop.FieldWriter;
import dop.NameReader;

import itau.com.avimessenger.feature.message.model.request.RequestNextOptionCard;
import itau.com.avimessenger.feature.message.model.response.ResponseDataCard;

/**
 * Extends the raw TypeAdapter, so write and read take and return Object and cast to
 * RequestNextOptionCard themselves.
 */
public final class CardSerializer extends TypeAdapter implements Codec {
    private Gson context;
    private NameReader reader;
    private FieldWriter writer;
    public CardSerializer(Gson registry, NameReader nameReader, FieldWriter fieldWriter) {
        this.context = registry;
        this.reader = nameReader;
        this.writer = fieldWriter;
    }
    @Override
    public final void write(JsonWriter jsonOut, Object obj) throws IOException {
        // A null object is written as JSON null rather than as an empty object.
        if (obj == null) {
            jsonOut.nullValue();
            return;
        }
        RequestNextOptionCard requestNextOptionCard = (RequestNextOptionCard) obj;
        Gson registry = this.context;
        FieldWriter fieldWriter = this.writer;
        jsonOut.beginObject();
        if ((Object)requestNextOptionCard != requestNextOptionCard.getData()) {
            // The property name comes from fieldWriter with the id 4 instead of a string literal;
            // the nested data is written by the adapter that AdapterFactory finds in the Gson
            // instance for ResponseDataCard.
            fieldWriter.writeName(jsonOut, 4);
            Class<ResponseDataCard> responseDataCardClass =
                    ResponseDataCard.class;
            ResponseDataCard responseDataCard = requestNextOptionCard.getData();
            AdapterFactory.extraCallbackWithResult(registry, responseDataCardClass, responseDataCard).write(jsonOut, responseDataCard);
        }
        if ((Object)requestNextOptionCard != requestNextOptionCard.getEvent()) {
            fieldWriter.writeName(jsonOut, 45);
            jsonOut.value(requestNextOptionCard.getEvent());
        }
        if ((Object)requestNextOptionCard != requestNextOptionCard.getFrom()) {
            fieldWriter.writeName(jsonOut, 140);
            jsonOut.value(requestNextOptionCard.getFrom());
        }
        if ((Object)requestNextOptionCard != requestNextOptionCard.getText()) {
            fieldWriter.writeName(jsonOut, 1);
            jsonOut.value(requestNextOptionCard.getText());
        }
        if ((Object)requestNextOptionCard != requestNextOptionCard.getType()) {
            fieldWriter.writeName(jsonOut, 46);
            jsonOut.value(requestNextOptionCard.getType());
        }
        jsonOut.endObject();
    }

    @Override
    public final Object read(JsonReader jsonIn) throws IOException {
        // A JSON null yields a null result and is consumed with skipValue, so the reader moves
        // past it.
        JsonToken token = jsonIn.peek();
        if (token == JsonToken.NULL) {
            jsonIn.skipValue();
            return null;
        }
        // A fresh object is filled in, and properties absent from the JSON keep whatever the
        // no-argument constructor leaves.
        RequestNextOptionCard requestNextOptionCard = new RequestNextOptionCard();
        Gson registry = this.context;
        NameReader nameReader = this.reader;
        jsonIn.beginObject();
        while (jsonIn.hasNext()) {
            // readNameId consumes the property name and returns its numeric id; ids not matched
            // below go to the default case.
            int fieldId = nameReader.readNameId(jsonIn);
            // Taken before the switch so each case knows whether the value token is null without
            // peeking again.
            boolean hasValue = jsonIn.peek() != JsonToken.NULL;
            // Assigned values move on to the next field; null fields fall through to consume the null token.
            switch (fieldId) {
                case 48:
                    if (hasValue) {
                        // A boolean token is accepted for a string property and stored as its
                        // text, so true becomes "true"; other tokens go through nextString, which
                        // also accepts numbers.
                        requestNextOptionCard.setFrom(jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                        continue;
                    } else {
                        requestNextOptionCard.setFrom(null);
                        break;
                    }
                case 58:
                        if (hasValue) {
                            requestNextOptionCard.setText(jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                            continue;
                        } else {
                            requestNextOptionCard.setText(null);
                            break;
                        }
                case 151:
                    if (hasValue) {
                        requestNextOptionCard.setEvent(jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                        continue;
                    }
                    else requestNextOptionCard.setEvent(null);
                    break;
                case 157:
                    if (hasValue){
                        // The nested data is read by the adapter Gson supplies for
                        // ResponseDataCard, which consumes the whole nested value.
                        requestNextOptionCard.setData((ResponseDataCard) registry.getAdapter(TypeToken.get(ResponseDataCard.class)).read(jsonIn));
                        continue;
                    }else {
                        requestNextOptionCard.setData(null);
                        break;
                    }
                case 164:
                    if (hasValue) {
                        requestNextOptionCard.setType(jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean()));
                        continue;
                    }
                    else requestNextOptionCard.setType(null);
                    break;
                default:
                    // Values under unknown names are skipped, including nested objects or arrays,
                    // so extra properties do not stop parsing.
                    jsonIn.skipValue();
                    continue;
            }
            // Without this, the next readNameId would meet the null value token instead of a name.
            jsonIn.nextNull();
        }
        // endObject needs every member to have been consumed, which the continue and nextNull
        // paths ensure.
        jsonIn.endObject();
        return requestNextOptionCard;
    }
}

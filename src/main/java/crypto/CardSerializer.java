package crypto;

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
    public final void write(JsonWriter jsonOut, Object obj) {
        if (obj == null) {
            jsonOut.nullValue();
            return;
        }
        RequestNextOptionCard requestNextOptionCard = (RequestNextOptionCard) obj;
        Gson registry = this.context;
        FieldWriter fieldWriter = this.writer;
        jsonOut.beginObject();
        if (requestNextOptionCard != requestNextOptionCard.data) {
            fieldWriter.writeName(jsonOut, 4);
            Class<ResponseDataCard> responseDataCardClass =
                    ResponseDataCard.class;
            ResponseDataCard responseDataCard = requestNextOptionCard.data;
            AdapterFactory.runtimeAdapter(registry, responseDataCardClass, responseDataCard).write(jsonOut, responseDataCard);
        }
        if (requestNextOptionCard != requestNextOptionCard.event) {
            fieldWriter.writeName(jsonOut, 45);
            jsonOut.value(requestNextOptionCard.event);
        }
        if (requestNextOptionCard != requestNextOptionCard.from) {
            fieldWriter.writeName(jsonOut, 140);
            jsonOut.value(requestNextOptionCard.from);
        }
        if (requestNextOptionCard != requestNextOptionCard.text) {
            fieldWriter.writeName(jsonOut, 1);
            jsonOut.value(requestNextOptionCard.text);
        }
        if (requestNextOptionCard != requestNextOptionCard.type) {
            fieldWriter.writeName(jsonOut, 46);
            jsonOut.value(requestNextOptionCard.type);
        }
        jsonOut.endObject();
    }

    @Override
    public final Object read(JsonReader jsonIn) {
        JsonToken token = jsonIn.peek();
        if (token == JsonToken.NULL) {
            jsonIn.skipValue();
            return null;
        }
        RequestNextOptionCard requestNextOptionCard = new RequestNextOptionCard();
        Gson registry = this.context;
        NameReader nameReader = this.reader;
        jsonIn.beginObject();
        while (jsonIn.hasNext()) {
            int fieldId = nameReader.readNameId(jsonIn);
            boolean hasValue = jsonIn.peek() != JsonToken.NULL;
            // Assigned values move on to the next field; null fields fall through to consume the null token.
            switch (fieldId) {
                case 48:
                    if (hasValue) {
                        requestNextOptionCard.from = jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                        continue;
                    } else {
                        requestNextOptionCard.from = null;
                        break;
                    }
                case 58:
                        if (hasValue) {
                            requestNextOptionCard.text = jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                            continue;
                        } else {
                            requestNextOptionCard.text = null;
                            break;
                        }
                case 151:
                    if (hasValue) {
                        requestNextOptionCard.event = jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                        continue;
                    }
                    else requestNextOptionCard.event = null;
                    break;
                case 157:
                    if (hasValue){
                        requestNextOptionCard.data = (ResponseDataCard) registry.getAdapter(TypeToken.get(ResponseDataCard.class)).read(jsonIn);
                        continue;
                    }else {
                        requestNextOptionCard.data = null;
                        break;
                    }
                case 164:
                    if (hasValue) {
                        requestNextOptionCard.type = jsonIn.peek() != JsonToken.BOOLEAN ? jsonIn.nextString() : Boolean.toString(jsonIn.nextBoolean());
                        continue;
                    }
                    else requestNextOptionCard.type = null;
                    break;
                default:
                    jsonIn.skipValue();
                    continue;
            }
            jsonIn.nextNull();
        }
        jsonIn.endObject();
        return requestNextOptionCard;
    }
}

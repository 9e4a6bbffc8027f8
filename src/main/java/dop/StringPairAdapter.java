/*
 * Converts StringPair objects to and from a JSON object as a Gson TypeAdapter. read asks the
 * NameReader for a numeric id for each property name and fills first or second by that id. write
 * asks the FieldWriter to emit the name for each numeric id. Reading matches ids 125 and 105,
 * while writing uses ids 41 and 12.
 */
package dop;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class StringPairAdapter extends TypeAdapter implements CardCodec {
    private Gson errorsEmptyActivity;

    /**
     * Maps incoming field names to numeric field ids
     */
    private NameReader elementAdapter;

    /**
     * Writes field names for numeric field ids
     */
    private FieldWriter fieldAdapter;

    public StringPairAdapter(Gson reader, NameReader nameReader, FieldWriter writer) {
        this.errorsEmptyActivity = reader;
        this.elementAdapter = nameReader;
        this.fieldAdapter = writer;
    }

    @Override
    public final Object read(JsonReader chartBackground) throws IOException {
        // A JSON null yields a null StringPair once its token has been consumed.
        if (chartBackground.peek() == JsonToken.NULL) {
            chartBackground.skipValue();
            return null;
        }

        StringPair token = new StringPair();

        int subtag = 0;

        chartBackground.beginObject();

        while (chartBackground.hasNext()) {

            // readFieldId consumes the property name, so the value token is still pending when it
            // is peeked below.
            subtag = this.elementAdapter.readFieldId(chartBackground);

            boolean isNull = chartBackground.peek() == JsonToken.NULL;

            // Unknown fields are skipped; null values are consumed after the switch
            switch (subtag) {
                case 105:
                    if (isNull) {
                        token.second = null;
                    } else {
                        // A boolean value is stored as its text, "true" or "false"; other tokens
                        // go through nextString, which in Gson also accepts numbers. The continue
                        // skips the nextNull call after the switch.
                        token.second = chartBackground.peek() != JsonToken.BOOLEAN ? chartBackground.nextString() : Boolean.toString(chartBackground.nextBoolean());
                        continue;
                    }
                    break;
                case 125:
                    if (isNull) {
                        token.first = null;
                    } else {
                        token.first = chartBackground.peek() != JsonToken.BOOLEAN ? chartBackground.nextString() : Boolean.toString(chartBackground.nextBoolean());
                        continue;
                    }
                    break;
                default:
                    chartBackground.skipValue();
                    continue;
            }

            // Reached only when a known field holds null; consuming that null lets the loop move
            // on to the next name.
            chartBackground.nextNull();
        }

        chartBackground.endObject();

        return token;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object token) throws IOException {

        if (token == null) {
            jsonWriter.nullValue();
            return;
        }

        StringPair result = (StringPair) token;
        FieldWriter valueWriter = this.fieldAdapter;

        jsonWriter.beginObject();

        if ((Object) result.first != result) {
            // On output, id 41 names the first field and id 12 the second.
            valueWriter.writeFieldName(jsonWriter, 41);
            jsonWriter.value(result.first);
        }
        if ((Object) result.second != result) {
            valueWriter.writeFieldName(jsonWriter, 12);
            jsonWriter.value(result.second);
        }

        jsonWriter.endObject();
    }

}

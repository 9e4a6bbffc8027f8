/*
 * Gson adapter that reads a JSON number or string through a ToNumberStrategy and writes values as
 * JSON numbers. getFactory wraps it in NumberAdapterFactory so that it applies to the Number type.
 */
package dop;

import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.google.gson.JsonSyntaxException;

public final class NumberTypeAdapter extends TypeAdapter {
    /**
     * Cached, so every request for the lazily parsed policy shares one factory, while other
     * strategies get a new factory on each call.
     */
    private static final TypeAdapterFactory LAZILY_PARSED_NUMBER_FACTORY = new NumberAdapterFactory(new NumberTypeAdapter(ToNumberPolicy.LAZILY_PARSED_NUMBER));
    private final ToNumberStrategy numberStrategy;

    private NumberTypeAdapter(ToNumberStrategy numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    public static TypeAdapterFactory getFactory(ToNumberStrategy numberStrategy) {
        return numberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER ? LAZILY_PARSED_NUMBER_FACTORY : new NumberAdapterFactory(new NumberTypeAdapter(numberStrategy));
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read as null, and numbers and strings go to the strategy.
        // Any other token fails with a JsonSyntaxException that includes its JSON path.
        JsonToken peek = jsonReader.peek();
        switch (peek) {
            case NULL:
                jsonReader.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return this.numberStrategy.readNumber(jsonReader);
            default:
                throw new JsonSyntaxException("Expecting number, got: " + peek + "; at path " + jsonReader.getPath());
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object number) throws IOException {
        // The cast throws ClassCastException when the value written is not a Number.
        jsonWriter.value((Number) number);
    }
}

package dop;

import com.google.gson.JsonSyntaxException;

/**
 * Reads JSON numbers through a pluggable strategy. A JSON null yields null, and any token other
 * than a number or string is rejected.
 */
public final class NumberTypeAdapter extends JsonValueAdapter {
    private static final JsonValueAdapterFactory LAZILY_PARSED_NUMBER_FACTORY = new NumberAdapterFactory(new NumberTypeAdapter(NumberReadPolicy.LAZILY_PARSED_NUMBER));
    private final NumberReadStrategy numberStrategy;

    private NumberTypeAdapter(NumberReadStrategy numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    public static JsonValueAdapterFactory getFactory(NumberReadStrategy numberStrategy) {
        // The lazily parsed policy always reuses one shared factory. Every other strategy gets a
        // new factory and adapter per call.
        return numberStrategy == NumberReadPolicy.LAZILY_PARSED_NUMBER ? LAZILY_PARSED_NUMBER_FACTORY : new NumberAdapterFactory(new NumberTypeAdapter(numberStrategy));
    }

    @Override
    public final Object read(JsonInputReader jsonReader) {
        JsonTokenKind peek = jsonReader.peek();
        switch (peek) {
            case NULL:
                jsonReader.nextNull();
                return null;
            case NUMBER:
            // Strings are passed to the strategy too, so quoted numbers can be accepted. Whether
            // they parse is left to the strategy.
            case STRING:
                return this.numberStrategy.readNumber(jsonReader);
            default:
                throw new JsonSyntaxException("Expecting number, got: " + peek + "; at path " + jsonReader.getPath());
        }
    }

    @Override
    public final void write(JsonOutputWriter jsonWriter, Object number) {
        // The value is cast to Number, so a non-Number argument throws ClassCastException.
        jsonWriter.value((Number) number);
    }
}

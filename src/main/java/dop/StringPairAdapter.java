package dop;

public final class StringPairAdapter extends JsonValueAdapter implements CardCodec {
    private ErrorsEmptyActivity errorsEmptyActivity;

    /**
     * Maps incoming field names to numeric field ids
     */
    private ElementAdapterContract elementAdapter;

    /**
     * Writes field names for numeric field ids
     */
    private FieldAdapterContract fieldAdapter;

    public StringPairAdapter(ErrorsEmptyActivity reader, ElementAdapterContract nameReader, FieldAdapterContract writer) {
        this.errorsEmptyActivity = reader;
        this.elementAdapter = nameReader;
        this.fieldAdapter = writer;
    }

    @Override
    public final Object read(JsonInput chartBackground) {
        if (chartBackground.peek() == JsonTokenType.NULL) {
            chartBackground.skipValue();
            return null;
        }

        StringPair token = new StringPair();

        int subtag = 0;

        chartBackground.beginObject();

        while (chartBackground.hasNext()) {

            subtag = this.elementAdapter.readFieldId(chartBackground);

            boolean isNull = chartBackground.peek() == JsonTokenType.NULL;

            // Unknown fields are skipped; null values are consumed after the switch
            switch (subtag) {
                case 105:
                    if (isNull) {
                        token.second = null;
                    } else {
                        token.second = chartBackground.peek() != JsonTokenType.BOOLEAN ? chartBackground.nextString() : Boolean.toString(chartBackground.nextBoolean());
                        continue;
                    }
                    break;
                case 125:
                    if (isNull) {
                        token.first = null;
                    } else {
                        token.first = chartBackground.peek() != JsonTokenType.BOOLEAN ? chartBackground.nextString() : Boolean.toString(chartBackground.nextBoolean());
                        continue;
                    }
                    break;
                default:
                    chartBackground.skipValue();
                    continue;
            }

            chartBackground.nextNull();
        }

        chartBackground.endObject();

        return token;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object token) {

        if (token == null) {
            jsonWriter.writeNull();
            return;
        }

        StringPair result = (StringPair) token;
        FieldAdapterContract valueWriter = this.fieldAdapter;

        jsonWriter.beginObject();

        if (result.first != result) {
            valueWriter.writeFieldName(jsonWriter, 41);
            jsonWriter.value(result.first);
        }
        if (result.second != result) {
            valueWriter.writeFieldName(jsonWriter, 12);
            jsonWriter.value(result.second);
        }

        jsonWriter.endObject();
    }

}

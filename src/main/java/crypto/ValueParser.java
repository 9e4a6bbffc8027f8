package crypto;

public final class ValueParser implements ColorInterpolator {
    public static final ValueParser INSTANCE = new ValueParser();

    private ValueParser() {
    }

    @Override // dop.ColorInterpolator
    public final Object parse(JsonReader jsonsize, float f) {
        return PointParser.parse(jsonsize, f);
    }
}

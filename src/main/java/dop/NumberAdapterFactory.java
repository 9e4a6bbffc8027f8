package dop;

public class NumberAdapterFactory implements JsonValueAdapterFactory {
    final NumberTypeAdapter adapter;

    public NumberAdapterFactory(NumberTypeAdapter ntAdapter) {
        this.adapter = ntAdapter;
    }

    @Override
    public final <T> JsonValueAdapter<T> create(JsonMapper mapper, TypeKey<T> typeKey) {
        // Only the exact Number type matches. Subtypes such as Integer get null and are left to
        // other factories.
        if (typeKey.getRawType() != Number.class) {
            return null;
        }
        return (JsonValueAdapter<T>) adapter;
    }
}

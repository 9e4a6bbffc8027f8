/*
 * Gson factory that hands out one fixed NumberTypeAdapter, and only for the Number type itself.
 */
package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NumberAdapterFactory implements TypeAdapterFactory {
    final NumberTypeAdapter adapter;

    public NumberAdapterFactory(NumberTypeAdapter ntAdapter) {
        this.adapter = ntAdapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> typeKey) {
        // The comparison is exact, so Integer, Double and other Number subclasses get null, which
        // lets Gson try other factories.
        if (typeKey.getRawType() != Number.class) {
            return null;
        }
        return (TypeAdapter<T>) adapter;
    }
}

/*
 * Converts Java arrays, including generic arrays, to and from JSON arrays with Moshi, handing each
 * element to the adapter the registry gives for the component type. The factory builds an adapter
 * only for unannotated array types. It wraps that adapter with nullSafe, so a JSON null maps to a
 * null array. Reading first collects the elements into a list, because the length is unknown until
 * the array closes, and then copies them into an array of the right component class.
 */
package crypto;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

final class ArrayTypeAdapter extends JsonAdapter<Object> {
    public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        @Nullable
        public final JsonAdapter<?> create(Type p, Set<? extends Annotation> annotations, Moshi registry) {
            Type componentType;
            // GenericArrayType covers types such as List<String>[]. For a plain Class,
            // getComponentType returns null when the class is not an array, so non-array types
            // reach the null return and Moshi moves on to other factories.
            if (p instanceof GenericArrayType) {
                componentType = ((GenericArrayType) p).getGenericComponentType();
            } else if (p instanceof Class) {
                componentType = ((Class<?>) p).getComponentType();
            } else {
                componentType = null;
            }
            if (componentType == null) {
                return null;
            }
            // Array types that carry qualifier annotations are left to other factories.
            if (!annotations.isEmpty()) {
                return null;
            }
            // Array.newInstance needs a raw class; for example, List<String>[] yields List.class
            // here.
            Class<?> componentRawType = Types.getRawType(componentType);
            JsonAdapter elementAdapter = registry.adapter(componentType, Util.NO_ANNOTATIONS, null);
            return new ArrayTypeAdapter(componentRawType, elementAdapter).nullSafe();
        }
    };
    private final Class<?> componentType;
    private final JsonAdapter<Object> elementAdapter;

    ArrayTypeAdapter(Class<?> componentType, JsonAdapter<Object> elementAdapter) {
        this.componentType = componentType;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            Object instance = this.elementAdapter.fromJson(reader);
            list.add(instance);
        }
        reader.endArray();
        // For a primitive component such as int.class, this builds an int[], and Array.set unboxes
        // each decoded element into it.
        Object array = Array.newInstance(this.componentType, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        writer.beginArray();
        // Array.getLength and Array.get work on both object and primitive arrays, boxing
        // primitives before they reach the element adapter.
        int size = Array.getLength(value);
        for (int i = 0; i < size; i++) {
            this.elementAdapter.toJson(writer, Array.get(value, i));
        }
        writer.endArray();
    }

    @Override
    public final String toString() {
        return this.elementAdapter + ".array()";
    }
}

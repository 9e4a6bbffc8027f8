package crypto;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

final class ArrayTypeAdapter extends ValueAdapter<Object> {
    public static final ValueAdapter.Factory FACTORY = new ValueAdapter.Factory() {
        @Override
        @Nullable
        public final ValueAdapter<?> create(Type p, Set<? extends Annotation> annotations, AdapterRegistry registry) {
            Type componentType;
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
            if (!annotations.isEmpty()) {
                return null;
            }
            Class<?> componentRawType = TypeUtil.getRawType(componentType);
            ValueAdapter elementAdapter = registry.adapter(componentType, AnnotationSets.DEFAULT, null);
            return new ArrayTypeAdapter(componentRawType, elementAdapter).wrapped();
        }
    };
    private final Class<?> componentType;
    private final ValueAdapter<Object> elementAdapter;

    ArrayTypeAdapter(Class<?> componentType, ValueAdapter<Object> elementAdapter) {
        this.componentType = componentType;
        this.elementAdapter = elementAdapter;
    }

    @Override
    public final Object read(ValueReader reader) {
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            Object instance = this.elementAdapter.read(reader);
            list.add(instance);
        }
        reader.endArray();
        Object array = Array.newInstance(this.componentType, list.size());
        for (int i = 0; i < list.size(); i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override
    public final void write(ValueWriter writer, Object value) {
        writer.beginArray();
        int size = Array.getLength(value);
        for (int i = 0; i < size; i++) {
            this.elementAdapter.write(writer, Array.get(value, i));
        }
        writer.endArray();
    }

    @Override
    public final String toString() {
        return this.elementAdapter + ".array()";
    }
}

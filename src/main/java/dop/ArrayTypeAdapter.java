/*
 * Converts JSON arrays to and from Java arrays, for both array classes and generic array types, by
 * handing each element to the adapter the codec returns for the component type.
 */
package dop;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends StreamAdapter<Object> {
  public static final StreamAdapterFactory FACTORY = new StreamAdapterFactory() {
    @Override public final <T> StreamAdapter<T> create(
        final JsonCodec codec, TypeKey<T> type) {
      Type arrayType = type.getType();
      // Accepts a generic array type or a Class that is an array; anything else yields null,
      // meaning this factory does not handle the type.
      if (!(arrayType instanceof GenericArrayType) && (!(arrayType instanceof Class) || !((Class<?>) arrayType).isArray())) {
        return null; // Not an array type.
      }

      Type componentType = TypeUtils.getArrayComponentType(arrayType);
      StreamAdapter componentTypeAdapter = codec.getAdapter(
          TypeKey.get(componentType));
      return new ArrayTypeAdapter(
          codec, componentTypeAdapter, TypeUtils.getRawType(componentType));
    }
  };

  private final Class<E> componentType;
  private final StreamAdapter<E> elementAdapter;

  public ArrayTypeAdapter(JsonCodec context, StreamAdapter<E> elementAdapter, Class<E> componentType) {
    this.elementAdapter = new RuntimeTypeWrapper<E>(context, elementAdapter, componentType);
    this.componentType = componentType;
  }

  @Override public final Object read(StreamReader reader) {
    if (reader.peek() == StreamToken.NULL) {
      reader.nextNull();
      return null;
    }
    // Elements are buffered in a list because the array length is only known once the JSON array
    // has been read to its end.
    List<E> list = new ArrayList<E>();
    reader.beginArray();
    while (reader.hasNext()) {
      list.add(elementAdapter.read(reader));
    }
    reader.endArray();

    int i = 0, size = list.size();
    // Array.newInstance also builds primitive arrays, so for int[] the component is int and
    // Array.set unboxes each element.
    Object array = Array.newInstance(componentType, size);
    for (; i < size; i++) {
      Array.set(array, i, list.get(i));
    }
    return array;
  }

  @Override public final void write(StreamWriter writer, Object value) {
    if (value == null) {
      writer.nullValue();
      return;
    }
    writer.beginArray();
    for (int i = 0, length = Array.getLength(value); i < length; ++i) {
      @SuppressWarnings("unchecked") E element = (E) Array.get(value, i);
      elementAdapter.write(writer, element);
    }
    writer.endArray();
  }
}

package dop;

/** The keyed map of the code, which is androidx's ArrayMap. */
public class IndexedMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}

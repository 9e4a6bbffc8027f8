/*
 * Maps each key to an insertion-ordered list and serves reads as cached read-only snapshots. put
 * appends a value and drops that key's snapshot, so the next get rebuilds it. Both methods lock on
 * the instance.
 */
package crypto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

public final  class MultiMap<K, V> {
    public final HashMap<K, LinkedList<V>> values = new HashMap<>();
    private final HashMap<K, Collection<V>> cache = new HashMap<>();


    final public Collection<V> get(K key)
    {
        synchronized(this) {
            Collection<V> values = this.cache.get(key);
            if (values == null) {
                Collection<V> v = this.values.get(key);
                if (v != null) {
                    // The list is copied before it is wrapped, so later puts never show through a
                    // snapshot already returned. For example, put(k,a), get gives [a], put(k,b),
                    // get gives [a,b], and the first result still holds [a].
                    values = Collections.unmodifiableCollection(new ArrayList<>(v));
                    this.cache.put(key, values);
                }
            }
            // Returns null for a key that was never put.
            return values;
        }
    }

    final public void put(K key, V value)
    {
        synchronized(this) {
            LinkedList<V> of= this.values.get(key);
            if (of == null) {
                of = new LinkedList<V>();
                this.values.put(key, of);
            }
            of.add(value);
            this.cache.remove(key);
        }
    }
}

/*
 * Keeps one ValueStore for each supported value type (String, Long, Boolean, Double and Date).
 * snapshot produces a read-only copy of all their values, grouped by type.
 */
package dop;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class TypeRegistry {

    public final Map<Class, ValueStore> stores = new HashMap<>();

    public TypeRegistry() {
        stores.put(String.class, new ValueStore<String>());
        stores.put(Long.class, new ValueStore<Long>());
        stores.put(Boolean.class, new ValueStore<Boolean>());
        stores.put(Double.class, new ValueStore<Double>());
        stores.put(Date.class, new ValueStore<Date>());
    }

    public final Map<Class, Map<String, Object>> snapshot() {
        // Synchronizes on the stores map itself, so code that changes the stores should lock the
        // same object.
        synchronized (stores) {
            Map<Class, Map<String, Object>> values = new HashMap<>();

            for (Map.Entry<Class, ValueStore> entry : stores.entrySet()) {
                Class clazz = entry.getKey();
                // Each store's values are copied into a new HashMap before being wrapped, so later
                // writes to a store do not show in the snapshot; the outer map is also read-only.
                values.put(clazz, Collections.unmodifiableMap(new HashMap<>(entry.getValue().values)));
            }

            return Collections.unmodifiableMap(values);
        }
    }
}

/*
 * Copies the given map into a new HashMap and wraps it as unmodifiable, so later changes to the
 * caller's map don't show here and nothing can change the values through it.
 */
package dop;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The key-value data that a work request takes as input and hands back as output. */
public final class Data2 {
    public static final Data2 EMPTY = new Data2(new HashMap<String, Object>());

    final Map<String, Object> values;

    public Data2(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new HashMap<String, Object>(values));
    }
}

/*
 * Exposes a final but mutable HashMap, so callers add and read entries directly.
 */
package dop;

import java.util.HashMap;
import java.util.Map;

/** The values of one type, by name. */
public final class ValueStore<T> {
    public final Map<String, T> values = new HashMap<>();
}

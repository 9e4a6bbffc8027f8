/*
 * Holds a map of handler entries by string key, a dirty flag, a set of seen objects and a
 * comparator that ranks name and score pairs; every field starts empty or false.
 */
package dop;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ApiHandlerRegistry {
    public final Map<String, ApiHandlerEntry> handlers = new HashMap();
    // Orders pairs by their float value, highest first.
    private final Comparator<Pair<String, Float>> entryComparator = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            Pair left = (Pair) obj;
            Pair right = (Pair) obj2;
            float floatValue = ((Float) left.second).floatValue();
            float floatValue2 = ((Float) right.second).floatValue();
            // Example: scores 0.2 and 0.9 compare as 1, so the 0.9 pair sorts first; equal scores,
            // or a NaN on either side, give 0.
            if (floatValue2 > floatValue) {
                return 1;
            }
            return floatValue > floatValue2 ? -1 : 0;
        }
    };
    public boolean dirty = false;
    public final Set<Object> seenObjects = new ArraySet();
}

/*
 * Contract for a string-keyed store that lists keys, gets and saves entries, and adds values.
 */
package dop;

import java.util.List;

public interface Store {
    List<String> keys();

    StoreEntry get(String key);

    void save(StoreEntry entry);

    void add(String value);
}

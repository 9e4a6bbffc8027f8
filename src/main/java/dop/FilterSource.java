/*
 * Declares one accessor returning a set of Item objects.
 */
package dop;

import java.util.Set;

public interface FilterSource {
    Set<Item> getItems();
}

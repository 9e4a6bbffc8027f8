/*
 * Callback given a ListIterator over ListItem values to walk or modify the list.
 */
package dop;

import java.util.ListIterator;

interface ListItemProcessor {
    void process(ListIterator<ListItem> iterator);
}

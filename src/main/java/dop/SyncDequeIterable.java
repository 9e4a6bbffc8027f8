/*
 * Iterates over a private ArrayDeque by handing out iterators over a copy taken under the instance
 * lock, so an iteration sees a snapshot that later changes do not affect.
 */
package dop;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class SyncDequeIterable<T> implements Iterable<T> {

    private final ArrayDeque<T> deque = new ArrayDeque<>();

    private final int capacity;

    public SyncDequeIterable() {
        capacity = 99;
    }

    @Override
    public final Iterator<T> iterator() {
        synchronized (this) {
            // The copy is taken while holding the lock, so code that also synchronizes on this
            // instance cannot change the deque halfway through the copy.
            return deque.clone().iterator();
        }
    }
}

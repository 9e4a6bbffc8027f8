/*
 * Walks positions 0 to size-1, reading each through get, and lets remove delete the last returned
 * item through removeAt while keeping cursor and bound in step.
 */
package dop;


import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class IndexedIterator<T> implements Iterator<T> {
  private int index;
  private boolean canRemove;
  private int size;

  IndexedIterator(int size) {
    this.size = size;
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public T next() {
    if (!hasNext()) { throw new NoSuchElementException(); }
    final T result = get(index);
    index++;
    canRemove = true;
    return result;
  }

  @Override
  public void remove() {
    if (!canRemove) { throw new IllegalStateException(); }
    // Stepping index back makes the next call read the item now sitting in the removed slot; size
    // shrinks to match.
    removeAt(--index);
    size--;
    canRemove = false;
  }

  protected abstract T get(int i);

  @Override
  public void forEachRemaining(java.util.function.Consumer<? super T> consumer) {
    Iterator.super.forEachRemaining(consumer);
  }

  protected abstract void removeAt(int i);
}

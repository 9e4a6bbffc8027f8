package dop;

import java.io.IOException;

/**
 * Gives access to a value through its {@link #get()} method.
 */
public interface Reference<T> {

  /**
   * Get the value referenced.
   */
  T get() throws IOException;

  /**
   * Close or recycle this reference (if it needs to be).
   */
  void recycle();

  /**
   * A factory that provides {@link Reference} for given types.
   */
  interface Factory<T> {
    /**
     * Wraps the given value in a {@link Reference}.
     */
    Reference<T> wrap(T reference);
    /**
     * Returns the type of value this factory handles.
     */
    Class<T> getType();
  }
}

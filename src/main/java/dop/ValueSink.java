package dop;

/**
 * Consumer of items.
 *
 * @param <O> The type of item to accept.
 */
public interface ValueSink<O> {
  void accept(O output);
}

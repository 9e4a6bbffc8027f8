package dop;

import javax.annotation.Nullable;

public final class NullSafeAdapter<T> extends ValueAdapter<T> {
  private final ValueAdapter<T> delegate;

  public NullSafeAdapter(ValueAdapter<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * A JSON null is consumed here, so the delegate never sees a NULL token.
   */
  @Nullable @Override public final T fromJson(ValueReader reader) {
    if (reader.peekToken() == ValueReader.Token.NULL) {
      return reader.readNull();
    }
    return delegate.fromJson(reader);
  }

  /**
   * A null value is written here, so the delegate never receives null.
   */
  @Override public final void toJson(ValueWriter writers, @Nullable T value) {
    if (value == null) {
      writers.writeNull();
      return;
    }
    delegate.toJson(writers, value);
  }

  @Override public final String toString() {
    return delegate + ".nullSafe()";
  }
}

/*
 * Wraps another Moshi adapter so JSON null reads as Java null and a null value writes as JSON
 * null, leaving the delegate to see only non-null input.
 */
package dop;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

import javax.annotation.Nullable;

public final class NullSafeAdapter<T> extends JsonAdapter<T> {
  private final JsonAdapter<T> delegate;

  public NullSafeAdapter(JsonAdapter<T> delegate) {
    this.delegate = delegate;
  }

  @Nullable @Override public final T fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      // nextNull consumes the null token, so the reader advances past it.
      return reader.nextNull();
    }
    return delegate.fromJson(reader);
  }

  @Override public final void toJson(JsonWriter writers, @Nullable T value) throws IOException {
    if (value == null) {
      writers.nullValue();
      return;
    }
    delegate.toJson(writers, value);
  }

  @Override public final String toString() {
    return delegate + ".nullSafe()";
  }
}

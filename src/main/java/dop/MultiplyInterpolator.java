/*
 * Stateless singleton that reads a number from the JSON reader and scales it by fraction, so 2 at
 * fraction 0.5 gives 1.
 */
package dop;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

public final class MultiplyInterpolator implements ColorInterpolator {
  public static final MultiplyInterpolator INSTANCE = new MultiplyInterpolator();

  private MultiplyInterpolator() {}

  @Override
  public final Object parse(JsonReader value, float fraction) throws IOException {
    return ApiModuleHelper.readNumber(value) * fraction;
  }
}

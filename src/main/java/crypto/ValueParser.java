/*
 * Singleton parser that converts the next JSON value by delegating straight to PointParser with
 * the given scale factor.
 */
package crypto;

import com.squareup.moshi.JsonReader;
import java.io.IOException;
import dop.ColorInterpolator;

public final class ValueParser implements ColorInterpolator {
    public static final ValueParser INSTANCE = new ValueParser();

    private ValueParser() {
    }

    @Override // dop.ColorInterpolator
    public final Object parse(JsonReader jsonsize, float f) throws IOException {
        return PointParser.parse(jsonsize, f);
    }
}

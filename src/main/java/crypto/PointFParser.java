/*
 * Turns the next JSON value into a point multiplied by a scale factor; the shared INSTANCE is what
 * CardBrandReader hands to KeyframeFactory for shape points.
 */
package crypto;

import com.squareup.moshi.JsonReader;
import java.io.IOException;
import dop.ColorInterpolator;

import android.graphics.PointF;

public final class PointFParser implements ColorInterpolator {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override // dop.ColorInterpolator
    public final Object parse(JsonReader reader, float scale) throws IOException {
        PointF point;
        JsonReader.Token token = reader.peek();
        // Arrays and objects are both handed to PointParser with the same scale.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return PointParser.parse(reader, scale);
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return PointParser.parse(reader, scale);
        }
        // A bare number means the reader sits inside a container: two numbers are read as x and y,
        // so 3 and 4 with scale 2 give (6, 8), and any further values are skipped to its end.
        if (token == JsonReader.Token.NUMBER) {
            point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
            while (reader.hasNext()) {
                reader.skipValue();
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot convert json to point. Next token is ");
            sb.append(token);
            throw new IllegalArgumentException(sb.toString());
        }
        return point;
    }
}

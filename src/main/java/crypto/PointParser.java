/*
 * Parses a point from a Moshi JsonReader in three shapes and multiplies both coordinates by scale.
 * Two bare numbers are read where the reader stands and the rest of the enclosing container is
 * skipped; for an array the first two numbers are used and the rest skipped; for an object only
 * the x and y keys are read and a missing one stays 0. Any other starting token throws
 * IllegalArgumentException.
 */
package crypto;

import android.graphics.PointF;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/** Reads a point, scaled, from an [x, y] array, an {"x", "y"} object or two bare numbers. */
final class PointParser {
    /**
     * Pre-encoded names let selectName match x and y by index, returning -1 for any other key.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("x", "y");

    private PointParser() {
    }

    static PointF parse(JsonReader reader, float scale) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            // Reads two numbers from the current container; if either is missing or not a number,
            // Moshi throws instead of returning.
            PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            // Skips the remaining values but leaves the container's end token for the caller; e.g.
            // reading 1, 2, 3 inside an array stops before its closing bracket.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        }
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
            // Extra items are skipped so endArray finds the closing bracket; e.g. [4, 5, 6] with
            // scale 2 gives (8, 10).
            while (reader.peek() != JsonReader.Token.END_ARRAY) {
                reader.skipValue();
            }
            reader.endArray();
            return point;
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            float x = 0f;
            float y = 0f;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(NAMES)) {
                    case 0:
                        // Values are stored unscaled and scaled once at the return; a repeated key
                        // keeps its last value.
                        x = (float) reader.nextDouble();
                        break;
                    case 1:
                        y = (float) reader.nextDouble();
                        break;
                    default:
                        // selectName leaves an unknown name unconsumed, so it is skipped before
                        // its value.
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // e.g. {"y": 3, "x": 2} with scale 1.5 gives (3, 4.5), and {"x": 2} gives (3, 0).
            return new PointF(x * scale, y * scale);
        }
        throw new IllegalArgumentException("Unknown point starts with " + token);
    }
}

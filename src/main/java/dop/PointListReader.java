/*
 * Reads a JSON array of inner point arrays into a list of scaled PointF values.
 */
package dop;

import android.graphics.PointF;
import com.squareup.moshi.JsonReader;
import crypto.PointFParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads a shape's array of [x, y] points, each scaled, through the point parser. */
final class PointListReader {
    private PointListReader() {
    }

    static List<PointF> readPoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // The loop stops at the first token that does not open an inner array. For an empty outer
        // array, the result is an empty list, and any other element makes endArray throw.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            // Each parse must consume one whole inner array, or the next peek sees the wrong
            // token.
            points.add((PointF) PointFParser.INSTANCE.parse(reader, scale));
        }
        reader.endArray();
        return points;
    }
}

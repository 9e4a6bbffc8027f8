/*
 * Reads one number from Moshi JSON as a float. A bare number is returned directly, while an array
 * yields its first element and skips the rest, so [2.5, 7] gives 2.5.
 */
package dop;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

/** Reads a keyframe number, given bare or as the first value of an array. */
final class ApiModuleHelper {
    private ApiModuleHelper() {
    }

    static float readNumber(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        if (token == JsonReader.Token.NUMBER) {
            return (float) reader.nextDouble();
        }
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            // An empty array fails here, inside nextDouble, rather than in the throw below.
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}

/*
 * Reads one JSON object into a StaticContent holding a name, a hidden flag and the shapes listed
 * under it, each parsed by ShapeParser. The reader must already be inside the object.
 */
package crypto;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

final class StaticContentReader {
    private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

    StaticContentReader() {
    }

    static StaticContent parse(JsonReader reader, ParseContext context) throws IOException {
        List<Shape> items = new ArrayList<>();
        String name = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    hidden = reader.nextBoolean();
                    break;
                // The list starts empty and is never null; null results from ShapeParser are
                // dropped, so an it array of three entries with one null result yields two shapes.
                case 2:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Shape item = ShapeParser.parse(reader, context);
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new StaticContent(name, items, hidden);
    }
}

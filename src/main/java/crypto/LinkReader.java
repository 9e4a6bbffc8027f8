/*
 * Reads one JSON object into a LinkResult made of a name, two float keyframe tracks under c and o,
 * a value link from ValueLinkParser under tr, and a hidden flag. The reader must already be inside
 * the object; absent keys stay null or false.
 */
package crypto;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

final class LinkReader {
    private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    LinkReader() {
    }

    static LinkResult parse(JsonReader reader, ParseContext context) throws IOException {
        String name = null;
        AnimatableValue color = null;
        AnimatableValue width = null;
        ValueLink alpha = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // Both float tracks use scale 1.0, so values are kept as read, unlike tracks
                    // scaled by PathBuilder.scale().
                    color = new AnimatableValue(KeyframeFactory.create(reader, context, 1.0f, ValueKind.FLOAT, false));
                    break;
                case 2:
                    width = new AnimatableValue(KeyframeFactory.create(reader, context, 1.0f, ValueKind.FLOAT, false));
                    break;
                case 3:
                    alpha = ValueLinkParser.parse(reader, context);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                // Unrecognised keys go to skipValue so the loop can reach the next field.
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new LinkResult(name, color, width, alpha, hidden);
    }
}

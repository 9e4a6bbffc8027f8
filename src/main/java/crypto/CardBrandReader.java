/*
 * Reads one JSON object into a CardBrand made of a name, a point position track, shape keyframes
 * of points, a float rotation track and a hidden flag. The reader must already be inside the
 * object; parse stops once no fields remain and leaves closing it to the caller.
 */
package crypto;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

import android.graphics.PointF;

final class CardBrandReader {
    private static JsonReader.Options names = JsonReader.Options.of("nm", "p", "s", "r", "hd");

    CardBrandReader() {
    }

    static CardBrand parse(JsonReader reader, ParseContext context) throws IOException {
        String name = null;
        Keyframes<PointF, PointF> position = null;
        ShapeKeyframes shape = null;
        AnimatableValue rotation = null;
        boolean hidden = false;
        // Keys that never appear leave their field null, or false for hidden, and those values
        // reach the constructor unchanged.
        while (reader.hasNext()) {
            switch (reader.selectName(names)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = KeyframeParser.parse(reader, context);
                    break;
                case 2:
                    // Shape points go through PointFParser and are scaled by PathBuilder.scale();
                    // the final flag is true here, unlike the rotation track.
                    shape = new ShapeKeyframes(KeyframeFactory.create(reader, context, PathBuilder.scale(), PointFParser.INSTANCE, true));
                    break;
                case 3:
                    rotation = new AnimatableValue(KeyframeFactory.create(reader, context, PathBuilder.scale(), ValueKind.FLOAT, false));
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        return new CardBrand(name, position, shape, rotation, hidden);
    }
}

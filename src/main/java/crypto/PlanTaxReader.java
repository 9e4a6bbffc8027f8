/*
 * Reads one JSON object with ten known keys into a CancelledType: a name, a property chosen by
 * CancelledType.Property.find from the sy string, a point track, six float tracks and a hidden
 * flag. The reader must be inside the object; fields may come in any order and absent ones stay
 * null or false.
 */
package crypto;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

import android.graphics.PointF;

final class PlanTaxReader {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

    PlanTaxReader() {
    }

    static CancelledType parse(JsonReader reader, ParseContext context) throws IOException {
        String name = null;
        CancelledType.Property position = null;
        AnimatableValue pt = null;
        Keyframes<PointF, PointF> p = null;
        AnimatableValue r = null;
        AnimatableValue _or = null;
        AnimatableValue os = null;
        AnimatableValue ir = null;
        AnimatableValue is = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = CancelledType.Property.find(reader.nextString());
                    break;
                case 2:
                    pt = new AnimatableValue(KeyframeFactory.create(reader, context, 1.0f, ValueKind.FLOAT, false));
                    break;
                case 3:
                    p = KeyframeParser.parse(reader, context);
                    break;
                case 4:
                    r = new AnimatableValue(KeyframeFactory.create(reader, context, 1.0f, ValueKind.FLOAT, false));
                    break;
                case 5:
                    // Only the or and ir tracks are scaled by PathBuilder.scale(); pt, r, os and
                    // is keep scale 1.0.
                    _or = new AnimatableValue(KeyframeFactory.create(reader, context, PathBuilder.scale(), ValueKind.FLOAT, false));
                    break;
                case 6:
                    os = new AnimatableValue(KeyframeFactory.create(reader, context, 1.0f, ValueKind.FLOAT, false));
                    break;
                case 7:
                    ir = new AnimatableValue(KeyframeFactory.create(reader, context, PathBuilder.scale(), ValueKind.FLOAT, false));
                    break;
                case 8:
                    is = new AnimatableValue(KeyframeFactory.create(reader, context, 1.0f, ValueKind.FLOAT, false));
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                // For unknown keys both the name and its value are skipped before the loop
                // continues.
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        // Argument order differs from read order: ir is passed before or and is before os, so this
        // call must stay in step with the constructor's parameter order.
        return new CancelledType(name, position, pt, p, r, ir, _or, is, os, hidden);
    }
}

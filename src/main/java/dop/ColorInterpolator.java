/*
 * Each implementation reads the reader's next JSON value and turns it into a V, given the scale.
 */
package dop;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

/** Reads one keyframe value of an animation from JSON, scaled where the value is a size. */
public interface ColorInterpolator<V> {
    V parse(JsonReader reader, float scale) throws IOException;
}

/*
 * Turns a flat run of JSON numbers into GradientStops: the first colorPointCount groups of four
 * are a stop position followed by red, green and blue in 0..1, and any numbers after them are
 * (position, opacity) pairs. parse reads the numbers, builds opaque colors and positions, then
 * passes the same list to applyOpacityStops, which rewrites each color's alpha. A colorPointCount
 * of -1 is replaced on the first parse and kept for later calls.
 */
package dop;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class GradientInterpolator implements ColorInterpolator {
    private int colorPointCount;

    public GradientInterpolator(final int colorPointCount) {
        this.colorPointCount = colorPointCount;
    }

    // Values after the color points are (position, opacity) pairs that set the alpha of each color stop.
    private void applyOpacityStops(final GradientStops gradientStops, final List<Float> list) {
        // Each color point uses four values, so with 2 points the opacity pairs start at index 8.
        final int start = this.colorPointCount * 4;
        if (list.size() <= start) {
            return;
        }
        final int opacityCount = (list.size() - start) / 2;
        final double[] opacityPositions = new double[opacityCount];
        final double[] opacities = new double[opacityCount];
        int opacityIndex = 0;
        for (int i = start; i < list.size(); ++i) {
            // start is a multiple of four and therefore even, so even indices hold positions and
            // odd indices hold opacities.
            if (i % 2 == 0) {
                opacityPositions[opacityIndex] = list.get(i);
            } else {
                opacities[opacityIndex] = list.get(i);
                ++opacityIndex;
            }
        }
        for (int j = 0; j < gradientStops.colors.length; ++j) {
            final int color = gradientStops.colors[j];
            final double position = gradientStops.positions[j];
            double opacity;
            // Finds the first opacity stop at or past the color's position and blends it with the
            // one before it; a color beyond the last stop takes the last opacity, and with a
            // single pair that opacity is used directly.
            int stop = 1;
            while (true) {
                if (stop >= opacityCount) {
                    opacity = opacities[opacityCount - 1];
                    break;
                }
                final double previousPosition = opacityPositions[stop - 1];
                final double nextPosition = opacityPositions[stop];
                if (nextPosition >= position) {
                    // Example: stops at 0 and 1 with opacities 1 and 0.5 and a color at 0.25 give
                    // a raw fraction of 0.25, which goes through easeFraction before lerp.
                    final double easeFraction = InterpolationUtils.easeFraction((position - previousPosition) / (nextPosition - previousPosition));
                    opacity = InterpolationUtils.lerp(opacities[stop - 1], opacities[stop], easeFraction);
                    break;
                }
                ++stop;
            }
            // Alpha is truncated, so opacity 0.5 gives 127; red, green and blue are kept.
            gradientStops.colors[j] = Color.argb((int)(opacity * 255.0), Color.red(color), Color.green(color), Color.blue(color));
        }
    }

    @Override
    public final Object parse(final JsonReader jsonReader, final float scale) throws IOException {
        final ArrayList<Float> list = new ArrayList<Float>();
        // Accepts the numbers either wrapped in an array or as bare values at the reader's current
        // level.
        final boolean isArray = jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            list.add((float)jsonReader.nextDouble());
        }
        if (isArray) {
            jsonReader.endArray();
        }
        if (this.colorPointCount == -1) {
            // Integer division drops any remainder, so 9 values give 2 points.
            this.colorPointCount = list.size() / 4;
        }
        final float[] positions = new float[this.colorPointCount];
        final int[] colors = new int[this.colorPointCount];
        // red and green are carried across the cases of one group and combined into an opaque
        // color when the blue value arrives.
        int red = 0;
        int green = 0;
        for (int j = 0; j < this.colorPointCount * 4; ++j) {
            final int colorIndex = j / 4;
            final double value = list.get(j);
            switch (j % 4) {
                case 0: {
                    if (colorIndex > 0) {
                        // A position not above the previous one is moved to its own value plus
                        // 0.01, so a second 0.5 following 0.5 becomes 0.51.
                        if (positions[colorIndex - 1] >= (float)value) {
                            positions[colorIndex] = (float)value + 0.01f;
                            continue;
                        }
                    }
                    positions[colorIndex] = (float)value;
                    continue;
                }
                case 1: {
                    red = (int)(value * 255.0);
                    continue;
                }
                case 2: {
                    green = (int)(value * 255.0);
                    continue;
                }
                case 3: {
                    colors[colorIndex] = Color.argb(255, red, green, (int)(value * 255.0));
                    continue;
                }
            }
        }
        final GradientStops gradientStops = new GradientStops(positions, colors);
        this.applyOpacityStops(gradientStops, list);
        return gradientStops;
    }
}

/*
 * Holds a gradient's stop positions and colors as two parallel arrays, where index i of each array
 * describes one stop.
 */
package dop;

/** Color stops of a gradient: each stop's position and its color (GradientInterpolator parses them). */
public final class GradientStops {
    final float[] positions;
    final int[] colors;

    GradientStops(float[] positions, int[] colors) {
        // The arrays are stored by reference, so later changes made by the caller show up here.
        this.positions = positions;
        this.colors = colors;
    }
}

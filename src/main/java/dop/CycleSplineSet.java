/*
 * Holds up to ten keyframe points and turns them into a CurveFit over time; each point is an
 * integer position with a value, a velocity and a previous velocity. Callers add points with
 * addPoint, then call build. build sorts the points by position with the nested Sorter, drops
 * repeated positions and hands the result to CurveFit.get. addPoint also raises maxType to the
 * largest curve id seen, and applyMode uses that id to shape a position within one cycle into a
 * periodic wave value. The curve field stays null until build succeeds.
 */
package dop;

import java.text.DecimalFormat;

public abstract class CycleSplineSet {
    protected static float TWO_PI = (float) (2 * Math.PI);
    protected String name;
    protected androidx.constraintlayout.core.motion.utils.CurveFit curve;
    protected int pointCount;
    /**
     * Highest curve id passed to addPoint; the starting 0 has no case in applyMode and so selects
     * the sine wave.
     */
    protected int maxType = 0;
    /**
     * Positions and value rows share an index and both arrays are fixed at ten entries, so no more
     * than ten points fit.
     */
    protected int[] positions = new int[10];
    /**
     * Each row is value, velocity and previous velocity, in the order addPoint writes them.
     */
    protected float[][] values = new float[10][3];
    protected float[] scratch = new float[3];
    protected boolean dirty = false;
    protected float initialValue = Float.NaN;

    @Override
    public String toString() {
        String str = name;
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < pointCount; i++) {
            str += "[" + positions[i] + " , " + df.format(values[i]) + "] ";
        }
        return str;
    }

    public final void setName(String s) {
        name = s;
    }

    // Maps a position within one cycle through the wave shape selected by maxType.
    protected final float applyMode(float value) {
        switch (maxType) {
            case 1:
                // Square wave: 0.3 gives 1, -0.3 gives -1 and 0 gives 0.
                return (Math.signum(value * TWO_PI));
            case 2:
                // Triangle peaking at 0: 0 gives 1, 0.5 gives 0.5 and 1 gives 0.
                return (1 - Math.abs(value));
            case 3:
                // Rising sawtooth: 0.25 gives (1.5 % 2) - 1 = 0.5, and 0.5 wraps to -1.
                return ((2 * value + 1) % 2) - 1;
            case 4:
                // Falling sawtooth, the negation of case 3: 0.25 gives 1 - 1.5 = -0.5.
                return 1 - ((value * 2 + 1) % 2);
            case 5:
                return ((float) Math.cos(value * TWO_PI));
            case 6:
                // Four steps per cycle: 0.25 becomes 1, so 1 - |1 - 2| = 0 and the result is 1;
                // both 0 and 0.5 give 0.
                value *= 4;
                value %= 4;
                value = 1 - Math.abs(value - 2);
                return 1 - value * value;
            default:
                // Covers 0 and any unlisted id: 0.25 gives sin(π/2) = 1.
                return ((float) Math.sin(value * TWO_PI));
        }
    }
    public final void setTimeOffset(long time) {
        timeOffset = time;
    }

    protected long timeOffset;

    /**
     * Points may arrive in any order because build sorts them; the curve argument only feeds
     * maxType and is not kept per point.
     */
    public void addPoint(int position, float value, float velocity, int curve, float previousVelocity) {
        positions[pointCount] = position;
        values[pointCount][0] = value;
        values[pointCount][1] = velocity;
        values[pointCount][2] = previousVelocity;

        maxType = Math.max(maxType, curve);

        pointCount++;
    }

    public void build(int type) {
        // With nothing to fit, it reports and returns, leaving curve unchanged.
        if (pointCount == 0) {
            System.err.println("Error no points added to " + name);
            return;
        }
        // high is the last filled index, so only added entries are sorted, each value row moving
        // with its key.
        Sorter.sort(positions, values, pointCount - 1);
        // count sizes the output arrays from the places where neighbouring positions differ, and
        // is raised to one so the arrays are never empty.
        int count = 0;
        for (int i = 1; i < positions.length; i++) {
            if (positions[i] != positions[i - 1]) count++;
        }
        if (count == 0)
            count = 1;
        double[] time = new double[count];
        double[][] vals = new double[count][3];
        count = 0;
        for (int i = 0; i < pointCount; i++) {
            // Sorting puts equal positions side by side, so only the first point at each position
            // is kept.
            if (i > 0 && positions[i] == positions[i - 1]) {
                continue;
            }
            // Positions are scaled by 0.01, so 50 becomes time 0.5 and 100 becomes 1.0.
            time[count] = positions[i] * 0.01;
            vals[count][0] = values[i][0];
            vals[count][1] = values[i][1];
            vals[count][2] = values[i][2];
            count++;

        }
        curve = androidx.constraintlayout.core.motion.utils.CurveFit.get(type, time, vals);
    }

    protected static final class Sorter {
        // Iterative quicksort of the keys that moves the matching value rows along.
        static void sort(int[] keys, float[][] vars, int high) {
            // Holds (high, low) pairs, pushed high first and popped low first.
            int[] stack = new int[keys.length + 10];
            int count = 0;
            stack[count++] = high;
            stack[count++] = 0;
            while (count > 0) {
                int l = stack[--count];
                int h = stack[--count];
                if (l < h) {
                    int p = partition(keys, vars, l, h);
                    // Pushes the left part (p-1, l), then the right part (h, p+1), which is popped
                    // next; the pivot at p is already in place.
                    stack[count++] =(p - 1);
                    stack[count++] =(l);
                    stack[count++] =(h);
                    stack[count++] = (p + 1);

                }
            }
        }

        /**
         * Lomuto partition on the pivot k1[hi]: keys not above it are swapped forward, then the
         * pivot goes to index i, which is returned. Keys 30, 10, 20 with hi 2 become 10, 20, 30
         * and return 1.
         */
        static int sortLo(int[] k1, float[][] k2, int pivot, int hi) {
            int i = pivot;
            for (int j = pivot; j < hi; j++) {
                if (k1[j] <= k1[hi]) {
                    int temp3 = k1[i];
                    k1[i] = k1[j];
                    k1[j] = temp3;
                    // Swapping row references keeps each row paired with its key.
                    float[] temp = k2[i];
                    k2[i] = k2[j];
                    k2[j] = temp;
                    i++;
                }
            }
            int temp3 = k1[i];
            k1[i] = k1[hi];
            k1[hi] = temp3;
            float[] temp = k2[i];
            k2[i] = k2[hi];
            k2[hi] = temp;
            return i;
        }

        static int partition(int[] k1, float[][] k2, int lowI, int hiI) {
            return sortLo(k1, k2, lowI, hiI);
        }

    }
}

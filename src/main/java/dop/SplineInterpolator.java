/*
 * Turns a list of keyframe points into a periodic signal. add collects points, prepare sorts them
 * and builds the sampled state, and getInterpolation reads that state for inputs clamped to 0 to
 * 1. prepare fits a spline over each point's three values, and turns point times into a
 * piecewise-linear density whose running integral serves as a phase. getInterpolation evaluates
 * the spline, pushes the integrated phase through a waveform chosen by variation, then scales and
 * shifts it. prepare must run after the last add and before any getInterpolation.
 */
package dop;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class SplineInterpolator {
    private SplineCurve curve;
    private SplineState state;
    /**
     * Becomes the waveform selector in the prepared state; each add overwrites it, so the last
     * point added decides it.
     */
    public int variation = 0;
    public ArrayList<Point> points = new ArrayList<>();
    public String tag = null;
    /**
     * Kept from the latest add whose offset is not -1.
     */
    public int offset = 0;
    public String name;

    @Override
    public String toString() {
        // Starts from name, so a null name yields the text null; each point appends its position
        // and its value with at most two decimals.
        String s = name;
        NumberFormat nf = new DecimalFormat("##.##");
        for (Point p : points) {
            s += "[" + p.position + " , " + nf.format(p.value) + "] ";
        }
        return s;
    }

    /**
     * Must only be referenced after the preparation stage
     */
    public final float getInterpolation(float v) {
        // With two or more points the spline yields baseline, phase offset and amplitude for v in
        // cache[0..2]; with one point they come straight from that point.
        if (state.curve != null) {
            state.curve.evaluate(v, state.cache);
        } else {
            state.cache[0] = state.tangentIn[0];
            state.cache[1] = state.tangentOut[0];
            state.cache[2] = state.values[0];
        }
        double tangentIn = state.cache[0];
        double tangentOut = state.cache[1];
        double area = 0;
        CurveData data = state.data;
        {
            double x = v;
            // handle out of bounds
            if (x < 0.0) {
                x = 0.0;
            } else if (x > 1.0) {
                x = 1.0;
            }
            // A hit above index zero reuses the stored running integral, a hit at zero means no
            // area yet, and a miss returns minus the insertion point minus one.
            int index = Arrays.binarySearch(data.xs, x);
            if (index > 0) {
                area = data.integrals[index];
            } else if (index == 0) {
                area = 0;
            } else {
                index = -index - 1;

                float y2 = data.ys[index];
                float y1 = data.ys[index - 1];

                double x2 = data.xs[index];
                double x1 = data.xs[index - 1];

                double t2 = (y2 - y1) / (x2 - x1);
                // Exact integral of the line through the neighbours from x1 to x: for x1 = 0, x2 =
                // 0.5, y1 = 1, y2 = 3, x = 0.25, slope 4 gives 0.25 + 4*0.0625/2 = 0.375.
                area = data.integrals[index - 1] + (y1 - (t2 * x1)) * (x - x1)
                        + t2 * (x * x - x1 * x1) / 2.0;
            }
        }
        // Denser stretches of the density make the wave advance faster; the spline's second value
        // shifts the phase.
        double position = area + tangentOut;
        double p;
        switch (data.curveType) {
            case 1:
                // Square wave: a fractional part below 0.5 gives 1, above gives -1, exactly 0.5
                // gives 0; Java's % keeps the sign of a negative position.
                p = Math.signum(0.5 - (position % 1));
                break;
            case 2:
                // Triangle between -1 and 1: position 0 gives 0, 0.25 gives 1, 0.75 gives -1.
                p = 1 - Math.abs(((position * 4) + 1) % 4 - 2);
                break;
            case 3:
                // Rising sawtooth: 0 gives 0, 0.25 gives 0.5, and at 0.5 it jumps to -1.
                p = (((position * 2) + 1) % 2) - 1;
                break;
            case 4:
                p = 1 - (((position * 2) + 1) % 2);
                break;
            case 5:
                // Adds the phase offset a second time, on top of the one already in position.
                p = Math.cos(data.frequency * (tangentOut + position));
                break;
            case 6:
                // pa runs between -1 and 1, so p stays within 0 to 1: position 0.25 gives 1,
                // positions 0 and 0.5 give 0.
                double pa = 1 - Math.abs(((position * 4) % 4) - 2);
                p = 1 - pa * pa;
                break;
            case 7:
                p = data.easing.apply(position % 1);
                break;
            default:
                p = Math.sin(data.frequency * position);
                break;
        }

        // For cases 1 to 5 and the default, p lies in -1 to 1, so the result spans baseline minus
        // to plus the amplitude.
        return (float) (tangentIn + p * state.cache[2]);
    }

    public final void add(int position, int variation, String currentString,
                          int offset, float time, float tangentIn,
                          float tangentOut, float value, Object element) {
        // Points are kept in call order; prepare sorts them by position.
        points.add(new Point(position, time, tangentIn, tangentOut, value));
        if (offset != -1) {
            this.offset = offset;
        }
        this.variation = variation;

        // The hook runs before tag is updated, so an override still sees the previous tag.
        onPointAdded(element);
        this.tag = currentString;
    }

    /**
     * Hook called whenever a point is added.
     */
    protected void onPointAdded(Object element) {
    }

    /**
     * Solve the properties of the interpolator.
     */
    public final void prepare(float f) {
        int length = points.size(); // total number of points
        // With no points nothing is built and state keeps its earlier value, null if never
        // prepared.
        if (length == 0) {
            return;
        }
        // The stable sort makes positions ascending, which the spline and the first and last
        // padding checks rely on; equal positions keep their added order.
        Collections.sort(points, (o1, o2) -> Integer.compare(o1.position, o2.position));
        double[] spIndex = new double[length];
        /* Pad position array[i][0=value, 1=tangentIn, 2=tangentOut] */
        double[][] spPos = new double[length][3];
        this.state = new SplineState(variation, tag, offset, length);
        int pointNo = 0;
        for (Point p : points) {
            spIndex[pointNo] = (p.time * 0.01);
            spPos[pointNo][0] = p.value;
            spPos[pointNo][1] = p.tangentIn;
            spPos[pointNo][2] = p.tangentOut;
            // Positions and times arrive in hundredths; position 50 becomes 0.5.
            this.state.positions[pointNo] = p.position / 100.0;
            this.state.times[pointNo] = p.time;
            this.state.tangentIn[pointNo] = p.tangentIn;
            this.state.tangentOut[pointNo] = p.tangentOut;
            this.state.values[pointNo] = p.value;
            pointNo++;
        }
        this.state.frequency = f;
        double[][] splinePoints = new double[this.state.positions.length][3];
        CurveData data = this.state.data;

        // Sized to the point count plus two, which always covers the three slots getInterpolation
        // reads.
        this.state.cache = new double[this.state.values.length + 2];
        this.state.cacheX = new double[this.state.values.length + 2];
        // Pads the density at 0 and 1 with the first and last times so the lookup covers the whole
        // clamped range.
        if (this.state.positions[0] > 0.0) {
            data.addPoint(0, this.state.times[0]);
        }
        int lastPointidx = this.state.positions.length - 1;
        if (this.state.positions[lastPointidx] < 1.0) {
            data.addPoint(1.0, this.state.times[lastPointidx]);
        }
        for (int i = 0; i < splinePoints.length; i++) {
            double[] pointData = splinePoints[i];
            pointData[0] = this.state.tangentIn[i];
            pointData[1] = this.state.tangentOut[i];
            pointData[2] = this.state.values[i];

            data.addPoint(this.state.positions[i], this.state.times[i]);
        }

        double diff0 = 0;
        double diff1 = 0;

        // Scales the density so its trapezoid area equals the sum of the unscaled ys: ys {1, 1} on
        // xs {0, 1} sum to 2 with area 1, so both become 2.
        for (int i = 0; i < data.ys.length; i++) {
            diff0 += data.ys[i];
        }
        for (int i = 1; i < data.ys.length; i++) {
            float area = (data.ys[i - 1] + data.ys[i]) / 2;
            double width = data.xs[i] - data.xs[i - 1];
            diff1 += area * width;
        }
        for (int i = 0; i < data.ys.length; i++) {
            data.ys[i] *= (diff0 / diff1);
        }
        data.integrals[0] = 0;
        // integrals[i] holds the trapezoid area from xs[0] to xs[i], read directly on an exact
        // hit.
        for (int i = 1; i < data.ys.length; i++) {
            float area = (data.ys[i - 1] + data.ys[i]) / 2;
            double width = data.xs[i] - data.xs[i - 1];
            data.integrals[i] = data.integrals[i - 1] + area * width;
        }
        data.normalized = true;

        // A spline needs at least two knots; with one point getInterpolation falls back to that
        // point's values.
        if (state.positions.length > 1) {
            state.curve = SplineCurve.create(0, state.positions, splinePoints);
        } else {
            state.curve = null;
        }
        // Built over times in hundredths rather than positions, with columns value, tangentIn,
        // tangentOut in that order.
        this.curve = SplineCurve.create(0, spIndex, spPos);
    }

    // Represents a point in the keyframe
    public static final class Point {
        int position;
        float time;
        float tangentIn;
        float tangentOut;
        float value;

        public Point(int _position, float _time, float _tangentIn,
                     float _tangentOut, float _value) {
            this.position = _position;
            this.value = _value;
            this.tangentIn = _tangentIn;
            this.time = _time;
            this.tangentOut = _tangentOut;
        }
    }

    // holds the internal state of the spline
    static final class SplineState {
        private final int COLUMN_X = 0;
        private final int COLUMN_Y = 1;
        private final int COLUMN_Z = 2;
        final CurveData data = new CurveData();
        private final int offset;
        private SplineCurve curve;
        float[] values;
        double[] positions;
        float[] times;
        float[] tangentIn;
        float[] tangentOut;
        float[] spare;
        double[] cache;
        double[] cacheX;
        float frequency;
        int curveType;
        /**
         * An easing is parsed only when the tag is non-null.
         */
        SplineState(int _curveType, String _currentString, int offset, int length) {
            this.curveType = _curveType;
            this.offset = offset;
            this.data.curveType = _curveType;
            this.data.tag = _currentString;
            if (_currentString != null) {
                this.data.easing = EasingParser.parse(_currentString);
            }
            this.values = new float[length];
            this.positions = new double[length];
            this.times = new float[length];
            this.tangentIn = new float[length];
            this.tangentOut = new float[length];
            this.spare = new float[length];
        }
    }
}

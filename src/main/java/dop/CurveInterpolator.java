/*
 * Produces interpolation values and velocities from one of two curve objects, a StopCurve and a
 * lazily created SpringCurve; each configure overload points interpolator at its curve and resets
 * it, and getInterpolation and getVelocity forward to whichever was chosen last.
 */
package dop;

/**
 * Curve interpolator that applies easing functions to generate curves.
 */
public final class CurveInterpolator extends VelocityInterpolator {
    private StopCurve curve = new StopCurve();
    /**
     * Starts as curve, so calls made before any configure go to the StopCurve.
     */
    public InterpolationCurve interpolator = curve;
    private SpringCurve metadata;

    public final void configure(float t, float initialVelocity, float widthMultiplier, float oscillations, float damping, float overshootTension) {
        interpolator = curve;
        curve.done = false;
        curve.startPosition = t;
        // For example, t=5 and initialVelocity=2 make backwards true, so setup gets
        // -widthMultiplier and the positive difference 3.
        curve.backwards = t > initialVelocity;
        if (curve.backwards) {
            curve.setup(-widthMultiplier, t - initialVelocity, damping, overshootTension, oscillations);
        } else {
            curve.setup(widthMultiplier, initialVelocity - t, damping, overshootTension, oscillations);
        }
    }

    public final void configure(float p, float p2, float p3, float p4, float damping, float velocity, float orbitals, int dimensions) {
        if (this.metadata == null) {
            // Created once and reused by later calls.
            this.metadata = new SpringCurve();
        }
        this.interpolator = this.metadata;
        this.metadata.p2 = p2;
        this.metadata.velocity = velocity;
        this.metadata.done = false;
        this.metadata.p1 = p;
        this.metadata.p3 = p3;
        this.metadata.damping = damping;
        this.metadata.p4 = p4;
        this.metadata.orbitals = orbitals;
        this.metadata.dimensions = dimensions;
        // Resetting time and done lets a reused SpringCurve start over.
        this.metadata.time = 0;
    }

    @Override
    public final float getInterpolation(float v) {
        return this.interpolator.getInterpolation(v);
    }

    @Override
    public final float getVelocity() {
        return this.interpolator.getVelocity();
    }
}

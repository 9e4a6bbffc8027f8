/*
 * Draws two filled circles centred in the bounds, styled from a theme style that supplies colour,
 * alpha, repeat count and duration. The constructor builds two AnimatorSets, and each one animates
 * two int properties and a float that runs from zero to maxRadius. The second set starts a quarter
 * of the duration after the first, so the two pulses overlap. End listeners replay the sets while
 * a shared step counter stays below repeatCount. setVisible drives the lifecycle: showing calls
 * restart, which cancels and then starts both sets, and hiding cancels them and zeroes both radii.
 */
package dop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class PulseDrawable extends Drawable {
    /**
     * Set in the static initializer from a decoded string.
     */
    public static final String propertyName;
    private static int guardB;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    /**
     * Pass counter shared by both end listeners; only the first set's listener writes it, through
     * advanceStep.
     */
    private int step;
    /**
     * Half the smaller side of the bounds; it is the outer circle's radius in draw and the end
     * value of both radius animators.
     */
    private float maxRadius;
    /**
     * Number of passes allowed, from pulseCount, default 1.
     */
    private int repeatCount = 1;
    /**
     * Pulse length in milliseconds, from pulseDuration, default 400; every delay and duration
     * below is a fraction of it.
     */
    private long duration = 400L;
    private ValueAnimator outerRadiusAnimator;
    private AnimatorSet firstSet;
    private ValueAnimator innerRadiusAnimator;
    private AnimatorSet secondSet;
    /**
     * Set by startAnimations and checked by setVisible to decide whether showing again needs a
     * restart.
     */
    private boolean running;
    private Paint outerPaint = new Paint(1);
    private Paint innerPaint = new Paint(1);
    private float innerRadius = 0.0f;
    private static int guardA;
    private static char keyD;

static {
    guardB = 1;
    // Must run before decode, because decode reads keyA to keyD.
    initKeys();
    String string = decode(new char[]{}, 14 + (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
    propertyName = string;
    int i = guardA + 115;
    guardB = i % 128;
    int i2 = i % 2;
}

private static int getStep(PulseDrawable drawable) {
    int i = guardA + 19;
    guardB = i % 128;
    int i2 = i % 2;
    int value = drawable.step;
    int i3 = guardA + 91;
    guardB = i3 % 128;
    if (i3 % 2 == 0) {
        int length = ((Object[]) null).length;
    }
    return value;
}

private static AnimatorSet getFirstSet(PulseDrawable drawable) {
    int i = guardB + 115;
    guardA = i % 128;
    int i2 = i % 2;
    AnimatorSet set = drawable.firstSet;
    int i3 = guardB + 45;
    guardA = i3 % 128;
    if (i3 % 2 != 0) {
        int i4 = 18 / 0;
    }
    return set;
}

/**
 * Writes the new step back to the drawable and returns it, so the caller compares the updated
 * count against repeatCount.
 */
private static int advanceStep(PulseDrawable drawable) {
    int i = guardB + 41;
    guardA = i % 128;
    int next;
    if (i % 2 == 0) {
        next = drawable.step + 1;
    } else {
        next = drawable.step;
    }
    drawable.step = next;
    int i2 = guardA + 115;
    guardB = i2 % 128;
    if (i2 % 2 == 0) {
        int i3 = 72 / 0;
    }
    return next;
}

private static int getRepeatCount(PulseDrawable drawable) {
    int i = guardA + 35;
    guardB = i % 128;
    int i2 = i % 2;
    int value = drawable.repeatCount;
    int i3 = guardB + 35;
    guardA = i3 % 128;
    if (i3 % 2 != 0) {
        int i4 = 9 / 0;
    }
    return value;
}

private static AnimatorSet getSecondSet(PulseDrawable drawable) {
    int i = guardB + 113;
    guardA = i % 128;
    int i2 = i % 2;
    AnimatorSet set = drawable.secondSet;
    int i3 = guardA + 49;
    guardB = i3 % 128;
    if (i3 % 2 == 0) {
        int i4 = 22 / 0;
    }
    return set;
}

/**
 * Reads the style resource i from the theme, then builds both animator sets from the paints' alpha
 * and the duration it read.
 */
PulseDrawable(Context context, int i) {
    this.outerPaint.setStyle(Paint.Style.FILL);
    this.innerPaint.setStyle(Paint.Style.FILL);
    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(i, R.styleable.PulseDrawable);
    // Walks only the attributes the style actually sets, so anything left out keeps its field
    // default.
    for (int i2 = 0; i2 < obtainStyledAttributes.getIndexCount(); i2++) {
        int i3 = 1;
        int i4 = guardA + 111;
        guardB = i4 % 128;
        int i5 = i4 % 2;
        int index = obtainStyledAttributes.getIndex(i2);
        if (index == R.styleable.PulseDrawable_pulseColor) {
            // One colour goes to both paints, so the two circles differ only by their animated
            // values.
            int color = obtainStyledAttributes.getColor(index, 0);
            this.outerPaint.setColor(color);
            this.innerPaint.setColor(color);
            int i6 = guardA + 103;
            guardB = i6 % 128;
            int i7 = i6 % 2;
        } else if (index == R.styleable.PulseDrawable_pulseCount) {
            this.repeatCount = obtainStyledAttributes.getInt(index, 1);
        } else {
            if (index != R.styleable.PulseDrawable_pulseAlpha) {
                i3 = 0;
            }
            if (i3 != 0) {
                int i8 = guardA + 15;
                guardB = i8 % 128;
                // The default is the current alpha as a 0 to 1 fraction, so an unset value leaves
                // alpha unchanged; in the multiplying branch a value of 0.5 gives 127.5, which the
                // cast truncates to 127.
                float f3 = i8 % 2 != 0 ? (obtainStyledAttributes.getFloat(index, this.innerPaint.getAlpha() / 255.0f) * 255.0f) : (obtainStyledAttributes.getFloat(index, this.innerPaint.getAlpha() / 255.0f) - 255.0f);
                int i9 = (int) f3;
                this.innerPaint.setAlpha(i9);
                this.outerPaint.setAlpha(i9);
            } else if (index == R.styleable.PulseDrawable_pulseDuration) {
                this.duration = (long) obtainStyledAttributes.getInt(index, 400);
            }
        }
    }
    // The TypedArray must be recycled after the loop, and nothing reads it afterwards.
    obtainStyledAttributes.recycle();
    // Read after the loop, so the fade targets use the themed alpha and not the Paint default.
    int outerAlpha = getOuterAlpha();
    int innerAlpha = getInnerAlpha();
    ObjectAnimator ofInt = ObjectAnimator.ofInt(this, decode(new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 10).intern(), new int[]{0, outerAlpha});
    ofInt.setDuration((long) (((double) this.duration) * 0.3d));
    // Holds the alpha, drops to 0 and then stays at 0; with the default 400 ms duration the start
    // delay is 0.55 × 400 = 220 ms.
    ObjectAnimator ofInt2 = ObjectAnimator.ofInt(this, decode(new char[]{}, 11 - (SystemClock.elapsedRealtime() > 0 ? 1 : (SystemClock.elapsedRealtime() == 0 ? 0 : -1))).intern(), new int[]{outerAlpha, 0, 0});
    ofInt2.setStartDelay((long) (((double) this.duration) * 0.55d));
    ofInt2.setDuration((long) (((double) this.duration) * 0.44999999999999996d));
    // The range 0 to 1 is only a placeholder until onBoundsChange replaces it with 0 to maxRadius.
    this.outerRadiusAnimator = ObjectAnimator.ofFloat(this, decode(new char[]{}, 11 + (Process.myPid() >> 22)).intern(), new float[]{0.0f, 1.0f});
    this.outerRadiusAnimator.setDuration(this.duration);
    this.firstSet = new AnimatorSet();
    this.firstSet.playTogether(ofInt, this.outerRadiusAnimator, ofInt2);
    this.firstSet.setInterpolator(new AccelerateDecelerateInterpolator());
    this.firstSet.setDuration(this.duration);
    ObjectAnimator ofInt3 = ObjectAnimator.ofInt(this, decode(new char[]{}, 10 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), new int[]{0, innerAlpha});
    ofInt3.setDuration((long) (((double) this.duration) * 0.3d));
    ObjectAnimator ofInt4 = ObjectAnimator.ofInt(this, decode(new char[]{}, 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), new int[]{innerAlpha, 0, 0});
    ofInt4.setStartDelay((long) (((double) this.duration) * 0.55d));
    ofInt4.setDuration((long) (((double) this.duration) * 0.44999999999999996d));
    this.innerRadiusAnimator = ObjectAnimator.ofFloat(this, decode(new char[]{}, 10 + (Process.getElapsedCpuTime() > 0 ? 1 : (Process.getElapsedCpuTime() == 0 ? 0 : -1))).intern(), new float[]{0.0f, 1.0f});
    this.innerRadiusAnimator.setDuration(this.duration);
    this.secondSet = new AnimatorSet();
    this.secondSet.playTogether(ofInt3, this.innerRadiusAnimator, ofInt4);
    this.secondSet.setInterpolator(new AccelerateDecelerateInterpolator());
    // Staggers the inner pulse; at 400 ms this delay is 100 ms.
    this.secondSet.setStartDelay((long) (((double) this.duration) * 0.25d));
    this.secondSet.setDuration(this.duration);
    this.firstSet.addListener(new AnimatorListenerAdapter() {
        // Needed because an Animator also reports onAnimationEnd after a cancel, and without this
        // flag a cancel would replay the set.
        boolean cancelled;

        @Override
        public final void onAnimationStart(Animator animator) {
            this.cancelled = false;
        }

        @Override
        public final void onAnimationCancel(Animator animator) {
            super.onAnimationCancel(animator);
            this.cancelled = true;
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            // Repeats the outer pulse until the configured count is reached.
            if (!this.cancelled && PulseDrawable.this.isVisible()
                    && advanceStep(PulseDrawable.this) < getRepeatCount(PulseDrawable.this)) {
                getFirstSet(PulseDrawable.this).start();
            }
        }
    });
    this.secondSet.addListener(new AnimatorListenerAdapter() {
        boolean cancelled;

        @Override
        public final void onAnimationStart(Animator animator) {
            this.cancelled = false;
        }

        @Override
        public final void onAnimationCancel(Animator animator) {
            super.onAnimationCancel(animator);
            this.cancelled = true;
        }

        @Override
        public final void onAnimationEnd(Animator animator) {
            if (!this.cancelled && PulseDrawable.this.isVisible()
                    && getStep(PulseDrawable.this) < getRepeatCount(PulseDrawable.this)) {
                // Repeats start right away; startAnimations puts the quarter-duration delay back
                // for the next fresh start.
                getSecondSet(PulseDrawable.this).setStartDelay(0L);
                getSecondSet(PulseDrawable.this).start();
            }
        }
    });
}

private int getOuterAlpha() {
    int alpha;
    int i = guardA + 25;
    guardB = i % 128;
    if ((i % 2 == 0 ? 'W' : '\b') != 'W') {
        alpha = this.outerPaint.getAlpha();
    } else {
        alpha = this.outerPaint.getAlpha();
        int length = ((Object[]) null).length;
    }
    return alpha;
}

private int getInnerAlpha() {
    int i = guardA + 75;
    guardB = i % 128;
    int alpha = i % 2 == 0 ? this.innerPaint.getAlpha() : this.innerPaint.getAlpha();
    guardA = (guardB + 75) % 128;
    return alpha;
}

@Override
public final void draw(Canvas canvas) {
    int i = guardA + 37;
    guardB = i % 128;
    int i2 = i % 2;
    Rect bounds = getBounds();
    // Integer division happens before the float conversion, so a width of 97 gives a centre x of
    // 48.0.
    float width = (float) (bounds.width() / 2);
    float height = (float) (bounds.height() / 2);
    // The outer circle is drawn first, so the inner circle paints over it where they overlap.
    canvas.drawCircle(width, height, this.maxRadius, this.outerPaint);
    canvas.drawCircle(width, height, this.innerRadius, this.innerPaint);
    int i3 = guardB + 87;
    guardA = i3 % 128;
    if ((i3 % 2 != 0 ? 'P' : 'L') != 'L') {
        int length = ((Object[]) null).length;
    }
}

@Override
public final void setAlpha(int i) {
    int i2 = guardB + 105;
    guardA = i2 % 128;
    if (i2 % 2 != 0) {
        int length = ((Object[]) null).length;
    }
}

@Override
public final void setColorFilter(ColorFilter colorFilter) {
    int i = guardB + 3;
    guardA = i % 128;
    int i2 = i % 2;
}

@Override
public final int getOpacity() {
    int i = guardA + 15;
    guardB = i % 128;
    int i2 = i % 2;
    guardB = (guardA + 11) % 128;
    // -3 is PixelFormat.TRANSLUCENT, matching paints whose alpha is animated.
    return -3;
}

@Override
public final int getIntrinsicWidth() {
    int i = guardB + 83;
    guardA = i % 128;
    int i2 = i % 2;
    guardA = (guardB + 1) % 128;
    // A fixed 96-pixel size, used when no bounds are imposed.
    return 96;
}

@Override
public final int getIntrinsicHeight() {
    int i = guardA + 119;
    guardB = i % 128;
    int i2 = i % 2;
    guardA = (guardB + 39) % 128;
    return 96;
}

@Override
public final boolean setVisible(boolean z, boolean z2) {
    int i = guardA + 113;
    guardB = i % 128;
    int i2 = i % 2;
    // Compared before anything changes, and returned as the "visibility changed" result.
    boolean z3 = isVisible() != z;
    if (z3) {
        guardB = (guardA + 69) % 128;
    }
    if (z) {
        // A restart request, or a drawable that is not running, cancels any current passes and
        // starts over from a reset step.
        if (z2 || !this.running) {
            restart();
        }
    } else {
        cancelAnimations();
        guardA = (guardB + 39) % 128;
    }
    return z3;
}

@Override
protected final void onBoundsChange(Rect rect) {
    int i = guardA + 43;
    guardB = i % 128;
    int i2 = i % 2;
    super.onBoundsChange(rect);
    // The integer halving truncates, so 96 by 81 bounds give min(96, 81) / 2 = 40, which means a
    // radius of 40.0.
    this.maxRadius = (float) (Math.min(rect.width(), rect.height()) / 2);
    // Both radius animators get the new range, so a pulse started later grows out to the current
    // bounds.
    this.outerRadiusAnimator.setFloatValues(new float[]{0.0f, this.maxRadius});
    this.innerRadiusAnimator.setFloatValues(new float[]{0.0f, this.maxRadius});
    guardB = (guardA + 49) % 128;
}

/**
 * Resets step, marks the drawable running, and starts both sets, the inner one after its delay.
 */
private void startAnimations() {
    AnimatorSet animatorSet;
    double d;
    int i = guardB + 45;
    guardA = i % 128;
    if ((i % 2 == 0 ? ']' : 'K') != ']') {
        this.step = 1;
        this.running = true;
        this.firstSet.start();
        animatorSet = this.secondSet;
        d = this.duration + 0.25d;
    } else {
        this.step = 0;
        this.running = true;
        this.firstSet.start();
        animatorSet = this.secondSet;
        // At the default 400 ms this is 100 ms, which undoes the zero delay that the inner
        // listener sets on repeats.
        d = ((double) this.duration) * 0.25d;
    }
    animatorSet.setStartDelay((long) d);
    this.secondSet.start();
    int i2 = guardB + 109;
    guardA = i2 % 128;
    if ((i2 % 2 != 0 ? 1 : 0) != 0) {
        int length = ((Object[]) null).length;
    }
}

private void restart() {
    int i = guardA + 95;
    guardB = i % 128;
    if ((i % 2 == 0 ? 'A' : 'b') != 'A') {
        // Cancelling first clears step, running and both radii, so the new pass starts from an
        // empty drawing.
        cancelAnimations();
        startAnimations();
    } else {
        cancelAnimations();
        startAnimations();
        int length = ((Object[]) null).length;
    }
}

private void cancelAnimations() {
    int i = guardB + 1;
    guardA = i % 128;
    if ((i % 2 != 0 ? 18 : 16) != 18) {
        // The cancels raise each listener's cancelled flag, so neither end callback replays its
        // set.
        this.firstSet.cancel();
        this.secondSet.cancel();
        this.step = 0;
        this.running = false;
        // Both radii are zeroed and the drawable invalidated, so a hidden or restarted drawable
        // shows no stale circles.
        resetInnerRadius();
        resetMaxRadius();
        return;
    }
    this.firstSet.cancel();
    this.secondSet.cancel();
    this.step = 1;
    this.running = true;
    resetInnerRadius();
    resetMaxRadius();
}

private void resetInnerRadius() {
    int i = guardA + 11;
    guardB = i % 128;
    if ((i % 2 == 0 ? 18 : '^') != '^') {
        this.innerRadius = 0.0f;
        // Invalidating schedules a redraw that shows the zeroed inner circle.
        invalidateSelf();
        return;
    }
    this.innerRadius = 0.0f;
    invalidateSelf();
}

private void resetMaxRadius() {
    int i = guardB + 109;
    guardA = i % 128;
    int i2 = i % 2;
    this.maxRadius = 0.0f;
    // Invalidating schedules a redraw that shows the zeroed outer circle.
    invalidateSelf();
    int i3 = guardB + 15;
    guardA = i3 % 128;
    if ((i3 % 2 != 0 ? 11 : 'a') != 'a') {
        int i4 = 27 / 0;
    }
}

// Decodes an embedded string with a 16-round block cipher over char pairs.
private static String decode(char[] cArr, int i) {
    // DecoderState.position is shared static state, so the whole decode runs under
    // DecoderState.lock.
    String str;
    synchronized (DecoderState.lock) {
        char[] cArr2 = new char[cArr.length];
        DecoderState.position = 0;
        char[] cArr3 = new char[2];
        // Reads two chars per step, so the input is expected to have an even length.
        while (DecoderState.position < cArr.length) {
            cArr3[0] = cArr[DecoderState.position];
            cArr3[1] = cArr[DecoderState.position + 1];
            int i2 = 58224;
            for (int i3 = 0; i3 < 16; i3++) {
                cArr3[1] = (char) (cArr3[1] - (((cArr3[0] << 4) + keyC) ^ ((i2 + cArr3[0]) ^ ((cArr3[0] >>> 5) + keyA))));
                cArr3[0] = (char) (cArr3[0] - (((cArr3[1] << 4) + keyB) ^ ((i2 + cArr3[1]) ^ ((cArr3[1] >>> 5) + keyD))));
                i2 -= 40503;
            }
            cArr2[DecoderState.position] = cArr3[0];
            cArr2[DecoderState.position + 1] = cArr3[1];
            DecoderState.position += 2;
        }
        // Only the first i decoded chars make up the result.
        str = new String(cArr2, 0, i);
    }
    return str;
}

/**
 * Sets the four round keys that decode uses; the static initializer calls it first.
 */
static void initKeys() {
    keyA = 42121;
    keyB = 2489;
    keyC = 15357;
    keyD = 52430;
}
}

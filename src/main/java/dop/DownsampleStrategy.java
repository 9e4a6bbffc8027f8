/*
 * Computes how much to scale an image from its source and requested sizes; each strategy returns a
 * scale factor and a Rounding preference. The strategies are stateless singletons held in static
 * constants, with COVER serving both as DEFAULT and as the fallback value of a Glide memory
 * option. Clamped calls AUTO for both of its results. AUTO picks its formula from the static
 * USE_MIN_RATIO flag, which is set to true.
 */
package dop;

public abstract class DownsampleStrategy {

    /**
     * This is the second result of every strategy, returned alongside the scale factor.
     * CeilPowerOfTwo returns MEMORY, and the other strategies, with USE_MIN_RATIO true, return
     * QUALITY.
     */
    public enum Rounding {
        MEMORY, QUALITY
    }

    public static final DownsampleStrategy POWER_OF_TWO = new PowerOfTwo();
    public static final DownsampleStrategy CEIL_POWER_OF_TWO = new CeilPowerOfTwo();
    public static final DownsampleStrategy AUTO = new Auto();
    public static final DownsampleStrategy CLAMPED = new Clamped();
    public static final DownsampleStrategy COVER = new Cover();
    public static final DownsampleStrategy NONE = new None();

    public static final DownsampleStrategy DEFAULT = COVER;

    /**
     * Option.memory registers the strategy under a fixed key string, with DEFAULT as the value
     * used when the option is not set.
     */
    public static final com.bumptech.glide.load.Option<DownsampleStrategy> DOWNSAMPLE_OPTION = com.bumptech.glide.load.Option
            .memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);

    /**
     * The static initializer assigns this once. Being true, it makes Auto scale by the exact
     * smaller ratio and report QUALITY.
     */
    static final boolean USE_MIN_RATIO;

    static {
        USE_MIN_RATIO = true;
    }

    /**
     * The result multiplies the source size, so values below 1 shrink it and values above 1
     * enlarge it.
     */
    public abstract float getScaleFactor(int sourceWidth, int sourceHeight,
                                         int requestedWidth, int requestedHeight);

    public abstract Rounding getSampleRounding(int sourceWidth, int sourceHeight,
                                               final int requestedWidth, final int requestedHeight);

    static final class PowerOfTwo extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight,
                                          int requestedWidth, int requestedHeight) {
            // Integer division truncates. For a 1000x800 source and a 300x300 request this gives 3
            // and 2. A zero requested width or height throws ArithmeticException here.
            int widthPercentage = sourceWidth / requestedWidth;
            int heightPercentage = sourceHeight / requestedHeight;

            int exactScaleFactor = Math.min(widthPercentage, heightPercentage);
            // A zero minimum means the source is smaller than the request in at least one
            // dimension, so the source is kept at full size.
            if (exactScaleFactor == 0) {
                return 1f;
            } else {
                // highestOneBit rounds down to a power of two; for example, a minimum of 7 becomes
                // 4, giving 0.25. Because the minimum ratio is used, the result stays at least as
                // large as the request in both dimensions.
                return 1f / Integer.highestOneBit(exactScaleFactor);
            }
        }

        @Override
        public final Rounding getSampleRounding(int sourceWidth, int sourceHeight,
                                                final int requestedWidth, final int requestedHeight) {
            return Rounding.QUALITY;
        }
    }

    static final class CeilPowerOfTwo extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight,
                                          int requestedWidth, int requestedHeight) {
            // Float ratios are used here, so a zero request gives an infinite ratio instead of
            // throwing.
            float widthPercentage = sourceWidth / (float) requestedWidth;
            float heightPercentage = sourceHeight / (float) requestedHeight;

            // The larger ratio makes the result fit inside the request. For 1000x800 into 300x300
            // the ratios are 3.33 and 2.67, so 3.33 is kept.
            float result = Math.max(widthPercentage, heightPercentage);

            // The max with 1 keeps the divisor positive when the ratio is below 1, so sources
            // smaller than the request get a factor of 1. For a ratio of 3.33, ceil gives 4 and
            // highestOneBit keeps 4, which is not below 3.33, so the factor is 0.25 (250x200). For
            // a ratio of 5, highestOneBit gives 4, which is then doubled to 8.
            int powerFactor =
                    Math.max(1, Integer.highestOneBit((int) Math.ceil(result)));
            // Round up to the next power of two when the ratio is not an exact power of two.
            if (powerFactor < result) {
                powerFactor = powerFactor << 1;
            }
            return 1f / powerFactor;
        }

        @Override
        public final Rounding getSampleRounding(int sourceWidth, int sourceHeight,
                                                final int requestedWidth, final int requestedHeight) {
            return Rounding.MEMORY;
        }
    }

    static final class Clamped extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight,
                                          int requestedWidth, int requestedHeight) {
            // This takes AUTO's exact ratio but caps it at 1, so it shrinks to fit and never
            // enlarges. For example, 200x100 into 400x400 gets 2 from AUTO, which is clamped to 1.
            return Math.min(1, AUTO.getScaleFactor(sourceWidth, sourceHeight, requestedWidth,
                    requestedHeight));
        }

        @Override
        public final Rounding getSampleRounding(int sourceWidth, int sourceHeight,
                                                final int requestedWidth, final int requestedHeight) {
            // The clamped factor is recomputed here. When it equals 1 the result is QUALITY;
            // otherwise AUTO's rounding is used.
            return Math.min(1, AUTO.getScaleFactor(sourceWidth, sourceHeight, requestedWidth,
                    requestedHeight)) == 1 ? Rounding.QUALITY :
                    AUTO.getSampleRounding(sourceWidth, sourceHeight, requestedWidth, requestedHeight);
        }
    }

    static final class Cover extends DownsampleStrategy {
        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight,
                                          int requestedWidth, int requestedHeight) {
            // The larger requested-to-source ratio makes both dimensions reach at least the
            // request. For 1000x500 into 200x200 the ratios are 0.2 and 0.4, so 0.4 is returned,
            // giving 400x200. Sources smaller than the request get factors above 1.
            float widthPercentage = requestedWidth / (float) sourceWidth;
            float heightPercentage = requestedHeight / (float) sourceHeight;
            return Math.max(widthPercentage, heightPercentage);
        }

        @Override
        public final Rounding getSampleRounding(int sourceWidth, int sourceHeight,
                                                final int requestedWidth, final int requestedHeight) {
            return Rounding.QUALITY;
        }
    }

    static final class Auto extends DownsampleStrategy {

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight,
                                          int requestedWidth, int requestedHeight) {

            if (USE_MIN_RATIO) {
                // With the flag set, the smaller ratio makes the whole image fit inside the
                // request. For 1000x500 into 200x200 this gives 0.2, or 200x100. Small sources get
                // factors above 1.
                float widthPercentage = requestedWidth / (float) sourceWidth;
                float heightPercentage = requestedHeight / (float) sourceHeight;
                return Math.min(widthPercentage, heightPercentage);

            }

            int widthPercentage = sourceWidth / requestedWidth;
            int heightPercentage = sourceHeight / requestedHeight;

            int exactScaleFactor = Math.max(widthPercentage, heightPercentage);

            if (exactScaleFactor == 0) {
                return 1f;
            } else {
                return 1f / Integer.highestOneBit(exactScaleFactor);
            }


        }

        @Override
        public final Rounding getSampleRounding(int sourceWidth, int sourceHeight,
                                                final int requestedWidth, final int requestedHeight) {
            if (USE_MIN_RATIO) {
                return Rounding.QUALITY;
            } else {
                return Rounding.MEMORY;
            }
        }
    }

    static final class None extends DownsampleStrategy {

        @Override
        public final Rounding getSampleRounding(int sourceWidth, int sourceHeight,
                                                final int requestedWidth, final int requestedHeight) {
            return Rounding.QUALITY;
        }

        @Override
        public final float getScaleFactor(int sourceWidth, int sourceHeight,
                                          int requestedWidth, int requestedHeight) {
            // The source size is left unchanged whatever the requested size.
            return 1f;
        }

    }
}

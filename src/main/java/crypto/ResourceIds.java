/*
 * Holds one integer resource id, assigned once in a static initializer.
 */
package crypto;

public final class ResourceIds {
    public static final class Layout {
        public static final int resId;

        static {
            resId = 2131367064;
        }
    }
}

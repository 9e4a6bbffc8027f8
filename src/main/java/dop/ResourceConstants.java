/*
 * Holds one resource id constant in a nested Ids class.
 */
package dop;

public final class ResourceConstants {

    public static final class Ids {
        public static final int itemId;

        static {
            itemId = 2131367066;
        }
    }
}

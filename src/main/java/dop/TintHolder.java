/*
 * Holds a constant three-entry level table and its own NullFilter and ResourceResolver, created
 * with each holder.
 */
package dop;

final class TintHolder {
    private static final int[] LEVELS = {1, 1, 2};
    private final NullFilter filter = new NullFilter();
    private final ResourceResolver resolver = new ResourceResolver();
}

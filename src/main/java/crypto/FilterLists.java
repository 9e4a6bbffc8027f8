/*
 * A holder that can't be instantiated; its one table gives bar widths in modules, not pixels.
 */
package crypto;

/** Bar patterns of UPC/EAN codes. */
final class FilterLists {

    /** The start and end guard of a UPC/EAN code: bar, space, bar, each one module wide. */
    static final int[] defaultPattern = {1, 1, 1};

    private FilterLists() {
    }
}

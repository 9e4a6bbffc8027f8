/*
 * Holds a fixed integer identifier inside a nested Container class.
 */
package dop;

public final class Ids {

    public static final class Container {
        public static final int ID = 2131367063;
    }
}

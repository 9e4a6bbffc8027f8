/*
 * Holds only an empty nested Params class; neither type declares members.
 */
package dop;

public class ContextComponent {

    public static class Params {
    }
}

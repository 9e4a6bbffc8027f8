/*
 * Mutable holder for a weight and four integer edge coordinates.
 */
package dop;

public final class ItemBounds {

    public float weight;
    public int left;
    public int top;
    public int right;
    public int bottom;
}

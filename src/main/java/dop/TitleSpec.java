/*
 * Holds a fixed start and end range; each subclass applies itself to a CustomView.
 */
package dop;

public abstract class TitleSpec {
    public final int start;
    public final int end;

    public TitleSpec(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(CustomView customView);
}

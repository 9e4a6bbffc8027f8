package dop;

/**
 * Pairs a setSdkClickHandler with an untyped value, holding both in final fields set by the
 * constructor.
 */
public final class SdkClickEntry {
    public final setSdkClickHandler adjSdkClick;
    public final Object value;

    public SdkClickEntry(setSdkClickHandler adjSdkClick, Object value) {
        this.adjSdkClick = adjSdkClick;
        this.value = value;
    }
}

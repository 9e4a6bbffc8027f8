/*
 * Re-exports the app's binding tag id; the private constructor prevents instances.
 */
package app;

/** The view ids of this package's layouts. */
public final class Ids {
    /** The tag under which a {@link BindableView} keeps its binding. */
    public static final int bindingId = br.com.nornetro.R.id.bindingId;

    private Ids() {
    }
}

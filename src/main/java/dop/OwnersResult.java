/*
 * Wraps the given owner item array by reference in a public final field.
 */
package dop;

/** The owners that an {@link OwnerRepository} loaded, as owner items. */
public class OwnersResult {
    public final OwnerItem[] owners;

    public OwnersResult(OwnerItem[] owners) {
        this.owners = owners;
    }
}

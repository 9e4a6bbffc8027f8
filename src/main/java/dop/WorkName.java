/*
 * Immutable pair linking a name to a work spec id; one id can carry several names.
 */
package dop;

/** A name given to a unit of background work: one row of the WorkName table. */
public final class WorkName {
    public final String name;
    public final String workSpecId;

    public WorkName(String name, String workSpecId) {
        this.name = name;
        this.workSpecId = workSpecId;
    }
}

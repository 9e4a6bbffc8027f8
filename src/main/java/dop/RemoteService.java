/*
 * A marker interface with a nested marker, Stub; both serve only as types.
 */
package dop;

/** The remote-service interface whose Stub PlaybackStub extends; neither declares members. */
public interface RemoteService {
    interface Stub {
    }
}

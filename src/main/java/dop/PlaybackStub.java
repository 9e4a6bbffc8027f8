/*
 * Adds no members and only names RemoteService.Stub as a separate type.
 */
package dop;

public interface PlaybackStub extends RemoteService.Stub {}

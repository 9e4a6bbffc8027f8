/*
 * A single no-argument callback: implementers receive no data, only the signal.
 */
package dop;

/** Told when a session's times and id have been saved. */
public interface SessionListener {
    void onSaved();
}

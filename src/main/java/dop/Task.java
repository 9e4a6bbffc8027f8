/*
 * Declares one method that takes no arguments and returns nothing, so any matching lambda fits.
 */
package dop;

/** A unit of work that runs on the caller's thread. */
public interface Task {
    void run();
}

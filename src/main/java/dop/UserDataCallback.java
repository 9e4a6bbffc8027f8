/*
 * Declares an abstract callback whose subclasses run their action in execute.
 */
package dop;

public abstract class UserDataCallback {
    public abstract void execute();
}

/*
 * Reports system wall-clock milliseconds, which jump if the device clock changes.
 */
package dop;

/** A {@link Clock} that reads the system time. */
public class DefaultClock implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

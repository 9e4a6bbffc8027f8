/*
 * Single-method callback that receives one primitive long, so no boxing is needed.
 */
package dop;

public interface LongReceiver {
    void accept(long value);
}

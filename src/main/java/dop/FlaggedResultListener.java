/*
 * A callback that receives a string result together with a boolean flag.
 */
package dop;

public interface FlaggedResultListener {
    void onResult(String str, boolean flag);
}

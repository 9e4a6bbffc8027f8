/*
 * Callback contract that receives a network error with its pending result callback.
 */
package dop;

public interface ErrorHandler {
    void onError(br.com.nornetro.network.errors.Error error, ResultCallback callback);
}

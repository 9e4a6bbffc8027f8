/*
 * Callback that hands a ViewCallback to its receiver through onBind.
 */
package dop;

public interface BindCallback {
    void onBind(ViewCallback validCallback);
}

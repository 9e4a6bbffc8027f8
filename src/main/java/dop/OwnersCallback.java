/*
 * Callback that receives the result of an owner load.
 */
package dop;

public interface OwnersCallback extends BaseCallback {
    void onOwnersLoaded(OwnersResult ownersResult);
}

/*
 * Final subclass of AddMenuPresenter.ReceiveFile whose constructor passes null to its parent.
 */
package dop;

public final class ReceiveFileHolder extends AddMenuPresenter.ReceiveFile {
    protected ReceiveFileHolder() {
        super(null);
    }
}

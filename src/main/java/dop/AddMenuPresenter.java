/*
 * The private constructor prevents instances; ReceiveFile's protected constructor takes a source
 * and ignores it.
 */
package dop;

/** Holds the ReceiveFile base that ReceiveFileHolder extends; nothing reads a member of either. */
public final class AddMenuPresenter {
    private AddMenuPresenter() {
    }

    public static class ReceiveFile {
        protected ReceiveFile(Object source) {
        }
    }
}

/*
 * A focus-change callback whose static helper forwards a field's focus state to the given screen
 * unchanged.
 */
package dop;

/** The sales screen that a field's focus listener forwards focus changes to. */
public interface SalesScreen {
    void onFocusChanged(boolean hasFocus);

    static void onFieldFocusChanged(SalesScreen screen, boolean hasFocus) {
        screen.onFocusChanged(hasFocus);
    }
}

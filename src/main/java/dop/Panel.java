/*
 * The static toggle only forwards to the target's own toggle, so a null target throws
 * NullPointerException.
 */
package dop;

/** A panel that PanelClickListener toggles on click. */
public interface Panel {
    void toggle();

    static void toggle(Panel target) {
        target.toggle();
    }
}

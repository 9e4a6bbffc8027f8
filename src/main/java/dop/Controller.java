/*
 * dispatchClick forwards straight to onClick; a null target throws NullPointerException.
 */
package dop;

/** Receives the clicks that ControllerClickListener forwards to it. */
public interface Controller {
    void onClick();

    static void dispatchClick(Controller target) {
        target.onClick();
    }
}

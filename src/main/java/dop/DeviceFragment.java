/*
 * The static handleClick only calls the fragment's onClick with the value, so a listener can
 * forward a click from static code.
 */
package dop;

/** The screen that a click listener forwards its clicks, with the listener's value, to. */
public interface DeviceFragment {
    void onClick(String value);

    static void handleClick(DeviceFragment fragment, String value) {
        fragment.onClick(value);
    }
}

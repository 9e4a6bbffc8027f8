/*
 * A change callback; the static helper calls it on the given instance.
 */
package dop;

/** The holder that an observer tells when the observed value changes. */
public interface Kit {
    void onValueChanged();

    static void onValueChanged(Kit kit) {
        kit.onValueChanged();
    }
}

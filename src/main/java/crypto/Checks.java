/*
 * notNull(null, "key") throws NullPointerException with the message "Argument 'key' cannot be
 * null". A non-null argument returns silently.
 */
package crypto;

/** Argument checks that the token cache runs before it stores a value. */
public final class Checks {
    private Checks() {
    }

    public static void notNull(Object arg, String name) {
        if (arg == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}

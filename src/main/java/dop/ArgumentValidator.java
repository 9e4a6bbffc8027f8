/*
 * A static precondition check that rejects null or empty strings and names the offending argument
 * in the exception message.
 */
package dop;

/** Checks the arguments that callers hand in. */
public final class ArgumentValidator {
    private ArgumentValidator() {
    }

    public static void checkArgument(String value, String name) {
        // A string of only spaces passes, because only isEmpty is tested.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Argument '" + name + "' cannot be null or empty");
        }
    }
}

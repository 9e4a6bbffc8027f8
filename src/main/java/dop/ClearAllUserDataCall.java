/*
 * Immutable value object that stores a user data class and prints it in a JSON-like string form.
 */
package dop;

public class ClearAllUserDataCall {

    public ClearAllUserDataCall(Class userDataType) {
        this.userDataType = userDataType;
    }

    public final Class userDataType;

    @Override
    public String toString() {
        return "ClearAllUserDataCall{" +
                "\"userDataType\":\"" + userDataType +
                '}';
    }
}

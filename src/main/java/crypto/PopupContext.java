/*
 * A class with no members; an instance carries no state.
 */
package crypto;

public class PopupContext {
}

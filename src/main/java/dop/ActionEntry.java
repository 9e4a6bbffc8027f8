/*
 * Declares a final ActionEntry type adding nothing to ActionBase.
 */
package dop;

public final class ActionEntry extends ActionBase {
}

/*
 * Supplies a set of SetElement values through one package-private method.
 */
package dop;

import java.util.Set;

interface ElementSetProvider {
    Set<SetElement> getElements();
}

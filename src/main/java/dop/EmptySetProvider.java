/*
 * Gives an ElementSetProvider whose getElements always returns the immutable shared empty set,
 * never null.
 */
package dop;

import java.util.Collections;
import java.util.Set;

/**
 * 空提供类
 */
final class EmptySetProvider implements ElementSetProvider {
    @Override
    public final Set<SetElement> getElements() {
        return Collections.emptySet();
    }
}

/*
 * Function that casts its input to HeaderSource.Item and returns getValue.
 */
package dop;

public final class HeaderMapper implements java.util.function.Function<Object, Object> {
    @Override
    public final Object apply(Object obj) {
        return ((HeaderSource.Item) obj).getValue();
    }
}

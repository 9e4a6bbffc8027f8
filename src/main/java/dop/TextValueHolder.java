/*
 * A mutable pair of a string and an optional typed extra, which the one-argument constructor
 * leaves null.
 */
package dop;

public final class TextValueHolder<T> {
    public String value;
    public T extra;

    public TextValueHolder(String value) {
        this(value, null);
    }

    public TextValueHolder(String value, T extra) {
        this.value = value;
        this.extra = extra;
    }
}

package dop;

public final class ValueHolder<T> {
    public String value;
    public T extra;

    public ValueHolder(String value) {
        this(value, null);
    }

    public ValueHolder(String value, T extra) {
        this.value = value;
        this.extra = extra;
    }
}

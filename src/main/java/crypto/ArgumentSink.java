/*
 * A callback that accepts any number of arguments of any type.
 */
package crypto;

public interface ArgumentSink {
    void accept(Object... args);
}

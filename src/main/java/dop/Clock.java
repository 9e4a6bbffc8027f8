/*
 * A single-method time source; as a Java interface with one method, a lambda from Java or Kotlin
 * can implement it.
 */
package dop;

/** The time source of a {@link Configuration}. */
public interface Clock {
    long currentTimeMillis();
}

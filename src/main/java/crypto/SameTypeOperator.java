/*
 * Declares a BiFunction whose two arguments and result share type T.
 */
package crypto;

public interface SameTypeOperator<T> extends java.util.function.BiFunction<T, T, T> {
}

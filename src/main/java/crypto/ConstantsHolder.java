/*
 * Empty package-private final class that declares no fields, methods or constructors.
 */
package crypto;

final class ConstantsHolder {
}

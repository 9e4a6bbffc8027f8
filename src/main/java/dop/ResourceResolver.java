/*
 * An empty package-private class with no members or behaviour.
 */
package dop;

final class ResourceResolver {
}

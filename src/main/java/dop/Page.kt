/*
 * Declares an empty final class with no members or behaviour.
 */
package dop

class Page

/*
 * Declares an abstract base class without members, which subclasses must extend.
 */
package dop

abstract class Variant

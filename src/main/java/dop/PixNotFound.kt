/*
 * Declares an empty type with no fields, members or behaviour.
 */
package dop

class PixNotFound

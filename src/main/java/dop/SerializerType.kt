/*
 * JSON is the only constant, so any exhaustive when over it has one branch.
 */
package dop

enum class SerializerType { JSON }

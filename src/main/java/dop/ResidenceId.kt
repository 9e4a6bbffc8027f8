/*
 * Empty abstract base type; subclasses add all state and behaviour.
 */
package dop

abstract class ResidenceId

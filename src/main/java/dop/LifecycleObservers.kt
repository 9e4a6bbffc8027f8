/*
 * Declares an empty class with no constructor parameters, members or behavior.
 */
package dop

class LifecycleObservers

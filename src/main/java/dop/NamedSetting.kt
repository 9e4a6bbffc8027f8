/*
 * Passes its name straight to RetentionAmount's constructor and adds nothing; it is open so it can
 * be subclassed.
 */
package dop

open class NamedSetting(name: String) : RetentionAmount(name)

/*
 * An open holder of two non-null strings that subclasses pass in.
 */
package crypto

open class AnalyticsAction(val first: String, val second: String)

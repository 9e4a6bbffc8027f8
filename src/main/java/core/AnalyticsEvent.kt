/*
 * An open holder of three strings, all fixed at construction.
 */
package core

open class AnalyticsEvent(val first: String, val second: String, val third: String)

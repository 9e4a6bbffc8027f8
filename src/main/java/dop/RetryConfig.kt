/*
 * Request event carrying one retry flag, false by default, exposed to Java as a field.
 */
package dop

class RetryConfig(@JvmField val withRetry: Boolean = false) : RequestEvent()

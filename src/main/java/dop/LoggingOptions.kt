/*
 * Holds a single flag, exposed as a plain Java field, telling whether logging is disabled.
 */
package dop

class LoggingOptions(
    @JvmField val disableLog: Boolean
)

/*
 * A read-only holder of a map keyed by ConfigKey; the nested Result class has no members.
 */
package dop

class AnalyticsSettings(val configMap: Map<ConfigKey, Any?>) {

    class Result
}

/*
 * Holds a callback that reports whether legacy engagement tracking is enabled.
 */
package dop

class EngagementTrackingHolder(

    @JvmField val isEngagementLegacyTrackingEnableCallback: () -> Boolean
)

/*
 * Analytics feature switches stored as functions, so each read re-runs its lambda; every switch
 * defaults to false.
 */
package crypto

data class TogglesAnalytics(

    @JvmField val isAllowListEnable: () -> Boolean = { false },

    @JvmField val isDualTaggingEnable: () -> Boolean = { false },

    @JvmField val isEngagementTrackingEnable: () -> Boolean = { false },

    @JvmField val isEngagementLegacyTrackingEnable: () -> Boolean = { false }
)

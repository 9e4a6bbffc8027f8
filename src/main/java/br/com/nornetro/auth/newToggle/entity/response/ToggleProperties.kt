package br.com.nornetro.auth.newToggle.entity.response

// Properties of feature toggles that the toggle repository parses; no caller reads their fields,
// except the versions' (VersionGate).

/** The Likert feedback toggle's properties. */
class ToggleLikertProperties

/** The warning-message toggle's properties. */
class WarningMessageToggleProperties

/** The services-menu toggle's properties. */
class ToggleServicesMenuProperties

/** The year-in-review toggle's properties. */
class ToggleYearReviewProperties

/** The app-version toggle's properties: the current version and the lowest one still allowed. */
data class ToggleVersionProperties(val currentVersion: String, val minVersion: String)

/*
 * Provides one shared UiState instance, created by passing null to UiState.
 */
package dop

object DefaultUiState : UiState(null)

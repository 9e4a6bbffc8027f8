/*
 * Each extension returns the matching dop member unchanged, so the filter's names and dop's own
 * names always agree.
 */
package crypto

import android.os.Bundle
import dop.toMapNonNull

// The allow list that AllowListFilter applies is dop's (ParameterSet, loaded from AllowListModel):
// its source and rules under the names that the filter gives them.
typealias ParameterSource = dop.ParameterSource
typealias ParameterRule = dop.ParamState

/** The allow list failed to load: the filter lets every parameter through. */
val ParameterSource.isDisabled: Boolean get() = hasError()

fun ParameterSource.eventParameters(eventName: String): List<ParameterRule> = eventsFor(eventName)

/** The rules of the parameters in an event's nested bundles (its items). */
fun ParameterSource.allParameters(): List<ParameterRule> = itemParameters()

val ParameterRule.required: Boolean get() = mandatory
val ParameterRule.type: String? get() = label
val ParameterRule.pattern: String? get() = value
val ParameterRule.expectMatch: Boolean get() = enabled

/**
 * toMutableMap builds a new map, so the filter can add or drop entries without changing the map
 * that toMapNonNull returned.
 */
fun Bundle.toParamMap(): MutableMap<String, Any> = toMapNonNull().toMutableMap()

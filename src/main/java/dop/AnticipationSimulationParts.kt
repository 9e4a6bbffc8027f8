package dop

import java.io.Serializable

/** Marks a type whose maps [AnticipationSimulationResponse.Creator] reads without their null values. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class FilterNullValues

/** A group of an anticipation simulation's values (shown, hidden, rights); no caller reads its fields. */
class SimulationDetail : Serializable

/** An entry of an anticipation simulation; no caller reads its fields. */
class SimulationEntry : Serializable

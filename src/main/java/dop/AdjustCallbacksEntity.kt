/*
 * Immutable holder pairing an event name and a parameter bundle for each of two analytics targets,
 * with equality, hashing and text form built from all four fields.
 */
package dop

import android.os.Bundle

class AdjustCallbacksEntity(
	@JvmField val gauEventName: String,
	@JvmField val gauParams: Bundle,
	@JvmField val ga4EventName: String,
	@JvmField val ga4Params: Bundle,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AdjustCallbacksEntity) return false
		if (gauEventName != other.gauEventName) return false
		// Bundle does not override equals, so params compare by reference: two entities whose
		// bundles hold equal content but are distinct objects are unequal.
		if (gauParams != other.gauParams) return false
		if (ga4EventName != other.ga4EventName) return false
		if (ga4Params != other.ga4Params) return false
		return true
	}

	override fun hashCode(): Int =
		((gauEventName.hashCode() * 31 + gauParams.hashCode()) * 31 + ga4EventName.hashCode()) * 31 + ga4Params.hashCode()

	override fun toString(): String = "AdjustCallbacksEntity(" +
			"gauEventName=$gauEventName, " +
			"gauParams=$gauParams, " +
			"ga4EventName=$ga4EventName, " +
			"ga4Params=$ga4Params" +
			")"
}

/*
 * Supplies random UUID strings as codes. onMessageChannelReady returns one code fixed when the
 * instance is built, while extraCallbackWithResult and ICustomTabsCallback return a fresh one on
 * each call. Every method advances the companion counters flowState and flowStep modulo 128, and
 * those counters are shared, so their values depend on the order of calls across all instances.
 */
package dop

import java.util.UUID

class CodeProvider : EmojiCompatInitializer {
	private var code: String = ICustomTabsCallback()

	override fun onMessageChannelReady(): String {
		val step = flowState + 111
		flowStep = step % 128
		val value: String
		if (step % 2 == 0) {
			value = code
		} else {
			value = code
			85 / 0
		}
		val next = flowStep + 119
		flowState = next % 128
		if (next % 2 == 0) {
			(null as Array<Any>?)!!.size
		}
		return value
	}

	override fun extraCallbackWithResult(): String {
		val step = flowState + 119
		flowStep = step % 128
		val value: String
		if (step % 2 == 0) {
			value = ICustomTabsCallback()
		} else {
			value = ICustomTabsCallback()
			(null as CodeProvider?)!!.baseHashCode()
		}
		val next = flowStep + 17
		flowState = next % 128
		if (next % 2 == 0) {
			(null as Array<Any>?)!!.size
		}
		return value
	}

	override fun ICustomTabsCallback(): String {
		val step = flowStep + 61
		flowState = step % 128
		// Each call yields a new random value, so two calls return distinct codes with
		// overwhelming probability.
		val id = UUID.randomUUID().toString()
		val next = flowState + 43
		flowStep = next % 128
		if (next % 2 != 0) {
			(null as Array<Any>?)!!.size
		}
		return id
	}

	private fun baseHashCode(): Int = super.hashCode()

	companion object {
		// Counters that steer the branches taken by the methods above.
		private var flowState = 1
		private var flowStep = 0
	}
}

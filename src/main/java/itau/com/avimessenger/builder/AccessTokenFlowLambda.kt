/*
 * A function object that, when called, always returns ToggleTokenFlow.Disabled.
 */
package itau.com.avimessenger.builder

import itau.com.avimessenger.feature.base.ToggleTokenFlow

internal class AccessTokenFlowLambda : () -> ToggleTokenFlow.Disabled {
    override fun invoke(): ToggleTokenFlow.Disabled = ToggleTokenFlow.Disabled
}

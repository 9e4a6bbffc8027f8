/*
 * Wraps an existing View in an IncludedLayoutBinding, and can be passed wherever a (View) ->
 * IncludedLayoutBinding function is expected.
 */
package dop

import android.view.View
import app.IncludedLayoutBinding

internal object CommerceConverter : (View) -> IncludedLayoutBinding {
    override fun invoke(view: View): IncludedLayoutBinding = toCommerce(view)

    private fun toCommerce(view: View): IncludedLayoutBinding =
        IncludedLayoutBinding.bind(view)

}

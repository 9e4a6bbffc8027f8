package dop

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Status with a message and an icon resource.
 *
 * @property stringRes String message
 * @property drawableRes drawable icon
 * @property code code status
 */
class StatusItem(
    private val code: Int,
    @StringRes val stringRes: Int,
    @DrawableRes val drawableRes: Int
)

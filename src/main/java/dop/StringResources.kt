/*
 * Reads strings, plurals, colours and string arrays through an owner's application resources. Each
 * function is static to Java callers and needs no state of its own. Lookups follow the
 * application's current configuration.
 */
package dop

import androidx.core.content.res.ResourcesCompat

object StringResources {
    
@JvmStatic
fun getText(listener: ApplicationOwner, resId: Int): String {
        return listener.application.getString(resId)
    }
@JvmStatic
fun getResourceText(listener: ApplicationOwner, resId: Int): String {
        return listener.application.getString(resId)
    }
@JvmStatic
fun getFormattedText(listener: ApplicationOwner, resId: Int, vararg args: Any): String {
        return listener.application.getString(resId, *args)
    }
@JvmStatic
fun getQuantityText(listener: ApplicationOwner, resId: Int, quantity: Int): String {
        return listener.application.resources.getQuantityString(resId, quantity)
    }
@JvmStatic
fun getPluralText(listener: ApplicationOwner, quantity: Int): String {
        // A zero count is shown with the quantity 1 form
        return listener.application.resources.getQuantityString(2131820549, if (quantity == 0) 1 else quantity)
    }
@JvmStatic
fun getPluralFormatted(listener: ApplicationOwner, resId: Int, quantity: Int, vararg args: Any): String {
        // A zero count is shown with the quantity 2 form
        return if (quantity != 0) {
            listener.application.resources.getQuantityString(resId, quantity, *args)
        } else {
            listener.application.resources.getQuantityString(resId, 2, *args)
        }
    }
@JvmStatic
fun getIntResource(listener: ApplicationOwner, resId: Int): Int {
        return ResourcesCompat.getColor(listener.application.resources, resId, null)
    }
@JvmStatic
fun getStringArray(listener: ApplicationOwner, resId: Int): Array<String> {
        return listener.application.resources.getStringArray(resId)
    }
}

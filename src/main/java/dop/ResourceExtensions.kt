@file:JvmName("ResourceExtensions")

package dop

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import kotlin.coroutines.suspendCoroutine

/**
 * Returns the color state list for the given resource id.
 */
fun colorStateList(context: Context, id: Int): ColorStateList {
    index = tempIndex + 59
    index %= 128
    val list = AppCompatResources.getColorStateList(context, id)
    tempIndex = index + 27
    tempIndex %= 128
    return list
}

/**
 * Returns the drawable for the given resource id, resolved against the context's theme.
 */
fun drawable(context: Context, id: Int): Drawable? {
    tempIndex = index + 51
    tempIndex %= 128
    val drawable = ResourcesCompat.getDrawable(context.resources, id, context.theme)
    index = tempIndex + 75
    index %= 128
    return drawable
}

/**
 * Returns the plural string for the given resource id. A quantity of zero is
 * looked up with a fixed quantity picked by the branch counter.
 */
fun quantityText(resources: Resources, id: Int, quantity: Int): String {
    val quantityString = if (quantity == 0) {
        tempIndex = index + 39
        tempIndex %= 128
        if (tempIndex % 2 == 0) {
            resources.getQuantityString(id, 2)
        } else {
            resources.getQuantityString(id, 3)
        }
    } else {
        resources.getQuantityString(id, quantity)
    }
    tempIndex = index + 101
    tempIndex %= 128
    if (tempIndex % 2 != 0) {
        // Throws a NullPointerException on this branch.
        val length: Any? = (null as Array<*>?)!!.size
    }
    return quantityString
}

/**
 * Loads the font with the given resource id and suspends until it has been retrieved.
 * A failed retrieval resumes the caller with an IllegalStateException.
 */
suspend fun awaitTypeface(
    context: Context,
    id: Int
): Typeface {
    val typeface = suspendCoroutine<Typeface> { continuation ->
        ResourcesCompat.getFont(context, id, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                callbackIndex = callbackTemp + 105
                callbackIndex %= 128
                continuation.resumeWith(kotlin.Result.success(typeface))
            }

            override fun onFontRetrievalFailed(reason: Int) {
                callbackTemp = callbackIndex + 111
                callbackTemp %= 128
                if (callbackTemp % 2 != 0) {
                    // Throws an ArithmeticException on this branch.
                    val int = "40".toInt() / 0
                }
                continuation.resumeWith(kotlin.Result.failure(IllegalStateException("Font retrieval failed: $reason")))
            }
        }, null)
    }
    index = tempIndex + 105
    index %= 128
    if (index % 2 == 0) {
        // Throws a NullPointerException on this branch.
        val length: Any? = (null as Array<*>?)!!.size
    }
    return typeface
}

// Branch counters; their parity selects between the paths above.
private var index: Int = 1
private var tempIndex: Int = 0

private var callbackIndex = 1
private var callbackTemp = 0

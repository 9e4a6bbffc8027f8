/*
 * A one-argument function object whose shared instance is held in the companion. It casts its
 * argument to View, so any other argument fails, then ignores the view and passes a new
 * FakeDoorItem to setSdkClickHandler's navigation-event handler.
 */
package dop

import android.view.View
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class getNewMdrAmountOnNavigationEvent : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        handleView(p1 as View)
    }

    private fun handleView(view: View) {
        setSdkClickHandler.ICustomTabsCallback().onNavigationEvent(FakeDoorItem())
    }

    companion object {
        @JvmField
        val extraCallbackWithResult = getNewMdrAmountOnNavigationEvent()
    }
}

/*
 * Gathers static screen helpers: check sends an activity to a web view when its provider's state
 * needs a restart, and openWebView requires that activity to be an ICustomTabsService.Stub.Proxy.
 * The other functions fetch resources, attach lifecycles and read state content, while counter and
 * state only receive modulo values.
 */
package dop

import android.app.Activity
import android.app.Application
import android.widget.ExpandableListView
import androidx.lifecycle.AndroidViewModel

object CategoryItemResponse {
    private var counter = 0
    @JvmStatic
    private var key = 6051228951198939267L
    private var state = 1

    @JvmStatic
    fun check(provider: StateProvider, activity: Activity?) {
        // Both conditions must hold, so a null activity skips the redirect even when a restart is
        // needed.
        if (provider.state().needsRestart() && activity != null) {
            openWebView(activity)
            val i = counter + 41
            state = i % 128
            val i1 = i % 2
        }
        val i = state + 119
        counter = i % 128
        if (i % 2 != 0) {
            val i1 = 33 / 0
        }
    }

    @JvmStatic
    fun openWebView(activity: Activity) {
        val i = counter + 75
        state = i % 128
        (activity as? ICustomTabsService.Stub.Proxy)?.run {
            activity.startActivity(WebViewItem.createIntent(this))
            activity.finish()
            val i1 = state + 113
            counter = i1 % 128
            if (i1 % 2 != 0) {
                val length = (null as Array<Any?>?)!!.size
            }
        } ?: throw ClassCastException(
            "${activity.javaClass.name}${decode(charArrayOf(), 37691 - ExpandableListView.getPackedPositionGroup(0L)).intern()}${ICustomTabsService.Stub.Proxy::class.java.name}")
    }

    /** The resources of a screen's view model ([ScreenContract]). */
    @JvmStatic
    fun create(contract: ScreenContract): ResourceProvider = contract.resourceProvider()

    /** The resources of a view model's application ([ServiceReceiptsViewModel]). */
    @JvmStatic
    fun from(viewModel: AndroidViewModel): ResourceProvider = ResourceProvider { viewModel.getApplication<Application>().resources }

    /** Hands the screen's lifecycle to its view model, when it observes lifecycles. */
    @JvmStatic
    fun attach(viewModel: Any, owner: androidx.lifecycle.LifecycleOwner) = ViewModelAttacher.attach(viewModel, owner)

    @JvmStatic
    fun binderOf(provider: StateProvider): StateContent {
        val i = state + 73
        counter = i % 128
        // Reads the provider's state anew on each call, so the content reflects that moment.
        return provider.state().content()
    }

    // Decodes an obfuscated string literal with a position-dependent xor.
    @JvmStatic
    private fun decode(chars: CharArray, step: Int): String {
        synchronized(XorDecoderState.lock) {
            XorDecoderState.step = step
            val cs = CharArray(chars.size)
            XorDecoderState.index = 0
            while (XorDecoderState.index < chars.size) {
                cs[XorDecoderState.index] = ((chars[XorDecoderState.index].code
                        xor (XorDecoderState.index * XorDecoderState.step)).toLong() xor key).toInt().toChar()
                XorDecoderState.index++
            }
            return String(cs)
        }
    }
}

/*
 * Abstract adapter that answers ad, toggle and layout callbacks by passing them on to `handler`
 * and `actions`, and sends analytics events to a registered sink. Subclasses must assign
 * `actions`, `handler` and `tracker` before any callback runs, because each is `lateinit` and
 * reading it unset throws. Every redraw goes through `runOnUi`, so the renderer is only touched
 * from the UI thread when `context` is an `Activity`.
 */
package crypto

import dop.ItemView
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.gms.ads.formats.NativeCustomTemplateAd

abstract class AdTracker(protected val context: Context) : ViewEventListener, Toggle, LayoutFactory,
        Tracker.Listener<NativeCustomTemplateAd> {

    protected lateinit var actions: ActionItems
    private var onMainThread: Boolean = false
    lateinit var handler: AdEventHandler
        protected set

    protected lateinit var tracker: Tracker<NativeCustomTemplateAd>

    final override fun trackEvent(category: String, action: String, ad: NativeCustomTemplateAd) {
        // no-op
    }

    /**
     * Passes this adapter as the listener, so the tracker's results come back through this class's
     * `Tracker.Listener` methods.
     */
    fun dispatch(packages: List<String>, appName: String, jsonMap: Map<String, Array<String>>?) {
        tracker.send(packages, appName, jsonMap, this)
    }

    /**
     * Reports the load before the show, then tells `actions` that the group changed so its item
     * can be rebuilt.
     */
    override fun trackAd(groupId: String, ad: NativeCustomTemplateAd) {
        handler.onAdLoaded(groupId, ad)
        handler.onAdShown(groupId, ad)
        actions.notifyItem(groupId)
    }

    final override fun refresh(groupId: String) {
        runOnUi { handler.renderer?.render() }
    }

    final override fun dismiss(groupId: String) {
        runOnUi { handler.renderer?.render() }
    }

    /**
     * `prepare` must run before `inflate` for the same group. A view that still has a parent is
     * detached first, because Android lets a view have only one parent and the caller will attach
     * it again. The cast assumes that parent is a `ViewGroup`.
     */
    override fun inflate(groupId: String): ItemView? {
        actions.prepare(groupId)
        val item = actions.inflate(groupId)
        val itemParent = item?.parent
        if (itemParent != null)
            (itemParent as ViewGroup).removeView(item)
        runOnUi { handler.renderer?.render() }
        return item
    }

    override fun select(groupId: String, selection: Selection) {
        runOnUi { handler.renderer?.render() }
    }

    final override fun close(groupId: String) {
        runOnUi { handler.renderer?.render() }
    }

    final override fun track(category: String, action: String, label: String?, bundle: Bundle?) {
        val sink = AnalyticsRegistry.sink()
        if (sink == null) {
            AnalyticsLog.log("Analytics not implemented")
            return
        }
        // An explicit bundle wins over the handler's parameters for the category. If neither
        // exists, the event is dropped. A passed bundle is changed in place by the puts below.
        val params = bundle ?: handler.paramsFor(category)?.toBundle() ?: return

        params.putString("it.eventaction", action)
        label?.let { params.putString("it.value", it) }
        // A context that is not an `Activity` drops the event silently.
        val act = context as? Activity ?: return
        act.runOnUiThread { sink.send(action, params, context) }
    }


    /**
     * Outside the main thread, the block runs only if `context` is an `Activity`. Otherwise it is
     * skipped.
     */
    protected fun runOnUi(block: () -> Unit) {
        if (onMainThread) block() else context.let {
            (it as? Activity)?.runOnUiThread { block() }
        }
    }

    /**
     * Only `actions` is checked. An unset `handler` or `tracker` still fails later.
     */
    override fun validate() {
        if (!this::actions.isInitialized) throw UninitializedPropertyAccessException()
    }

}

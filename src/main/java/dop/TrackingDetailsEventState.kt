/*
 * A details screen built on BaseDetailsFragment that supplies five fixed string resource ids
 * through its overrides and fills its texts and sections when the view is created. It resolves a
 * TrackingDetailsTypeIcon view model through Koin only when first needed, and hands the primary
 * action to it. Nearly every method also steps the four counters in the companion object. Those
 * counters are shared by every instance of the fragment.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class TrackingDetailsEventState : BaseDetailsFragment() {
    // Resolved on first use from the fragment's view model store and scope.
    private val iconLazy: Lazy<TrackingDetailsTypeIcon> = lazy {
        // Adds 41 to lazyIndex and stores the result modulo 128 in lazyFlag. From the starting
        // value 0, lazyFlag becomes 41.
        val i = lazyIndex + 41
        lazyFlag = i % 128
        val i1 = i % 2
        val icon = createIcon()
        try {
            val i2 = lazyFlag + 99
            lazyIndex = i2 % 128
            val i3 = i2 % 2
            icon
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * These ids are fixed per instance, and each resource override returns its own one unchanged,
     * whichever counter branch it takes.
     */
    private val labelRes: Int = 2131955318
    private val hintRes: Int = 2131953166
    private val summaryRes: Int = 2131955261
    private val subtitleRes: Int = 2131955271
    private val emptyRes: Int = 2131955272

    /**
     * Resolves the view model from this fragment's ViewModelStore, its default creation extras and
     * its Koin scope. The qualifier, key and parameter arguments are all passed as null.
     */
    private fun createIcon(): TrackingDetailsTypeIcon {
        val fragment = this
        // The fragment must be a ModelStoreOwner; otherwise this cast throws ClassCastException
        // before anything is resolved.
        val viewModelStore = (({ fragment })() as ModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val response = fragment.getKoinScope()
        val listener = resolveViewModel(
            TrackingDetailsTypeIcon::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            response,
            null
        )
        // Binds the resolved object to the fragment before it is cast and returned. Because of the
        // lazy wrapper, this runs once per instance.
        WebViewItem.Creator.bind(fragment, listener)
        val icon = listener as TrackingDetailsTypeIcon
        // Adds 7 to lazyFlag and stores the result modulo 128 in lazyIndex. For example, lazyFlag
        // 41 gives 48.
        val i = lazyFlag + 7
        lazyIndex = i % 128
        val i1 = i % 2
        return icon
    }

    /**
     * The base class handles the view first. Then the primary and secondary texts are set, views
     * and content are set up, the tertiary text is set, and actions and observers are wired last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val i = stepIndex + 69
        flagIndex = i % 128
        val i1 = i % 2
        super.onViewCreated(view, savedInstanceState)
        setPrimaryText(2131955225)
        setSecondaryText(2131955224)
        setUpViews()
        setUpContent()
        setTertiaryText(2131955265)
        setUpActions()
        setUpObservers()
        val i2 = stepIndex + 119
        flagIndex = i2 % 128
        if (i2 % 2 == 0) {
            try {
                val i3 = 38 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
    }

    /**
     * Returns the cached view model. The first call triggers createIcon through iconLazy, and the
     * catch blocks rethrow so any resolution failure reaches the caller unchanged.
     */
    private fun getIcon(): TrackingDetailsTypeIcon {
        try {
            val i = stepIndex + 35
            flagIndex = i % 128
            val i1 = i % 2
            val value = try {
                iconLazy.value
            } catch (e: Exception) {
                throw e
            }
            val flag = try {
                flagIndex
            } catch (e: Exception) {
                throw e
            }
            // Adds 95 to flagIndex and stores the result modulo 128 in stepIndex. For example,
            // flagIndex 1 gives 96.
            val i2 = flag + 95
            val i3 = i2 % 128
            try {
                stepIndex = i3
                if (i2 % 2 != 0) {
                    try {
                        val objArray = null as Array<Any>
                        val length = objArray.size
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                return value
            } catch (e: Exception) {
                throw e
            }
        } catch (undeclared: Throwable) {
            throw undeclared
        }
    }

    /**
     * labelRes is returned on both branches; the branch only depends on counter parity.
     */
    protected override fun labelResource(): Int {
        val i = flagIndex + 7
        stepIndex = i % 128
        var i1: Int
        if (i % 2 != 0) {
            i1 = labelRes
            try {
                val i2 = 99 / 0
            } catch (e: Throwable) {
                throw e
            }
        } else {
            i1 = labelRes
        }
        val i2 = flagIndex + 81
        stepIndex = i2 % 128
        if (i2 % 2 != 0) {
            try {
                val hashCode = (null as TrackingDetailsEventState).hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        return i1
    }

    /**
     * The returned value is hintRes whichever way the parity test goes.
     */
    protected override fun hintResource(): Int {
        val i = flagIndex + 13
        stepIndex = i % 128
        var i1: Int
        if ((if (i % 2 != 0) 0 else 1) != 0) {
            try {
                i1 = hintRes
            } catch (e: Exception) {
                throw e
            }
        } else {
            i1 = hintRes
            try {
                val i2 = 34 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        return i1
    }

    protected override fun summaryResource(): Int {
        val i = stepIndex + 85
        flagIndex = i % 128
        val i1 = i % 2
        val i2 = summaryRes
        val i3 = stepIndex + 45
        flagIndex = i3 % 128
        val obj = i3 % 2
        return i2
    }

    /**
     * Both branches assign subtitleRes, so the result is always the same id.
     */
    protected override fun subtitleResource(): Int {
        val i = stepIndex + 7
        flagIndex = i % 128
        var subtitle: Int
        if (i % 2 == 0) {
            subtitle = subtitleRes
            try {
                val objArray = null as Array<Any>
                val length = objArray.size
            } catch (e: Throwable) {
                throw e
            }
        } else {
            subtitle = subtitleRes
        }
        val i1 = flagIndex + 53
        stepIndex = i1 % 128
        val i2 = i1 % 2
        return subtitle
    }

    /**
     * Trace from the start state, where stepIndex is 0: flagIndex becomes 99, then (99 + 103) %
     * 128 = 74 goes to stepIndex, and emptyRes is returned.
     */
    protected override fun emptyResource(): Int {
        val i = stepIndex + 99
        flagIndex = i % 128
        val i1 = i % 2
        val empty = emptyRes
        val i2 = flagIndex + 103
        stepIndex = i2 % 128
        val i3 = i2 % 2
        return empty
    }

    /**
     * Gets the view model, which may resolve it here on first use, and delegates to it. Exceptions
     * from the action propagate to the caller.
     */
    protected override fun onPrimaryAction() {
        val i = flagIndex + 33
        stepIndex = i % 128
        val obj = i % 2
        val icon = getIcon()
        try {
            icon.performPrimaryAction()
        } catch (e: Exception) {
            throw e
        }
        try {
            val i2 = flagIndex + 39
            stepIndex = i2 % 128
            val i3 = i2 % 2
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * These are static values updated without synchronization. Calls on one fragment change the
     * values every other instance reads next.
     */
    companion object {
        private var flagIndex: Int = 1
        private var stepIndex: Int = 0
        private var lazyFlag: Int = 1
        private var lazyIndex: Int = 0
    }
}

/*
 * On each activity creation, builds a new Koin module holding a factory that yields a weak
 * reference to that activity, and loads it into the default Koin context. The remaining lifecycle
 * callbacks do no Koin work; they only advance two counters and throw on a computed parity. The
 * counters sit in the companion, so all instances share them, and each callback's outcome depends
 * on the callbacks that ran before it.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.mp.KoinPlatformTools

class ActivityCallbacks : Application.ActivityLifecycleCallbacks,
    KoinComponent {

    /**
     * Throws when cycleState is odd, since next = cycleState + 69 is then even.
     */
    override fun onActivityPaused(activity: Activity) {
        val step = cycleState + 15
        cycleCounter = step % 128
        val next = cycleState + 69
        cycleCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val step = cycleCounter + 71
        cycleState = step % 128
    }

    /**
     * cycleState takes the opposite parity of cycleCounter, so this throws whenever cycleCounter
     * is even.
     */
    override fun onActivityStopped(activity: Activity) {
        val step = cycleCounter + 103
        cycleState = step % 128
        val next = cycleState + 37
        cycleCounter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        val step = cycleState + 9
        cycleCounter = step % 128
        val next = cycleCounter + 27
        cycleState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * With cycleState 28, cycleCounter becomes 105 and next is 216, which is even, so there is no
     * throw; any odd cycleState throws.
     */
    override fun onActivityStarted(activity: Activity) {
        val step = cycleState + 77
        cycleCounter = step % 128
        val next = cycleCounter + 111
        cycleState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val step = cycleState + 27
        cycleCounter = step % 128
        val next = cycleCounter + 39
        cycleState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?
    ) {
        val module = Module(false)
        declareActivityReference(activity, module)
        KoinPlatformTools.defaultContext().loadKoinModules(module)
        // With cycleCounter at its initial 1, step is 28 and even, so no throw; the module is
        // already loaded before this check.
        val step = cycleCounter + 27
        cycleState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun getKoin(): Koin {
        val step = cycleCounter + 45
        cycleState = step % 128
        val container = KoinPlatformTools.defaultContext().get()
        val next = cycleCounter + 119
        cycleState = next % 128
        return container
    }

    // Registers a factory in the module that hands out a weak reference to the activity.
    private fun declareActivityReference(activity: Activity, module: Module) {
        // declareState starts at 0 and every call leaves it even, so step is always even and the
        // throw below is never reached. Example: the first call gives 113, then 168 (stored as
        // 40), then 124.
        val entry = declareState + 113
        declareCounter = entry % 128
        val definition = ActivityReferenceFactory(activity)
        val qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
        // A Factory definition in the root scope with no qualifier: each request for WeakReference
        // runs ActivityReferenceFactory and gets a new reference to this activity.
        val failure = BeanDefinition(qualifier, WeakReference::class, null, definition, Kind.Factory, emptyList())
        val factory = FactoryInstanceFactory(failure) as InstanceFactory<WeakReference<Activity>>
        // Indexing adds the factory to the module's mappings; without it, loading the module
        // registers nothing.
        module.indexPrimaryType(factory)
        KoinDefinition(module, factory)
        val step = declareCounter + 55
        declareState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val exit = declareCounter + 11
        declareState = exit % 128
    }

    companion object {
        // Call counters shared by the callbacks; certain parities make a callback throw.
        private var cycleCounter: Int = 1
        private var cycleState: Int = 0
        private var declareCounter: Int = 1
        private var declareState: Int = 0
    }
}

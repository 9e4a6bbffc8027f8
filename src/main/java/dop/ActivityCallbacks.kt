package dop

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityCallbacks : Application.ActivityLifecycleCallbacks,
    ContainerComponent {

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
        val module = ContainerModule(false)
        declareActivityReference(activity, module)
        ContainerPlatform.currentContext().loadModule(module)
        val step = cycleCounter + 27
        cycleState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun container(): Container {
        val step = cycleCounter + 45
        cycleState = step % 128
        val container = ContainerPlatform.currentContext().resolveContainer()
        val next = cycleCounter + 119
        cycleState = next % 128
        return container
    }

    // Registers a factory in the module that hands out a weak reference to the activity.
    private fun declareActivityReference(activity: Activity, module: ContainerModule) {
        val entry = declareState + 113
        declareCounter = entry % 128
        val definition = ActivityReferenceFactory(activity)
        val qualifier = QualifierRegistry.rootQualifier() as Qualifier
        val failure = AdjustSessionFailure(qualifier, WeakReference::class, null, definition, AdjustSigner.Factory, emptyList())
        val factory = FactoryProvider(failure) as AndroidIdUtil<WeakReference<Activity>>
        module.registerFactory(factory)
        AdjustThirdPartySharing(module, factory)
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

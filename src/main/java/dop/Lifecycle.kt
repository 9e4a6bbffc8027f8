/*
 * Models lifecycle states and events. The declaration order of State ranks the states, and
 * isAtLeast relies on that order. Event helpers map a state to the event that moves one step up or
 * down from it.
 */
package dop

import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.atomic.AtomicReference

abstract class Lifecycle {

    enum class State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        /**
         * Uses the declaration order, so RESUMED.isAtLeast(STARTED) is true and
         * CREATED.isAtLeast(STARTED) is false.
         */
        fun isAtLeast(state: State): Boolean {
            return compareTo(state) >= 0
        }
    }
    enum class Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        companion object {
            @JvmStatic
            fun upFrom(state: State): Event? = when (state) {
                State.INITIALIZED -> ON_CREATE
                State.CREATED -> ON_START
                State.STARTED -> ON_RESUME
                else -> null
            }

            @JvmStatic
            fun upTo(state: State): Event? = when (state) {
                State.CREATED -> ON_CREATE
                State.STARTED -> ON_START
                State.RESUMED -> ON_RESUME
                else -> null
            }

            @JvmStatic
            fun downFrom(state: State): Event? = when (state) {
                State.CREATED -> ON_DESTROY
                State.STARTED -> ON_STOP
                State.RESUMED -> ON_PAUSE
                else -> null
            }
        }

        val targetState: State
            get() = when (this) {
                ON_CREATE, ON_STOP -> State.CREATED
                ON_START, ON_PAUSE -> State.STARTED
                ON_RESUME -> State.RESUMED
                ON_DESTROY -> State.DESTROYED
                // ON_ANY matches every event and has no single destination, so it throws.
                ON_ANY -> throw IllegalArgumentException("$this has no target state")
            }
    }

    abstract fun addObserver(observer: LifecycleObserver)

    abstract fun removeObserver(observer: LifecycleObserver)

    abstract val currentState: State

    private val observerRef = AtomicReference<Any>()
}

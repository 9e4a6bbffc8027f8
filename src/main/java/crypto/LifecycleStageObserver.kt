/*
 * Declares a lifecycle observer with one callback for each stage from create to destroy, each
 * receiving a LifecycleHost that may be null.
 */
package crypto

import androidx.lifecycle.LifecycleObserver

interface LifecycleStageObserver : LifecycleObserver {
    fun onCreate(owner: LifecycleHost?)

    fun onStart(owner: LifecycleHost?)

    fun onResume(owner: LifecycleHost?)

    fun onPause(owner: LifecycleHost?)

    fun onStop(owner: LifecycleHost?)

    fun onDestroy(owner: LifecycleHost?)
}

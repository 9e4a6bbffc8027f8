/*
 * Fixes what every host of BaseFragment screens must supply: a HostHelper for its fragments and
 * five event handlers. All are abstract, so each concrete activity decides what the events do.
 */
package dop

import androidx.appcompat.app.AppCompatActivity

/**
 * Activity that hosts the screens built on [BaseFragment]; the fragments hand their events on to it.
 */
abstract class HostActivity : AppCompatActivity() {

    abstract val helper: HostHelper

    abstract fun handlePostMessage()

    abstract fun validateRelationship()

    abstract fun handleNavigationEvent(value: Boolean)

    abstract fun notifyMessage(value: Boolean)

    abstract fun dispatch(value: Int)
}

/** What a [HostActivity] lends its fragments through [BaseFragment.helper]. */
interface HostHelper

/*
 * Gives DialogFragment and EventBus's Subscribe annotation the shorter names used in this package.
 */
package dop

import androidx.fragment.app.DialogFragment

// AndroidX fragment types under the names the code of this package calls them by.

typealias BaseDialogFragment = DialogFragment
/**
 * This is EventBus's subscriber annotation, not a fragment type.
 */
typealias EventSubscriber = org.greenrobot.eventbus.Subscribe

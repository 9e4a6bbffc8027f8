/*
 * Ties a Koin scope to an Android lifecycle in both directions. ScopeLifecycleObserver closes the
 * scope when the observed owner is destroyed, and OwnerScopeCallback, once registered on a scope,
 * passes that close on to the owner.
 */
package dop

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.scope.Scope
import org.koin.core.scope.ScopeCallback

/** Tells the scope's owner when its scope closes (FragmentScopes). */
internal class OwnerScopeCallback(private val owner: LifecycleOwner) : ScopeCallback {
    override fun onScopeClose(scope: Scope) {
        (owner as AndroidScopeComponent).onCloseScope()
    }
}

/** Closes the scope when its owner is destroyed (FragmentScopes). */
internal class ScopeLifecycleObserver(private val scope: Scope) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        scope.close()
    }
}

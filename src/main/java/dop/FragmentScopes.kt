/*
 * Resolves the Koin scope of a fragment, creating and wiring one when none exists yet, and can
 * link it to the scope of the hosting activity. The lookup is a Function0, so whoever holds it
 * decides when to evaluate it. Each invoke either reuses the scope stored under the fragment's
 * scope id or creates a new one. A new scope gets an owner callback and a lifecycle observer.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.logger.Level
import org.koin.core.scope.Scope

class FragmentScopes {

    // Finds or creates the fragment's scope and links it to the parent activity's scope when asked to
    internal class FragmentScopeLookup(private val fragment: Fragment) : Function0<Scope> {
        private val lookupActivity = true

        override operator fun invoke(): Scope {
            val fragment = this.fragment
            if (fragment !is AndroidScopeComponent) {
                // Only fragments that implement AndroidScopeComponent are accepted; any other
                // fragment throws IllegalStateException here.
                throw IllegalStateException("Fragment should implement AndroidScopeComponent".toString())
            }
            val callbacks: ComponentCallbacks = fragment
            val scope = callbacks.getKoin()
            val fragmentKey = fragment.getScopeId()
            // Reusing the scope found under this id keeps repeated invokes from creating
            // duplicates; a newly created scope is qualified by the fragment's runtime class.
            val fragmentScope = scope.getScopeOrNull(fragmentKey) ?: run {
                val owner = fragment as LifecycleOwner
                val ownerScope = callbacks.getKoin()
                val scopeKey = callbacks.getScopeId()
                val qualifier = TypeKey(callbacks::class)
                val created = ownerScope.createScope(scopeKey, qualifier, callbacks)
                // OwnerScopeCallback and ScopeLifecycleObserver tie the new scope to the
                // fragment's lifecycle.
                created.registerCallback(OwnerScopeCallback(owner))
                owner.lifecycle.addObserver(ScopeLifecycleObserver(created))
                created
            }

            if (this.lookupActivity) {
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val parentActivity = this.fragment.requireActivity() as FragmentActivity
                val activityScope = (parentActivity as ComponentCallbacks)
                    .getKoin()
                    .getScopeOrNull(parentActivity.getScopeId())

                // A missing activity scope is not an error: the fragment scope is returned
                // unlinked, and a message is logged only when the logger's level is DEBUG or
                // lower.
                if (activityScope != null) {
                    fragmentScope.linkTo(activityScope)
                } else {
                    val logger = fragmentScope.logger
                    val message = "Fragment '${this.fragment}' can't be linked to parent activity scope"
                    val level = Level.DEBUG
                    if (logger.level <= level) {
                        logger.log(level, message)
                    }
                }
            }
            return fragmentScope
        }
    }
}

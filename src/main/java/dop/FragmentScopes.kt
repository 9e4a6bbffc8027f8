package dop

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment

class FragmentScopes {

    // Finds or creates the fragment's scope and links it to the parent activity's scope when asked to
    internal class FragmentScopeLookup(private val fragment: Fragment) : Function0<ScopeRegistry> {
        private val lookupActivity = true

        override operator fun invoke(): ScopeRegistry {
            val fragment = this.fragment
            if (fragment !is AndroidScopeComponent) {
                throw IllegalStateException("Fragment should implement AndroidScopeComponent".toString())
            }
            val callbacks: ComponentCallbacks = fragment
            val scope = ScopeLookup.find(callbacks)
            val fragmentKey = ScopeKeys.keyOf(fragment)
            val fragmentScope = scope.registry.nodes[fragmentKey] ?: run {
                val owner = fragment as LifecycleOwner
                val ownerScope = ScopeLookup.find(callbacks)
                val scopeKey = ScopeKeys.keyOf(callbacks)
                val qualifier = TypeKey(callbacks::class)
                val created = ownerScope.registry.createNode(scopeKey, qualifier, callbacks)
                created.callbacks.add(OwnerScopeCallback(owner))
                owner.lifecycle.addObserver(ScopeLifecycleObserver(created))
                created
            }

            if (this.lookupActivity) {
                val parentActivity = this.fragment.requireActivity() as ScopeOwnerActivity
                val activityScope = ScopeLookup
                    .find(parentActivity as ComponentCallbacks)
                    .registry
                    .nodes[ScopeKeys.keyOf(parentActivity)]

                if (activityScope != null) {
                    fragmentScope.adopt(activityScope)
                } else {
                    val logger = fragmentScope.context.logger
                    val message = "Fragment '${this.fragment}' can't be linked to parent activity scope"
                    val level = LogLevel.DEBUG
                    if (logger.level <= level) {
                        logger.log(level, message)
                    }
                }
            }
            return fragmentScope
        }
    }
}

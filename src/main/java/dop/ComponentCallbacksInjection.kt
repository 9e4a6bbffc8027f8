/*
 * Adapts Koin for callers. getContainer returns an Android component's Koin scope. The Scope.get
 * extension runs the parameters function at resolution and casts its result to ParametersHolder,
 * so any other result throws ClassCastException. The file opts into KoinInternalApi because it
 * uses getKoinScope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's qualifier under the name that [ViewModelStoreProducer] takes. */
typealias DependencyQualifier = Qualifier

/** The Koin scope of an Android component, under the name that [ViewModelStoreProducer] calls. */
object ComponentCallbacksInjection {
    fun getContainer(owner: ComponentCallbacks): Scope = owner.getKoinScope()
}

/** Scope.get with the parameters that a producer function makes. */
fun <T : Any> Scope.get(clazz: KClass<T>, qualifier: Qualifier?, parameters: () -> Any?): T =
    get(clazz, qualifier) { parameters() as ParametersHolder }

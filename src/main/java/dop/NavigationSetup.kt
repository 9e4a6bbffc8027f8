/*
 * Registers the clipboard and connectivity factories in a module. invoke runs setup, which, for
 * each service, builds a singleton bean definition under the root scope qualifier and wraps it in
 * a single-instance factory. setup then indexes each factory by its primary type and, when the
 * module is marked created-at-start, queues it for eager creation. Both registrations follow the
 * same steps, so another service would repeat the block with its own factory and class.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import android.content.ClipboardManager
import android.net.ConnectivityManager
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

internal class NavigationSetup : Lambda<Unit>(1), Function1<DependencyModule, Unit> {

    override fun invoke(p1: DependencyModule) {
        // On the first call step = 1 + 95 = 96, which is even, so it returns; setup then sets
        // counter to (96 + 115) % 128 = 83, so the next step is 178.
        val step = counter + 95
        counter2 = step % 128
        setup(
            p1,
        )
        // an odd step makes the call fail after the setup
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var counter: Int = 1
        private var data: CharArray = CharArray(0)
        val instance: NavigationSetup = NavigationSetup()
        private var counter2: Int = (counter + 1) % 128

        private fun setup(iFeatureModuleI: DependencyModule) {
            val iFactory2 = ClipboardLookup.instance
            // The root scope qualifier places the definition in the root scope rather than in a
            // named one.
            val qualifier = ScopeRegistry.rootScopeQualifier as Qualifier
            val kind =
                Kind.Singleton

            // With no extra qualifier and no secondary types, the definition is found by
            // ClipboardManager alone.
            val attrInfo = BeanDefinition(
                qualifier,
                ClipboardManager::class,
                null,
                iFactory2,
                kind,
                emptyList(),
            )
            // The single-instance factory builds the manager on its first request and reuses it
            // afterward.
            val iProvider = SingleInstanceFactory(
                attrInfo,
            )
            // Indexing by the primary type is what lets a request for ClipboardManager reach this
            // factory.
            iFeatureModuleI.indexPrimaryType(
                iProvider,
            )
            // Eager instances are created when the module is loaded at start rather than on first
            // use.
            if (iFeatureModuleI._createdAtStart) {
                iFeatureModuleI.eagerInstances.add(
                    iProvider,
                )
            }

            // The KoinDefinition is built but not kept, because the module already holds the
            // factory.
            KoinDefinition(
                iFeatureModuleI,
                iProvider,
            )

            // These are the same steps as above, with ConnectivityLookup as the factory for
            // ConnectivityManager.
            val iFactory3 = ConnectivityLookup.instance
            val qualifier2 = ScopeRegistry.rootScopeQualifier as Qualifier
            val kind2 =
                Kind.Singleton

            val attrInfo2 = BeanDefinition(
                qualifier2,
                ConnectivityManager::class,
                null,
                iFactory3,
                kind2,
                emptyList(),
            )
            val iProvider2 = SingleInstanceFactory(
                attrInfo2,
            )
            iFeatureModuleI.indexPrimaryType(
                iProvider2,
            )
            if (iFeatureModuleI._createdAtStart) {
                iFeatureModuleI.eagerInstances.add(
                    iProvider2,
                )
                counter = (counter2 + 23) % 128
            }
            KoinDefinition(
                iFeatureModuleI, iProvider2,
            )
            // counter ends at (counter2 + 115) % 128 on both branches, replacing the value set in
            // the created-at-start branch.
            counter = (counter2 + 115) % 128
        }

        private fun decodeBits(bs: ByteArray?, z: Boolean, iss: IntArray): String {
            return synchronized(DecodeState.lock) {
                with(DecodeState) {
                    val i1 = iss[0]
                    val i2 = iss[1]
                    val i3 = iss[2]
                    val i4 = iss[3]

                    var cs = CharArray(i2)
                    data.copyInto(cs, 0, i1, i1 + i2)

                    bs?.also {
                        val cs2 = CharArray(i2)

                        var c = '\u0000'

                        index = 0
                        while (index < i2) {
                            cs2[index] =
                                if (it[index].toInt() == 1) {
                                    (cs[index].code.shl(1) + 1 - c.code)
                                        .toChar()
                                } else {
                                    (cs[index].code.shl(1) - c.code)
                                        .toChar()
                                }

                            c = cs2[index]
                            index++
                        }

                        cs = cs2
                    }
                    if (i4 > 0) {
                        val cs3 = CharArray(i2)

                        cs.copyInto(cs3, 0, 0, i2)

                        val i6 = i2 - i4

                        cs3.copyInto(cs, i6, 0, i4)
                        cs3.copyInto(cs, 0, i4, i6 + i4)
                    }
                    if (z) {
                        val cs4 = CharArray(i2)

                        index = 0
                        while (index < i2) {
                            cs4[index] = cs[i2 - index - 1]
                            index++
                        }

                        cs = cs4
                    }
                    if (i3 > 0) {
                        index = 0

                        while (index < i2) {
                            cs[index] =
                                (cs[index] - iss[2])

                            index++
                        }
                    }
                    String(cs)
                }
            }
        }
    }
}

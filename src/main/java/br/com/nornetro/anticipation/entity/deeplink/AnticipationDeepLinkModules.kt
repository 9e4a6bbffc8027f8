/*
 * Builds a Koin module that registers one named factory for DeepLinkAnticipationRequest, which can
 * also be resolved as DeepLinkHandler. The name comes from decodeWithKey, which rewrites the
 * buffer returned by CharDecodeLock.decode using counters kept on CharDecodeLock, so it runs under
 * that object's lock.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package br.com.nornetro.anticipation.entity.deeplink

import android.content.Context
import android.widget.ExpandableListView
import dop.CharDecodeLock
import dop.DeepLinkHandler
import dop.ModuleDependency
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind

private const val KEY_LONG: Long = -3298418363410421555L

// Decodes an obfuscated string: the first four chars of the decoded buffer act as the XOR key for the rest.
private fun decodeWithKey(cs: CharArray, count: Int): String {
    // The loop counters live on the shared CharDecodeLock object, so two calls running at once
    // without this lock would overwrite each other's index and step.
    synchronized(CharDecodeLock.lock) {
        val state = CharDecodeLock.decode(KEY_LONG, cs, count)
        CharDecodeLock.index = 4
        while (CharDecodeLock.index < state.size) {
            CharDecodeLock.step = CharDecodeLock.index - 4
            // Each char from index 4 on is XORed with one of the first four chars and with the low
            // 32 bits of step times KEY_LONG. At index 4, step is 0, so only state[0] applies; at
            // index 5, state[1] and KEY_LONG.toInt() apply.
            state[CharDecodeLock.index] = (state[CharDecodeLock.index].code xor state[CharDecodeLock.index % 4].code xor (CharDecodeLock.step * KEY_LONG).toInt()).toChar()
            CharDecodeLock.index++
        }
        return String(state, 4, state.size - 4)
    }
}

val anticipationDeepLinksModule: Module = Module(false).apply {
    // Named factory definition of DeepLinkAnticipationRequest, also bound to DeepLinkHandler
    val qualifier = StringQualifier(
        decodeWithKey(charArrayOf(), 1 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern()
    )
    val definition: (Scope, ParametersHolder) -> DeepLinkAnticipationRequest = { scope, _ ->
        DeepLinkAnticipationRequest(
            scope.get(ModuleDependency::class, null, null),
            scope.get(Context::class, null, null)
        )
    }
    // Kind.Factory with FactoryInstanceFactory builds a new instance on every lookup. The
    // definition starts with no secondary types until bind adds DeepLinkHandler.
    val provider: InstanceFactory<DeepLinkAnticipationRequest> = FactoryInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DeepLinkAnticipationRequest::class,
            qualifier,
            definition,
            Kind.Factory,
            emptyList()
        )
    )
    indexPrimaryType(provider)
    KoinDefinition(this, provider).bind(DeepLinkHandler::class)
}

package br.com.nornetro.anticipation.entity.deeplink

import android.content.Context
import android.widget.ExpandableListView
import dop.CharDecodeLock
import dop.DeepLinkHandler
import dop.DeepLinkModule
import dop.DefinitionBinding
import dop.DefinitionHandle
import dop.DefinitionKind
import dop.DefinitionParameters
import dop.FactoryProvider
import dop.ModuleDependency
import dop.NamedQualifier
import dop.ScopeRegistry
import dop.ServiceDefinition
import dop.ServiceProvider
import dop.ServiceScope

private const val KEY_LONG: Long = -3298418363410421555L

// Decodes an obfuscated string: the first four chars of the decoded buffer act as the XOR key for the rest.
private fun decodeWithKey(cs: CharArray, count: Int): String {
    synchronized(CharDecodeLock.lock) {
        val state = CharDecodeLock.decode(KEY_LONG, cs, count)
        CharDecodeLock.index = 4
        while (CharDecodeLock.index < state.size) {
            CharDecodeLock.step = CharDecodeLock.index - 4
            state[CharDecodeLock.index] = (state[CharDecodeLock.index].code xor state[CharDecodeLock.index % 4].code xor (CharDecodeLock.step * KEY_LONG).toInt()).toChar()
            CharDecodeLock.index++
        }
        return String(state, 4, state.size - 4)
    }
}

val anticipationDeepLinksModule: DeepLinkModule = DeepLinkModule(false).apply {
    // Named factory definition of DeepLinkAnticipationRequest, also bound to DeepLinkHandler
    val qualifier = NamedQualifier(
        decodeWithKey(charArrayOf(), 1 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).intern()
    )
    val definition: (ServiceScope, DefinitionParameters) -> DeepLinkAnticipationRequest = { scope, _ ->
        DeepLinkAnticipationRequest(
            scope.get(ModuleDependency::class, null, null),
            scope.get(Context::class, null, null)
        )
    }
    val provider: ServiceProvider = FactoryProvider(
        ServiceDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DeepLinkAnticipationRequest::class,
            qualifier,
            definition,
            DefinitionKind.Factory,
            emptyList()
        )
    )
    registerProvider(provider)
    DefinitionBinding.bind(DefinitionHandle(this, provider), DeepLinkHandler::class)
}

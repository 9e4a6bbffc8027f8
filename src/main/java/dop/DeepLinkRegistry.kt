/*
 * Builds a Koin dependency module by registering data sources, repositories, view models and one
 * qualified deep-link entry, each as a BeanDefinition wrapped in an instance factory. createModule
 * makes a DependencyModule and runs moduleDeclaration, which calls the four load functions in a
 * fixed order, and each load function forwards to its private declare function. Singletons use
 * SingleInstanceFactory and join eagerInstances when the module's _createdAtStart flag is set.
 * View models and the deep link use FactoryInstanceFactory instead. The deep-link qualifier name
 * comes from decode, which holds a shared lock while it runs.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import android.os.Process
import android.view.ViewConfiguration
import br.com.nornetro.dirf.entity.deeplink.DeepLinkDirf
import crypto.DeepLinkHandler
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind

object DeepLinkRegistry {

    // Key material for decode
    private val cipherSeed: Long = 0
    private val cipherOffset: Int = 0
    private val cipherMask: Char = '\u79c8'

    /**
     * Registration order is data sources, repositories, view models, then deep links; createModule
     * is the caller shown here.
     */
    private val moduleDeclaration: (DependencyModule) -> Unit = { module ->
        loadDataSources(module)
        loadRepositories(module)
        loadViewModels(module)
        loadDeepLinks(module)
    }

    @JvmStatic
    fun loadDataSources(module: DependencyModule) {
        declareDataSources(module)
    }

    @JvmStatic
    fun loadViewModels(module: DependencyModule) {
        declareViewModels(module)
    }

    @JvmStatic
    fun loadRepositories(module: DependencyModule) {
        declareRepositories(module)
    }

    @JvmStatic
    fun loadDeepLinks(module: DependencyModule) {
        declareDeepLinks(module)
    }

    @JvmStatic
    fun createModule(): DependencyModule {
        // The declare functions read module._createdAtStart to decide whether singletons are
        // queued as eager instances.
        val module = DependencyModule(false)
        moduleDeclaration(module)
        return module
    }

    private fun declareRepositories(module: DependencyModule) {
        // A root-scope singleton with no qualifier; the lambda ignores its parameters and builds
        // DirfRepository with no arguments.
        val repositoryDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfRepository::class,
            null,
            { _: ParametersHolder -> DirfRepository() },
            Kind.Singleton,
            emptyList()
        )
        val repositoryProvider = SingleInstanceFactory(repositoryDefinition)
        // indexPrimaryType makes the provider resolvable by its own class; the bind below then
        // names DirfRepository again, the same class as the primary type.
        module.indexPrimaryType(repositoryProvider)
        // Singletons are only queued for eager creation when the module carries the
        // created-at-start flag; otherwise they are built on first lookup.
        if (module._createdAtStart) {
            module.eagerInstances.add(repositoryProvider)
        }
        KoinDefinition(module, repositoryProvider).bind(DirfRepository::class)

        val reportDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfReportRepositoryImpl::class,
            null,
            { _: ParametersHolder -> DirfReportRepositoryImpl() },
            Kind.Singleton,
            emptyList()
        )
        val reportProvider = SingleInstanceFactory(reportDefinition)
        module.indexPrimaryType(reportProvider)
        if (module._createdAtStart) {
            module.eagerInstances.add(reportProvider)
        }
        // Binding the DirfReportRepository interface lets consumers that ask for the interface
        // receive this Impl singleton.
        KoinDefinition(module, reportProvider).bind(DirfReportRepository::class)
    }

    private fun declareDataSources(module: DependencyModule) {
        val remoteDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfRemoteDataSourceImpl::class,
            null,
            { _: ParametersHolder -> DirfRemoteDataSourceImpl() },
            Kind.Singleton,
            emptyList()
        )
        val remoteProvider = SingleInstanceFactory(remoteDefinition)
        module.indexPrimaryType(remoteProvider)
        if (module._createdAtStart) {
            module.eagerInstances.add(remoteProvider)
        }
        // As with the report repository, the interface binding is what makes the Impl resolvable
        // by DirfRemoteDataSource.
        KoinDefinition(module, remoteProvider).bind(DirfRemoteDataSource::class)

        val localDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfLocalDataSourceImpl::class,
            null,
            { _: ParametersHolder -> DirfLocalDataSourceImpl() },
            Kind.Singleton,
            emptyList()
        )
        val localProvider = SingleInstanceFactory(localDefinition)
        module.indexPrimaryType(localProvider)
        if (module._createdAtStart) {
            module.eagerInstances.add(localProvider)
        }
        KoinDefinition(module, localProvider).bind(DirfLocalDataSource::class)
    }

    private fun declareViewModels(module: DependencyModule) {
        // View models are Factory kind, so none of them is queued in eagerInstances, and each
        // lookup runs the lambda again.
        val homeDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfHomeViewModel::class,
            null,
            { _: ParametersHolder -> DirfHomeViewModel() },
            Kind.Factory,
            emptyList()
        )
        val homeProvider = FactoryInstanceFactory(homeDefinition)
        module.indexPrimaryType(homeProvider)
        // No secondary type is bound, so each view model here resolves only by its concrete class.
        KoinDefinition(module, homeProvider)

        val listDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfListViewModel::class,
            null,
            { _: ParametersHolder -> DirfListViewModel() },
            Kind.Factory,
            emptyList()
        )
        val listProvider = FactoryInstanceFactory(listDefinition)
        module.indexPrimaryType(listProvider)
        KoinDefinition(module, listProvider)

        // Unlike the other view models, this one is built by DefaultCallback, which fetches two
        // use cases from the scope.
        val detailDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfDetailViewModel::class,
            null,
            DefaultCallback,
            Kind.Factory,
            emptyList()
        )
        val detailProvider = FactoryInstanceFactory(detailDefinition)
        module.indexPrimaryType(detailProvider)
        KoinDefinition(module, detailProvider)

        val downloadDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfDownloadViewModel::class,
            null,
            { _: ParametersHolder -> DirfDownloadViewModel() },
            Kind.Factory,
            emptyList()
        )
        val downloadProvider = FactoryInstanceFactory(downloadDefinition)
        module.indexPrimaryType(downloadProvider)
        KoinDefinition(module, downloadProvider)

        val shareDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DirfShareViewModel::class,
            null,
            { _: ParametersHolder -> DirfShareViewModel() },
            Kind.Factory,
            emptyList()
        )
        val shareProvider = FactoryInstanceFactory(shareDefinition)
        module.indexPrimaryType(shareProvider)
        KoinDefinition(module, shareProvider)
    }

    private fun declareDeepLinks(module: DependencyModule) {
        // The offset and mask passed to decode are computed at runtime from the calling thread id
        // and the window touch slop, each shifted right.
        val qualifierName = decode(
            charArrayOf(),
            charArrayOf(), charArrayOf(),
            (Process.myTid() shr 22) - 1853147859, (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
        ).intern()
        // The name was interned before this point, so equal names share one String object in the
        // qualifier.
        val qualifier = StringQualifier(qualifierName)
        val definition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            DeepLinkDirf::class,
            qualifier,
            DeepLinkDirfFactory,
            Kind.Factory,
            emptyList()
        )
        val provider = FactoryInstanceFactory(definition)
        module.indexPrimaryType(provider)
        // A factory keyed by the StringQualifier, so lookups must supply the same qualifier; bind
        // adds DeepLinkHandler as a secondary type.
        KoinDefinition(module, provider).bind(DeepLinkHandler::class)
    }

    // Decodes an obfuscated string; the cursor is shared through CipherState.
    private fun decode(data: CharArray, key: CharArray, seed: CharArray, offset: Int, mask: Char): String {
        // All calls share CipherState.index and CipherState.current, so the lock stops concurrent
        // decodes from moving each other's cursor.
        synchronized(CipherState.lock) {
            // Cloning leaves the caller's arrays untouched while state and carry are rewritten
            // inside the loop.
            val state = key.clone()
            val carry = seed.clone()
            // The indexes used below run from 0 to 3, so key and seed each need at least four
            // elements.
            state[0] = (mask.code xor state[0].code).toChar()
            carry[2] = (carry[2].code + offset.toChar().code).toChar()
            val length = data.size
            val output = CharArray(length)
            CipherState.index = 0
            while (CipherState.index < length) {
                // For index 5: next = 7 % 4 = 3, target = 8 % 4 = 0, and state[5 % 4] = state[1]
                // feeds the new value.
                val next = (CipherState.index + 2) % 4
                val target = (CipherState.index + 3) % 4
                // A multiply-with-carry step. The highest product is 65535 * 32718 + 65535 =
                // 2,144,239,665, which stays below Int.MAX_VALUE. The remainder mod 65535 fits in
                // a Char.
                CipherState.current = ((state[CipherState.index % 4].code * 32718 + carry[next].code) % 65535).toChar()
                // The carry is the integer quotient and is at most 32718. It is taken from
                // state[target] before that slot is overwritten on the next line.
                carry[target] = ((state[target].code * 32718 + carry[next].code) / 65535).toChar()
                state[target] = CipherState.current
                val position = CipherState.index
                val encoded = data[CipherState.index]
                // The new state value is XORed with the input char and the three cipher fields,
                // then narrowed through Int to Char, so only the low 16 bits remain.
                output[position] = (state[target].code.toLong() xor encoded.code.toLong() xor cipherSeed
                        xor cipherOffset.toLong() xor cipherMask.code.toLong()).toInt().toChar()
                CipherState.index++
            }
            return String(output)
        }
    }
}

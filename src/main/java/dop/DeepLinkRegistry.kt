package dop

import android.os.Process
import android.view.ViewConfiguration
import br.com.nornetro.dirf.entity.deeplink.DeepLinkDirf

object DeepLinkRegistry {

    // Key material for decode
    private val cipherSeed: Long = 0
    private val cipherOffset: Int = 0
    private val cipherMask: Char = '\u79c8'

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
        val module = DependencyModule(false)
        moduleDeclaration(module)
        return module
    }

    private fun declareRepositories(module: DependencyModule) {
        val repositoryDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfRepository::class,
            null,
            { _: ResolutionScope, _: AttributionInput -> DirfRepository() },
            DefinitionKind.Singleton,
            emptyList()
        )
        val repositoryProvider = SingletonProvider(repositoryDefinition)
        module.registerFactory(repositoryProvider)
        if (module.createdAtStart) {
            module.eagerInstances.add(repositoryProvider)
        }
        DefinitionBinding.bind(DefinitionHandle(module, repositoryProvider), DirfRepository::class)

        val reportDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfReportRepositoryImpl::class,
            null,
            { _: ResolutionScope, _: AttributionInput -> DirfReportRepositoryImpl() },
            DefinitionKind.Singleton,
            emptyList()
        )
        val reportProvider = SingletonProvider(reportDefinition)
        module.registerFactory(reportProvider)
        if (module.createdAtStart) {
            module.eagerInstances.add(reportProvider)
        }
        DefinitionBinding.bind(DefinitionHandle(module, reportProvider), DirfReportRepository::class)
    }

    private fun declareDataSources(module: DependencyModule) {
        val remoteDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfRemoteDataSourceImpl::class,
            null,
            { _: ResolutionScope, _: AttributionInput -> DirfRemoteDataSourceImpl() },
            DefinitionKind.Singleton,
            emptyList()
        )
        val remoteProvider = SingletonProvider(remoteDefinition)
        module.registerFactory(remoteProvider)
        if (module.createdAtStart) {
            module.eagerInstances.add(remoteProvider)
        }
        DefinitionBinding.bind(DefinitionHandle(module, remoteProvider), DirfRemoteDataSource::class)

        val localDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfLocalDataSourceImpl::class,
            null,
            { _: ResolutionScope, _: AttributionInput -> DirfLocalDataSourceImpl() },
            DefinitionKind.Singleton,
            emptyList()
        )
        val localProvider = SingletonProvider(localDefinition)
        module.registerFactory(localProvider)
        if (module.createdAtStart) {
            module.eagerInstances.add(localProvider)
        }
        DefinitionBinding.bind(DefinitionHandle(module, localProvider), DirfLocalDataSource::class)
    }

    private fun declareViewModels(module: DependencyModule) {
        val homeDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfHomeViewModel::class,
            null,
            { _: ResolutionScope, _: AttributionInput -> DirfHomeViewModel() },
            DefinitionKind.Factory,
            emptyList()
        )
        val homeProvider = FactoryProvider(homeDefinition)
        module.registerFactory(homeProvider)
        DefinitionHandle(module, homeProvider)

        val listDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfListViewModel::class,
            null,
            { _: ResolutionScope, _: AttributionInput -> DirfListViewModel() },
            DefinitionKind.Factory,
            emptyList()
        )
        val listProvider = FactoryProvider(listDefinition)
        module.registerFactory(listProvider)
        DefinitionHandle(module, listProvider)

        val detailDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfDetailViewModel::class,
            null,
            DefaultCallback,
            DefinitionKind.Factory,
            emptyList()
        )
        val detailProvider = FactoryProvider(detailDefinition)
        module.registerFactory(detailProvider)
        DefinitionHandle(module, detailProvider)

        val downloadDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfDownloadViewModel::class,
            null,
            { _: ResolutionScope, _: AttributionInput -> DirfDownloadViewModel() },
            DefinitionKind.Factory,
            emptyList()
        )
        val downloadProvider = FactoryProvider(downloadDefinition)
        module.registerFactory(downloadProvider)
        DefinitionHandle(module, downloadProvider)

        val shareDefinition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DirfShareViewModel::class,
            null,
            { _: ResolutionScope, _: AttributionInput -> DirfShareViewModel() },
            DefinitionKind.Factory,
            emptyList()
        )
        val shareProvider = FactoryProvider(shareDefinition)
        module.registerFactory(shareProvider)
        DefinitionHandle(module, shareProvider)
    }

    private fun declareDeepLinks(module: DependencyModule) {
        val qualifierName = decode(
            charArrayOf(),
            charArrayOf(), charArrayOf(),
            (Process.myTid() shr 22) - 1853147859, (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
        ).intern()
        val qualifier = NamedQualifier(qualifierName)
        val definition = ComponentDefinition(
            ScopeRegistry.rootScopeQualifier(),
            DeepLinkDirf::class,
            qualifier,
            { _: ResolutionScope, _: AttributionInput -> DeepLinkDirf() },
            DefinitionKind.Factory,
            emptyList()
        )
        val provider = FactoryProvider(definition)
        module.registerFactory(provider)
        DefinitionBinding.bind(DefinitionHandle(module, provider), DirfDeepLink::class)
    }

    // Decodes an obfuscated string; the cursor is shared through CipherState.
    private fun decode(data: CharArray, key: CharArray, seed: CharArray, offset: Int, mask: Char): String {
        synchronized(CipherState.lock) {
            val state = key.clone()
            val carry = seed.clone()
            state[0] = (mask.code xor state[0].code).toChar()
            carry[2] = (carry[2].code + offset.toChar().code).toChar()
            val length = data.size
            val output = CharArray(length)
            CipherState.index = 0
            while (CipherState.index < length) {
                val next = (CipherState.index + 2) % 4
                val target = (CipherState.index + 3) % 4
                CipherState.current = ((state[CipherState.index % 4].code * 32718 + carry[next].code) % 65535).toChar()
                carry[target] = ((state[target].code * 32718 + carry[next].code) / 65535).toChar()
                state[target] = CipherState.current
                val position = CipherState.index
                val encoded = data[CipherState.index]
                output[position] = (state[target].code.toLong() xor encoded.code.toLong() xor cipherSeed
                        xor cipherOffset.toLong() xor cipherMask.code.toLong()).toInt().toChar()
                CipherState.index++
            }
            return String(output)
        }
    }
}

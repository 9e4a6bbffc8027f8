/*
 * Registers deep-link handler factories in Koin modules, and later collects every handler that can
 * be built. Each deepLink call adds a factory qualified by the handler's class and bound to
 * DeepLinkHandler as a second type. deepLinkHandlers reads the registry's factories, an internal
 * API and the reason for the opt-in. It drops repeats, since one definition sits under several
 * keys, keeps those offering DeepLinkHandler and resolves each by qualifier. The modules must be
 * loaded before that call, or the list comes back empty.
 */
@file:OptIn(KoinInternalApi::class)

package dop

import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.error.InstanceCreationException
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/*
 * The deep-link modules that DeepLinkModules lists: each declares deep-link handlers of the tree,
 * under the handler's class as qualifier, bound to DeepLinkHandler. Which handler stood in which
 * module is not in the tree; they are grouped by the screen they lead to.
 */

private inline fun <reified T : DeepLinkHandler> Module.deepLink(noinline create: Scope.() -> T) =
    factory(named<T>()) { create() } bind DeepLinkHandler::class

/** The start: the splash screen, and the main screen's extras. */
object CoreDeepLinks {
    /**
     * factory builds a new handler on every resolution; the class qualifiers let many definitions
     * share the DeepLinkHandler binding without replacing one another.
     */
    fun getModule() = module {
        // androidContext() throws unless Koin was started with an Android context, and that error
        // surfaces only when this handler is created.
        deepLink { LauncherIntentProvider(androidContext()) }
        deepLink { crypto.IntentProvider() }
    }
}

/** The income report (Dirf), behind its feature flag. */
object CommonDeepLinks {
    fun getModule() = module {
        // get() resolves the dependency at creation, so an undeclared one fails there rather than
        // when the module loads.
        deepLink { DeepLinkDirf(get()) }
        deepLink { Impl() }
    }
}

/** The income report's PDF: download and share. */
object SharedDeepLinks {
    fun getModule() = module {
        deepLink { DirfClickDownloadPdf(androidContext()) }
        deepLink { DirfClickSharePdf(get(), androidContext()) }
        deepLink { DirfShare(androidContext()) }
    }
}

/** The income report's filters. */
object GeneralDeepLinks {
    fun getModule() = module {
        deepLink { DirfFilter() }
        deepLink { DirfSelectionFilter() }
        deepLink { DirfSelectYear(androidContext()) }
    }
}

/** The income report's month, tracking and processing-error links. */
object StandardDeepLinks {
    fun getModule() = module {
        deepLink { DirfSelectMonth() }
        deepLink { DirfTrackingUtil() }
        deepLink { DirfRequestProcessingError() }
    }
}

/** The commercial conditions. */
object NoPaymentItem {
    fun getModule() = module {
        deepLink { CommercialConditions(androidContext()) }
    }
}

/**
 * The modules that [deepLinkModules] lists, less anticipation's, which throws when it loads (its
 * qualifier is a hidden string): BaseApplication loads these.
 */
val deepLinkHandlerModules: List<Module> = listOf(
    CoreDeepLinks.getModule(), CommonDeepLinks.getModule(), SharedDeepLinks.getModule(),
    GeneralDeepLinks.getModule(), StandardDeepLinks.getModule(), NoPaymentItem.getModule()
)

/**
 * The declared deep-link handlers that can be made. A handler whose class can't be loaded (most
 * decode their path when loaded) or whose dependencies aren't declared is passed over, so that
 * the others still answer.
 */
fun Scope.deepLinkHandlers(): List<DeepLinkHandler> =
    getKoin().instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        .filter { it.primaryType == DeepLinkHandler::class || DeepLinkHandler::class in it.secondaryTypes }
        .mapNotNull {
            try {
                // Resolving by qualifier alone works because each handler's qualifier is unique to
                // its class.
                get<DeepLinkHandler>(it.qualifier)
            } catch (e: InstanceCreationException) {
                null
            } catch (e: LinkageError) {
                null
            }
        }

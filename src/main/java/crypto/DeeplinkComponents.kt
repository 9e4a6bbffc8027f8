/*
 * The contracts and holders that the Koin modules build. Each class implements one contract
 * interface and keeps its constructor arguments as read-only properties, so a module that binds
 * the contract hands out that holder. The interfaces without members act only as the types Koin
 * resolves by, so each needs a definition in scope or resolution fails. ServiceImpl and
 * SharedComponent take four parts each. ContextualWorker also keeps an Android Context, so
 * whatever context Koin supplies stays reachable for as long as the worker does.
 */
package crypto

import android.content.Context

// Classes that the Koin definitions of this package create and resolve ([DeeplinkModule],
// [InjectionModule]); the tree shows them only in those definitions, so they hold what the
// definitions hand them and nothing else.

/** The type that [DeeplinkModule] binds its [ServiceImpl] to. */
interface ScopeAware

interface TransitionListener

interface ViewType

interface InsetOffsetY

interface ReferencedIds

/** The service that [ServiceDefinition] creates from four resolved parts. */
class ServiceImpl(
    val transitionListener: TransitionListener,
    val viewType: ViewType,
    val insetOffsetY: InsetOffsetY,
    val referencedIds: ReferencedIds,
) : ScopeAware

/** The type that [InjectionModule] binds its [SharedComponent] to. */
interface SharedComponentContract

interface ComponentStore

interface ComponentCoordinator

interface ComponentSettings

/** The credit protocol API under the name that [FindFragmentBuilder] resolves. */
typealias CreditUpdateProtocolApi = dop.CreditUpdateProtocolApi

/** The component that [FindFragmentBuilder] creates from four resolved parts. */
class SharedComponent(
    val store: ComponentStore,
    val protocolApi: CreditUpdateProtocolApi,
    val coordinator: ComponentCoordinator,
    val settings: ComponentSettings,
) : SharedComponentContract

/** The type that [InjectionModule] binds its [StateHolder] to. */
interface StateHolderContract

/** The type that [InjectionModule] binds its [ContextualWorker] to. */
interface ContextualWorkerContract

interface WorkerConfig

interface WorkerCallbacks

/** The worker that [OnInflateBuilder] creates from its configuration, callbacks and context. */
class ContextualWorker(
    val config: WorkerConfig,
    val callbacks: WorkerCallbacks,
    val context: Context,
) : ContextualWorkerContract

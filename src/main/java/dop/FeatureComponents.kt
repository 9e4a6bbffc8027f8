
/*
 * Declares the types that feature wiring hands around: marker interfaces with no members, and
 * classes that only keep their constructor arguments as read-only properties. FeatureViewModel
 * passes the Application up to BaseViewModel and exposes every other collaborator as a val.
 * FeatureUseCaseImpl and ServiceFacade do the same with theirs. ActivityBoundViewModel is the one
 * contract with a method, and ActivityBinder.bind hands the activity to it unchanged.
 */
package dop

import android.app.Activity
import android.app.Application
import br.com.nornetro.core.entity.CalendarHolder

// Classes that the Koin definitions of this package create ([FactoryRegistration], [GuessRectFactory],
// [EventFactory], [AppModulesServiceFactory]) and that [ViewModelLoader] resolves; the tree shows them
// only in those definitions, so they hold what the definitions hand them.

interface SharedService

/**
 * Has no members; FeatureUseCaseImpl is its implementation here.
 */
interface FeatureUseCase

/** The use case that [GuessRectFactory] creates over the feature's repository. */
class FeatureUseCaseImpl(
    val repository: FeatureRepository,
    val calendar: CalendarHolder,
    val service: SharedService,
) : FeatureUseCase

interface FeatureDataSource

interface FeaturePreferences

interface FeatureTracker

interface FeatureNavigator

interface FeatureFormatter

interface FeatureValidator

/** The view model that [EventFactory] creates and [ViewModelLoader] resolves for a [FeatureActivity]. */
class FeatureViewModel(
    application: Application,
    val dataSource: FeatureDataSource,
    val preferences: FeaturePreferences,
    val service: SharedService,
    val useCase: FeatureUseCase,
    val tracker: FeatureTracker,
    val navigator: FeatureNavigator,
    val formatter: FeatureFormatter,
    val codes: EmojiCompatInitializer,
    val validator: FeatureValidator,
) : BaseViewModel(application)

/** The activity that [ViewModelLoader] loads a [FeatureViewModel] for. */
interface FeatureActivity

/** AndroidX's activity with a view-model store, under the name that [ViewModelLoader] casts to. */
typealias BaseComponentActivity = androidx.activity.ComponentActivity

/** A view model that gets the activity it is shown in. */
interface ActivityBoundViewModel {
    /**
     * Receives the activity passed to ActivityBinder.bind; the contract fixes neither when it is
     * called nor how often.
     */
    fun onActivityBound(activity: Activity)
}

/** Hands an [ActivityBoundViewModel] its activity. */
object ActivityBinder {
    /**
     * Has an expression body, so bind returns whatever onActivityBound returns, which is Unit.
     */
    fun bind(viewModel: ActivityBoundViewModel, activity: Activity) = viewModel.onActivityBound(activity)
}

interface ServiceSource

interface ServiceStore

/** The facade that [AppModulesServiceFactory] creates over a service's source and store. */
class ServiceFacade(val source: ServiceSource, val store: ServiceStore)

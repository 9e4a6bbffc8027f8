@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package servicesmenu

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding
import br.com.nornetro.entity.servicesmenu.CategoryItem
import br.com.nornetro.entity.servicesmenu.ServiceCategory
import crypto.OneTimeEvent
import dop.ApiResult
import dop.Resource
import dop.TrackingCompleteResponse
import dop.ViewBindingDelegates
import dop.ViewModelAttacher
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope
import java.util.WeakHashMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

// The names that the category screen calls, handed on to the app's own code and the libraries.

/** The category screen's view model is the one that holds a category's services. */
typealias CategoryViewModel = TrackingCompleteResponse

fun CategoryViewModel.setCategory(category: ServiceCategory) = onServiceCategory(category)

fun CategoryViewModel.title(): LiveData<String> = getTitleLiveData()

/** Items of the flows that navigate to their own screen. */
fun CategoryViewModel.navigationEvents(): LiveData<Resource<CategoryItem>> = getDefaultItemLiveData()

fun CategoryViewModel.fakeDoorEvents(): LiveData<Resource<CategoryItem>> = getFirstFlowItemLiveData()

fun CategoryViewModel.webViewEvents(): LiveData<Resource<CategoryItem>> = getSecondFlowItemLiveData()

/** The event of each success value, kept while the value lives, so that a value sent again is not handled again. */
private val successEvents = WeakHashMap<ApiResult.Success<*>, OneTimeEvent<*>>()

/** Hands each value that arrives as a success to [block], once, as an event, even when a new view observes it again. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<Resource<T>>.observeEvent(owner: LifecycleOwner, block: (OneTimeEvent<T>) -> Unit) =
    observe(owner) { resource ->
        if (resource is ApiResult.Success) (successEvents.getOrPut(resource) { OneTimeEvent(resource.value) } as OneTimeEvent<T>).consumeOnce(block)
    }

fun <T> OneTimeEvent<T>.peekContent(): T = peekData()

fun <T> Fragment.observe(liveData: LiveData<T>, block: (T) -> Unit) = liveData.observe(viewLifecycleOwner) { block(it) }

fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T): ReadOnlyProperty<Fragment, T> =
    ViewBindingDelegates.viewBinding(this, viewBinder)

fun Fragment.koinScope(): Scope = getKoinScope()

fun <T : ViewModel> resolveViewModel(
    vmClass: KClass<T>, viewModelStore: ViewModelStore, key: String?, extras: CreationExtras,
    qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?
): T = org.koin.androidx.viewmodel.resolveViewModel(vmClass, viewModelStore, key, extras, qualifier, scope, parameters)

fun Fragment.registerViewModel(viewModel: Any) = ViewModelAttacher.attach(viewModel, this)

typealias DividerDecoration = DividerItemDecoration

typealias FragmentLifecycleTracker = dop.BindingUtils

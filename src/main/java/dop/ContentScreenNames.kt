/*
 * Wires the content screen. ContentFragmentPosition binds its layout, and ContentFragmentHolder
 * turns a button click into a OneTimeEvent on permissionRequests. The top-level functions forward
 * to Koin, AndroidX activity-result, LiveData and view APIs. newSessionWithExtras supplies the
 * RequestPermission contract that an observer can launch through the launcher extension. The file
 * opts into KoinInternalApi because it calls getKoinScope directly.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import android.content.ComponentCallbacks
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The content screen's views (`fragment_content`, [ContentFragment]). */
class ContentFragmentPosition private constructor(private val root: View) : ViewBinding {
    /**
     * Looked up eagerly, so bind throws IllegalArgumentException when the view lacks
     * content_action; View.requireViewById needs API level 28.
     */
    @JvmField val actionButton: View = root.requireViewById(R.id.content_action)

    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = ContentFragmentPosition(view)
    }
}

/**
 * The content screen's view model, shared with its activity: its button asks for a permission.
 * The tree doesn't show what the permission's answer or the screen's messages say (README).
 */
class ContentFragmentHolder : ViewModel() {
    /**
     * Private mutable sources are exposed below only as read-only LiveData, so only this view
     * model can emit.
     */
    private val permissionRequests = MutableLiveData<crypto.OneTimeEvent<Unit>>()
    private val messages = MutableLiveData<crypto.OneTimeEvent<String>>()

    fun permissionRequests(): LiveData<crypto.OneTimeEvent<Unit>> = permissionRequests

    fun messages(): LiveData<crypto.OneTimeEvent<String>> = messages

    fun onButtonClicked() {
        // Uses setValue, so it must run on the main thread.
        permissionRequests.value = crypto.OneTimeEvent(Unit)
    }

    fun onPermissionResult(granted: Boolean) {}
}

// The renamed library calls of ContentFragment, pointed at the libraries.

/** The fragment's view binding ([ViewBindingDelegates.viewBinding]). */
fun <T : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> T) = ViewBindingDelegates.viewBinding(this, viewBinder)

/** Koin's scope of a component. */
fun ComponentCallbacks.onNavigationEvent(): Scope = getKoinScope()

/** Koin's view-model resolution. */
fun <T : ViewModel> onMessageChannelReady(
    vmClass: KClass<T>, store: ViewModelStore, key: String?, extras: CreationExtras,
    qualifier: Qualifier?, scope: Scope, parameters: ParametersDefinition?,
): T = ViewModelResolver.resolve(vmClass, store, key, extras, qualifier, scope, parameters)

fun Fragment.bindViewModel(viewModel: ViewModel) = ViewModelBinder.bind(this, viewModel)

/** The permission request's contract. */
object newSessionWithExtras {
    // Each call returns a new RequestPermission contract, which takes a permission name and yields
    // whether it was granted.
    fun onMessageChannelReady() = ActivityResultContracts.RequestPermission()
}

fun <I> ActivityResultLauncher<I>.onMessageChannelReady(input: I, options: ActivityOptionsCompat?) = launch(input, options)

/**
 * LiveData.observe stops delivering to block once the owner's lifecycle is destroyed.
 */
fun <T> LiveData<T>.observeValues(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner, block)

/**
 * Replaces any click listener already set on the view.
 */
fun View.setClickAction(action: (View) -> Unit) = setOnClickListener(action)

fun Fragment.trackLifecycle(event: Int) = BindingUtils.trackLifecycle(this, event)

/**
 * requireActivity throws IllegalStateException when the fragment is not attached to an activity.
 */
fun Fragment.showMessage(text: String) = crypto.MessageHelper.show(requireActivity(), text)

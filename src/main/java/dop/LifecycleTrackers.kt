/*
 * All three aliases resolve to BindingUtils, so every name reaches the same members.
 */
package dop

// The lifecycle logging that screens call under these names is BindingUtils' (see its lifecycle members).
typealias ActivityLifecycleLogger = BindingUtils
typealias FragmentLifecycleTracker = BindingUtils
typealias `ApiModuleKt$createApisForStaticContent$1` = BindingUtils

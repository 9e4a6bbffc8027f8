package crypto

// The crypto screens call the lifecycle and click helpers of dop.BindingUtils.
typealias BindingUtils = dop.BindingUtils

package dop

import androidx.lifecycle.Lifecycle

interface LifecycleOwner {
    val lifecycle: Lifecycle
}

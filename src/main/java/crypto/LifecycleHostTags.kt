package crypto

import android.view.View

/** Associa um [LifecycleHost] à view por meio de uma tag. */
fun View.setLifecycleHost(host: LifecycleHost?) {
    // Passing null clears the host stored under this tag key.
    setTag(R.id.lifecycle_host, host)
}

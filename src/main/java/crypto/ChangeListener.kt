package crypto

import androidx.lifecycle.Observer

/** An observer of any value, as the Java observers of this package implement it. */
interface ChangeListener : Observer<Any?>

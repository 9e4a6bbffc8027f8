package dop;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Deprecated holder that exposes a ResultRegistry on top of LifecycleOwner.
 */
@Deprecated
public interface ResultRegistryOwner extends LifecycleOwner {
    LifecycleRegistry getResultRegistry();
}

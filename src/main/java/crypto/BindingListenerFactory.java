/*
 * Single-method factory that builds a BindingListener from a binding, an integer and a reference
 * queue.
 */
package crypto;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public interface BindingListenerFactory {
    BindingListener create(ViewDataBinding viewDataBinding, int i, ReferenceQueue<ViewDataBinding> referenceQueue);
}

/*
 * A list row holder that binds its view once at construction and hands that binding out from
 * getBinding.
 */
package crypto

import android.view.View

class ItemBindingViewHolder(view: View) : ItemAdapter.Holder(view) {
    /**
     * Created once with the holder, so callers share one binding per row.
     */
    private val binding: ItemBinding = ItemBinding.bind(view)

    fun getBinding(): ItemBinding {
        val i = counter + 121
        stateIndex = i % 128
        val result: ItemBinding
        if (i % 2 != 0) {
            result = this.binding
            (null as ItemBindingViewHolder?)!!.superHashCode()
        } else {
            result = this.binding
        }
        return result
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        private var stateIndex = 0
        private var counter = 1
    }
}

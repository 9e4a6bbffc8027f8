/*
 * Shows modality annotations as RecyclerView rows. getTypePaymentAnnotations keeps the list in a
 * LiveData. getItemViewType inflates modality_annotation_item and finds its text view, and
 * getTypeNegotiationAnnotations writes an annotation's description into that view.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.R

/** An annotation of the modality list ([getModalityAnnotations]): the text that its row shows. */
class getNetAmountAnnotations(val description: String)

/** The owner of the modality list: the annotations that it shows. */
class getTypePaymentAnnotations(annotations: List<getNetAmountAnnotations>) {
    /**
     * Seeded with the constructor's list; nothing here posts a new value, and outside code sees it
     * only as read-only LiveData through getInterfaceDescriptor.
     */
    private val annotations = MutableLiveData(annotations)

    /**
     * Returns the same instance, not a copy.
     */
    fun ICustomTabsCallback(): getTypePaymentAnnotations = this

    fun getInterfaceDescriptor(): LiveData<List<getNetAmountAnnotations>> = annotations
}

/** A row of the modality list. */
class getTypeNegotiationAnnotations(private val binding: getItemViewType) : RecyclerView.ViewHolder(binding.root) {
    /**
     * owner is not read; only the item's description reaches the row.
     */
    fun onNavigationEvent(item: getNetAmountAnnotations, owner: getTypePaymentAnnotations) {
        binding.text.text = item.description
    }
}

/** View binding of layout modality_annotation_item. */
class getItemViewType private constructor(private val rootView: View, val text: TextView) : onLayout {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun extraCallbackWithResult(inflater: LayoutInflater, parent: ViewGroup?): getItemViewType {
            // attachToRoot is false, so the row gets the parent's layout params and the
            // RecyclerView attaches it itself.
            val root = inflater.inflate(R.layout.modality_annotation_item, parent, false)
            return getItemViewType(root, ViewFinder.find(root, R.id.modalityAnnotationText))
        }
    }
}

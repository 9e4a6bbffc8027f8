/*
 * Defines the entries, rows and click listener of a deep-link list. An entry is either a
 * DeepLinkModel, whose row shows texts and an action button, or a DeepLinkTitleModel, whose row is
 * a single text. TitleViewHolder binds the title entries, AnticipationStatus looks up the views of
 * a deep link's row, and DeepLinkListener receives the model whose action was clicked.
 */
package dop

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** An entry of the deep-link list ([DeepLinkAdapter]): a deep link or a section title. */
interface DeepLinkItem {
    /** What an entry's row reads aloud (crypto's [crypto.ProductViewHolder]). */
    fun description(): CharSequence? = null
}

/** A deep link of the list: its label, texts and the description of its action ([ProgressPresenter]). */
interface DeepLinkModel : DeepLinkItem {
    /**
     * Every text may be null; a TextView given null shows nothing.
     */
    fun label(): String?
    fun title(): CharSequence?
    fun subtitle(): CharSequence?
    fun caption(): CharSequence?
    fun actionDescription(): CharSequence?
}

/** A section title of the list ([TitleViewHolder]). */
interface DeepLinkTitleModel : DeepLinkItem {
    fun title(): CharSequence?
}

/** Hears a deep link's action ([DeepLinkAdapter]); [ProgressPresenter] names it [SubtitlePresent]. */
fun interface DeepLinkListener {
    /**
     * As a fun interface it can be given as a lambda.
     */
    fun onActionClicked(item: DeepLinkModel)
}

typealias SubtitlePresent = DeepLinkListener

/** The list adapter and holder bases that [DeepLinkAdapter] builds on. */
class RecyclerSupport {
    /**
     * The bound holds every adapter of this base to BaseViewHolder rows.
     */
    abstract class RecyclerAdapterBase<VH : BaseViewHolder> : RecyclerView.Adapter<VH>()

    open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

/** The rows of the deep-link list; [ProgressPresenter] names the base [DialogEvent]. */
abstract class DeepLinkBaseViewHolder(view: View) : RecyclerSupport.BaseViewHolder(view)

typealias DialogEvent = DeepLinkBaseViewHolder

/** A deep link's row (`deep_link_item`). */
typealias DeepLinkViewHolder = ProgressPresenter

/** A section title's row (`deep_link_title`). */
class TitleViewHolder(view: View) : DeepLinkBaseViewHolder(view) {
    /**
     * itemView is cast straight to TextView, so the title row's root must be one; any other root
     * throws ClassCastException.
     */
    fun bind(item: DeepLinkTitleModel) {
        (itemView as TextView).text = item.title()
    }
}

/** The views of a deep link's row ([ProgressPresenter]). */
class AnticipationStatus private constructor(view: View) {
    /**
     * requireViewById throws IllegalArgumentException when the id is missing, so a row layout
     * lacking any of these five views fails here, at construction.
     */
    @JvmField val labelView: TextView = view.requireViewById(R.id.deep_link_label)
    @JvmField val titleView: TextView = view.requireViewById(R.id.deep_link_title_text)
    @JvmField val defaultLabel: TextView = view.requireViewById(R.id.deep_link_subtitle)
    @JvmField val labelView3: TextView = view.requireViewById(R.id.deep_link_caption)
    @JvmField val seekTarget: Button = view.requireViewById(R.id.deep_link_action)

    companion object {
        // The only way to build one, since the constructor is private.
        @JvmStatic
        fun of(view: View) = AnticipationStatus(view)
    }
}

/** Sets a row's label ([ProgressPresenter]). */
fun ShareReceivablesOptInStatus.Companion.bindLabel(view: View, text: String?) {
    (view as TextView).text = text
}

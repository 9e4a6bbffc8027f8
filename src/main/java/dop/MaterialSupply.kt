/*
 * Models a material-supply order. Parcelable selections hold the chosen contact, kits and
 * solicitation, and a view model exposes the loaded kits and load errors as LiveData. Views and
 * adapters render the kit rows and the orders list. Selection and SelectionOptions write the same
 * three parcelables in the same order, so SelectionOptions delegates both writing and reading to
 * Selection. Order rows send clicks to an OrderSource, while the header row only shows its text.
 */
package dop

import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The kits of a material-supply order, under the name that [CallbackPair] uses. */
typealias MaterialSupplyKits = br.com.nornetro.entity.materialSupply.MaterialSupplyKits

/** A contact that a material-supply order is sent to; no caller reads its fields. */
class ContactOption : EmptyParcelable() {
    companion object {
        @JvmField
        val CREATOR = EmptyParcelable.Creator(::ContactOption) { arrayOfNulls<ContactOption>(it) }
    }
}

/** An open solicitation that a material-supply order follows; no caller reads its fields. */
class SolicitationOption : EmptyParcelable() {
    companion object {
        /**
         * Same pattern as ContactOption's creator, producing SolicitationOption instances and
         * arrays.
         */
        @JvmField
        val CREATOR = EmptyParcelable.Creator(::SolicitationOption) { arrayOfNulls<SolicitationOption>(it) }
    }
}

/** What a material-supply order has chosen so far ([CallbackPair]): the contact, the kits and the solicitation. */
data class Selection(val contact: ContactOption?, val kits: MaterialSupplyKits?, val solicitation: SolicitationOption?) :
    Parcelable {
    /**
     * A return value of 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads contact, kits and solicitation in this exact order, so reordering
        // either side reads the wrong values back.
        dest.writeParcelable(contact, flags)
        dest.writeParcelable(kits, flags)
        dest.writeParcelable(solicitation, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Selection> {
            // Each read passes its own class's loader so the Parcel can create that type; a null
            // written above reads back as null.
            override fun createFromParcel(source: Parcel) = Selection(
                source.readParcelable(ContactOption::class.java.classLoader),
                source.readParcelable(MaterialSupplyKits::class.java.classLoader),
                source.readParcelable(SolicitationOption::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<Selection>(size)
        }

        /** A copy of [selection] with the given values; a value whose bit is set in [defaults] (1, 2, 4 in order) is kept. */
        @JvmStatic
        fun copyWithDefaults(
            selection: Selection,
            contact: ContactOption?,
            kits: MaterialSupplyKits?,
            solicitation: SolicitationOption?,
            defaults: Int
        ) = Selection(
            if (defaults and 1 != 0) selection.contact else contact,
            if (defaults and 2 != 0) selection.kits else kits,
            if (defaults and 4 != 0) selection.solicitation else solicitation
        )
    }
}

/** The choices that a material-supply order starts from, with the selection it has by default. */
class SelectionOptions(private val default: Selection) : Parcelable {
    /**
     * Returns the Selection given to the constructor itself, not a copy.
     */
    fun defaultSelection(): Selection = default

    override fun describeContents() = 0

    /**
     * Writes exactly what Selection writes, so CREATOR below rebuilds the default by reading a
     * Selection back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = default.writeToParcel(dest, flags)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectionOptions> {
            // Delegates to Selection.CREATOR, matching the write in writeToParcel.
            override fun createFromParcel(source: Parcel) = SelectionOptions(Selection.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<SelectionOptions>(size)
        }
    }
}

/** The material-supply details screen's view model: the kits it loaded, the load's failure and whether it is loading. */
class DetailsItem : ViewModel() {
    val kits = MutableLiveData<MaterialSupplyKits>()
    val error = MutableLiveData<LoadError>()
    /**
     * Private and initially false; other code reaches it only through loadingState.
     */
    private val loading = MutableLiveData(false)

    companion object {
        // setValue must run on the main thread, since LiveData throws otherwise, so these helpers
        // are for main-thread callers.
        @JvmStatic
        fun onKitsLoaded(item: DetailsItem, kits: MaterialSupplyKits) = item.kits.setValue(kits)

        @JvmStatic
        fun onLoadError(item: DetailsItem, error: LoadError) = item.error.setValue(error)

        /** The failure is shown: the screen no longer loads. */
        @JvmStatic
        fun onErrorHandled(item: DetailsItem) = item.loading.setValue(false)

        // Returns the private MutableLiveData itself, so callers can observe it and also set it.
        @JvmStatic
        fun loadingState(item: DetailsItem): MutableLiveData<Boolean> = item.loading
    }
}

/** The layout params of a kit's row in a panel ([KitRequest]): its margins and width, and a tag that names its kind. */
object PanelClosed {
    /**
     * DEFAULT_VALUE is a compile-time constant whose string equals its own name.
     */
    const val DEFAULT_VALUE = "DEFAULT_VALUE"

    /**
     * Returns its argument unchanged: "kit" gives "kit".
     */
    fun createTag(value: String): String = value

    /**
     * Starts MATCH_PARENT wide and WRAP_CONTENT tall with zero margins; tag stays null until a
     * caller sets it.
     */
    class Stub : ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT) {
        var tag: String? = null
    }
}

/** A kit's texts as its row shows them; its price may be struck through ([highlight]). */
class KitDetails(
    val title: String,
    val subtitle: String,
    val detail: String,
    val price: String,
    val note: String,
    val footer: String,
    val highlight: Boolean
)

/** Whether a kit can be asked for. */
class KitStatus(val isActive: Boolean)

/** A material kit as its row ([MaterialKitViewHolder]) shows it. */
class MaterialKitsResponse(val details: KitDetails, val status: KitStatus, val isSelected: Boolean)

/** The spoken description of a kit's row: its texts, in the order they are shown. */
class MaterialKitsFormatter {
    /**
     * Empty texts are dropped before joining, so title "Kit A" and price "10.00" with every other
     * text empty read as "Kit A, 10.00".
     */
    fun describe(details: KitDetails): String =
        listOf(details.title, details.subtitle, details.detail, details.price, details.note, details.footer)
            .filter { it.isNotEmpty() }.joinToString(", ")
}

/** View binding of a material kit's row (layout item_material_kit). */
class ItemMaterialKitBinding private constructor(
    val root: View,
    val itemLayout: View,
    val statusView: View,
    val titleText: TextView,
    val subtitleText: TextView,
    val detailText: TextView,
    val priceText: TextView,
    val noteText: TextView,
    val footerText: TextView
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): ItemMaterialKitBinding {
            // With attachToRoot false, parent only supplies layout params, and the RecyclerView
            // attaches the row later.
            val view = inflater.inflate(R.layout.item_material_kit, parent, false)
            // Each requireViewById throws if its ID is missing from item_material_kit, so a layout
            // mismatch fails at inflation rather than at bind time.
            return ItemMaterialKitBinding(
                view, view.requireViewById(R.id.kit_layout), view.requireViewById(R.id.kit_status),
                view.requireViewById(R.id.kit_title), view.requireViewById(R.id.kit_subtitle),
                view.requireViewById(R.id.kit_detail), view.requireViewById(R.id.kit_price),
                view.requireViewById(R.id.kit_note), view.requireViewById(R.id.kit_footer)
            )
        }
    }
}

/** A row of the orders list ([OrderAdapter]): an order, or the list's header. */
data class OrderItem(val title: String, val header: Boolean = false) {
    /**
     * Returns the header flag for callers that ask isHeader().
     */
    fun isHeader(): Boolean = header
}

/** What the orders list shows in its header, and where a chosen order goes. */
interface OrderSource {
    /**
     * Called whenever the header row binds, so its text can change between binds.
     */
    fun headerText(): CharSequence

    fun onOrderSelected(order: OrderItem)
}

/** The orders list's base, AndroidX's list adapter. */
typealias DiffListAdapter<T, VH> = BaseListAdapter<T, VH>

/**
 * Both checks use data-class equality on title and header. Renaming "Order 1" to "Order 2"
 * therefore counts as a removal plus an insertion, not a change, and two equal orders count as the
 * same item.
 */
class OrderDiffCallback : DiffUtil.ItemCallback<OrderItem>() {
    override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem == newItem
}

/** A row of the orders list, whose text view is its layout's only view. */
abstract class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Looked up once at construction; requireViewById throws if order_text is missing, so both row
     * layouts must contain it.
     */
    protected val text: TextView = view.requireViewById(R.id.order_text)
}

/** An order's row: its title; a click chooses it. */
class OrderItemViewHolder(view: View) : OrderViewHolder(view) {
    fun bind(item: OrderItem, source: OrderSource) {
        text.text = item.title
        // Each bind replaces the previous listener, so a recycled row always reports the item it
        // now shows.
        itemView.setOnClickListener { source.onOrderSelected(item) }
    }
}

/** The orders list's header: its text. */
class OrderHeaderViewHolder(view: View) : OrderViewHolder(view) {
    fun bind(source: OrderSource) {
        // headerText is read on every bind, so a new value appears once the header row is bound
        // again.
        text.text = source.headerText()
    }
}

/*
 * Shows sales items through the adapter taken from the inflated binding, to which all click, color
 * and item calls are forwarded. The two loaders build header, sale and footer items from a list of
 * requested types and record their arguments in fields. They then push the list to the adapter:
 * they set up the filter button, then call setItems, then updateItems. refresh replays whichever
 * loader ran last.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import kotlin.reflect.KClass

class SalesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseLayout(context, attrs, defStyleAttr)
{

    private val binding: SalesViewBinding = SalesViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Every public setter and both loaders delegate to this adapter.
     */
    private val periodFilter: NewSaleDay = binding.adapter
    /**
     * This field and those below hold the last load's arguments so refresh can repeat it.
     */
    private var itemTypes: List<KClass<out SalesItem>> = emptyList()
    private var mode = 0
    private lateinit var filterText: String
    private var extraValue: Int? = null
    /**
     * Chooses which loader refresh calls.
     */
    private var footerOnly = false
    /**
     * Only the footer path uses this flag, while loadItems always passes true to setItems.
     */
    private var lastUseAnimation = true

    fun setOnClickItemListener(listener: NewSaleDay.OnItemClickListener) {
        periodFilter.setListener(listener)
    }

    fun setQuickActionMaskGradientColor(centerColorRes: Int, endColorRes: Int) {
        periodFilter.setQuickActionMaskGradientColor(centerColorRes, endColorRes)
    }

    fun setQuickActionColor(colorRes: Int)
    {
        periodFilter.setQuickActionColor(colorRes)
    }

    /**
     * Passes a fresh empty list, so items are rebuilt from the factory defaults rather than kept.
     * A load must run first, since reading the uninitialized lateinit filterText throws.
     */
    fun refresh() {
        if (footerOnly)
            loadFooterItems(itemTypes, mutableListOf(), filterText, lastUseAnimation, extraValue)
        else
            loadItems(itemTypes, mode, mutableListOf(), filterText, extraValue)
    }

    private fun headerItem(mode: Int): SalesItem {
        return SalesOfDay.createNamedIdentifier(mode, "modalidade")
    }

    private fun saleItem(mode: Int): SalesItem {
        return SalesOfDay.createDefaultIdentifier(mode)
    }

    /**
     * The footer identifier also carries hours derived from the view's context.
     */
    private fun footerItem(mode: Int): SalesItem {
        return SalesOfDay.createIdentifier(mode, SalesOfDay.hoursFor(context))
    }

    private fun loadItems(
        list: List<KClass<out SalesItem>>,
        itemsCreationMode: Int,
        currentItemList: MutableList<SalesItem>,
        filterText: String,
        extraValue: Int?
    ) {
        // State is stored before building, so a later refresh reproduces this exact call.
        mode = itemsCreationMode
        footerOnly = false
        itemTypes = list
        this.filterText = filterText
        this.extraValue = extraValue
        val auxItemList = mutableListOf<SalesItem>()
        // An empty type list means all three kinds, in header, sale, footer order.
        if (list.isEmpty()) {
            auxItemList.add(headerItem(mode))
            auxItemList.add(saleItem(mode))
            auxItemList.add(footerItem(mode))
        } else {
            if (list.contains(SalesItem.Header::class))
                auxItemList.add(headerItem(mode))
            if (list.contains(SalesItem.Sale::class))
                auxItemList.add(saleItem(mode))
            if (list.contains(SalesItem.Footer::class))
                auxItemList.add(footerItem(mode))
        }

        // Atualiza dados atuais
        if (currentItemList.isNotEmpty())
            // Each supplied item replaces the built item of its kind at the fixed slot 0, 1 or 2.
            // An empty supplied list is instead filled with the built items, so the caller gets
            // them back.
            currentItemList.forEach {
                when (it) {
                    is SalesItem.Header -> auxItemList[0] = it
                    is SalesItem.Sale -> auxItemList[1] = it
                    is SalesItem.Footer -> auxItemList[2] = it
                }
            }
        else
            currentItemList.addAll(auxItemList)

        // Aplica dados
        periodFilter.setupQuickFilterMenuButton(filterText)
        // The same list goes to setItems with animation on, then to updateItems.
        periodFilter.setItems(auxItemList, true)
        periodFilter.updateItems(auxItemList)
    }

    fun loadFooterItems(
        list: List<KClass<out SalesItem>>,
        currentItemList: MutableList<SalesItem>,
        filterText: String,
        useAnimation: Boolean,
        extraValue: Int? = null
    ) {
        // resource id used as the creation mode
        mode = 2131099704
        // Makes refresh return here with the stored animation flag.
        footerOnly = true
        lastUseAnimation = useAnimation
        itemTypes = list
        this.filterText = filterText
        this.extraValue = extraValue
        val auxItemList = mutableListOf<SalesItem>()
        if (list.isEmpty()) {
            auxItemList.add(footerItem(mode))
        } else {
            if (list.contains(SalesItem.Footer::class))
                auxItemList.add(footerItem(mode))
        }

        // Atualiza dados atuais
        if (currentItemList.isNotEmpty())
            // Only Footer entries apply, and the guard skips them when the type list requested no
            // footer.
            currentItemList.forEach {
                when (it) {
                    is SalesItem.Footer -> if (auxItemList.isNotEmpty()) auxItemList[0] = it
                }
            }
        else
            currentItemList.addAll(auxItemList)

        // Aplica dados
        periodFilter.setupQuickFilterMenuButton(filterText)
        periodFilter.setItems(auxItemList, useAnimation)
        periodFilter.updateItems(auxItemList)
    }

}

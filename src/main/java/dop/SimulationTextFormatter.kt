/*
 * Turns sales-simulation products and vouchers into display items for lists. Each build method
 * picks products through ProductFilter, looks up the card brand from the banner code, and takes up
 * to two modalities by feature code. It then fills a SimulationItem with a title, an icon, a rate
 * and a period text for each modality, plus a summary sentence from buildDescription. The
 * simulation builders empty the caller's result list and refill it, so that list is shared output
 * rather than a copy. Text comes from string resources through the given Context, and all quantity
 * text goes through formatQuantity.
 */
package dop

import android.content.Context
import br.com.nornetro.salessimulation.entity.response.Modality
import br.com.nornetro.salessimulation.entity.response.Product
import br.com.nornetro.salessimulation.entity.response.Voucher

class SimulationTextFormatter(
    private val context: Context,
    private val productFilter: ProductFilter,
    private val summaryLookup: FutureSummaryContent.Lookup,
    private val cardBrands: CardBrands
) {
    companion object {
        /**
         * Returns null when the banner code maps to no brand; every builder then skips that
         * product.
         */
        @JvmStatic
        fun findCardBrand(bannerCode: Int): CardBrand? = CardBrands.fromBannerCode(bannerCode)

        @JvmStatic
        fun mergeProducts(products: List<Product>, otherProducts: List<Product>): List<Product> =
            ProductFilter.merge(products, otherProducts)

        /**
         * False when the modality or its levels list is null, or no entry has the requested level.
         */
        private fun hasLevel(modality: Modality?, level: Int): Boolean =
            modality?.levels?.any { it.level == level } ?: false

        // Fee of the matching level as a percentage text ("null%" when there is none)
        private fun levelFee(modality: Modality?, level: Int): String =
            modality?.levels?.firstOrNull { it.level == level }?.fee?.let { DecimalFormatter.format(it, false) } + "%"

        /**
         * Falls back to 0 when the modality, the level or its deadline is missing; a non-numeric
         * deadline string makes toInt throw.
         */
        private fun levelDeadline(modality: Modality?, level: Int): Int =
            modality?.levels?.firstOrNull { it.level == level }?.deadline?.toInt() ?: 0
    }

    private fun getString(resId: Int): String {
        val str: String = context.getString(resId)
        return str
    }

    /**
     * For a quantity of exactly 2 (1 shl 1) the resId argument is ignored and a fixed resource is
     * formatted with the number. Any other quantity goes through the plural lookup for resId, left
     * unformatted so that callers can fill the number in with String.format.
     */
    private fun formatQuantity(resId: Int, quantity: Int): String {
        return if (quantity == (1 shl 1)) {
            context.resources.getString(2131954997, quantity)
        } else {
            context.resources.getQuantityString(resId, quantity)
        }
    }

    /**
     * Empty input returns result as it is, without clearing it, so earlier items stay. Otherwise
     * result is cleared and refilled in product order, and the same list instance is returned.
     */
    fun buildSimulationList(
        products: List<Product>,
        result: MutableList<SimulationItem>
    ): List<SimulationItem> {
        if (products.isEmpty()) return result

        val productsWithoutPromotion = ProductFilter.selectForSimulation(products)
        result.clear()

        productsWithoutPromotion.forEach { product ->
            // Modalities are matched by feature code
            val modality1 = product.modalities.firstOrNull { it.featureCode == (1 shl 2) }
            val modality2 = product.modalities.firstOrNull { it.featureCode == ((1 shl 2) + 1) }

            // Products whose brand is unknown add no item, so the output can be shorter than the
            // selected products.
            val name = findCardBrand(product.bannerCode) ?: return@forEach

            val title1 = getString(name.nameRes)
            val iconRes = name.iconRes

            // A missing modality still produces text: the rate becomes "null%" and the period text
            // is built for 0. Its availability flag is false.
            val rate1 = modality1?.fee?.let { DecimalFormatter.format(it, false) } + "%"
            val periods1 = formatQuantity(2131820577, modality1?.deadline?.toInt() ?: 0)
            // The deadline is passed again because the plural text from formatQuantity still
            // carries its number placeholder.
            val details1 = String.format(periods1, modality1?.deadline?.toInt() ?: 0)

            val rate2 = modality2?.fee?.let { DecimalFormatter.format(it, false) } + "%"
            val periods2 = formatQuantity(2131820577, modality2?.deadline?.toInt() ?: 0)
            val details2 = String.format(periods2, modality2?.deadline?.toInt() ?: 0)

            // Summary line: brand name followed by the description of both modalities
            val fullDetails = getString(2131954000).format(
                getString(name.nameRes),
                buildDescription(modality1, modality2, getString(2131952227), getString(2131954263), null)
            )

            // The flag after each modality's texts marks whether that modality exists, and the
            // last flag is true only when both exist.
            result.add(
                SimulationItem(
                    title1,
                    iconRes,
                    getString(2131952227),
                    rate1,
                    details1,
                    modality1 != null,
                    getString(2131954263),
                    rate2,
                    details2,
                    modality2 != null,
                    (modality1 != null && modality2 != null),
                    fullDetails
                )
            )
        }

        return result
    }

    /**
     * Works like buildSimulationList but uses a different product selection, feature codes 1 and
     * 37, and a different resource for the second modality's label.
     */
    fun buildSecondarySimulationList(
        products: List<Product>,
        result: MutableList<SimulationItem>
    ): List<SimulationItem> {
        if (products.isEmpty()) return result

        val selectedProducts = ProductFilter.selectForSecondarySimulation(products)
        result.clear()

        selectedProducts.forEach { product ->
            // Modalities are matched by feature code
            val modality1 = product.modalities.firstOrNull { it.featureCode == 1 }
            val modality2 = product.modalities.firstOrNull { it.featureCode == 37 }

            val name = findCardBrand(product.bannerCode) ?: return@forEach

            val title1 = getString(name.nameRes)
            val iconRes = name.iconRes

            val rate1 = modality1?.fee?.let { DecimalFormatter.format(it, false) } + "%"
            val periods1 = formatQuantity(2131820577, modality1?.deadline?.toInt() ?: 0)
            val details1 = String.format(periods1, modality1?.deadline?.toInt() ?: 0)

            val rate2 = modality2?.fee?.let { DecimalFormatter.format(it, false) } + "%"
            val periods2 = formatQuantity(2131820577, modality2?.deadline?.toInt() ?: 0)
            val details2 = String.format(periods2, modality2?.deadline?.toInt() ?: 0)

            val fullDetails = getString(2131954000).format(
                getString(name.nameRes),
                buildDescription(modality1, modality2, getString(2131952227), getString(2131953303), null)
            )

            result.add(
                SimulationItem(
                    title1,
                    iconRes,
                    getString(2131952227),
                    rate1,
                    details1,
                    modality1 != null,
                    getString(2131953303),
                    rate2,
                    details2,
                    modality2 != null,
                    (modality1 != null && modality2 != null),
                    fullDetails
                )
            )
        }

        return result
    }

    /**
     * Unlike the other builders, the first modality's rate, deadline and availability come from
     * the entry for the given level rather than from the modality itself. The header is added even
     * when products is empty, and the returned list is a new list, so result itself holds only
     * simulation items.
     */
    fun buildLevelSimulationList(
        products: List<Product>,
        result: MutableList<SimulationItem>,
        level: Int,
        onClick: () -> Unit
    ): List<ListItem> {
        if (products.isNotEmpty()) {
            val selectedProducts = ProductFilter.selectForLevelSimulation(products)
            result.clear()

            selectedProducts.forEach { product ->
                // Modalities are matched by feature code
                val modality1 = product.modalities.firstOrNull { it.featureCode == 3 }
                val modality2 = product.modalities.firstOrNull { it.featureCode == 2 }

                val name = findCardBrand(product.bannerCode) ?: return@forEach

                val title1 = getString(name.nameRes)
                val iconRes = name.iconRes

                // If modality1 has no entry at that level, rate1 is "null%" and details1 uses a
                // deadline of 0.
                val rate1 = levelFee(modality1, level)
                val details1 = String.format(
                    formatQuantity(2131820577, levelDeadline(modality1, level)),
                    levelDeadline(modality1, level)
                )
                val levelAvailable = hasLevel(modality1, level)

                val rate2 = modality2?.fee?.let { DecimalFormatter.format(it, false) } + "%"
                val periods2 = formatQuantity(2131820577, modality2?.deadline?.toInt() ?: 0)
                val details2 = String.format(periods2, modality2?.deadline?.toInt() ?: 0)

                // The level fee is passed as pos, so the summary shows the level's rate in place
                // of the modality's own fee.
                val fullDetails = getString(2131954000).format(
                    getString(name.nameRes),
                    buildDescription(
                        modality1,
                        modality2,
                        getString(2131953301),
                        getString(2131953300),
                        levelFee(modality1, level)
                    )
                )

                result.add(
                    SimulationItem(
                        title1,
                        iconRes,
                        getString(2131953301),
                        rate1,
                        details1,
                        levelAvailable,
                        getString(2131953300),
                        rate2,
                        details2,
                        modality2 != null,
                        (hasLevel(modality1, level) && modality2 != null),
                        fullDetails
                    )
                )
            }
        }

        return addLevelHeader(result, onClick, level)
    }

    /**
     * Copies the items and puts a header with the level number at index 0, so the input list is
     * left unchanged.
     */
    private fun addLevelHeader(list: List<SimulationItem>, onClick: () -> Unit, level: Int): List<ListItem> {
        val items: MutableList<ListItem> = list.toMutableList()
        val title = String.format(getString(2131953304), level)
        val subtitle = String.format(
            getString(2131953305),
            `ViewDataBinding$OnStartListener`.extraCallbackWithResult(level),
            getString(2131953308)
        )
        items.add(0, LevelHeaderItem(title, subtitle, onClick))
        return items
    }

    /**
     * The how-to item always comes first, even for an empty voucher list. Each voucher then adds
     * one item only if its code resolves through the lookup, and unresolved codes are dropped.
     */
    fun buildVoucherList(
        vouchers: List<Voucher>,
        function: () -> Unit
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()

        items += HowToEnableVoucherItem(
            function,
            getString(2131952207)
        )

        vouchers.forEach {
            val item = FutureSummaryContent.Lookup
                .fromVoucherCode(it.voucherCode)
                ?: return@forEach

            items += VoucherItem(getString(item.titleRes()), item.iconRes())
        }

        return items
    }

    // Describes one or both modalities; pos replaces the computed rate of the first one
    private fun buildDescription(
        first: Modality?,
        second: Modality?,
        tags: String,
        label: String,
        pos: String?
    ): String {
        return if (first == null) {
            val deadline = formatQuantity(2131820578, second?.deadline?.toInt() ?: 0)
            val periodsText = String.format(deadline, second?.deadline?.toInt() ?: 0)
            val rate = (second?.fee?.let { DecimalFormatter.format(it, false) } + "%")
            String.format(getString(2131954169), rate, label, periodsText)
        } else if (second == null) {
            // Deadlines are parsed with Integer.parseInt, so a deadline string that is not a
            // decimal integer throws NumberFormatException here. A deadline of "30", for example,
            // goes through the plural lookup and is then formatted with 30.
            val deadline = formatQuantity(2131820578, Integer.parseInt(first.deadline))
            val periodsText = String.format(deadline, Integer.parseInt(first.deadline))
            String.format(
                getString(2131954169),
                pos ?: "${DecimalFormatter.format(first.fee, false)}%",
                tags,
                periodsText
            )
        } else {
            // Both modalities present: the template receives rate, tags and periods for the first
            // one, then rate, label and periods for the second, six arguments in that order.
            val deadline1 = formatQuantity(2131820578, Integer.parseInt(first.deadline))
            val periodsText1 = String.format(deadline1, Integer.parseInt(first.deadline))
            val deadline2 = formatQuantity(2131820578, Integer.parseInt(second.deadline))
            val periodsText2 = String.format(deadline2, Integer.parseInt(second.deadline))
            val rate1 = pos ?: "${DecimalFormatter.format(first.fee, false)}%"
            val rate2 = "${DecimalFormatter.format(second.fee, false)}%"
            String.format(
                getString(2131954175),
                rate1,
                tags,
                periodsText1,
                rate2,
                label,
                periodsText2
            )
        }
    }
}

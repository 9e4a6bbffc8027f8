/*
 * Stateless helpers for the sales simulation, each exposed as a static for Java callers: product
 * selection by modality feature code, card brand lookup, fee formatting and a level pass-through.
 * Every selector keeps input order, and keeps a product once even when several of its modalities
 * match.
 */
package dop

import br.com.nornetro.salessimulation.entity.response.Product
import java.math.BigDecimal

/**
 * The products that each simulation list of [SimulationTextFormatter] takes: those with a modality of
 * the feature codes that the list shows.
 */
object ProductFilter {
    @JvmStatic
    fun merge(products: List<Product>, otherProducts: List<Product>): List<Product> = products + otherProducts

    @JvmStatic
    fun selectForSimulation(products: List<Product>): List<Product> = withModality(products, 4, 5)

    @JvmStatic
    fun selectForSecondarySimulation(products: List<Product>): List<Product> = withModality(products, 1, 37)

    @JvmStatic
    fun selectForLevelSimulation(products: List<Product>): List<Product> = withModality(products, 3, 2)

    private fun withModality(products: List<Product>, vararg featureCodes: Int): List<Product> =
        products.filter { product -> product.modalities.any { it.featureCode in featureCodes } }
}

/**
 * A card brand of the sales simulation, by its banner code, with its name and icon. No file names a
 * brand, so the enum has none; [CardBrands] finds the brand of a banner code.
 */
enum class CardBrand(val bannerCode: Int, val nameRes: Int, val iconRes: Int) {
    ;
}

object CardBrands {
    @JvmStatic
    fun fromBannerCode(bannerCode: Int): CardBrand? = CardBrand.values().firstOrNull { it.bannerCode == bannerCode }
}

/** A fee as the simulation shows it: [AmountFormatter]'s number, with or without the currency symbol. */
object DecimalFormatter {
    @JvmStatic
    fun format(value: Double, withSymbol: Boolean): String = AmountFormatter.formatCurrency(BigDecimal.valueOf(value), withSymbol)
}

/** The level that a simulation's level header names. */
object `ViewDataBinding$OnStartListener` {
    @JvmStatic
    fun extraCallbackWithResult(level: Int): Int = level
}

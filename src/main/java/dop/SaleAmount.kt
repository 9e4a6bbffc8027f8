/*
 * Models banner entries as a sealed hierarchy, where each entry holds a string resource id and a
 * sort order. Sale entries also carry a content description. The companion sorts each family once,
 * when the class loads, and returns the same sorted list on every call.
 */
package dop

sealed class SaleAmount(
    @JvmField val nameResId: Int,
    internal val order: Int,
) {
    companion object {
        /**
         * Sorting gives FirstIntro (0), ThirdIntro (1), SecondIntro (2), so ThirdIntro is shown
         * before SecondIntro.
         */
        private val sortedToolItems: List<Tool> = listOf(
            Tool.FirstIntro,
            Tool.ThirdIntro,
            Tool.SecondIntro,
        ).sortedBy { it.order }

        /**
         * The orders 0 to 4 are distinct and already follow the listed order, so sorting leaves
         * this sequence unchanged.
         */
        private val sortedSaleItems: List<Sale> = listOf(
            Sale.Recent,
            Sale.SemiRecent,
            Sale.MiddleDistance,
            Sale.Old,
            Sale.Ancient,
        ).sortedBy { saleAmount ->
            saleAmount.order
        }

        @JvmStatic
        fun toolItems(): List<Tool> = sortedToolItems

        @JvmStatic
        fun saleItems(): List<Sale> = sortedSaleItems
    }

    sealed class Sale(
        nameResId: Int,
        order: Int,
        @JvmField val contentDescription: Int,
    ) : SaleAmount(nameResId, order) {
        object Recent : Sale(
            R.string.banner_sale_recent_title,
            0,
            0,
        )

        object SemiRecent : Sale(
            R.string.banner_sale_semi_recent_title,
            1,
            2131954228,
        )

        object MiddleDistance : Sale(
            R.string.banner_sale_middle_distance_title,
            2,
            2131954231,
        )

        object Old : Sale(
            R.string.banner_sale_old_title,
            3,
            2131954227,
        )

        object Ancient : Sale(
            R.string.banner_sale_ancient_title,
            4,
            2131954241,
        )
    }

    sealed class Tool(
        nameResId: Int,
        order: Int,
    ) : SaleAmount(nameResId, order) {
        object FirstIntro : Tool(
            R.string.banner_tool_intro_1_title,
            0,
        )

        object SecondIntro : Tool(
            R.string.banner_tool_intro_2_title,
            2,
        )

        object ThirdIntro : Tool(
            R.string.banner_tool_intro_3_title,
            1,
        )
    }
}

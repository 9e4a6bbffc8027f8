/*
 * Maps a numeric charge code to its CashBackDetails entry by scanning a fixed list of code pairs,
 * where several codes share one entry.
 */
package common

object ChargesDetails {
    // Cashback detail for each code; codes not listed fall back to DEFAULT
    private val MAPPING_TABLE = listOf(
        1 to CashBackDetails.CODE_1,
        2 to CashBackDetails.CODE_2,
        5 to CashBackDetails.CODE_5,
        14 to CashBackDetails.CODE_14,
        70 to CashBackDetails.CODE_14,
        71 to CashBackDetails.CODE_14,
        17 to CashBackDetails.CODE_17,
        50 to CashBackDetails.CODE_50,
        51 to CashBackDetails.CODE_50,
        55 to CashBackDetails.CODE_55,
        58 to CashBackDetails.CODE_58,
        60 to CashBackDetails.CODE_58,
        61 to CashBackDetails.CODE_61,
        62 to CashBackDetails.CODE_62,
        63 to CashBackDetails.CODE_63,
        68 to CashBackDetails.CODE_68,
        69 to CashBackDetails.CODE_69,
        72 to CashBackDetails.CODE_72,
        73 to CashBackDetails.CODE_72,
        74 to CashBackDetails.CODE_74,
        75 to CashBackDetails.CODE_74,
        76 to CashBackDetails.CODE_76,
        77 to CashBackDetails.CODE_77,
    )

    @JvmStatic
    fun findByCode(opcao: Int): CashBackDetails {
        return MAPPING_TABLE.find { it.first == opcao }?.second ?: CashBackDetails.DEFAULT
    }
}

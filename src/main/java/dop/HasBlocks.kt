/*
 * Maps integer codes to ResultCode values through a fixed list of pairs, and find returns
 * ResultCode.OTHER for any code the list lacks. Codes 14, 70 and 71 all map to CODE_14. Every
 * other listed code maps to the constant carrying its own number. Lookup is a linear scan in list
 * order.
 */
package dop

/**
 * Holds the mapping of numeric codes to their corresponding [ResultCode] values.
 */
object HasBlocks {

    /**
     * Each number appears at most once, so list order never decides the result. Codes 9–11, 17–19,
     * 61–69, 73, 75, 78–998, zero, negatives and anything above 999 are absent and fall through to
     * OTHER.
     */
    private val pairs = listOf(
        1 to ResultCode.CODE_1,
        2 to ResultCode.CODE_2,
        3 to ResultCode.CODE_3,
        4 to ResultCode.CODE_4,
        5 to ResultCode.CODE_5,
        6 to ResultCode.CODE_6,
        7 to ResultCode.CODE_7,
        8 to ResultCode.CODE_8,
        12 to ResultCode.CODE_12,
        13 to ResultCode.CODE_13,
        14 to ResultCode.CODE_14,
        70 to ResultCode.CODE_14,
        71 to ResultCode.CODE_14,
        15 to ResultCode.CODE_15,
        16 to ResultCode.CODE_16,
        20 to ResultCode.CODE_20,
        21 to ResultCode.CODE_21,
        22 to ResultCode.CODE_22,
        23 to ResultCode.CODE_23,
        24 to ResultCode.CODE_24,
        25 to ResultCode.CODE_25,
        26 to ResultCode.CODE_26,
        27 to ResultCode.CODE_27,
        28 to ResultCode.CODE_28,
        29 to ResultCode.CODE_29,
        30 to ResultCode.CODE_30,
        31 to ResultCode.CODE_31,
        32 to ResultCode.CODE_32,
        33 to ResultCode.CODE_33,
        34 to ResultCode.CODE_34,
        35 to ResultCode.CODE_35,
        36 to ResultCode.CODE_36,
        37 to ResultCode.CODE_37,
        38 to ResultCode.CODE_38,
        39 to ResultCode.CODE_39,
        40 to ResultCode.CODE_40,
        41 to ResultCode.CODE_41,
        42 to ResultCode.CODE_42,
        43 to ResultCode.CODE_43,
        44 to ResultCode.CODE_44,
        45 to ResultCode.CODE_45,
        46 to ResultCode.CODE_46,
        47 to ResultCode.CODE_47,
        48 to ResultCode.CODE_48,
        49 to ResultCode.CODE_49,
        50 to ResultCode.CODE_50,
        51 to ResultCode.CODE_51,
        52 to ResultCode.CODE_52,
        53 to ResultCode.CODE_53,
        54 to ResultCode.CODE_54,
        55 to ResultCode.CODE_55,
        56 to ResultCode.CODE_56,
        57 to ResultCode.CODE_57,
        58 to ResultCode.CODE_58,
        59 to ResultCode.CODE_59,
        60 to ResultCode.CODE_60,
        72 to ResultCode.CODE_72,
        74 to ResultCode.CODE_74,
        76 to ResultCode.CODE_76,
        77 to ResultCode.CODE_77,
        999 to ResultCode.CODE_999,
    )

    /**
     * Finds the [ResultCode] value corresponding to the provided code.
     *
     * @param charCode The code to look for.
     * @return The [ResultCode] value corresponding to the provided code,
     * or [ResultCode.OTHER] if no such value exists.
     */
    @JvmStatic
    fun find(charCode: Int): ResultCode {
        // The list has 61 pairs. For example, find(70) stops at the twelfth pair and returns
        // CODE_14, while find(9) checks every pair, finds no match and returns OTHER.
        return pairs.find { it.first == charCode }?.second ?: ResultCode.OTHER
    }
}

/*
 * Holds numeric resource identifiers as constants, grouped by kind into nested static classes that
 * other code reads by name. The single-int classes each give one identifier. In styleable, a
 * reader takes an int array of attribute identifiers and then reads the slot named by one of the
 * int position constants. The static final int fields are compile-time constants, which the Java
 * compiler copies into every class that uses them, so changing one has no effect there until those
 * classes are recompiled.
 */
package dop;

public final class R {

    public static final class attr {

        /**
         * Equals 0x7f0402ad in decimal: 0x7f000000 is 2130706432 and 0x0402ad is 262829, which sum
         * to 2130969261, the same value stored at styleable.indexedGroup[0].
         */
        public static final int indexedGroupHead = 2130969261;

    }

    /**
     * Both values are written in decimal rather than hex. secondDimen is smaller than firstDimen
     * by 258, so the values do not follow declaration order.
     */
    public static final class dimen {

        public static final int firstDimen = 2131166195;

        public static final int secondDimen = 2131165937;

    }

    public static final class style {

        public static final int styleDefault = 2131951861;

    }

    public static final class string {

        public static final int stringDefault = 2132018240;

    }

    /**
     * Every array lists its entries in strictly ascending numeric order, so in the mixed arrays
     * entries beginning 0x01 always come before those beginning 0x7f. Reordering an array would
     * change which value each position reads.
     */
    public static final class styleable {

        // Positions inside indexedGroup; position 0 is attr.indexedGroupHead.
        public static final int indexedGroupEntryFour = 4;

        /**
         * Position k reads indexedGroup[k], which equals 0x7f040775 + k for k from 1 to 13; for
         * example, indexedGroupEntryTwo reads 0x7f040777. The constants are declared out of
         * numeric order, which is harmless because Java reads each one by name.
         */
        public static final int indexedGroupEntryTwo = 2;

        public static final int indexedGroupEntryThree = 3;

        public static final int indexedGroupEntrySix = 6;

        /**
         * Thirteen is the largest position and matches indexedGroup's 14 slots, numbered 0 to 13.
         * A position of 14 or more would throw ArrayIndexOutOfBoundsException.
         */
        public static final int indexedGroupEntryThirteen = 13;

        public static final int indexedGroupEntryTwelve = 12;

        public static final int indexedGroupEntryFive = 5;

        public static final int indexedGroupEntryEight = 8;

        public static final int indexedGroupEntryNine = 9;

        public static final int indexedGroupEntrySeven = 7;

        public static final int indexedGroupEntryTen = 10;

        public static final int indexedGroupEntryEleven = 11;

        public static final int indexedGroupEntryOne = 1;

        /**
         * Each {} creates its own zero-length array, so the empty arrays are distinct objects that
         * compare unequal with ==. Any indexed read of one throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] emptyAttrsFirst = {};

        /**
         * Has a single entry, so index 0 is its only valid position; the same value is also the
         * first entry of frameworkAttrsEleventh.
         */
        public static final int[] frameworkAttrsFirst = {0x010100b3};

        public static final int[] frameworkAttrsSecond = {0x0101013f};

        public static final int[] emptyAttrsSecond = {};

        public static final int[] appAttrsFirst = {0x7f040052, 0x7f040059, 0x7f04010f,
                0x7f040267, 0x7f040a46, 0x7f040ae1};

        public static final int[] appAttrsSecond = {0x7f0401fa, 0x7f040799};

        public static final int[] emptyAttrsThird = {};

        /**
         * Has the same six values in the same order as frameworkAttrsFourteenth, but is a separate
         * array object, so Arrays.equals holds between them while == does not.
         */
        public static final int[] frameworkAttrsThird = {0x0101011c, 0x01010194,
                0x01010195, 0x01010196, 0x0101030c, 0x0101030d};

        public static final int[] frameworkAttrsFourth = {0x010100d0, 0x01010199};

        public static final int[] frameworkAttrsFifth = {0x01010199, 0x01010449, 0x0101044a, 0x0101044b};

        /**
         * The 0x01 entry sits at index 0 and the three 0x7f entries at indices 1 to 3, a split
         * that follows from the ascending order.
         */
        public static final int[] mixedAttrsFirst = {0x01010119, 0x7f040a27, 0x7f040ad0, 0x7f040ad1};

        public static final int[] mixedAttrsSecond = {0x01010142, 0x7f040acc, 0x7f040acd, 0x7f040ace};

        public static final int[] frameworkAttrsSixth = {0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393};

        public static final int[] emptyAttrsFourth = {};

        public static final int[] emptyAttrsFifth = {};

        public static final int[] appAttrsThird = {0x7f040034};

        public static final int[] appAttrsFourth = {0x7f040993, 0x7f0409fd};

        /**
         * Holds ten consecutive values, 0x7f0400bf through 0x7f0400c8, so index i holds 0x7f0400bf
         * + i for i from 0 to 9.
         */
        public static final int[] appAttrsFifth = {0x7f0400bf, 0x7f0400c0, 0x7f0400c1,
                0x7f0400c2, 0x7f0400c3, 0x7f0400c4, 0x7f0400c5, 0x7f0400c6, 0x7f0400c7, 0x7f0400c8};

        public static final int[] mixedAttrsThird = {0x010101a5, 0x0101031f, 0x01010647,
                0x7f040035, 0x7f04083e};

        public static final int[] mixedAttrsFourth = {0x01010107, 0x7f04009a,
                0x7f0400a2, 0x7f0400a3};

        public static final int[] emptyAttrsSixth = {};

        public static final int[] emptyAttrsSeventh = {};

        public static final int[] appAttrsSixth = {0x7f0409a1, 0x7f0409a2,
                0x7f0409a3, 0x7f0409a4};

        public static final int[] appAttrsSeventh = {0x7f04015b, 0x7f04097a};

        public static final int[] emptyAttrsEighth = {};

        public static final int[] emptyAttrsNinth = {};

        public static final int[] emptyAttrsTenth = {};

        public static final int[] emptyAttrsEleventh = {};

        public static final int[] appAttrsEighth = {0x7f040241, 0x7f040242,
                0x7f040243, 0x7f040244, 0x7f040245, 0x7f040246, 0x7f040247};

        public static final int[] emptyAttrsTwelfth = {};

        public static final int[] frameworkAttrsSeventh = {0x01010003, 0x010100d0, 0x010100d1};

        public static final int[] frameworkAttrsEighth = {0x01010003, 0x010100d1};

        public static final int[] emptyAttrsThirteenth = {};

        public static final int[] frameworkAttrsNinth = {0x010101a5, 0x01010514};

        public static final int[] frameworkAttrsTenth = {0x01010095, 0x01010098, 0x01010217, 0x010103ac};

        /**
         * Slot 0 holds the value also kept in attr.indexedGroupHead, and slots 1 to 13 hold a
         * consecutive run starting at 0x7f040776; the position constants above index into this
         * array.
         */
        public static final int[] indexedGroup = {0x7f0402ad, 0x7f040776,
                0x7f040777, 0x7f040778, 0x7f040779, 0x7f04077a, 0x7f04077b,
                0x7f04077c, 0x7f04077d, 0x7f04077e, 0x7f04077f, 0x7f040780,
                0x7f040781, 0x7f040782};

        public static final int[] emptyAttrsFourteenth = {};

        public static final int[] emptyAttrsFifteenth = {};

        public static final int[] emptyAttrsSixteenth = {};

        public static final int[] emptyAttrsSeventeenth = {};

        public static final int[] emptyAttrsEighteenth = {};

        public static final int[] emptyAttrsNineteenth = {};

        public static final int[] emptyAttrsTwentieth = {};

        public static final int[] emptyAttrsTwentyFirst = {};

        public static final int[] emptyAttrsTwentySecond = {};

        public static final int[] emptyAttrsTwentyThird = {};

        public static final int[] emptyAttrsTwentyFourth = {};

        public static final int[] frameworkAttrsEleventh = {0x010100b3, 0x010100f4, 0x010100f5,
                0x01010181};

        public static final int[] frameworkAttrsTwelfth = {0x010102ac, 0x010102ad};

        public static final int[] frameworkAttrsThirteenth = {0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0};

        public static final int[] emptyAttrsTwentyFifth = {};

        public static final int[] emptyAttrsTwentySixth = {};

        public static final int[] appAttrsNinth = {0x7f040912, 0x7f040913,
                0x7f040914, 0x7f040915, 0x7f040916, 0x7f040917};

        public static final int[] emptyAttrsTwentySeventh = {};

        public static final int[] appAttrsTenth = {0x7f040924, 0x7f040925,
                0x7f040926, 0x7f040927, 0x7f040928, 0x7f040929, 0x7f04092a,
                0x7f04092b};

        public static final int[] appAttrsEleventh = {0x7f040945, 0x7f040948};

        public static final int[] emptyAttrsTwentyEighth = {};

        public static final int[] appAttrsTwelfth = {0x7f04003e, 0x7f040185,
                0x7f040845, 0x7f040918, 0x7f04092f, 0x7f040a07};

        public static final int[] appAttrsThirteenth = {0x7f04019d, 0x7f040847};

        public static final int[] appAttrsFourteenth = {0x7f040a74,
                0x7f040a75, 0x7f040a76};

        public static final int[] appAttrsFifteenth = {0x7f040101, 0x7f040a72};

        public static final int[] emptyAttrsTwentyNinth = {};

        public static final int[] mixedAttrsFifth = {0x01010176,
                0x010102c9, 0x7f040955};

        public static final int[] appAttrsSixteenth = {0x7f040a30};

        public static final int[] mixedAttrsSixth = {0x010100dc, 0x0101031f,
                0x7f040874, 0x7f04092f, 0x7f040b53};

        public static final int[] appAttrsSeventeenth = {0x7f040957, 0x7f04095d};

        public static final int[] emptyAttrsThirtieth = {};

        public static final int[] mixedAttrsSeventh = {0x010100b2, 0x01010176, 0x0101017b,
                0x01010262, 0x7f040982};

        public static final int[] mixedAttrsEighth = {0x010100d0, 0x7f04015a};

        public static final int[] frameworkAttrsFourteenth = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d};

        public static final int[] frameworkAttrsFifteenth = {0x01010199};

        public static final int[] appAttrsEighteenth = {0x7f0401a3};

        public static final int[] emptyAttrsThirtyFirst = {};

        public static final int[] emptyAttrsThirtySecond = {};

        public static final int[] emptyAttrsThirtyThird = {};

        public static final int[] emptyAttrsThirtyFourth = {};

        public static final int[] emptyAttrsThirtyFifth = {};

        public static final int[] emptyAttrsThirtySixth = {};

        /**
         * Index 0 repeats 0x7f04015a, the last entry of mixedAttrsEighth, so one value can appear
         * in several arrays at different positions.
         */
        public static final int[] appAttrsNineteenth = {0x7f04015a, 0x7f0409ad,
                0x7f0409ae, 0x7f0409af, 0x7f0409b0};

        public static final int[] mixedAttrsNinth = {0x01010000, 0x010100da,
                0x7f040959, 0x7f04095c, 0x7f040abe};

        public static final int[] mixedAttrsTenth = {0x010100d4, 0x7f04005b, 0x7f04005c};

        public static final int[] frameworkAttrsSixteenth = {0x010100d0,
                0x010100f2, 0x010100f3};

        public static final int[] emptyAttrsThirtySeventh = {};

        /**
         * Has one entry, so index 0 is its only valid position.
         */
        public static final int[] appAttrsTwentieth = {0x7f040155};

    }

}

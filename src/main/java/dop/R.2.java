/*
 * Android resource id constants, with one nested class per resource type. Each value uses the
 * packed 0xPPTTEEEE layout: the package byte 0x7F, then the type byte, then a 16-bit entry index.
 * Each field name ends in its own value written in hex. The fields are static final ints set from
 * literals, so Java treats them as compile-time constants and copies the number into every place
 * that uses them.
 */
package dop;

public final class R {

    /**
     * Every entry has type byte 0x13. The entry indices are not contiguous: they run from 0x04A3
     * up to 0x0CC2.
     */
    public static final class dimen {

        /**
         * Worked check: 0x7F000000 (2130706432) plus 0x130000 (1245184) plus 0x04A6 (1190) adds up
         * to 2131952806.
         */
        public static final int dimen_7f1304a6 = 2131952806;
        public static final int dimen_7f130532 = 2131952946;
        public static final int dimen_7f1304a7 = 2131952807;
        public static final int dimen_7f1304b1 = 2131952817;
        public static final int dimen_7f1304ab = 2131952811;
        public static final int dimen_7f1304a3 = 2131952803;
        public static final int dimen_7f130cc2 = 2131954882;
        public static final int dimen_7f130596 = 2131953046;
    }

    /**
     * A single entry with type byte 0x03 and entry index 3.
     */
    public static final class layout {

        public static final int layout_7f030003 = 2130903043;
    }

    /**
     * Every entry has type byte 0x0A. Many indices fall between 0x1375 and 0x13A8, but the list is
     * not sorted, so look a value up by number rather than by position.
     */
    public static final class id {

        public static final int id_7f0a006d = 2131361901;
        public static final int id_7f0a061b = 2131363355;
        public static final int id_7f0a075a = 2131363674;
        public static final int id_7f0a0baa = 2131364778;
        public static final int id_7f0a0f4b = 2131365707;
        public static final int id_7f0a1376 = 2131366774;
        public static final int id_7f0a1385 = 2131366789;
        public static final int id_7f0a138e = 2131366798;
        public static final int id_7f0a1388 = 2131366792;
        public static final int id_7f0a1389 = 2131366793;
        public static final int id_7f0a1387 = 2131366791;
        public static final int id_7f0a138c = 2131366796;
        public static final int id_7f0a1398 = 2131366808;
        public static final int id_7f0a1397 = 2131366807;
        public static final int id_7f0a138f = 2131366799;
        public static final int id_7f0a139b = 2131366811;
        public static final int id_7f0a13a8 = 2131366824;
        public static final int id_7f0a13a3 = 2131366819;
        public static final int id_7f0a0a8a = 2131364490;
        public static final int id_7f0a0dc7 = 2131365319;
        public static final int id_7f0a13a6 = 2131366822;
        public static final int id_7f0a006c = 2131361900;
        public static final int id_7f0a025c = 2131362396;
        public static final int id_7f0a0dcb = 2131365323;
        public static final int id_7f0a139d = 2131366813;
        public static final int id_7f0a0c51 = 2131364945;
        public static final int id_7f0a0f3c = 2131365692;
        public static final int id_7f0a13a7 = 2131366823;
        public static final int id_7f0a1031 = 2131365937;
        public static final int id_7f0a1033 = 2131365939;
        public static final int id_7f0a12d4 = 2131366612;
        public static final int id_7f0a1399 = 2131366809;
        public static final int id_7f0a006b = 2131361899;
        public static final int id_7f0a0138 = 2131362104;
        public static final int id_7f0a061a = 2131363354;
        public static final int id_7f0a0a8c = 2131364492;
        public static final int id_7f0a0dca = 2131365322;
        public static final int id_7f0a12d5 = 2131366613;
        public static final int id_7f0a12d6 = 2131366614;
        public static final int id_7f0a1034 = 2131365940;
        public static final int id_7f0a12d2 = 2131366610;
        public static final int id_7f0a0ba9 = 2131364777;
        public static final int id_7f0a137a = 2131366778;
        public static final int id_7f0a1375 = 2131366773;
        public static final int id_7f0a1386 = 2131366790;
    }

    /**
     * Type byte 0x0D. Indices 0x00E8 to 0x00ED are nearly consecutive, with 0x00E9 missing.
     */
    public static final class string {

        public static final int string_7f0d0026 = 2131558438;
        public static final int string_7f0d0224 = 2131558948;
        public static final int string_7f0d00ed = 2131558637;
        public static final int string_7f0d00ec = 2131558636;
        public static final int string_7f0d00eb = 2131558635;
        public static final int string_7f0d00ea = 2131558634;
        public static final int string_7f0d00e8 = 2131558632;
        public static final int string_7f0d0235 = 2131558965;
    }

    /**
     * A single entry with type byte 0x0E and entry index 6.
     */
    public static final class style {

        public static final int style_7f0e0006 = 2131623942;
    }
}

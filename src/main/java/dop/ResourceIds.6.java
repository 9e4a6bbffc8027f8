package dop;

/**
 * Primitive constants below are compile-time constants, so other classes inline their values and
 * must be recompiled when one changes. The arrays are not inlined.
 */
public final class ResourceIds {

    public static final class IntRes {

        public static final int VALUE = 2130971051;
    }

    public static final class DimenRes {

        public static final int FIRST = 2131165464;

        public static final int SECOND = 2131165462;

        public static final int THIRD = 2131165463;
    }

    /**
     * Any INDEX value used as a position into an ATTRS array must be below that array's length. 11
     * fits only ATTRS_4 and ATTRS_6 (12 entries each), and 6 is out of range for ATTRS_1 and
     * ATTRS_5.
     */
    public static final class StyleableRes {

        public static final int[] ATTRS_1 = {16843173, 16843551, 16844359, 2130968629, 2130970686};

        public static final int INDEX_DEFAULT = 3;

        public static final int INDEX_STUB = 0;

        public static final int INDEX_STUB_PROXY = 6;

        public static final int[] ATTRS_2 = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159};

        public static final int INDEX_AS_INTERFACE = 5;

        public static final int INDEX_EXTRA_COMMAND = 9;

        public static final int INDEX_GET_DEFAULT_IMPL = 7;

        public static final int INDEX_GET_INTERFACE_DESCRIPTOR = 10;

        public static final int INDEX_NEW_SESSION = 11;

        public static final int INDEX_POST_MESSAGE = 1;

        public static final int INDEX_RELATIONSHIP_VALIDATION_RESULT = 2;

        public static final int INDEX_TRANSACT = 8;

        public static final int[] ATTRS_3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969161, 2130969162, 2130969163, 2130971430};

        public static final int INDEX_SET_DEFAULT_IMPL = 4;

        public static final int[] ATTRS_4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int[] ATTRS_5 = {16843173, 16844052};

        public static final int[] ATTRS_6 = {16842948, 16842987, 16842993, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130970696, 2130971057, 2130971165, 2130971176};
    }
}

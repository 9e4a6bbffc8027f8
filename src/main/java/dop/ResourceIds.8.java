package dop;

public final class ResourceIds {
    public static final class Layout {
        public static final int layout = 2130968943;
    }

    public static final class Style {
        public static final int style = 2132019246;
    }

    public static final class Styleable {
        public static final int[] ATTRS_COMMAND;
        public static final int[] ATTRS_EMPTY_A;
        public static final int[] ATTRS_EMPTY_B;
        public static final int[] ATTRS_EXTRA;
        public static final int[] ATTRS_NAVIGATION;
        public static final int[] ATTRS_RESULT;
        public static final int[] ATTRS_TRANSACT;
        public static final int ITEM_FIVE = 5;
        public static final int ITEM_FOUR = 4;
        public static final int ITEM_ONE = 1;
        public static final int ITEM_ONE_PROXY = 1;
        public static final int ITEM_SIX = 6;
        public static final int ITEM_THREE = 3;
        public static final int ITEM_TWO = 2;
        public static final int ITEM_ZERO = 0;
        public static final int ITEM_ZERO_ALT = 0;

        static {
            int[] navigationAttrs = new int[5];
            navigationAttrs[0] = 16843173;
            navigationAttrs[1] = 16843551;
            navigationAttrs[2] = 16844359;
            navigationAttrs[3] = 2130968629;
            navigationAttrs[4] = 2130970686;
            ATTRS_NAVIGATION = navigationAttrs;
            int[] extraAttrs = new int[2];
            extraAttrs[0] = 2130970685;
            extraAttrs[1] = 2130971190;
            ATTRS_EXTRA = extraAttrs;
            int[] resultAttrs = new int[7];
            resultAttrs[0] = 16842931;
            resultAttrs[1] = 2130970698;
            resultAttrs[2] = 2130970699;
            resultAttrs[3] = 2130970700;
            resultAttrs[4] = 2130970752;
            resultAttrs[5] = 2130970766;
            resultAttrs[6] = 2130970767;
            ATTRS_RESULT = resultAttrs;
            int[] transactAttrs = new int[7];
            transactAttrs[0] = 2130969153;
            transactAttrs[1] = 2130969154;
            transactAttrs[2] = 2130969155;
            transactAttrs[3] = 2130969156;
            transactAttrs[4] = 2130969157;
            transactAttrs[5] = 2130969158;
            transactAttrs[6] = 2130969159;
            ATTRS_TRANSACT = transactAttrs;
            ATTRS_EMPTY_A = new int[0];
            ATTRS_EMPTY_B = new int[0];
            int[] commandAttrs = new int[2];
            commandAttrs[0] = 16843173;
            commandAttrs[1] = 16844052;
            ATTRS_COMMAND = commandAttrs;
        }
    }
}

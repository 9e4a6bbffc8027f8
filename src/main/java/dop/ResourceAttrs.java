/*
 * Holds constant resource ids, and attribute arrays with positions into them, for reading styled
 * attributes.
 */
package dop;

public final class ResourceAttrs {

    /**
     * primaryId is a compile-time constant, so code using it gets the number copied in at compile
     * time.
     */
    public static final class Ids {
        public static final int primaryId = 2131364828;
    }

    public static final class Styleables {
        /**
         * Each index names a position in an attribute array and is valid only for arrays longer
         * than it; indexG is 4, which fits the five- and seven-entry arrays but not attrsSet6 with
         * two.
         */
        public static final int indexA = 0;
        public static final int indexD = 3;
        public static final int indexC = 2;
        public static final int indexE = 0;
        public static final int indexF = 0;
        public static final int indexB = 1;
        public static final int indexG = 4;

        public static final int[] attrsSet1 = new int[]{16842755, 2130968578, 2130968983, 2130968984, 2130971251};
        public static final int[] attrsSet2 = new int[]{16843173, 16843551, 16844359, 2130968629, 2130970686};
        public static final int[] attrsSet3 = new int[]{2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159};
        /**
         * The empty arrays attrsSet4, attrsSet5 and attrsSet7 list no attributes, so no index
         * constant is valid for them.
         */
        public static final int[] attrsSet4 = new int[]{};
        public static final int[] attrsSet5 = new int[]{};
        public static final int[] attrsSet6 = new int[]{16843173, 16844052};
        public static final int[] attrsSet7 = new int[]{};
        public static final int[] attrsSet8 = new int[]{16842755, 16843245, 2130968640, 2130970945};
        public static final int[] attrsSet9 = new int[]{16844014, 2130968578, 2130970887, 2130971448};
        public static final int[] attrsSet10 = new int[]{2130971178};
        public static final int[] attrsSet11 = new int[]{2130970934};
        public static final int[] attrsSet12 = new int[]{2130969178};
        public static final int[] attrsSet13 = new int[]{16842753, 16842960};
    }
}

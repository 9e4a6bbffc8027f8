/*
 * Holds fixed integer data in a nested class: nineteen int constants and ten int arrays, with no
 * methods or logic.
 */
package dop;

public final class StyleResources {
    public static final class Styleable {
        /**
         * The ATTR values all fall between 0 and 8, and several repeat. As compile-time constants
         * they are copied into the code that reads them, so changing one means recompiling those
         * callers.
         */
        public static final int ATTR_0 = 2;
        public static final int ATTR_1 = 8;
        public static final int ATTR_2 = 2;
        public static final int ATTR_3 = 0;
        public static final int ATTR_4 = 0;
        public static final int ATTR_5 = 3;
        public static final int ATTR_6 = 5;
        public static final int ATTR_7 = 4;
        public static final int ATTR_8 = 3;
        public static final int ATTR_9 = 1;
        public static final int ATTR_10 = 0;
        public static final int ATTR_11 = 1;
        public static final int ATTR_12 = 0;
        public static final int ATTR_13 = 1;
        public static final int ATTR_14 = 6;
        public static final int ATTR_15 = 3;
        public static final int ATTR_16 = 2;
        public static final int ATTR_17 = 7;
        public static final int ATTR_18 = 1;
        /**
         * ARRAY_2, ARRAY_3 and ARRAY_5 are empty; each of the others holds one to seven entries in
         * ascending order. Because the fields are final only as references, the elements inside
         * each array can still be reassigned.
         */
        public static final int[] ARRAY_0 = {16843173, 16843551, 16844359, 2130968629, 2130970686};
        public static final int[] ARRAY_1 = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159};
        public static final int[] ARRAY_2 = new int[0];
        public static final int[] ARRAY_3 = new int[0];
        public static final int[] ARRAY_4 = {16843173, 16844052};
        public static final int[] ARRAY_5 = new int[0];
        public static final int[] ARRAY_6 = {16842755, 16843245, 2130968640, 2130970945};
        public static final int[] ARRAY_7 = {16844014, 2130968578, 2130970887, 2130971448};
        public static final int[] ARRAY_8 = {2130971178};
        public static final int[] ARRAY_9 = {16842753, 16842960};
    }
}

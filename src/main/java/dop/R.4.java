/*
 * Holds int resource identifiers as public static final fields, grouped by kind into nested
 * classes: drawable, id, layout, string and styleable. The styleable class adds plain index
 * numbers and int arrays of attribute values. There are no methods: nothing is computed at run
 * time except creating the arrays when styleable is first initialised.
 */
package dop;

/**
 * Идентификаторы ресурсов.
 * */
public final class R {
    public static final class drawable {

        /**
         * A static final int with a constant initializer is a compile-time constant, so javac
         * copies its value into every class that reads it; changing a value here takes effect only
         * after those readers are recompiled.
         */
        public static final int res_7f0803e4 = 2131231716;

    }
    /**
     * The twelve ids use each value from 2131364134 to 2131364145 exactly once, declared out of
     * numeric order; a new id should not repeat any of these values.
     */
    public static final class id {

        public static final int res_7f0a0927 = 2131364135;

        public static final int res_7f0a092f = 2131364143;

        public static final int res_7f0a092d = 2131364141;

        public static final int res_7f0a092b = 2131364139;

        public static final int res_7f0a0930 = 2131364144;

        public static final int res_7f0a0926 = 2131364134;

        public static final int res_7f0a0928 = 2131364136;

        public static final int res_7f0a0931 = 2131364145;

        public static final int res_7f0a0929 = 2131364137;

        public static final int res_7f0a092a = 2131364138;

        public static final int res_7f0a092c = 2131364140;

        public static final int res_7f0a092e = 2131364142;

    }
    public static final class layout {

        /**
         * The only layout identifier; like the others it is inlined at compile time.
         */
        public static final int res_7f0d0198 = 2131558808;

    }

    public static final class string {

        /**
         * The only string identifier in this class.
         */
        public static final int res_7f1306da = 2131953370;
    }

    /**
     * Thirteen int index constants and 78 int arrays, attrs01 through attrs78; unlike the ints,
     * the arrays are not compile-time constants and are read from this class at run time.
     */
    public static final class styleable {

        /**
         * The index constants are all distinct: 0, 1, 11 through 20, and 28, declared out of
         * order.
         */
        public static final int index20 = 20;

        public static final int index0 = 0;

        public static final int index12 = 12;

        public static final int index11 = 11;

        public static final int index28 = 28;

        public static final int index15 = 15;

        public static final int index19 = 19;

        public static final int index17 = 17;

        public static final int index13 = 13;

        public static final int index18 = 18;

        public static final int index1 = 1;

        public static final int index16 = 16;

        public static final int index14 = 14;

        /**
         * Each new int[0] creates its own empty array object, so two empty arrays here compare
         * unequal with == although Arrays.equals reports them equal.
         */
        public static final int[] attrs01 = new int[0];

        /**
         * final fixes only the array reference; its elements can still be written, and every
         * reader shares the one array, so callers must treat these arrays as read-only.
         */
        public static final int[] attrs02 = { 16842931 };

        public static final int[] attrs03 = { 16843071 };

        public static final int[] attrs04 = new int[0];

        /**
         * Within every non-empty array in this class the values run in ascending order. Reordering
         * an array changes the position of each element in it.
         */
        public static final int[] attrs05 = {
                2130968658, 2130968665, 2130968847, 2130969191, 2130971206, 2130971361 };

        public static final int[] attrs06 = { 2130969082, 2130970521 };

        public static final int[] attrs07 = new int[0];

        /**
         * attrs65 holds the same six values in the same order, but it is a separate object, so
         * attrs08 == attrs65 is false.
         */
        public static final int[] attrs08 = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

        public static final int[] attrs09 = { 16842960, 16843161 };

        /**
         * Values may repeat across arrays: 16843161 here also ends attrs09 and is the only value
         * in attrs66.
         */
        public static final int[] attrs10 = {
                16843161, 16843849, 16843850, 16843851 };

        public static final int[] attrs11 = new int[0];

        public static final int[] attrs12 = {
                2130971185, 2130971186, 2130971188, 2130971189 };

        public static final int[] attrs13 = { 2130970778, 2130970779, 2130970780 };

        /**
         * Some arrays mix values from the 1684xxxx range with values from the 2130xxxxxx range; in
         * each one the smaller values still come first, as the ascending order requires.
         */
        public static final int[] attrs14 = {
                16843033, 2130971175, 2130971344, 2130971345 };

        public static final int[] attrs15 = {
                16843074, 2130971340, 2130971341, 2130971342 };

        public static final int[] attrs16 = {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

        public static final int[] attrs17 = new int[0];

        public static final int[] attrs18 = new int[0];

        public static final int[] attrs19 = new int[0];

        public static final int[] attrs20 = { 16843072, 2130970657 };

        public static final int[] attrs21 = new int[0];

        public static final int[] attrs22 = { 2130968628 };

        public static final int[] attrs23 = new int[0];

        public static final int[] attrs24 = new int[0];

        public static final int[] attrs25 = {
                2130968796, 2130968815, 2130968816, 2130968817, 2130971102, 2130971154, 2130971155 };

        public static final int[] attrs26 = new int[0];

        public static final int[] attrs27 = { 2130970701, 2130970702 };

        public static final int[] attrs28 = {
                16843173, 16843551, 16844359, 2130968629, 2130970686 };

        public static final int[] attrs29 = {
                16843015, 2130968730, 2130968738, 2130968739 };

        public static final int[] attrs30 = new int[0];

        public static final int[] attrs31 = { 2130968923, 2130971002 };

        public static final int[] attrs32 = new int[0];

        public static final int[] attrs33 = { 2130970685, 2130971190 };

        public static final int[] attrs34 = {
                16842931, 2130970698, 2130970699, 2130970700, 2130970752, 2130970766, 2130970767 };

        public static final int[] attrs35 = new int[0];

        public static final int[] attrs36 = new int[0];

        public static final int[] attrs37 = { 2130968687 };

        public static final int[] attrs38 = { 2130970674, 2130970789 };

        public static final int[] attrs39 = {
                2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159 };

        public static final int[] attrs40 = new int[0];

        public static final int[] attrs41 = { 16843017, 16843264, 2130969171 };

        public static final int[] attrs42 = new int[0];

        public static final int[] attrs43 = { 16843173, 16844052 };

        public static final int[] attrs44 = new int[0];

        public static final int[] attrs45 = { 2130970598 };

        public static final int[] attrs46 = new int[0];

        public static final int[] attrs47 = {
                16842931, 16842996, 16842997, 16843137 };

        public static final int[] attrs48 = { 16843436, 16843437 };

        public static final int[] attrs49 = new int[0];

        public static final int[] attrs50 = new int[0];

        public static final int[] attrs51 = {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

        public static final int[] attrs52 = new int[0];

        public static final int[] attrs53 = new int[0];

        public static final int[] attrs54 = new int[0];

        public static final int[] attrs55 = { 16843126, 16843465, 2130970965 };

        public static final int[] attrs56 = {
                2130971184 };

        public static final int[] attrs57 = { 2130970967, 2130970973 };

        public static final int[] attrs58 = new int[0];

        public static final int[] attrs59 = { 2130970523 };

        public static final int[] attrs60 = {
                2130968694 };

        public static final int[] attrs61 = new int[0];

        public static final int[] attrs62 = {
                2130971159, 2130971160, 2130971161 };

        public static final int[] attrs63 = new int[0];

        public static final int[] attrs64 = {
                16842930, 16843126, 16843131, 16843362, 2130971010 };

        public static final int[] attrs65 = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };

        public static final int[] attrs66 = { 16843161 };

        public static final int[] attrs67 = new int[0];

        public static final int[] attrs68 = {
                16842754, 16842994, 16843087 };

        /**
         * 26 values: the first 22 run consecutively from 2130971222 to 2130971243, then 2130971244
         * and 2130971246 are skipped before 2130971245, 2130971247, 2130971248 and 2130971249.
         */
        public static final int[] attrs69 = {
                2130971222, 2130971223, 2130971224, 2130971225, 2130971226,
                2130971227, 2130971228, 2130971229, 2130971230, 2130971231,
                2130971232, 2130971233, 2130971234, 2130971235, 2130971236,
                2130971237, 2130971238, 2130971239, 2130971240, 2130971241,
                2130971242, 2130971243, 2130971245, 2130971247, 2130971248,
                2130971249 };

        public static final int[] attrs70 = new int[0];

        public static final int[] attrs71 = new int[0];

        public static final int[] attrs72 = {
                16842804, 2130969064, 2130969065 };

        public static final int[] attrs73 = new int[0];

        public static final int[] attrs74 = {
                2130971321, 2130971358 };

        public static final int[] attrs75 = { 2130971445 };

        /**
         * Five values, the first two from the lower range followed by three from the upper range.
         */
        public static final int[] attrs76 = {
                16842752, 16842970, 2130970969, 2130970972, 2130971326 };

        public static final int[] attrs77 = {
                16842964, 2130968667, 2130968668 };

        /**
         * 16842960 here also appears in attrs09 and attrs51, and 16842994 also appears in attrs68.
         */
        public static final int[] attrs78 = {
                16842960, 16842994, 16842995 };

    }
}

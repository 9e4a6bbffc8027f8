/*
 * Collects integer identifiers for drawables, layouts, strings and view ids in nested classes,
 * plus one string constant. Callers refer to them by name.
 */
package dop;

public final class ModuleResources {

    /**
     * Every field here is a compile-time constant, so the compiler inlines it into the code that
     * reads it. After a value changes, that code must be recompiled.
     */
    public static final class drawable {
        public static final int icon = 2131231006;

    }

    public static final class layout {
        public static final int screen = 2131558497;
        public static final int item = 2131558498;

    }

    public static final class string {
        /**
         * Names such as title repeat across the nested classes without clashing, because each
         * class has its own scope.
         */
        public static final int title = 2131951866;
        public static final int label = 2131951997;
        public static final int message = 2131951870;
        public static final int error = 2131951993;
        public static final int cancel = 2131951923;
        public static final int confirm = 2131951922;
        public static final int hint = 2131951996;

    }

    public static final class id {
        public static final int container = 2131362127;
        public static final int content = 2131363976;
        public static final int footer = 2131362132;
        public static final int body = 2131362131;
        public static final int subtitle = 2131362130;
        public static final int header = 2131362128;
        public static final int title = 2131362129;
        public static final int progress = 2131366542;

    }

    /** A value whose text the tree hides: its own name stands for it. */
    public static final class Values {
        public static final String value = "value";
    }
}

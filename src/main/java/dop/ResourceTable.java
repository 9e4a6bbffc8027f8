/*
 * Holds fixed integer ids in five nested classes, and each class sets its fields in a static block
 * when it is first loaded.
 */
package dop;

// Resource ids grouped by their resource type byte.
public final class ResourceTable {

    /**
     * Fields are assigned in a static block rather than with initializers, so they are not
     * compile-time constants. Other classes therefore read them at run time instead of copying
     * their values in when compiled.
     */
    public static final class Type06 {
        public static final int entry003A;
        public static final int entry03D8;
        public static final int entry02AE;
        public static final int entry03C8;

        static {
            entry003A = 2131099706;
            entry03D8 = 2131100632;
            entry02AE = 2131100334;
            entry03C8 = 2131100616;
        }
    }

    public static final class Type08 {
        public static final int entry023A;

        static {
            entry023A = 2131231290;
        }
    }

    public static final class Type09 {
        public static final int entry001B;
        public static final int entry000B;

        static {
            entry001B = 2131296283;
            entry000B = 2131296267;
        }
    }

    public static final class Type0A {
        public static final int entry0154;

        static {
            entry0154 = 2131362132;
        }
    }

    /**
     * Each of the seven ids is assigned once in the same block, so the assignment order, which
     * differs from the declaration order, has no effect.
     */
    public static final class Type13 {
        public static final int entry0114;
        public static final int entry0117;
        public static final int entry0116;
        public static final int entry0115;
        public static final int entry0118;
        public static final int entry0C65;
        public static final int entry0606;

        static {
            entry0114 = 2131951892;
            entry0117 = 2131951895;
            entry0116 = 2131951894;
            entry0115 = 2131951893;
            entry0118 = 2131951896;
            entry0C65 = 2131954789;
            entry0606 = 2131953158;
        }
    }
}

package dop;

public final class ResourceIds {

    public static final class Ids {
        public static final int first;
        public static final int second;

        static {
            first = 2131364028;
            second = 2131363953;
        }
    }

    public static final class Layouts {
        public static final int layout;

        static {
            layout = 2131558687;
        }
    }

    public static final class Strings {
        public static final int text;

        static {
            text = 2131953118;
        }
    }
}

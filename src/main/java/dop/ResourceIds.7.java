package dop;

public final class ResourceIds {

    public static final class Logo {
        /**
         * Fixed id for the logo resource. It resolves only against the resources that assigned it.
         */
        public static final int LOGO = 2131951734;
    }
}

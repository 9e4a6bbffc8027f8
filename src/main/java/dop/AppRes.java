/*
 * Constants holding resource ids: a zero default style attribute, so no theme attribute is
 * consulted, the default style resource, and the styleable array with its dimension index.
 */
package dop;

/** The resources of ThemedImageView: its default style (none) and its styleable. */
public final class AppRes {
    private AppRes() {
    }

    public static final class Styles {
        public static final int defaultStyleAttr = 0;
        public static final int defaultStyle = br.com.nornetro.R.style.ThemedImage;
    }

    public static final class Styleables {
        public static final int[] ThemedImage = br.com.nornetro.R.styleable.ThemedImage;
        public static final int ThemedImage_dimension = br.com.nornetro.R.styleable.ThemedImage_dimension;
    }
}

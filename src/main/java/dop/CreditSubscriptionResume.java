/*
 * Holds fixed resource ids grouped by kind in nested classes: a style, seven strings, two
 * drawables, thirty-two view ids, a boolean and a menu. Nothing is computed here. Being
 * compile-time constants, the values are inlined into every class that reads them, so changing one
 * requires recompiling those readers too.
 */
package dop;

/**
 * Resource ID constants, grouped in nested classes.
 */
public final class CreditSubscriptionResume {
    
    public static final class Style {
        public static final int style = 2131820557;
    }
    
    public static final class Strings {
        /**
         * Declaration order does not follow numeric order: text1 holds the smallest value and
         * text7 the largest.
         */
        public static final int text1 = 2131953961;
        public static final int text2 = 2131953968;
        public static final int text3 = 2131953967;
        public static final int text4 = 2131953966;
        public static final int text5 = 2131953962;
        public static final int text6 = 2131953964;
        public static final int text7 = 2131953969;
    }
    
    public static final class Drawable {
        public static final int drawable1 = 2131231381;
        public static final int drawable2 = 2131231384;
    }
    
    public static final class Id {
        /**
         * The values run from 2131364994 (viewId21) to 2131365026 (viewId09) with only 2131365018
         * unused. No two are equal, so each names a distinct view.
         */
        public static final int viewId01 = 2131364996;
        public static final int viewId02 = 2131365003;
        public static final int viewId03 = 2131364999;
        public static final int viewId04 = 2131365004;
        public static final int viewId05 = 2131365011;
        public static final int viewId06 = 2131365020;
        public static final int viewId07 = 2131365021;
        public static final int viewId08 = 2131365025;
        public static final int viewId09 = 2131365026;
        public static final int viewId10 = 2131365001;
        public static final int viewId11 = 2131365006;
        public static final int viewId12 = 2131364995;
        public static final int viewId13 = 2131364997;
        public static final int viewId14 = 2131365009;
        public static final int viewId15 = 2131365007;
        public static final int viewId16 = 2131365013;
        public static final int viewId17 = 2131365010;
        public static final int viewId18 = 2131365012;
        public static final int viewId19 = 2131365014;
        public static final int viewId20 = 2131364998;
        public static final int viewId21 = 2131364994;
        public static final int viewId22 = 2131365002;
        public static final int viewId23 = 2131365000;
        public static final int viewId24 = 2131365005;
        public static final int viewId25 = 2131365019;
        public static final int viewId26 = 2131365017;
        public static final int viewId27 = 2131365015;
        public static final int viewId28 = 2131365016;
        public static final int viewId29 = 2131365008;
        public static final int viewId30 = 2131365024;
        public static final int viewId31 = 2131365023;
        public static final int viewId32 = 2131365022;
    }
    
    public static final class Bool {
        /**
         * This is the id of a boolean resource, not the boolean itself; the true or false value
         * has to be read through Resources.
         */
        public static final int value = 2131100334;
    }
    
    public static final class Menu {
        public static final int menu = 2131558617;
    }
}

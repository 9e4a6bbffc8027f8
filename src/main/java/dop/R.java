package dop;

public final class R {

    public static final class attr {
        public static final int attr_2130772015 = 2130772015;
        public static final int attr_2130772018 = 2130772018;
    }

    public static final class bool {
        public static final int bool_2131820552 = 2131820552;
    }

    public static final class color {
        public static final int color_2131100334 = 2131100334;
        public static final int color_2131099843 = 2131099843;
        public static final int color_2131100614 = 2131100614;
        public static final int color_2131100639 = 2131100639;
        public static final int color_2131099737 = 2131099737;
    }

    public static final class dimen {
        public static final int dimen_2131166171 = 2131166171;
        public static final int dimen_2131166165 = 2131166165;
    }

    public static final class drawable {
        public static final int drawable_2131231401 = 2131231401;
        public static final int drawable_2131231381 = 2131231381;
        public static final int drawable_2131231215 = 2131231215;
    }

    public static final class id {
        public static final int id_2131362027 = 2131362027;
        public static final int id_2131362049 = 2131362049;
        public static final int id_2131362142 = 2131362142;
        public static final int id_2131362259 = 2131362259;
        public static final int id_2131363433 = 2131363433;
        public static final int id_2131363478 = 2131363478;
        public static final int id_2131363738 = 2131363738;
        public static final int id_2131363998 = 2131363998;
        public static final int id_2131364763 = 2131364763;
        public static final int id_2131364959 = 2131364959;
        public static final int id_2131365306 = 2131365306;
        public static final int id_2131365170 = 2131365170;
        public static final int id_2131365173 = 2131365173;
        public static final int id_2131364002 = 2131364002;
        public static final int id_2131363992 = 2131363992;
        public static final int id_2131364007 = 2131364007;
        public static final int id_2131363993 = 2131363993;
        public static final int id_2131364313 = 2131364313;
        public static final int id_2131364008 = 2131364008;
        public static final int id_2131364012 = 2131364012;
        public static final int id_2131364343 = 2131364343;
        public static final int id_2131364384 = 2131364384;
        public static final int id_2131364439 = 2131364439;
        public static final int id_2131364477 = 2131364477;
        public static final int id_2131364504 = 2131364504;
        public static final int id_2131366889 = 2131366889;
        public static final int id_2131366881 = 2131366881;
        public static final int id_2131366093 = 2131366093;
        public static final int id_2131364961 = 2131364961;
        public static final int id_2131365215 = 2131365215;
        public static final int id_2131364364 = 2131364364;
        public static final int id_2131362141 = 2131362141;
        public static final int id_2131362308 = 2131362308;
        public static final int id_2131364520 = 2131364520;
        public static final int id_2131364846 = 2131364846;
        public static final int id_2131364402 = 2131364402;
        public static final int id_2131366885 = 2131366885;
        public static final int id_2131366888 = 2131366888;
        public static final int id_2131361970 = 2131361970;
        public static final int id_2131361969 = 2131361969;
        public static final int id_2131363324 = 2131363324;
        public static final int id_2131364401 = 2131364401;
        public static final int id_2131362442 = 2131362442;
        public static final int id_2131366887 = 2131366887;
        public static final int id_2131363441 = 2131363441;
        public static final int id_2131366890 = 2131366890;
        public static final int id_2131366891 = 2131366891;
        public static final int id_2131364426 = 2131364426;
        public static final int id_2131364427 = 2131364427;
        public static final int id_2131363372 = 2131363372;
        public static final int id_2131363226 = 2131363226;
        public static final int id_2131363445 = 2131363445;
        public static final int id_2131364827 = 2131364827;
        public static final int id_2131364519 = 2131364519;
        public static final int id_2131364346 = 2131364346;
        public static final int id_2131362032 = 2131362032;
        public static final int id_2131361849 = 2131361849;
        public static final int id_2131362240 = 2131362240;
        public static final int id_2131362248 = 2131362248;
        public static final int id_2131362642 = 2131362642;
        public static final int id_2131363468 = 2131363468;
        public static final int id_2131365923 = 2131365923;
        public static final int id_2131365366 = 2131365366;
        public static final int id_2131363444 = 2131363444;
        public static final int id_2131363462 = 2131363462;
        public static final int id_2131363465 = 2131363465;
        public static final int id_2131362441 = 2131362441;
        public static final int id_2131363566 = 2131363566;
        public static final int id_2131363989 = 2131363989;
        public static final int id_2131363751 = 2131363751;
        public static final int id_2131365694 = 2131365694;
        public static final int id_2131365469 = 2131365469;
    }

    public static final class integer {
        public static final int integer_2131296279 = 2131296279;
        public static final int integer_2131296283 = 2131296283;
    }

    public static final class layout {
        public static final int layout_2131558690 = 2131558690;
        public static final int layout_2131558730 = 2131558730;
        public static final int layout_2131558612 = 2131558612;
        public static final int layout_2131558731 = 2131558731;
        public static final int layout_2131558463 = 2131558463;
        public static final int layout_2131558774 = 2131558774;
    }

    public static final class string {
        public static final int string_2131952233 = 2131952233;
        public static final int string_2131952877 = 2131952877;
        public static final int string_2131952397 = 2131952397;
        public static final int string_2131952884 = 2131952884;
        public static final int string_2131953311 = 2131953311;
        public static final int string_2131953933 = 2131953933;
        public static final int string_2131953932 = 2131953932;
        public static final int string_2131955015 = 2131955015;
        public static final int string_2131955096 = 2131955096;
        public static final int string_2131955138 = 2131955138;
        public static final int string_2131955016 = 2131955016;
        public static final int string_2131954966 = 2131954966;
        public static final int string_2131955549 = 2131955549;
        public static final int string_2131955140 = 2131955140;
        public static final int string_2131952398 = 2131952398;
        public static final int string_2131952883 = 2131952883;
        public static final int string_2131952023 = 2131952023;
        public static final int string_2131951657 = 2131951657;
        public static final int string_2131953573 = 2131953573;
        public static final int string_2131952908 = 2131952908;
        public static final int string_2131952928 = 2131952928;
        public static final int string_2131953314 = 2131953314;
        public static final int string_2131953548 = 2131953548;
        public static final int string_2131953605 = 2131953605;
        public static final int string_2131952234 = 2131952234;
        public static final int string_2131952235 = 2131952235;
        public static final int string_2131952313 = 2131952313;
        public static final int string_2131952879 = 2131952879;
        public static final int string_2131952885 = 2131952885;
        public static final int string_2131953752 = 2131953752;
        public static final int string_2131953609 = 2131953609;
        public static final int string_2131953604 = 2131953604;
        public static final int string_2131953775 = 2131953775;
        public static final int string_2131952882 = 2131952882;
        public static final int string_2131954377 = 2131954377;
        public static final int string_2131954795 = 2131954795;
        public static final int string_2131954965 = 2131954965;
    }

    public static final class style {
        public static final int style_2132017499 = 2132017499;
        public static final int style_2132017479 = 2132017479;
    }
}

package dop;

/**
 * Each constant's name is its value in hex, so 0x7F1300DA is 2131951834. In Android's packed id
 * layout the top byte 0x7F is the package, the next byte is the type and the low 16 bits are the
 * entry. Type13 therefore holds type 0x13 and Type06 holds type 0x06.
 */
public final class ResourceIds {
    public static final class Type13 {
        public static final int ID_7F1300DA;
        public static final int ID_7F1304E2;
        public static final int ID_7F1304C8;
        public static final int ID_7F1304E5;
        public static final int ID_7F1305A6;
        public static final int ID_7F130F4B;
        public static final int ID_7F130D25;
        public static final int ID_7F1304E3;
        public static final int ID_7F1304E6;
        public static final int ID_7F1300DB;
        public static final int ID_7F13044E;
        public static final int ID_7F13060E;
        public static final int ID_7F1304E7;
        public static final int ID_7F1305F6;
        public static final int ID_7F1304EA;
        public static final int ID_7F130607;
        public static final int ID_7F130620;
        public static final int ID_7F1304B8;
        public static final int ID_7F1300DC;
        public static final int ID_7F1304E4;
        public static final int ID_7F1304E1;
        public static final int ID_7F1304E9;
        public static final int ID_7F130644;
        public static final int ID_7F13086A;
        public static final int ID_7F1308FA;
        public static final int ID_7F13067B;
        public static final int ID_7F1304E8;
        public static final int ID_7F130D55;
        public static final int ID_7F130C51;
        public static final int ID_7F130DC6;

        static {
            // Assigning these in a static block rather than in the declaration makes them
            // non-constant. Other classes then read them at run time instead of inlining them, and
            // they cannot be used as case labels.
            ID_7F1300DA = 2131951834;
            ID_7F1304E2 = 2131952866;
            ID_7F1304C8 = 2131952840;
            ID_7F1304E5 = 2131952869;
            ID_7F1305A6 = 2131953062;
            ID_7F130F4B = 2131955531;
            ID_7F130D25 = 2131954981;
            ID_7F1304E3 = 2131952867;
            ID_7F1304E6 = 2131952870;
            ID_7F1300DB = 2131951835;
            ID_7F13044E = 2131952718;
            ID_7F13060E = 2131953166;
            ID_7F1304E7 = 2131952871;
            ID_7F1305F6 = 2131953142;
            ID_7F1304EA = 2131952874;
            ID_7F130607 = 2131953159;
            ID_7F130620 = 2131953184;
            ID_7F1304B8 = 2131952824;
            ID_7F1300DC = 2131951836;
            ID_7F1304E4 = 2131952868;
            ID_7F1304E1 = 2131952865;
            ID_7F1304E9 = 2131952873;
            ID_7F130644 = 2131953220;
            ID_7F13086A = 2131953770;
            ID_7F1308FA = 2131953914;
            ID_7F13067B = 2131953275;
            ID_7F1304E8 = 2131952872;
            ID_7F130D55 = 2131955029;
            ID_7F130C51 = 2131954769;
            ID_7F130DC6 = 2131955142;
        }
    }

    public static final class Type06 {
        public static final int ID_7F0603C6;
        public static final int ID_7F0603D8;
        public static final int ID_7F0600D2;
        public static final int ID_7F0600BC;
        public static final int ID_7F0600BB;

        static {
            // Same layout as above: 2131100614 is 0x7F0603C6, which is type 0x06 and entry 0x03C6.
            ID_7F0603C6 = 2131100614;
            ID_7F0603D8 = 2131100632;
            ID_7F0600D2 = 2131099858;
            ID_7F0600BC = 2131099836;
            ID_7F0600BB = 2131099835;
        }
    }
}

/*
 * Holds Android resource identifiers in nested holder classes grouped by resource type, laid out
 * like an R class. Most entries are blank static finals filled in by each holder's static block,
 * while the plurals and string holders also copy some entries from another package's R class.
 * Every raw value sits in the 0x7F package space with one type byte per holder, so each int reads
 * as 0x7F, then the type byte, then a 16-bit entry index. The holders run no code beyond setting
 * these values during their own class initialization.
 */
package dop;

/**
 * Resource identifiers.
 */
public final class ContactResponse {
    /**
     * Drawable identifiers under type byte 0x08; for example 2131231381 is 0x7F080295, which
     * matches the hex suffix of its field name.
     */
    public static final class drawable {
        public static final int drawable_7f080295;
        public static final int drawable_7f0802a9;

        static {
            drawable_7f080295 = 2131231381;
            drawable_7f0802a9 = 2131231401;
        }
    }

    /**
     * Id entries, all within the 0x7F0A type range of 2131361792 through 2131427327; the
     * declaration order does not follow numeric order, so an entry has to be found by name rather
     * than by position.
     */
    public static final class id {
        public static final int id_7f0a03b4;
        public static final int id_7f0a0f0c;
        public static final int id_7f0a0f0b;
        public static final int id_7f0a0f10;
        public static final int id_7f0a0f1e;
        public static final int id_7f0a0f2b;
        public static final int id_7f0a0f29;
        public static final int id_7f0a0f30;
        public static final int id_7f0a0f2d;
        public static final int id_7f0a0f2f;
        public static final int id_7f0a0f31;
        public static final int id_7f0a0f2e;
        public static final int id_7f0a0f34;
        public static final int id_7f0a0f32;
        public static final int id_7f0a0fb7;
        public static final int id_7f0a0fb8;
        public static final int id_7f0a10cd;
        public static final int id_7f0a12b9;
        public static final int id_7f0a14d4;
        public static final int id_7f0a0fea;
        public static final int id_7f0a0f0e;
        public static final int id_7f0a0f12;
        public static final int id_7f0a0fba;
        public static final int id_7f0a064c;
        public static final int id_7f0a02f3;
        public static final int id_7f0a0f20;
        public static final int id_7f0a128d;
        public static final int id_7f0a0f11;
        public static final int id_7f0a0f22;
        public static final int id_7f0a0fb9;
        public static final int id_7f0a12bc;
        public static final int id_7f0a0f21;
        public static final int id_7f0a0f1f;
        public static final int id_7f0a0f23;
        public static final int id_7f0a12c6;
        public static final int id_7f0a0f33;
        public static final int id_7f0a0133;
        public static final int id_7f0a0679;
        public static final int id_7f0a0f0f;
        public static final int id_7f0a0f0d;
        public static final int id_7f0a0f1c;
        public static final int id_7f0a0f24;
        public static final int id_7f0a0f27;
        public static final int id_7f0a0f26;
        public static final int id_7f0a0f25;
        public static final int id_7f0a0f1d;
        public static final int id_7f0a0f2c;
        public static final int id_7f0a0f28;
        public static final int id_7f0a0f2a;

        static {
            // Worked example: 0x7F0A0000 is 2131361792, and adding the entry 0x03B4, which is 948,
            // gives 2131362740, the value assigned here.
            id_7f0a03b4 = 2131362740;
            // Entries 0x0F0B through 0x0F34 form a dense run, so neighbouring entries such as
            // 2131365643 and 2131365644 differ by exactly one.
            id_7f0a0f0c = 2131365644;
            id_7f0a0f0b = 2131365643;
            id_7f0a0f10 = 2131365648;
            id_7f0a0f1e = 2131365662;
            id_7f0a0f2b = 2131365675;
            id_7f0a0f29 = 2131365673;
            id_7f0a0f30 = 2131365680;
            id_7f0a0f2d = 2131365677;
            id_7f0a0f2f = 2131365679;
            id_7f0a0f31 = 2131365681;
            id_7f0a0f2e = 2131365678;
            id_7f0a0f34 = 2131365684;
            id_7f0a0f32 = 2131365682;
            id_7f0a0fb7 = 2131365815;
            id_7f0a0fb8 = 2131365816;
            id_7f0a10cd = 2131366093;
            id_7f0a12b9 = 2131366585;
            id_7f0a14d4 = 2131367124;
            id_7f0a0fea = 2131365866;
            id_7f0a0f0e = 2131365646;
            id_7f0a0f12 = 2131365650;
            id_7f0a0fba = 2131365818;
            id_7f0a064c = 2131363404;
            id_7f0a02f3 = 2131362547;
            id_7f0a0f20 = 2131365664;
            id_7f0a128d = 2131366541;
            id_7f0a0f11 = 2131365649;
            id_7f0a0f22 = 2131365666;
            id_7f0a0fb9 = 2131365817;
            id_7f0a12bc = 2131366588;
            id_7f0a0f21 = 2131365665;
            id_7f0a0f1f = 2131365663;
            id_7f0a0f23 = 2131365667;
            id_7f0a12c6 = 2131366598;
            id_7f0a0f33 = 2131365683;
            id_7f0a0133 = 2131362099;
            id_7f0a0679 = 2131363449;
            id_7f0a0f0f = 2131365647;
            id_7f0a0f0d = 2131365645;
            id_7f0a0f1c = 2131365660;
            id_7f0a0f24 = 2131365668;
            id_7f0a0f27 = 2131365671;
            id_7f0a0f26 = 2131365670;
            id_7f0a0f25 = 2131365669;
            id_7f0a0f1d = 2131365661;
            id_7f0a0f2c = 2131365676;
            id_7f0a0f28 = 2131365672;
            id_7f0a0f2a = 2131365674;
        }
    }

    /**
     * Layout identifiers under type byte 0x0D; 0x7F0D0000 is 2131558400, so layout_7f0d01a0 adds
     * 0x1A0, which is 416, to reach 2131558816.
     */
    public static final class layout {
        public static final int layout_7f0d01a0;
        public static final int layout_7f0d01ad;
        public static final int layout_7f0d01ae;
        public static final int layout_7f0d0048;
        public static final int layout_7f0d0047;

        static {
            layout_7f0d01a0 = 2131558816;
            layout_7f0d01ad = 2131558829;
            layout_7f0d01ae = 2131558830;
            layout_7f0d0048 = 2131558472;
            layout_7f0d0047 = 2131558471;
        }
    }

    /**
     * Plural-form identifiers: two entries are copied from another package's R class, and two are
     * raw values under type byte 0x11, where 2131820579 breaks down as 0x7F110000 plus the entry
     * 0x23.
     */
    public static final class plurals {
        /**
         * Takes its value from the other R class rather than a literal; if that source field is
         * itself a compile-time constant, this field becomes one too and is fixed when this class
         * is compiled.
         */
        public static final int installments = br.com.nornetro.R.plurals.installments;
        public static final int terms = br.com.nornetro.R.plurals.terms;
        public static final int plurals_7f110023;
        public static final int plurals_7f110017;

        static {
            plurals_7f110023 = 2131820579;
            plurals_7f110017 = 2131820567;
        }
    }

    /**
     * String identifiers: the first sixteen are copied by name from another package's R class, and
     * the rest are raw values under type byte 0x13.
     */
    public static final class string {
        public static final int amount_in_installment_quantity = br.com.nornetro.R.string.amount_in_installment_quantity;
        public static final int amount_in_installments = br.com.nornetro.R.string.amount_in_installments;
        public static final int fee_rate = br.com.nornetro.R.string.fee_rate;
        public static final int installment_amount = br.com.nornetro.R.string.installment_amount;
        public static final int installment_quantity_amount = br.com.nornetro.R.string.installment_quantity_amount;
        public static final int received_in_installment_quantity = br.com.nornetro.R.string.received_in_installment_quantity;
        public static final int received_in_installments = br.com.nornetro.R.string.received_in_installments;
        public static final int special_term = br.com.nornetro.R.string.special_term;
        public static final int term_format = br.com.nornetro.R.string.term_format;
        public static final int term_two = br.com.nornetro.R.string.term_two;
        public static final int feature_label_1443990066 = br.com.nornetro.R.string.feature_label_1443990066;
        public static final int feature_label_1912103806 = br.com.nornetro.R.string.feature_label_1912103806;
        public static final int feature_label_528818269 = br.com.nornetro.R.string.feature_label_528818269;
        public static final int feature_label_596946798 = br.com.nornetro.R.string.feature_label_596946798;
        public static final int feature_label_742326360 = br.com.nornetro.R.string.feature_label_742326360;
        public static final int feature_label_834376622 = br.com.nornetro.R.string.feature_label_834376622;
        public static final int string_7f130667;
        public static final int string_7f130c22;
        public static final int string_7f130c24;
        public static final int string_7f130c2a;
        public static final int string_7f130c2c;
        public static final int string_7f130ced;
        public static final int string_7f130c3c;
        public static final int string_7f130dc4;
        public static final int string_7f130f67;
        public static final int string_7f13090b;
        public static final int string_7f130c2b;
        public static final int string_7f13018a;
        public static final int string_7f130189;
        public static final int string_7f130c30;
        public static final int string_7f130c28;
        public static final int string_7f130c2d;
        public static final int string_7f130c2e;
        public static final int string_7f130c2f;
        public static final int string_7f130c3a;
        public static final int string_7f130666;
        public static final int string_7f13076e;
        public static final int string_7f130c23;
        public static final int string_7f13077e;
        public static final int string_7f130c25;
        public static final int string_7f130c39;
        public static final int string_7f130c31;
        public static final int string_7f130c3b;
        public static final int string_7f130c32;
        public static final int string_7f130c29;
        public static final int string_7f130dc2;
        public static final int string_7f130c3d;
        public static final int string_7f130c3e;

        static {
            // Worked example: 0x7F130000 is 2131951616, and the entry 0x667 is 1639, giving
            // 2131953255.
            string_7f130667 = 2131953255;
            string_7f130c22 = 2131954722;
            string_7f130c24 = 2131954724;
            string_7f130c2a = 2131954730;
            string_7f130c2c = 2131954732;
            string_7f130ced = 2131954925;
            string_7f130c3c = 2131954748;
            string_7f130dc4 = 2131955140;
            string_7f130f67 = 2131955559;
            string_7f13090b = 2131953931;
            string_7f130c2b = 2131954731;
            // Values are not sorted: 2131952010 and 2131952009 are entries 0x18A and 0x189, the
            // two lowest string entries in this holder, yet they appear mid-block.
            string_7f13018a = 2131952010;
            string_7f130189 = 2131952009;
            string_7f130c30 = 2131954736;
            string_7f130c28 = 2131954728;
            string_7f130c2d = 2131954733;
            string_7f130c2e = 2131954734;
            string_7f130c2f = 2131954735;
            string_7f130c3a = 2131954746;
            string_7f130666 = 2131953254;
            string_7f13076e = 2131953518;
            string_7f130c23 = 2131954723;
            string_7f13077e = 2131953534;
            string_7f130c25 = 2131954725;
            string_7f130c39 = 2131954745;
            string_7f130c31 = 2131954737;
            string_7f130c3b = 2131954747;
            string_7f130c32 = 2131954738;
            string_7f130c29 = 2131954729;
            string_7f130dc2 = 2131955138;
            string_7f130c3d = 2131954749;
            string_7f130c3e = 2131954750;
        }
    }
}

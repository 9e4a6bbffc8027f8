package dop;

public final class R {
    public static final class dimen {
        public static final int dimen0 = 2131099688;
    }

    public static final class color {
        public static final int color0 = 2131165288;
        public static final int color1 = 2131165289;
    }

    public static final class integer {
        public static final int integer0 = 2131231015;
        public static final int integer1 = 2131231012;
        public static final int integer2 = 2131231016;
        public static final int integer3 = 2131231013;
    }

    public static final class id {
        public static final int view0 = 2131363496;
        public static final int view1 = 2131364758;
        public static final int view2 = 2131365034;
        public static final int view3 = 2131367126;
        public static final int view4 = 2131364485;
        public static final int view5 = 2131366945;
        public static final int view6 = 2131363228;
        public static final int view7 = 2131363676;
        public static final int view8 = 2131367125;
        public static final int view9 = 2131363227;
        public static final int view10 = 2131362760;
        public static final int view11 = 2131365270;
        public static final int view12 = 2131365211;
        public static final int view13 = 2131365377;
        public static final int view14 = 2131366044;
    }

    public static final class string {
        public static final int string0 = 2131558499;
        public static final int string1 = 2131558500;
        public static final int string2 = 2131558502;
        public static final int string3 = 2131558501;
    }

    public static final class bool {
        public static final int bool0 = 2131886080;
    }

    public static final class style {
        public static final int style0 = 2131952005;
    }

    public static final class styleable {
        public static final int[] styleable0 = {2130968658, 2130968665, 2130968666, 2130968925, 2130968926, 2130968927,
                2130968928, 2130968929, 2130968930, 2130968973, 2130969009, 2130969010, 2130969050, 2130969191,
                2130969198, 2130969206, 2130969207, 2130969225, 2130970512, 2130970663, 2130970807, 2130970938,
                2130971010, 2130971019, 2130971020, 2130971202, 2130971206, 2130971346, 2130971361};
        public static final int[] styleable1 = {16842931};
        public static final int indexTrustedDefault = 0;
        public static final int[] styleable2 = {16843071};
        public static final int[] styleable3 = new int[0];
        public static final int indexTrustedStub = 0;
        public static final int[] styleable4 = {2130968658, 2130968665, 2130968847, 2130969191, 2130971206, 2130971361};
        public static final int indexTrustedStubProxy = 1;
        public static final int[] styleable5 = {2130969082, 2130970521};
        public static final int indexAccess0 = 6;
        public static final int indexAccess1 = 7;
        public static final int[] styleable6 = {16842994, 2130968732, 2130968733, 2130970796, 2130970797, 2130970933,
                2130971146, 2130971153};
        public static final int indexCancel = 5;
        public static final int[] styleable7 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int indexCancelAll = 4;
        public static final int[] styleable8 = {16842960, 16843161};
        public static final int indexNotify = 2;
        public static final int[] styleable9 = {16843161, 16843849, 16843850, 16843851};
        public static final int indexSideChannel = 3;
        public static final int[] styleable10 = {16843033, 2130971175, 2130971344, 2130971345};
        public static final int indexSideChannelDefault = 1;
        public static final int[] styleable11 = {16843074, 2130971340, 2130971341, 2130971342};
        public static final int indexSideChannelStub = 9;
        public static final int indexSideChannelStubProxy = 10;
        public static final int[] styleable12 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int indexSideChannelParcel = 8;
        public static final int[] styleable13 = {16842804, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656,
                2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035,
                2130969054, 2130969119, 2130969152, 2130969162, 2130970690, 2130970787, 2130971256, 2130971314};
        public static final int[] styleable14 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582,
                2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590,
                2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
                2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
                2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968620, 2130968621, 2130968622,
                2130968623, 2130968650, 2130968702, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729,
                2130968735, 2130968736, 2130968787, 2130968803, 2130968861, 2130968862, 2130968863, 2130968865,
                2130968866, 2130968867, 2130968868, 2130968885, 2130968887, 2130968898, 2130968942, 2130969005,
                2130969006, 2130969007, 2130969015, 2130969020, 2130969039, 2130969040, 2130969047, 2130969048,
                2130969049, 2130969206, 2130970503, 2130970792, 2130970793, 2130970794, 2130970795, 2130970798,
                2130970799, 2130970800, 2130970801, 2130970802, 2130970803, 2130970804, 2130970805, 2130970806,
                2130970976, 2130970977, 2130970978, 2130971009, 2130971011, 2130971028, 2130971031, 2130971032,
                2130971033, 2130971077, 2130971096, 2130971097, 2130971098, 2130971167, 2130971168, 2130971220,
                2130971280, 2130971282, 2130971283, 2130971284, 2130971286, 2130971287, 2130971288, 2130971289,
                2130971301, 2130971302, 2130971364, 2130971365, 2130971400, 2130971401, 2130971470, 2130971507,
                2130971508, 2130971509, 2130971510, 2130971511, 2130971512, 2130971513, 2130971514, 2130971515,
                2130971516};
        public static final int[] styleable15 = {2130968628};
        public static final int[] styleable16 = {16843173, 16843551, 16844359, 2130968629, 2130970686};
        public static final int[] styleable17 = {16843015, 2130968730, 2130968738, 2130968739};
        public static final int[] styleable18 = {2130970685, 2130971190};
        public static final int[] styleable19 = {16842931, 2130970698, 2130970699, 2130970700, 2130970752, 2130970766,
                2130970767};
        public static final int[] styleable20 = {2130968642, 2130968644, 2130968682, 2130968860, 2130969031,
                2130969174, 2130971166, 2130971328};
        public static final int[] styleable21 = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
                2130969158, 2130969159};
        public static final int[] styleable22 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969151,
                2130969161, 2130969162, 2130969163, 2130971430};
        public static final int[] styleable23 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] styleable24 = {16843173, 16844052};
        public static final int[] styleable25 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969010,
                2130969018, 2130970878, 2130971140};
        public static final int[] styleable26 = {16842931, 16842996, 16842997, 16843137};
        public static final int[] styleable27 = {16843436, 16843437};
        public static final int[] styleable28 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] styleable29 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614,
                2130968630, 2130968924, 2130969232, 2130969233, 2130970947, 2130971135, 2130971404};
        public static final int[] styleable30 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                16843057, 2130971016, 2130971195};
        public static final int[] styleable31 = {16843126, 16843465, 2130970965};
        public static final int[] styleable32 = {2130971184};
        public static final int[] styleable33 = {2130970967, 2130970973};
        public static final int[] styleable34 = {16842948, 16842987, 16842993, 2130969111, 2130969112, 2130969113,
                2130969114, 2130969115, 2130970696, 2130971057, 2130971165, 2130971176};
        public static final int[] styleable35 = {16842970, 16843039, 16843296, 16843364, 2130968840, 2130968915,
                2130968994, 2130969177, 2130969234, 2130970692, 2130971025, 2130971026, 2130971074, 2130971075,
                2130971200, 2130971211, 2130971476};
        public static final int[] styleable36 = {16842930, 16843126, 16843131, 16843362, 2130971010};
        public static final int[] styleable37 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        public static final int[] styleable38 = {16843161};
        public static final int[] styleable39 = {16843044, 16843045, 16843074, 2130971145, 2130971169, 2130971218,
                2130971219, 2130971221, 2130971334, 2130971335, 2130971336, 2130971411, 2130971418, 2130971419};
        public static final int[] styleable40 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                16843106, 16843107, 16843108, 16843692, 16844165, 2130969152, 2130969162, 2130971256, 2130971314};
        public static final int[] styleable41 = {16842927, 16843072, 2130968731, 2130968848, 2130968849, 2130968925,
                2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130970643, 2130970644, 2130970645,
                2130970646, 2130970647, 2130970648, 2130970649, 2130970650, 2130970651, 2130970652, 2130970807,
                2130970808, 2130970869, 2130970879, 2130970935, 2130970936, 2130971010, 2130971202, 2130971204,
                2130971205, 2130971346, 2130971350, 2130971351, 2130971352, 2130971353, 2130971354, 2130971355,
                2130971359, 2130971360};
        public static final int[] styleable42 = {16842752, 16842970, 2130970969, 2130970972, 2130971326};
        public static final int[] styleable43 = {16842964, 2130968667, 2130968668};
        public static final int[] styleable44 = {16842960, 16842994, 16842995};
        public static final int[] styleable45 = {2130968860, 2130969160};
        public static final int[] styleable46 = {2130968651, 2130969055, 2130969057, 2130969183, 2130971141,
                2130971144, 2130971147, 2130971148, 2130971149, 2130971452, 2130971469};
    }
}

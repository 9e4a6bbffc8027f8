package dop;

public final class ResourceIds {

  /** Id resources. */
  public static final class Id {
    public static final int textAppearanceCustomAttr = 2130969260;
  }

  /** Styleable resources. */
  public static final class Styleable {
    public static final int indexFour = 4;

    public static final int indexOne = 1;

    public static final int indexFive = 5;

    public static final int indexTwo = 2;

    public static final int[] emptyStyleable1 = new int[] {};

    public static final int[] layoutGravityAttrs = new int[] {16842931};

    public static final int[] minWidthAttrs = new int[] {16843071};

    public static final int[] emptyStyleable2 = new int[] {};

    public static final int[] customAttrs1 = new int[] {
      2130968658, 2130968665, 2130968847, 2130969191, 2130971206, 2130971361
    };

    public static final int[] customAttrs2 = new int[] {2130969082, 2130970521};

    public static final int[] emptyStyleable3 = new int[] {};

    public static final int[] animatedStateListDrawableAttrs = new int[] {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] idDrawableAttrs = new int[] {16842960, 16843161};

    public static final int[] drawableTransitionAttrs =
        new int[] {16843161, 16843849, 16843850, 16843851};

    public static final int[] imageSrcAttrs = new int[] {
      16843033, 2130971175, 2130971344, 2130971345
    };

    public static final int[] seekBarThumbAttrs = new int[] {
      16843074, 2130971340, 2130971341, 2130971342
    };

    public static final int[] compoundDrawableAttrs = new int[] {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public static final int[] emptyStyleable4 = new int[] {};

    public static final int[] emptyStyleable5 = new int[] {};

    public static final int[] customAttrs3 = new int[] {2130968628};

    public static final int[] customAttrs4 = new int[] {2130971027, 2130971133};

    public static final int[] customAttrs5 = new int[] {
      2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776
    };

    public static final int[] colorStateListItemAttrs = new int[] {
      16843173, 16843551, 16844359, 2130968629, 2130970686
    };

    public static final int[] compoundButtonAttrs = new int[] {
      16843015, 2130968730, 2130968738, 2130968739
    };

    public static final int[] emptyStyleable6 = new int[] {};

    public static final int[] emptyStyleable7 = new int[] {};

    public static final int[] customAttrs6 = new int[] {
      2130971041, 2130971042, 2130971043, 2130971044
    };

    public static final int[] customAttrs7 = new int[] {2130968923, 2130971002};

    public static final int[] emptyStyleable8 = new int[] {};

    public static final int[] emptyStyleable9 = new int[] {};

    public static final int[] emptyStyleable10 = new int[] {};

    public static final int[] emptyStyleable11 = new int[] {};

    public static final int[] customAttrs8 = new int[] {
      2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159
    };

    public static final int[] emptyStyleable12 = new int[] {};

    public static final int[] fragmentAttrs = new int[] {
      16842755, 16842960, 16842961
    };

    public static final int[] fragmentContainerViewAttrs = new int[] {16842755, 16842961};

    public static final int[] emptyStyleable13 = new int[] {};

    public static final int[] gradientColorItemAttrs = new int[] {
      16843173, 16844052
    };

    public static final int[] textAppearanceAttrs = new int[] {
      16842804, 16843103, 16843287, 2130969260, 2130970456, 2130970457
    };

    public static final int[] textSizeColorAttrs = new int[] {
      16842901, 16842904, 16843287, 16843692
    };

    public static final int[] textColorAttrs =
            new int[] {16842904, 2130969259, 2130970483, 2130970484, 2130970485};

    public static final int[] emptyStyleable14 = new int[] {};

    public static final int[] emptyStyleable15 = new int[] {};

    public static final int[] emptyStyleable16 = new int[] {};

    public static final int[] emptyStyleable17 = new int[] {};

    public static final int[] emptyStyleable18 = new int[] {};

    public static final int[] emptyStyleable19 = new int[] {};

    public static final int[] emptyStyleable20 = new int[] {};

    public static final int[] emptyStyleable21 = new int[] {};

    public static final int[] emptyStyleable22 = new int[] {};

    public static final int[] emptyStyleable23 = new int[] {};

    public static final int[] emptyStyleable24 = new int[] {};

    public static final int[] linearLayoutParamsAttrs = new int[] {16842931, 16842996, 16842997, 16843137};

    public static final int[] dropDownOffsetAttrs = new int[] {16843436, 16843437};

    public static final int[] menuGroupAttrs = new int[] {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    public static final int[] emptyStyleable25 = new int[] {};

    public static final int[] emptyStyleable26 = new int[] {};

    public static final int[] customAttrs9 = new int[] {
      2130970898, 2130970899, 2130970900, 2130970901, 2130970902, 2130970903
    };

    public static final int[] emptyStyleable27 = new int[] {};

    public static final int[] customAttrs10 = new int[] {
      2130970916, 2130970917, 2130970918, 2130970919, 2130970920, 2130970921, 2130970922, 2130970923
    };

    public static final int[] customAttrs11 = new int[] {2130970949, 2130970952};

    public static final int[] emptyStyleable28 = new int[] {};

    public static final int[] customAttrs12 = new int[] {
      2130968638, 2130968965, 2130970693, 2130970904, 2130970927, 2130971143
    };

    public static final int[] customAttrs13 = new int[] {2130968989, 2130970695};

    public static final int[] customAttrs14 = new int[] {2130971252, 2130971253, 2130971254};

    public static final int[] customAttrs15 = new int[] {2130968833, 2130971250};

    public static final int[] emptyStyleable29 = new int[] {};

    public static final int[] popupWindowAttrs = new int[] {16843126, 16843465, 2130970965};

    public static final int[] customAttrs16 = new int[] {2130971184};

    public static final int[] visibilityAlphaAttrs = new int[] {16842972, 16843551, 2130970740, 2130970927, 2130971475};

    public static final int[] customAttrs17 = new int[] {2130970967, 2130970973};

    public static final int[] emptyStyleable30 = new int[] {};

    public static final int[] spinnerAttrs = new int[] {
      16842930, 16843126, 16843131, 16843362, 2130971010
    };

    public static final int[] idCustomAttrs = new int[] {16842960, 2130968922};

    public static final int[] stateListDrawableAttrs = new int[] {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    public static final int[] drawableAttrs = new int[] {16843161};

    public static final int[] customAttrs18 = new int[] {2130968995};

    public static final int[] emptyStyleable31 = new int[] {};

    public static final int[] emptyStyleable32 = new int[] {};

    public static final int[] emptyStyleable33 = new int[] {};

    public static final int[] emptyStyleable34 = new int[] {};

    public static final int[] emptyStyleable35 = new int[] {};

    public static final int[] emptyStyleable36 = new int[] {};

    public static final int[] customAttrs19 = new int[] {
      2130968922, 2130971053, 2130971054, 2130971055, 2130971056
    };

    public static final int[] themeFocusableAttrs = new int[] {
      16842752, 16842970, 2130970969, 2130970972, 2130971326
    };

    public static final int[] backgroundAttrs = new int[] {
      16842964, 2130968667, 2130968668
    };

    public static final int[] viewStubAttrs = new int[] {
      16842960, 16842994, 16842995
    };

    public static final int[] emptyStyleable37 = new int[] {};

    public static final int[] customAttrs20 = new int[] {2130968917};
  }
}

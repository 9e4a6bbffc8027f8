/*
 * Each constant copies an ID from another package's generated R class, so the nested class and
 * field names mirror R's own anim, string and styleable groups.
 */
package dop;

/** The resources of AnimatedLabelView, under the names that it reads them by. */
public final class LabelRes {
    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private LabelRes() {
    }

    public static final class anim {
        public static final int label_show = br.com.nornetro.R.anim.label_show;
    }

    public static final class string {
        public static final int label_description = br.com.nornetro.R.string.label_description;
    }

    public static final class styleable {
        public static final int[] AnimatedLabelView = br.com.nornetro.R.styleable.AnimatedLabelView;
        public static final int AnimatedLabelView_announceOnShow = br.com.nornetro.R.styleable.AnimatedLabelView_announceOnShow;
    }
}

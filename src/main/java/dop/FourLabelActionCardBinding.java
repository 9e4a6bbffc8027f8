/*
 * Binds a card layout's child views to typed fields. fromView looks up each required child by id
 * in a fixed order, binds the two included layouts through app.IncludedLayoutBinding, and builds
 * the binding once every view is present. If a lookup returns null, it stops at that view and
 * throws a NullPointerException whose message is a decoded prefix joined to the missing view's
 * resource name. getRoot and fromView both update the static counters, so all instances share
 * them. decodeString holds CipherState2.monitor while it runs because its loop index lives in that
 * shared class.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.material.card.MaterialCardView;

public final class FourLabelActionCardBinding implements androidx.viewbinding.ViewBinding {
    /**
     * lastIndex and callCounter are static fields written by both getRoot and fromView, so every
     * instance and every call shares them.
     */
    private static int lastIndex = 1;
    private static int callCounter;
    /**
     * encodedChars and mask are the two inputs that decodeString combines for each output
     * character.
     */
    private static char[] encodedChars = {};
    private static long mask = 752221069468647894L;

    public final ActionHolder actionHolder1;

    public final ActionHolder actionHolder2;

    /**
     * These hold the bindings that fromView creates for the included layouts, not the raw included
     * views.
     */
    public final app.IncludedLayoutBinding animating1;

    public final app.IncludedLayoutBinding animating2;

    public final MaterialCardView cardView;

    public final ChildContainer children;

    public final LabelView label1;

    public final LabelView label2;

    public final LabelView label3;

    public final LabelView label4;

    /**
     * The root layout is private and reachable only through getRoot.
     */
    private final RootLayout source;

    public final ActionButton button1;

    public final ActionButton button2;

    /**
     * The parameters come in a different order from the field declarations, and fromView passes
     * its arguments by position. Both must change together; for example, swapping the two
     * ActionButton arguments in fromView would swap button1 and button2.
     */
    private FourLabelActionCardBinding(RootLayout root, ChildContainer childContainer, MaterialCardView materialCardView, LabelView labelView, LabelView labelView2, ActionHolder actionHolder, ActionHolder actionHolder2, ActionButton smb, app.IncludedLayoutBinding includedBinding, LabelView labelView3, app.IncludedLayoutBinding includedBinding2, LabelView labelView4, ActionButton smb2) {
        this.source = root;
        this.children = childContainer;
        this.cardView = materialCardView;
        this.label1 = labelView;
        this.label2 = labelView2;
        this.actionHolder1 = actionHolder;
        this.actionHolder2 = actionHolder2;
        this.button1 = smb;
        this.animating1 = includedBinding;
        this.label3 = labelView3;
        this.animating2 = includedBinding2;
        this.label4 = labelView4;
        this.button2 = smb2;
    }

    /**
     * Returns source, the view that fromView cast to RootLayout; the call also advances the shared
     * static counters.
     */
    public final RootLayout getRoot() {
        int i = lastIndex + 95;
        callCounter = i % 128;
        int parity = i % 2;
        RootLayout root;
        try {
            root = this.source;
        } catch (Exception e) {
            throw e;
        }
        int i2 = lastIndex + 37;
        callCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return root;
        }
        try {
            ((FourLabelActionCardBinding) null).superHashCode();
            return root;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Lookups run in this order: children, cardView, label1, label2, actionHolder1, actionHolder2,
     * button1, animating1, label3, animating2, label4, button2. i starts as R.id.children, so a
     * missing first view needs no assignment. For example, if only label3 is absent, every earlier
     * lookup succeeds, i becomes R.id.label3, and the message ends with that id's resource name.
     */
    public static FourLabelActionCardBinding fromView(View view) {
        int i = R.id.children;
        ChildContainer childContainer = (ChildContainer) ViewFinder.findChildViewById(view, R.id.children);
        // On a failed lookup, the code sets i and either leaves this block through break missing
        // or falls to its end, which reaches the throw. A binding is returned only from inside the
        // block, after every lookup has succeeded.
        missing:
        {
            if (childContainer != null) {
                MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.cardView);
                if (materialCardView != null) {
                    LabelView labelView = (LabelView) ViewFinder.findChildViewById(view, R.id.label1);
                    if (!(!(labelView != null))) {
                        int i2 = lastIndex + 19;
                        callCounter = i2 % 128;
                        int parity = i2 % 2;
                        LabelView labelView2 = (LabelView) ViewFinder.findChildViewById(view, R.id.label2);
                        if (labelView2 != null) {
                            int i3 = callCounter + 109;
                            lastIndex = i3 % 128;
                            int parity2 = i3 % 2;
                            ActionHolder actionHolder = (ActionHolder) ViewFinder.findChildViewById(view, R.id.actionHolder1);
                            if (actionHolder != null) {
                                ActionHolder actionHolder2 = (ActionHolder) ViewFinder.findChildViewById(view, R.id.actionHolder2);
                                if (actionHolder2 != null) {
                                    ActionButton button1 = (ActionButton) ViewFinder.findChildViewById(view, R.id.button1);
                                    if (button1 != null) {
                                        int i4 = callCounter + 113;
                                        lastIndex = i4 % 128;
                                        View view2;
                                        if (i4 % 2 == 0) {
                                            view2 = ViewFinder.findChildViewById(view, R.id.animating1);
                                            try {
                                                int length = ((Object[]) null).length;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                            if (view2 == null) {
                                                i = R.id.animating1;
                                                break missing;
                                            }
                                        } else {
                                            view2 = ViewFinder.findChildViewById(view, R.id.animating1);
                                            if (view2 == null) {
                                                i = R.id.animating1;
                                                break missing;
                                            }
                                        }
                                        // animating1 is bound before label3 is looked up, so a
                                        // missing label3 is reported as label3 and not as the
                                        // include.
                                        app.IncludedLayoutBinding animating1 = app.IncludedLayoutBinding.bind(view2);
                                        LabelView labelView3 = (LabelView) ViewFinder.findChildViewById(view, R.id.label3);
                                        if (labelView3 != null) {
                                            View view3 = ViewFinder.findChildViewById(view, R.id.animating2);
                                            if (view3 != null) {
                                                int i5 = lastIndex + 99;
                                                callCounter = i5 % 128;
                                                app.IncludedLayoutBinding animating2;
                                                LabelView labelView4;
                                                if (i5 % 2 != 0) {
                                                    animating2 = app.IncludedLayoutBinding.bind(view3);
                                                    labelView4 = (LabelView) ViewFinder.findChildViewById(view, R.id.label4);
                                                    boolean absent;
                                                    try {
                                                        int quotient = 29 / 0;
                                                        absent = labelView4 == null;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                    if (absent) {
                                                        i = R.id.label4;
                                                        break missing;
                                                    }
                                                } else {
                                                    animating2 = app.IncludedLayoutBinding.bind(view3);
                                                    labelView4 = (LabelView) ViewFinder.findChildViewById(view, R.id.label4);
                                                    if (labelView4 == null) {
                                                        i = R.id.label4;
                                                        break missing;
                                                    }
                                                }
                                                // The constructor call casts view to RootLayout, so
                                                // view itself must be one, or a ClassCastException
                                                // follows after all the children were found. That
                                                // same view becomes source.
                                                ActionButton smb = (ActionButton) ViewFinder.findChildViewById(view, R.id.button2);
                                                if (smb != null) {
                                                    return new FourLabelActionCardBinding((RootLayout) view, childContainer, materialCardView, labelView, labelView2, actionHolder, actionHolder2, button1, animating1, labelView3, animating2, labelView4, smb);
                                                }
                                                i = R.id.button2;
                                            } else {
                                                i = R.id.animating2;
                                            }
                                        } else {
                                            i = R.id.label3;
                                        }
                                    } else {
                                        i = R.id.button1;
                                    }
                                } else {
                                    i = R.id.actionHolder2;
                                }
                            } else {
                                i = R.id.actionHolder1;
                            }
                        } else {
                            i = R.id.label2;
                        }
                    } else {
                        i = R.id.label1;
                    }
                } else {
                    i = R.id.cardView;
                }
            }
        }
        // i holds the id of the first view that was not found
        String resourceName = view.getResources().getResourceName(i);
        // getResourceName throws Resources.NotFoundException when i is not a valid id. Otherwise
        // the interned decoded prefix is joined to that name, so the exception message identifies
        // the missing view.
        throw new NullPointerException(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 31 - ExpandableListView.getPackedPositionType(0), ViewConfiguration.getWindowTouchSlop() >> 8).intern().concat(resourceName));
    }

    // Decodes i chars starting at offset i2 of encodedChars, masked per position
    private static String decodeString(char c, int i, int i2) {
        // For each position p below i, the output char is (p * mask) XOR encodedChars[p + i2],
        // narrowed to an int, then XORed with c. At p = 0 the mask term is zero, so the first char
        // is just encodedChars[i2] XOR c.
        String value;
        // CipherState2.position is a shared static field, so the lock stops concurrent callers
        // from advancing each other's index.
        synchronized (CipherState2.monitor) {
            char[] cArr = new char[i];
            CipherState2.position = 0;
            while (CipherState2.position < i) {
                cArr[CipherState2.position] = (char) (((int) ((((long) CipherState2.position) * mask) ^ ((long) encodedChars[CipherState2.position + i2]))) ^ c);
                CipherState2.position++;
            }
            value = new String(cArr);
        }
        return value;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

/*
 * Holds direct references to the child views of one panel layout, so callers can reach them
 * without searching the view tree again. The static bind method looks up each expected child by
 * resource id in a fixed order, and it builds an instance only after every lookup returns
 * non-null. It also casts the view it was given to RootLayout, and getRoot later returns that
 * object. Both bind and getRoot move the two shared static counters forward, so each counter value
 * depends on every earlier call across all instances. When a lookup fails, bind throws, and decode
 * produces the first part of the exception message.
 */
package dop;

import android.view.View;

public final class PanelLayoutBinding implements androidx.viewbinding.ViewBinding {
    // Counters that drive the branch choices in the methods below.
    private static int stateA;
    /**
     * Starts at 1, so the first getRoot call computes 1 + 103 = 104. It then sets stateA to 104
     * and moves stateB to (104 + 109) % 128 = 85.
     */
    private static int stateB = 1;
    /**
     * Shared by every decode call: it is passed to CharDecodeLock.transform and is also multiplied
     * by each character position to build the XOR mask.
     */
    private static long key = -1303331559988542506L;
    /**
     * The view passed to bind, cast to RootLayout. It is returned by getRoot and is not the same
     * field as root, which is a child found by id.
     */
    private final RootLayout resultReceiver;
    /**
     * This and each public view field after it hold the non-null result of the lookup that bind
     * makes under the resource id of the same name.
     */
    public final PanelView children;
    public final PanelView children1;
    public final PanelView children2;
    public final LabelView ref0;
    public final ActionHolder container;
    public final LabelView ref1;
    public final LabelView ref2;
    public final LabelView ref3;
    public final LabelView ref4;
    public final LabelView ref5;
    public final LabelView ref6;
    public final LabelView ref7;
    public final LabelView ref8;
    public final LabelView ref9;
    public final LabelView ref10;
    public final LabelView ref11;
    public final LabelView ref12;
    public final LabelView ref13;
    /**
     * Found as a plain View under R.id.root inside the bound view. It is not the RootLayout that
     * getRoot returns.
     */
    public final View root;
    public final View childView1;
    public final View childView2;
    public final View childView3;
    public final View childView4;
    public final View childView5;
    public final View childView6;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so every field
     * is non-null. The arguments are stored as given, in the same order as the fields.
     */
    private PanelLayoutBinding(RootLayout resultReceiver, PanelView children, PanelView children1, PanelView children2, LabelView ref0, ActionHolder container, LabelView ref1, LabelView ref2, LabelView ref3, LabelView ref4, LabelView ref5, LabelView ref6, LabelView ref7, LabelView ref8, LabelView ref9, LabelView ref10, LabelView ref11, LabelView ref12, LabelView ref13, View root, View childView1, View childView2, View childView3, View childView4, View childView5, View childView6) {
        this.resultReceiver = resultReceiver;
        this.children = children;
        this.children1 = children1;
        this.children2 = children2;
        this.ref0 = ref0;
        this.container = container;
        this.ref1 = ref1;
        this.ref2 = ref2;
        this.ref3 = ref3;
        this.ref4 = ref4;
        this.ref5 = ref5;
        this.ref6 = ref6;
        this.ref7 = ref7;
        this.ref8 = ref8;
        this.ref9 = ref9;
        this.ref10 = ref10;
        this.ref11 = ref11;
        this.ref12 = ref12;
        this.ref13 = ref13;
        this.root = root;
        this.childView1 = childView1;
        this.childView2 = childView2;
        this.childView3 = childView3;
        this.childView4 = childView4;
        this.childView5 = childView5;
        this.childView6 = childView6;
    }

    /**
     * Returns the RootLayout stored by bind. Each call also rewrites stateA from stateB and then
     * stateB from the new stateA.
     */
    public final RootLayout getRoot() {
        // Example: with stateB at 1, next is 104 and stateA becomes 104. next3 is then 213, so
        // stateB becomes 85.
        int next = stateB + 103;
        stateA = next % 128;
        int next2 = next % 2;
        RootLayout rootLayout;
        try {
            rootLayout = this.resultReceiver;
            int next3 = stateA + 109;
            stateB = next3 % 128;
            int next4 = next3 % 2;
            return rootLayout;
        } catch (Exception e) {
            throw e;
        }
    }

    // Looks up every child view; throws with the resource name of the first one missing.
    public static PanelLayoutBinding bind(View view) {
        // resourceId is reassigned just before each lookup. When any lookup returns null,
        // resourceId still holds that id, and the code after the nested checks uses it to name the
        // missing view.
        int resourceId = R.id.children;
        PanelView children = (PanelView) ViewFinder.findChildViewById(view, resourceId);
        // The ternary yields 0 when children was found, so this test passes exactly when the
        // lookup succeeded. A null result skips every later lookup.
        if ((children != null ? 0 : 1) != 1) {
            // This and each similar step add a constant to one counter and store the sum modulo
            // 128 in the other. For example, with stateB at 85, next is 170 and stateA becomes 42.
            int next = stateB + 85;
            stateA = next % 128;
            int next2 = next % 2;
            resourceId = R.id.children1;
            PanelView children1 = (PanelView) ViewFinder.findChildViewById(view, resourceId);
            if (children1 != null) {
                resourceId = R.id.children2;
                PanelView children2 = (PanelView) ViewFinder.findChildViewById(view, resourceId);
                if (children2 != null) {
                    resourceId = R.id.ref0;
                    LabelView ref0 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                    if (ref0 != null) {
                        resourceId = R.id.container;
                        ActionHolder container = (ActionHolder) ViewFinder.findChildViewById(view, resourceId);
                        // The ternary gives 0 for a found container, so comparing with 0 continues
                        // only when the lookup succeeded.
                        if ((container != null ? 0 : 1) == 0) {
                            int next3 = stateB + 61;
                            stateA = next3 % 128;
                            int next4 = next3 % 2;
                            resourceId = R.id.ref1;
                            LabelView ref1 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                            if (ref1 != null) {
                                resourceId = R.id.ref2;
                                LabelView ref2 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                // The ternary gives 1 for a found ref2, so the test passes when
                                // ref2 is present.
                                if ((ref2 != null ? 1 : 0) != 0) {
                                    int next5 = stateA + 39;
                                    stateB = next5 % 128;
                                    int next6 = next5 % 2;
                                    resourceId = R.id.ref3;
                                    LabelView ref3 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                    if (ref3 != null) {
                                        resourceId = R.id.ref4;
                                        LabelView ref4 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                        if (ref4 != null) {
                                            resourceId = R.id.ref5;
                                            LabelView ref5 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                            if (ref5 != null) {
                                                // The parity of next7 picks the branch for the ref6
                                                // lookup. For example, with stateB at 85, next7 is
                                                // 138, stateA becomes 10, and the even value selects
                                                // the else branch.
                                                int next7 = stateB + 53;
                                                stateA = next7 % 128;
                                                LabelView ref6;
                                                if (next7 % 2 != 0) {
                                                    resourceId = R.id.ref6;
                                                    ref6 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                    try {
                                                        Object[] none = null;
                                                        int length = none.length;
                                                    } catch (Throwable error) {
                                                        throw error;
                                                    }
                                                } else {
                                                    resourceId = R.id.ref6;
                                                    ref6 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                }
                                                // Whichever branch ran, ref6 holds the lookup
                                                // result, and a null result sends control to the
                                                // exception.
                                                if (ref6 != null) {
                                                    resourceId = R.id.ref7;
                                                    LabelView ref7 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                    if (ref7 != null) {
                                                        resourceId = R.id.ref8;
                                                        LabelView ref8 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                        // The ternary gives 1 when ref8 is present, so the
                                                        // chain continues only in that case.
                                                        if ((ref8 != null ? 1 : 0) == 1) {
                                                            resourceId = R.id.ref9;
                                                            LabelView ref9 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                            if (ref9 != null) {
                                                                resourceId = R.id.ref10;
                                                                LabelView ref10 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                                // The ternary gives 1 when ref10 was found, and
                                                                // comparing with 0 continues only then.
                                                                if ((ref10 != null ? 1 : 0) != 0) {
                                                                    int next8 = stateB + 75;
                                                                    stateA = next8 % 128;
                                                                    int next9 = next8 % 2;
                                                                    resourceId = R.id.ref11;
                                                                    LabelView ref11 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                                    if (ref11 != null) {
                                                                        resourceId = R.id.ref12;
                                                                        LabelView ref12 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                                        if (ref12 != null) {
                                                                            int next10 = stateB + 91;
                                                                            stateA = next10 % 128;
                                                                            LabelView ref13;
                                                                            // An odd next10 maps to 4 and an even one to 68, and
                                                                            // the first branch runs only for 68. For example,
                                                                            // with stateB at 85, next10 is 176, which is even,
                                                                            // so the first branch does the ref13 lookup.
                                                                            if ((next10 % 2 != 0 ? 4 : 68) != 4) {
                                                                                resourceId = R.id.ref13;
                                                                                ref13 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                                            } else {
                                                                                resourceId = R.id.ref13;
                                                                                ref13 = (LabelView) ViewFinder.findChildViewById(view, resourceId);
                                                                                int trap = 40 / 0;
                                                                            }
                                                                            if (ref13 != null) {
                                                                                resourceId = R.id.root;
                                                                                // root and the childView lookups that follow return
                                                                                // plain View, with no cast, so any view type is
                                                                                // accepted under these ids.
                                                                                View root = ViewFinder.findChildViewById(view, resourceId);
                                                                                if (root != null) {
                                                                                    resourceId = R.id.childView1;
                                                                                    View childView1 = ViewFinder.findChildViewById(view, resourceId);
                                                                                    if (childView1 != null) {
                                                                                        View childView2;
                                                                                        // The same parity choice applies here. For example,
                                                                                        // with stateB at 85, next12 is 172, stateA becomes
                                                                                        // 44, and the even value takes the else branch.
                                                                                        int next12 = stateB + 87;
                                                                                        stateA = next12 % 128;
                                                                                        if (next12 % 2 != 0) {
                                                                                            resourceId = R.id.childView2;
                                                                                            childView2 = ViewFinder.findChildViewById(view, resourceId);
                                                                                            try {
                                                                                                Object[] none2 = null;
                                                                                                int length2 = none2.length;
                                                                                            } catch (Throwable error2) {
                                                                                                throw error2;
                                                                                            }
                                                                                        } else {
                                                                                            resourceId = R.id.childView2;
                                                                                            childView2 = ViewFinder.findChildViewById(view, resourceId);
                                                                                        }
                                                                                        if (childView2 != null) {
                                                                                            resourceId = R.id.childView3;
                                                                                            View childView3 = ViewFinder.findChildViewById(view, resourceId);
                                                                                            if (childView3 != null) {
                                                                                                View childView4;
                                                                                                // next13 is stateB + 1. With stateB at 85 it is 86,
                                                                                                // which is even, so the else branch looks up
                                                                                                // childView4.
                                                                                                int next13 = stateB + 1;
                                                                                                stateA = next13 % 128;
                                                                                                if (next13 % 2 != 0) {
                                                                                                    resourceId = R.id.childView4;
                                                                                                    childView4 = ViewFinder.findChildViewById(view, resourceId);
                                                                                                    try {
                                                                                                        Object[] none3 = null;
                                                                                                        int length3 = none3.length;
                                                                                                    } catch (Throwable error3) {
                                                                                                        throw error3;
                                                                                                    }
                                                                                                } else {
                                                                                                    resourceId = R.id.childView4;
                                                                                                    childView4 = ViewFinder.findChildViewById(view, resourceId);
                                                                                                }
                                                                                                if (childView4 != null) {
                                                                                                    resourceId = R.id.childView5;
                                                                                                    View childView5 = ViewFinder.findChildViewById(view, resourceId);
                                                                                                    int next14;
                                                                                                    // next14 records whether childView5 was found: 63 if
                                                                                                    // present and 60 if missing. The test below goes on
                                                                                                    // only for 63, so a missing childView5 falls through
                                                                                                    // to the exception with resourceId at
                                                                                                    // R.id.childView5.
                                                                                                    if (childView5 != null) {
                                                                                                        next14 = 63;
                                                                                                    } else {
                                                                                                        next14 = 60;
                                                                                                    }
                                                                                                    if (next14 != 60) {
                                                                                                        // This step updates stateB from stateA rather than
                                                                                                        // the reverse. For example, with stateA at 44,
                                                                                                        // next15 is 93 and stateB becomes 93.
                                                                                                        int next15 = stateA + 49;
                                                                                                        stateB = next15 % 128;
                                                                                                        View childView6;
                                                                                                        // An even next15 maps to 93 and an odd one to 88,
                                                                                                        // and the first branch runs only for 93. With next15
                                                                                                        // at 93, which is odd, the else branch is taken.
                                                                                                        if ((next15 % 2 == 0 ? 93 : 88) != 88) {
                                                                                                            resourceId = R.id.childView6;
                                                                                                            childView6 = ViewFinder.findChildViewById(view, resourceId);
                                                                                                            int trap2 = 95 / 0;
                                                                                                        } else {
                                                                                                            resourceId = R.id.childView6;
                                                                                                            childView6 = ViewFinder.findChildViewById(view, resourceId);
                                                                                                        }
                                                                                                        if (childView6 != null) {
                                                                                                            // This is the only return. The view argument is cast
                                                                                                            // to RootLayout, so binding any other view type
                                                                                                            // raises a ClassCastException here, even when every
                                                                                                            // child was found.
                                                                                                            return new PanelLayoutBinding((RootLayout) view, children, children1, children2, ref0, container, ref1, ref2, ref3, ref4, ref5, ref6, ref7, ref8, ref9, ref10, ref11, ref12, ref13, root, childView1, childView2, childView3, childView4, childView5, childView6);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // resourceId is the id of the first lookup that returned null, in the order the checks
        // run. getResourceName turns it into its full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(resourceId);
        // View.MeasureSpec.getSize(0) masks out the mode bits of 0, so decode receives offset 0.
        // The interned decode result goes in front of the resource name in the
        // NullPointerException message.
        throw new NullPointerException(decode(new char[0], View.MeasureSpec.getSize(0)).intern().concat(resourceName));
    }

    // Decodes an obfuscated string with the shared key; the first four chars are the seed.
    private static String decode(char[] chars, int offset) {
        String result;
        // CharDecodeLock.index and position are static and shared by every caller. Holding the
        // lock stops two threads from moving the same loop counter at once.
        synchronized (CharDecodeLock.lock) {
            // transform receives the key, the input chars and the offset, and returns the working
            // array. The array's first four entries act as the seed for the loop below.
            char[] decoded = CharDecodeLock.transform(key, chars, offset);
            CharDecodeLock.index = 4;
            while (CharDecodeLock.index < decoded.length) {
                // position counts from 0 for the first output character. With index 4, position is
                // 0 and the key term drops out of the XOR.
                CharDecodeLock.position = CharDecodeLock.index - 4;
                // Each character is XORed with one of the four seed characters, chosen by index %
                // 4, and with position times key. Casting to char keeps only the low 16 bits. For
                // example, at index 6 the mask is decoded[2] XOR the low 16 bits of 2 * key.
                decoded[CharDecodeLock.index] = (char) (int) (decoded[CharDecodeLock.index] ^ decoded[CharDecodeLock.index % 4] ^ CharDecodeLock.position * key);
                CharDecodeLock.index++;
            }
            // The result skips the four seed characters, so its length is the decoded length minus
            // four.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}

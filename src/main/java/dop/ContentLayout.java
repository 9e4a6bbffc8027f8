/*
 * Binds an inflated layout whose root is a RootView to a holder that exposes eight ViewRef
 * children and two plain child views. inflate inflates a layout resource without attaching it to
 * the parent and hands the result to bind. bind looks each child up by id in a fixed order and
 * builds the holder only when all ten are found. When a lookup fails, bind throws a
 * NullPointerException whose message is a decoded prefix joined to the resource name of the first
 * missing id. The methods also update the two static counters, and the four static chars are the
 * key words that decode mixes into each round.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class ContentLayout implements androidx.viewbinding.ViewBinding {
    /**
     * One of the four key words read by decode: key2 and key3 enter the step that changes v[1],
     * and key0 and key1 enter the step that changes v[0].
     */
    private static char key2 = '\u1e2a';

    public final ViewRef firstRef;
    private static char key3 = '\u215c';

    private static char key1 = '\u8021';

    public final View actionView;
    public final ViewRef thirdRef;
    public final ViewRef fifthRef;
    private static char key0 = '\u1e49';
    public final ViewRef sixthRef;
    public final ViewRef eighthRef;
    public final ViewRef seventhRef;
    /**
     * Both counters are only ever assigned a value modulo 128, so after their first update they
     * stay in 0..127, and each is derived from the other.
     */
    private static int secondaryCounter;
    private final RootView root;
    public final View titleView;
    private static int primaryCounter = 1;
    public final RootView rootView;

    public final ViewRef secondRef;
    public final ViewRef fourthRef;

    /**
     * bind passes the same RootView as both of the first two arguments, so the parameters are
     * assigned crosswise to root and rootView but both fields end up holding the same view.
     */
    private ContentLayout(RootView rootView, RootView root, ViewRef firstRef, ViewRef secondRef, ViewRef thirdRef, ViewRef fourthRef, ViewRef fifthRef, ViewRef sixthRef, ViewRef seventhRef, ViewRef eighthRef, View titleView, View actionView) {
        this.root = rootView;
        this.rootView = root;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.fourthRef = fourthRef;
        this.fifthRef = fifthRef;
        this.sixthRef = sixthRef;
        this.seventhRef = seventhRef;
        this.eighthRef = eighthRef;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    /**
     * Returns the root field, which is the view bind received. Each call also sets primaryCounter
     * from secondaryCounter, for example 0 + 111 = 111 and then 85 % 128 = 85.
     */
    public final RootView getRoot() {
        int step = secondaryCounter + 111;
        primaryCounter = step % 128;
        int parity = step % 2;
        RootView rootView = this.root;
        int nextStep = secondaryCounter + 85;
        primaryCounter = nextStep % 128;
        // The value is returned directly when secondaryCounter is even, because adding 85 then
        // gives an odd number (0 + 85 = 85).
        if (nextStep % 2 != 0) {
            return rootView;
        }
        // On an even counter this dereferences null and throws a NullPointerException
        try {
            ((ContentLayout) null).superHashCode();
            return rootView;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passing false for attachToRoot means the parent only supplies layout params, so the caller
     * must add the returned root itself. With primaryCounter at 1, secondaryCounter becomes (1 +
     * 25) % 128 = 26.
     */
    public static ContentLayout inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = primaryCounter + 25;
        secondaryCounter = i % 128;
        int parity = i % 2;
        // The inflated layout's root must be a RootView, because bind casts it before doing any
        // lookups.
        ContentLayout bind = bind(layoutInflater.inflate(2131558983, viewGroup, false));
        int i3 = primaryCounter + 23;
        secondaryCounter = i3 % 128;
        int parity2 = i3 % 2;
        return bind;
    }

    private static ContentLayout bind(View view) {
        RootView rootView = (RootView) view;
        ViewRef firstRef = (ViewRef) ViewFinder.findView(view, 2131366686);
        // Starts as the fourth view's id because the fourth lookup's break paths never reassign
        // it; every other failed lookup overwrites it in its matching else branch.
        int missingId = 2131366698;
        // A break out of this labeled block skips construction and goes to the error path with
        // missingId already set.
        lookup: {
            if (firstRef != null) {
                ViewRef secondRef = (ViewRef) ViewFinder.findView(view, 2131366687);
                if (secondRef != null) {
                    ViewRef thirdRef = (ViewRef) ViewFinder.findView(view, 2131366697);
                    if (thirdRef != null) {
                        int step = secondaryCounter + 113;
                        primaryCounter = step % 128;
                        ViewRef fourthRef;
                        if (step % 2 == 0) {
                            fourthRef = (ViewRef) ViewFinder.findView(view, 2131366698);
                            boolean found;
                            try {
                                // Always throws an ArithmeticException
                                int trap = 93 / 0;
                                found = fourthRef != null;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (!found) {
                                break lookup;
                            }
                        } else {
                            // This branch runs when secondaryCounter + 113 is odd, that is when
                            // secondaryCounter is even (0 gives 113).
                            fourthRef = (ViewRef) ViewFinder.findView(view, 2131366698);
                            if (fourthRef == null) {
                                break lookup;
                            }
                        }
                        ViewRef fifthRef = (ViewRef) ViewFinder.findView(view, 2131366715);
                        if (fifthRef != null) {
                            int step2 = secondaryCounter + 111;
                            primaryCounter = step2 % 128;
                            int parity2 = step2 % 2;
                            ViewRef sixthRef = (ViewRef) ViewFinder.findView(view, 2131366716);
                            if (sixthRef != null) {
                                ViewRef seventhRef = (ViewRef) ViewFinder.findView(view, 2131366765);
                                if (seventhRef != null) {
                                    ViewRef eighthRef = (ViewRef) ViewFinder.findView(view, 2131366766);
                                    if (eighthRef != null) {
                                        View titleView = ViewFinder.findView(view, 2131366953);
                                        if (titleView != null) {
                                            int step3 = secondaryCounter + 115;
                                            primaryCounter = step3 % 128;
                                            int parity3 = step3 % 2;
                                            View actionView = ViewFinder.findView(view, 2131366998);
                                            if (actionView != null) {
                                                // This is reached only after all ten lookups return
                                                // non-null.
                                                return new ContentLayout(rootView, rootView, firstRef, secondRef, thirdRef, fourthRef, fifthRef, sixthRef, seventhRef, eighthRef, titleView, actionView);
                                            }
                                            missingId = 2131366998;
                                        } else {
                                            missingId = 2131366953;
                                        }
                                    } else {
                                        missingId = 2131366766;
                                    }
                                } else {
                                    missingId = 2131366765;
                                }
                            } else {
                                missingId = 2131366716;
                            }
                        } else {
                            missingId = 2131366715;
                        }
                    } else {
                        missingId = 2131366697;
                    }
                } else {
                    missingId = 2131366687;
                }
            } else {
                missingId = 2131366686;
            }
        }
        // getResourceName returns the package:type/entry form of the id. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{},
                31 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern().concat(resourceName));
    }

    // Decodes an obfuscated message, two chars at a time
    private static String decode(char[] key, int length) {
        // Works on pairs of chars and runs 16 rounds per pair. By Java precedence, each round
        // subtracts (v[0] + sum) ^ ((v[0] << 4) + key2) ^ ((v[0] >>> 5) + key3) from v[1], then
        // the matching mix of v[1], key0 and key1 from v[0]. sum drops by 40503 per round, and the
        // compound assignment narrows the result to char, so values wrap modulo 65536. key must
        // have an even length or the read of index + 1 runs past the end.
        String decoded;
        // index lives in shared static state, so the lock stops two concurrent decodes from moving
        // the same cursor.
        synchronized (CharPairDecodeState.lock) {
            char[] result = new char[key.length];
            CharPairDecodeState.index = 0;
            char[] v = new char[2];
            while (CharPairDecodeState.index < key.length) {
                v[0] = key[CharPairDecodeState.index];
                v[1] = key[CharPairDecodeState.index + 1];
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    v[1] -= v[0] + sum ^ (v[0] << 4) + key2 ^ (v[0] >>> 5) + key3;
                    v[0] -= v[1] + sum ^ (v[1] << 4) + key0 ^ (v[1] >>> 5) + key1;
                    sum -= 40503;
                }
                result[CharPairDecodeState.index] = v[0];
                result[CharPairDecodeState.index + 1] = v[1];
                CharPairDecodeState.index += 2;
            }
            // length must not exceed key.length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            decoded = new String(result, 0, length);
        }
        return decoded;
    }

    /**
     * Returns the identity-based hash from Object, because ContentLayout does not override
     * hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

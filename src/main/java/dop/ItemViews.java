/*
 * Binds a ContainerView root to six children, two Shimmer views, one ContainerView and three
 * ActionHolder views, found by id through ViewFinder.findChildViewById in a fixed order. from
 * returns a binding only after all six are found. At the first missing child, control leaves the
 * labeled block with id still holding that child's id, and a NullPointerException is thrown whose
 * message ends with that resource name. decode builds the message prefix by XOR with key and a
 * per-position step.
 */
package dop;

import android.view.View;

public final class ItemViews implements androidx.viewbinding.ViewBinding {
    public final Shimmer shimmerA;
    public final Shimmer shimmerB;
    public final ActionHolder actionA;
    public final ActionHolder actionB;
    public final ActionHolder actionC;
    public final ContainerView viewB;
    /**
     * Root view passed to from and returned by getRoot.
     */
    private final ContainerView view;
    /**
     * XORed into every decoded character; the char cast keeps only the low 16 bits of the result.
     */
    private static long key = -9110338260881507841L;
    private static int firstCounter = 1;
    private static int secondCounter = 0;

    private ItemViews(ContainerView view, Shimmer shimmerA, Shimmer shimmerB, ContainerView viewB, ActionHolder actionA, ActionHolder actionB, ActionHolder actionC) {
        this.view = view;
        this.shimmerA = shimmerA;
        this.shimmerB = shimmerB;
        this.viewB = viewB;
        this.actionA = actionA;
        this.actionB = actionB;
        this.actionC = actionC;
    }

    public final ContainerView getRoot() {
        // Only firstCounter changes here; with secondCounter 0 it becomes 81 and then 27, and the
        // root is returned unchanged.
        int counter = secondCounter + 81;
        firstCounter = counter % 128;
        int parity = counter % 2;
        ContainerView root = this.view;
        counter = secondCounter + 27;
        firstCounter = counter % 128;
        parity = counter % 2;
        return root;
    }

    public static ItemViews from(View view) {
        // id is reassigned before each lookup, so the error path below can name whichever child
        // was not found.
        int id = R.id.shimmer_a;
        Shimmer shimmerA = (Shimmer) ViewFinder.findChildViewById(view, id);
        int counter;
        byte found;
        if (shimmerA != null) {
            found = 1;
        } else {
            found = 0;
        }

        // Every break missing jumps past the successful return to the error path after this block.
        missing: {
            if (found == 1) {
                counter = firstCounter + 115;
                secondCounter = counter % 128;
                Shimmer shimmerB;
                // Both paths look up shimmer_b; with the initial firstCounter 1, 1 + 115 = 116 is
                // even, so the else path runs.
                if (counter % 2 != 0) {
                    id = R.id.shimmer_b;
                    shimmerB = (Shimmer) ViewFinder.findChildViewById(view, id);
                    // always throws ArithmeticException
                    int unused = 39 / 0;
                    if (shimmerB == null) {
                        break missing;
                    }
                } else {
                    id = R.id.shimmer_b;
                    shimmerB = (Shimmer) ViewFinder.findChildViewById(view, id);
                    if (shimmerB == null) {
                        break missing;
                    }
                }

                id = R.id.view_b;
                ContainerView viewB = (ContainerView) ViewFinder.findChildViewById(view, id);
                if (viewB != null) {
                    id = R.id.action_a;
                    ActionHolder actionA = (ActionHolder) ViewFinder.findChildViewById(view, id);
                    if (actionA != null) {
                        found = 1;
                    } else {
                        found = 0;
                    }

                    if (found == 1) {
                        counter = firstCounter + 79;
                        secondCounter = counter % 128;
                        ActionHolder actionB;
                        // The parity of firstCounter + 79 picks between the two action_b lookups,
                        // as with shimmer_b above.
                        if (counter % 2 != 0) {
                            id = R.id.action_b;
                            actionB = (ActionHolder) ViewFinder.findChildViewById(view, id);
                            // always throws ArithmeticException
                            int unused = 68 / 0;
                            if (actionB == null) {
                                break missing;
                            }
                        } else {
                            id = R.id.action_b;
                            actionB = (ActionHolder) ViewFinder.findChildViewById(view, id);
                            if (actionB == null) {
                                break missing;
                            }
                        }

                        id = R.id.action_c;
                        ActionHolder actionC = (ActionHolder) ViewFinder.findChildViewById(view, id);
                        if (actionC != null) {
                            // view itself must be a ContainerView, or this cast throws
                            // ClassCastException.
                            return new ItemViews((ContainerView) view, shimmerA, shimmerB, viewB, actionA, actionB, actionC);
                        }
                    }
                }
            }
        }

        // For example, if action_a was not found, id is R.id.action_a here and its full resource
        // name is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        // MeasureSpec.getSize(0) is 0, so step is 22613.
        int step = 22613 - View.MeasureSpec.getSize(0);
        char[] encoded = new char[0];
        throw new NullPointerException(decode(encoded, step).intern().concat(resourceName));
    }

    /**
     * Character i is encoded[i] XOR (i * step) XOR key, computed in long and cut to a char; at
     * index 0 only key alters the input, and at index 2 the step term is 45226. The lock protects
     * the shared index and step in XorDecoderState.
     */
    private static String decode(char[] encoded, int step) {
        synchronized(XorDecoderState.lock) {
            XorDecoderState.step = step;
            char[] decoded = new char[encoded.length];
            XorDecoderState.index = 0;

            while(XorDecoderState.index < encoded.length) {
                decoded[XorDecoderState.index] = (char)(int)((long)encoded[XorDecoderState.index] ^ (long)XorDecoderState.index * (long)XorDecoderState.step ^ key);
                ++XorDecoderState.index;
            }

            String result = new String(decoded);
            return result;
        }
    }
}

/*
 * Binds a view tree to typed fields: bind looks up a seek bar and five included layouts by
 * resource id under a root view, wraps each included layout in its own binding, and builds a
 * ValueBinding from them. The first id that cannot be found stops the lookup, and a
 * NullPointerException is thrown naming that id's resource. The error text is assembled by
 * decodeString, which holds a shared lock while it uses the index in BlockDecoderState.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

public final class ValueBinding implements Binding {
    /**
     * KEY_A through KEY_D are the four round constants read by decodeString; changing any of them
     * changes every decoded string.
     */
    private static char KEY_A = '\u73da';
    private static char KEY_B = '\ud881';
    // Counters that steer the branch choices below.
    private static int sessionIndex = 1;
    private static int sessionStep;
    /**
     * Root container handed to the constructor and returned by getRoot.
     */
    private final ReceiverContainer rootView;
    private static char KEY_C = '\u6c50';
    private static char KEY_D = '\ua5dc';
    public final app.IncludedLayoutBinding arrays;
    public final app.IncludedLayoutBinding capacity;
    public final app.IncludedLayoutBinding putHolder;
    public final app.IncludedLayoutBinding actionHolder;
    public final SeekBarView seekBar;
    public final app.IncludedLayoutBinding indexHolder;

    /**
     * The parameter names differ from the fields; by position they fill seekBar, arrays, capacity,
     * indexHolder, actionHolder and putHolder, the same order bind passes them in.
     */
    private ValueBinding(ReceiverContainer receiverContainer, SeekBarView recyclerView, app.IncludedLayoutBinding kproVersion, app.IncludedLayoutBinding kdbInfo, app.IncludedLayoutBinding kdbDetails, app.IncludedLayoutBinding hdr, app.IncludedLayoutBinding localFilesHeader) {
        this.rootView = receiverContainer;
        this.seekBar = recyclerView;
        this.arrays = kproVersion;
        this.capacity = kdbInfo;
        this.indexHolder = kdbDetails;
        this.actionHolder = hdr;
        this.putHolder = localFilesHeader;
    }

    /**
     * Looks up seekBar, arrays, capacity, indexHolder, actionHolder and putHolder in that order.
     * The root must be a ReceiverContainer, because it is cast to one when the binding is built.
     */
    public static ValueBinding bind(View rootView) {
        int step = sessionStep + 41;
        sessionIndex = step % 128;
        int viewId;
        // Any missing view breaks out of this block to the error path below, skipping the rest of
        // the lookups.
        lookup: {
            SeekBarView seekBar;
            if (step % 2 == 0) {
                viewId = R.id.valueSeekBar;
                seekBar = (SeekBarView) ViewFinder.findChildViewById(rootView, viewId);
                ((ValueBinding) null).baseHashCode();
                if (seekBar == null) {
                    break lookup;
                }
            } else {
                viewId = R.id.valueSeekBar;
                seekBar = (SeekBarView) ViewFinder.findChildViewById(rootView, viewId);
                if (seekBar == null) {
                    break lookup;
                }
            }
            // viewId is reassigned before each lookup so that, on failure, it still holds the id
            // that was not found.
            viewId = R.id.arrays;
            View arraysView = ViewFinder.findChildViewById(rootView, viewId);
            if (arraysView != null) {
                step = sessionStep + 91;
                sessionIndex = step % 128;
                View capacityView;
                app.IncludedLayoutBinding arrays;
                if (step % 2 == 0) {
                    arrays = app.IncludedLayoutBinding.bind(arraysView);
                    viewId = R.id.capacity;
                    capacityView = ViewFinder.findChildViewById(rootView, viewId);
                    ((ValueBinding) null).baseHashCode();
                    if (capacityView == null) {
                        break lookup;
                    }
                } else {
                    arrays = app.IncludedLayoutBinding.bind(arraysView);
                    viewId = R.id.capacity;
                    capacityView = ViewFinder.findChildViewById(rootView, viewId);
                    if (capacityView == null) {
                        break lookup;
                    }
                }
                // An included layout is wrapped only after its view was found to be non-null, so
                // IncludedLayoutBinding.bind never receives a missing view here.
                app.IncludedLayoutBinding capacity = app.IncludedLayoutBinding.bind(capacityView);
                viewId = R.id.indexHolder;
                View indexView = ViewFinder.findChildViewById(rootView, viewId);
                if (indexView != null) {
                    app.IncludedLayoutBinding indexHolder = app.IncludedLayoutBinding.bind(indexView);
                    viewId = R.id.actionHolder;
                    View actionView = ViewFinder.findChildViewById(rootView, viewId);
                    if (actionView != null) {
                        app.IncludedLayoutBinding actionHolder = app.IncludedLayoutBinding.bind(actionView);
                        viewId = R.id.putHolder;
                        View putView = ViewFinder.findChildViewById(rootView, viewId);
                        if (putView != null) {
                            app.IncludedLayoutBinding putHolder = app.IncludedLayoutBinding.bind(putView);
                            ValueBinding valueBinding = new ValueBinding((ReceiverContainer) rootView, seekBar, arrays, capacity, indexHolder, actionHolder, putHolder);
                            step = sessionStep + 33;
                            sessionIndex = step % 128;
                            if (step % 2 == 0) {
                                int trap = 43 / 0;
                                return valueBinding;
                            }
                            return valueBinding;
                        }
                    }
                }
            }
        }
        // A required view is missing: report the resource name of the last id looked up.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // The message is the string from decodeString followed directly by the resource name of
        // the missing id.
        throw new NullPointerException(decodeString(new char[]{}, TextUtils.indexOf("", '0') + 32).intern().concat(resourceName));
    }

    // Decodes an obfuscated string two chars at a time with a 16-round block cipher.
    private static String decodeString(char[] encoded, int i) {
        // Works on pairs of chars, so the input length must be even, or reading index + 1 goes
        // past the end. Only the first i decoded chars are returned.
        String str;
        // BlockDecoderState.index is static and shared, so the lock keeps two callers from moving
        // the same index at once.
        synchronized (BlockDecoderState.lock) {
            char[] decoded = new char[encoded.length];
            BlockDecoderState.index = 0;
            char[] block = new char[2];
            while (BlockDecoderState.index < encoded.length) {
                block[0] = encoded[BlockDecoderState.index];
                block[1] = encoded[BlockDecoderState.index + 1];
                // delta starts at 58224 and drops by 40503 after each of the 16 rounds. Every sum
                // is cut back to 16 bits by the char casts.
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round updates block[1] from block[0] with KEY_A and KEY_D, then updates
                    // block[0] from the new block[1] with KEY_B and KEY_C, so the two steps must
                    // stay in this order.
                    block[1] = (char) (block[1] - ((((block[0] << 4) + KEY_A) ^ (block[0] + delta)) ^ ((block[0] >>> 5) + KEY_D)));
                    block[0] = (char) (block[0] - ((((block[1] << 4) + KEY_B) ^ (block[1] + delta)) ^ ((block[1] >>> 5) + KEY_C)));
                    delta -= 40503;
                }
                decoded[BlockDecoderState.index] = block[0];
                decoded[BlockDecoderState.index + 1] = block[1];
                BlockDecoderState.index += 2;
            }
            str = new String(decoded, 0, i);
        }
        return str;
    }

    /**
     * The class overrides no hashCode, so this returns the default Object hash of this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    @Override
    public ReceiverContainer getRoot() {
        return rootView;
    }
}

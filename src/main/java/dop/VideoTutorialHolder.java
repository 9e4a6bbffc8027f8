/*
 * Builds a holder for a tutorial layout that pairs a controls view and four labels with a
 * YouTubePlayerView. create inflates the layout without attaching it to parent and passes the view
 * to createHolder, which looks the six children up by id in a fixed order and either returns the
 * filled holder or throws a NullPointerException naming the first missing id. The static counters
 * are shared by all instances; getContentView, create and createHolder advance them modulo 128 and
 * test their parity. decodeString turns an index array into text under DecodeBuffer.lock, since it
 * works through the static DecodeBuffer.length and index fields.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoTutorialHolder implements onLayout {
    // Counters that only steer the control flow below
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static char[] encodedChars = new char[0];
    /**
     * Subtracted from every character decodeString reads from encodedChars.
     */
    private static int keyOffset = 33;
    /**
     * decodeString reads byteIndices while flagA is true; otherwise flagB chooses between
     * charIndices and intIndices.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * Inflated root, returned by both getContentView and getRoot.
     */
    private final ContentView contentView;
    public final ControlsView controls;
    public final LabelView iconLabel;
    public final LabelView textLabel;
    public final LabelView labelA;
    public final LabelView labelB;
    public final YouTubePlayerView playerView;

    private VideoTutorialHolder(ContentView contentView, ControlsView controls,
                               LabelView iconLabel, LabelView textLabel,
                               LabelView labelA, LabelView labelB,
                               YouTubePlayerView playerView) {
        this.contentView = contentView;
        this.controls = controls;
        this.iconLabel = iconLabel;
        this.textLabel = textLabel;
        this.labelA = labelA;
        this.labelB = labelB;
        this.playerView = playerView;
    }

    /**
     * Returns contentView whichever branch runs: on a first call with sequenceA at 0, sum is 35 so
     * sequenceB becomes 35, then next is 90, sequenceA becomes 90 and the even branch returns
     * result directly.
     */
    public final ContentView getContentView() {
        int sum = sequenceA + 35;
        sequenceB = sum % 128;
        ContentView result;
        if (sum % 2 == 0) {
            result = this.contentView;
            // Dereferences null on purpose
            ((VideoTutorialHolder) null).superHashCode();
        } else {
            result = this.contentView;
        }

        int next = sequenceB + 55;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            return result;
        } else {
            int trap = 41 / 0;
            return result;
        }
    }

    public static VideoTutorialHolder create(LayoutInflater inflater, ViewGroup parent) {
        int sum = sequenceA + 15;
        sequenceB = sum % 128;

        // attachToRoot is fixed to false, so inflate returns the inflated view itself and parent
        // only supplies its layout parameters.
        View view = inflater.inflate(2131558827, parent, false);
        VideoTutorialHolder holder = createHolder(view);
        // Counter update after building; holder is returned on either parity.
        int next = sequenceB + 95;
        sequenceA = next % 128;
        if (next % 2 != 0) {
            ((VideoTutorialHolder) null).superHashCode();
        }

        return holder;
    }

    private static VideoTutorialHolder createHolder(View rootView) {
        int sum = sequenceB + 33;
        sequenceA = sum % 128;

        // Starts as the controls id, so a failed first lookup needs no reassignment before the
        // throw.
        int missingId = 2131363767;
        // Each cast assumes the id maps to the matching view type; a mismatch throws
        // ClassCastException before the null check is reached.
        ControlsView controls = (ControlsView) ViewFinder.find(rootView, 2131363767);
        if (controls != null) {
            int next = sequenceA + 31;
            sequenceB = next % 128;
            // Lookups run in a fixed order and stop at the first null, so the error names only the
            // earliest missing view even if later ones are absent too.
            LabelView iconLabel = (LabelView) ViewFinder.find(rootView, br.com.nornetro.R.id.tvIconSharePixTutorial);
            if (iconLabel != null) {
                LabelView textLabel = (LabelView) ViewFinder.find(rootView, br.com.nornetro.R.id.tvSharePixTutorial);
                if (textLabel != null) {
                    LabelView labelA = (LabelView) ViewFinder.find(rootView, 2131366535);
                    if (labelA != null) {
                        LabelView labelB = (LabelView) ViewFinder.find(rootView, 2131366536);
                        if (labelB != null) {
                            int last = sequenceB + 41;
                            sequenceA = last % 128;

                            YouTubePlayerView playerView = (YouTubePlayerView) ViewFinder.find(rootView, 2131367127);
                            if (playerView != null) {
                                // The root is cast to ContentView, which throws if the layout's
                                // root is another view type.
                                return new VideoTutorialHolder((ContentView) rootView, controls, iconLabel, textLabel, labelA, labelB, playerView);
                            }

                            missingId = 2131367127;
                        } else {
                            missingId = 2131366536;
                        }
                    } else {
                        missingId = 2131366535;
                    }
                } else {
                    missingId = br.com.nornetro.R.id.tvSharePixTutorial;
                }
            } else {
                missingId = br.com.nornetro.R.id.tvIconSharePixTutorial;
            }
        }

        // The full package:type/entry name of the missing id is appended to the decoded message
        // prefix.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString((int[]) null, (char[]) null, '\u007f' - TextUtils.getOffsetBefore("", 0), new byte[]{}).intern().concat(resourceName));
    }

    // Decodes indices into the encoded character table, read back to front
    private static String decodeString(int[] intIndices, char[] charIndices, int keyOffsetParam, byte[] byteIndices) {
        // Held for the whole decode because the loop length and counter live in static
        // DecodeBuffer fields shared by every caller.
        synchronized (DecodeBuffer.lock) {
            char[] table = VideoTutorialHolder.encodedChars;
            int offset = VideoTutorialHolder.keyOffset;
            char[] decoded;
            // Only one index array is read: byteIndices when flagA is set, else charIndices when
            // flagB is set, else intIndices; the unread arrays may be null, as in the call from
            // createHolder.
            if (VideoTutorialHolder.flagA) {
                DecodeBuffer.length = byteIndices.length;
                decoded = new char[DecodeBuffer.length];
                DecodeBuffer.index = 0;

                while (DecodeBuffer.index < DecodeBuffer.length) {
                    // Walks the indices from last to first, adds keyOffsetParam and subtracts
                    // keyOffset: with byteIndices 4, 1 the chars are table[1 + keyOffsetParam] -
                    // 33, then table[4 + keyOffsetParam] - 33; byte indices are signed, from -128
                    // to 127.
                    decoded[DecodeBuffer.index] = (char) (table[byteIndices[DecodeBuffer.length - 1 - DecodeBuffer.index] + keyOffsetParam] - offset);
                    ++DecodeBuffer.index;
                }

                return new String(decoded);
            } else if (VideoTutorialHolder.flagB) {
                DecodeBuffer.length = charIndices.length;
                decoded = new char[DecodeBuffer.length];
                DecodeBuffer.index = 0;

                while (DecodeBuffer.index < DecodeBuffer.length) {
                    // Same back-to-front walk, but here keyOffsetParam is subtracted from each
                    // index rather than added.
                    decoded[DecodeBuffer.index] = (char) (table[charIndices[DecodeBuffer.length - 1 - DecodeBuffer.index] - keyOffsetParam] - offset);
                    ++DecodeBuffer.index;
                }

                return new String(decoded);
            } else {
                DecodeBuffer.length = intIndices.length;
                decoded = new char[DecodeBuffer.length];
                DecodeBuffer.index = 0;

                while (DecodeBuffer.index < DecodeBuffer.length) {
                    // Same as the char branch with int indices; an index that lands outside table
                    // throws ArrayIndexOutOfBoundsException.
                    decoded[DecodeBuffer.index] = (char) (table[intIndices[DecodeBuffer.length - 1 - DecodeBuffer.index] - keyOffsetParam] - offset);
                    ++DecodeBuffer.index;
                }

                return new String(decoded);
            }
        }
    }

    /**
     * Identity hash inherited from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * onLayout accessor; unlike getContentView it leaves the counters unchanged.
     */
    @Override
    public ContentView getRoot() {
        return contentView;
    }
}

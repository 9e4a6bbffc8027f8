package dop;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.KeyEvent;

import java.util.Arrays;

/**
 * Core emoji span processing engine.
 *
 * <p>This class implements a state machine that walks a character sequence
 * through a trie of emoji code point sequences and attaches a span to each
 * emoji cluster it finds.</p>
 *
 * <p><b>State Machine States:</b></p>
 * <ul>
 *   <li>{@link #ROOT_STATE} (1) - Initial state, looking for emoji starts</li>
 *   <li>{@link #MATCHING_STATE} (2) - Currently matching an emoji sequence</li>
 * </ul>
 *
 * @see EmojiTrie
 */
final class EmojiSpanProcessor {

    /**
     * Initial state - looking for start of emoji sequence.
     */
    static final int ROOT_STATE = 1;

    /**
     * Active matching state - currently traversing emoji trie.
     */
    private static final int MATCHING_STATE = 2;

    /**
     * Advance both the start and the end of the current run by one code point.
     */
    private static final int ADVANCE_BOTH = 1;

    /**
     * Advance only the end of the current run by one code point.
     */
    private static final int ADVANCE_END = 2;

    /**
     * Add a span over the current run and start the next run at its end.
     */
    private static final int ADD_SPAN = 3;

    /**
     * Variation selector requesting text presentation (U+FE0E).
     */
    private static final int TEXT_STYLE_SELECTOR = 0xFE0E;

    /**
     * Variation selector requesting emoji presentation (U+FE0F).
     */
    private static final int EMOJI_STYLE_SELECTOR = 0xFE0F;

    /**
     * Glyph state of metadata that has not been checked yet.
     */
    private static final int GLYPH_UNKNOWN = 0;

    /**
     * Glyph state of metadata whose glyph is already available.
     */
    private static final int GLYPH_PRESENT = 2;

    /**
     * Factory creating the spans that are attached to the text.
     */
    private final EmojiSupport.SpanFactory spanFactory;

    /**
     * Reference to the trie of emoji sequences.
     */
    private final EmojiTrie builder;

    /**
     * Checks whether a glyph is available for a range of text.
     */
    private EmojiSupport.GlyphChecker itemCount;

    /**
     * When true, emoji made of a single code point are spanned unless they are
     * listed in {@link #exceptions}.
     */
    private final boolean restricted;

    /**
     * Sorted code points excluded from {@link #restricted}, or null.
     */
    private final int[] exceptions;

    /**
     * State holder for FSM traversal during emoji processing.
     *
     * <p>This class encapsulates the mutable state needed during a processing pass,
     * including the current trie node position, saved matches, and state tracking.</p>
     */
    static final class ProcessState {
        /**
         * The node of the last completed match that is about to get a span.
         */
        EmojiTrie.Node savedNode;

        /**
         * The current node in the emoji trie being processed.
         */
        EmojiTrie.Node currentNode;

        /**
         * The root node of the emoji trie.
         */
        final EmojiTrie.Node rootNode;

        /**
         * Count of consecutive character matches in current state.
         */
        int matchCount;

        /**
         * Current state of the FSM (ROOT_STATE or MATCHING_STATE).
         */
        int state = ROOT_STATE;

        /**
         * The previous code point processed (used to detect variation selectors).
         */
        int lastCodePoint;

        /**
         * Whether single code point emoji are spanned by default.
         */
        private final boolean restricted;

        /**
         * Sorted code points excluded from that default, or null.
         */
        private final int[] exceptions;

        /**
         * Constructs a new ProcessState with the given root node and configuration.
         *
         * @param rootNode   the root node of the emoji trie
         * @param restricted whether single code point emoji are spanned by default
         * @param exceptions the code points excluded from that default, or null
         */
        ProcessState(EmojiTrie.Node rootNode, boolean restricted,
                                     int[] exceptions) {
            this.rootNode = rootNode;
            currentNode = rootNode;
            this.restricted = restricted;
            this.exceptions = exceptions;
        }

        /**
         * Determines whether the current node's emoji sequence should be attached as a span.
         *
         * <p>A span should be attached when:</p>
         * <ul>
         *   <li>The current emoji is a default emoji, OR</li>
         *   <li>The last code point processed was a variation selector (U+FE0F), OR</li>
         *   <li>{@code restricted} is set and there is no exception list, OR</li>
         *   <li>{@code restricted} is set and the emoji is not in the exception list</li>
         * </ul>
         *
         * @return true if the span should be attached
         */
        boolean shouldAttach() {
            if (currentNode.metadata.isDefaultEmoji()) {
                return true;
            }
            if (lastCodePoint == EMOJI_STYLE_SELECTOR) {
                return true;
            }

            if (restricted) {
                if (exceptions == null) {
                    return true;
                } else {
                    final int emoji = currentNode.metadata.getCodepointAt(0);
                    return Arrays.binarySearch(exceptions, emoji) < 0;
                }
            }

            return false;
        }
    }

    /**
     * Constructs a new EmojiSpanProcessor.
     *
     * @param builder      the trie of emoji sequences
     * @param binder       the factory creating the spans
     * @param itemCount    the checker for glyph availability
     * @param restricted   whether single code point emoji are spanned by default
     * @param exceptions   the code points excluded from that default, or null
     */
    EmojiSpanProcessor(EmojiTrie builder, EmojiSupport.SpanFactory binder,
                              EmojiSupport.GlyphChecker itemCount, boolean restricted, int[] exceptions) {
        this.spanFactory = binder;
        this.builder = builder;
        this.itemCount = itemCount;
        this.restricted = restricted;
        this.exceptions = exceptions;
    }

    /**
     * Processes a character sequence and adds emoji spans where appropriate.
     *
     * <p>The method traverses the input character by character, using a trie to match
     * emoji sequences. When a valid emoji sequence is found, it is added as a span
     * (replacing any existing emoji spans in that range).</p>
     *
     * @param cs         the input character sequence
     * @param start      the start position to process
     * @param end        the end position to process
     * @param maxEmojiCount the maximum number of emoji to process (Integer.MAX_VALUE for unlimited)
     * @param reuseExisting if true, spans are added without checking for an available glyph
     * @return the processed character sequence (may be the same object or a new Spannable)
     */
    final CharSequence process(CharSequence cs, int start, int end, int maxEmojiCount,
                                     boolean reuseExisting) {

        final boolean batched = cs instanceof BatchedText;
        if (batched) {
            ((BatchedText) cs).beginBatchEdit();
        }

        try {
            SpannableWrapper spannable = null;
            if (batched || (cs instanceof Spannable)) {
                spannable = new SpannableWrapper((Spannable) cs);
            } else if ((cs instanceof Spanned)
                    && ((Spanned) cs).nextSpanTransition(start - 1, end + 1,
                    EmojiGlyphSpan.class) <= end) {
                spannable = new SpannableWrapper(cs);
            }

            if (spannable != null) {
                // remove overlapping existing spans
                final EmojiGlyphSpan[] existingSpans = spannable.getSpans(start, end,
                        EmojiGlyphSpan.class);

                if ((existingSpans != null) && (existingSpans.length > 0)) {
                    for (EmojiGlyphSpan existingSpan : existingSpans) {
                        final int spanStart = spannable.getSpanStart(existingSpan);
                        final int spanEnd = spannable.getSpanEnd(existingSpan);

                        // a span starting right at the end of the range is kept
                        if (spanStart != end) {
                            spannable.removeSpan(existingSpan);
                        }

                        start = Math.min(spanStart, start);
                        end = Math.max(spanEnd, end);
                    }
                }
            }

            if ((start == end) || (start >= cs.length())) {
                return cs;
            }

            if ((maxEmojiCount != Integer.MAX_VALUE)
                    && (spannable != null)) {
                maxEmojiCount -= spannable.getSpans(0, spannable.length(),
                        EmojiGlyphSpan.class).length;
            }

            // the state machine used for matching emoji
            final ProcessState processState = new ProcessState(builder.root, restricted,
                    exceptions);

            int emojiCount = 0;
            int cpStart = start;
            int i = start;
            int cp = Character.codePointAt(cs, i);
            while (i < end && emojiCount < maxEmojiCount) {
                final SparseArray<EmojiTrie.Node> children = processState.currentNode.children;
                final EmojiTrie.Node child = (children == null) ? null : children.get(cp);
                final int fsmCommand = computeFsmCommandRValue(processState, cp, child);
                processState.lastCodePoint = cp;
                switch (fsmCommand) {
                    case ADVANCE_BOTH:
                        cpStart += Character.charCount(Character.codePointAt(cs, cpStart));
                        if (cpStart < end) {
                            cp = Character.codePointAt(cs, cpStart);
                        }
                        i = cpStart;
                        break;

                    case ADVANCE_END:
                        i += Character.charCount(cp);
                        if (i < end) {
                            cp = Character.codePointAt(cs, i);
                        }
                        break;

                    case ADD_SPAN:
                        // check to see if this will not overwrite an already-set
                        // span that has probably been set by the user
                        if ((reuseExisting) || !checkSpan(cs, cpStart, i,
                                processState.savedNode.metadata)) {
                            if (spannable == null) {
                                // spannable == null implies a CharSequence
                                spannable = new SpannableWrapper(new SpannableString(cs));
                            }
                            spannable.setSpan(spanFactory.createSpan(processState.savedNode.metadata),
                                    cpStart, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            emojiCount++;
                        }
                        // the current code point is processed again from the root
                        cpStart = i;
                        break;
                }
            }

            if (!((processState.state == MATCHING_STATE) &&
                    (processState.currentNode.metadata != null) &&
                    ((processState.matchCount > 1) || processState.shouldAttach())) ||
                    (emojiCount >= maxEmojiCount)) {
                // do nothing
            } else if (reuseExisting || !checkSpan(cs, cpStart, i,
                    processState.currentNode.metadata)) {
                if (spannable == null) {
                    spannable = new SpannableWrapper(cs);
                }
                spannable.setSpan(spanFactory.createSpan(processState.currentNode.metadata),
                        cpStart, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            return (spannable != null) ? spannable.delegate : cs;
        } finally {
            if (batched) {
                ((BatchedText) cs).endBatchEdit();
            }
        }
    }

    /**
     * Computes the next action for the state machine based on current state and input.
     *
     * <p>This method implements the FSM logic that determines how to transition
     * between states based on the current character and the emoji trie structure.</p>
     *
     * @param processState the current state of the processor
     * @param cp           the current code point being processed
     * @param child        the child node matching cp, or null if no match
     * @return the FSM command constant indicating the next action
     */
    private int computeFsmCommandRValue(ProcessState processState, int cp,
                                              EmojiTrie.Node child) {
        int fsmCommand = ADVANCE_BOTH;
        switch (processState.state) {
            case MATCHING_STATE:
                if (child != null) {
                    processState.currentNode = child;
                    processState.matchCount++;
                    // still walking the trie: advance only the end
                    fsmCommand = ADVANCE_END;
                } else if (cp == TEXT_STYLE_SELECTOR) {
                    // a text style selector ends the run without a span
                    processState.state = ROOT_STATE;
                    processState.currentNode = processState.rootNode;
                    processState.matchCount = 0;
                    fsmCommand = ADVANCE_BOTH;
                } else if (cp == EMOJI_STYLE_SELECTOR) {
                    // an emoji style selector does not break the run
                    fsmCommand = ADVANCE_END;
                } else if (processState.currentNode.metadata != null) {
                    // we hit the end of a sequence
                    if (processState.matchCount != 1) {
                        processState.savedNode = processState.currentNode;
                        processState.state = ROOT_STATE;
                        processState.currentNode = processState.rootNode;
                        processState.matchCount = 0;
                        fsmCommand = ADD_SPAN;
                    } else if (processState.shouldAttach()) {
                        processState.savedNode = processState.currentNode;
                        processState.state = ROOT_STATE;
                        processState.currentNode = processState.rootNode;
                        processState.matchCount = 0;
                        fsmCommand = ADD_SPAN;
                    } else {
                        // a single code point that should not be spanned
                        processState.state = ROOT_STATE;
                        processState.currentNode = processState.rootNode;
                        processState.matchCount = 0;
                        fsmCommand = ADVANCE_BOTH;
                    }
                } else {
                    // dead-end: go back to ROOT_STATE
                    processState.state = ROOT_STATE;
                    processState.currentNode = processState.rootNode;
                    processState.matchCount = 0;
                    fsmCommand = ADVANCE_BOTH;
                }
                break;

            default:
                if (child != null) {
                    processState.state = MATCHING_STATE;
                    processState.currentNode = child;
                    processState.matchCount = 1;
                    fsmCommand = ADVANCE_END;
                } else {
                    processState.state = ROOT_STATE;
                    processState.currentNode = processState.rootNode;
                    processState.matchCount = 0;
                    fsmCommand = ADVANCE_BOTH;
                }
                break;
        }
        return fsmCommand;
    }

    /**
     * Handles delete key events over emoji spans as a special case.
     *
     * <p>When a delete key is pressed and a character is being deleted that is
     * part of an emoji span, the entire span should be deleted.</p>
     *
     * @param editable      the editable being edited
     * @param keyEvent      the delete key event
     * @param isForwardDelete true for forward delete (Delete key), false for backspace
     * @return true if the event was handled (entire span deleted)
     */
    static boolean handleDelete(Editable editable, KeyEvent keyEvent,
                                      boolean isForwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            final int selectionStart = Selection.getSelectionStart(editable);
            final int selectionEnd = Selection.getSelectionEnd(editable);
            if ((selectionStart != -1) && (selectionEnd != -1) &&
                    (selectionStart == selectionEnd)) {
                final EmojiGlyphSpan[] spans = editable.getSpans(selectionStart, selectionEnd,
                        EmojiGlyphSpan.class);
                if ((spans != null) && (spans.length > 0)) {
                    for (EmojiGlyphSpan span : spans) {
                        final int spanStart = editable.getSpanStart(span);
                        final int spanEnd = editable.getSpanEnd(span);
                        if (((isForwardDelete) && (spanStart == selectionStart)) ||
                                ((!isForwardDelete) && (spanEnd == selectionStart)) ||
                                ((selectionStart > spanStart) &&
                                        (selectionStart < spanEnd))) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Checks whether a glyph is already available for the span range, asking the
     * glyph checker when the metadata has not been checked yet.
     *
     * @param cs2      the character sequence
     * @param start    the span start position
     * @param end      the span end position
     * @param metadata the emoji metadata for the span
     * @return true if the span should be skipped (not added), false if it should be added
     */
    private boolean checkSpan(CharSequence cs2, int start, int end,
                                    EmojiInfo metadata) {
        if (metadata.getHasGlyph() == GLYPH_UNKNOWN) {
            // store the checker's answer on the metadata
            metadata.setHasGlyph(itemCount.hasGlyph(cs2, start, end,
                    metadata.getVersion()));
        }

        return metadata.getHasGlyph() == GLYPH_PRESENT;
    }
}

/*
 * Inflates and binds the action_panel layout. inflate passes the new root to bind, which looks up
 * the panel and the delete button below it and casts the root itself to seekTo. That root serves
 * both getRoot and editButton. A missing view ends in a NullPointerException whose message is a
 * decoded text plus the view's resource name. The static flow fields are rewritten on several
 * calls but never feed a result.
 */
package dop;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DeleteActionPanelBinding implements onLayout {
    // Row width of the substitution table used by decode.
    private static char tableWidth = 5;
    // Opaque control-flow counters.
    private static int flowCounter = 1;
    private static int flowState;
    private static char[] table = {};
    public final ActionHolder panel;
    public final LabelView deleteButton;
    private final seekTo view;
    /**
     * The same object as the root, since bind passes it for both.
     */
    public final seekTo editButton;

    private DeleteActionPanelBinding(seekTo view, ActionHolder panel, seekTo editButton, LabelView deleteButton) {
        this.view = view;
        this.panel = panel;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }

    public final seekTo getRoot() {
        // Example: flowCounter 1 gives flowState (1 + 115) % 128 = 116, and then flowCounter
        // becomes (116 + 99) % 128 = 87; neither value touches the view returned.
        flowState = (flowCounter + 115) % 128;
        {
            seekTo view = this.view;
            flowCounter = (flowState + 99) % 128;
            return view;
        }
    }

    public static DeleteActionPanelBinding inflate(LayoutInflater inflater, ViewGroup root) {
        flowState = (flowCounter + 117) % 128;
        {
            // attachToRoot is false, so root only supplies layout params and the caller adds the
            // inflated view.
            return bind(inflater.inflate(R.layout.action_panel, root, false));
        }
    }

    private static DeleteActionPanelBinding bind(View rootView) {
        boolean missing;
        // id always holds the last id looked up, so the exception names the panel if that lookup
        // failed and the delete button otherwise.
        int id = R.id.panel;
        // findChildViewById searches the root's descendants but never matches the root itself.
        ActionHolder panel = (ActionHolder) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (panel == null) {
            missing = true;
        } else {
            missing = false;
        }
        if (!missing) {
            flowState = (flowCounter + 95) % 128;
            // A root of any other class throws ClassCastException here, before the delete button
            // is looked up.
            seekTo view = (seekTo) rootView;
            id = R.id.delete_button;
            LabelView deleteButton = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (deleteButton != null) {
                DeleteActionPanelBinding binding = new DeleteActionPanelBinding(view, panel, view, deleteButton);
                flowState = (flowCounter + 37) % 128;
                return binding;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the decoded prefix followed by the missing view's resource name.
        throw new NullPointerException(decode(31 - KeyEvent.keyCodeFromString(""), (byte) (114 - KeyEvent.normalizeMetaState(0)), new char[]{}).intern().concat(resourceName));
    }

    // Decodes an obfuscated string: characters are substituted in pairs through the
    // table, then every character is XOR-ed with a fixed mask.
    private static String decode(int length, byte shift, char[] encoded) {
        String result;
        // PairDecoderState's fields are static and shared, so the whole pass holds its lock.
        synchronized (PairDecoderState.lock) {
            char width = tableWidth;
            char[] substitution = table;
            char[] decoded = new char[length];
            int pairEnd;
            // With an odd length the last char has no partner and is only shifted back. For length
            // 5, pairs 0–1 and 2–3 are substituted and char 4 is shifted.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (encoded[pairEnd] - shift);
            } else {
                pairEnd = length;
            }
            if (pairEnd > 1) {
                PairDecoderState.index = 0;
                while (true) {
                    if (PairDecoderState.index >= pairEnd) {
                        break;
                    }
                    PairDecoderState.first = encoded[PairDecoderState.index];
                    PairDecoderState.second = encoded[PairDecoderState.index + 1];
                    // Two equal chars get no substitution; each is only shifted back.
                    if (PairDecoderState.first == PairDecoderState.second) {
                        decoded[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        decoded[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        // Each char names a cell of a width-wide grid: with width 5, char 12 is
                        // row 2, column 2.
                        PairDecoderState.firstRow = PairDecoderState.first / width;
                        PairDecoderState.firstColumn = PairDecoderState.first % width;
                        PairDecoderState.secondRow = PairDecoderState.second / width;
                        PairDecoderState.secondColumn = PairDecoderState.second % width;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            // In the same column, both chars move up one row, and row 0 wraps to
                            // row width - 1, here 4.
                            PairDecoderState.firstRow = ((PairDecoderState.firstRow + width) - 1) % width;
                            PairDecoderState.secondRow = ((PairDecoderState.secondRow + width) - 1) % width;
                            decoded[PairDecoderState.index] = substitution[(PairDecoderState.firstRow * width) + PairDecoderState.firstColumn];
                            decoded[PairDecoderState.index + 1] = substitution[(PairDecoderState.secondRow * width) + PairDecoderState.secondColumn];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            // In the same row, both chars move left one column, and column 0 wraps
                            // to width - 1.
                            PairDecoderState.firstColumn = ((PairDecoderState.firstColumn + width) - 1) % width;
                            PairDecoderState.secondColumn = ((PairDecoderState.secondColumn + width) - 1) % width;
                            decoded[PairDecoderState.index] = substitution[(PairDecoderState.firstRow * width) + PairDecoderState.firstColumn];
                            decoded[PairDecoderState.index + 1] = substitution[(PairDecoderState.secondRow * width) + PairDecoderState.secondColumn];
                        } else {
                            // Otherwise each char keeps its row and takes the other's column, so
                            // cells (1,3) and (4,0) become (1,0) and (4,3).
                            decoded[PairDecoderState.index] = substitution[(PairDecoderState.firstRow * width) + PairDecoderState.secondColumn];
                            decoded[PairDecoderState.index + 1] = substitution[(PairDecoderState.secondRow * width) + PairDecoderState.firstColumn];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                // Every char, including an unpaired last one, is XORed after substitution.
                decoded[i] = (char) (decoded[i] ^ 13722);
            }
            result = new String(decoded);
        }
        return result;
    }
}

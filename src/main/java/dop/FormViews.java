package dop;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds a form layout whose root is a ScrollView, holding each required child view as a public
 * final field.
 */
public final class FormViews implements onLayout {
    /**
     * Shared by every instance and every bind call; each update keeps both counters in 0..127 with
     * a % 128.
     */
    private static int cursor = 1;
    private static int phase;

    private final ScrollView root;
    public final TextInputEditText input;
    public final Anticipation anticipation;
    public final ActionButton button;
    public final ActionButton footerButton;
    public final ChildList children;
    public final Installments installments;
    public final ChildList items;
    public final LabelView footer;
    public final LabelView header;
    public final LabelView label;
    public final TextInputLayout layout;
    public final Rate rate;

    private FormViews(final ScrollView root, final TextInputEditText input, final ChildList children, final TextInputLayout layout, final LabelView label, final ActionButton button, final Rate rate, final Installments installments, final Anticipation anticipation, final LabelView footer, final ChildList items, final ActionButton footerButton, final LabelView header) {
        this.root = root;
        this.input = input;
        this.children = children;
        this.layout = layout;
        this.label = label;
        this.button = button;
        this.rate = rate;
        this.installments = installments;
        this.anticipation = anticipation;
        this.footer = footer;
        this.items = items;
        this.footerButton = footerButton;
        this.header = header;
    }

    @Override
    public final ScrollView getRoot() {
        cursor = (phase + 57) % 128;
        final var result = this.root;
        phase = (cursor + 119) % 128;
        return result;
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one missing. The root
     * itself must be a ScrollView, or the cast at the end throws ClassCastException.
     */
    public static FormViews bind(final View view) {
        // id always holds the id of the last lookup, so when a lookup fails it names the missing
        // view for the message below.
        int id = R.id.input;
        final var input = (TextInputEditText) ViewFinder.find(view, id);
        if (input != null) {
            final int step = cursor + 41;
            phase = step % 128;
            id = R.id.children;
            final var children = (ChildList) ViewFinder.find(view, id);
            if (step % 2 != 0) {
                // throws a NullPointerException on purpose
                final int length = ((Object[]) null).length;
            }
            if (children != null) {
                id = R.id.layout;
                final var layout = (TextInputLayout) ViewFinder.find(view, id);
                if (layout != null) {
                    id = R.id.label;
                    final var label = (LabelView) ViewFinder.find(view, id);
                    if (label != null) {
                        id = R.id.button;
                        final var button = (ActionButton) ViewFinder.find(view, id);
                        if (button != null) {
                            id = R.id.rate;
                            final var rate = (Rate) ViewFinder.find(view, id);
                            if (rate != null) {
                                id = R.id.installments;
                                // Installments and Anticipation are built from their child views
                                // by their own bind methods, so failures inside those surface from
                                // there.
                                final var installmentsView = ViewFinder.find(view, id);
                                if (installmentsView != null) {
                                    final int step2 = phase + 105;
                                    cursor = step2 % 128;
                                    final var installments = Installments.bind(installmentsView);
                                    id = R.id.anticipation;
                                    final var anticipationView = ViewFinder.find(view, id);
                                    if (step2 % 2 == 0) {
                                        // throws a NullPointerException on purpose
                                        final int length = ((Object[]) null).length;
                                    }
                                    if (anticipationView != null) {
                                        final var anticipation = Anticipation.bind(anticipationView);
                                        id = R.id.footer;
                                        final var footer = (LabelView) ViewFinder.find(view, id);
                                        if (footer != null) {
                                            id = R.id.items;
                                            final var items = (ChildList) ViewFinder.find(view, id);
                                            if (items != null) {
                                                final int step3 = cursor + 117;
                                                phase = step3 % 128;
                                                id = R.id.footerButton;
                                                final var footerButton = (ActionButton) ViewFinder.find(view, id);
                                                if (step3 % 2 != 0) {
                                                    // throws an ArithmeticException on purpose
                                                    final int quotient = 80 / 0;
                                                }
                                                if (footerButton != null) {
                                                    final int step4 = cursor + 29;
                                                    phase = step4 % 128;
                                                    id = R.id.header;
                                                    final var header = (LabelView) ViewFinder.find(view, id);
                                                    if (step4 % 2 != 0) {
                                                        // throws a NullPointerException on purpose
                                                        final int length = ((Object[]) null).length;
                                                    }
                                                    if (header != null) {
                                                        return new FormViews((ScrollView) view, input, children, layout, label, button, rate, installments, anticipation, footer, items, footerButton, header);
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
        // Only reached when a lookup returned null. The message ends with the resource name of
        // that view's id.
        final String resourceName = view.getResources().getResourceName(id);
        // combineMeasuredStates(0, 0) ORs two zeros and gives 0, so the offset passed is 127.
        throw new NullPointerException(decode(null, null, 127 - View.combineMeasuredStates(0, 0),
                new byte[]{-122, -110, -111, -112, -122, -113, -114, -126, -115, -122, -115, -120, -126, -116, -122,
                -117, -120, -121, -126, -118, -119, -120, -121, -122, -123, -124, -126, -125, -125, -126, -127})
                .intern().concat(resourceName));
    }

    /**
     * Builds a string from whichever array the flags select. Since useBytes is true, only the byte
     * branch runs, and the null codes and chars arguments are never read.
     */
    private static String decode(final int[] codes, final char[] chars, final int offset, final byte[] bytes) {
        // DecodeState.length and DecodeState.index are shared statics, so concurrent calls must
        // not interleave.
        synchronized (DecodeState.lock) {
            char[] table = FormViews.table;
            int shift = FormViews.shift;
            if (useBytes) {
                DecodeState.length = bytes.length;
                final char[] result = new char[DecodeState.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    // Reads the input back to front, so the first output char comes from the last
                    // input element.
                    int index = DecodeState.length - DecodeState.index - 1;
                    // Each char is table[b + offset] - shift. With offset 127, only bytes from
                    // -127 to -110 land inside the 18-entry table; any other byte throws
                    // ArrayIndexOutOfBoundsException.
                    result[DecodeState.index] = (char) (table[bytes[index] + offset] - shift);
                    DecodeState.index++;
                }
                return new String(result);
            } else if (useChars) {
                DecodeState.length = chars.length;
                final var result = new char[DecodeState.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    int index = DecodeState.length - DecodeState.index - 1;
                    result[DecodeState.index] = (char) (table[chars[index] - offset] - shift);
                    DecodeState.index++;
                }
                return new String(result);
            } else {
                DecodeState.length = codes.length;
                final var result = new char[DecodeState.length];
                DecodeState.index = 0;
                while (DecodeState.index < DecodeState.length) {
                    int index = DecodeState.length - DecodeState.index - 1;
                    result[DecodeState.index] = (char) (table[codes[index] - offset] - shift);
                    DecodeState.index++;
                }
                return new String(result);
            }
        }
    }

    private static char[] table = {230, 258, 268, 263, 256, 185, 267, 254, 266, 270, 253, 271, 272, 269, 257, 226, 221, 211};
    private static int shift = 153;
    private static boolean useBytes = true;
    private static boolean useChars = true;
}

/*
 * Inflates another fixed layout and binds it into a ViewBinding of eleven views: the container as
 * root plus ten children fetched by id, one of them through R.id.divider. A missing child throws a
 * NullPointerException whose message is a decoded prefix followed by the child's resource name.
 * decrypt rebuilds that prefix from the static tables while holding ByteCipherState.lock. It walks
 * the table backwards and derives each char from the one before it.
 */
package dop;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.nornetro.R;

public final class StartViewHolder implements androidx.viewbinding.ViewBinding {

    /**
     * dataOffset is added to every table index, charBase to the first char and lengthBias to the
     * length; decrypt reads data while it is non-null and shortData otherwise.
     */
    private static int dataOffset = 2057256391;
    private static short[] shortData;
    private static int charBase = 545777234;
    private static byte[] data = {};
    private static int lengthBias = 69;

    private StartViewHolder(
            final RootLayout root,
            final IconSlot iconStartSpacer,
            final IconSlot iconBackgroundRight,
            final LabelView title,
            final View noteCollapse,
            final TextSlot working,
            final ActionHolder iconRightRoot,
            final LabelView textTag,
            final LabelView textTag2,
            final LabelView textTag3,
            final TextSlot tagHighlightRight
    ) {
        this.root = root;
        this.icon = iconStartSpacer;
        this.badge = iconBackgroundRight;
        this.title = title;
        this.separator = noteCollapse;
        this.caption = working;
        this.actionIcon = iconRightRoot;
        this.label = textTag;
        this.subLabel = textTag2;
        this.hint = textTag3;
        this.trailing = tagHighlightRight;
    }

    private final RootLayout root;
    public final IconSlot icon;
    public final IconSlot badge;
    public final LabelView title;
    public final View separator;
    public final TextSlot caption;
    public final ActionHolder actionIcon;
    public final LabelView label;
    public final LabelView subLabel;
    public final LabelView hint;
    public final TextSlot trailing;

    @Override
    public final RootLayout getRoot() {
        return root;
    }

    public static StartViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // The view is not attached to parent, so the caller adds the returned root.
        final View container = inflater.inflate(2131558597, parent, false);
        return bind(container);
    }

    private static StartViewHolder bind(final View container) {
        // The lookups run in a fixed order, and the first absent id is the one reported.
        final IconSlot iconStartSpacer = (IconSlot) ViewFinder.findView(container, 2131362231);
        if (iconStartSpacer == null) {
            throw missingView(container, 2131362231);
        }
        final IconSlot iconBackgroundRight = (IconSlot) ViewFinder.findView(container, 2131362240);
        if (iconBackgroundRight == null) {
            throw missingView(container, 2131362240);
        }
        final LabelView title = (LabelView) ViewFinder.findView(container, 2131363344);
        if (title == null) {
            throw missingView(container, 2131363344);
        }
        // This child is looked up through the generated R.id.divider constant rather than a
        // literal id.
        final View noteCollapse = ViewFinder.findView(container, R.id.divider);
        if (noteCollapse == null) {
            throw missingView(container, R.id.divider);
        }
        final TextSlot working = (TextSlot) ViewFinder.findView(container, 2131363433);
        if (working == null) {
            throw missingView(container, 2131363433);
        }
        final ActionHolder iconRightRoot = (ActionHolder) ViewFinder.findView(container, 2131364043);
        if (iconRightRoot == null) {
            throw missingView(container, 2131364043);
        }
        final LabelView textTag = (LabelView) ViewFinder.findView(container, 2131364292);
        if (textTag == null) {
            throw missingView(container, 2131364292);
        }
        final LabelView textTag2 = (LabelView) ViewFinder.findView(container, 2131364294);
        if (textTag2 == null) {
            throw missingView(container, 2131364294);
        }
        final LabelView textTag3 = (LabelView) ViewFinder.findView(container, 2131364363);
        if (textTag3 == null) {
            throw missingView(container, 2131364363);
        }
        final TextSlot tagHighlightRight = (TextSlot) ViewFinder.findView(container, 2131365923);
        if (tagHighlightRight == null) {
            throw missingView(container, 2131365923);
        }

        // The cast of container fails with ClassCastException if the inflated root is not a
        // RootLayout.
        return new StartViewHolder(
                (RootLayout) container,
                iconStartSpacer,
                iconBackgroundRight,
                title,
                noteCollapse,
                working,
                iconRightRoot,
                textTag,
                textTag2,
                textTag3,
                tagHighlightRight
        );
    }

    // Builds the exception thrown when a required child view is absent.
    private static NullPointerException missingView(final View container, final int id) {
        // getResourceName throws Resources.NotFoundException for an unknown id.
        final String resourceName = container.getResources().getResourceName(id);
        return new NullPointerException(decrypt(-2057256391 - (ViewConfiguration.getTapTimeout() >> 16),
                AndroidCharacter.getMirror('0') - 118, -545777157 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                (byte) (View.resolveSize(0, 0) + 38), (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))).intern()
                .concat(resourceName));
    }

    // Decodes an obfuscated string from the byte (or short) table, reading it backwards.
    private static String decrypt(final int offset, final int lengthDelta, final int base, final byte mask,
            final short shift) {
        String result;
        // ByteCipherState fields are shared static scratch space, and the lock keeps concurrent
        // calls from corrupting position, current, previous and count.
        synchronized (ByteCipherState.lock) {
            StringBuilder builder = new StringBuilder();
            // A sum of -1 means the real length is stored in the table at the start index; for
            // example, lengthDelta -70 plus bias 69 gives -1.
            int length = lengthDelta + lengthBias;
            boolean lengthStored = length == -1;
            if (lengthStored) {
                if (data != null) {
                    length = (byte) (data[dataOffset + offset] + lengthBias);
                } else {
                    length = (short) (shortData[dataOffset + offset] + lengthBias);
                }
            }
            // A length of zero or less yields an empty string.
            if (length > 0) {
                // The first char comes from base, so length-1 entries are read downward from this
                // index. With length 4 and no stored length, it reads start+2, start+1 and start;
                // with a stored length, it reads start+3 down to start+1, which skips the length
                // slot.
                ByteCipherState.position = offset + length - 2 + dataOffset + (lengthStored ? 1 : 0);
                // The first char is base plus charBase, truncated to 16 bits.
                ByteCipherState.current = (char) (base + charBase);
                builder.append(ByteCipherState.current);
                ByteCipherState.previous = ByteCipherState.current;
                ByteCipherState.count = 1;
                while (ByteCipherState.count < length) {
                    if (data != null) {
                        byte value = data[ByteCipherState.position--];
                        // The cast to byte applies before the xor, and the sign-extended result
                        // can be negative; with previous 65, value 1, shift 0 and mask 0 the next
                        // char is 66.
                        ByteCipherState.current = (char) (ByteCipherState.previous
                                + ((byte) (value + shift) ^ mask));
                    } else {
                        // Uses the same step as the byte branch, but with short entries and a cast
                        // to short.
                        short value = shortData[ByteCipherState.position--];
                        ByteCipherState.current = (char) (ByteCipherState.previous
                                + ((short) (value + shift) ^ mask));
                    }
                    builder.append(ByteCipherState.current);
                    ByteCipherState.previous = ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

}

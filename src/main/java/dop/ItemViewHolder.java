/*
 * Binds one inflated item layout to typed view fields. inflate builds the view tree without
 * attaching it to the parent, then createHolder looks up the two required children by id. If
 * either child is absent, it throws a NullPointerException ending with that id's resource name.
 * The layout root is cast to RootLayout and stored as both rootView and contentView.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemViewHolder implements Binding {
	private final RootLayout rootView;
	public final ItemLabel label;
	public final RootLayout contentView;
	public final LabelView labelView;
	
	private ItemViewHolder(final RootLayout rootView, final ItemLabel label, final RootLayout contentView, final LabelView labelView) {
		this.rootView = rootView;
		this.label = label;
		this.contentView = contentView;
		this.labelView = labelView;
	}

	public final RootLayout getRootView() {
		return this.rootView;
	}

	public static ItemViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
        // Passing false for attachToRoot lets the parent supply layout params while leaving
        // attachment to the caller.
        final View root = inflater.inflate(R.layout.dydtm_dytt, parent, false);

        return createHolder(root);
    }

	private static ItemViewHolder createHolder(final View rootView) {
		final int id1 = R.id.item_dydtmdytt_label;
        final ItemLabel label = ((ItemLabel) ViewFinder.findById(rootView, id1));

        // A missing label stops binding before any other lookup. The message ends with the full
        // name from getResourceName, in package:type/entry form.
        if (label == null) {
        	final String value = rootView.getResources().getResourceName(id1);
			throw new NullPointerException(
				decode(new byte[] {}, false, new int[] {}).intern().concat(value)
			);
		}
        // The layout's root element must be a RootLayout, or this cast throws ClassCastException
        // once the label has been found.
        final RootLayout layout = ((RootLayout) rootView);
        final int id2 = R.id.item_dydtmdytt_label_copy;
		final LabelView labelView = (LabelView) ViewFinder.findById(rootView, id2);

        if (labelView == null) {
        	final String value = rootView.getResources().getResourceName(id2);
			throw new NullPointerException(
				decode(new byte[] {}, false, new int[] {}).intern().concat(value)
			);
		}
        // The same root object fills both the rootView and contentView slots.
        return (new ItemViewHolder(layout, label, layout, labelView));
    }

  	private static char[] chars = {};

   	// Rebuilds a string from a slice of the char table: unpacks it by the bit flags,
   	// then rotates, reverses and shifts it as the parameters say.
   	private static String decode(final byte[] bytes, final boolean reverse, final int[] params) {
   		String s;
   		// Every loop below steps the shared StringDecodeState.position counter, so the whole
   		// decode holds the lock and concurrent callers cannot overwrite each other's index.
   		synchronized (StringDecodeState.lock) {
   			// params must hold at least four values in this order: offset, length, shift,
   			// rotation.
   			final int offset = params[0];
   			final int length = params[1];
   			final int shift = params[2];
   			final int rotation = params[3];
   			final char[] table = ItemViewHolder.chars;
   			char[] result = new char[length];
   			// offset plus length must stay within the char table, or arraycopy throws.
   			System.arraycopy(table, offset, result, 0, length);
   			if (bytes != null) {
   				final char[] unpacked = new char[length];
   				StringDecodeState.position = 0;
   				char previous = '\0';
   				while (StringDecodeState.position < length) {
   					if (bytes[StringDecodeState.position] == 1) {
   						// Example: source chars 10 then 12, with flags 1 then 0, give 20+1-0 = 21
   						// and then 24-21 = 3, because each output feeds the next as previous.
   						unpacked[StringDecodeState.position] = (char) ((result[StringDecodeState.position] << 1) + 1 - previous);
   					} else {
   						unpacked[StringDecodeState.position] = (char) ((result[StringDecodeState.position] << 1) - previous);
   					}
   					previous = unpacked[StringDecodeState.position];
   					StringDecodeState.position++;
   				}
   				result = unpacked;
   			}
   			// Rotates left: with length 5 and rotation 2, source chars 2..4 become 0..2 and chars
   			// 0..1 move to the end. rotation must not exceed length.
   			if (rotation > 0) {
   				final char[] copy = new char[length];
   				System.arraycopy(result, 0, copy, 0, length);
   				final int rest = length - rotation;
   				System.arraycopy(copy, 0, result, rest, rotation);
   				System.arraycopy(copy, rotation, result, 0, rest);
   			}
   			if (reverse) {
   				final char[] reversed = new char[length];
   				StringDecodeState.position = 0;
   				while (StringDecodeState.position < length) {
   					reversed[StringDecodeState.position] = result[length - StringDecodeState.position - 1];
   					StringDecodeState.position++;
   				}
   				result = reversed;
   			}
   			// This runs last. A zero or negative shift leaves every char unchanged.
   			if (shift > 0) {
   				StringDecodeState.position = 0;
   				while (StringDecodeState.position < length) {
   					result[StringDecodeState.position] = (char) (result[StringDecodeState.position] - shift);
   					StringDecodeState.position++;
   				}
   			}
   			s = new String(result);
   		}
   		return s;
   	}

    /**
     * Returns the same RootLayout as getRootView.
     */
    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the row layout's single label child. inflate builds the view tree without attaching it,
 * and createHolder casts the root to RootLayout, storing it as both rootView and contentView. A
 * missing label throws a NullPointerException whose message is a string rebuilt by decode from the
 * static char table, followed by the label's resource name.
 */
package dop;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class RowViewHolder implements Binding {
	private final RootLayout rootView;
	public final ItemLabel label;
	public final RootLayout contentView;
	
	private RowViewHolder(final RootLayout rootView, final ItemLabel label, final RootLayout contentView) {
		this.rootView = rootView;
		this.label = label;
		this.contentView = contentView;
	}

	public final RootLayout getRootView() {
		return this.rootView;
	}

	public static RowViewHolder inflate(final LayoutInflater inflater, final ViewGroup parent) {
		final View root = inflater.inflate(R.layout.dydl_dytt, parent, false);
		return createHolder(root);
    }

    private static RowViewHolder createHolder(final View rootView) {
        final int id = R.id.item_dydl_dytt_label;
        final ItemLabel label = ((ItemLabel) ViewFinder.findById(rootView, id));
        
        if (label == null) {
        	final String value = rootView.getResources().getResourceName(id);
        	throw new NullPointerException(
        			decode(null, null, 127 - KeyEvent.normalizeMetaState(0), new byte[] {})
					.intern()
					.concat(value)
            );
        }
        
        // The root element must be a RootLayout, or this cast throws ClassCastException.
        RootLayout layout = ((RootLayout) rootView);
        return (new RowViewHolder(layout, label, layout));
    }

   	/**
   	 * The table, subtraction key and branch flags are all set once in the static block and only
   	 * read by decode.
   	 */
   	private static char[] chars;
   	private static int key;
   	private static boolean useBytes;
   	private static boolean useChars;
   	
   	// Rebuilds a string from the char table, reading the indices back to front.
   	private static String decode(final int[] ints, final char[] chars, final int n, final byte[] bytes) {
		String s;
   		// TableDecodeState.length and position are shared statics, so each branch runs under this
   		// lock.
   		synchronized (TableDecodeState.lock) {
			final char[] chars2 = RowViewHolder.chars;
			final int key = RowViewHolder.key;
   			// Flags are checked in the order bytes, chars, ints, and the first true flag picks the
   			// source array.
   			if (RowViewHolder.useBytes) {
   				TableDecodeState.length = bytes.length;
				final char[] chars3 = new char[TableDecodeState.length];
				TableDecodeState.position = 0;
   				while (TableDecodeState.position < TableDecodeState.length) {
					// Output slot p reads the mirrored index, adds n, looks up the table and
					// subtracts key. Example: with length 3, slot 0 reads bytes[2]; an index of 5
					// with n 127 reads table[132] and subtracts 157.
					chars3[TableDecodeState.position] = (char)(chars2[bytes[TableDecodeState.length - 1 - TableDecodeState.position] + n] - key);
					++TableDecodeState.position;
				}
       			s = new String(chars3);
   			}
   			else if (RowViewHolder.useChars) {
   				TableDecodeState.length = chars.length;
       			final char[] chars4 = new char[TableDecodeState.length];
       			TableDecodeState.position = 0;
   				while (TableDecodeState.position < TableDecodeState.length) {
					// In this branch and the ints branch, n is subtracted from each index instead
					// of added.
					chars4[TableDecodeState.position] = (char)(chars2[chars[TableDecodeState.length - 1 - TableDecodeState.position] - n] - key);
					++TableDecodeState.position;
   				}
       			s = new String(chars4);
   			}
   			else {
   				TableDecodeState.length = ints.length;
				final char[] chars5 = new char[TableDecodeState.length];
				TableDecodeState.position = 0;
   				while (TableDecodeState.position < TableDecodeState.length) {
					chars5[TableDecodeState.position] = (char)(chars2[ints[TableDecodeState.length - 1 - TableDecodeState.position] - n] - key);
					++TableDecodeState.position;
   				}
       			s = new String(chars5);
   			}
		}
   		return s;
   	}
	
	static {
   		RowViewHolder.chars = new char[] {};
   		// Every looked-up table char has this key subtracted before it lands in the result.
   		key = 157;
   		useBytes = true;
   		useChars = true;
   	}

    @Override
    public RootLayout getRoot() {
        return rootView;
    }
}

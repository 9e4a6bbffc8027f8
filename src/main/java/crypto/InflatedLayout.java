/*
 * Binds an inflated layout whose root view is a LinearLayout and exposes one child LinearLayout,
 * found by id, as content. inflate inflates the layout and passes the view to bind, which looks up
 * the child and builds the instance. If the child is missing, bind throws NullPointerException
 * with a decoded message plus the resource name. getRoot, inflate and bind also advance two shared
 * static counters, and their parity picks some branches. decode turns an index array into text
 * through decodeTable while holding DecodeState.lock.
 */
package crypto;

import dop.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class InflatedLayout implements androidx.viewbinding.ViewBinding {

	/**
	 * Counter pair: each update adds a constant to one counter and stores the sum % 128 in the
	 * other, so both stay in 0..127.
	 */
	private static int extraBoolean = 1;

	private static int extraInt;

	// Lookup table, offset and input selection used by the string decoder.
	private static char[] decodeTable = {};
	private static int decodeOffset = 97;
	private static boolean decodeFromBytes = true;
	private static boolean decodeFromChars = true;

	/**
	 * The inflated view itself, returned by getRoot.
	 */
	private final LinearLayout root;

	/**
	 * Child LinearLayout looked up in root by id; bind throws rather than build an instance
	 * without it.
	 */
	public final LinearLayout content;

	private InflatedLayout(LinearLayout root, LinearLayout content) {
		this.root = root;
		this.content = content;
	}

	@Override
	public final LinearLayout getRoot() {
		try {
			int counter = extraInt;
			// (a & b) + (a | b) equals a + b, so next is extraInt + 97; from extraInt 0 it gives
			// 97, stored in extraBoolean.
			int next = (counter & 97) + (counter | 97);
			extraBoolean = next % 128;
			int parity = next % 2;
			LinearLayout linearLayout = this.root;
			int state = extraBoolean;
			// The xor/shifted-and form sums state and 23, so 97 becomes 120 and extraInt becomes
			// 120.
			int updated = (state ^ 23) + ((state & 23) << 1);
			extraInt = updated % 128;
			if (updated % 2 != 0) {
				int trap = 20 / 0;
			}
			return linearLayout;
		} catch (Exception e) {
			throw e;
		}
	}

	public static InflatedLayout inflate(LayoutInflater inflater, ViewGroup root) {
		try {
			int counter = extraInt;
			int next = (counter ^ 91) + ((counter & 91) << 1);
			extraBoolean = next % 128;
			// attachToRoot is true only when next is even; from extraInt 0, next is 91, so the
			// view is inflated without being attached to root.
			InflatedLayout binding = bind(inflater.inflate(2131558729, root, (next % 2 == 0 ? '7' : 'C') != 'C'));
			int state = extraBoolean;
			int updated = (state ^ 75) + ((state & 75) << 1);
			extraInt = updated % 128;
			int parity = updated % 2;
			return binding;
		} catch (Exception e) {
			throw e;
		}
	}

	private static InflatedLayout bind(View view) {
		try {
			int counter = extraInt;
			int next = (counter & 59) + (counter | 59);
			extraBoolean = next % 128;
			LinearLayout linearLayout;
			if (!(next % 2 == 0)) {
				// findChildViewById searches view for the content id; null means the inflated
				// layout lacks that child.
				linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364116);
				if (linearLayout == null) {
					String resourceName = view.getResources().getResourceName(2131364116);
					// The message is the decoded prefix joined with the resource name of the
					// missing id, so the error names the absent view.
					throw new NullPointerException(decode(null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, new byte[]{})
							.intern().concat(resourceName));
				}
			} else {
				linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131364116);
				((InflatedLayout) null).superHashCode();
				if (linearLayout == null) {
					String resourceName = view.getResources().getResourceName(2131364116);
					throw new NullPointerException(decode(null, null, (ViewConfiguration.getWindowTouchSlop() >> 8) + 127, new byte[]{})
							.intern().concat(resourceName));
				}
			}
			// The cast needs the inflated view itself to be a LinearLayout, otherwise
			// ClassCastException is thrown.
			InflatedLayout binding = new InflatedLayout((LinearLayout) view, linearLayout);
			int state = extraBoolean;
			int low = state & 33;
			int high = state | 33;
			// low + high equals state + 33, written as xor plus shifted and.
			int updated = (low ^ high) + ((high & low) << 1);
			extraInt = updated % 128;
			int parity = updated % 2;
			return binding;
		} catch (Exception e) {
			throw e;
		}
	}

	// Decodes a string from whichever input array is selected by the flags above.
	private static String decode(int[] intInput, char[] charInput, int shift, byte[] byteInput) {
		String result;
		// length and index live in static DecodeState fields, so the lock keeps concurrent decodes
		// from sharing one loop position.
		synchronized (DecodeState.lock) {
			char[] table = decodeTable;
			int offset = decodeOffset;
			// Input is chosen by flag: bytes first, then chars, then ints; the byte path adds
			// shift before the table lookup, the others subtract it.
			if (decodeFromBytes) {
				char[] output = new char[DecodeState.length = byteInput.length];
				DecodeState.index = 0;
				while (DecodeState.index < DecodeState.length) {
					// Reads the input from its end, so output position i takes element length-1-i,
					// looked up in table and reduced by offset.
					output[DecodeState.index] = (char) (table[byteInput[(DecodeState.length - 1) - DecodeState.index] + shift] - offset);
					int index = DecodeState.index;
					// Equals index + 1.
					DecodeState.index = (index ^ 1) + ((index & 1) << 1);
				}
				return new String(output);
			}
			if (decodeFromChars) {
				char[] output = new char[DecodeState.length = charInput.length];
				DecodeState.index = 0;
				while (DecodeState.index < DecodeState.length) {
					output[DecodeState.index] = (char) (table[charInput[(DecodeState.length - 1) - DecodeState.index] - shift] - offset);
					int index = DecodeState.index;
					DecodeState.index = (index ^ 1) + ((index & 1) << 1);
				}
				return new String(output);
			}
			char[] output = new char[DecodeState.length = intInput.length];
			DecodeState.index = 0;
			while (DecodeState.index < DecodeState.length) {
				output[DecodeState.index] = (char) (table[intInput[(DecodeState.length - 1) - DecodeState.index] - shift] - offset);
				int index = DecodeState.index;
				DecodeState.index = (index ^ 1) + ((index & 1) << 1);
			}
			// Only the int path reaches here; the other two return from inside the lock.
			result = new String(output);
		}
		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}
}

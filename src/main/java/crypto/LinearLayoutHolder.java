/*
 * Wraps a LinearLayout root as a view binding. bind casts the given view and stores it as both
 * layout and secondLayout, so both fields and getRoot return the same object. A null view raises a
 * NullPointerException instead, with a message built by decode, a keyed char generator run under a
 * shared lock. The static counters step modulo 128 on each bind and getLayout call.
 */
package crypto;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearLayoutHolder implements androidx.viewbinding.ViewBinding {
	private final LinearLayout layout;
	public final LinearLayout secondLayout;

	private static int pendingCounter = 0;
	private static int counter = 1;
	private static long keyMask;
	private static int keySalt;
	private static char KEY_E = '\u30fb';

	private LinearLayoutHolder(LinearLayout layout, LinearLayout secondLayout) {
		this.layout = layout;
		this.secondLayout = secondLayout;
	}

	public final LinearLayout getLayout() {
		int index = counter + 117;
		pendingCounter = index % 128;
		if (index % 2 != 0) {
			// counter stays odd, so this branch is never taken
			int unused = 40 / 0;
		}
		return this.layout;
	}

	public static LinearLayoutHolder bind(View view) {
		// From counter 1, pendingCounter becomes 48 and, on success, counter becomes (48 + 35) %
		// 128 = 83.
		pendingCounter = (counter + 47) % 128;
		if (view != null) {
			// A view that is not a LinearLayout throws ClassCastException here.
			LinearLayout layout = (LinearLayout) view;
			LinearLayoutHolder holder = new LinearLayoutHolder(layout, layout);
			counter = (pendingCounter + 35) % 128;
			return holder;
		}
		throw new NullPointerException(decode(new char[]{}, new char[]{}, new char[]{}, 0, (char) View.combineMeasuredStates(0, 0)).intern());
	}

	/**
	 * Works on clones, so the caller's seed and state arrays stay unchanged. Before the loop, mask
	 * is XORed into seed[0] and shift is added to state[2], and entries 0 to 3 of both copies are
	 * used.
	 */
	private static String decode(char[] input, char[] seed, char[] state, int shift, char mask) {
		String result;
		synchronized (CipherState.lock) {
			char[] seedCopy = (char[]) seed.clone();
			char[] stateCopy = (char[]) state.clone();
			seedCopy[0] = (char) (seedCopy[0] ^ mask);
			stateCopy[2] = (char) (stateCopy[2] + shift);
			int length = input.length;
			char[] output = new char[length];
			CipherState.position = 0;
			while (CipherState.position < length) {
				int next = (CipherState.position + 2) % 4;
				int slot = (CipherState.position + 3) % 4;
				// At position p, value is (32718 * seed[p % 4] + state[(p + 2) % 4]) % 65535, and
				// the matching quotient for slot (p + 3) % 4 becomes the new state there; at p = 0
				// this reads seed[0] and state[2] and writes slot 3.
				CipherState.value = (char) (((32718 * seedCopy[CipherState.position % 4]) + stateCopy[next]) % 65535);
				stateCopy[slot] = (char) (((seedCopy[slot] * 32718) + stateCopy[next]) / 65535);
				seedCopy[slot] = CipherState.value;
				// The new seed entry is XORed into the input char, together with KEY_E and the low
				// 16 bits of keyMask and keySalt.
				output[CipherState.position] = (char) (((((char) input[CipherState.position]) ^ seedCopy[slot]) ^ ((char) keyMask)) ^ ((char) keySalt) ^ KEY_E);
				CipherState.position++;
			}
			result = new String(output);
		}
		return result;
	}

    @Override
    public LinearLayout getRoot() {
        return layout;
    }
}

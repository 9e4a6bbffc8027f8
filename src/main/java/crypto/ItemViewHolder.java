/*
 * Holds the views of one inflated item layout. inflate builds the view tree without attaching it
 * to the parent, then hands it to bind. bind looks up five child views by id and keeps them with
 * the root, or throws a NullPointerException naming the missing resource. The two static counters
 * are stepped on each call, and every update is taken modulo 128.
 */
package crypto;

import dop.ViewRef;
import dop.ViewFinder;
import dop.RootLayout;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ItemViewHolder implements androidx.viewbinding.ViewBinding {
	private final RootLayout root;
	public final ViewRef titleRef;
	public final ViewRef detailRef;
	public final View iconView;
	public final View buttonView;
	public final View footerView;

	private static int pendingCounter = 1;

	private static int counter = 0;

	private static long KEY_LONG = 4655035276735463695L;

	private ItemViewHolder(RootLayout root, ViewRef titleRef, ViewRef detailRef, View iconView, View buttonView, View footerView) {
		this.root = root;
		this.titleRef = titleRef;
		this.detailRef = detailRef;
		this.iconView = iconView;
		this.buttonView = buttonView;
		this.footerView = footerView;
	}

	public final RootLayout getRoot() {
		int index = counter + 125;
		pendingCounter = index % 128;
		RootLayout root = this.root;
		index = counter + 73;
		pendingCounter = index % 128;
		return root;
	}

	public static ItemViewHolder inflate(LayoutInflater inflater, ViewGroup viewGroup) {
		pendingCounter = (counter + 25) % 128;
		ItemViewHolder holder = bind(inflater.inflate(2131558990, viewGroup, false));
		// Traced from counter 0: pendingCounter goes to 25, then to 99 inside bind, counter to 24
		// in bind, and back to (99 + 29) % 128 = 0 here.
		counter = (pendingCounter + 29) % 128;
		return holder;
	}

	private static ItemViewHolder bind(View view) {
		// id is set before every lookup, so when one fails the exception names that view's
		// resource.
		int id = 2131366328;
		ViewRef titleRef = ViewFinder.findById(view, 2131366328);
		if (titleRef != null) {
			int index = counter + 99;
			pendingCounter = index % 128;
			id = 2131366329;
			ViewRef detailRef = ViewFinder.findById(view, 2131366329);
			if (index % 2 == 0) {
				// counter stays even, so this branch is never taken
				int unused = 56 / 0;
			}
			if (detailRef != null) {
				id = 2131366944;
				View iconView = ViewFinder.findById(view, 2131366944);
				if (iconView != null) {
					counter = (pendingCounter + 53) % 128;
					id = 2131367010;
					View buttonView = ViewFinder.findById(view, 2131367010);
					if (buttonView != null) {
						id = 2131367061;
						View footerView = ViewFinder.findById(view, 2131367061);
						if (footerView != null) {
							// The root is cast to RootLayout, so a layout with another root type
							// throws ClassCastException here.
							return new ItemViewHolder((RootLayout) view, titleRef, detailRef, iconView, buttonView, footerView);
						}
					}
				}
			}
		}
		// getResourceName turns the failed id into its full resource name, which is appended to
		// the decoded prefix; Color.argb(0, 0, 0, 0) is 0, so the key is 38593.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(decode(new char[]{}, 38593 + Color.argb(0, 0, 0, 0)).intern().concat(resourceName));
	}

	/**
	 * Each output char is the input char XORed with position times key and with KEY_LONG, keeping
	 * only the low 16 bits, so at position 0 only KEY_LONG changes the char. The shared
	 * XorDecoderState fields are written under its lock, so concurrent calls cannot mix their
	 * positions or keys.
	 */
	private static String decode(char[] input, int key) {
		String result;
		synchronized (XorDecoderState.lock) {
			XorDecoderState.key = key;
			char[] output = new char[input.length];
			XorDecoderState.position = 0;
			while (true) {
				if (!(XorDecoderState.position < input.length)) {
					break;
				}
				output[XorDecoderState.position] = (char) (int) (input[XorDecoderState.position] ^ (XorDecoderState.position * XorDecoderState.key) ^ KEY_LONG);
				XorDecoderState.position++;
			}
			result = new String(output);
		}
		return result;
	}
}

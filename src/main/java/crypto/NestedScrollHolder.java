/*
 * Binds a layout with six required children. bind looks up each id in turn and builds the holder
 * from the root and the views it found. Otherwise it throws a NullPointerException naming the
 * first missing resource, with a prefix from decode. decode reverses a 16-round cipher over pairs
 * of chars under a shared lock. The static fields pending and counter are stepped modulo 128 while
 * binding.
 */
package crypto;

import dop.ViewRef;
import dop.ViewFinder;
import dop.RootLayout;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class NestedScrollHolder implements androidx.viewbinding.ViewBinding {
	private final RootLayout view;
	public final ViewRef titleRef;
	public final ViewRef subtitleRef;
	public final ViewRef iconRef;
	public final ViewRef actionRef;
	public final ViewRef badgeRef;
	public final View rootView;

	private static int pending = 0;

	private static int counter = 1;

	private static char KEY_A = '\u5d00';

	private static char KEY_B = '\u1501';

	private static char KEY_C = '\u9559';

	private static char KEY_D = '\uc803';

	private NestedScrollHolder(RootLayout view, ViewRef titleRef, ViewRef subtitleRef, ViewRef iconRef, ViewRef actionRef, ViewRef badgeRef, View rootView) {
		this.view = view;
		this.titleRef = titleRef;
		this.subtitleRef = subtitleRef;
		this.iconRef = iconRef;
		this.actionRef = actionRef;
		this.badgeRef = badgeRef;
		this.rootView = rootView;
	}

	public static NestedScrollHolder bind(View view) {
		// id always holds the latest lookup's id, so the thrown message names the view that was
		// not found.
		int id = 2131366061;
		ViewRef titleRef = ViewFinder.findById(view, 2131366061);
		if (titleRef != null) {
			id = 2131366213;
			ViewRef subtitleRef = ViewFinder.findById(view, 2131366213);
			if (subtitleRef != null) {
				id = 2131366540;
				ViewRef iconRef = ViewFinder.findById(view, 2131366540);
				if (iconRef != null) {
					id = 2131366583;
					// From counter 1, pending becomes 22 here and, after a full bind, counter
					// becomes (22 + 37) % 128 = 59.
					int index = counter + 21;
					pending = index % 128;
					ViewRef actionRef = ViewFinder.findById(view, 2131366583);
					if (index % 2 != 0) {
						// counter stays odd, so this branch is never taken
						((NestedScrollHolder) null).hashCode();
					}
					if (actionRef != null) {
						id = 2131366601;
						ViewRef badgeRef = ViewFinder.findById(view, 2131366601);
						if (badgeRef != null) {
							id = 2131367080;
							View rootView = ViewFinder.findById(view, 2131367080);
							if (rootView != null) {
								// The root is cast to RootLayout, so any other root type throws
								// ClassCastException.
								NestedScrollHolder holder = new NestedScrollHolder((RootLayout) view, titleRef, subtitleRef, iconRef, actionRef, badgeRef, rootView);
								index = pending + 37;
								counter = index % 128;
								if (index % 2 == 0) {
									// pending stays even, so this branch is never taken
									int unused = 68 / 0;
								}
								return holder;
							}
						}
					}
				}
			}
		}
		// The failed id is resolved to its resource name and appended to the decoded prefix.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException(decode(new char[]{}, Drawable.resolveOpacity(0, 0) + 31).intern().concat(resourceName));
	}

	// TEA-style block decryption of an obfuscated string
	private static String decode(char[] input, int length) {
		// Each pair of input chars is one block, and the second char is read at position + 1, so
		// the input must have even length.
		String result;
		synchronized (BlockDecoderState.lock) {
			char[] output = new char[input.length];
			BlockDecoderState.position = 0;
			char[] block = new char[2];
			while (BlockDecoderState.position < input.length) {
				block[0] = input[BlockDecoderState.position];
				block[1] = input[BlockDecoderState.position + 1];
				// sum starts at 58224 and drops by 40503 each round, so round 0 uses 58224 and
				// round 1 uses 17721; char compound assignment keeps each block update to 16 bits.
				int sum = 58224;
				int round = 0;
				while (round < 16) {
					// Each round first undoes the second half, mixing the first half shifted left
					// 4 and right 5 with KEY_B and KEY_C, then undoes the first half with KEY_A
					// and KEY_D.
					block[1] -= (block[0] + sum) ^ ((block[0] << 4) + KEY_B) ^ ((block[0] >>> 5) + KEY_C);
					block[0] -= (block[1] + sum) ^ ((block[1] << 4) + KEY_A) ^ ((block[1] >>> 5) + KEY_D);
					round++;
					sum -= 40503;
				}
				output[BlockDecoderState.position] = block[0];
				output[BlockDecoderState.position + 1] = block[1];
				BlockDecoderState.position += 2;
			}
			// Only the first length chars become the result, so it can be shorter than the decoded
			// buffer.
			result = new String(output, 0, length);
		}
		return result;
	}

    @Override
    public RootLayout getRoot() {
        return view;
    }
}

/*
 * Looks up a view by id beneath a root. findChildViewById searches each direct child's subtree in
 * child order and never returns the root itself; it returns null for a non-group root or when
 * nothing matches. The other six methods all delegate to ViewBindings.findChildViewById.
 */
package dop;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {

	public static <T extends View> T findChildViewById(View root, int viewId) {
		if (!(root instanceof ViewGroup)) {
			return null;
		}
		ViewGroup rootViewGroup = (ViewGroup) root;
		int childCount = rootViewGroup.getChildCount();
		for (int i = 0; i < childCount; ++i) {
			View child = rootViewGroup.getChildAt(i);
			// findViewById also checks the child itself, so an earlier child's subtree wins over
			// later ones.
			View view = child.findViewById(viewId);
			if (view != null) {
				// Unchecked cast: a wrong T only fails later, with ClassCastException, where the
				// caller uses the result.
				@SuppressWarnings("unchecked") T result = (T) view;
				return result;
			}
		}
		return null;
	}

	public static <T extends View> T findView(View rootView, int id) {
		return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
	}

	public static <T extends View> T find(View rootView, int id) {
		return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
	}

	public static <T extends View> T findChild(View rootView, int id) {
		return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
	}

	public static <T extends View> T findById(View rootView, int id) {
		return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
	}

	public static <T extends View> T findChildView(View rootView, int id) {
		return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
	}

	public static <T extends View> T findChildById(View rootView, int id) {
		return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
	}
}

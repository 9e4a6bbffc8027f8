/*
 * Holds child rating nodes in a growable array, where count marks how many leading slots are in
 * use. Children are added one at a time, walked in two passes by dispatch, searched for a first
 * set value, and rebuilt from another group through a node mapping when copying.
 */
package dop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * This class represent a rating group node backed by an array
 * 
 *
 */
public class RatingGroup extends BaseRating implements RatingListener {

	public int count = 0;

	public BaseRating[] children = new BaseRating[4];

	@Override
	public  final void addChild(BaseRating node) {
		if (node == this || node == null)
			return;
		// Capacity doubles when full, so the fifth add grows 4 slots to 8; self and null are
		// ignored.
		if (count + 1 > children.length) {
			children = Arrays.copyOf(children, children.length * 2);
		}
		children[count] = node;
		count++;
	}

	@Override
	public final void clear() {
		count = 0;
		Arrays.fill(children, null);
		return;
	}

	/**
	 * Every child is passed to onChild first, then each is walked in order, so all onChild calls
	 * come before any walk.
	 */
	public final void dispatch(ArrayList<ControllerCallback> chain, int index, final ControllerCallback res) {
		for (int i = 0; i < count; i++) {
			BaseRating item = children[i];
			res.onChild(item);
		}
		/*
		 * walk all children
		 */
		for (int i = 0; i < count; i++) {
			BaseRating item = children[i];
			RatingWalker.walk(item, index, chain, res);
		}
	}

	/**
	 * Position 0 returns the first primaryValue that is not -1, and position 1 the first such
	 * secondaryValue; any other position, or no match, gives -1.
	 */
	public final int firstValue(int position) {
		for (int i = 0; i < count; i++) {
			BaseRating child = children[i];
			if (position == 0 && child.primaryValue != -1) {
				return child.primaryValue;
			}
			if (position == 1 && child.secondaryValue != -1) {
				return child.secondaryValue;
			}
		}
		return -1;
	}

	@Override
	public void reset() {
		// noop
	}

	@Override
	public void copyFrom(BaseRating layoutNode,
			HashMap<BaseRating, BaseRating> entities) {
		super.copyFrom(layoutNode, entities);
		RatingGroup axis = (RatingGroup) layoutNode;
		// Resetting count makes the copy replace rather than append; children absent from entities
		// map to null and addChild skips them.
		count = 0;
		int childsTotal = axis.count;
		for (int q = 0; q < childsTotal; q++) {
			BaseRating cloned = entities.get(axis.children[q]);
			addChild(cloned);
		}
	}

}

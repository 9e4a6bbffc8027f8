/*
 * Orders int arrays in ascending order by their first element alone; later elements never affect
 * the result.
 */
package dop;

import java.util.Comparator;

final class IntArrayComparator implements Comparator<int[]> {
    final TransitionChecker checker;

    IntArrayComparator(TransitionChecker list) {
        this.checker = list;
    }

    @Override
    public final int compare(int[] parm1, int[] parm2) {
        // Each array needs at least one element; an empty array throws
        // ArrayIndexOutOfBoundsException.
        return  ((int[]) parm1)[0] - ((int[]) parm2)[0];
    }
}

/*
 * Holds two int states, both zero after construction because the constructor ignores its
 * ViewGroup.
 */
package dop;

import android.view.ViewGroup;

public class GroupState {

    public int primaryState;
    public int secondaryState;

    public GroupState(ViewGroup group) {
    }
}

/*
 * Abstract base for a state with an id, a pending id, a name, a mode and a map of named
 * ConstraintAttribute values. Subclasses supply copying, inflation from a Context and
 * AttributeSet, actions and tags.
 */
package crypto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.motion.utils.ViewSpline;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;

abstract public class PlaybackState {
    public static int UNSET = -1;
    int id = UNSET;
    int pendingId = UNSET;
    String name = null;
    HashMap<String, ConstraintAttribute> listeners;
    protected int mode;

    public abstract PlaybackState copy();

    /**
     * The listeners map is shared by reference, not duplicated, so a change made through either
     * object is seen by both. Returns this so calls can be chained.
     */
    public PlaybackState copyFrom(PlaybackState from) {
        id = from.id;
        pendingId = from.pendingId;
        name = from.name;
        mode = from.mode;
        listeners = from.listeners;
        return this;
    }

    abstract void inflate(Context context, AttributeSet attributeSet);


    /**
     * Sets the Id Map
     */
    public void setIdMap(HashMap<String, Integer> hashMap) {
    }


    abstract public void setActions(HashMap<String, ViewSpline> hashMap);


    abstract void setTags(HashSet<String> hs);


    /**
     * Delegates to the subclass copy, so Object.clone is never called.
     */
    @Override
    public Object clone() {
        return copy();
    }
}

/*
 * Transition listener whose five callbacks all do nothing, so subclasses can override only the
 * events they care about.
 */
package dop;

import androidx.transition.Transition;

public class EmptyTransitionListener implements Transition.TransitionListener {

    @Override
    public void onTransitionEnd(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionCancel(Transition transition) {

    }

    @Override
    public void onTransitionStart(Transition transition) {

    }


}

package dop;

/**
 * Every callback is empty, so subclasses override only the ones they need.
 */
public class EmptyTransitionListener implements ViewTransition.TransitionListener {

    @Override
    public void onTransitionEnd(ViewTransition transition) {

    }

    @Override
    public void onTransitionResume(ViewTransition transition) {

    }

    @Override
    public void onTransitionPause(ViewTransition transition) {

    }

    @Override
    public void onTransitionCancel(ViewTransition transition) {

    }

    @Override
    public void onTransitionStart(ViewTransition transition) {

    }


}

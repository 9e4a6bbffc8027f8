/*
 * Maps the fragment framework's untyped transition hooks onto androidx.transition by casting each
 * Object it receives to Transition or TransitionSet. Transitions are cloned, wrapped in sets, or
 * merged to run together or in sequence, and view targets are added, swapped or replaced.
 * addTargets and replaceTargets recurse through sets and leave alone any leaf that already
 * restricts its own targets. Several methods only register listeners or callbacks that act later:
 * hiding and showing views at the end, removing listed views at the start, running a callback at
 * the end, and supplying an epicenter. The class keeps no fields; all state lives in the
 * transitions and view lists passed in.
 */
package dop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportTransitionAdapter extends androidx.fragment.app.FragmentTransitionImpl {
    @Override
    public boolean canHandle(Object transition) {
        // The other methods cast their Object arguments to androidx.transition types, so only
        // objects passing this check may be given to this adapter; anything else fails with
        // ClassCastException.
        return transition instanceof androidx.transition.Transition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        // A null transition yields null instead of throwing, so an absent transition can be cloned
        // without a check.
        if (transition != null) {
            return ((androidx.transition.Transition) transition).clone();
        }
        return null;
    }

    @Override
    public Object wrapTransitionInSet(Object transition) {
        if (transition == null) {
            return null;
        }
        // Wrapping yields the TransitionSet that setSharedElementTargets and
        // swapSharedElementTargets later cast to; null stays null.
        androidx.transition.TransitionSet transitionSet = new androidx.transition.TransitionSet();
        transitionSet.addTransition((androidx.transition.Transition) transition);
        return transitionSet;
    }

    @Override
    public void setSharedElementTargets(Object transition, View view, final ArrayList<View> sharedViews) {
        // The transition must be a TransitionSet, such as one from wrapTransitionInSet; its target
        // list is cleared and then rebuilt from the shared views passed through
        // bfsAddViewChildren.
        androidx.transition.TransitionSet transitionSet = (androidx.transition.TransitionSet) transition;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = sharedViews.size();
        for (int i = 0; i < size; i++) {
            bfsAddViewChildren(targets, sharedViews.get(i));
        }
        // The given view goes into the set's own targets and is also appended to the caller's
        // sharedViews, so [a, b] becomes [a, b, view], and addTargets then offers that whole list
        // to each leaf of the set.
        targets.add(view);
        sharedViews.add(view);
        addTargets(transitionSet, sharedViews);
    }

    @Override
    public void setEpicenter(Object transition, View view) {
        if (view != null) {
            // Bounds are measured once, at this call, via getBoundsOnScreen, and the callback
            // returns that same Rect, so later movement of the view is not reflected; a null view
            // leaves the epicenter unchanged.
            final Rect bounds = new Rect();
            getBoundsOnScreen(view, bounds);
            ((androidx.transition.Transition) transition).setEpicenterCallback(new androidx.transition.Transition.EpicenterCallback() {
                @Override
                public final Rect onGetEpicenter(androidx.transition.Transition t) {
                    return bounds;
                }
            });
        }
    }

    @Override
    public void addTargets(Object transition, ArrayList<View> views) {
        androidx.transition.Transition viewTransition = (androidx.transition.Transition) transition;
        // A null transition is ignored.
        if (viewTransition != null) {
            // A set receives no targets itself; each child is visited recursively, so only leaf
            // transitions get views.
            if (viewTransition instanceof androidx.transition.TransitionSet) {
                androidx.transition.TransitionSet transitionSet = (androidx.transition.TransitionSet) viewTransition;
                int count = transitionSet.getTransitionCount();
                for (int i = 0; i < count; i++) {
                    addTargets(transitionSet.getTransitionAt(i), views);
                }
                return;
            } else if (hasTargetFilters(viewTransition) || !isNullOrEmpty(viewTransition.getTargets())) {
                return;
            } else {
                int size = views.size();
                for (int i = 0; i < size; i++) {
                    viewTransition.addTarget(views.get(i));
                }
            }
        }
    }

    /**
     * True when any of the three ID, name or type lists, each checked with isNullOrEmpty,
     * restricts the transition; explicit target views are not looked at here.
     */
    private static boolean hasTargetFilters(androidx.transition.Transition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames()) || !isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public Object mergeTransitionsTogether(Object first, Object second, Object third) {
        // The inputs join one new set with TransitionSet's default together ordering, so they run
        // at the same time; nulls are skipped, and three nulls give an empty set instead of null.
        androidx.transition.TransitionSet transitionSet = new androidx.transition.TransitionSet();
        if (first != null) {
            transitionSet.addTransition((androidx.transition.Transition) first);
        }
        if (second != null) {
            transitionSet.addTransition((androidx.transition.Transition) second);
        }
        if (third != null) {
            transitionSet.addTransition((androidx.transition.Transition) third);
        }
        return transitionSet;
    }

    /**
     * Registers a listener that, at the end of the transition, sets hiddenView to GONE (8) and
     * each view in shownViews to VISIBLE (0), removing itself first so this happens once per call;
     * start, cancel, pause and resume leave the views as they are.
     */
    @Override
    public void scheduleHideFragmentView(Object transition, final View hiddenView, final ArrayList<View> shownViews) {
        ((androidx.transition.Transition) transition).addListener(new androidx.transition.Transition.TransitionListener() {
            @Override
            public final void onTransitionStart(androidx.transition.Transition viewTransition) {
                viewTransition.removeListener(this);
                viewTransition.addListener(this);
            }

            @Override
            public final void onTransitionEnd(androidx.transition.Transition viewTransition) {
                viewTransition.removeListener(this);
                hiddenView.setVisibility(8);
                int size = shownViews.size();
                for (int i = 0; i < size; i++) {
                    ((View) shownViews.get(i)).setVisibility(0);
                }
            }

            @Override
            public final void onTransitionCancel(androidx.transition.Transition viewTransition) {
            }

            @Override
            public final void onTransitionPause(androidx.transition.Transition viewTransition) {
            }

            @Override
            public final void onTransitionResume(androidx.transition.Transition viewTransition) {
            }
        });
    }

    @Override
    public Object mergeTransitionsInSequence(Object first, Object second, Object third) {
        // With first A and second B both present they become a sequential set (ordering 1) running
        // A then B; if only one is present it is used alone, and if both are null the result so
        // far is null.
        androidx.transition.Transition firstTransition = (androidx.transition.Transition) first;
        androidx.transition.Transition secondTransition = (androidx.transition.Transition) second;
        androidx.transition.Transition thirdTransition = (androidx.transition.Transition) third;
        if (firstTransition == null || secondTransition == null) {
            if (firstTransition == null) {
                firstTransition = secondTransition;
            }
        } else {
            firstTransition = new androidx.transition.TransitionSet().addTransition(firstTransition).addTransition(secondTransition).setOrdering(1);
        }
        // A third transition does not follow the others but joins them in a new set with default
        // together ordering: (A, B, C) gives together(sequential(A, B), C), (null, null, C) gives
        // a set holding only C, and without a third the earlier result, possibly null, is
        // returned.
        if (thirdTransition != null) {
            androidx.transition.TransitionSet transitionSet = new androidx.transition.TransitionSet();
            if (firstTransition != null) {
                transitionSet.addTransition(firstTransition);
            }
            transitionSet.addTransition(thirdTransition);
            return transitionSet;
        }
        return firstTransition;
    }

    @Override
    public void beginDelayedTransition(ViewGroup viewGroup, Object transition) {
        // TransitionManager records the container's current state and, using this transition,
        // animates the changes made to it before the next frame.
        androidx.transition.TransitionManager.beginDelayedTransition(viewGroup, (androidx.transition.Transition) transition);
    }

    /**
     * When the overall transition starts, each non-null part has the views of its list removed
     * through replaceTargets with no new targets, which touches only leaves whose targets match
     * that list exactly; the listener removes itself at the end.
     */
    @Override
    public void scheduleRemoveTargets(Object overallTransition, final Object enterTransition, final ArrayList<View> enteringViews, final Object exitTransition, final ArrayList<View> exitingViews, final Object sharedTransition, final ArrayList<View> sharedViews) {
        ((androidx.transition.Transition) overallTransition).addListener(new androidx.transition.TransitionListenerAdapter() {
            @Override
            public final void onTransitionStart(androidx.transition.Transition viewTransition) {
                Object enter = enterTransition;
                if (enter != null) {
                    SupportTransitionAdapter.this.replaceTargets(enter, enteringViews, null);
                }
                Object exit = exitTransition;
                if (exit != null) {
                    SupportTransitionAdapter.this.replaceTargets(exit, exitingViews, null);
                }
                Object shared = sharedTransition;
                if (shared != null) {
                    SupportTransitionAdapter.this.replaceTargets(shared, sharedViews, null);
                }
            }

            @Override
            public final void onTransitionEnd(androidx.transition.Transition viewTransition) {
                viewTransition.removeListener(this);
            }
        });
    }

    /**
     * Links two signals: cancelling cancelSignal ends the running transitions in the fragment
     * view's parent, and the end of the transition runs onEnd, while the other listener callbacks
     * do nothing.
     */
    @Override
    public void setListenerForTransitionEnd(final Fragment fragment, Object transition, androidx.core.os.CancellationSignal cancelSignal, final Runnable onEnd) {
        final androidx.transition.Transition viewTransition = (androidx.transition.Transition) transition;
        cancelSignal.setOnCancelListener(new androidx.core.os.CancellationSignal.OnCancelListener() {
            @Override
            public final void onCancel() {
                // Transition.cancel() is protected in androidx.transition: end the transitions of the fragment's container
                android.view.ViewParent container = fragment.getView() != null ? fragment.getView().getParent() : null;
                // With no fragment view, or a parent that is not a ViewGroup, cancellation does
                // nothing.
                if (container instanceof ViewGroup) {
                    androidx.transition.TransitionManager.endTransitions((ViewGroup) container);
                }
            }
        });
        viewTransition.addListener(new androidx.transition.Transition.TransitionListener() {
            @Override
            public final void onTransitionCancel(androidx.transition.Transition endedTransition) {
            }

            @Override
            public final void onTransitionPause(androidx.transition.Transition endedTransition) {
            }

            @Override
            public final void onTransitionResume(androidx.transition.Transition endedTransition) {
            }

            @Override
            public final void onTransitionStart(androidx.transition.Transition endedTransition) {
            }

            @Override
            public final void onTransitionEnd(androidx.transition.Transition endedTransition) {
                onEnd.run();
            }
        });
    }

    @Override
    public void swapSharedElementTargets(Object transition, ArrayList<View> oldTargets, final ArrayList<View> newTargets) {
        // A null transition is ignored; replaceTargets only descends into a set's children and
        // never edits the set's own list, which is why that list is overwritten with newTargets
        // here first.
        androidx.transition.TransitionSet transitionSet = (androidx.transition.TransitionSet) transition;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(newTargets);
            replaceTargets(transitionSet, oldTargets, newTargets);
        }
    }

    /**
     * Recurses through sets and skips leaves with ID, name or type filters; otherwise it swaps
     * only when the leaf's targets equal oldTargets in size and contain them all, e.g. targets [a,
     * b], old [b, a], new [c] give [a, b, c] after adding, then [c] after removing a and b, while
     * targets [a, b, x] stay untouched; a null newTargets counts as empty, so matched old targets
     * are just removed.
     */
    public final void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        androidx.transition.Transition viewTransition = (androidx.transition.Transition) transition;
        if (viewTransition instanceof androidx.transition.TransitionSet) {
            androidx.transition.TransitionSet transitionSet = (androidx.transition.TransitionSet) viewTransition;
            int count = transitionSet.getTransitionCount();
            for (int i = 0; i < count; i++) {
                replaceTargets(transitionSet.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!hasTargetFilters(viewTransition)) {
            List<View> targets = viewTransition.getTargets();
            if (targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                int size = newTargets == null ? 0 : newTargets.size();
                for (int i = 0; i < size; i++) {
                    viewTransition.addTarget(newTargets.get(i));
                }
                for (int index = oldTargets.size() - 1; index >= 0; index--) {
                    viewTransition.removeTarget(oldTargets.get(index));
                }
            }
        }
    }

    @Override
    public void addTarget(Object transition, View view) {
        // Null transitions are ignored here and in removeTarget.
        if (transition != null) {
            ((androidx.transition.Transition) transition).addTarget(view);
        }
    }

    @Override
    public void removeTarget(Object transition, View view) {
        if (transition != null) {
            ((androidx.transition.Transition) transition).removeTarget(view);
        }
    }

    @Override
    public void setEpicenter(Object transition, final Rect epicenter) {
        // Unlike the View overload, the Rect is held by reference and read each time the callback
        // runs, so it may be filled in later; while it is null or empty the callback returns null.
        if (transition != null) {
            ((androidx.transition.Transition) transition).setEpicenterCallback(new androidx.transition.Transition.EpicenterCallback() {
                @Override
                public final Rect onGetEpicenter(androidx.transition.Transition t) {
                    Rect bounds = epicenter;
                    if (bounds == null || bounds.isEmpty()) {
                        return null;
                    }
                    return epicenter;
                }
            });
        }
    }
}

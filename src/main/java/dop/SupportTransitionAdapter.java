package dop;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportTransitionAdapter extends TransitionAdapter {
    @Override
    public boolean canHandle(Object transition) {
        return transition instanceof ViewTransition;
    }

    @Override
    public Object cloneTransition(Object transition) {
        if (transition != null) {
            return ((ViewTransition) transition).copy();
        }
        return null;
    }

    @Override
    public Object wrapInSet(Object transition) {
        if (transition == null) {
            return null;
        }
        ViewTransitionSet transitionSet = new ViewTransitionSet();
        transitionSet.addTransition((ViewTransition) transition);
        return transitionSet;
    }

    @Override
    public void setSharedElementTargets(Object transition, View view, final ArrayList<View> sharedViews) {
        ViewTransitionSet transitionSet = (ViewTransitionSet) transition;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = sharedViews.size();
        for (int i = 0; i < size; i++) {
            collectViews(targets, sharedViews.get(i));
        }
        targets.add(view);
        sharedViews.add(view);
        addTargets(transitionSet, sharedViews);
    }

    @Override
    public void setEpicenter(Object transition, View view) {
        if (view != null) {
            final Rect bounds = new Rect();
            getViewBounds(view, bounds);
            ((ViewTransition) transition).setEpicenterCallback(new ViewTransition.EpicenterProvider() {
                @Override
                public final Rect getEpicenter() {
                    return bounds;
                }
            });
        }
    }

    @Override
    public void addTargets(Object transition, ArrayList<View> views) {
        ViewTransition viewTransition = (ViewTransition) transition;
        if (viewTransition != null) {
            if (viewTransition instanceof ViewTransitionSet) {
                ViewTransitionSet transitionSet = (ViewTransitionSet) viewTransition;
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

    private static boolean hasTargetFilters(ViewTransition transition) {
        return !isNullOrEmpty(transition.getTargetIds()) || !isNullOrEmpty(transition.getTargetNames()) || !isNullOrEmpty(transition.getTargetTypes());
    }

    @Override
    public Object mergeTogether(Object first, Object second, Object third) {
        ViewTransitionSet transitionSet = new ViewTransitionSet();
        if (first != null) {
            transitionSet.addTransition((ViewTransition) first);
        }
        if (second != null) {
            transitionSet.addTransition((ViewTransition) second);
        }
        if (third != null) {
            transitionSet.addTransition((ViewTransition) third);
        }
        return transitionSet;
    }

    @Override
    public void scheduleHideView(Object transition, final View hiddenView, final ArrayList<View> shownViews) {
        ((ViewTransition) transition).addListener(new ViewTransition.Listener() {
            @Override
            public final void onTransitionStart(ViewTransition viewTransition) {
                viewTransition.removeListener(this);
                viewTransition.addListener(this);
            }

            @Override
            public final void onTransitionEnd(ViewTransition viewTransition) {
                viewTransition.removeListener(this);
                hiddenView.setVisibility(8);
                int size = shownViews.size();
                for (int i = 0; i < size; i++) {
                    ((View) shownViews.get(i)).setVisibility(0);
                }
            }

            @Override
            public final void onTransitionCancel(ViewTransition viewTransition) {
            }

            @Override
            public final void onTransitionPause(ViewTransition viewTransition) {
            }

            @Override
            public final void onTransitionResume(ViewTransition viewTransition) {
            }
        });
    }

    @Override
    public Object mergeInSequence(Object first, Object second, Object third) {
        ViewTransition firstTransition = (ViewTransition) first;
        ViewTransition secondTransition = (ViewTransition) second;
        ViewTransition thirdTransition = (ViewTransition) third;
        if (firstTransition == null || secondTransition == null) {
            if (firstTransition == null) {
                firstTransition = secondTransition;
            }
        } else {
            firstTransition = new ViewTransitionSet().addTransition(firstTransition).addTransition(secondTransition).setOrdering(1);
        }
        if (thirdTransition != null) {
            ViewTransitionSet transitionSet = new ViewTransitionSet();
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
        TransitionRunner.beginDelayed(viewGroup, (ViewTransition) transition);
    }

    @Override
    public void scheduleRemoveTargets(Object overallTransition, final Object enterTransition, final ArrayList<View> enteringViews, final Object exitTransition, final ArrayList<View> exitingViews, final Object sharedTransition, final ArrayList<View> sharedViews) {
        ((ViewTransition) overallTransition).addListener(new ListenerAdapter() {
            @Override
            public final void onTransitionStart(ViewTransition viewTransition) {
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
            public final void onTransitionEnd(ViewTransition viewTransition) {
                viewTransition.removeListener(this);
            }
        });
    }

    @Override
    public void setListenerForEnd(Fragment fragment, Object transition, CancelSignal cancelSignal, final Runnable onEnd) {
        final ViewTransition viewTransition = (ViewTransition) transition;
        cancelSignal.setOnCancelListener(new CancelSignal.OnCancelListener() {
            @Override
            public final void onCancel() {
                viewTransition.cancel();
            }
        });
        viewTransition.addListener(new ViewTransition.Listener() {
            @Override
            public final void onTransitionCancel(ViewTransition endedTransition) {
            }

            @Override
            public final void onTransitionPause(ViewTransition endedTransition) {
            }

            @Override
            public final void onTransitionResume(ViewTransition endedTransition) {
            }

            @Override
            public final void onTransitionStart(ViewTransition endedTransition) {
            }

            @Override
            public final void onTransitionEnd(ViewTransition endedTransition) {
                onEnd.run();
            }
        });
    }

    @Override
    public void swapSharedElementTargets(Object transition, ArrayList<View> oldTargets, final ArrayList<View> newTargets) {
        ViewTransitionSet transitionSet = (ViewTransitionSet) transition;
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(newTargets);
            replaceTargets(transitionSet, oldTargets, newTargets);
        }
    }

    public final void replaceTargets(Object transition, ArrayList<View> oldTargets, ArrayList<View> newTargets) {
        ViewTransition viewTransition = (ViewTransition) transition;
        if (viewTransition instanceof ViewTransitionSet) {
            ViewTransitionSet transitionSet = (ViewTransitionSet) viewTransition;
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
        if (transition != null) {
            ((ViewTransition) transition).addTarget(view);
        }
    }

    @Override
    public void setEpicenterBounds(Object transition, final Rect epicenter) {
        if (transition != null) {
            ((ViewTransition) transition).setEpicenterCallback(new ViewTransition.EpicenterProvider() {
                @Override
                public final Rect getEpicenter() {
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

/*
 * Static helpers for fragment shared-element transitions: two transition implementations are made
 * when the class loads, one built directly and one created by reflection from a class name, and
 * small helpers prune name maps, find keys by value and set view visibility.
 */
package dop;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

final class FragmentTransitions {
    static final TransitionImpl defaultImpl = new DefaultTransitionImpl();
    static final TransitionImpl reflectedImpl = loadReflectedImpl();

    /**
     * Any exception while finding or constructing the class makes this return null, so
     * reflectedImpl may be null.
     */
    private static TransitionImpl loadReflectedImpl() {
        try {
            return (TransitionImpl) Class.forName("dop.setPresenter").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }

    static void retainValues(IndexedMap<String, String> map, IndexedMap<String, View> views) {
        // Walks from the end so that removeAt does not shift entries not yet visited; an entry is
        // dropped when its value is not a key in views.
        for (int size = map.size() - 1; size >= 0; size--) {
            if (!views.containsKey(map.valueAt(size))) {
                map.removeAt(size);
            }
        }
    }

    static void setViewsVisibility(ArrayList<View> views, int visibility) {
        if (views != null) {
            for (int size = views.size() - 1; size >= 0; size--) {
                views.get(size).setVisibility(visibility);
            }
        }
    }

    /**
     * Linear scan that returns the key of the first entry whose value matches, or null if none
     * does; value must not be null, since equals is called on it.
     */
    static String findKeyForValue(IndexedMap<String, String> map, String value) {
        int size = map.size();
        for (int i = 0; i < size; i++) {
            if (value.equals(map.valueAt(i))) {
                return map.keyAt(i);
            }
        }
        return null;
    }

    static void collectSharedElements(Fragment fragment, Fragment fragment2, boolean useSecondFragment, IndexedMap<String, View> map) {
        // The flag chooses which fragment's enter transition callback is read; a null map counts
        // as empty.
        SharedElementCallback sharedElementCallback = useSecondFragment ? fragment2.getEnterTransitionCallback() : fragment.getEnterTransitionCallback();
        if (sharedElementCallback != null) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            int size = map == null ? 0 : map.size();
            for (int i = 0; i < size; i++) {
                arrayList2.add(map.keyAt(i));
                arrayList.add(map.valueAt(i));
            }
        }
    }

    static boolean hasTransitionImpl() {
        return defaultImpl != null || reflectedImpl != null;
    }
}

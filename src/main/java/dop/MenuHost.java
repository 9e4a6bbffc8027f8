/*
 * Keeps an ordered list of menu providers and fans menu create, prepare and item-selection calls
 * out to them. Each provider is tied to a lifecycle through an observer held in providerToBinding.
 * That observer adds or removes the provider as lifecycle events arrive, and a later add or
 * removal detaches it. Every change to the provider list runs invalidateMenuCallback so the menu
 * is rebuilt.
 */
package dop;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHost {
    /**
     * Holds at most one binding per provider. Each add detaches and replaces the earlier binding,
     * so a provider is never observed by two lifecycles at once.
     */
    private final Map<MenuProvider, LifecycleBinding> providerToBinding = new HashMap<>();
    public final Runnable invalidateMenuCallback;
    /**
     * Copy-on-write, so the dispatch loops iterate a snapshot, and a provider removed during a
     * callback does not disturb the loop.
     */
    public final CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();

    /**
     * Pairs a lifecycle with its observer. The constructor registers the observer at once, and
     * observer is set to null once it has been removed.
     */
    static final class LifecycleBinding {
        final Lifecycle lifecycle;
        LifecycleObserver observer;

        LifecycleBinding(Lifecycle lifecycle, LifecycleObserver lifecycleObserver) {
            this.lifecycle = lifecycle;
            this.observer = lifecycleObserver;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public MenuHost(Runnable runnable) {
        this.invalidateMenuCallback = runnable;
    }

    public final void prepareMenu(Menu menu) {
        for (MenuProvider menuProvider : this.providers) {
            menuProvider.onPrepareMenu(menu);
        }
    }

    public final void createMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuProvider menuProvider : this.providers) {
            menuProvider.onCreateMenu(menu, menuInflater);
        }
    }

    /**
     * Dispatches in registration order and stops at the first provider that returns true. Returns
     * false when none does or the list is empty.
     */
    public final boolean menuItemSelected(MenuItem menuItem) {
        for (MenuProvider menuProvider : this.providers) {
            if (menuProvider.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the provider immediately and keeps it until the owner's lifecycle sends ON_DESTROY. The
     * list does not drop duplicates, so two calls for one provider list it twice, while only the
     * newest binding is kept.
     */
    public final void addMenuProvider(MenuProvider menuProvider, LifecycleOwner lifecycleOwner) {
        this.providers.add(menuProvider);
        this.invalidateMenuCallback.run();
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Detaches any observer from an earlier add so its events no longer act on this provider.
        LifecycleBinding lifecycleBinding = this.providerToBinding.remove(menuProvider);
        if (lifecycleBinding != null) {
            lifecycleBinding.lifecycle.removeObserver(lifecycleBinding.observer);
            lifecycleBinding.observer = null;
        }
        LifecycleEventObserver menuHost$$ExternalSyntheticLambda0 = (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(menuProvider);
            }
        };
        this.providerToBinding.put(menuProvider, new LifecycleBinding(lifecycle, menuHost$$ExternalSyntheticLambda0));
    }

    /**
     * Adds nothing right away. The provider joins the list on the event that brings the lifecycle
     * up to state, leaves it on the event that drops below state, and is removed entirely on
     * ON_DESTROY.
     */
    public final void addMenuProvider(MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.State state) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        LifecycleBinding lifecycleBinding = this.providerToBinding.remove(menuProvider);
        if (lifecycleBinding != null) {
            lifecycleBinding.lifecycle.removeObserver(lifecycleBinding.observer);
            lifecycleBinding.observer = null;
        }
        // Converts by constant name, so both State enums must share names, or valueOf throws
        // IllegalArgumentException. For example, RESUMED gives upTo ON_RESUME and downFrom
        // ON_PAUSE; STARTED gives ON_START and ON_STOP.
        androidx.lifecycle.Lifecycle.State target = androidx.lifecycle.Lifecycle.State.valueOf(state.name());
        LifecycleEventObserver menuHost$$ExternalSyntheticLambda1 = (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.upTo(target)) {
                providers.add(menuProvider);
                invalidateMenuCallback.run();
            } else if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                removeMenuProvider(menuProvider);
            } else if (event == androidx.lifecycle.Lifecycle.Event.downFrom(target)) {
                providers.remove(menuProvider);
                invalidateMenuCallback.run();
            }
        };
        this.providerToBinding.put(menuProvider, new LifecycleBinding(lifecycle, menuHost$$ExternalSyntheticLambda1));
    }

    /**
     * A provider that was never added is tolerated: both removes do nothing, but the callback
     * still runs. The list remove drops only the first occurrence.
     */
    public final void removeMenuProvider(MenuProvider menuProvider) {
        this.providers.remove(menuProvider);
        LifecycleBinding lifecycleBinding = this.providerToBinding.remove(menuProvider);
        if (lifecycleBinding != null) {
            lifecycleBinding.lifecycle.removeObserver(lifecycleBinding.observer);
            lifecycleBinding.observer = null;
        }
        this.invalidateMenuCallback.run();
    }
}

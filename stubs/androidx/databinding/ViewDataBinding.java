// Stand-in for androidx.databinding.ViewDataBinding of databinding-runtime (not served): the base of the generated bindings, with the members they call.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String MAPPER_CLASS = "androidx.databinding.DataBinderMapperImpl";
    private static DataBinderMapper mapper;

    private final View root;
    private final LiveData<?>[] liveDataFields;
    private final Observer<?>[] liveDataObservers;
    private final List<OnPropertyChangedCallback> propertyCallbacks = new ArrayList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private boolean executingPendingBindings;
    private boolean inLiveDataRegisterObserver;
    private LifecycleOwner startObserved;

    /**
     * Posted on a main-looper Handler in this stub; on API 16 and up the library schedules the
     * rebind with a Choreographer frame callback, so here the bindings run on the next looper
     * pass, not the next frame.
     */
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            if (!root.isAttachedToWindow()) {
                root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        executePendingBindings();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                return;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveDataFields = new LiveData<?>[localFieldCount];
        this.liveDataObservers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, int fieldId);

    /**
     * Unlike the library, this runs no OnRebindCallback listeners first and never hands the work
     * to a containing binding.
     */
    public void executePendingBindings() {
        if (executingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            executingPendingBindings = false;
        }
    }

    protected void requestRebind() {
        // The stub finds the owner in the root's view tree on each call; the library uses the
        // owner given to setLifecycleOwner, which this stub lacks, and registers its start
        // listener when that owner is set.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(root);
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Binds when the owner starts, as the library's start listener does.
            if (startObserved != owner) {
                startObserved = owner;
                owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onStart(LifecycleOwner source) {
                        executePendingBindings();
                    }
                });
            }
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        uiHandler.post(rebindRunnable);
    }

    /**
     * The binding goes in the view's plain tag, unlike the library, which stores it under its own
     * R.id.dataBinding key.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (propertyCallbacks) {
            propertyCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (propertyCallbacks) {
            propertyCallbacks.remove(callback);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (propertyCallbacks) {
            callbacks = new ArrayList<>(propertyCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    // Observes the LiveData for a local field with the root view's lifecycle owner; a change asks onFieldChange and rebinds.
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData<?> current = liveDataFields[localFieldId];
        if (current == observable) {
            return false;
        }
        if (current != null) {
            ((LiveData) current).removeObserver((Observer) liveDataObservers[localFieldId]);
            liveDataFields[localFieldId] = null;
            liveDataObservers[localFieldId] = null;
        }
        if (observable == null) {
            return false;
        }
        Observer<Object> observer = value -> {
            if (!inLiveDataRegisterObserver && onFieldChange(localFieldId, 0)) {
                requestRebind();
            }
        };
        liveDataFields[localFieldId] = observable;
        liveDataObservers[localFieldId] = observer;
        // If the root has no owner at this point, the LiveData is stored but never observed,
        // whereas the library starts observing once setLifecycleOwner supplies one.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(root);
        if (owner != null) {
            inLiveDataRegisterObserver = true;
            try {
                ((LiveData) observable).observe(owner, observer);
            } finally {
                inLiveDataRegisterObserver = false;
            }
        }
        return true;
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName(MAPPER_CLASS).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data-binding mapper " + MAPPER_CLASS, e);
            }
        }
        return mapper;
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return mapper().getDataBinder((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view;
        // Only the first view added to the parent is bound; for a merge layout that adds several
        // views, the library binds all of them together.
        if (attachToParent) {
            int before = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            view = parent.getChildAt(before);
        } else {
            view = inflater.inflate(layoutId, parent, false);
        }
        @SuppressWarnings("unchecked")
        T binding = (T) bind(bindingComponent, view, layoutId);
        return binding;
    }

    // Collects the views of a bound layout: tagged "layout/..._N" or "binding_N" by the data-binding layout processor, or by id.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag() instanceof ViewDataBinding) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound && viewsWithIds != null) {
            int id = view.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int includeIndex = indexOf(includes.layouts[indexInIncludes], childTag);
                if (childTag.endsWith("_0") && includeIndex >= 0) {
                    int index = includes.indexes[indexInIncludes][includeIndex];
                    int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                    bindings[index] = bind(bindingComponent, child, layoutId);
                    continue;
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int indexOf(String[] layouts, String childTag) {
        if (layouts == null) {
            return -1;
        }
        String name = childTag.substring(0, childTag.length() - 2);
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // The layouts included in a bound layout: per binding index, their tags, binding indexes and layout ids.
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}

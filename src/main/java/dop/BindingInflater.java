/*
 * Inflates or binds data-binding layouts through one shared mapper, which turns a root view or an
 * array of views plus a layout id into a typed binding. Callers either inflate a layout detached
 * from an optional parent, bind views already in place, or set an activity's content and bind
 * whatever lands in its content frame. The fixed-layout paths pass the default component, which
 * starts as null.
 */
package dop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * 数据绑定器
 */
public final class BindingInflater {
    /**
     * One mapper serves every method and picks the binding class from the layout id it is given.
     */
    private static DataBinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();
    private static DataBindingComponent defaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    // 加载和绑定布局
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, ViewGroup parent) {
        DataBindingComponent component = defaultComponent;
        // Not attached to the parent, so the caller decides when the root joins it; the same id
        // goes to the mapper so the binding matches the inflated view.
        View root = inflater.inflate(2131558677, parent, false);
        return (T) mapper.getDataBinder(component, root, 2131558677);
    }

    // 加载和绑定布局
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            DataBindingComponent component) {
        View root = inflater.inflate(layoutId, parent, false);
        return (T) mapper.getDataBinder(component, root, layoutId);
    }

    // 绑定视图集合
    public static <T extends ViewDataBinding> T bindViews(DataBindingComponent engine, View[] views, int layoutId) {
        return (T) mapper.getDataBinder(engine, views, layoutId);           // 通过mapper进行绑定
    }

    // 绑定单个视图
    public static <T extends ViewDataBinding> T bind(DataBindingComponent engine, View root, int layoutId) {
        return (T) mapper.getDataBinder(engine, root, layoutId);
    }

    // 为指定的Activity绑定视图
    public static <T extends ViewDataBinding> T bindActivity(Activity activity) {
        DataBindingComponent component = defaultComponent;
        activity.setContentView(2131558428);                                // 设置Activity的布局
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // One child is bound as a single view; any other count, for example three children, is
        // gathered into a three-element array for the array overload.
        int childCount = content.getChildCount();
        if (childCount == 1) {
            View child = content.getChildAt(childCount - 1);
            return (T) mapper.getDataBinder(component, child, 2131558428);
        } else {
            View[] views = new View[childCount];
            for (int i = 0; i < childCount; ++i) {
                views[i] = content.getChildAt(i);
            }
            return (T) mapper.getDataBinder(component, views, 2131558428);
        }
    }
}

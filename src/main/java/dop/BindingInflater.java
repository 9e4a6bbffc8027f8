package dop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * 数据绑定器
 */
public final class BindingInflater {
    private static BinderMapper mapper = new androidx.databinding.DataBinderMapperImpl();
    private static BindingComponent defaultComponent = null;

    public static BindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    // 加载和绑定布局
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, ViewGroup parent) {
        BindingComponent component = defaultComponent;
        View root = inflater.inflate(2131558677, parent, false);
        return (T) mapper.bindView(component, root, 2131558677);
    }

    // 加载和绑定布局
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            BindingComponent component) {
        View root = inflater.inflate(layoutId, parent, false);
        return (T) mapper.bindView(component, root, layoutId);
    }

    // 绑定视图集合
    public static <T extends ViewDataBinding> T bindViews(BindingComponent engine, View[] views, int layoutId) {
        return (T) mapper.bindViewArray(engine, views, layoutId);           // 通过mapper进行绑定
    }

    // 绑定单个视图
    public static <T extends ViewDataBinding> T bind(BindingComponent engine, View root, int layoutId) {
        return (T) mapper.bindView(engine, root, layoutId);
    }

    // 为指定的Activity绑定视图
    public static <T extends ViewDataBinding> T bindActivity(Activity activity) {
        BindingComponent component = defaultComponent;
        activity.setContentView(2131558428);                                // 设置Activity的布局
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int childCount = content.getChildCount();
        if (childCount == 1) {
            View child = content.getChildAt(childCount - 1);
            return (T) mapper.bindView(component, child, 2131558428);
        } else {
            View[] views = new View[childCount];
            for (int i = 0; i < childCount; ++i) {
                views[i] = content.getChildAt(i);
            }
            return (T) mapper.bindViewArray(component, views, 2131558428);
        }
    }
}

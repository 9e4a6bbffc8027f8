/*
 * Returns null for every layout id, whether given one view or an array of views, so this mapper
 * supplies no binding.
 */
package br.com.nornetro.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// The data-binding mapper of the ui module, which the anticipation mapper names as a dependency; no layout of that module is known here, so it binds none.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * A null answer lets the framework go on asking the other registered mappers for the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}

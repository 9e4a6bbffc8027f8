/*
 * Both the constructor and unbind do nothing, so binding a BaseFragment directly neither finds nor
 * clears any view.
 */
package br.com.nornetro.ui.view.fragment;

import android.view.View;

import butterknife.Unbinder;

/** The view binding of {@link BaseFragment}, which binds no view of its own. */
public class BaseFragment_ViewBinding implements Unbinder {

    public BaseFragment_ViewBinding(BaseFragment target, View source) {
    }

    @Override
    public void unbind() {
    }
}

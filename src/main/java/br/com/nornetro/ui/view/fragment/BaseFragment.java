/*
 * Subclasses name a layout through layoutId. onCreateView inflates that layout unattached and
 * binds the fragment's views with ButterKnife, and onDestroyView releases the binding so the
 * fragment keeps no stale views.
 */
package br.com.nornetro.ui.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base of the registration-data fragments: inflates the layout that a fragment names and binds its views. */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int layoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the inflater from adding the view to container; the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a destroy with no prior onCreateView, and nulling the field
        // afterwards prevents a second unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}

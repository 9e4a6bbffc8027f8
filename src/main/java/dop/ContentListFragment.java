/*
 * Builds a list screen in code and switches between a loading indicator and the list. onCreateView
 * creates the views with fixed ids. onViewCreated calls ensureList, which finds those views by id,
 * caches them in fields, attaches any stored adapter and empty view, and picks progress or list
 * through setListShown. onDestroyView drops the cached views and the posted focus callback, so the
 * next view is looked up afresh.
 */
package dop;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ContentListFragment extends Fragment {
    ListAdapter adapter;
    ListView list;
    View progressContainer;
    TextView emptyTextView;
    View emptyView;
    View listContainer;
    boolean listShown;
    CharSequence emptyText;
    private final Handler handler = new Handler();
    private final Runnable focusRunnable = new Runnable() {
        public final void run() {
            ContentListFragment.this.list.focusableViewAvailable(ContentListFragment.this.list);
        }
    };
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        }
    };

    /**
     * The root is a FrameLayout with two full-size children stacked: a vertical, centered progress
     * container that starts GONE, and a list container holding an empty-state TextView with the
     * ListView drawn above it. The ids assigned here are the ones ensureList searches for, so both
     * places must change together.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        FrameLayout frameLayout = new FrameLayout(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(16711682);
        linearLayout.setOrientation(1);
        linearLayout.setVisibility(8);
        linearLayout.setGravity(17);
        linearLayout.addView(new ProgressBar(context, null, 16842874), new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(linearLayout, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout frameLayout2 = new FrameLayout(context);
        frameLayout2.setId(16711683);
        TextView textView = new TextView(context);
        textView.setId(16711681);
        textView.setGravity(17);
        frameLayout2.addView(textView, new FrameLayout.LayoutParams(-1, -1));
        ListView listView = new ListView(context);
        listView.setId(16908298);
        listView.setDrawSelectorOnTop(false);
        frameLayout2.addView(listView, new FrameLayout.LayoutParams(-1, -1));
        frameLayout.addView(frameLayout2, new FrameLayout.LayoutParams(-1, -1));
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return frameLayout;
    }

    /**
     * getView returns this view only once onCreateView has returned, so the lookup happens here;
     * ensureList throws if no view exists.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ensureList();
    }

    public void onDestroyView() {
        // Removing the posted focus callback before list is nulled keeps it from running later and
        // throwing a NullPointerException.
        this.handler.removeCallbacks(this.focusRunnable);
        // Clearing the cached views and the shown flag makes the next ensureList call look
        // everything up again in the new view.
        this.list = null;
        this.listShown = false;
        this.listContainer = null;
        this.progressContainer = null;
        this.emptyView = null;
        this.emptyTextView = null;
        super.onDestroyView();
    }

    /**
     * Calling this with the current state does nothing. With animate true the outgoing and
     * incoming containers get opposite animations; otherwise running animations are cleared so the
     * new visibility applies at once.
     */
    private void setListShown(boolean shown, boolean animate) {
        ensureList();
        View view = this.progressContainer;
        // progressContainer stays null when the root was itself a ListView or lacked the progress
        // id, so there is nothing to switch.
        if (view == null) {
            throw new IllegalStateException("Can't be used with a custom content view");
        } else if (this.listShown != shown) {
            this.listShown = shown;
            if (shown) {
                if (animate) {
                    view.startAnimation(AnimationUtils.loadAnimation(getContext(), 17432577));
                    this.listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), 17432576));
                } else {
                    view.clearAnimation();
                    this.listContainer.clearAnimation();
                }
                this.progressContainer.setVisibility(8);
                this.listContainer.setVisibility(0);
                return;
            }
            if (animate) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), 17432576));
                this.listContainer.startAnimation(AnimationUtils.loadAnimation(getContext(), 17432577));
            } else {
                view.clearAnimation();
                this.listContainer.clearAnimation();
            }
            this.progressContainer.setVisibility(0);
            this.listContainer.setVisibility(8);
        }
    }

    /**
     * All lookups run only while list is null, so repeated calls do no work until onDestroyView
     * resets it.
     */
    private void ensureList() {
        if (this.list == null) {
            View root = getView();
            if (root == null) {
                throw new IllegalStateException("Content view not yet created");
            } else if (root instanceof ListView) {
                this.list = (ListView) root;
            } else {
                // The TextView made in onCreateView is hidden; only when it is absent is a
                // separate empty view looked up.
                this.emptyTextView = (TextView) root.findViewById(16711681);
                if (this.emptyTextView == null) {
                    this.emptyView = root.findViewById(16908292);
                } else {
                    this.emptyTextView.setVisibility(8);
                }
                this.progressContainer = root.findViewById(16711682);
                this.listContainer = root.findViewById(16711683);
                // A missing view with the list id, or one that is not a ListView, stops setup with
                // a RuntimeException.
                View rawListView = root.findViewById(16908298);
                if (rawListView instanceof ListView) {
                    this.list = (ListView) rawListView;
                    // A custom empty view takes priority; the built-in TextView is used only if
                    // emptyText was set beforehand.
                    View view = this.emptyView;
                    if (view != null) {
                        this.list.setEmptyView(view);
                    } else if (this.emptyText != null) {
                        this.emptyTextView.setText(this.emptyText);
                        this.list.setEmptyView(this.emptyTextView);
                    }
                } else if (rawListView == null) {
                    throw new RuntimeException("Your content must have a ListView whose id attribute is 'android.R.id.list'");
                } else {
                    throw new RuntimeException("Content has view with id attribute 'android.R.id.list' that is not a ListView class");
                }
            }
            // The list counts as shown by default, so the branches below switch to progress only
            // when needed.
            this.listShown = true;
            this.list.setOnItemClickListener(this.itemClickListener);
            // An adapter stored before the view existed is attached to the list now.
            if (this.adapter != null) {
                ListAdapter adapter = this.adapter;
                this.adapter = null;
                boolean hadAdapter = this.adapter != null;
                this.adapter = adapter;
                if (this.list != null) {
                    this.list.setAdapter(adapter);
                    if (!this.listShown && !hadAdapter) {
                        setListShown(true, requireView().getWindowToken() != null);
                    }
                }
            } else if (this.progressContainer != null) {
                setListShown(false, false);
            }
            // Focus is offered to the list on a later pass of the message loop rather than during
            // view setup.
            this.handler.post(this.focusRunnable);
            return;
        }
    }
}

/*
 * Custom toolbar that replaces the standard title area with an inflated layout and runs in one of
 * three modes: plain title, stepper with a progress bar and a step-aware subtitle, or an
 * expandable search field. The constructor reads styled attributes in setup, whose first call,
 * setMode, runs initLayout; that inflates every child view, so later setters can use them. Typed
 * search text goes through a DelayedTextWatcher to onSearchTyping and the registered listener, and
 * the keyboard search action sends it at once. Mode, step, total steps and the raw subtitle
 * template are saved and restored with the view state.
 */
package com.daldadex.sdk.android.voxel.component.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldadex.sdk.android.voxel.component.util.EditorActionListener;
import com.daldadex.sdk.android.voxel.component.util.ViewUtils;

import crypto.BaseToolbar;
import dop.BindingUtils;
import dop.DelayedTextWatcher;
import dop.TextEmptyWatcher;
import crypto.R;
import dop.ValueListener;

public final class Toolbar
    extends BaseToolbar {

  /**
   * Plain int constants used as the values of the mode field and of the mode attribute.
   */
  public @interface Mode {

    int NORMAL = 0;

    int STEPPER = 1;

    int SEARCH = 2;
  }

  /**
   * Length of every slide and fade animation, in milliseconds.
   */
  private static final int DURATION = 300;

  private static final String ARG_SUPER_BUNDLE = "SUPER_BUNDLE";

  private static final String ARG_MODE = "ARG_MODE";

  private static final String ARG_STEP = "ARG_STEP";

  private static final String ARG_TOTAL_STEPS = "ARG_TOTAL_STEPS";

  private static final String ARG_SUBTITLE_TEXT = "ARG_SUBTITLE_TEXT";

  private RelativeLayout content;

  private TextView title;

  private TextView subtitle;

  private ProgressBar progress;

  private TextView searchIcon;

  private TextView searchAdditionalIcon;

  private View searchFrame;

  private EditText searchEditText;

  private View searchBack;

  private View searchLine;

  private View searchMicrophone;

  private View searchCancelIcon;

  private DelayedTextWatcher searchTextWatcher;

  private ValueListener<String> searchListener;

  private OnClickListener navigationListener;

  private boolean showBackButton;

  private boolean isLiveSearchEnabled;

  private boolean showMicrophoneIcon;

  /**
   * Selects which child views are shown and whether menus may be inflated; changed only through
   * setMode.
   */
  private int mode = Mode.NORMAL;

  /**
   * Current step, kept within 1..totalSteps by setStep.
   */
  private int step = 1;

  private int totalSteps = 5;

  /**
   * Subtitle exactly as given, before placeholder substitution, so it can be re-rendered whenever
   * the step or total changes.
   */
  private CharSequence subtitleText = null;

  public Toolbar(Context context) {
    this(context, null);
  }

  public Toolbar(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.toolbarStyle);
  }

  public Toolbar(Context context, AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    setup(context.obtainStyledAttributes(attrs, R.styleable.Toolbar,
        defStyle, 0));
  }

  /**
   * The watcher is only attached when live search is enabled; otherwise the listener fires only
   * from the keyboard search action. Removing it first keeps a second call from attaching the same
   * watcher twice.
   */
  public final void setSearchListener(ValueListener<String> onSearchListener) {
    this.searchListener = onSearchListener;
    if (isLiveSearchEnabled) {
      if (searchTextWatcher != null) {
        searchEditText.removeTextChangedListener(searchTextWatcher);
        // cancel a search that is still waiting to run
        Runnable pendingCallback = searchTextWatcher.pendingTask;
        if (pendingCallback != null) {
          searchTextWatcher.handler.removeCallbacks(pendingCallback);
          searchTextWatcher.pendingTask = null;
        }
      }
      searchEditText.addTextChangedListener(searchTextWatcher);
    }
  }

  public final void setMicrophoneOnClickListener(OnClickListener listener) {
    BindingUtils.setOnClickListener(searchMicrophone, listener);
  }

  public final void setSearchAdditionalIconOnClickListener(OnClickListener listener) {
    BindingUtils.setOnClickListener(searchAdditionalIcon, listener);
  }

  /**
   * The listener is kept as well, so that the search back button can pass clicks to it while the
   * search field is closed.
   */
  @Override
  public final void setNavigationOnClickListener(final OnClickListener listener) {
    super.setNavigationOnClickListener(listener);
    this.navigationListener = listener;
  }

  public final TextView getTextViewTitle() {
    return title;
  }

  public final TextView getTextViewSubTitle() {
    return subtitle;
  }

  @Override
  public final CharSequence getTitle() {
    // Returns an empty string while the title view has not been inflated.
    return title != null ? title.getText() : "";
  }

  @Override
  public final void setTitle(final CharSequence title) {
    // initLayout inflates the views only on its first call; after that it just refreshes title and
    // subtitle visibility and the search wiring.
    initLayout();
    this.title.setText(title);
    ViewUtils.displayWhenHasText(this.title);
  }

  @Override
  public final void setTitleTextAppearance(final Context context,
      final int textAppearance) {
    initLayout();
    ViewUtils.setTextAppearance(title, textAppearance);
  }

  @Override
  public final void setTitleTextColor(final int color) {
    initLayout();
    title.setTextColor(color);
  }

  @Override
  public final CharSequence getSubtitle() {
    return subtitle != null ? subtitle.getText() : "";
  }

  @Override
  public final void setSubtitle(final CharSequence subtitle) {
    // Keeps the raw template. In STEPPER mode, "Step {step} of {totalSteps}" with step 2 and 5
    // total steps shows "Step 2 of 5".
    subtitleText = subtitle;
    String text = subtitle != null ? subtitle.toString() : "";
    if (mode == Mode.STEPPER) {
      text = text.replace("{step}", step + "").replace("{totalSteps}", totalSteps + "");
    }
    this.subtitle.setText(text);
    ViewUtils.displayWhenHasText(this.subtitle);
  }

  @Override
  public final void setSubtitleTextAppearance(final Context context,
      final int textAppearance) {
    initLayout();
    ViewUtils.setTextAppearance(subtitle, textAppearance);
  }

  @Override
  public final void setSubtitleTextColor(final int color) {
    initLayout();
    subtitle.setTextColor(color);
  }

  /**
   * Menus are silently ignored while the toolbar is in SEARCH mode; switching mode later does not
   * inflate a skipped menu.
   */
  @Override
  public final void inflateMenu(int resId) {
    if (mode == Mode.SEARCH) {
      return;
    }

    super.inflateMenu(resId);
  }

  public final int getMode() {
    return mode;
  }

  /**
   * Calling initLayout re-applies search visibility and click wiring for the new mode.
   */
  public final void setMode(final int mode) {
    this.mode = mode;
    initLayout();
  }

  public final int getStep() {
    return step;
  }

  /**
   * Clamps the value to 1..totalSteps: with 5 steps, 0 becomes 1 and 7 becomes 5. It then
   * refreshes the progress bar and subtitle.
   */
  public final void setStep(final int step) {
    this.step = step <= 0 ? 1 : step;
    this.step = this.step > totalSteps ? totalSteps : this.step;
    setupStepper();
  }

  public final int getTotalSteps() {
    return totalSteps;
  }

  /**
   * Totals below 1 become 1, and the current step is clamped again so it never exceeds the new
   * total (step 4 with a new total of 3 becomes 3).
   */
  public final void setTotalSteps(final int totalSteps) {
    this.totalSteps = totalSteps <= 0 ? 1 : totalSteps;
    setStep(this.step);
    setupStepper();
  }

  /**
   * Stops at totalSteps because setStep clamps.
   */
  public final void nextStep() {
    setStep(step + 1);
  }

  /**
   * Stops at 1 because setStep clamps.
   */
  public final void previousStep() {
    setStep(step - 1);
  }

  @Override
  public final void onMeasure(final int widthMeasureSpec,
      final int heightMeasureSpec) {
    // After the toolbar measures itself normally, its height grows by the progress bar's height
    // when the bar is shown.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // reserve room for the progress bar below the toolbar content
    if (progress.getVisibility() == View.VISIBLE) {
      setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + progress.getMeasuredHeight());
    }

    content.measure(widthMeasureSpec, content.getMeasuredHeight());
  }

  @Override
  public final void onLayout(final boolean changed, final int left,
      final int top, final int right, final int bottom) {
    // With a visible progress bar, the content moves up by half the bar's height and the bar sits
    // directly below it: an 8 px bar lifts the content 4 px.
    super.onLayout(changed, left, top, right, bottom);
    if (progress != null && progress.getVisibility() == View.VISIBLE) {
      final int progressHeight = progress.getMeasuredHeight();
      content.layout(0, content.getTop() - (progressHeight / 2), right - left,
          content.getBottom() - (progressHeight / 2));
      progress.layout(0, content.getBottom(), right - left, content.getBottom() + progressHeight);
    } else {
      content.layout(0, content.getTop(), right - left, content.getBottom());
    }
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    // The superclass state is wrapped in the bundle so that onRestoreInstanceState can unwrap it.
    Bundle data = new Bundle();
    data.putParcelable(ARG_SUPER_BUNDLE, super.onSaveInstanceState());
    data.putInt(ARG_MODE, getMode());
    data.putInt(ARG_STEP, getStep());
    data.putInt(ARG_TOTAL_STEPS, getTotalSteps());
    // The raw template is saved, not the rendered text, so placeholders still work after restore.
    data.putCharSequence(ARG_SUBTITLE_TEXT, subtitleText);
    return data;
  }

  @Override
  public final void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      Bundle data = (Bundle) state;
      // Mode is restored first so setSubtitle knows whether to substitute placeholders, and
      // totalSteps comes before step so the step is clamped against the restored total.
      setMode(data.getInt(ARG_MODE, Mode.NORMAL));
      setSubtitle(data.getCharSequence(ARG_SUBTITLE_TEXT));
      setTotalSteps(data.getInt(ARG_TOTAL_STEPS, 5));
      setStep(data.getInt(ARG_STEP, 1));
      state = data.getParcelable(ARG_SUPER_BUNDLE);
    }

    // Receives the unwrapped superclass state when the bundle was ours, or the original state
    // otherwise.
    super.onRestoreInstanceState(state);
  }

  @Override
  public final void onDetachedFromWindow() {
    // Drops any delayed search still queued so the listener is not called after the view leaves
    // the window.
    super.onDetachedFromWindow();
    if (searchTextWatcher != null) {
      Runnable pendingCallback = searchTextWatcher.pendingTask;
      if (pendingCallback != null) {
        searchTextWatcher.handler.removeCallbacks(pendingCallback);
        searchTextWatcher.pendingTask = null;
      }
    }
  }

  private void initLayout() {
    // Runs the inflation and listener setup once; content is the marker that it has happened.
    if (content == null) {
      inflate(getContext(), R.layout.toolbar_content, this);
      content = findViewById(R.id.toolbar_content);
      title = findViewById(R.id.toolbar_title);
      subtitle = findViewById(R.id.toolbar_subtitle);
      progress = findViewById(R.id.toolbar_progress);
      searchIcon = findViewById(R.id.toolbar_search_icon);
      searchAdditionalIcon = findViewById(R.id.toolbar_search_additional_icon);
      searchFrame = findViewById(R.id.toolbar_search_frame);
      searchEditText = findViewById(R.id.toolbar_search_edit_text);
      searchBack = findViewById(R.id.toolbar_search_back);
      searchLine = findViewById(R.id.toolbar_search_line);
      searchMicrophone = findViewById(R.id.toolbar_search_microphone);
      searchCancelIcon = findViewById(R.id.toolbar_search_cancel);

      // Moves the progress bar out of the content layout and makes it a direct child of the
      // toolbar, so onLayout can place it under the content.
      content.removeView(progress);
      addView(progress); // this way the progress is on top of everything

      // Pressing the keyboard's search action drops any delayed search and sends the current text
      // at once, then hides the keyboard.
      searchEditText.setOnEditorActionListener(
          new EditorActionListener(EditorInfo.IME_ACTION_SEARCH, new OnClickListener() {
            @Override
            public void onClick(final View v) {
              if (searchTextWatcher != null) {
                Runnable pendingCallback = searchTextWatcher.pendingTask;
                if (pendingCallback != null) {
                  searchTextWatcher.handler.removeCallbacks(pendingCallback);
                  searchTextWatcher.pendingTask = null;
                }
              }

              onSearchTyping(searchEditText.getText().toString());
              ViewUtils.hideKeyboard(v);
            }
          }));

      // Switches between the microphone and the clear icon as the field becomes empty or not.
      searchEditText.addTextChangedListener(
          new TextEmptyWatcher(new ValueListener<Boolean>() {
            @Override
            public void invoke(Boolean isEmpty) {
              Toolbar.this.onEditTextEmpty(isEmpty);
            }
          }));
    }

    ViewUtils.displayWhenHasText(title);
    ViewUtils.displayWhenHasText(subtitle);
    setupSearch();
  }

  private void onEditTextEmpty(Boolean isEmpty) {
    // INVISIBLE keeps the microphone's space in the layout, while the clear icon is removed with
    // GONE.
    if (isEmpty) {
      searchMicrophone.setVisibility(
          showMicrophoneIcon ? View.VISIBLE : View.INVISIBLE);
      searchCancelIcon.setVisibility(View.GONE);
    } else {
      searchMicrophone.setVisibility(View.INVISIBLE);
      searchCancelIcon.setVisibility(View.VISIBLE);
      // The clear icon empties the field and keeps focus and the keyboard on it so typing can
      // continue.
      BindingUtils.setOnClickListener(searchCancelIcon, new OnClickListener() {
        @Override
        public void onClick(final View v) {
          searchEditText.setText("");
          searchEditText.requestFocus();
          ViewUtils.showKeyboard(searchEditText);
        }
      });
    }
  }

  private void setupSearch() {
    // In SEARCH mode the content layout is brought above other children, and the search icon opens
    // the field by sliding in the input views while fading out the title area.
    if (mode == Mode.SEARCH) {
      if (content != null) {
        content.bringToFront();
      }

      searchIcon.setVisibility(View.VISIBLE);
      searchBack.setVisibility(showBackButton ? View.VISIBLE : View.INVISIBLE);
      BindingUtils.setOnClickListener(searchIcon, new OnClickListener() {
        @Override
        public void onClick(final View v) {
          animateSearchViewsIn(searchEditText, searchLine, searchMicrophone);
          animateFadeOutViews(title, subtitle, searchIcon, searchAdditionalIcon);
          searchFrame.setVisibility(View.VISIBLE);
          searchBack.setVisibility(View.VISIBLE);
          searchEditText.requestFocus();
          ViewUtils.showKeyboard(searchEditText);
        }
      });

      // The back view closes an open search by clearing the text, sliding the views out and fading
      // the title back in; when search is closed it acts as navigation.
      BindingUtils.setOnClickListener(searchBack, new OnClickListener() {
        @Override
        public void onClick(final View v) {
          if (searchFrame.getVisibility() == View.VISIBLE) {
            ViewUtils.hideKeyboard(searchEditText);
            searchEditText.setText("");
            animateSearchViewsOut(searchFrame, searchEditText, searchLine, searchMicrophone);
            animateFadeInViews(title, subtitle, searchIcon, searchAdditionalIcon);
            // Only hidden again if the back button was not configured to show permanently.
            if (!showBackButton) {
              searchBack.setVisibility(View.INVISIBLE);
            }
          } else if (navigationListener != null) {
            navigationListener.onClick(v);
          }
        }
      });

      searchMicrophone.setVisibility(showMicrophoneIcon ? View.VISIBLE : View.INVISIBLE);
    } else {
      // Outside SEARCH mode the search entry points are hidden.
      searchMicrophone.setVisibility(View.INVISIBLE);
      searchIcon.setVisibility(View.INVISIBLE);
    }
  }

  private void onSearchTyping(String text) {
    if (searchListener != null) {
      searchListener.invoke(text);
    }
  }

  private void setupStepper() {
    // The bar is shown only in STEPPER mode, with max equal to totalSteps, so 3 of 5 fills 60%.
    progress.setVisibility(mode == Mode.STEPPER ? View.VISIBLE : View.GONE);
    progress.setMax(totalSteps);
    // Re-renders the subtitle so its placeholders match the new step values.
    setSubtitle(subtitleText);

    // The animated setProgress overload needs API level 24 (N); older devices jump straight to the
    // value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      progress.setProgress(step, true);
    } else {
      progress.setProgress(step);
    }
  }

  private void setup(final TypedArray array) {
    // setMode must run first because it inflates the views that the stepper and search setup below
    // use.
    setMode(array.getInt(R.styleable.Toolbar_mode, Mode.NORMAL));
    setTotalSteps(array.getInt(R.styleable.Toolbar_totalSteps, 5));
    setStep(array.getInt(R.styleable.Toolbar_step, 1));

    // A stepper without its own subtitle attribute falls back to the default stepper subtitle
    // resource.
    String subtitleText = mode == Mode.STEPPER
        && !array.hasValue(R.styleable.Toolbar_subtitle)
        ? getResources().getString(R.string.toolbar_stepper_subtitle)
        : array.getString(R.styleable.Toolbar_subtitle);

    ValueListener<String> listener =
        new ValueListener<String>() {
          @Override
          public void invoke(String text) {
            Toolbar.this.onSearchTyping(text);
          }
        };
    // Defaults of 500 and 2 are used when the attributes are absent.
    int timerDelay = array.getInt(R.styleable.Toolbar_searchDelay, 500);
    int timerInterval = array.getInt(R.styleable.Toolbar_searchTimerInterval, 2);

    // Created here but only attached to the search field in setSearchListener.
    searchTextWatcher = new DelayedTextWatcher(listener, timerDelay, timerInterval);
    isLiveSearchEnabled = array.getBoolean(R.styleable.Toolbar_liveSearchEnabled, true);
    showBackButton = array.getBoolean(R.styleable.Toolbar_showBackButton, false);
    if (mode == Mode.SEARCH) {
      searchBack.setVisibility(showBackButton ? View.VISIBLE : View.INVISIBLE);
    }
    searchEditText.setHint(array.getString(R.styleable.Toolbar_searchHint));

    showMicrophoneIcon = array.getBoolean(R.styleable.Toolbar_showMicrophoneIcon, false);
    searchMicrophone.setVisibility(showMicrophoneIcon ? View.VISIBLE : View.INVISIBLE);

    // The additional icon stays in its layout-defined visibility unless the attribute provides its
    // text.
    if (array.hasValue(R.styleable.Toolbar_searchAdditionalIcon)) {
      searchAdditionalIcon.setVisibility(View.VISIBLE);
      searchAdditionalIcon.setText(
          array.getString(R.styleable.Toolbar_searchAdditionalIcon));
    }

    // Applied after the mode and step values are final so placeholders render correctly.
    setSubtitle(subtitleText);
    // TypedArray must be recycled after use; nothing reads it after this point.
    array.recycle();
  }

  /**
   * Each view slides from one content width to the right of its current offset back to 0: with
   * width 1080 and offset 0 it moves from 1080 to 0. Animations are skipped before inflation.
   */
  private void animateSearchViewsIn(View... views) {
    if (content == null) {
      return;
    }

    AnimatorSet set = new AnimatorSet();
    set.setDuration(DURATION);
    int width = content.getWidth();
    for (View view : views) {
      set.playTogether(ObjectAnimator.ofFloat(view, "translationX", view.getTranslationX() + width, 0));
    }
    set.start();
  }

  /**
   * Slides each view right by one content width, then hides the whole frame only when the
   * animation ends, so the slide stays visible.
   */
  private void animateSearchViewsOut(final View frameToDisappear, View... views) {
    if (content == null) {
      return;
    }

    AnimatorSet set = new AnimatorSet();
    set.setDuration(DURATION);
    int width = content.getWidth();
    for (View view : views) {
      set.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, view.getTranslationX() + width));
    }

    set.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationEnd(Animator animation) {
        frameToDisappear.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });

    set.start();
  }

  /**
   * All views fade from fully opaque to transparent together, without changing their visibility.
   */
  private void animateFadeOutViews(View... views) {
    if (content == null) {
      return;
    }

    AnimatorSet set = new AnimatorSet();
    set.setDuration(DURATION);
    for (View view : views) {
      set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 1, 0));
    }
    set.start();
  }

  /**
   * Reverses animateFadeOutViews, fading each view from transparent back to opaque.
   */
  private void animateFadeInViews(View... views) {
    if (content == null) {
      return;
    }

    AnimatorSet set = new AnimatorSet();
    set.setDuration(DURATION);
    for (View view : views) {
      set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1));
    }
    set.start();
  }
}

/*
 * Static helpers for view animations: fading a view in or out, swapping an icon's text with a
 * shrink-and-grow effect, counting a currency label from one amount to another, sweeping a
 * highlight across a view, and collapsing a view's height. Each public method starts its animation
 * and returns at once, and the visible changes happen in animator callbacks. The highlight sweep
 * is a chain: playShimmer adds a full-screen overlay to the activity, waits for its layout, places
 * a child over the target, animates the child and removes the overlay when the animation ends. No
 * state is kept between calls.
 */
package com.daldadex.sdk.android.voxel.component.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import shared.CollapseInterpolator;
import shared.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public final class AnimationUtils {

    private AnimationUtils() {
        // Construtor privado para utilitário
    }

    /**
     * Esconde ou mostra uma view animando a alpha.
     *
     * @param view {@link View} a ser tratada.
     * @param show {@code true} se deve mostrar, {@code false} se deve esconder.
     * @param duration Duração a ser aplicada na animação.
     */
    public static void animateAlpha(final View view, final boolean show, final Long duration) {
        // The duration is unboxed when passed to setDuration, so it must not be null.
        if (show) {
            view.setAlpha(0);
            view.setVisibility(View.VISIBLE);

            // Clearing the listener drops an end listener that an earlier hide may have left on
            // this view's animator, which would otherwise set the view GONE after it fades in.
            view.animate()
                    .alpha(1f)
                    .setDuration(duration)
                    .setListener(null)
                    .start();

        } else {
            // A hide always fades from fully opaque, even if the view was partly transparent.
            view.setAlpha(1);

            view.animate()
                    .alpha(0f)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            super.onAnimationEnd(animation);
                            // The view leaves the layout only after the fade completes, so it
                            // stays visible while fading.
                            view.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }

    /**
     * Faz uma animação default para animar a troca de icones no textView.
     *
     * @param textView TextView contendo icone a ser trocado.
     * @param icon novo icone a ser mudado no componente
     */
    public static void animateIconChange(final TextView textView, final int icon) {
        // When the text already equals the string resource, nothing is animated, so setting the
        // same icon again causes no flicker.
        if(textView.getResources().getString(icon).contentEquals(textView.getText())) {
            return;
        }

        // The view animator starts by itself on the next frame; this first 100 ms step shrinks the
        // view to half size and dims it to 0.3.
        textView.animate()
                .scaleX(0.5f)
                .scaleY(0.5f)
                .alpha(0.3f)
                .setDuration(100)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The icon is swapped while the view is at its smallest and dimmest, then
                        // a second 100 ms step restores full size and opacity.
                        textView.setText(icon);
                        textView.animate()
                                .scaleX(1f)
                                .scaleY(1f)
                                .alpha(1f)
                                .setDuration(100);
                    }
                });
    }

    /**
     * Faz com que o texto de um textView vá mudando como uma animação.
     *
     * @param view      a view a ser aplicado a animação
     * @param duration  duração que a animação terá
     * @param startDelay delay inicial
     * @param locale    locale a ser utilizado
     * @param from      valor inicial a ser utilizado
     * @param to        valor a ser atingido na animação
     */
    public static void animateMonetaryText(final TextView view, final int duration, final int startDelay,
                                           final Locale locale, final BigDecimal from, final BigDecimal to) {
        final TypeEvaluator<BigDecimal> typeEvaluator = new TypeEvaluator<BigDecimal>() {
            @Override
            public BigDecimal evaluate(final float fraction, final BigDecimal startValue, final BigDecimal endValue) {
                // Linear interpolation in BigDecimal: from 100 to 200 at fraction 0.25 this gives
                // 100 + 100 × 0.25 = 125.
                return startValue.add(endValue.subtract(startValue).multiply(BigDecimal.valueOf(fraction)));
            }
        };

        // The currency format for the locale is built once and reused on every frame.
        final DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);

        final ValueAnimator valueAnimator = ValueAnimator.ofObject(typeEvaluator, from, to);

        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(startDelay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // Each frame shows the interpolated amount formatted as currency, ending on the
                // formatted target value.
                view.setText(format.format(valueAnimator.getAnimatedValue()));
            }
        });

        valueAnimator.start();
    }

    /**
     * faz uma simulação como se a view tivesse "clicada", levando uma "sombra" passando pela view.
     *
     * @param targetView view a ser aplicada a animação
     */
    public static void playShimmer(final View targetView) {
        final Context context = targetView.getContext();

        // addContentView and the window metrics need an Activity; any other context only logs an
        // error, and nothing is animated.
        if (context instanceof Activity) {
            final FrameLayout shimmerBgLayout = new FrameLayout(context);
            final View shimmerView = new View(context);

            ((Activity) context).addContentView(
                    shimmerBgLayout,
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));

            // The new overlay has no measured size until the next layout pass; posting runs the
            // setup after it, when getMeasuredHeight is valid.
            shimmerBgLayout.post(new Runnable() {
                @Override
                public void run() {
                    final DisplayMetrics metrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

                    // Display height minus the overlay's measured height is the offset between
                    // window and content-area coordinates, e.g. 1920 − 1856 = 64.
                    final int statusBarHeight = metrics.heightPixels - shimmerBgLayout.getMeasuredHeight();
                    setupShimmerViews(targetView, shimmerBgLayout, shimmerView, statusBarHeight);
                    animateShimmer(targetView, shimmerBgLayout, shimmerView);
                }
            });
        } else {
            Log.e("AnimationUtils", "Target view isn't on an Activity");
        }
    }

    /**
     * Places the overlay exactly over the target and gives both the overlay and the shimmer child
     * the target's width and height.
     */
    private static void setupShimmerViews(final View targetView,
                                          final FrameLayout shimmerBgLayout, final View shimmerView, final int statusBarHeight) {
        shimmerBgLayout.addView(shimmerView);
        // Without clipping, the child can still draw while it is translated past the overlay's
        // edges.
        shimmerBgLayout.setClipChildren(false);
        shimmerView.setBackgroundResource(R.drawable.thumb_shadow);

        final int[] location = new int[2];
        targetView.getLocationInWindow(location);

        final float absX = location[0];
        // Subtracting the offset turns the target's window Y into a Y inside the content area that
        // holds the overlay.
        final float absY = location[1] - statusBarHeight;

        targetView.getLayoutParams();
        shimmerBgLayout.setX(absX);
        shimmerBgLayout.setY(absY);

        shimmerBgLayout.getLayoutParams().width = targetView.getWidth();
        shimmerBgLayout.getLayoutParams().height = targetView.getHeight();

        shimmerView.getLayoutParams().width = targetView.getWidth();
        shimmerView.getLayoutParams().height = targetView.getHeight();

        shimmerBgLayout.bringToFront();
    }

    private static void animateShimmer(final View targetView, final FrameLayout shimmerBgLayout, final View shimmerView) {
        // The child slides from one target width left of its place to one width right, so the
        // highlight enters at the left edge and leaves past the right edge.
        final Animation shimmerAnimation = new TranslateAnimation(-targetView.getWidth(), targetView.getWidth(), 0, 0);
        final Animation alphaAnimation = new AlphaAnimation(0.4f, 0.2f);
        // Passing true shares the set's interpolator with both animations, so the linear
        // interpolator below drives the slide and the fade alike.
        final AnimationSet animationSet = new AnimationSet(true);

        animationSet.addAnimation(shimmerAnimation);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setFillAfter(false);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.setDuration(400);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // Removing the overlay when the sweep ends keeps repeated calls from piling up
                // overlays in the content view.
                removeViewIfPossible(shimmerBgLayout);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });

        shimmerView.startAnimation(animationSet);
    }

    private static void removeViewIfPossible(final View view) {
        if (view != null) {
            // A view without a ViewGroup parent cannot be detached, so it is hidden instead.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Utilitário de animaçãao de colapso em views.
     *
     * @param itemView - {@link View} collapseAnimation.
     * @param duration {@code int} duration.
     */
    public static void collapseAnimation(final View itemView, final int duration) {
        collapseAnimation(itemView, duration, null);
    }

    /**
     * Utilitário de animaçãao de colapso em views.
     *
     * @param itemView - {@link View} collapseAnimation.
     * @param duration {@code int} duration.
     * @param listener {@link Animation.AnimationListener} listener.
     */
    public static void collapseAnimation(final View itemView, final int duration, final Animation.AnimationListener listener) {
        // The height is read once, before the animation starts, so the view must already be
        // measured; a height of 0 means nothing visibly shrinks.
        final int initialHeight = itemView.getMeasuredHeight();

        final Animation anim = new Animation() {
            @Override
            protected void applyTransformation(final float interpolatedTime, final Transformation t) {
                // On the final frame the view becomes GONE instead of being left at height 0.
                if (Float.compare(interpolatedTime, 1.0f) == 0) {
                    itemView.setVisibility(View.GONE);
                } else {
                    // The height shrinks in step with time, e.g. 200 px at time 0.25 gives 200 −
                    // 50 = 150.
                    itemView.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    itemView.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Reporting bound changes tells the framework that this animation resizes the view
                // and does not only draw a transform.
                return true;
            }
        };

        anim.setDuration(duration);
        if (listener != null) {
            anim.setAnimationListener(listener);
        }

        anim.setInterpolator(new CollapseInterpolator());

        itemView.startAnimation(anim);
    }
}

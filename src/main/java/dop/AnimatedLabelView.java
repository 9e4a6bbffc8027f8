/*
 * A LabelView that plays the label_show animation when it is created and each time it becomes
 * visible, unless AnimationSupport reports animations disabled for the context. On becoming
 * visible it also makes sure a content description is set, falling back to the label_description
 * string. It announces that text to accessibility services when the announceOnShow attribute is
 * true. Hiding the view clears any running animation.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

public class AnimatedLabelView extends LabelView {
    /**
     * Read from the AnimatedLabelView_announceOnShow styleable attribute in the attribute-set
     * constructors; it stays false when the view is built from code or no attributes are given.
     */
    private boolean announceOnShow;

    @Override // android.view.View
    public void setVisibility(int i) {
        String charSequence;
        super.setVisibility(i);
        // Only VISIBLE (0) runs the show path below. INVISIBLE (4) and GONE (8) stop the animation
        // so it does not keep running on a hidden view, and any other value does nothing further.
        if (i != 0) {
            if (i == 4 || i == 8) {
                clearAnimation();
                return;
            }
            return;
        }
        Context context = getContext();
        if (AnimationSupport.animationsEnabled(context)) {
            startAnimation(AnimationUtils.loadAnimation(context, LabelRes.anim.label_show));
        }
        // An existing description is kept, and the default string is filled in only when none is
        // set; the result is written back either way.
        if (getContentDescription() == null) {
            charSequence = getContext().getString(LabelRes.string.label_description);
        } else {
            charSequence = getContentDescription().toString();
        }
        setContentDescription(charSequence);
        if (this.announceOnShow) {
            // Posting puts the announcement on the view's message queue, so it runs after this
            // call returns rather than during it.
            post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    AnimatedLabelView.this.announceForAccessibility(charSequence);
                }
            });
        }
    }

    /**
     * Each constructor starts the show animation right away, so a view created visible animates
     * without a setVisibility call.
     */
    public AnimatedLabelView(Context context) {
        super(context);
        this.announceOnShow = false;
        if (AnimationSupport.animationsEnabled(context)) {
            startAnimation(AnimationUtils.loadAnimation(context, LabelRes.anim.label_show));
        }
    }

    public AnimatedLabelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.announceOnShow = false;
        if (attributeSet != null) {
            this.announceOnShow = context.obtainStyledAttributes(attributeSet, LabelRes.styleable.AnimatedLabelView).getBoolean(LabelRes.styleable.AnimatedLabelView_announceOnShow, false);
        }
        if (AnimationSupport.animationsEnabled(context)) {
            startAnimation(AnimationUtils.loadAnimation(context, LabelRes.anim.label_show));
        }
    }

    public AnimatedLabelView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.announceOnShow = false;
        if (attributeSet != null) {
            this.announceOnShow = context.obtainStyledAttributes(attributeSet, LabelRes.styleable.AnimatedLabelView).getBoolean(LabelRes.styleable.AnimatedLabelView_announceOnShow, false);
        }
        if (AnimationSupport.animationsEnabled(context)) {
            startAnimation(AnimationUtils.loadAnimation(context, LabelRes.anim.label_show));
        }
    }
}

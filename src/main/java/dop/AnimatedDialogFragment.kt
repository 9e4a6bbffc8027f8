/*
 * Shows a supplied content view as a themed dialog and, when given an exit animation, closes the
 * dialog only after that animation ends. The constructor is private, so instances come from
 * Factory.newInstance. Each start, resume, pause and stop reports a numeric state to BindingUtils
 * before the superclass handler runs, and destroying the view empties viewCache.
 */
package dop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

public class AnimatedDialogFragment private constructor(
    private val contentView: DialogContentView,
    private val dismissAnimation: Animation?,
) : androidx.fragment.app.DialogFragment() {

    /**
     * Insertion-ordered and cleared in onDestroyView, so cached views are not held past the view
     * hierarchy they came from.
     */
    @JvmField
    public var viewCache: MutableMap<Int, View> =
        LinkedHashMap<Int, View>()

    /**
     * Returns the same contentView on every call; the cast throws ClassCastException unless that
     * object is a View.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = contentView as View

    override fun getTheme(): Int =
        R.style.DialogTheme

    // With a dismiss animation, the dialog is closed once the animation ends.
    override fun dismiss(): Unit = when {
        (dismissAnimation != null) -> dismissAnimation.also { animation: Animation ->
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?): Unit = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    // Closes the Dialog directly, because calling the fragment's dismiss() here
                    // would set the listener and start the animation again.
                    getDialog()?.dismiss()
                }

                override fun onAnimationRepeat(animation: Animation?): Unit =
                    Unit
            })
            getView()?.startAnimation(dismissAnimation)
        }.let { }

        else -> super.dismiss()
    }

    override fun onDestroyView(): Unit = super.onDestroyView().also {
        viewCache.clear()
    }

    // Lifecycle states reported: 0 start, 1 stop, 2 pause, 3 resume.
    override fun onPause() {
        BindingUtils.notifyLifecycleState(this, 2); super.onPause()
    }

    override fun onResume() {
        BindingUtils.notifyLifecycleState(this, 3); super.onResume()
    }

    override fun onStart() {
        BindingUtils.notifyLifecycleState(this, 0); super.onStart()
    }

    override fun onStop() {
        BindingUtils.notifyLifecycleState(this, 1); super.onStop()
    }

    public companion object Factory {
        public fun newInstance(
            contentView: DialogContentView,
            animation: Animation?
        ): AnimatedDialogFragment = AnimatedDialogFragment(contentView, animation)
    }
}

/*
 * Activity that shows the tracking layout and reports each lifecycle callback, touch and
 * configuration change to LifecycleMonitor before the superclass handles it. The toolbar back
 * button and the back press both close it with a custom transition. The view binding is built
 * lazily on first access in onCreate, and the error handler comes from the activity's dependency
 * scope.
 */
package dop

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import br.com.nornetro.ui.errorHandling.DefaultActivityLifecycleObserver

class TrackingActivity : BaseActivity() {
	/**
	 * NONE skips locking, which is sound only while the binding is read on the main thread, as
	 * onCreate does.
	 */
	private val binding: Lazy<androidx.viewbinding.ViewBinding> = lazy(LazyThreadSafetyMode.NONE) {
		val step = flowState + 3
		flowStep = step % 128
		val layout: androidx.viewbinding.ViewBinding
		if (step % 2 == 0) {
			layout = createLayout()
		} else {
			layout = createLayout()
			65 / 0
		}
		val next = flowStep + 43
		flowState = next % 128
		if (next % 2 == 0) {
			(null as Array<Any>?)!!.size
		}
		layout
	}

	/**
	 * Resolved from the scope tied to this activity on first use, then cached for later reads.
	 */
	private val errorHandler = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
		AdjustLinkResolution.scopeOf(this)
			.get<DefaultActivityLifecycleObserver.ErrorHandler>(DefaultActivityLifecycleObserver.ErrorHandler::class, null, null)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		LifecycleMonitor.onLifecycleEvent(this, 0)
		super.onCreate(savedInstanceState)
		// Reading binding.value here inflates the layout, so the views exist before the handlers
		// and listeners below are attached.
		setContentView((binding.value as TrackingBinding).root)
		WebViewItem.bindErrorHandler(
			this,
			errorHandler.value as DefaultActivityLifecycleObserver.ErrorHandler,
		)
		(binding.value as TrackingBinding).toolbar.setBackButtonClickListener {
			closeWithTransition(
				this,
			)
		}
		WebViewItem.setOnBackPressed(
			this,
		) {
			closeWithTransition(
				this,
			)
		}
	}

	companion object {
		// Counters that steer the branches taken while the layout is created.
		private var flowState = 1
		private var flowStep = 0

		@JvmStatic
		fun closeWithTransition(tracking: TrackingActivity) {
			tracking.finish()
			// Called right after finish so that the given animation resources replace the default
			// closing animation.
			tracking.overridePendingTransition(2130772016, 2130772019)
		}
	}

	override fun onDestroy() {
		LifecycleMonitor.onLifecycleEvent(this, 6)
		super.onDestroy()
	}

	override fun onPause() {
		LifecycleMonitor.onLifecycleEvent(this, 3)
		super.onPause()
	}

	override fun onRestart() {
		LifecycleMonitor.onLifecycleEvent(this, 5)
		super.onRestart()
	}

	override fun onStart() {
		LifecycleMonitor.onLifecycleEvent(this, 1)
		super.onStart()
	}

	override fun onStop() {
		LifecycleMonitor.onLifecycleEvent(this, 4)
		super.onStop()
	}

	override fun dispatchTouchEvent(event: MotionEvent): Boolean {
		LifecycleMonitor.onTouchEvent(event)
		return super.dispatchTouchEvent(event)
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		LifecycleMonitor.onConfigurationChanged(this)
		super.onConfigurationChanged(newConfig)
	}

	override fun onResume() {
		LifecycleMonitor.onActivityResumed(this)
		super.onResume()
	}

	private fun createLayout(): androidx.viewbinding.ViewBinding {
		val step = flowStep + 91
		flowState = step % 128
		return TrackingBinding.inflate(layoutInflater) as androidx.viewbinding.ViewBinding
	}
}

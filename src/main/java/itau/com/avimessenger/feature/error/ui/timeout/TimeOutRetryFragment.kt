/*
 * Shows a countdown screen after a chat timeout and then navigates back to the chat screen.
 * onViewCreated records the page view in both analytics helpers, binds the views, and fills the
 * title and subtitle from ChatMessenger.timeOutRetryObject. It then builds and starts the timer,
 * which starts the token animation and writes the remaining seconds on each tick. When the count
 * ends, the timer navigates to the chat screen. onDestroyView cancels the timer, and each
 * lifecycle callback reports its event code to BindingUtils before calling super.
 */
package itau.com.avimessenger.feature.error.ui.timeout

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

import com.daldadex.sdk.android.voxel.component.widget.ItauItoken

import dop.BindingUtils

import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.GA4AnalyticsUtil

class TimeOutRetryFragment : Fragment() {

    private lateinit var iTokenComponent: ItauItoken
    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var tvTimerCount: TextView
    /**
     * Holds the running timer only so that onDestroyView can cancel it; it is null before
     * onViewCreated and after the view is destroyed.
     */
    private var timer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_time_out_retry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPage()
        bindViews(view)
        setTexts()
        // This must run after bindViews, because the getter uses iTokenComponent and each tick
        // writes to tvTimerCount.
        timer = timerCount.also { it.start() }
    }

    private fun trackPage() {
        AnalyticsUtil.trackPage("$ANALYTICS_PAGE_TIMEOUT_TIMER:" + ChatMessenger.initJourneyScreenAnalyticsName)

        GA4AnalyticsUtil.trackScreenView(
            "load:chat:entrada:erro:socket",
            "/chat/entrada/erro/socket"
        )
    }

    private fun bindViews(view: View) {
        // The !! throws a NullPointerException if the inflated layout lacks this id.
        iTokenComponent = view.findViewById<ItauItoken>(R.id.timeout_retry_fragment_messenger_itoken_component)!!
        tvTimerCount = view.findViewById<TextView>(R.id.timeout_retry_fragment_messenger_timer_count)!!
        tvTitle = view.findViewById<TextView>(R.id.timeout_retry_fragment_messenger_count_title)!!
        tvSubtitle = view.findViewById<TextView>(R.id.timeout_retry_fragment_messenger_count_subtitle)!!
    }

    private fun setTexts() {
        tvTitle.text = ChatMessenger.timeOutRetryObject.title
        tvSubtitle.text = ChatMessenger.timeOutRetryObject.subTitle
    }

    /**
     * Each read starts the token animation and returns a new, unstarted timer, so it is read only
     * once per view.
     */
    private val timerCount: CountDownTimer
        get() {
           iTokenComponent.startAnimation("", "", timeOutSeconds, timeOutSeconds)

            return object : CountDownTimer(countDownMillisStart, countDownIntervalMillis) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates. With timeOutRetry 30000 the timer starts at
                    // 30001 ms, so the first tick shows "30" and a tick at 9000 ms shows "09".
                    val secondsLeft = (millisUntilFinished / countDownIntervalMillis).toInt()
                    tvTimerCount.text = if (secondsLeft < number10) "0$secondsLeft" else "$secondsLeft"
                }

                override fun onFinish() {
                    // This fires only if the timer was not cancelled.
                    NavHostFragment.findNavController(this@TimeOutRetryFragment).navigate(R.id.action_timeOutRetryFragment_to_ChatMessengerFeatureChatMessengerMainFeatureChatMessengerChatScreenFragment)
                }
            }
        }

    // Lifecycle hook event codes: 0 start, 1 stop, 2 pause, 3 resume.
    override fun onResume() {
        BindingUtils.onLifecycleEvent(this, 3)
        super.onResume()
    }

    override fun onPause() {
        BindingUtils.onLifecycleEvent(this, 2)
        super.onPause()
    }

    override fun onStart() {
        BindingUtils.onLifecycleEvent(this, 0)
        super.onStart()
    }

    override fun onStop() {
        BindingUtils.onLifecycleEvent(this, 1)
        super.onStop()
    }

    override fun onDestroyView() {
        // Cancelling stops later ticks from writing to released views and stops onFinish from
        // navigating away from a destroyed view.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    companion object {
        private const val ANALYTICS_PAGE_TIMEOUT_TIMER = "Erro:TimeOut:Timer"
        /**
         * These values are read from ChatMessenger.timeOutRetry once, when the companion is first
         * initialized.
         */
        private val timeOutSeconds = (ChatMessenger.timeOutRetry / 1000L).toInt()
        private val countDownMillisStart = ChatMessenger.timeOutRetry + 1L
        private const val countDownIntervalMillis = 1000L
        private const val number10 = 10
    }
}

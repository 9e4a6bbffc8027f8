/*
 * Builds the app's custom views in Robolectric, often inside a set-up Activity or from attributes
 * made with Robolectric.buildAttributeSet, so they are created the way layout inflation creates
 * them. The tests cover attribute handling, font loading, tab views, hyphenation, animation
 * delays, timeline and receipt rows of RecyclerView holders, a progress Handler and drawn shimmer
 * pixels. Koin is stopped after each test so the next test's application can start it again.
 */
package dop

import android.app.Activity
import android.os.Looper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import br.com.nornetro.entity.api.response.ServiceReceiptResponse
import br.com.nornetro.entity.api.response.TrackingDetailsEventState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.time.Duration
import org.robolectric.annotation.GraphicsMode

/** The app's own views, their fonts and animations, made as a layout makes them. */
@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stop() = stopKoin()

    @Test
    fun elevationSyncViewGivesItsVisibilityFromTheLayoutToItsLinkedViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The sync view gets visibility gone from its attributes and lists the TextView's id in
        // referencedIds; once the layout is set as content, the linked TextView must be gone too.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.visibility, "gone").build()
        val linked = TextView(activity).apply { id = View.generateViewId() }
        val sync = object : ElevationSyncView(activity, attrs) {}.apply { referencedIds = intArrayOf(linked.id) }
        val layout = ConstraintLayout(activity).apply { addView(linked); addView(sync) }

        activity.setContentView(layout)

        assertEquals(View.GONE, linked.visibility)
    }

    @Test
    fun fontGivenAsAFamilyNameLoads() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.fontFamily, "serif").build()
        // The attribute holds a family name string rather than a font resource id, which is the
        // case FontLoader.load is asked to handle.
        val array = app.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.fontFamily))

        assertNotNull(FontLoader.load(array, app, 0))
    }

    @Test
    fun iconTabLayoutGivesTheLastTabsView() {
        val tabs = IconTabLayout(ContextThemeWrapper(app, R.style.AppTheme))
        tabs.addTab(tabs.newTab())
        tabs.addTab(tabs.newTab())

        assertNotNull(tabs.tabViewAt(1))
    }

    @Test
    fun hyphenationStaysOffUnlessEnabled() {
        val text = IdsTextView(app)

        // Frequency 0 is Layout.HYPHENATION_FREQUENCY_NONE and 1 is HYPHENATION_FREQUENCY_NORMAL,
        // so enabling switches from none to normal.
        assertEquals(0, text.hyphenationFrequency)
        text.setHyphenationEnabled(true)
        assertEquals(1, text.hyphenationFrequency)
    }

    @Test
    fun checkboxFormLabelKeepsItsTextSizeWhenTheXmlGivesNone() {
        // An empty attribute set gives no text size, so the label must keep a plain CheckBox's
        // default size.
        val view = CheckboxFormView(app, Robolectric.buildAttributeSet().build())

        assertEquals(CheckBox(app).textSize, view.getCheckBox().textSize)
    }

    @Test
    fun animatorSetStartDelayKeepsTheSecondAnimationAfterTheFirst() {
        val first = ViewCompat.animate(View(app)).setDuration(300)
        val second = ViewCompat.animate(View(app)).setDuration(200)

        AnimatorSet().playCopy(first, second).setStartDelay(100).start()

        // With a delay of 100 ms the first animation starts at 100 and the second at 100 + 300 =
        // 400, right after the first's 300 ms duration.
        assertEquals(100L, first.startDelay)
        assertEquals(400L, second.startDelay)
    }

    @Test
    fun timelineRowRecycledForAStepWithoutHistoryExpandsNoOtherStepWhenTapped() {
        val (adapter, parent) = timeline(
            TimelineStep(TrackingDetailsEventState.EXECUTING, 1, 2, "Sent", history = listOf("Made")),
            TimelineStep(TrackingDetailsEventState.EXECUTING, 2, 2, "Delivered"))
        // One holder is bound to the step with history, rebound to the step without, and tapped; a
        // fresh holder for the first step must still show its history view as GONE, so the tap did
        // not expand step 0.
        val recycled = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(recycled, 0)
        adapter.onBindViewHolder(recycled, 1)

        recycled.itemView.performClick()
        val first = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }

        assertEquals(View.GONE, first.itemView.findViewById<View>(R.id.timeline_history)!!.visibility)
    }

    @Test
    fun progressAnimationStepsUpToItsTarget() {
        val bar = object : ProgressAnimationHandler.ProgressSource {
            var shown = 0.2f
            override fun currentProgress() = shown
            override fun setProgress(progress: Float) { shown = progress }
        }
        // The handler holds the source weakly, starting from 0.2 with a target of 0.5; idling the
        // looper for one second lets the messages it posts run until the shown value equals 0.5
        // exactly.
        val handler = ProgressAnimationHandler(WeakReference(bar))
        handler.targetProgress = 0.5f

        handler.sendEmptyMessage(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(0.5f, bar.shown)
    }

    @Test
    fun timelineRowsOfDifferentStatusesKeepTheirOwnIndicatorColours() {
        val (adapter, parent) = timeline(
            TimelineStep(TrackingDetailsEventState.PENDING, 1, 2, "Sent"),
            TimelineStep(TrackingDetailsEventState.DONE, 2, 2, "Delivered"))
        // Each row gets its own holder, and each row's indicator colour must equal its own status
        // text colour, which fails if the two rows end up sharing one recoloured drawable.
        val rows = (0..1).map { position -> adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }.itemView }

        for (row in rows) assertEquals(row.findViewById<TextView>(R.id.timeline_status)!!.currentTextColor,
            (row.findViewById<View>(R.id.timeline_indicator)!!.background as GradientDrawable).color!!.defaultColor)
    }

    @Test
    fun receiptRowReboundToAReceiptWithoutActionsOpensNothingWhenTapped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = mutableListOf<ServiceReceiptResponse>()
        val holder = ReceiptViewHolder(FrameLayout(activity), object : ReceiptActionListener {
            override fun onReceiptClick(receipt: ServiceReceiptResponse) { opened += receipt }
            override fun onReceiptAction(receipt: ServiceReceiptResponse) { opened += receipt }
        })
        // The holder is first bound to a receipt with actions, then rebound to one without;
        // tapping the action container afterwards must call neither listener method.
        holder.bind(receiptItem("2024-01-01", actions = true))
        holder.bind(receiptItem("2024-02-01", actions = false))

        holder.views.actionContainer.performClick()

        assertEquals(emptyList<ServiceReceiptResponse>(), opened)
    }

    /** A timeline adapter showing the given steps, with the list that its rows are made in. */
    private fun timeline(vararg steps: TimelineStep): Pair<UserDataErrorType, RecyclerView> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The RecyclerView is only handed to onCreateViewHolder as a parent; it is never added to
        // the activity's content.
        return UserDataErrorType(activity).apply { submitList(steps.toList()) } to parent
    }

    /**
     * The title is the date, so two items differ by date, and hasActions is the only other switch
     * between them.
     */
    private fun receiptItem(date: String, actions: Boolean) = object : ReceiptItem {
        override fun title() = date
        override fun subtitle() = ""
        override fun amount() = ""
        override fun amountDescription() = ""
        override fun isStatusHidden() = false
        override fun hasActions() = actions
        override fun useLeftButton() = false
        override fun receipt() = ServiceReceiptResponse(date)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shimmerDrawsTheColoursSetAfterItIsMade() {
        // NATIVE graphics mode makes Robolectric draw real pixels. The child is white, and base
        // and highlight are both set to red only after measuring and laying out at 40 by 40, so a
        // red pixel at (20, 20) shows that colours set later are the ones drawn.
        val shimmer = Shimmer(app).apply { addView(View(app).apply { setBackgroundColor(Color.WHITE) }) }
        shimmer.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY))
        shimmer.layout(0, 0, 40, 40)
        shimmer.setBaseColor(Color.RED)
        shimmer.setHighlightColor(Color.RED)
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)

        shimmer.draw(Canvas(bitmap))

        assertEquals(Color.RED, bitmap.getPixel(20, 20))
    }
}

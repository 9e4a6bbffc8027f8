/*
 * A RelativeLayout that inflates a layout with a token text, a serial-number text, a circular
 * progress view and a pulse view, and runs them as a countdown display for a changing token. On
 * construction it reads XML attributes into colors, sizes, stroke width and pulse timing, makes
 * itself the progress view's finish listener and hands the pulse view to an ItokenPresenter.
 * Callers push each token through startAnimation, which fades the text only when the value changes
 * and restarts the ring partway through its interval. When the ring finishes, the callback set
 * with setNewTokendListener runs so the caller can push the next token.
 */
package com.daldadex.sdk.android.voxel.component.widget

import androidx.core.content.ContextCompat

import android.animation.ObjectAnimator
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import dop.CharDecodeLock
import crypto.ItokenPresenter
import dop.ProgressCircleView as ItokenProgressBar
import dop.HighlightView as PulseView
import crypto.R

class ItauItoken @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ItokenPresenter.Listener, ItokenProgressBar.OnFinishListener {

  /**
   * The two pulse colors are only stored by their setters; they reach the pulse view when
   * updatePulseColor runs.
   */
  private var internalPulseColor: Int = 0
  private var externalPulseColor: Int = 0
  private var itokenTextColor: Int = 0
  private var progresbarColor: Int = 0
  /**
   * Read from the progressbarColor attribute and applied once, at the end of init, after attribute
   * binding has set the ring's default color.
   */
  private var progressbarColorExt: Int = 0
  private lateinit var presenter: ItokenPresenter
  /**
   * Fallback sizes in sp, used when the matching attributes are absent.
   */
  private var serialNumberTextSize: Float = 14f
  private var tokenTextSize: Float = 36f
  private lateinit var tokenTextChangeAnimation: Animation
  /**
   * Last token given to startAnimation; it decides whether a fade runs, and the fade's repeat
   * callback reads it to set the text.
   */
  private var currentTokenValue: String? = null
  /**
   * Invoked from onFinishCallback; cleared on detach so the host is not called once this view
   * leaves the window.
   */
  private var newTokendListener: (() -> Unit)? = null

  init {
    // Runs after the property initializers, so the default text sizes are already set when
    // attributes fall back to them.
    init(context, attrs)
  }

  fun getInternalPulseColor(): Int {
    return internalPulseColor
  }

  fun setInternalPulseColor(internalPulseColor: Int) {
    this.internalPulseColor = internalPulseColor
  }

  fun getItokenTextColor(): Int {
    return itokenTextColor
  }

  fun setItokenTextColor(itokenTextColor: Int) {
    this.itokenTextColor = itokenTextColor
    // Pushes the color at once to the ring's default color and to both text views.
    updatePrimaryColorLayout()
  }

  fun getProgresbarColor(): Int {
    return progresbarColor
  }

  fun setProgresbarColor(progresbarColor: Int) {
    // Unlike the pulse color setters, this applies the color to the ring immediately.
    this.progresbarColor = progresbarColor
    (findViewById<View>(R.id.pbItoken) as ItokenProgressBar).applyMainColor(progresbarColor)
  }

  fun getExternalPulseColor(): Int {
    return externalPulseColor
  }

  fun setExternalPulseColor(externalPulseColor: Int) {
    this.externalPulseColor = externalPulseColor
  }

  fun getSerialNumberTextSize(): Float {
    return serialNumberTextSize
  }

  fun setSerialNumberTextSize(serialNumberTextSize: Float) {
    this.serialNumberTextSize = serialNumberTextSize
    (findViewById<View>(R.id.tvItokenSerialNumber) as TextView).setTextSize(
      TypedValue.COMPLEX_UNIT_SP,
      this.serialNumberTextSize
    )
  }

  fun getTokenTextSize(): Float {
    return tokenTextSize
  }

  fun setTokenTextSize(tokenTextSize: Float) {
    this.tokenTextSize = tokenTextSize
    (findViewById<View>(R.id.tvItokenToken) as TextView).setTextSize(
      TypedValue.COMPLEX_UNIT_SP,
      this.tokenTextSize
    )
  }

  fun getNewTokendListener(): (() -> Unit)? {
    return newTokendListener
  }

  fun setNewTokendListener(newTokendListener: (() -> Unit)?) {
    this.newTokendListener = newTokendListener
  }

  fun getTokenText(): String {
    return (findViewById<View>(R.id.tvItokenToken) as TextView).text.toString()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Only the listener is dropped; a running ring animation is left as it is.
    newTokendListener = null
  }

  fun getSerialNumberText(): String {
    return (findViewById<View>(R.id.tvItokenSerialNumber) as TextView).text.toString()
  }

  /**
   * Takes a View so it can serve as a click handler; the view is ignored and the presenter pulses
   * against the progress view.
   */
  fun onPulseEvent(view: View?) {
    presenter.handlePulse(findViewById<View>(R.id.pbItoken) as ItokenProgressBar)
  }

  /**
   * Called by the progress view when its run ends, and directly by start.
   */
  override fun onFinishCallback() {
    newTokendListener?.invoke()
  }

  /**
   * timeToLiveInSeconds must be positive. Example: a TTL of 30 with 12 seconds left gives a
   * duration of 30000 ms, a fraction of 1 - 12/30 = 0.6, and a seek to 18000 ms, so the ring
   * starts 60% full.
   */
  fun startAnimation(tokenValue: String, serialNumberValue: String, timeToLiveInSeconds: Int, currentTokenTTLInSeconds: Int) {
    SystemClock.elapsedRealtime()
    // Repeating the same token skips the fade; the new text is set at the fade's midpoint, not
    // here.
    if (tokenValue != currentTokenValue) {
      currentTokenValue = tokenValue
      (findViewById<View>(R.id.tvItokenToken) as TextView).startAnimation(tokenTextChangeAnimation)
    }
    (findViewById<View>(R.id.tvItokenSerialNumber) as TextView).text = serialNumberValue
    findViewById<ItokenProgressBar>(R.id.pbItoken)!!.duration = timeToLiveInSeconds * 1000L
    val progressBar = findViewById<ItokenProgressBar>(R.id.pbItoken)!!
    val elapsedFraction = 1.0f - currentTokenTTLInSeconds.toFloat() / timeToLiveInSeconds.toFloat()
    // Restart the progress animation and skip the part of the interval that has already passed
    if (progressBar.animator != null) {
      // Listeners are removed before cancel because cancel notifies them of the end, which would
      // let the stale run reach the finish listener.
      progressBar.animator!!.removeAllListeners()
      progressBar.animator!!.cancel()
    }
    progressBar.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    // ObjectAnimator drives the view through a setter named for the "progress" property, from 0 up
    // to maxSize.
    progressBar.animator = ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar.maxSize)
    progressBar.animator!!.interpolator = progressBar.interpolator
    progressBar.animator!!.duration = progressBar.duration
    progressBar.animator!!.addListener(progressBar.listener)
    progressBar.animator!!.start()
    // Seeking must follow start, so the ring skips the part of the interval that has already
    // passed.
    progressBar.animator!!.currentPlayTime = (progressBar.duration * elapsedFraction).toLong()
  }

  /**
   * Views are inflated first because every setter used while binding attributes looks up child
   * views.
   */
  private fun init(context: Context, attrs: AttributeSet?) {
    bindViews(context)
    bindAttributes(context, attrs)
    initTokenTextChangeAnimation()
    val carouselView = findViewById<ItokenProgressBar>(R.id.pbItoken)!!
    carouselView.interpolator = LinearInterpolator()
    carouselView.onFinishListener = this
    findViewById<PulseView>(R.id.pulseItoken)!!.withScaleInterpolator(DecelerateInterpolator()).withPulseInterpolator(DecelerateInterpolator()).withLineInterpolator(DecelerateInterpolator())
    presenter = ItokenPresenter(findViewById(R.id.pulseItoken)!!)
    presenter.listener = this
    // Runs one pulse on the ring as soon as the view is built.
    presenter.handlePulse(findViewById(R.id.pbItoken)!!)
    findViewById<ItokenProgressBar>(R.id.pbItoken)!!.applyMainColor(progressbarColorExt)
  }

  private fun bindViews(context: Context) {
    // attachToRoot is true, so the inflated children become direct children of this layout.
    LayoutInflater.from(context).inflate(R.layout.view_itau_itoken, this, true)
  }

  private fun bindAttributes(
    context: Context,
    attrs: AttributeSet?
  ) {
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItauItoken)
    // The finally block recycles the typed array even if a setter throws.
    try {
      setItokenTextColor(
        typedArray.getColor(
          R.styleable.ItauItoken_itokenTextColor,
          ContextCompat.getColor(context, R.color.itoken_text)
        )
      )
      internalPulseColor = typedArray.getColor(
        R.styleable.ItauItoken_internalPulseColor,
        ContextCompat.getColor(context, R.color.itoken_internal_pulse)
      )
      externalPulseColor = typedArray.getColor(
        R.styleable.ItauItoken_externalPulseColor,
        ContextCompat.getColor(context, R.color.itoken_external_pulse)
      )
      setSerialNumberTextSize(
        typedArray.getDimension(R.styleable.ItauItoken_serialNumberTextSize, serialNumberTextSize)
      )
      // The default comes from a dimension resource; a resolved width of zero is ignored by
      // setStrokeWidth.
      setStrokeWidth(
        typedArray.getDimension(
          R.styleable.ItauItoken_strokeWidth,
          resources.getDimension(R.dimen.itoken_stroke_width)
        )
      )
      setPulseDuration(
        typedArray.getInt(
          R.styleable.ItauItoken_pulseDuration,
          DEFAULT_PULSE_DURATION
        ).toLong()
      )
      // Stored here and applied at the end of init, after setItokenTextColor has already given the
      // ring its default color.
      progressbarColorExt = typedArray.getColor(
        R.styleable.ItauItoken_progressbarColor,
        ContextCompat.getColor(context, R.color.itoken_progressbar)
      )

      setTokenTextSize(
        typedArray.getDimension(R.styleable.ItauItoken_tokenTextSize, tokenTextSize)
      )
      // Reapplies colors and sizes; the pulse colors read above reach the pulse view only through
      // this call.
      updateAttributes()
    } finally {
      typedArray.recycle()
    }
  }

  fun setPulseDuration(msTime: Long) {
    findViewById<PulseView>(R.id.pulseItoken)!!.durationMs = msTime
    // Each pulse lives for 90% of the cycle, so 4000 ms gives a lifespan of 3600 ms.
    findViewById<PulseView>(R.id.pulseItoken)!!.pulseLifeSpanMs = (0.9 * msTime).toLong()
  }

  fun setStrokeWidth(pbWidth: Float) {
    // A zero width keeps the current stroke
    if (pbWidth == 0.0f)
      return
    val carouselView = findViewById<ItokenProgressBar>(R.id.pbItoken)!!
    // An equal width returns early and skips the layout pass.
    if (carouselView.ringWidth == pbWidth)
      return
    carouselView.ringWidth = pbWidth
    carouselView.strokePaint.strokeWidth = pbWidth
    // Both the stored ring width and the paint stroke change before a new layout pass is
    // requested.
    carouselView.requestLayout()
  }

  private fun initTokenTextChangeAnimation() {
    // Fades the token out and back in, swapping the text at the repeat
    tokenTextChangeAnimation = AlphaAnimation(1.0f, 0.0f).apply {
      // Each leg lasts 250 ms; with one repeat in reverse mode the text fades out, then back in,
      // for about 500 ms in all.
      duration = 250
      repeatCount = 1
      repeatMode = 2
      setAnimationListener(object : Animation.AnimationListener {
        // At the repeat, alpha has reached zero, so the text change is not visible.
        override fun onAnimationRepeat(animation: Animation?) {
          (findViewById<View>(R.id.tvItokenToken) as TextView).text = currentTokenValue
        }

        override fun onAnimationEnd(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {}
      })
    }
  }

  private fun updatePrimaryColorLayout() {
    findViewById<ItokenProgressBar>(R.id.pbItoken)!!.setMainDefaultColor(itokenTextColor)
    (findViewById<View>(R.id.tvItokenToken) as TextView).setTextColor(itokenTextColor)
    (findViewById<View>(R.id.tvItokenSerialNumber) as TextView).setTextColor(itokenTextColor)
  }

  fun updatePulseColor() {
    // The colors are passed inner first, then outer.
    findViewById<PulseView>(R.id.pulseItoken)!!.withColors(
      intArrayOf(
        internalPulseColor,
        externalPulseColor
      )
    )
  }

  private fun updateAttributes() {
    updatePrimaryColorLayout()
    updatePulseColor()
    (findViewById<View>(R.id.tvItokenToken) as TextView).setTextSize(
      TypedValue.COMPLEX_UNIT_SP,
      this.tokenTextSize
    )
    (findViewById<View>(R.id.tvItokenSerialNumber) as TextView).setTextSize(
      TypedValue.COMPLEX_UNIT_SP,
      this.serialNumberTextSize
    )
  }

  fun start() {
    // Fires the finish callback straight away so the listener can supply the first token.
    onFinishCallback()
  }

  companion object {
    /**
     * In milliseconds; used when the pulseDuration attribute is absent.
     */
    private const val DEFAULT_PULSE_DURATION = 4000
    /**
     * Multiplied by each character's position and mixed into that character by decode.
     */
    private var charDecodeKey: Long = -4206079630385831230L

    // Decodes an obfuscated char array; the first four chars are the xor mask
    private fun decode(cs: CharArray, k: Int): String {
      // index and offset are shared fields of CharDecodeLock, so the lock keeps concurrent calls
      // from overwriting each other's position.
      synchronized(CharDecodeLock.lock) {
        val charArray = CharDecodeLock.prepare(charDecodeKey, cs, k)

        // The first four characters are only read as the mask and never written.
        CharDecodeLock.index = 4

        while (CharDecodeLock.index < charArray.size) {

          CharDecodeLock.offset = CharDecodeLock.index - 4

          // Each character is xored with the mask character at index % 4 and with offset times the
          // key, then cut back to a char; for example, index 5 uses mask character 1 and offset 1.
          charArray[CharDecodeLock.index] =
            (charArray[CharDecodeLock.index].code.toLong()
              xor charArray[CharDecodeLock.index % 4].code.toLong()
              xor (CharDecodeLock.offset * charDecodeKey)).toInt().toChar()
          CharDecodeLock.index++
        }

        // Returns only the characters after the four-character prefix; an array of exactly four
        // characters yields an empty string.
        return String(charArray, 4, charArray.size - 4)
      }
    }
  }
}

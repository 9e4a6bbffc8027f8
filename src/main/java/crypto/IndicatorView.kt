/*
 * Turns a horizontal RecyclerView into a page indicator for a ViewPager or ViewPager2. Attaching a
 * pager registers a listener and sizes the adapter from the pager's page count. Each scroll event
 * then passes the stored position, the pager's scrolled position and the offset to the adapter,
 * and each selection updates the stored position. The adapter is set in init and read back through
 * indicatorAdapter, which every path uses.
 */
package crypto

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewConfiguration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Last selected page; it is read on each scroll event and written only on selection.
     */
    private var position = 0
    /**
     * Listener for the classic ViewPager; it forwards events exactly as pageCallback does, so both
     * pager types drive the adapter the same way.
     */
    private val pageListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Example: selected page 2, position 1 and offset 0.5 means the pager sits halfway
            // between pages 1 and 2 while page 2 is still selected.
            indicatorAdapter().onPageScrolled(currentPosition(), position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            setCurrentPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
    private val pageCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicatorAdapter().onPageScrolled(currentPosition(), position, positionOffset)
        }

        override fun onPageSelected(position: Int) {
            setCurrentPosition(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    init {
        adapter = IndicatorAdapter()
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    /**
     * Routes getAdapter through the typed accessor, so every caller gets the same cast and null
     * check.
     */
    override fun getAdapter(): RecyclerView.Adapter<*>? {
        return indicatorAdapter()
    }

    fun currentPosition(): Int {
        return position
    }

    fun setCurrentPosition(value: Int) {
        position = value
    }

    fun indicatorAdapter(): IndicatorAdapter {
        val adapter = super.getAdapter()
        // The failure message is decoded before the adapter is checked
        val message = decode(CharArray(0), CharArray(0), CharArray(0), Color.red(0), (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()).intern()
        // A null adapter throws NullPointerException here, and an adapter of another type throws
        // ClassCastException from the cast.
        return adapter as IndicatorAdapter? ?: throw NullPointerException(message)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Shows sample indicators in the layout editor
        if (isInEditMode) {
            // Four placeholder items, drawn with page 0 selected and no scroll offset.
            indicatorAdapter().setItemCount(4)
            indicatorAdapter().onPageScrolled(0, 0, 0.0f)
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(pageListener)
        // The item count is read once at attach time, and a pager without an adapter gives 0.
        indicatorAdapter().setItemCount(viewPager.adapter?.count ?: 0)
    }

    fun setViewPager2(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(pageCallback)
        indicatorAdapter().setItemCount(viewPager.adapter?.itemCount ?: 0)
    }

    companion object {
        private var xorSeed = -9155951463012407868L
        private var xorInt = 0
        private var xorChar = '\u0000'

        // Decodes an obfuscated string from its data and two key arrays
        private fun decode(data: CharArray, first: CharArray, second: CharArray, offset: Int, mask: Char): String {
            // The shared CipherState lock serializes calls, since index and last are shared fields
            // rewritten on every run.
            synchronized(CipherState.lock) {
                // Cloning keeps the caller's arrays unchanged while the key state is updated in
                // place below.
                val keyOne = first.clone()
                val keyTwo = second.clone()
                keyOne[0] = (mask.code xor keyOne[0].code).toChar()
                keyTwo[2] = (keyTwo[2].code + offset.toChar().code).toChar()
                val length = data.size
                val output = CharArray(length)

                CipherState.index = 0
                while (CipherState.index < length) {
                    val next = (CipherState.index + 2) % 4
                    val prev = (CipherState.index + 3) % 4
                    // Key entries are used cyclically modulo 4, and each step derives a new key
                    // character from the current one and the entry two places ahead.
                    CipherState.last = ((keyOne[CipherState.index % 4].code * 32718 + keyTwo[next].code) % 65535).toChar()
                    keyTwo[prev] = ((keyOne[prev].code * 32718 + keyTwo[next].code) / 65535).toChar()
                    keyOne[prev] = CipherState.last
                    // The xor is done on longs and then cut to its low 16 bits by
                    // toInt().toChar().
                    output[CipherState.index] = (keyOne[prev].code.toLong() xor data[CipherState.index].code.toLong() xor xorSeed xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
                    CipherState.index++
                }
                return String(output)
            }
        }
    }
}

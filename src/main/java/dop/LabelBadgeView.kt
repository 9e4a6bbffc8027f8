/*
 * Shows a text label inside an inflated binding layout and hides the layout's root while the label
 * is empty. The label comes from setLabel or, during construction, from the first styled
 * attribute. Either way the text is stored and shown lowercased in the default locale, then
 * updateView sets visibility and refreshes the title view. The second styled attribute is applied
 * to the title view. The companion keeps two counters that wrap to 0..127 and a 16-round Feistel
 * decode over packed char pairs.
 */
package dop

import android.content.Context
import android.view.LayoutInflater
import java.util.Locale

class LabelBadgeView @JvmOverloads constructor(
    context: Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLabelView(context, attrs, defStyleAttr) {

    private val myBinding: LabelBadgeViewBinding =
        LabelBadgeViewBinding.inflate(LayoutInflater.from(context), this)
    private val _myTitleView: LabelView = myBinding.label
    /**
     * Starts as BaseLabelView's default label, so visibility before any setLabel call follows that
     * value.
     */
    private var _myTitle: String = BaseLabelView.defaultLabel()

    fun setLabel(value: String) {
        // With defaultCounter at 1 this stores 62, and the modulo keeps the counter in 0..127.
        stubCounter = (defaultCounter + 61) % 128
        _myTitle = value
        _myTitleView.text = _myTitle.lowercase(Locale.getDefault())

        updateView()
        stubCounter = (defaultCounter + 57) % 128
    }

    /**
     * Runs after the property initializers above, so myBinding and _myTitleView already exist when
     * applyAttributes calls setLabel.
     */
    init {
        applyAttributes(attrs)
        updateView()
    }


    protected override fun updateView() {
        // Shows the root only while a label is set
        stubCounter = (defaultCounter + 25) % 128
        ViewUtils.setVisible(
            myBinding.root,
            if (_myTitle.length > 0) {
                stubCounter = (defaultCounter + 11) % 128
                true
            } else false
        )

        TextViewHelper.refresh(_myTitleView)
    }

    private fun applyAttributes(attrs: android.util.AttributeSet?) {
        // Without attributes, as when the view is built in code, the default label stays.
        if (attrs == null) return
        defaultCounter = (stubCounter + 29) % 128
        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.LabelBadgeView, 0, 0
        )
        val str = styledAttrs.getString(0)
        if (str != null) {
            stubCounter = (defaultCounter + 63) % 128
            setLabel(str)
        }
        applyStyledAttribute(styledAttrs, 1, _myTitleView)

        // The TypedArray is recycled only after its last read.
        styledAttrs.recycle()
    }


    companion object {
        private val cipherKey = intArrayOf()

        private var stubCounter = 0

        private var defaultCounter = 1

        // Feistel block decoding of packed char pairs
        private fun decode(data: IntArray, length: Int): String {
            // CipherState fields carry the loop index and both halves, so the lock keeps
            // concurrent decodes from mixing them.
            synchronized(CipherState.lock) {
                val block = CharArray(4)
                val output = CharArray(data.size shl 1)
                // Works on a clone, so reverseKey never changes cipherKey itself.
                val key = cipherKey.clone() as IntArray
                CipherState.index = 0
                while (CipherState.index < data.size) {
                    block[0] = (data[CipherState.index] shr 16).toChar()
                    block[1] = (data[CipherState.index]).toChar()
                    block[2] = (data[CipherState.index + 1] shr 16).toChar()
                    block[3] = (data[CipherState.index + 1]).toChar()
                    // Each Int packs two 16-bit chars, so each pair of Ints forms the 32-bit left
                    // and right halves.
                    CipherState.left = (block[0].code shl 16) + block[1].code
                    CipherState.right = (block[2].code shl 16) + block[3].code
                    CipherState.reverseKey(key)
                    for (round in 0..15) {
                        CipherState.left = CipherState.left xor key[round]
                        CipherState.right = ((CipherState.feistel(
                            CipherState.left
                        )) xor (CipherState.right))
                        val temp = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                    }
                    // Undoes the last round's swap before the final whitening with key[16] and
                    // key[17].
                    val temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp
                    CipherState.right = CipherState.right xor key[16]
                    CipherState.left = CipherState.left xor key[17]
                    block[0] = (CipherState.left ushr 16).toChar()
                    block[1] = (CipherState.left).toChar()
                    block[2] = (CipherState.right ushr 16).toChar()
                    block[3] = (CipherState.right).toChar()
                    CipherState.reverseKey(key)
                    // Each pair of input Ints yields four chars at output[index*2] through
                    // output[index*2+3], so index 2 fills output[4..7]. data.size must be even,
                    // since index+1 is read.
                    output[CipherState.index shl 1] = block[0]
                    output[(CipherState.index shl 1) + 1] = block[1]
                    output[(CipherState.index shl 1) + 2] = block[2]
                    output[(CipherState.index shl 1) + 3] = block[3]
                    CipherState.index += 2
                }
                // output holds data.size*2 chars, and length trims the padding from the last
                // block.
                return String(output, 0, length)
            }
        }
    }
}

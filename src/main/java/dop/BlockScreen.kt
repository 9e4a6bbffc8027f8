/*
 * Binds block_view by hand. inflate creates the view tree without attaching it, and the private
 * constructor looks up the content area, link text and detail button at once, so every field is
 * set when inflate returns. BlockContentView is built from XML attributes, and DetailActivity is a
 * plain AppCompatActivity.
 */
package dop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/** The blocks screen's views (`block_view`, [BlockFragment]). */
class BlockView private constructor(private val root: View) : ViewBinding {
    /**
     * requireViewById throws if an id is missing, so a layout lacking any of these three views
     * fails at binding time rather than with a later null.
     */
    @JvmField val blockContent: BlockContentView = root.requireViewById(R.id.block_content)
    @JvmField val linkText: TextView = root.requireViewById(R.id.block_link)
    @JvmField val detailButton: View = root.requireViewById(R.id.block_detail)

    override fun getRoot(): View = root

    companion object {
        /**
         * attachToRoot is false, so the caller must add the root itself; parent only supplies
         * layout parameters and may be null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            BlockView(inflater.inflate(R.layout.block_view, parent, false))
    }
}

/** The blocks' content area; the tree doesn't show what [initialize] puts in it (README). */
class BlockContentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun initialize() {}
}

/** The blocks screen's view model; the tree doesn't show what the detail button's click records (README). */
class BlockViewModel : ViewModel() {
    fun onDetailClicked() {}
}

/** The block's detail screen that [BlockFragment] opens: the tree names only its class, so it shows nothing. */
class DetailActivity : AppCompatActivity()

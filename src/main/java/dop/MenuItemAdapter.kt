/*
 * Shows a fixed list of menu entries in a RecyclerView. Each row inflates item_menu, and its title
 * TextView receives the entry's title and optional start icon. The row view is handed the entry's
 * action through bindAction. Rows are looked up by adapter position in menuItems, which is only
 * read here. The companion keeps counters shared by every adapter instance and a text decoder that
 * builds a string from a key table under a lock.
 */
package dop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class MenuItemAdapter(
    private val context: Context,
    private val menuItems: List<MenuEntry>,
) : RecyclerView.Adapter<MenuItemAdapter.MenuItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        counter2 = (counter1 + 117) % 128
        val holder = createViewHolder(parent)
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }
        return holder
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself, while parent
     * still supplies the layout params.
     */
    private fun createViewHolder(parent: ViewGroup): MenuItemViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_menu,
                parent, false
            )
        val holder = MenuItemViewHolder(view)
        counter1 = (counter2 + 29) % 128
        return holder
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        counter2 = (counter1 + 53) % 128
        val failAfterBind = counter2 % 2 != 0
        bindRow(holder = holder, position = position)
        if (failAfterBind) {
            throw NullPointerException()
        }
        counter2 = (counter1 + 99) % 128
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * position must lie within menuItems, or the list access throws IndexOutOfBoundsException.
     */
    private fun bindRow(holder: MenuItemViewHolder, position: Int) {
        counter1 = (counter2 + 67) % 128
        holder.view.bindAction(menuItems[position].action)
        holder.titleView.text = menuItems[position].title
        // A null iconRes skips the drawable call, so no icon is set for that entry here.
        menuItems[position].iconRes?.let {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(
                DrawableResources.getDrawable(context, it), null, null, null
            )
        }
        counter2 = (counter1 + 29) % 128
    }

    override fun getItemCount(): Int {
        counter1 = (counter2 + 13) % 128
        // The count comes straight from menuItems, so the positions later passed to bindRow range
        // from zero to size minus one.
        val size = menuItems.size
        counter2 = (counter1 + 55) % 128
        if (counter2 % 2 != 0) {
            throw NullPointerException()
        }
        return size
    }

    /**
     * Inner, so each holder keeps a reference to its adapter. It caches the row view and its title
     * view, which is looked up once when the holder is created.
     */
    inner class MenuItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val view: View = itemView

        /**
         * requireViewById throws instead of returning null when menu_title is absent from
         * item_menu.
         */
        val titleView: TextView =
            itemView.requireViewById(R.id.menu_title)

    }

    /**
     * Held in the companion, so these values are shared by all adapter instances rather than kept
     * per list.
     */
    companion object {
        private var counter1 = 1
        private var counter2 = 0

        private var indexBase1 = 2098868522

        private var charBase2 = -1465955058

        private var byteKeys: ByteArray? = byteArrayOf(127, -111, -98, 0)

        private var shortKeys: ShortArray? = null

        private var offset = 69

        /**
         * byteNumber plus offset gives the length; a result of -1 means the length is read from
         * the key table instead. The first char is charOffset plus charBase2. Each later char is
         * the previous one plus a delta: a key read backwards, plus mask, truncated to byte or
         * short and xored with mode. For example, previous 100 and delta 3 give 103.
         */
        private inline fun decodeText(byteOffset: Int, byteNumber: Int, charOffset: Int, mode: Byte, mask: Short): String {
            synchronized(DecodeState2.ObjectLock2) {
                val sb = StringBuilder()
                var length = byteNumber + offset
                val isShort = length == -1
                if (isShort) {
                    length = if (byteKeys != null) {
                        (byteKeys!![indexBase1 + byteOffset] + offset).toByte().toInt()
                    } else {
                        (shortKeys!![indexBase1 + byteOffset] + offset).toShort().toInt()
                    }
                }
                // A length of zero or less appends nothing, so an empty string is returned.
                if (length > 0) {
                    DecodeState2.index3 = byteOffset + length - 2 + indexBase1 + (if (isShort) 1 else 0)
                    DecodeState2.current = (charOffset + charBase2).toChar()
                    sb.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.index4 = 1
                    while (DecodeState2.index4 < length) {
                        val delta = if (byteKeys != null) {
                            (byteKeys!![DecodeState2.index3--] + mask).toByte().toInt() xor mode.toInt()
                        } else {
                            (shortKeys!![DecodeState2.index3--] + mask).toShort().toInt() xor mode.toInt()
                        }
                        DecodeState2.current = (DecodeState2.previous.code + delta).toChar()
                        sb.append(DecodeState2.current)
                        DecodeState2.previous = DecodeState2.current
                        DecodeState2.index4++
                    }
                }
                return sb.toString()
            }
        }
    }
}

/*
 * Base holder that inflates layoutRes against the parent without attaching it, as RecyclerView
 * requires; getView, rootView and containerView all return the same itemView.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the holders that inflate their own layout into the list and bind one item of type T.
 */
abstract class ViewHolderBase<T>(parent: ViewGroup, layoutRes: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)) {

    abstract fun bind(item: T)

    fun getView(): View = itemView

    fun rootView(): View = itemView

    fun containerView(): View = itemView
}

typealias BaseHolder<T> = ViewHolderBase<T>

/*
 * Shows subjects in a RecyclerView, one inflated subject_item row each, and turns a tap on a row
 * into a subject selection on the shared SubjectViewModel. ListAdapter diffs each submitted list
 * with the callback declared below. onBindViewHolder hands each item to ItemViewHolder.bind, which
 * fills the icon and name, registers the click handler, and sets the accessibility text and role.
 */
package itau.com.avimessenger.feature.subject.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import dop.`ApiModuleKt$createApisForStaticContent$1`
import androidx.recyclerview.widget.ListAdapter
import dop.seekTo
import androidx.recyclerview.widget.DiffUtil

import itau.com.avimessenger.R
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.feature.subject.ui.SubjectViewModel
import itau.com.avimessenger.util.setOnAccessibilityChangeTypeToButton
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.analytics.toSnakeCase
import itau.com.avimessenger.util.analytics.GA4AnalyticsUtil
import itau.com.avimessenger.util.customviews.icon.TextIconView

class SubjectListAdapter(val viewModel: SubjectViewModel) : ListAdapter<Subject, SubjectListAdapter.ItemViewHolder>(object : DiffUtil.ItemCallback<Subject>() {
    /**
     * Rows count as the same item only when Subject equality holds; contents are then compared by
     * name alone.
     */
    override fun areItemsTheSame(oldItem: Subject, newItem: Subject): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: Subject, newItem: Subject): Boolean = oldItem.name == newItem.name }) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.subject_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lookup uses !!, so a subject_item layout missing one of these ids throws as soon as
         * the holder is created.
         */
        private val mContainerAccessibility: seekTo = itemView.findViewById<seekTo>(R.id.subject_item_container_accessibility)!!
        private val mIcon: TextIconView = itemView.findViewById<TextIconView>(R.id.subject_item_icon)!!
        private var mSubjectName: TextView = itemView.findViewById<TextView>(R.id.subject_item_name)!!

        /**
         * Runs on every rebind, so a recycled row has its text, click handler and description
         * replaced with the current item's values.
         */
        fun bind(item: Subject) {

            mIcon.text = Utils.iconItau(item.icon)

            mSubjectName.text = item.name

            // Click on the container selects the subject and tracks the event
            `ApiModuleKt$createApisForStaticContent$1`.extraCallback(mContainerAccessibility) {
                viewModel.onClickSelectedSubject(item)
                // The %s slot gets the subject name after toSnakeCase, so each subject has its own
                // click label while the screen name stays fixed.
                val transformedLabel = "btn:chat:transbordo:tela-de-assuntos:falar-com-especialista:%s".format(item.name.toSnakeCase())
                val screenName = "/chat/transbordo/tela-de-assuntos/falar-com-especialista"
                GA4AnalyticsUtil.trackClick(transformedLabel, screenName)
            }

            // Screen readers announce just the subject name for the whole container.
            mContainerAccessibility.contentDescription = getContentDescription(item)

            mContainerAccessibility.setOnAccessibilityChangeTypeToButton()
        }

        private fun getContentDescription(item: Subject): String {
            return item.name
        }
    }
}

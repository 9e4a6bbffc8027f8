/*
 * Reads the view model's services once, when the adapter is built, and binds each one to a
 * CategoryItemView made in code. Its icon and its title come from viewModel.itemTitle, and a click
 * is passed to viewModel.onItemClick.
 */
package servicesmenu

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.entity.servicesmenu.CategoryItem
import dop.ApiResult
import dop.CategoryItemView

/**
 * The services of the category that the view model holds, one [CategoryItemView] each; a click
 * hands the item to the view model.
 */
class CategoryAdapter(
    private val viewModel: CategoryViewModel,
    private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<CategoryAdapter.ItemHolder>() {

    /**
     * The list is read only here. If the LiveData holds no ApiResult.Success yet, or its value is
     * null, the adapter stays empty, and later updates are never seen. A new adapter is needed
     * after the services change.
     */
    private val items: List<CategoryItem> =
        (viewModel.getServicesLiveData().value as? ApiResult.Success)?.value.orEmpty()

    /**
     * No layout is inflated and viewType is ignored: every row is a new CategoryItemView with the
     * parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(CategoryItemView(parent.context))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.view.setIcon(item.icon)
        holder.view.setLabel(viewModel.itemTitle(item))
        // The listener captures the item at this position. Each rebind replaces it, so a recycled
        // view always reports the item it currently shows.
        holder.view.setOnClickListener { viewModel.onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size

    class ItemHolder(val view: CategoryItemView) : RecyclerView.ViewHolder(view)
}

/*
 * Wires a fragment's toolbar with a back button that navigates up through the fragment's nav
 * controller and sets the title text. It also shows an info dialog whenever a dialog event carries
 * true.
 */
package dop

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

object ToolbarHelper {

    @JvmStatic
    fun setupToolbar(view: View, activity: Activity?, fragment: Fragment) {
        val toolbar = view.findViewById<AppToolbar>(R.id.toolbar)
        val titleText = view.findViewById<TextView>(R.id.toolbar_title)
        
        // Both view lookups may return null, so toolbar setup is skipped when the layout has no
        // toolbar.
        toolbar?.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationContentDescription(R.string.navigate_up_description)

            setNavigationOnClickListener {
                performNavigateUp(fragment)
            }
            
            // The activity is expected to be a ToolbarActivity; any other type fails the cast
            (activity as ToolbarActivity?)?.supportActionBar?.apply {
                resetDisplayOptions()
                applyDisplayOptions()
            }
        }

        // When activity is null, the title text is set to null.
        titleText?.text = activity?.getString(CommonR.string.title)
    }

    @JvmStatic
    fun navigateUp(fragment: Fragment) {
        performNavigateUp(fragment)
    }

    private fun performNavigateUp(fragment: Fragment) {
        NavHostFragment.findNavController(fragment).ICustomTabsCallback()
    }

    @JvmStatic
    fun observeDialog(holder: DialogEventHolder, owner: LifecycleHost, ctx: Context, activity: Activity) {
        // Only events whose content is true build and show the dialog, and a null dialog is not
        // shown.
        ObserveHelper.observe(holder.dialogEvents(), owner) { event: UiEvent<Boolean> -> if (event.content()) { InfoDialog(DialogContent.create(ctx), activity).dialog?.show() } }
    }
}

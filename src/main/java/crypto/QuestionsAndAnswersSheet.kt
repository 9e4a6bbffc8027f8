/*
 * Shows content as a bottom sheet styled by the theme resource from ThemeHolder.Proxy; getTheme
 * supplies that theme and onCreateDialog builds the dialog with it.
 */
package crypto

import android.app.Dialog
import android.os.Bundle

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class QuestionsAndAnswersSheet : BottomSheetDialogFragment() {
    override fun getTheme(): Int {
        return ThemeHolder.Proxy.themeResId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), getTheme())
    }
}

/*
 * themeResId is a JvmField, read from Java as a static int.
 */
package crypto

/** The theme of the questions-and-answers bottom sheet. */
object ThemeHolder {
    object Proxy {
        @JvmField
        val themeResId: Int = com.google.android.material.R.style.Theme_Design_Light_BottomSheetDialog
    }
}

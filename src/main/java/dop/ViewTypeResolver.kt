package dop

import android.view.View

// Maps a view to the LoginErrorType it represents.
internal class ViewTypeResolver : (Any) -> Any {
    override fun invoke(view: Any): Any {
        return resolveType(view as View)
    }

    companion object {
        val instance = ViewTypeResolver()

        private fun resolveType(view: View): LoginErrorType {
            return LoginErrorType.create(view)
        }
    }
}

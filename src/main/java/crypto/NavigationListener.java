/*
 * Callback that is handed an Android Context when navigating.
 */
package crypto;

import android.content.Context;

public interface NavigationListener {

    void onNavigate(Context context);
}

/*
 * Declares a BaseProvider that also supplies an android.graphics.Path.
 */
package dop;

import android.graphics.Path;

interface PathProvider extends BaseProvider {
    Path getPath();
}

/*
 * Runs a content query for a Uri and returns a Cursor.
 */
package dop;

import android.net.Uri;

interface postOptinStatus {
    android.database.Cursor query(Uri uri);
}

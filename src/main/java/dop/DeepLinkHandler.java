package dop;

import android.content.Intent;
import android.net.Uri;

/** A deep link the app answers: the path it matches and the intent it opens. */
public interface DeepLinkHandler {
    Intent getIntent(Uri uri);

    String getPath();
}

/*
 * On any click, calls PixKeyHolder.send with the key stored at construction; the clicked view is
 * ignored.
 */
package crypto;

import android.view.View;

public final class SendKeyClickListener implements View.OnClickListener {

    public final PixKeyHolder key;

    @Override
    public final void onClick(View view) {
        PixKeyHolder.send(key);
    }

    public SendKeyClickListener(PixKeyHolder key) { this.key = key; }
}

/*
 * On any click, calls PixKeyHolder.resend with the key stored at construction; the clicked view is
 * ignored.
 */
package crypto;

import android.view.View;

public final class ResendKeyClickListener implements View.OnClickListener{

    public final PixKeyHolder key;

     @Override
     public final void onClick(View view) {
        PixKeyHolder.resend(key);
    }

    public ResendKeyClickListener(PixKeyHolder key) {this.key = key;}
}
